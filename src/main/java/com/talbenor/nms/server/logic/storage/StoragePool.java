/*
 * Keeps an in-memory list of SCSI storage devices and answers lookups over it by alias, entity
 * name, LUN, serial number, LU identifiers, RAID WWN prefix and drive type.
 * getSCSIDeviceParameterList reads a reported element's parameters, traces them, then chooses
 * between matching by entity name and LUN or by serial number and LU identifiers. storageChanged
 * looks for an iSCSI device's counterpart on the other vswitch and merges the two when each is
 * seen by only part of the cluster. synchronize runs every device's own synchronize and gathers
 * their errors into one exception. All methods share the single list and none is synchronized.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.LUIdentifierImpl;
import com.talbenor.nms.server.logic.physstorage.Storageable;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class StoragePool {
	/**
	 * The one list every query scans; lookups that return a single device give the first match in
	 * insertion order.
	 */
	private ArrayList<GeneralSCSIDeviceImpl> myPool = new ArrayList<GeneralSCSIDeviceImpl>();
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * WWNs shorter than this are rejected by getStoragesByRaidWWN, and one less than this is the
	 * length of the RAID prefix it searches for.
	 */
	private static final int IBM_RAID_WWN_LENGTH = 16;

	/**
	 * Calculate the total capacity of all storage.
	 * 
	 * @return return the total storage capacity
	 */
	public BigInteger getTotalCapacity() {
		// An empty pool gives ZERO; devices whose total space is null add nothing rather than
		// failing the sum.
		BigInteger capacity = BigInteger.ZERO;
		for (GeneralSCSIDeviceImpl storage : this.getAll()) {
			BigInteger total = storage.getTotalSpace();
			if (total != null) {
				capacity = capacity.add(storage.getTotalSpace());
			}
		}

		return capacity;
	}

	/**
	 * Appends with no duplicate check and always reports true, so adding the same device twice
	 * lists it twice.
	 */
	public boolean addStorage(GeneralSCSIDeviceImpl storage) {
		myPool.add(storage);
		return true;
	}

	/**
	 * Relies on the device class's equals, which is also what removeStorage uses.
	 */
	public boolean isContain(GeneralSCSIDeviceImpl storage) {
		return myPool.contains(storage);
	}

	/**
	 * ArrayList.remove(Object) drops only the first equal entry and returns false when none is
	 * present.
	 */
	public boolean removeStorage(GeneralSCSIDeviceImpl storage) {
		return myPool.remove(storage);
	}

	/*
	 * Following Storage changed event handling: check if this LU doesn't exist on both vswitches change this new LU
	 * instance to hold ONLY the elements that are new, and should be merged In case this is a new LU on ALL
	 * initiators, the underlined merge logic handles it because changes are treated as complementary elements added by
	 * each intr.
	 */
	public void storageChanged(GeneralSCSIDeviceImpl storage) throws RemoteException, IllegalValueException,
			InvalidElementException {

		if (storage == null) {
			return;
		}

		ClusterImpl cluster = storage.getCluster();

		// search for matching storage
		GeneralSCSIDeviceImpl matchDevice = getMatchingSCSIDevice(storage);
		// With no counterpart on another vswitch, nothing is merged or notified.
		if (matchDevice != null) {
			// check if one of them doesn't exist on all initiators & they are not same LUN on different InitﬁHBA's
			int noOfConnectedVSwitches = cluster.getConnectedVSwitches().length;

			List<VSwitchImpl> storageVSwitches = storage.getConnectedVSwitchesAsList();
			List<VSwitchImpl> matchDeviceVSwitches = matchDevice.getConnectedVSwitchesAsList();

			// Example with two connected vswitches: storage on [A] and match on [B] gives 1<2, 1<2
			// and [A] lacking B, so they merge; a match already on [A,B] fails 2<2 and is left
			// alone.
			boolean complementaryElements = (storageVSwitches.size() < noOfConnectedVSwitches)
					&& (matchDeviceVSwitches.size() < noOfConnectedVSwitches)
					&& (!storageVSwitches.containsAll(matchDeviceVSwitches));

			matchDevice = getMatchingSCSIDevice(storage);
			if (complementaryElements) {
				// The existing device absorbs the new instance before the DR root is told that the
				// new instance was replaced by it, so listeners see the merged device.
				matchDevice.merge(storage);
				// after merge, the storage arg holds the complementary elements (now double up with the rest).
				DRRootImpl.getInstance().notifyVolumeReplaced(storage, matchDevice);
			}
		}
	}

	/**
	 * Find the matching SCSIDevice that matches the arg one. Matching is done by looking for the OTHER Initiator's own
	 * instance of this Phys LU
	 */
	private GeneralSCSIDeviceImpl getMatchingSCSIDevice(GeneralSCSIDeviceImpl storage) throws RemoteException {

		// find if an instance of the deviceEntry exist on another Initiator
		if (PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.equals(storage.getTransportType())) {
			// Only iSCSI devices get a counterpart search; every other transport type yields null.
			VSwitchImpl otherVs;
			ClusterImpl cluster = storage.getCluster();

			int numberOfConnectedVSwitches = cluster.getConnectedVSwitches().length;
			List<VSwitchImpl> storageVSwitches = storage.getConnectedVSwitchesAsList();

			// search matching storage only in case it doesn't exists in all
			if (storageVSwitches.size() < numberOfConnectedVSwitches) {
				// The counterpart is sought on the vswitch the cluster pairs with the device's
				// first connected vswitch.
				otherVs = cluster.getOtherVSwitch(storageVSwitches.get(0));

				// Serial numbers are enforced (ignoreSn false) and only devices known by that
				// other vswitch are considered.
				GeneralSCSIDevice match = getSCSIDeviceByEntityNameAndLun(storage.getTypeConstant(), storage
						.getEntityName(), storage.getLUN(), storage.getSerialNumber(), false, otherVs);
				return (GeneralSCSIDeviceImpl)match;
			}
		}
		return null;
	}

	/**
	 * Type, entity name and LUN must all be equal; a null vswitch turns off the vswitch filter and
	 * ignoreSn turns off the serial check.
	 */
	private GeneralSCSIDevice getSCSIDeviceByEntityNameAndLun(PhysicalStorageTypeConstant type, String entityName,
			String lunStr, String lunSn, boolean ignoreSn, VSwitchImpl vswitch) throws RemoteException {
		for (Iterator i = getAll().iterator(); i.hasNext();) {
			GeneralSCSIDeviceImpl device = (GeneralSCSIDeviceImpl)i.next();

			if ((vswitch == null) || (device.isKnownByVSwitch(vswitch))) {
				if (device.getTypeConstant().equals(type)) {
					if (device.getEntityName().equals(entityName)) {
						if (device.getLUN().equals(lunStr)) {
							if (ignoreSn)
								return device;
							else {
								String deviceSn = device.getSerialNumber();
								// Serials match when both are non-empty and equal, or when both
								// are null or empty; e.g. "X" against "" fails, null against null
								// matches.
								if (((((lunSn != null) && (deviceSn != null)) && (deviceSn.length() > 0)) && (deviceSn
										.equals(lunSn)))
										|| ((((lunSn == null) || (lunSn.length() == 0))) && ((deviceSn == null) || (deviceSn
												.length() == 0)))) {
									return device;
								}
							}
						}
					}
				}
			}
		}

		return null;
	}

	public void removeAll() {
		// Only empties the list; the removed devices are not touched.
		myPool.clear();
	}

	public int size() {
		return myPool.size();
	}

	public List<GeneralSCSIDeviceImpl> getAll() {
		// Returns the backing list itself, so a caller that changes it changes the pool.
		return myPool;
	}

	/**
	 * @param alias
	 *            the storage alias name
	 * @return the first storage object with that alias; null if none exists
	 */
	public Storageable getStorageByAlias(String alias) {
		// Returns the first device whose alias equals the argument, in insertion order.
		for (GeneralSCSIDeviceImpl storage : this.getAll()) {
			if (storage.getAlias().equals(alias)) {
				return storage;
			}
		}
		return null;
	}

	public GeneralSCSIDevice[] getStoragesByEntityName(String entityName) {
		ArrayList<GeneralSCSIDeviceImpl> storages = new ArrayList<GeneralSCSIDeviceImpl>();

		// Collects every device whose entity name is exactly equal, so one entity with several
		// LUNs yields several entries.
		for (GeneralSCSIDeviceImpl storage : this.getAll()) {
			if (storage.getEntityName().equals(entityName)) {
				storages.add(storage);
			}
		}

		GeneralSCSIDevice[] storagesArray = new GeneralSCSIDevice[storages.size()];
		return storages.toArray(storagesArray);
	}

	/**
	 * Gets all storages of the same RAID, which is reflected in the WWN
	 * 
	 * @param aRaidWWN
	 *            - The WWN of any device in the RAID
	 * @return List of storages of the same RAID
	 */
	public List<GeneralSCSIDevice> getStoragesByRaidWWN(final String aRaidWWN) {
		// In case the WWN is undefined, or not valid
		if ((aRaidWWN == null) || (aRaidWWN.length() < IBM_RAID_WWN_LENGTH)) {
			// A null or short WWN gives a new empty list rather than null.
			return new ArrayList<GeneralSCSIDevice>();
		}

		// Keeps characters 0 to 14, i.e. the first 15, and a device belongs to the RAID when its
		// entity name contains that text anywhere.
		final String raidIdentifier = aRaidWWN.substring(0, IBM_RAID_WWN_LENGTH - 1);

		SrFilterSimpleRule<GeneralSCSIDevice> belongsToRaidRule = new SrFilterSimpleRule<GeneralSCSIDevice>() {
			public boolean isValid(GeneralSCSIDevice newObject, Object... params) {
				if (!((GeneralSCSIDeviceImpl)newObject).getEntityName().contains(raidIdentifier)) {
					return false;
				}

				return true;
			}
		};

		// The filter runs over a new ArrayList copied from the pool, so the pool itself is not
		// altered.
		SrFilteredArrayList<GeneralSCSIDevice> filteredList = new SrFilteredArrayList<GeneralSCSIDevice>(
				new ArrayList<GeneralSCSIDevice>(getAll()), belongsToRaidRule);

		return filteredList.getAllOfMatched();
	}

	public GeneralSCSIDevice getStoragesByEntityNameAndLUN(String entityName, int lun) {
		GeneralSCSIDevice[] devices = this.getStoragesByEntityName(entityName);
		for (int i = 0; i < devices.length; i++) {
			// Each LUN string is parsed as a decimal int, so a LUN that is not a plain integer
			// makes Integer.parseInt throw NumberFormatException.
			if (Integer.parseInt(((GeneralSCSIDeviceImpl)devices[i]).getLUN()) == lun) {
				return devices[i];
			}
		}
		return null;
	}

	/**
	 * Finds the pooled device that corresponds to a newly reported element; clusterForDebug
	 * supplies the CommKeyRefMap for the trace text and the comparison mode.
	 */
	public GeneralSCSIDeviceImpl getSCSIDeviceParameterList(ClusterImpl clusterForDebug, ConfigElementData aCED)
			throws RemoteException {
		SrString serialNo = (SrString)aCED.getValue(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);

		CommKeyClassId[] luIds = (CommKeyClassId[])aCED.getValue(ParameterCode.PHYSICAL_STORAGE_LU_IDENTIFIER);
		Object alias = aCED.getValue(ParameterCode.PHYSICAL_STORAGE_ALIAS);
		CommKeyClassId vSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);

		StringBuffer msg = new StringBuffer();
		msg.append(vSwitch);
		msg.append(" - New element: ");
		msg.append(alias);
		msg.append("; Serial No. ");
		msg.append(serialNo);
		LUIdentifierImpl luId = null;

		if (luIds != null) {
			// Only the first LU ID key is resolved here, and only to build the trace message.
			luId = (LUIdentifierImpl)clusterForDebug.getCommKeyRefMap().getRefByCommKeyClassID(luIds[0]);

			if (luId != null) {
				msg.append("; LU ID (assoc., codeset, type, value): ");
				msg.append(luId.getAssociation());
				msg.append(", ");
				msg.append(luId.getCodeSet());
				msg.append(", ");
				msg.append(luId.getType());
				msg.append(", ");
				msg.append(luId.getValue());
			} else {
				msg.append("; LU ID is null (in logic) ");
			}
		} else {
			msg.append("; LU ID is null (in parameterList) ");
		}

		theLogger.trace(SrLogCategories.LEGACY, msg);

		PhysicalStorageTypeConstant type = ((PhysicalStorageTypeConstant)aCED
				.getValue(ParameterCode.PHYSICAL_STORAGE_TYPE));

		// Block count and block size stay null when the element does not report them.
		BigInteger blockNumValue = null;
		SrLunFormat blockNum = (SrLunFormat)aCED.getValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
		if (blockNum != null)
			blockNumValue = (BigInteger)blockNum.value();

		Integer blockSizeValue = null;
		SrInteger blockSize = (SrInteger)aCED.getValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
		if (blockSize != null)
			blockSizeValue = (Integer)blockSize.value();

		boolean storageComparison3 = clusterForDebug.isStorageComparison3();
		String serialNoValue = (serialNo != null) ? (String)serialNo.value() : null;

		// Entity name and LUN are used when the serial or LU IDs are missing or the cluster runs
		// storageComparison3; otherwise the serial and LU IDs decide.
		if ((serialNo == null) || serialNo.equals("") || (luIds == null) || storageComparison3) {
			SrEntityNameFormat entityName = (SrEntityNameFormat)aCED
					.getValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
			SrLunFormat srlun = (SrLunFormat)aCED.getValue(ParameterCode.PHYSICAL_STORAGE_LUN);
			// The LUN is turned into the same string form devices keep, so the later equals
			// comparison with getLUN lines up.
			String lun = GeneralSCSIDeviceImpl.formatSCSIDeviceLUN(srlun);

			return getSCSIDeviceByEntityNameAndLun(entityName, lun, type, serialNoValue, blockNumValue, blockSizeValue);
		} else {
			return getSCSIDeviceBySerialNoAndLUIds(serialNoValue, luIds, type, blockNumValue, blockSizeValue);
		}
	}

	/**
	 * Compares block number and block size of a direct access device; a value of 1 (size) or 0 (number) on either side
	 * matches anything. Devices of other classes always match.
	 */
	private boolean isDeviceBlockEquals(GeneralSCSIDeviceImpl device, BigInteger blockNum, Integer blockSize) {
		// Example: device size 512 against requested 1 counts as equal, device blocks 1000 against
		// requested 0 counts as equal, but 1000 blocks against 2000 does not.
		if (device.getClassId().equals(ClassID.DIRECT_ACCESS_DEVICE)) {
			BigInteger deviceBlockNum = ((DirectAccessDeviceImpl)device).getNumberOfBlocks();
			int deviceBlockSize = ((DirectAccessDeviceImpl)device).getBlockSize();
			boolean blockSizeEqual = (deviceBlockSize == blockSize.intValue()) || (deviceBlockSize == 1)
					|| (blockSize.intValue() == 1);
			boolean blockNumEqual = (deviceBlockNum.compareTo(blockNum) == 0) || (blockNum.compareTo(BigInteger.ZERO) == 0)
					|| (deviceBlockNum.compareTo(BigInteger.ZERO) == 0);

			return blockNumEqual && blockSizeEqual;
		}

		return true;
	}

	private GeneralSCSIDeviceImpl getSCSIDeviceByEntityNameAndLun(SrEntityNameFormat entityName, String lun,
			PhysicalStorageTypeConstant type, String serialNo, BigInteger blockNum, Integer blockSize) {
		// Devices that have both a serial number and LU identifiers are never returned here; the
		// serial/LU ID lookup handles them.
		for (GeneralSCSIDeviceImpl device : getAll()) {
			String deviceSerialNo = device.getSerialNumber();
			boolean deviceSNExists = (deviceSerialNo != null) && (deviceSerialNo.length() > 0);
			if (deviceSNExists && (device.getLUIdentifier() != null))
				continue;

			ClusterImpl cluster = device.getCluster();
			// The comparison mode comes from each device's own cluster, and when set the serial
			// numbers are not compared at all.
			boolean storageComparison3 = cluster.isStorageComparison3();

			boolean snExists = (serialNo != null) && (serialNo.length() > 0);
			// Otherwise serials must be both present and equal or both absent, with type, entity
			// name value, LUN and block data also matching.
			if (((storageComparison3)
					|| (((deviceSNExists) && (snExists) && (deviceSerialNo.equals(serialNo)) || ((!deviceSNExists) && (!snExists)))))
					&& (device.getTypeConstant().equals(type))
					&& (device.getEntityNameValue().equals(entityName))
					&& (device.getLUN().equals(lun))
					&& isDeviceBlockEquals(device, blockNum, blockSize))	
				return device;
		}
		return null;
	}

	public GeneralSCSIDevice getSCSIDeviceByEntityNameLunAndSerialNumber(String entityName, String lunStr, String lunSn,
			PhysicalStorageTypeConstant type) throws RemoteException {
		// Enforces the serial rule and searches the whole pool regardless of vswitch.
		return getSCSIDeviceByEntityNameAndLun(type, entityName, lunStr, lunSn, false, null);
	}

	public GeneralSCSIDevice getSCSIDeviceByEntityNameAndLun(String entityName, String lunStr,
			PhysicalStorageTypeConstant type) throws RemoteException {
		// Same search as above but the serial number plays no part.
		return getSCSIDeviceByEntityNameAndLun(type, entityName, lunStr, null, true, null);
	}

	private GeneralSCSIDeviceImpl getSCSIDeviceBySerialNoAndLUIds(String serialNo,
			CommKeyClassId[] luIdsCommKeyClassId, PhysicalStorageTypeConstant type, BigInteger blockNum,
			Integer blockSize) {

		// An empty key array returns null without scanning the pool.
		if (luIdsCommKeyClassId.length > 0) {
			for (Iterator e = getAll().iterator(); e.hasNext();) {
				GeneralSCSIDeviceImpl device = (GeneralSCSIDeviceImpl)e.next();
				if (!device.getTypeConstant().equals(type)) {
					continue;
				}

				List<LUIdentifierImpl> deviceLuIds = device.getLUIdentifier();
				String deviceSerialNo = device.getSerialNumber();

				// A device with no serial or no LU identifiers can never match this way; it is
				// skipped, with a trace only when its LU list is empty.
				if ((deviceSerialNo == null) || deviceSerialNo.equals("") || (deviceLuIds == null)
						|| (deviceLuIds.size() <= 0)) {
					if ((deviceLuIds == null) || (deviceLuIds.size() == 0)) {
						if (deviceSerialNo != null) {
							theLogger.trace(SrLogCategories.LEGACY, device.getClassId(), " ", device.getAlias(),
									" Serial# ", deviceSerialNo, " ; deviceLuIds ", deviceLuIds,
									" - LU ID is empty ==> is not equal to serialNo with length ", luIdsCommKeyClassId.length);
						} else {
							theLogger.trace(SrLogCategories.LEGACY, device.getClassId(), " ", device.getAlias(),
									" Serial# is null ==> is not equal to ", serialNo);
						}
					}
					continue;
				} else if (!deviceSerialNo.equals(serialNo)) {
					theLogger.trace(SrLogCategories.LEGACY, device.getClassId(), " ", device.getAlias(),
							" - SerialNo ", deviceSerialNo, " is not equal to ", serialNo);
					continue;
				} else if (luIdsCommKeyClassId.length != deviceLuIds.size()) {
					theLogger.trace(SrLogCategories.LEGACY, device.getClassId(), " ", device.getAlias(),
							" - LU ID size ", deviceLuIds.size(), " is not equal to ", luIdsCommKeyClassId.length);
					continue;
				}

				// Keys are resolved through the device's own cluster map; with equal sizes,
				// containsAll means every reported LU ID is among the device's.
				CommKeyRefMap refMap = device.getCluster().getCommKeyRefMap();
				Vector<LUIdentifierImpl> luIds = new Vector<LUIdentifierImpl>(luIdsCommKeyClassId.length);

				for (int i = 0; i < luIdsCommKeyClassId.length; i++) {
					LUIdentifierImpl luId = (LUIdentifierImpl)refMap.getRefByCommKeyClassID(luIdsCommKeyClassId[i]);
					luIds.addElement(luId);
				}

				if (deviceLuIds.containsAll(luIds) && isDeviceBlockEquals(device, blockNum, blockSize))
					return device;
			}
		}

		return null;
	}

	public boolean isAliasExist(String alias) {
		// An alias counts as taken when a pooled device or any sub-device of a direct access
		// device uses it.
		if (isSCSIDeviceAliasExist(alias)) {
			return true;
		}

		if (getSubDirectAccessDevice(alias) != null) {
			return true;
		}

		return false;
	}

	public boolean isSCSIDeviceAliasExist(String alias) {
		for (GeneralSCSIDeviceImpl device : getAll()) {
			if (device.getAlias().equals(alias)) {
				return true;
			}
		}
		return false;
	}

	public DirectAccessDeviceImpl getSubDirectAccessDevice(String aSubDiskAlias) {
		for (GeneralSCSIDeviceImpl device : this.getAll()) {
			// Checked with instanceof rather than the type constant; the first device holding that
			// sub-disk alias is returned.
			if ((device instanceof DirectAccessDeviceImpl)
					&& ((DirectAccessDeviceImpl)device).isSubDirectAccessDeviceAliasExist(aSubDiskAlias)) {
				return (DirectAccessDeviceImpl)device;
			}
		}

		return null;
	}

	public int synchronize() throws RemoteException, IllegalValueException {
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		// Starts at 0, so the result is the largest value any device returns and never below 0;
		// e.g. 0, 2, 1 gives 2.
		int retVal = 0;
		for (Iterator iterator = getAll().iterator(); iterator.hasNext();) {
			GeneralSCSIDevice device = (GeneralSCSIDeviceImpl)iterator.next();
			try {
				int deviceRetVal = device.synchronize();
				if (deviceRetVal > retVal) {
					retVal = deviceRetVal;
				}
			} catch (IllegalValueException ive) {
				theLogger.error(SrLogCategories.EXCEPTION, ive);
				if (ive.getMessage() != null) {
					// Messages are appended with no separator between them.
					errMsg.append(ive.getMessage());
				}
				errOccured = true;
			}
		}

		if (errOccured) {
			// One combined exception is thrown only after every device has run; a RemoteException
			// instead propagates at once and stops the loop.
			throw new IllegalValueException(errMsg.toString());
		}

		return retVal;
	}

	public List<DirectAccessDeviceImpl> getAllDisks() {
		// A null drive type means no drive type condition.
		return getAllDisks(null);
	}

	public List<DirectAccessDeviceImpl> getAllDisks(final PhysicalStorageDriveTypeConstant aDriveType) {
		SrFilterSimpleRule<GeneralSCSIDeviceImpl> onlyDisksRule = new SrFilterSimpleRule<GeneralSCSIDeviceImpl>() {
			public boolean isValid(GeneralSCSIDeviceImpl aNewObject, Object... aParams) {
				// Selects devices whose type constant is direct access.
				return PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE.equals(aNewObject.getTypeConstant());
			}
		};

		SrFilterSimpleRule<GeneralSCSIDeviceImpl> driveTypeRule = new SrFilterSimpleRule<GeneralSCSIDeviceImpl>() {
			public boolean isValid(GeneralSCSIDeviceImpl aNewObject, Object... aParams) {
				// With no drive type given this rule accepts every device, otherwise it needs an
				// equal drive type.
				if (aDriveType == null) {
					return true;
				}

				return aDriveType.equals(aNewObject.getDriveType());
			}
		};

		SrFilteredArrayList<GeneralSCSIDeviceImpl> filteredList = new SrFilteredArrayList<GeneralSCSIDeviceImpl>();
		// Both rules are added before the pool's devices are added to the filtered list.
		filteredList.addRule(onlyDisksRule);
		filteredList.addRule(driveTypeRule);
		filteredList.addAll(getAll());

		return Util.convertListType(filteredList.getAllOfMatched());
	}
}
