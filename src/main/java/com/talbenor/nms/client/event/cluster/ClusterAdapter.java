/*
 * Gives an empty body to each of the seven ClusterListener callbacks, so a listener can extend it
 * and override only the events it needs.
 */
package com.talbenor.nms.client.event.cluster;

public class ClusterAdapter implements ClusterListener {

    @Override
    public void discoverCompleted(ClusterEvent event) {
    }

    @Override
    public void discoverStarted(ClusterEvent event) {
    }

    @Override
    public void clusterStatusChanged(ClusterEvent event) {
    }

    @Override
    public void clusterCreated(ClusterEvent event) {
    }

    @Override
    public void clusterRemoved(ClusterEvent event) {
    }

    @Override
    public void clusterPropertiesChanged(ClusterEvent event) {
    }

    @Override
    public void refreshCluster(ClusterEvent event) {
    }
    
}
