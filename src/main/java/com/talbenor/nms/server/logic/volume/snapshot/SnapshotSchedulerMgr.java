/*
 * Keeps the snapshot schedulers of one cluster and answers lookups on them by scheduler ID, by
 * source volume, or by a scheduled snapshot. newSnapshotScheduler builds schedulers from config
 * element data. It throws AlreadyKnownByVSwitch when a scheduler for the same source volume is
 * already listed, so a list filled only through that method holds at most one scheduler per source
 * volume. getClientCedForStartScheduler expands a client request to create or start a scheduler.
 * It adds one snapshot-volume creation request for each snapshot still missing, attached as
 * pre-configuration elements of that request.
 */
package com.talbenor.nms.server.logic.volume.snapshot;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class SnapshotSchedulerMgr {
	/**
	 * Shared by all instances; used here only to log RemoteExceptions raised while reading disk
	 * IDs.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Owning cluster: passed to each new scheduler and used to reach the volume, snapshot and
	 * storage-pool managers and the cluster ID.
	 */
	private ClusterImpl myCluster;
	/**
	 * Registered schedulers in insertion order; every lookup below is a linear scan that returns
	 * the first match.
	 */
	private ArrayList<SnapshotSchedulerImpl> mySnapshotSchedulers = new ArrayList<SnapshotSchedulerImpl>();
	
	public SnapshotSchedulerMgr(ClusterImpl aCluster) {
		// A null cluster fails here, so later uses of myCluster need no null check.
		Util.validateInputNotNull(aCluster, "Cluster");
		myCluster = aCluster;
	}
	
	public void clear() {
		// Drops every registered scheduler but keeps the cluster reference.
		mySnapshotSchedulers.clear();
	}
	
	private SnapshotSchedulerImpl findSnapshotScheduler(ConfigElementData aCED) {
		// Matches on the source volume ID stored under SNAPSHOT_VOLUME_SOURCE, not on a scheduler
		// ID; a missing source ID fails validation instead of returning null.
		CommKeyClassId sourceVolId = (CommKeyClassId) aCED.getValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
		Util.validateInputNotNull(sourceVolId, "Source volume ID");
		for (SnapshotSchedulerImpl scheduler : mySnapshotSchedulers) {
			VolumeNodeImpl sourceVolume = scheduler.getSourceVolume();
			// Schedulers whose source volume is null can never match.
			if (sourceVolume != null && sourceVolId.equals(sourceVolume.getCommKeyClassId())) {
				return scheduler;
			}
		}
		return null;
	}
	
	private SnapshotSchedulerImpl getSnapshotScheduler(CommKeyClassId aSchedulerId) {
		// Matches on the scheduler's own server-side ID; returns null when none matches.
		Util.validateInputNotNull(aSchedulerId, "Snapshot Scheduler ID");
		for (SnapshotSchedulerImpl scheduler : mySnapshotSchedulers) {
			if (aSchedulerId.equals(scheduler.getCommKeyClassId())) {
				return scheduler;
			}
		}
		return null;
	}
	
	public SnapshotSchedulerImpl getSchedulerForSourceVolume(VolumeNodeImpl aSourceVolume) {
		Util.validateInputNotNull(aSourceVolume, "Source volume");
		for (SnapshotSchedulerImpl scheduler : mySnapshotSchedulers) {
			// Compares volume objects with equals rather than by ID; returns null when no
			// scheduler uses this source.
			if (aSourceVolume.equals(scheduler.getSourceVolume())) {
				return scheduler;
			}
		}
		return null;
	}
	
	public SnapshotSchedulerImpl getSchedulerForSnapshot(SnapshotVolumeImpl aSnapshotVolume) {
		Util.validateInputNotNull(aSnapshotVolume, "Snapshot volume");
		// Only snapshots flagged SCHEDULED_BASED are linked to a scheduler; other snapshots, or a
		// scheduled one with no source volume, give null.
		if (SnapshotConfigFlagsConstant.SCHEDULED_BASED.equals(aSnapshotVolume.getConfigFlags())) {
			VolumeNodeImpl sourceVolume = aSnapshotVolume.getSourceVolume();
			if (sourceVolume != null) {
				return getSchedulerForSourceVolume(sourceVolume);
			}
		}
		return null;
	}
	
	public List<SnapshotSchedulerImpl> getSnapshotSchedulers() {
		// Returns a new list so callers can change it without touching the registry; the scheduler
		// objects themselves are shared.
		return new ArrayList<SnapshotSchedulerImpl>(mySnapshotSchedulers);
	}
	
	/**
	 * create new snapshot scheduler
	 */
	public SnapshotSchedulerImpl newSnapshotScheduler(ConfigElementData aCED) throws IllegalValueException, RemoteException, InvalidElementException, AlreadyKnownByVSwitch {
		// The duplicate check runs first, so a second request for the same source volume throws
		// before any scheduler is constructed.
		SnapshotSchedulerImpl alreadyExistScheduler = findSnapshotScheduler(aCED);
		if (alreadyExistScheduler != null) {
			throw new AlreadyKnownByVSwitch(alreadyExistScheduler);
		}
		SnapshotSchedulerImpl scheduler = new SnapshotSchedulerImpl(myCluster, aCED);
		scheduler.changeParameterList(aCED);
		// Added only after construction and changeParameterList both succeed, so an exception from
		// either leaves the registry unchanged.
		mySnapshotSchedulers.add(scheduler);
		return scheduler;
	}
	
	/**
	 * remove a scheduler from scheduler manager when only one VS is still connected to it
	 * @param aSnapshotScheduler - the scheduler object for deletion
	 */
	public void removeSnapshotScheduler(SnapshotSchedulerImpl aSnapshotScheduler) {
		// Removal happens only when the counter is exactly 1; with a count of 2 the scheduler
		// stays listed, and a scheduler not in the list is ignored by ArrayList.remove.
		if (aSnapshotScheduler.getConnectedVSwitchCounter() == 1) {
			mySnapshotSchedulers.remove(aSnapshotScheduler);
		}
	}
	
	public ClientConfigElementData getClientCedForStartScheduler(ClientConfigElementData aClientCed) {
		// Snapshots to create = desired minus current. currentSnapCount stays 0 in the create
		// case, so every desired snapshot is requested.
		long currentSnapCount = 0;
		Long desiredSnapCount = (long)0;
		BigInteger blocksPerSnapshot = BigInteger.ZERO;
		// first get the number of snapshot for scheduler
		if (aClientCed.isNested(ClientParameterCode.ELEMENT_ID)) {		// create scheduler case
			ClientConfigElementData createSchedulerCed = (ClientConfigElementData) aClientCed.getValue(ClientParameterCode.ELEMENT_ID);
			desiredSnapCount = (Long) createSchedulerCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
			Long snapBlocksLongVal = (Long) createSchedulerCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
			// The size in blocks is turned into a BigInteger through its decimal string, for the
			// blocks-to-bytes conversion below.
			blocksPerSnapshot = new BigInteger(String.valueOf(snapBlocksLongVal));
		} else {	// start scheduler case
			// The client-side ID is mapped to the server-side ID before the registry lookup.
			CommKeyClassId schedulerId = LogicMgrAOImpl.getInstance().getServerCKCI(aClientCed.getCommKeyClassId());
			SnapshotSchedulerImpl scheduler = null;
			scheduler = getSnapshotScheduler(schedulerId);
			// Snapshots the scheduler already owns count toward the target: 2 existing and 5
			// desired produce requests for snapshots 3, 4 and 5.
			currentSnapCount = scheduler.getSchedulerSnapshots().size();
			desiredSnapCount = scheduler.getNumberOfSnapshots().longValue();
			blocksPerSnapshot = scheduler.getBlocksPerSnapshot();
		}
		
		// TODO handle context menu for locking disks - edit/extend would fail as allocation policy is used
		
		// find out volume details - should use source volume in order to copy same properties
		CommKeyClassId sourceVolumeId = (CommKeyClassId) aClientCed.removeValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
		// The line above removed the source ID from the request's top level; each generated
		// snapshot request gets it back under SNAPSHOT_VOLUME_SOURCE.
		VolumeNodeImpl sourceVolume = (VolumeNodeImpl) LogicMgrAOImpl.getInstance().getLogicObject(sourceVolumeId);
		
		// find out which disks we should avoid during allocation
		ArrayList<CommKeyClassId> forbiddenDisks = new ArrayList<CommKeyClassId>();
		// Disks of the source and of all its existing snapshots become forbidden storages, so new
		// snapshots are allocated on other disks.
		GeneralSCSIDevice[] sourceVolumeDisks = sourceVolume.getDisksOfVolume();
		for (GeneralSCSIDevice sourceDisk : sourceVolumeDisks) {
			try {
				forbiddenDisks.add(sourceDisk.getCommKeyClassId());
			} catch (RemoteException e) {
				// A disk whose ID cannot be read is logged and left off the forbidden list; the
				// loop goes on with the next disk.
				theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Remote exception inside a server context."});
			}
		}
		// Covers every snapshot of this source, not only scheduled ones.
		List<SnapshotVolumeImpl> sourceSnaps = myCluster.getVolumeMgr().getSnapshotManager().getSnapshotsForSourceVolume(sourceVolume);
		for (SnapshotVolumeImpl existsSnapshot : sourceSnaps) {
			GeneralSCSIDevice[] existsSnapshotDisks = existsSnapshot.getDisksOfVolume();
			for (GeneralSCSIDevice existsSnapshotDisk : existsSnapshotDisks) {
				try {
					forbiddenDisks.add(existsSnapshotDisk.getCommKeyClassId());
				} catch (RemoteException e) {
					theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{"Remote exception inside a server context."});
				}
			}
		}
		
		// get disk configuration of source volume
		DirectAccessDeviceImpl sourceVolumeDisk = (DirectAccessDeviceImpl) sourceVolumeDisks[0];
		
		// if more snapshots should be taken
		if (currentSnapCount < desiredSnapCount) {
			// With source alias "db", i = 2 gives the candidate "db.snapshot.3". Characters
			// matched by the pattern are replaced before the number is appended, and the
			// storage-pool manager may substitute another alias.
			String snapAliasPrefix = sourceVolume.getAlias() + ".snapshot";
			snapAliasPrefix = Util.replaceInvalidCharacters(snapAliasPrefix, "[\\&#\\+\\-!\\*]");
			ArrayList<ClientConfigElementData> snapshotCreationCeds = new ArrayList<ClientConfigElementData>();
			// now generate the Create Snapshot CEDs
			CommKeyClassId clusterId = myCluster.getCommKeyClassId();
			// Numbering continues from the existing count, so aliases follow on from snapshots
			// already taken.
			for (long i = currentSnapCount; i < desiredSnapCount; i++) {
				ClientConfigElementData snapClientCed = new ClientConfigElementData(ClassID.SNAPSHOT_VOLUME, clusterId, ConfigOperation.CREATE);
				String snapshotAlias = snapAliasPrefix + '.'+(i+1);
				// TODO shift to get recommended alias from event
				snapshotAlias = myCluster.getStoragePoolMgr().getRecommendedAlias(snapshotAlias);
				snapClientCed.putValue(ClientParameterCode.VOLUME_ALIAS, snapshotAlias);
				// Every snapshot gets the same size, taken from blocksPerSnapshot and converted
				// with the source volume's block size.
				int blockSize = sourceVolume.getBlockSize();
				snapClientCed.putValue(ClientParameterCode.VOLUME_SPACE, Util.blocksToBytes(blocksPerSnapshot, blockSize));
				// Drive type and RAID level come from the first source disk, so the snapshots
				// match the source's storage class.
				snapClientCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, sourceVolumeDisk.getDriveType());
				snapClientCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, sourceVolumeDisk.getRaidLevel());
				snapClientCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, sourceVolumeId);
				// Every scheduled snapshot starts with the default threshold from the constants
				// bundle.
				snapClientCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, Server.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.SNAPSHOT_DEFAULT_THRESHOLD));
				// This flag is what lets getSchedulerForSnapshot later link these snapshots back
				// to their scheduler.
				snapClientCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, SnapshotConfigFlagsConstant.SCHEDULED_BASED);
				// Forbids reuse of already allocated space and adds the forbidden-disk list; every
				// request's policy is built from the same list.
				AllocationPolicy policy = AllocationPolicy.DONT_REUSE_ALLOCATED;
				policy = policy.addPolicy(AllocationPolicy.FORBIDDEN_STORAGES, forbiddenDisks);
				snapClientCed.putValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY, policy);
				snapshotCreationCeds.add(snapClientCed);
			}
			
			// The creation requests are appended after any existing pre-configuration elements,
			// and the combined list is set back on the request.
			List<ClientConfigElementData> preClientCeds = aClientCed.getPreConfigurationElements();
			preClientCeds.addAll(snapshotCreationCeds);
			aClientCed.setPreConfigurationElement(preClientCeds);
		// to do snapshot stopping
		} else if (currentSnapCount > desiredSnapCount) {
			// should we drop snapshots?
		}

		// When current is at or above desired, nothing is added; the request comes back unchanged
		// except for the removed source ID.
		return aClientCed;
	}
}
