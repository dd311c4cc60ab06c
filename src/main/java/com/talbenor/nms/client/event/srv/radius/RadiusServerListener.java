/*
 * Callbacks for a Radius server being created, removed or changing status, each given a
 * RadiusServerEvent.
 */
package com.talbenor.nms.client.event.srv.radius;

import com.talbenor.nms.client.event.srv.ExternalServerListener;

public interface RadiusServerListener extends ExternalServerListener{

	public void radiusServerCreated(RadiusServerEvent e);
	
	public void radiusServerRemoved(RadiusServerEvent e);
	
	public void radiusServerStatusChanged(RadiusServerEvent e);
}
