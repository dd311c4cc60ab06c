/*
 * Holds no state or behaviour; its only member is a no-argument constructor.
 */
package com.talbenor.nms.server.mgr.threads;

public class RebuildDataThread {

	public RebuildDataThread() {
		super();
	}

}
