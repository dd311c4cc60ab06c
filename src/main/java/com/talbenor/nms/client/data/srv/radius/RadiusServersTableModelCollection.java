/*
 * Singleton that registers itself with RadiusServerManager as a RadiusServerListener and, through
 * ModelCollection, keeps one SrRadiusServersTableModel per cluster. Each incoming event is passed
 * on to the model that getModel picks for it.
 */
package com.talbenor.nms.client.data.srv.radius;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.srv.radius.RadiusServerEvent;
import com.talbenor.nms.client.event.srv.radius.RadiusServerListener;

public class RadiusServersTableModelCollection extends ModelCollection implements RadiusServerListener {
	
	/**
	 * Eager creation runs the constructor when the class loads, so listener registration happens
	 * before the first getInstance call returns.
	 */
	private static RadiusServersTableModelCollection theInstance = new RadiusServersTableModelCollection();

	private RadiusServersTableModelCollection(){
		RadiusServerManager.getInstance().addRasiusServerListener(this);
	}

	public static RadiusServersTableModelCollection getInstance() {
		return theInstance;
	}
		
	protected Object creatNewModel(ClusterNode aClusterNode) {
		return new SrRadiusServersTableModel(aClusterNode);
	}
	
	protected void clearModel(Object model) {
	}

	public void radiusServerCreated(RadiusServerEvent event) {
		((SrRadiusServersTableModel) getModel(event)).radiusServerCreated(event);
	}

	public void radiusServerRemoved(RadiusServerEvent event) {
		((SrRadiusServersTableModel) getModel(event)).radiusServerRemoved(event);
	}
	
	public void radiusServerStatusChanged(RadiusServerEvent event) {
		((SrRadiusServersTableModel) getModel(event)).radiusServerStatusChanged(event);
	}
}
