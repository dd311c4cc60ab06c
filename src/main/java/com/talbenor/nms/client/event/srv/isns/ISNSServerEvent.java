/*
 * External server event whose constructor accepts only an ISNSServerNode, so getServerNode yields
 * that ISNS node typed as ExternalServerNode.
 */
package com.talbenor.nms.client.event.srv.isns;

import com.talbenor.nms.client.data.srv.isns.ISNSServerNode;
import com.talbenor.nms.client.event.srv.ExternalServerEvent;
import com.talbenor.nms.server.RemoteObject;

public class ISNSServerEvent extends ExternalServerEvent{
	
	
	public ISNSServerEvent(Object src , RemoteObject stub, ISNSServerNode value){
		super(src, stub, value);
	}

}
