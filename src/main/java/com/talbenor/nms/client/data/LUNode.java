/*
 * Client-side tree node for one remote LU, holding its LUN, the TargetNode that exposes it, the
 * VolumeTreeNode it exposes and the SCSI device details that LUManager fills in. Nodes sort by
 * LUN, and before deletion the node checks whether its volume is still needed elsewhere.
 */
package com.talbenor.nms.client.data;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class LUNode extends SrTreeNode<LU, CommKeyClassId> {

	/**
	 * Stays null until setLUN is called; toString and compareTo dereference it.
	 */
	private Integer lun;

	private TargetNode targetParent;

	/**
	 * Set by LUManager, which also makes this node the volume's configuration parent and LU.
	 */
	private VolumeTreeNode volumeChild;

	private String deviceRevisionID;
	private SCSILunStateConstant deviceState;
	private SCSILunStatusConstant deviceStatus;
	private String m_serialNumer;

	public LUNode(LU stub) throws RemoteException {
		// Reading the key class id is a remote call on the stub, so construction can fail with
		// RemoteException.
		super(stub, stub.getCommKeyClassId());
		setNodeIcon(ClientImageObject.LU);
	}

	public void setTargetParent(TargetNode aParent) {
		targetParent = aParent;
	}

	public TargetNode getTargetParent() {
		return targetParent;
	}

	public VolumeTreeNode getVolumeChild() {
		return volumeChild;
	}

	public void setVolumeChild(VolumeTreeNode child) {
		volumeChild = child;
	}

	public void setLUN(Integer aLUN) {
		lun = aLUN;
	}

	public Integer getLUN() {
		return lun;
	}

	@Override
	public String type() {
		return "LU";
	}

	@Override
	public String toString() {
		// Needs both a target parent and a LUN to be set, for example "t1, LUN- 3".
		return (targetParent.getAlias() + ", LUN- " + lun.toString());
	}

	public String getDeviceRevisionID() {
		return deviceRevisionID;
	}

	public void setDeviceRevisionID(String deviceRevisionID) {
		this.deviceRevisionID = deviceRevisionID;
	}

	public SCSILunStateConstant getDeviceState() {
		return deviceState;
	}

	public void setDeviceState(SCSILunStateConstant deviceState) {
		this.deviceState = deviceState;
	}

	public SCSILunStatusConstant getDeviceStatus() {
		return deviceStatus;
	}

	public void setDeviceStatus(SCSILunStatusConstant deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	public String getSerialNumber() {
		return m_serialNumer;
	}

	public void setSerialNumber(String sn) {
		m_serialNumer = sn;
	}

	@Override
	public int compareTo(Object o) {
		// Orders LU nodes by LUN, so LUN 2 sorts before LUN 5; any other object compares as
		// greater than this node.
		if (o instanceof LUNode)
			return lun.compareTo(((LUNode) o).lun);
		return -1;
	}
	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.data.SrTreeNode#getProblemOnDeletion()
	 */
	@Override
	public String getProblemOnDeletion() {
		// The checks run in a fixed order, and the first match supplies the message: exposed
		// snapshot of the volume, then DR pair use, then a VolumeTreeNode parent. When none match,
		// the base class answers; the volume child is expected to be set.
		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(this.getVolumeChild());
		List nodeSnapshots = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotsForSource(clusterNode, this.getVolumeChild());
		if (nodeSnapshots != null) {
			Iterator itr = nodeSnapshots.iterator();
			while (itr.hasNext()) {
				SnapshotVolumeNode snapshot = (SnapshotVolumeNode) itr.next();
				if (snapshot.isExposed())
					return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
							SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_SOURCE_OF_EXPOSED_SNAPSHOT,new String[]{snapshot.toString()});
			}
		}
		DRPairNode drPair = DRPairManager.getPairContainingVolume(this.getVolumeChild());
		if (drPair!=null)
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
				SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_USED_FOR_DR,new String[]{drPair.toString()});
		// A volume whose tree parent is another VolumeTreeNode counts as a problem for deletion.
		if ((this.getVolumeChild().getParent() instanceof VolumeTreeNode))
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
					SrDataValidationResourceBundleKeys.VOLUME_VALIDATION_CANNOT_BE_EXPOSED_CAUSE_THE_VOLUME_HAS_A_PARENT);
		return super.getProblemOnDeletion();
	}
}
