/*
 * External server event whose constructor accepts only a RadiusServerNode, so getServerNode yields
 * that Radius node typed as ExternalServerNode.
 */
package com.talbenor.nms.client.event.srv.radius;

import com.talbenor.nms.client.data.srv.radius.RadiusServerNode;
import com.talbenor.nms.client.event.srv.ExternalServerEvent;
import com.talbenor.nms.server.RemoteObject;

public class RadiusServerEvent extends ExternalServerEvent{

	
	public RadiusServerEvent(Object src , RemoteObject stub, RadiusServerNode value){
		super(src, stub,value);
	}

}
