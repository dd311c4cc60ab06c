/*
 * Abstract base for external server events. The constructor hands the server node to ElementEvent
 * as its value, and getServerNode casts that value back to ExternalServerNode.
 */
package com.talbenor.nms.client.event.srv;

import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;

public abstract class ExternalServerEvent extends ElementEvent{

	
	public ExternalServerEvent(Object src , RemoteObject stub, ExternalServerNode value) {
		super(src, stub, value);
	}

	
	/**
	 * @return the server node which generate the event
	 */
	public ExternalServerNode getServerNode(){
		// The cast relies on the value having been supplied as an ExternalServerNode through this
		// constructor.
		return (ExternalServerNode)getValue();
	}
}
