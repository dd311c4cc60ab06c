/*
 * Table model limited to one cluster. It lists the session statistics nodes of every vswitch that
 * VSwitchManager reports as available for that cluster. It keeps the cluster's identifier so that
 * nodes offered later are accepted only when their vswitch belongs to the same cluster.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.Vector;

public class SrISCSISessionsStatisticsClusterViewTableModel extends SrISCSISessionsStatisticsTableModel
{
	// context in filter
	private CommKeyClassId	myContextNodeCkci =	null;

	public	SrISCSISessionsStatisticsClusterViewTableModel(ClusterNode clusterNode)
	{
		initModel(clusterNode);
	}


	/**
	 * Clears the table on every call. A null cluster leaves the table empty but keeps the
	 * previously remembered identifier. Rows go in without events, and a single insertion event
	 * covering all of them follows at the end.
	 */
	public void	initModel(ClusterNode clusterNode)
	{
        if	(clusterNode != null)
			myContextNodeCkci = clusterNode.getIdentifier();

		removeAllRows();
		if (clusterNode	== null)
			return;

		Vector<VSwitchNode> clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for(int	index1 = 0; index1 < clusterVswitches.size(); index1++)
		{
			VSwitchNode	vswitchNode	= clusterVswitches.elementAt(index1);
			Vector<ISCSISessionStatisticsNode> vswitchSessionsStatistics = vswitchNode.getISCSISessionsStatisticsTableNodes();
			for(int index2 = 0; index2 < vswitchSessionsStatistics.size(); index2++)
			{
				ISCSISessionStatisticsNode sessionStatisticsNode = vswitchSessionsStatistics.elementAt(index2);
                addEntryToTable(sessionStatisticsNode);
			}
		}
		// fire a single event after all rows have been added
		fireTableRowsInserted(0, getLastRowIndex());
	}

	@Override
	protected boolean nodeRelevantToContext(ISCSISessionStatisticsNode aNode)
	{
		// Takes the cluster from the vswitch's parent node and compares identifiers. A missing
		// cluster or a missing remembered identifier makes the node irrelevant.
		ClusterNode	curCluster = (ClusterNode) aNode.getVSwitch().getParent();
		if((curCluster != null) && (myContextNodeCkci != null))
			return myContextNodeCkci.equals(curCluster.getIdentifier());
		return false;
	}
}
