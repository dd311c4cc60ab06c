/*
 * Fills an iSCSI sessions table with every session of every vSwitch that the vSwitch manager lists
 * as available for one cluster node. Each row is built with the inherited row builder, and all the
 * rows are announced at once.
 */
package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSISessionsClusterViewTableModel extends SrISCSISessionsTableModel
{
	public SrISCSISessionsClusterViewTableModel(ClusterNode clusterNode)
	{
		super();
		initModel(clusterNode);
	}
	
	protected void initModel(ClusterNode clusterNode)
	{
		removeAllRows(); 
		Vector<VSwitchNode> clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for(int index1 = 0; index1 < clusterVswitches.size(); index1++)
		{
			Vector vswitchSessions = clusterVswitches.elementAt(index1).getISCSISessionsTableNodes();
			for(int index2 = 0; index2 < vswitchSessions.size(); index2++)
			{
				ISCSISessionNode sessionNode = (ISCSISessionNode)vswitchSessions.elementAt(index2);
				addSessionNodeToTable(sessionNode);
			}			
		}
		// A single insert event covering rows zero through the last row is fired only after both
		// loops have added every row.
		fireTableRowsInserted(0, getLastRowIndex());
	}
}
