/*
 * Lazily created singleton that keeps one alarms-configuration table model per cluster node. The
 * ModelCollection base class holds the map and calls creatNewModel and clearModel. getModel
 * re-initialises a found model each time, so callers see current mail settings for that cluster.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;

public class AlarmsConfigurationTableModelCollection 
	extends ModelCollection {

	private static AlarmsConfigurationTableModelCollection instance;
	
	private AlarmsConfigurationTableModelCollection() {
		super();
	}
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public synchronized static AlarmsConfigurationTableModelCollection getInstance() {
		if (instance == null) {
			instance = new AlarmsConfigurationTableModelCollection();
		}
		return instance;
	}
	
	protected Object creatNewModel(ClusterNode aClusterNode) {
		return new SrAlarmsConfigurationTableModel(aClusterNode);
	}
	
	protected void clearModel(Object model) {
		((SrAlarmsConfigurationTableModel)model).removeAllRows();
	}
	
	public void clearModelOf(ClusterNode clusterNode) {
		removeModel(clusterNode);
	}
	
	public Object getModel(ClusterNode cluster) {
		SrAlarmsConfigurationTableModel model = 
			(SrAlarmsConfigurationTableModel)super.getModel(cluster);
		if (model != null) {
			// Re-reads alarm types and mail settings from AlarmsManager on every lookup, so any
			// unsaved checkbox edits in that model are discarded.
			model.initModel(cluster);
		}
		return model;
	}
}
