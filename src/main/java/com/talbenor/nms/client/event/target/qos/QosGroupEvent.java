/*
 * QoS group event that takes its stub from the given QoS group node. It keeps that node, returned
 * by getQosNode, together with a cluster node.
 */
package com.talbenor.nms.client.event.target.qos;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.event.ElementEvent;

public class QosGroupEvent extends ElementEvent {
	private TargetQosGroupNode myQosNode = null;
	private ClusterNode myCluster = null;
	
	public QosGroupEvent(Object source, TargetQosGroupNode aQosNode, ClusterNode aCluster){
		super(source, aQosNode.getStub());
		
		if (aQosNode == null)
			throw new IllegalArgumentException("QoS node must be supplied");
		// A null cluster is rejected with IllegalArgumentException before either field is
		// assigned.
		if (aCluster == null)
			throw new IllegalArgumentException("Cluster node must be supplied");
		
    	myQosNode = aQosNode;
    	myCluster = aCluster;
	}
	
	public TargetQosGroupNode getQosNode(){
		return myQosNode;
	}
}
