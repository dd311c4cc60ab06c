package com.talbenor.nms.client.event.cluster;

import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

/**
 * Event used to notify a change concerning a cluster.
 */
public class ClusterEvent extends ElementEvent {
	
	private String ipAddress;

	public ClusterEvent(Object source, RemoteObject stub) {
		super(source, stub);
	}

	/**
	 * The constructor does not set this, so getIPAddress returns null unless the sender calls this
	 * first.
	 */
	public void setIPAddress(String ip) {
		this.ipAddress = ip;
		
	}

	public String getIPAddress() {
		return ipAddress;
	}
}
