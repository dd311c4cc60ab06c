/*
 * Models a block disk in a cluster whose size comes from its block-size and block-count
 * parameters, and tracks the sub-disks that partition its byte range. A StorageSpaceManager
 * records the byte ranges those sub-disks occupy and reports the free fragments. It is created
 * only in changeParameterList, so the sub-disk, free-space and allocation methods need that call
 * to have happened first, and clear() drops it again. Sub-disk requests flow from
 * createSubDirectAccessDevice or getVolumeAllocationCed into getSubdiskCreationCed, which turns
 * byte offsets into a block-based ConfigElementData sent to the cluster; an allocation spread over
 * several free fragments becomes a concat volume of sub-disks. Synchronization runs the inherited
 * device step before the sub-disks, and the consistency checks compare the sub-disks two vswitches
 * report.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.physstorage.DirectAccessDeviceAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.BlockSizeConstant;
import com.talbenor.nms.server.util.types.constants.DirectAccessDeviceWCEStateConstants;
import com.talbenor.nms.server.util.types.constants.DirectAccessDeviceWPStateConstants;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.virtualization.Allocable;
import com.talbenor.util.virtualization.AllocationUtil;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class represents logical objects of SDD,ISCSI,iSCSI etc
 * 
 * 
 */
public class DirectAccessDeviceImpl extends GeneralSCSIDeviceImpl implements
		DirectAccessDevice, Allocable {
	/**
	 * A list of SubDirectAccessDevice that used to define partitions along disk
	 * (direct access device).
	 */
	private final ArrayList<SubDirectAccessDeviceImpl> mySubDirectAccessDevices = new ArrayList<SubDirectAccessDeviceImpl>();

	private final ArrayList allocatedSpace = new ArrayList();
	/**
	 * Tracks occupied and free byte ranges of the disk; stays null until the first
	 * changeParameterList call and is reset to null by clear().
	 */
	private StorageSpaceManager myStorageSpaceManager = null;
	/**
	 * Snapshot of the block size taken in changeParameterList; compareNoAffectOnVirtualizationWith
	 * compares these cached fields rather than live parameter values.
	 */
	private Integer blockSize = null;
	/**
	 * Snapshot of the block count taken in changeParameterList, read directly from another
	 * instance by compareNoAffectOnVirtualizationWith.
	 */
	private BigInteger numberOfBlocks = null;

	/**
	 * Persistent result list for getStorageSpaceStatus, kept between calls so that entries still
	 * present are returned as the same instances instead of fresh copies.
	 */
	private final ArrayList<StorageSpace> m_storageSpaceStatus = new ArrayList<StorageSpace>();

	/**
	 * Inner helper that can read myStorageSpaceManager and call getSubdiskCreationCed directly,
	 * because it is a non-static inner class.
	 */
	private AllocationTool myAllocationTool = new AllocationTool();

	/**
	 * Per-parameter flags handed to validateAndInit when each instance is built; shared by all
	 * instances and read-only after class initialisation.
	 */
	private static Map<ParameterCode, com.talbenor.nms.server.util.ParameterCode.Flags> theParameterCodeFlagsMap;

	static {
		// Fills a mutable map first and then wraps it, so no code can add or change flags after
		// the static block ends.
		Map<ParameterCode, com.talbenor.nms.server.util.ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, com.talbenor.nms.server.util.ParameterCode.Flags>();
		parameterCodeFlagsMap.put(
				ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE,
				new com.talbenor.nms.server.util.ParameterCode.Flags(true, false));
		parameterCodeFlagsMap
				.put(
						ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM,
						new com.talbenor.nms.server.util.ParameterCode.Flags(
								true, false));
		parameterCodeFlagsMap.put(
				ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE,
				new com.talbenor.nms.server.util.ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DIRECT_ACCESS_DEVICE_WP,
				new com.talbenor.nms.server.util.ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(
				ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE,
				new com.talbenor.nms.server.util.ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections
				.unmodifiableMap(parameterCodeFlagsMap);
	}
	
	 private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Constructs a DirectAccessDeviceImpl object from a ConfigElementData.
	 * 
	 * @param cluster
	 *            the cluster this device belongs to.
	 * @param aCED
	 *            defines this object parameters.
	 * @throws IllegalValueException
	 * @throws java.rmi.RemoteException
	 */
	public DirectAccessDeviceImpl(ClusterImpl cluster, ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {
		// The superclass must be built before validateAndInit checks this device's own parameters
		// against the flags map.
		super(cluster, ClassID.DIRECT_ACCESS_DEVICE, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);

	}

	/**
	 * @return true if the Direct Access Device is Write Protected, and false
	 *         otherwise.
	 */
	public Boolean isWriteProtected() throws RemoteException {
		// A null vswitch makes the helper receive true as its last argument, so the value is read
		// without naming a specific vswitch.
		return isWriteProtected(null);
	}

	private Boolean isWriteProtected(VSwitchImpl vSwitch) {
		// Three-valued result: ENABLE gives true, DISABLE gives false and UNKNOWN gives null
		// quietly; a missing value or any other constant also gives null, but is logged at trace
		// level first.
		DirectAccessDeviceWPStateConstants state = (DirectAccessDeviceWPStateConstants) getSrValueOf(
				vSwitch, ParameterCode.DIRECT_ACCESS_DEVICE_WP, vSwitch == null);

		if (state != null) {
			if (state
					.equals(DirectAccessDeviceWPStateConstants.DIRECT_ACCESS_DEVICE_WP_STATE_ENABLE)) {
				return Boolean.valueOf(true);
			} else if (state
					.equals(DirectAccessDeviceWPStateConstants.DIRECT_ACCESS_DEVICE_WP_STATE_DISABLE)) {
				return Boolean.valueOf(false);
			} else if (state
					.equals(DirectAccessDeviceWPStateConstants.DIRECT_ACCESS_DEVICE_WP_STATE_UNKOWN)) {
				return null;
			}
		}
		theLogger.trace(SrLogCategories.LEGACY,
				"Undefined WP state for ", getClassId(), " ", this);
				
		return null;
	}

	/**
	 * @return true if the Direct Access Device Write Cache is Enabled, and false
	 *         otherwise.
	 */

	public Boolean isWriteCacheEnabled() throws RemoteException {
		return isWriteCacheEnabled(null);
	}

	private Boolean isWriteCacheEnabled(VSwitchImpl vSwitch) {
		// Same mapping as isWriteProtected: ENABLE is true, DISABLE is false, UNKNOWN is null with
		// no log, and a missing or unexpected value is traced and then returns null.
		DirectAccessDeviceWCEStateConstants state = (DirectAccessDeviceWCEStateConstants) getSrValueOf(
				vSwitch, ParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE,
				vSwitch == null);

		if (state != null) {
			if (state
					.equals(DirectAccessDeviceWCEStateConstants.DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE)) {
				return Boolean.valueOf(true);
			} else if (state
					.equals(DirectAccessDeviceWCEStateConstants.DIRECT_ACCESS_DEVICE_WCE_STATE_DISABLE)) {
				return Boolean.valueOf(false);
			} else if (state
					.equals(DirectAccessDeviceWCEStateConstants.DIRECT_ACCESS_DEVICE_WCE_STATE_UNKOWN)) {
				return null;
			}
		}
		theLogger.trace(SrLogCategories.LEGACY,
				"Undefined WCE state for ", getClassId(), " ", this);
				
		return null;
	}

	public void updateElementWithCreationParameters(ConfigElementData aCed,
			ClusterImpl remoteCluster) throws RemoteException,
			IllegalValueException {
		// The superclass parameters go in first; this override then appends transport type, entity
		// name, LUN, serial number, block size and block count, each read from this device's
		// current values.
		super.updateElementWithCreationParameters(aCed, remoteCluster);

		aCed.addParameter(new Parameter(
				ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE,
				getSrValueOf(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE)));
		aCed.addParameter(new Parameter(
				ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME,
				getSrValueOf(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME)));
		aCed.addParameter(new Parameter(ParameterCode.PHYSICAL_STORAGE_LUN,
				getSrValueOf(ParameterCode.PHYSICAL_STORAGE_LUN)));
		aCed.addParameter(new Parameter(
				ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER,
				getSrValueOf(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER)));

		aCed.addParameter(new Parameter(
				ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE,
				getSrValueOf(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE)));
		aCed.addParameter(new Parameter(
				ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM,
				getSrValueOf(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM)));
	}

	/**
	 * deviceSet is a set od devices that currently in creation proses as a
	 * target. Add "this" to deviceSet in second time to prevent mutual copy on
	 * devices i.e. we can`t copy on our parent and on our parent copy
	 */
	public boolean isDeviceSuitableForLocalCopy(HashSet deviceSet,
			VolumeNodeImpl aVolNode, ClusterImpl remoteCluster)
			throws IllegalValueException {
		// A device already in deviceSet is accepted at once without checking its volumes again.
		// Otherwise every volume node's root volume must allow the local copy, and only after all
		// of them pass is this device added. A failure returns false and leaves the set unchanged.
		if (!deviceSet.contains(this)) {
			List<VolumeNodeImpl> sds = aVolNode.getDevicesOfVolume();
			Iterator<VolumeNodeImpl> iter = sds.iterator();
			while (iter.hasNext()) {
				VolumeNodeImpl currNode = iter.next();
				if (!currNode.getRootVolume().isPreventLocalCopy(deviceSet,
						remoteCluster))
					return false;
			}
			deviceSet.add(this);
		}
		return true;
	}

	public ConfigElementDataList buildCedListForRemoveVolumeTree(
			Vector subdisks, ConfigElementDataList elementList)
			throws RemoteException {

		// Removal is passed to the superclass only when every sub-disk of this disk is in
		// subdisks; if any one is missing, the list comes back unchanged. A disk with no sub-disks
		// always goes on to the superclass.
		for (int i = 0; i < mySubDirectAccessDevices.size(); i++) {
			if (!subdisks.contains(mySubDirectAccessDevices.get(i))) {
				return elementList;
			}
		}

		return super.buildCedListForRemoveVolumeTree(subdisks, elementList);
	}

	protected LogicObjectImpl findEquivelentElement(ClusterImpl remoteCluster,
			LogicObjectImpl dataElement) throws RemoteException,
			IllegalValueException {
		// Linear scan of the remote cluster's storage devices; the first one equal to this device
		// by equals() is returned, or null when none matches.
		List<GeneralSCSIDeviceImpl> answerList = remoteCluster.getStorage()
				.getStorageDevices();
		Iterator<GeneralSCSIDeviceImpl> iter = answerList.iterator();
		while (iter.hasNext()) {
			GeneralSCSIDeviceImpl thisPossibleDevice = iter.next();
			if (this.equals(thisPossibleDevice))
				return thisPossibleDevice;
		}
		return null;
	}

	protected void setExsistentElementIfNeeded(LogicObjectImpl newDevice)
			throws RemoteException, IllegalValueException {
		// Copies values from newDevice only where this device still holds placeholder values, then
		// submits whatever was collected; the listener surfaces failures of the asynchronous
		// change.
		HashMap changeValues = new HashMap();

		// A block size equal to the BLOCK_SIZE_ONE constant is taken as unset here, so the new
		// device's block size replaces it.
		if (this.getBlockSize() == BlockSizeConstant.BLOCK_SIZE_ONE
				.getBlockSize())
			changeValues
					.put(ClientParameterCode.SCSI_DEVICE_BLOCK_SIZE,
							new Integer(
									((DirectAccessDeviceImpl) newDevice)
											.getBlockSize()));

		// A block count of zero is treated as unknown and is replaced by the new device's count.
		if (this.getNumberOfBlocks().intValue() == 0)
			changeValues
					.put(
							ClientParameterCode.SCSI_DEVICE_BLOCK_NUMBER,
							((DirectAccessDeviceImpl) newDevice)
									.getNumberOfBlocks());

		ErrorAssertingListener.listenTo(changeElement(changeValues));
	}

	public BigInteger getNumberOfBlocks() {
		return getNumberOfBlocks(null);
	}

	protected void createIscsiDisk(ConfigElementData aCED,
			Cluster remoteCluster) throws RemoteException,
			IllegalAccessException, IllegalValueException {

		// Only rejects the request when sub-disks already partition this disk; on an unpartitioned
		// disk the method returns without doing anything.
		if (mySubDirectAccessDevices != null
				&& !mySubDirectAccessDevices.isEmpty()) {
			throw new IllegalValueException(
					"The disk already has sub disk on it you cannot create volume on it");
		}

	}

	public BigInteger getNumberOfBlocks(VSwitchImpl vSwitch) {
		// Raw block count as a BigInteger, or null when the parameter has no value; a null vswitch
		// reads the value the same way the no-argument getters do.
		return (BigInteger) getValueOf(vSwitch,
				ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, vSwitch == null);
	}

	public BigInteger getTotalSpace() {
		return getTotalSpace(null);
	}

	public BigInteger getTotalSpace(VSwitchImpl vSwitch) {
		// Total bytes are block count times block size, for example 2,097,152 blocks of 512 bytes
		// give 1,073,741,824 bytes. An unknown block size (the -1 from getBlockSize) makes the
		// result null.
		int blkSize = getBlockSize(vSwitch);
		if (blkSize != -1) {
			BigInteger blockSize = new BigInteger(Integer.toString(blkSize));
			return getNumberOfBlocks(vSwitch).multiply(blockSize);
		} else
			return null;
	}

	public BigInteger getNonAllocatedSpace() throws RemoteException {
		// Null total space propagates as null; otherwise the result is total bytes minus the bytes
		// reported by getAllocatedSpace.
		BigInteger totalSpace = getTotalSpace();
		return totalSpace == null ? null : getTotalSpace().subtract(
				getAllocatedSpace());
	}

	public int getBlockSize(VSwitchImpl vSwitch) {
		// Returns -1 as the marker for a missing block-size parameter; getTotalSpace and
		// changeParameterList test for that marker.
		SrType value = getSrValueOf(vSwitch,
				ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, vSwitch == null);
		if (value == null) {
			return -1;
		}
		return ((SrInteger) value).intValue();
	}

	public BigInteger getBlockSizeBigInteger(VSwitchImpl vSwitch) {
		// The -1 marker for a missing block size is not filtered out here and becomes BigInteger
		// -1.
		int bs = getBlockSize(vSwitch);
		return new BigInteger(Integer.toString(bs));
	}

	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException,
			InvalidElementException {

		// After the superclass applies the change, the block count and size are cached for
		// compareNoAffectOnVirtualizationWith. The first call builds the storage-space manager
		// from total space, block size and the provisioned flag. Later calls resize it only for
		// iSCSI transport, so other transports keep the dimensions they had when the manager was
		// made.
		HashMap changedValues = super.changeParameterList(aCED);
		numberOfBlocks = getNumberOfBlocks();
		blockSize = new Integer(getBlockSize());
		if (myStorageSpaceManager == null) {
			myStorageSpaceManager = new StorageSpaceManager(getTotalSpace(),
					getBlockSize(), isProvisioned());
		} else if (PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI
				.equals(getTransportType())) {
			BigInteger totalSpace = getTotalSpace();
			int blockSize = getBlockSize();
			boolean isProv = isProvisioned();

			// An unknown total size or a -1 block size is skipped, so the manager keeps its
			// previous value for that dimension.
			if (totalSpace != null) {
				myStorageSpaceManager.setTotalSize(totalSpace);
			}
			if (blockSize > -1) {
				myStorageSpaceManager.setBlockSize(blockSize);
			}
			myStorageSpaceManager.setProvisioned(isProv);
		}
		return changedValues;
	}

	public void addSubDirectAccessDevice(
			SubDirectAccessDeviceImpl subDirectAccessDevice)
			throws RemoteException {
		// Duplicates are ignored, so a repeated add neither double-counts occupied space nor
		// changes the free flag.
		if (!mySubDirectAccessDevices.contains(subDirectAccessDevice)) {
			mySubDirectAccessDevices.add(subDirectAccessDevice);
			// The sub-disk's byte range is recorded in the manager so it no longer appears among
			// the free fragments used for later allocations.
			myStorageSpaceManager.addOccupiedSpace(subDirectAccessDevice
					.getStartAddress(), subDirectAccessDevice.getSize());
			setFree(false);
		}
	}

	public void removeSubDirectAccessDevice(
			SubDirectAccessDevice subDirectAccessDevice) throws RemoteException {
		// The sub-disk's byte range is released in the manager, and the disk is marked free again
		// only once its last sub-disk has gone.
		mySubDirectAccessDevices.remove(subDirectAccessDevice);
		myStorageSpaceManager.removeOccupiedSpace(subDirectAccessDevice
				.getStartAddress(), subDirectAccessDevice.getSize());
		if (mySubDirectAccessDevices.isEmpty()) {
			setFree(true);
		}
	}

	public BigInteger getEndAddress() throws RemoteException {
		return getEndAddress(null);
	}
	
	public BigInteger getEndAddress(VSwitchImpl vSwitch) {
		// Gives the byte offset of the last block rather than the end of the disk: 1,073,741,824
		// total bytes with 512-byte blocks give 1,073,741,312.
		return getTotalSpace(vSwitch).subtract(getBlockSizeBigInteger(vSwitch));
	}

	public Vector<SubDirectAccessDeviceImpl> getSubDirectAccessDevices() {
		// Returns a new Vector, so callers can iterate while sub-disks are added or removed
		// without touching the internal list.
		return new Vector<SubDirectAccessDeviceImpl>(mySubDirectAccessDevices);
	}

	private List<SubDirectAccessDeviceImpl> getNotRedundantSubDirectAccessDevices(
			VSwitchImpl vSwitch) {
		ArrayList<SubDirectAccessDeviceImpl> notRedundantVector = new ArrayList<SubDirectAccessDeviceImpl>();

		// Keeps only sub-disks that are not redundant and are known to the given vswitch; it is
		// used to find sub-disks one vswitch may see differently from the other.
		for (Iterator i = getSubDirectAccessDevices().iterator(); i.hasNext();) {
			SubDirectAccessDeviceImpl sd = (SubDirectAccessDeviceImpl) i
					.next();
			if (!sd.isRedundant() && sd.isKnownByVSwitch(vSwitch)) {
				notRedundantVector.add(sd);
			}
		}

		return notRedundantVector;
	}

	public Vector<StorageSpace> getStorageSpaceStatus() {

		// Combines the current sub-disks and the manager's free fragments into one candidate list
		// before merging it into the persistent status list.
		ArrayList<StorageSpace> tempStatus = new ArrayList<StorageSpace>();
		if (mySubDirectAccessDevices.size() > 0) {
			tempStatus.addAll(mySubDirectAccessDevices);
		}

		List<StorageSpaceImpl> freeSpace = myStorageSpaceManager
				.getFreeSpaceList();
		if (freeSpace.size() > 0) {
			tempStatus.addAll(freeSpace);
		}

		// Keeps only entries still present, removes those from the candidates, and appends the
		// remainder; existing equal entries therefore keep their identity while stale ones drop
		// out.
		m_storageSpaceStatus.retainAll(tempStatus);
		tempStatus.removeAll(m_storageSpaceStatus);
		m_storageSpaceStatus.addAll(tempStatus);

		// Sort
		if (m_storageSpaceStatus.size() > 0) {
			// Sorting orders occupied and free entries together using StorageSpaceComparator.
			Collections.sort(m_storageSpaceStatus, new StorageSpaceComparator());
		}

		return new Vector<StorageSpace>(m_storageSpaceStatus);
	}

	public List<StorageSpaceImpl> getFreeSpaceFragments() {
		return myStorageSpaceManager.getFreeSpaceList();
	}

	public List<VSwitchImpl> getExposedOnVswitches() {
		// The HashSet removes duplicates when several sub-disks share a dominant vswitch.
		HashSet<VSwitchImpl> vswitchesSet = new HashSet<VSwitchImpl>();

		// An unpartitioned disk reports its own exposure vswitch. Otherwise the dominant vswitch
		// of each exposed sub-disk is collected, skipping nulls; an unpartitioned disk that is not
		// exposed yields an empty list.
		if (mySubDirectAccessDevices.size() == 0 && isExposed()) {
			vswitchesSet.add(getExposedOnVSwitch());
		} else {
			for (SubDirectAccessDeviceImpl device : mySubDirectAccessDevices) {
				if (device.isExposed()) {
					VSwitchImpl vs = device.getDominantVswitch();
					if (vs != null) {
						vswitchesSet.add(vs);
					}
				}
			}
		}
		return new ArrayList<VSwitchImpl>(vswitchesSet);
	}

	public boolean isExposedOnVswitch(VSwitchImpl aVswitch) {
		List<VSwitchImpl> exposedOnVswitches = getExposedOnVswitches();
		// True when the disk is exposed nowhere, or when it is exposed on exactly one vswitch and
		// that vswitch is aVswitch; exposure on two vswitches gives false even if one of them is
		// aVswitch.
		return exposedOnVswitches.isEmpty()
				|| ((exposedOnVswitches.size() == 1) && exposedOnVswitches
						.contains(aVswitch));
	}

	/*
	 * @see com.talbenor.nms.server.logic.physstorage.DirectAccessDevice#getBlockNum()
	 */
	public double getBlockNum() {
		// Converting to double can lose precision for block counts above 2^53.
		return getNumberOfBlocks(null).doubleValue();
	}

	public double getBlockNum(VSwitchImpl vswitch) {
		return getNumberOfBlocks(vswitch).doubleValue();
	}

	public int getSubDirectAccessDevicesCount() {
		return mySubDirectAccessDevices.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talbenor.nms.server.logic.physstorage.DirectAccessDevice#isAllocable()
	 */
	public Boolean isAllocable() throws RemoteException {
		// The allocable flag is read through the active vswitch and stored as an integer compared
		// with SrBoolean.TRUE; a missing value gives null rather than false.
		Integer allocable = (Integer) getValueOf(getActiveVswitch(),
				ParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE);
		if (allocable != null)
			return Boolean.valueOf(allocable.intValue() == SrBoolean.TRUE);
		return null;
	}

	public boolean isDiskFull() throws RemoteException {
		// A disk counts as full only when total bytes minus allocated bytes is exactly zero.
		return getNonAllocatedSpace().longValue() == 0;
	}

	public boolean isSubDirectAccessDeviceAliasExist(String alias) {
		SubDirectAccessDeviceImpl device;
		// Aliases are compared exactly with equals, and the first matching sub-disk wins.
		for (Iterator i = mySubDirectAccessDevices.iterator(); i.hasNext();) {
			device = (SubDirectAccessDeviceImpl) i.next();
			if (device.getAlias().equals(alias)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param alias
	 * @return subDirectAccessDeviceImpl
	 */
	public SubDirectAccessDeviceImpl getSubDirectAccessDevice(String alias) {
		SubDirectAccessDeviceImpl device;
		for (Iterator i = mySubDirectAccessDevices.iterator(); i.hasNext();) {
			device = (SubDirectAccessDeviceImpl) i.next();
			if (device.getAlias().equals(alias)) {
				return device;
			}
		}
		return null;
	}

	/**
	 * @param startAddr
	 * @return the subdirectAccessDevice whose address range contains startAddr,
	 *         or null if there is none
	 * @throws RemoteException
	 */

	public SubDirectAccessDevice isStartAddressOccupied(BigInteger startAddr)
			throws RemoteException {
		// Iterates over a copy of the sub-disk list. The range test is inclusive at both ends:
		// compareTo not -1 means at least the start, and not 1 means at most the end. With a
		// sub-disk spanning 0 to 1,048,575, address 1,048,575 is occupied and 1,048,576 is not.
		for (Enumeration e = getSubDirectAccessDevices().elements(); e.hasMoreElements();) {
			SubDirectAccessDevice device = (SubDirectAccessDevice) e
					.nextElement();
			BigInteger min = device.getStartAddress();
			BigInteger max = device.getEndAddress();
			if (startAddr.compareTo(min) != -1
					&& startAddr.compareTo(max) != 1) {

				return device;
			}
		}
		return null;
	}

	public boolean isStartAddressCompatible(BigInteger startAddr,
			BigInteger size) throws RemoteException {
		// An address that falls inside any existing sub-disk is refused before the manager is
		// asked.
		if (isStartAddressOccupied(startAddr) != null) {
			return false;
		}

		// Provisioned disks accept any unoccupied start address without checking free-space
		// fragments or the requested size.
		if (isProvisioned())
			return true;

		return myStorageSpaceManager.isStartAddressCompatible(startAddr, size);
	}

	public SubDirectAccessDeviceImpl getSubDirectAccessDevice(BigInteger endAddr)
			throws RemoteException {
		SubDirectAccessDeviceImpl subDirectAccessDevice;
		// Here endAddr is a block number: each sub-disk's byte end address is converted to blocks
		// before comparing, and a zero block size skips every sub-disk, so null is returned.
		for (Iterator i = mySubDirectAccessDevices.iterator(); i.hasNext();) {
			subDirectAccessDevice = (SubDirectAccessDeviceImpl) i.next();
			BigInteger endBytes = subDirectAccessDevice.getEndAddress();
			if (getBlockSize() == 0) {
				continue;
			}
			BigInteger endBlocks = Util
					.bytesToBlocks(endBytes, getBlockSize());
			if (endBlocks.compareTo(endAddr) == 0) {
				return subDirectAccessDevice;
			}
		}
		return null;
	}

	private ConfigElementData getSubdiskCreationCed(String alias,
			BigInteger startAddr, BigInteger size, List<VSwitchImpl> vSwitches,
			CommKeyClassId operationInvoker) throws IllegalValueException {

		// A zero block size is rejected because every address and length in the request is
		// converted to blocks.
		int blockSize = getBlockSize();
		if (getBlockSize() == 0)
			throw new IllegalValueException("The block size of "
					+ getClassId() + " " + getAlias() + " is 0");

		// A null or empty alias is replaced by the validator's default alias before the validator
		// is built.
		if (alias == null || alias.isEmpty()) {
			alias = SubDirectAccessDeviceCreateValidator.getDefaultAlias();
		}
		SubDirectAccessDeviceCreateValidator validator = new SubDirectAccessDeviceCreateValidator(
				this, alias, startAddr, size, cluster);

		CommKeyClassId[] vSwitchesToSetData = null;
		// The validator filters either the requested vswitches or, when none are given, all
		// vswitches connected to the cluster, down to those legal for this operation.
		if (vSwitches != null) {
			vSwitchesToSetData = validator
					.getLegalVSwitchesForOperation(vSwitches);
		} else {
			vSwitchesToSetData = validator
					.getLegalVSwitchesForOperation(cluster.getConnectedVSwitches());
		}

		ConfigElementData element = new ConfigElementData(
				ClassID.SUB_DIRECT_ACCESS_DEVICE, ConfigOperation.CREATE);

		// alias
		Parameter aliasName = new Parameter(
				ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS,
				new SrString(alias));
		element.addParameter(aliasName);


		// Length and end address, in blocks
		BigInteger numberOfBlocks = Util.bytesToBlocks(size, blockSize);
		BigInteger endAddress = startAddr.add(size);
		BigInteger endAddrBlocks = Util.bytesToBlocks(endAddress, blockSize);
		endAddrBlocks = endAddrBlocks.subtract(BigInteger.ONE);
		Parameter endAddr = new Parameter(
				ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR,
				new SrLunFormat(endAddrBlocks));
		element.addParameter(endAddr);
		Parameter len = new Parameter(
				ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, new SrLunFormat(
						numberOfBlocks));
		element.addParameter(len);

		// parent disk
		CommKeyClassId parentCommKeyClassId = new CommKeyClassId(
				getCommKeys(), getClassId());
		Parameter parent = new Parameter(
				ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID,
				parentCommKeyClassId);
		element.addParameter(parent);
		element.setOperationInvoker(operationInvoker);
		element.setValues(ParameterCode.VSWITCH_ID, vSwitchesToSetData);
		return element;
	}

	public ConfigElementData getTotalSpaceSubdiskCed()
			throws IllegalValueException {
		// The whole disk can be allocated only when its free space equals its total space; any
		// occupied byte makes this throw.
		if (getTotalSpace().compareTo(getAllocationSpace()) > 0) {
			throw new IllegalValueException(
					"Some of the disk's space is occupied, cannot allocate entire disk");
		}
		// The single allocation uses the disk's own alias, every free byte, and start address
		// zero.
		return getVolumeAllocationCed(getAlias(), getAllocationSpace(),
				BigInteger.ZERO);
	}

	/**
	 * @return true if the disk has a single subDirectAccessDevice and no space
	 *         left for allocation.
	 */

	public boolean isTotalSpaceSubdisk() {
		// True only for exactly one sub-disk with no free bytes left, which is the case
		// getTotalSpaceSubdisk returns.
		return mySubDirectAccessDevices.size() == 1
				&& BigInteger.ZERO.equals(getAllocationSpace());
	}
	
	/**
	 * @return true if the whole disk space is available for allocation.
	 */

	public boolean isTotalSpaceAvailableForAllocation() {
		return getTotalSpace().equals(getAllocationSpace());
	}
	
	public SubDirectAccessDeviceImpl getTotalSpaceSubdisk() {
		if (isTotalSpaceSubdisk()) {
			return mySubDirectAccessDevices.get(0);
		} else {
			return null;
		}
	}

	public ConfigElementData getVolumeAllocationCed(String aAlias,
			BigInteger aSize, BigInteger aStartAddr)
			throws IllegalValueException {
		// Null, zero or negative sizes are a caller error reported as IllegalArgumentException,
		// while a size larger than the free space is reported as IllegalValueException with a
		// human-readable capacity.
		boolean isValidSize = ((aSize != null) && (BigInteger.ZERO
				.compareTo(aSize) < 0));
		if (!isValidSize) {
			throw new IllegalArgumentException("Allocation size " + aSize
					+ " is not valid. Subdisk alias: " + aAlias);
		} else if (aSize.compareTo(getAllocationSpace()) > 0) {

			String msg = ErrorMessage.CAPACITY_IS_TOO_HIGH
					.getMessage(Util.bytesToLargerUnits(aSize));
			throw new IllegalValueException(msg);
		}
		// A null aStartAddr asks the allocation tool to choose the start automatically.
		return myAllocationTool.getVolumeAllcationCed(aAlias, aSize, aStartAddr);
	}

	public SrFuture<Void> createSubDirectAccessDevice(String alias,
			BigInteger startAddr, BigInteger size, List<VSwitchImpl> vSwitches,
			CommKeyClassId operationInvoker) throws IllegalValueException {
		// The vSwitches list goes both into the request, where it is filtered by the validator,
		// and to the cluster call that submits it; the returned future completes when the cluster
		// finishes creating the element.
		ConfigElementData element = getSubdiskCreationCed(alias, startAddr,
				size, vSwitches, operationInvoker);
		return cluster.createElement(element, ClassID.SUB_DIRECT_ACCESS_DEVICE,
				alias + " for " + getAlias(), vSwitches);
	}

	public SrFuture<Void> createSubDirectAccessDevice(String alias,
                                                      BigInteger startAddr, BigInteger size) throws RemoteException, IllegalValueException {
		// The explicit start address and size are validated before building the request; the null
		// vswitch list makes the request target all legal connected vswitches.
		SubDirectAccessDeviceCreateValidator validator = new SubDirectAccessDeviceCreateValidator(
				this, alias, startAddr, size, cluster);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createSubDirectAccessDevice(alias, startAddr, size, null,
					null);
		}
	}

	public SrFuture<Void> createSubDirectAccessDevice(String alias,
                                                      BigInteger size) throws RemoteException, IllegalValueException {

		BigInteger startAddr = null;
		// The manager picks the start address for the requested size; null means no fragment fits,
		// reported as a capacity error.
		startAddr = myStorageSpaceManager.getBestFitStartAddress(size);
		if (startAddr != null) {
			return createSubDirectAccessDevice(alias, startAddr, size);

		} else {
			String msg = ErrorMessage.CAPACITY_IS_TOO_HIGH
					.getMessage(Util.bytesToLargerUnits(size));
            theLogger.trace(SrLogCategories.LEGACY, msg);
            
			throw new IllegalValueException(msg);
		}
	}

	public SrFuture<Void> createSubDirectAccessDevice(String alias)
			throws RemoteException, IllegalValueException {
		// Uses the size of the manager's last available space, so the new sub-disk fills that
		// region.
		BigInteger size = myStorageSpaceManager.getLastAvailableSpaceSize();
		return createSubDirectAccessDevice(alias, size);
	}

	public BigInteger getAccessibleSpace() {
		// A partitioned disk sums its sub-disks' accessible space; an unpartitioned disk reports
		// its whole total space.
		if (mySubDirectAccessDevices.size() > 0) {
			BigInteger accessibleSpace = BigInteger.ZERO;
			for (Iterator i = mySubDirectAccessDevices.iterator(); i.hasNext();) {
				SubDirectAccessDeviceImpl subDirectAccessDevice = (SubDirectAccessDeviceImpl) i
						.next();
				accessibleSpace = accessibleSpace.add(subDirectAccessDevice
						.getAccessibleSpace());
			}
			return accessibleSpace;
		}
		return getTotalSpace();
	}

	public BigInteger getAllocatedSpace() throws RemoteException {
		// With sub-disks, allocation is the sum of theirs. Without sub-disks, a disk under a
		// parent volume or a parent LU is fully allocated, and only a disk with neither counts as
		// zero allocated.
		if (mySubDirectAccessDevices.size() > 0) {
			BigInteger allocatedSpace = BigInteger.ZERO;
			for (Iterator i = mySubDirectAccessDevices.iterator(); i.hasNext();) {
				SubDirectAccessDevice subDirectAccessDevice = (SubDirectAccessDevice) i
						.next();
				allocatedSpace = allocatedSpace
						.add(subDirectAccessDevice.getAllocatedSpace());
			}
			return allocatedSpace;
		} else if (getParentVolume() != null){
			return getTotalSpace();
		}
		if (getParentVolume() == null && getParentLU() == null) {

			return BigInteger.ZERO;
		}
		return getTotalSpace();

	}

	protected String canBeDeleted() {
		// Sub-disks block deletion only when the superclass raised no objection. The
		// copy-operation check below runs whenever there is no parent volume and replaces any
		// earlier message.
		String msg = super.canBeDeleted();
		if (msg == null && !mySubDirectAccessDevices.isEmpty()) {
			return "You cannot remove " + getClassId() + " " + getAlias()
					+ ", because it has sub-disks";
		}
		if (getParentVolume() == null) {
			// A copy operation registered for this node blocks deletion. The message names the
			// device, then the operation and its short name, defaulting to "a copy operation" and
			// "copy" when the copy type is null.
			CopyOperationImpl oper = cluster.getCopyOperManager()
					.getCopyForNode(this.getCommKeyClassId());
			if (oper != null) {
				String[] msgBody = new String[3];
				msgBody[0] = this.toString();
				msgBody[1] = "a copy operation";
				msgBody[2] = "copy";
				VolumeOperationType copyOpType = oper.getCopyType();
				if (copyOpType != null) {
					msgBody[1] = "a " + copyOpType.toString();
					msgBody[2] = copyOpType.toString();

				}
				return ErrorMessage.CANNOT_DELETE_PHYS_STOR_IN_COPY
						.getMessage(msgBody);
			}
		}
		return msg;
	}

	protected String isValid(HashMap parameterList) {
		// A non-null message means invalid and is returned unchanged; null is the result for a
		// valid list.
		String msg = super.isValid(parameterList);
		if (msg != null) {
			return msg;
		}
		// Client values are converted in place in the caller's map to the server wrapper types; a
		// value of another type than the cast expects raises ClassCastException.
		Object wce = parameterList
				.get(ClientParameterCode.DIRECT_ACCESS_DEVICE_WCE_ENABLE_STATE);
		if (wce != null)
			parameterList.put(
					ClientParameterCode.DIRECT_ACCESS_DEVICE_WCE_ENABLE_STATE,
					new SrBoolean(((Boolean) wce).booleanValue()));
		Boolean allocable = (Boolean) parameterList
				.get(ClientParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE);
		if (allocable != null)
			parameterList.put(ClientParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE,new SrBoolean(allocable.booleanValue()));
		Integer blockSize = (Integer)parameterList.get(ClientParameterCode.SCSI_DEVICE_BLOCK_SIZE);
		if (blockSize != null)
			parameterList.put(ClientParameterCode.SCSI_DEVICE_BLOCK_SIZE, new SrInteger(blockSize));
		BigInteger blockNum = (BigInteger) parameterList.get(ClientParameterCode.SCSI_DEVICE_BLOCK_NUMBER);
		if (blockNum != null)
			parameterList.put(ClientParameterCode.SCSI_DEVICE_BLOCK_NUMBER, new SrLunFormat(blockNum));
		return null;
	}

	/**
	 * Turns a requested size and optional start address into either one sub-disk request or a
	 * concat volume of several, spread over the disk's free fragments in order.
	 */
	private class AllocationTool {

		ConfigElementData getVolumeAllcationCed(String aAlias,
				BigInteger aSize, BigInteger aStartAddr)
				throws IllegalValueException {
			List<StorageSpaceImpl> allFreeSpaces = myStorageSpaceManager
					.getFreeSpaceList();

			// The first fragment is the one containing aStartAddr, or the first free fragment when
			// no start address is given.
			StorageSpaceImpl firstFragmentInAllocation = getFragment(
					aStartAddr, allFreeSpaces);

			if (firstFragmentInAllocation == null) {
				throw new IllegalStateException(
						"First disk free-size fragment not found");
			}

			if (aStartAddr == null) {
				// automatic allocation
				aStartAddr = firstFragmentInAllocation.getStartAddress();
			}

			Allocable fakeFirstAllocable = createAllocable(
					firstFragmentInAllocation, aStartAddr);

			// Only fragments from the first chosen one to the end of the free list take part, so
			// allocation never goes back before the requested start.
			List<StorageSpaceImpl> fragmentsInUse = allFreeSpaces.subList(
					allFreeSpaces.indexOf(firstFragmentInAllocation),
					allFreeSpaces.size());

			List<Allocable> spacesForAllocation = Util
					.convertListType(fragmentsInUse);
			spacesForAllocation.set(0, fakeFirstAllocable);

			Map<Allocable, BigInteger> allocaMap = AllocationUtil
					.getSimpleAllocation(aSize, spacesForAllocation);

			if (allocaMap == null) {
				throw new IllegalStateException(
						"Allocation map is null although there is enough allocation space");
			}

			allocaMap.put(firstFragmentInAllocation, allocaMap
					.remove(fakeFirstAllocable));
			BigInteger blockSize = new BigInteger(String
					.valueOf(getBlockSize()));
			allocaMap = AllocationUtil.filterAllocationBySize(allocaMap,
					blockSize);

			// A single fragment yields a plain sub-disk request with the caller's alias. Its start
			// is the later of the fragment start and aStartAddr, which matters when the chosen
			// fragment begins after the requested address.
			if (allocaMap.size() == 1) {
				StorageSpaceImpl storageSpace = (StorageSpaceImpl) allocaMap
						.keySet().iterator().next();
				// Example: fragment starting at 1,000 and requested start 3,000 gives a sub-disk
				// starting at 3,000.
				BigInteger subdiskStart = storageSpace.getStartAddress()
						.max(aStartAddr);

				return getSubdiskCreationCed(aAlias, subdiskStart, allocaMap
						.get(storageSpace), null, null);
			}

			ConfigElementDataList subdisksCedList = new ConfigElementDataList(
					ConfigOperation.CREATE);
			// Child aliases continue from the last index the storage pool manager knows for
			// aAlias; with alias "vol" and last index 2, children are named "vol.3", "vol.4" and
			// so on.
			int aliasIndex = cluster.getStoragePoolMgr().getLastAliasIndex(
					aAlias);

			for (Allocable allocable : allocaMap.keySet()) {

				StorageSpaceImpl storageSpace = (StorageSpaceImpl) allocable;
				aliasIndex++;
				String subdiskChildAlias = aAlias + '.' + aliasIndex;
				BigInteger startAddr = storageSpace.getStartAddress().max
					(aStartAddr);
				ConfigElementData subdiskCed = getSubdiskCreationCed(
						subdiskChildAlias, startAddr, allocaMap.get
                                (storageSpace), null, null);
				subdisksCedList.add(subdiskCed);
			}

			// The sub-disk requests become children of a single concat volume request named with
			// the caller's alias.
			ConfigElementData concatCed = new ConfigElementData(
					ClassID.CONCAT_VOLUME, ConfigOperation.CREATE);
			concatCed.setValue(ParameterCode.VOLUME_ALIAS,
					new SrString(aAlias));
			concatCed.setValue(ParameterCode.VOLUME_CHILDREN, subdisksCedList);
			return concatCed;
		}

		/**
		 * Containment is half-open: a fragment from 1,000 of size 500 covers addresses 1,000 to
		 * 1,499. With no start address the first fragment is used, and an empty list then throws
		 * IndexOutOfBoundsException.
		 */
		private StorageSpaceImpl getFragment(BigInteger aStartAddr,
				List<StorageSpaceImpl> aFreeSpaceFragments) {
			StorageSpaceImpl firstFragmentInAllocation = null;
			if (aStartAddr != null) {
				for (StorageSpaceImpl fragment : aFreeSpaceFragments) {
					BigInteger fragmentStart = fragment.getStartAddress();
					BigInteger fragmentEnd = fragmentStart.add(fragment
							.getSize());
					if (fragmentStart.compareTo(aStartAddr) <= 0
							&& fragmentEnd.compareTo(aStartAddr) > 0) {
						firstFragmentInAllocation = fragment;
						break;
					}
				}
			} else {
				firstFragmentInAllocation = aFreeSpaceFragments.get(0);
			}
			return firstFragmentInAllocation;
		}

		/**
		 * Without a start address the fragment is used as is. Otherwise the anonymous allocable
		 * subtracts the offset into the fragment: allocation space 5,000 from start 1,000 with a
		 * requested start of 3,000 leaves 3,000.
		 */
		private Allocable createAllocable(
				final StorageSpaceImpl aFragment, final BigInteger aStartAddr) {
			if (aStartAddr == null) {
				return aFragment;
			}

			return new Allocable() {
				public BigInteger getAllocationSpace() {
					return aFragment.getAllocationSpace().subtract(
							aStartAddr.subtract(aFragment.getStartAddress()));
				}
			};
		}
	};

	/**
	 * Clears this physical storage's tree.
	 * 
	 * @throws RemoteException
	 */
	public void clear() throws RemoteException {
		// Until changeParameterList runs again, the manager is null.
		mySubDirectAccessDevices.clear();
		allocatedSpace.clear();
		myStorageSpaceManager = null;
		m_storageSpaceStatus.clear();
		// The superclass is cleared after this class's own state.
		super.clear();
	}

	private int synchronizeSubdisks() throws RemoteException,
			IllegalValueException {

		// Each sub-disk is synchronized even if an earlier one fails; the numerically largest
		// status code is kept, and all collected error messages are thrown together at the end.
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		int syncRetVal = 0, sdRetVal;

		for (Iterator iter = mySubDirectAccessDevices.iterator(); iter
				.hasNext();) {
			try {
				SubDirectAccessDevice subDirectAccessDevice = (SubDirectAccessDevice) iter
						.next();
				sdRetVal = subDirectAccessDevice.synchronize();
	            theLogger.trace(SrLogCategories.LEGACY,
	            		 "Sync of Disk ", getAlias(), "Subdisk ", 
	            		 subDirectAccessDevice.getAlias(), " Sync status ", sdRetVal);
				if (sdRetVal > syncRetVal)
					syncRetVal = sdRetVal;
			} catch (IllegalValueException ive) {
				theLogger.warn(SrLogCategories.LEGACY,ive);
				errMsg.append(" \n");
				errMsg.append(ive.getMessage());
				errOccured = true;
			}
		}

		if (errOccured)
			// Throw an exception if some error occurred when trying to begin
			// sync of caller subdirectAccessDevice
			throw new IllegalValueException(errMsg.toString());

		/*
		 * If the disk has one or more disk which did not finished sync yet, its
		 * state is still 'needs to sync'. (And in any other case its sync state
		 * is equal to the state of its worst sub directAccessDevice).
		 * 
		 */
		if (syncRetVal == SYNC_STATUS_ALREADY_SYNCHING)
			syncRetVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		return syncRetVal;
	}

	/**
	 * Sends start sync request only to devices that need to sync. If a certain
	 * subdisk doesn't need to sync, its synchronize() just returns the quick
	 * sync status. If the current disk is in sync_pending mode (which means
	 * that some of its sub directAccessDevices are in need to sync and some are
	 * already sync'd), then we set this disk's sync status to needs to sync.
	 * Only when all the sub directAccessDevice are sync'd, the current disk
	 * sync status becomes OK_SYNCED.
	 * 
	 */
	public synchronized int synchronize() throws RemoteException,
			IllegalValueException {

		// The inherited step runs first; sub-disks are synchronized only when it returns
		// SYNC_STATUS_END_OK, otherwise its status is returned as is.
		int retVal = 0;
		theLogger.trace(SrLogCategories.LEGACY,
				"Start to synchronize ", getClassId(), " ", this
				.toString());
				
        theLogger.info(SrLogCategories.LEGACY,
        		 "Start Sync of Disk ", getAlias() );
		/*
		 * call synchronize to start sync for this disk, i.e. run checks if
		 * there's some task that prevents the disk from starting sync.
		 */
		retVal = super.synchronize();
        theLogger.trace(SrLogCategories.LEGACY,
        		 "Sync of target ", getAlias() , " After Super completion status ", retVal);
        		
        
		if (retVal == SYNC_STATUS_END_OK) {
			retVal = synchronizeSubdisks();
			// ALREADY_SYNCHING is reported as waiting for completion, and an ERROR status clears
			// the pending-synchronize flag.
			switch (retVal) {
			case SYNC_STATUS_ALREADY_SYNCHING:
				retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION; // wait for the
				// sub-disks to sync
				break;
			case SYNC_STATUS_ERROR:
				setSynchronizePending(false); // The subdisks are already
				// synced, set state to OK_SYNCED
				break;
			}
		}

		return retVal;
	}

	/**
	 * Sends sync request only to devices that need to sync. If a certain
	 * subdisk doesn't need to sync, its synchronize() just returns the quick
	 * sync status. If the current disk is in sync_pending mode (which means
	 * that some of its sub directAccessDevices are in need to sync and some are
	 * already sync'd), then we set this disk's sync status to needs to sync.
	 * Only when all the sub directAccessDevice are sync'd, the current disk
	 * sync status becomes OK_SYNCED.
	 * 
	 */
	public synchronized void syncDataWasChanged() throws RemoteException,
			IllegalValueException {
		// Sub-disks are synchronized only when the disk itself does not need synchronizing; their
		// combined status is discarded, but an IllegalValueException still propagates.
		if (!isNeedToSynchronize()) {
			synchronizeSubdisks();
		}
	}

	public void registerToPropagatedStateChange() {
		// Registers this disk with the cluster as an object that depends on propagated state
		// changes.
		cluster.addPropagationStateDependentObjectAndListener(this);
	}

	public AlarmGenerator getAlarmGenerator() {
		// Returns the single shared alarm generator for direct access devices.
		return DirectAccessDeviceAlarmGenerator.getThisInstance();
	}

	public SubDirectAccessDevice getSubDirectAccessDevice(BigInteger startAddr,
			BigInteger endAddr, VSwitchImpl vSwitch) {
		SubDirectAccessDeviceImpl sd;
		// Returns the first sub-disk known to vSwitch whose inclusive range overlaps startAddr to
		// endAddr: with a query of 100 to 199, a sub-disk 0 to 99 is skipped and one from 99 to
		// 150 matches.
		for (Enumeration e = getSubDirectAccessDevices().elements(); e
				.hasMoreElements();) {
			sd = (SubDirectAccessDeviceImpl) e.nextElement();
			if (sd.isKnownByVSwitch(vSwitch)) {
				BigInteger start = sd.getStartAddress(vSwitch);
				BigInteger end = sd.getEndAddress(vSwitch);
				if (end.compareTo(startAddr) < 0 || start.compareTo(endAddr) > 0) {
					continue;
				} else {
					return sd;
				}
			}
		}
		return null;
	}

	public HashMap getInconsistentSubDirectAccessDevice() {
		// Only redundant disks are checked. Each non-redundant sub-disk seen by the first vswitch
		// is paired with an overlapping sub-disk seen by the other vswitch, and the map stays
		// null, never empty, when no pair is found.
		if (isRedundant()) {
			VSwitchImpl firstVSwitch = getFirstVSwitch();
			Vector<SubDirectAccessDeviceImpl> notRedundantVector = new Vector<SubDirectAccessDeviceImpl>(
					getNotRedundantSubDirectAccessDevices(firstVSwitch));
			VSwitchImpl otherVSwitch = cluster.getOtherVSwitch(firstVSwitch);
			SubDirectAccessDeviceImpl notRedundantSD;
			BigInteger startAddr;
			BigInteger endAddr;
			SubDirectAccessDevice inconsistent;
			HashMap inconsistentSDs = null;
			for (Enumeration e = notRedundantVector.elements(); e
					.hasMoreElements();) {
				notRedundantSD = (SubDirectAccessDeviceImpl) e
						.nextElement();
				startAddr = notRedundantSD.getStartAddress(firstVSwitch);
				endAddr = notRedundantSD.getEndAddress(firstVSwitch);
				if ((inconsistent = getSubDirectAccessDevice(startAddr,
						endAddr, otherVSwitch)) != null) {
					if (inconsistentSDs == null) {
						inconsistentSDs = new HashMap();
					}
					inconsistentSDs.put(notRedundantSD, inconsistent);
				}
			}
			return inconsistentSDs;
		}
		return null;
	}

	/**
	 * Reports sub-disks on a disk that is itself a member of a volume.
	 */
	public boolean hasIllegalSubDirectAccessDevice() {
		// A disk cannot have sub-directAccessDevices on it if it has a
		// parentVolume
		if ((getParentVolume() != null)
				&& (!getSubDirectAccessDevices().isEmpty())) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasSubdisks() {
		return !getSubDirectAccessDevices().isEmpty();
	}

	protected boolean compareNoAffectOnVirtualizationWith(
			GeneralSCSIDeviceImpl device) {
		// Returns false when the superclass finds a difference or exactly one side has no cached
		// block count. Otherwise it is true when block sizes and counts match, or when either
		// count is zero; for example, 0 blocks against 2,048 blocks counts as equal.
		boolean result = super.compareNoAffectOnVirtualizationWith(device);
		if (result) {

			if ((numberOfBlocks != null && ((DirectAccessDeviceImpl) device).numberOfBlocks == null)
					|| (numberOfBlocks == null && ((DirectAccessDeviceImpl) device).numberOfBlocks != null)) {
				return false;
			} else if (blockSize.compareTo(((DirectAccessDeviceImpl) device).blockSize) == 0
					&& ((numberOfBlocks == null
							&& ((DirectAccessDeviceImpl) device).numberOfBlocks == null || numberOfBlocks
							.compareTo(((DirectAccessDeviceImpl) device).numberOfBlocks) == 0))
					|| (numberOfBlocks != null && numberOfBlocks.intValue() == 0)
					|| (((DirectAccessDeviceImpl) device).numberOfBlocks != null && ((DirectAccessDeviceImpl) device).numberOfBlocks
							.intValue() == 0)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean isIllegalDownHierarchy() {
		// Down-hierarchy problems are overlapping sub-disks across vswitches, or sub-disks under a
		// parent volume.
		return (getInconsistentSubDirectAccessDevice() != null
				|| hasIllegalSubDirectAccessDevice());
	}

	public boolean isIllegalUpHierarchy() {
		// The parent volume's own up-hierarchy check is used when one exists; otherwise a parent
		// LU defers to its head LU's volume-operation check. The sub-disk checks then apply in
		// either case, and the result is inverted.
		VolumeImpl parentVol = getParentVolume();
		LUImpl parentLu = getParentLU();

		boolean isOk = true;
		if (parentVol != null) {
			isOk = !parentVol.isIllegalUpHierarchy();
		} else if (parentLu != null) {
			isOk = getHeadLU().isLegitimateForVolumeOperation();
		}

		if (isOk) {
			isOk = getInconsistentSubDirectAccessDevice() == null
					&& !hasIllegalSubDirectAccessDevice();

		}
		return !isOk;
	}

	protected ArrayList<ParameterCode> getParamsForCreation() {
		// Block count is among the creation parameters listed here, while block size is not.
		ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
		params.add(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
		params.add(ParameterCode.PHYSICAL_STORAGE_LUN);
		params.add(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
		params.add(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE);
		params.add(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
		return params;
	}
	
	public BigInteger getAllocationSpace() {
		// Free bytes of the disk; a RemoteException is logged and reported as zero, so callers see
		// a full disk, while an unknown total space gives null.
		try {
			return getNonAllocatedSpace();
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION, e);
		}
		return BigInteger.ZERO;
	}

}
