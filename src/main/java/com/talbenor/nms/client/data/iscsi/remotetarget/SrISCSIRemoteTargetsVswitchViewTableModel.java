/*
 * Limits the remote targets table to the targets that one vswitch's iSCSI initiators are connected
 * to. A target qualifies if any initiator of the vswitch lists it among its connected targets.
 * Change events are sorted into three cases: add the target, update its row, or remove it.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

/**
 * This class represents the table model of the ISCSI Remote Targets in the
 * Vswitch View.
 */
public class SrISCSIRemoteTargetsVswitchViewTableModel extends
		SrISCSIRemoteTargetsTableModel {

	private VSwitchNode m_vswitchNode;

	public SrISCSIRemoteTargetsVswitchViewTableModel(VSwitchNode vswitchNode) {
		super(new SrDefaultTableColumns(SrISCSIRemoteTargetsTableHeader
				.getColumnNames()));
		m_vswitchNode = vswitchNode;
		initModel(vswitchNode);
	}

	/**
	 * Walks every initiator of the vswitch and each target it is connected to, and returns true at
	 * the first match. A vswitch with no initiators, or initiators with no targets, gives false.
	 */
	protected boolean canBeAddedToModel(SrISCSIRemoteTargetNode remoteTargetNode) {

		// A remote target belongs to this vswitch if one of its initiators
		// is connected to it.
		SrInitiatorNode[] vswitchInitiators = m_vswitchNode
				.getISCSIInitiators();
		for (int i = 0; i < vswitchInitiators.length; i++) {
			SrInitiatorNode initiatorNode = vswitchInitiators[i];

			SrISCSIRemoteTargetNode[] initiatorRemoteTargets = initiatorNode
					.getConnectedTargets();
			for (int j = 0; j < initiatorRemoteTargets.length; j++) {
				SrISCSIRemoteTargetNode currentRemoteTargetNode = initiatorRemoteTargets[j];

				// Stubs are compared instead of node references, so a different node object for
				// the same server target still matches.
				if (currentRemoteTargetNode.getStub().equals(
						remoteTargetNode.getStub())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Asks the target itself, by initiator name, unlike canBeAddedToModel, which reads each
	 * initiator's target list.
	 */
	private boolean isConnectedToVswitch(SrISCSIRemoteTargetNode remoteTargetNode) {
		SrInitiatorNode[] vswitchInitiators = m_vswitchNode
				.getISCSIInitiators();
		for (int i = 0; i < vswitchInitiators.length; i++) {
			if (remoteTargetNode.isConnectedToInitiator(vswitchInitiators[i]
					.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A target that is missing from the model and now qualifies is treated as a creation. Any
	 * other target that is connected by initiator name has its row updated with this vswitch's
	 * name. Every remaining target is removed.
	 */
	@Override
	public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode remoteTargetNode = e
				.getISCSIRemoteTargetNode();

		if (!isRemoteTargetExistedInModel(remoteTargetNode)
				&& canBeAddedToModel(remoteTargetNode)) {

			iscsiRemoteTargetCreated(e);
		} else if (isConnectedToVswitch(remoteTargetNode)) {
			updateRemoteTargetEntry(remoteTargetNode, m_vswitchNode.getName());
		} else {
			iscsiRemoteTargetRemoved(e);
		}

	}

}
