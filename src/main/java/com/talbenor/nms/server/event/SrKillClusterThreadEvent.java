/*
 * Event with fixed type code 22 and name KILL_CLUSTER_THREAD, carrying only its source.
 */
package com.talbenor.nms.server.event;

public class SrKillClusterThreadEvent extends SrEvent {

	public SrKillClusterThreadEvent(Object source_) {
		super(source_, 22, "KILL_CLUSTER_THREAD");
	}

	@Override
	protected String getDetailsString() {
		return "Kill cluster thread";
	}
}
