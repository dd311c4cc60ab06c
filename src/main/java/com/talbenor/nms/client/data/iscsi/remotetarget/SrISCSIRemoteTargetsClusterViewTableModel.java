/*
 * Remote-targets table model for a cluster view. It changes only the membership test of its
 * superclass, admitting a target when any iSCSI initiator on any of the cluster's available
 * vswitches has that target among its connected targets.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

public class SrISCSIRemoteTargetsClusterViewTableModel extends SrISCSIRemoteTargetsTableModel {
	
	private ClusterNode m_clusterNode;

	public SrISCSIRemoteTargetsClusterViewTableModel(ClusterNode clusterNode) {
		super(new SrDefaultTableColumns(SrISCSIRemoteTargetsTableHeader.getColumnNames()));
		// The field is assigned before initModel runs, so any call initModel makes to
		// canBeAddedToModel sees the cluster rather than null.
		m_clusterNode = clusterNode;
		initModel(clusterNode);
	}//C'tor
	
	// override the super class method for adding the remote target to the table.
	protected boolean canBeAddedToModel(SrISCSIRemoteTargetNode remoteTargetNode) {
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(m_clusterNode);
		for (int vswitchIndex = 0; vswitchIndex < clusterVswitches.size(); vswitchIndex++) {
			VSwitchNode vswitchNode = (VSwitchNode)clusterVswitches.elementAt(vswitchIndex); 
			SrInitiatorNode[] vswitchInitiators = vswitchNode.getISCSIInitiators();
			for (int initiatorIndex = 0; initiatorIndex < vswitchInitiators.length; initiatorIndex++) {
				SrInitiatorNode initiatorNode = vswitchInitiators[initiatorIndex];
				SrISCSIRemoteTargetNode[] initiatorRemoteTargets = initiatorNode.getConnectedTargets();
				for (int targetIndex = 0; targetIndex < initiatorRemoteTargets.length; targetIndex++) {
					SrISCSIRemoteTargetNode currentRemoteTargetNode = initiatorRemoteTargets[targetIndex];
					// Targets match by stub equality, and the search returns at the first match,
					// so the order of vswitches, initiators and targets affects only how long the
					// search takes.
					if (currentRemoteTargetNode.getStub().equals(remoteTargetNode.getStub())) {
						return true;
					}//if equal
				}//for targetIndex
			}//for initiatorIndex
		}//for vswitchIndex
		
		return false; // remote target do not belong to any of the initiators of this cluster's vswitches.
	}//canBeAddedToModel

}//SrISCSIRemoteTargetsClusterViewTableModel
