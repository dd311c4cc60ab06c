/*
 * Holds the client-side copy of one snapshot scheduler's settings, which SnapshotSchedulerManager
 * fills through the setters on creation and on change events. The source volume is resolved on
 * demand from its stored ID through Manager. From it, the node derives its snapshot space as a
 * percentage of the volume. Deletion is blocked while the state is RUNNING, and the scheduler's
 * snapshots come from the manager.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotScheduler;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

public class SnapshotSchedulerNode extends
        SrTreeNode<SnapshotScheduler, CommKeyClassId>
{
    private int mySnapCount;
    private BigInteger mySnapshotsSize;
    private Long myStartAt;
    private SnapshotSchedulerStateConstant myState;
    private CommKeyClassId mySourceVolumeId;
    private BigInteger myPeriodSec;

    public SnapshotSchedulerNode(SnapshotScheduler aStub) throws
            RemoteException {
        super(aStub, aStub.getCommKeyClassId());
    }

    @Override
    public String type() {
        return "Snapshot Scheduler";
    }

    /**
     * Returns the value stored by setPeriodSeconds.
     */
    public BigInteger getPeriod () {
        return myPeriodSec;
    }

    public void setPeriodSeconds(BigInteger aPeriod) {
        myPeriodSec = aPeriod;
    }

    public int getSnapCount() {
        return mySnapCount;
    }

    public void setSnapCount(int aSnapCount) {
        mySnapCount = aSnapCount;
    }

    public BigInteger getSnapshotsSize() {
        return mySnapshotsSize;
    }

    public void setSnapshotsSize(BigInteger aSnapshotsSize) {
        mySnapshotsSize = aSnapshotsSize;
    }

    public CommKeyClassId getSourceVolumeId() {
        return mySourceVolumeId;
    }

	public void setSourceVolumeId(CommKeyClassId aSourceVolumeId) {
        mySourceVolumeId = aSourceVolumeId;
    }

    public Long getStartAt() {
        return myStartAt;
    }

	public void setStartAt(Long aStartAt) {
        myStartAt = aStartAt;
    }

    public SnapshotSchedulerStateConstant getState() {
        return myState;
    }

    public void setState(SnapshotSchedulerStateConstant aState) {
        myState = aState;
    }

	/**
	 * Converts the stored block count to bytes using the source volume's block size, divides by
	 * the volume's accessible space, multiplies by 100 and rounds to a whole number. For example,
	 * 25,000,000 bytes over 100,000,000 bytes gives 25.0, so 25. Returns 0 when the source volume
	 * cannot be resolved.
	 */
	public int getSnapshotSizePercentage() {
		VolumeTreeNode sourceVolume = getSourceVolume();
		if (sourceVolume != null) {
			BigInteger volumeSpace = sourceVolume.getAccessibleSpace();
			BigInteger snapshotBlocks = getSnapshotsSize();
			BigInteger snapshotSize = Util.blocksToBytes(snapshotBlocks, sourceVolume.getBlockSize());

			double percentageDouble = (snapshotSize.doubleValue() / volumeSpace.doubleValue()) * 100;
			return Util.round(percentageDouble, 0).intValue();
		}

		return 0;
	}

	/**
	 * Looked up on each call rather than cached; null means no node is registered for the ID.
	 */
	public VolumeTreeNode getSourceVolume() {
		return (VolumeTreeNode)Manager.getRefById(mySourceVolumeId);
	}

	public boolean isRunning() {
        return SnapshotSchedulerStateConstant.RUNNING.equals(myState);
    }

    @Override
    public String getProblemOnDeletion() {
        if (isRunning()) {
            return "Scheduler is running";
        }
        return super.getProblemOnDeletion();
    }

    /**
     * Delegates to the manager, which throws if this node is not registered under a cluster.
     */
    public List<SnapshotVolumeNode> getSnapshotVolumes() {
        return SnapshotSchedulerManager.getInstance().getSchedulerSnapshots(this);
    }

	/**
	 * Resolves the source volume on each call, so the text shows null until that volume is
	 * registered.
	 */
	public String toString() {
		return type() + ':' + getSourceVolume();
	}
}
