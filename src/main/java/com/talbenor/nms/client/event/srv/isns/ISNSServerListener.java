/*
 * Callbacks for an ISNS server being created, removed or changing status, each given an
 * ISNSServerEvent.
 */
package com.talbenor.nms.client.event.srv.isns;

import com.talbenor.nms.client.event.srv.ExternalServerListener;

public interface ISNSServerListener extends ExternalServerListener{
	
	public void isnsServerCreated(ISNSServerEvent e);
	
	public void isnsServerRemoved(ISNSServerEvent e);
	
	public void isnsServerStatusChanged(ISNSServerEvent e);
	
}
