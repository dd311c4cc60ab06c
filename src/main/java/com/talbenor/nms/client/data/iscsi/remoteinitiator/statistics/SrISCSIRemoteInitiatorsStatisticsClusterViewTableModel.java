/*
 * Table model that lists the per-initiator statistics rows of all available VSwitches in a
 * cluster. initModel first clears existing rows, then walks each switch from VSwitchManager and
 * adds each of its statistics nodes paired with that switch node. Calling it again rebuilds the
 * table rather than appending.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel extends SrISCSIRemoteInitiatorsStatisticsTableModel{
	public SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel(ClusterNode clusterNode){
		super();		
		initModel(clusterNode);
	}	
	
	protected void initModel(ClusterNode clusterNode){
		removeAllRows();
		Vector vSwitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for (int i=0;i < vSwitches.size(); i++){
			VSwitchNode swNode = (VSwitchNode)vSwitches.elementAt(i);
			Vector iscsiRemoteInitiatorsStatistics = swNode.getISCSIRemoteInitiatorsStatisticsTableNodes();
			for (int j=0;j < iscsiRemoteInitiatorsStatistics.size(); j++){
				ISCSIRemoteInitiatorStatisticsNode statNode = (ISCSIRemoteInitiatorStatisticsNode)iscsiRemoteInitiatorsStatistics.elementAt(j);
				addEntryToTable(statNode, swNode);
			}
		}		
	}
}
