/*
 * Validates creating a snapshot volume and, separately, restoring a production volume from an
 * existing snapshot. isValid runs the inherited VirtualVolumeValidator checks, then checks child
 * storage, the per-source snapshot limit and the load threshold, stopping at the first failure.
 * isValidForRestoreOperation checks the snapshot's own state before its source volume's state,
 * reporting each failure through setErrorMsg. The single-argument constructor leaves source null
 * and threshold zero, so isValid's checks need the full constructor.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.SnapshotManager;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;

import java.rmi.RemoteException;
import java.util.List;

public class SnapshotVolumeValidator extends VirtualVolumeValidator {
	private VolumeNodeImpl source;
	private int threshold;
	
	/**
	 * Upper bound on snapshots per source volume; isValid refuses a new snapshot when the source
	 * already has exactly this many.
	 */
	public static final int MAX_SNAPSHOTS_PER_SOURCE_VOLUME = 36;

	
	public SnapshotVolumeValidator(String alias) {
		super(alias);
	}
	
	public SnapshotVolumeValidator( ClusterImpl cluster,VolumeNodeImpl source,
			String alias,VolumeNode child, int threshold,VolumeManager volumeMgr) {
		super(cluster,ClassID.SNAPSHOT_VOLUME,alias,child,volumeMgr);
		this.source = source;
		this.threshold = threshold;
	}

	
	
	public boolean isValid()throws RemoteException {
		
		if(!super.isValid())
			return false;
		// No error message is set at this point when child storage is missing; the method just
		// returns false.
		if(isChildStorageMissing())
		{
			return false;
		}
		SnapshotManager snapMng = cluster.getStorage().getVolumeMgr().getSnapshotManager();
		// The snapshot count is looked up only when the source already has snapshots, so a source
		// with none skips the limit check.
		if(snapMng.isSourceOfSnapshot(source))
		{
			List <SnapshotVolumeImpl> snapshots = snapMng.getSnapshotsForSourceVolume(source);
		
		// Equality, not greater-than: with 35 existing snapshots creation passes, with 36 it is
		// refused.
		if(snapshots.size() == MAX_SNAPSHOTS_PER_SOURCE_VOLUME)
		{
				String message = "You cannot create more than " + MAX_SNAPSHOTS_PER_SOURCE_VOLUME + " "+classId+"s on one source volume. Please remove " +
								"existing snapshots before resuming a schedule or taking new snapshots.";
						setErrorMsg(message);
				return false;
		}
		}
		
		// Accepts thresholds 6 through 99 inclusive: 6 and 99 pass, while 5 and 100 are rejected.
		if(threshold < 6 || threshold >= 100)
		{
	
			setErrorMsg("Load threshold should be between 6% to 100%");
			return false;
		}
		return true;
	}
	
	/**
	 * Each failing condition sets its own message and returns false at once, so only the first
	 * problem found is reported.
	 */
	public boolean isValidForRestoreOperation(SnapshotVolumeImpl snapshotVolume)throws RemoteException {
		if(!snapshotVolume.isInActiveState())
		{
			setErrorMsg("A snapshot volume must be activated in order to restore a production volume");
			return false;
		}
		if(snapshotVolume.isExposed())
		{
			setErrorMsg("A snapshot volume cannot be exposed during a restore operation");
			return false;
		}
		if(snapshotVolume.isInState(VolumeStateConstant.VOLUME_STATE_OUT_OF_SYNC))
		{
			setErrorMsg("A snapshot volume is out of sync");
			return false;
		}
		if(snapshotVolume.isInvolvedInAnotherRestoreOperation())
		{
			setErrorMsg("The snapshot volume is already under a restore operation");
			return false;
		}
		if(snapshotVolume.isUsedByAPair())
		{
			setErrorMsg("The snapshot volume is used by a pair");
			return false;
		}
		
		// The source volume is examined only after all five snapshot checks have passed.
		VolumeNodeImpl snapshotSource = snapshotVolume.getSourceVolume();
		
		if(snapshotSource.isExposed())
		{
			setErrorMsg("A snapshot source volume cannot be exposed during a restore operation");
			return false;
		}
		if(snapshotSource.isNonFunctional())
		{
			setErrorMsg("A snapshot source volume is non-functional and cannot be restored");
			return false;
		}
		return true;
	}

}
