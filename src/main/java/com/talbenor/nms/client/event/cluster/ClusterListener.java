package com.talbenor.nms.client.event.cluster;

import java.util.EventListener;

/**
 * Interface defining a listener on cluster discovery and
 * cluster lifecycle events.
 */

public interface ClusterListener extends EventListener {
	
	/**
	 * Invoked on the end of the discover cluster
	 */
	public void discoverCompleted(ClusterEvent clusterEvent);

	/**
	 * Invoked on the beginning of the discover cluster
	 */
	public void discoverStarted(ClusterEvent clusterEvent);

	/**
	 * Invoked when the status of the cluster is changed
	 */
	public void clusterStatusChanged(ClusterEvent clusterEvent);

	/**
	 * Invoked when a new cluster is created
	 */
	public void clusterCreated(ClusterEvent clusterEvent);

	/**
	 * Invoked when the cluster has been removed
	 */
	public void clusterRemoved(ClusterEvent clusterEvent);
	
	/**
	 * Invoked when the property of the cluster is changed
	 */
	public void clusterPropertiesChanged(ClusterEvent clusterEvent);
	
	/**
	 * Invoked to refresh the cluster
	 */
	public void refreshCluster(ClusterEvent clusterEvent);
}
