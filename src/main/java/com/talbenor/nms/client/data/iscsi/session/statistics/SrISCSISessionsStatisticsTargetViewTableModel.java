/*
 * Lists the statistics of the sessions that belong to one target. initModel walks every session
 * statistics node of each virtual switch available in the current cluster and appends those whose
 * target name equals the given target's. It then fires one insert event covering all the added
 * rows. Nodes created later are accepted only when nodeRelevantToContext finds that both the
 * target name and the alias match.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

/**
 * This model acts as the model for showing all iSCSI session statistics data,
 * when the context is a given target.
 */

public class SrISCSISessionsStatisticsTargetViewTableModel extends
		SrISCSISessionsStatisticsTableModel {

	private String myContextNodeName = null;
	private String myContextNodeAlias = null;

	public SrISCSISessionsStatisticsTargetViewTableModel(TargetNode targethNode) {
		// Constructor
		initModel(targethNode);
	}

	protected void initModel(TargetNode targetNode) {
		if (targetNode != null) {
			myContextNodeName = targetNode.getName();
			myContextNodeAlias = targetNode.getAlias();
		}

		// Clears rows that are left over if initModel runs again.
		removeAllRows(); // Remove any rows from one possible last execution.

		ClusterNode clusterNode = SystemRootNode.getInstance().
								getCurrentClusterNode();
		Vector clusterVswitches = VSwitchManager.getInstance().
					getAvailableVSwitches(clusterNode);
		for (int index1 = 0; index1 < clusterVswitches.size(); index1++) {
			VSwitchNode vswitchNode = (VSwitchNode) clusterVswitches.elementAt(index1);
			Vector vswitchSessionStatistics = vswitchNode.
					getISCSISessionsStatisticsTableNodes();
			for (int index2 = 0; index2 < vswitchSessionStatistics.size(); index2++) {
				ISCSISessionStatisticsNode sessionStatisticsNode =
					(ISCSISessionStatisticsNode) vswitchSessionStatistics.elementAt(index2);
				String targetName = sessionStatisticsNode.getTargetName();
				// Only the target name is compared here, whereas nodeRelevantToContext requires
				// both the name and the alias to match.
				if (targetName != null && targetName.equals(targetNode.getName())) {
					addEntryToTable(sessionStatisticsNode);
				}
			}
		}
		fireTableRowsInserted(0, getLastRowIndex());

	}

	protected boolean nodeRelevantToContext(ISCSISessionStatisticsNode aNode) {
		// If the context name or alias is missing, no new node is accepted. A node that lacks its
		// own target name or alias raises IllegalStateException instead of being skipped.
		if (myContextNodeAlias == null || myContextNodeName == null) {
			return false;
		} else {
			String alias = aNode.getTargetAlias();
			String name = aNode.getTargetName();
			if (alias == null || name == null) {
				throw new IllegalStateException("The ISCSISessionStatistics " +
						"target alias and name should not be null. " +
						"Alias = " + alias + "; Name = " + name + "; " +
						"ISCSISessionStatisticsNode = " + aNode);
			} else {
				return name.equals(myContextNodeName) && 
									alias.equals(myContextNodeAlias);
			}
		}
	}

}
