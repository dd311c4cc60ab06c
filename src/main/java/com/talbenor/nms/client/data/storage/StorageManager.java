/*
 * Keeps a client-side registry of storage device nodes, grouped by cluster, and builds those nodes
 * from server stubs. readAllStorageDataFromServer visits each cluster and calls
 * readStorageDataFromServer, which fetches the cluster's devices over RMI. For each device it
 * reuses or creates a node through SystemRootNode's stub-to-node map, copies the device's
 * attributes onto it, and builds subdisk nodes for direct access devices. The batch then goes to
 * addStorageData, which files each node under its cluster, lets RaidManager react to each disk and
 * notifies registered listeners. The remaining methods filter, sort and sum disk lists for volume
 * creation, and gather subdisks and aliases per cluster.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.event.storage.StorageManagerEvent;
import com.talbenor.nms.client.event.storage.StorageManagerListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.filter.SrFilterRule;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * StorageManager holds the local storage nodes, grouped by cluster.
 */
public class StorageManager extends Manager {
	/**
	 * Filled only by addStorage and emptied by removeStorage and removeStorages; addStorage never
	 * checks for duplicates, so a list can hold the same node more than once if it is added twice.
	 */
	private Map<ClusterNode, List<StorageDeviceNode>> theClusterToStoragesMap = new HashMap<ClusterNode, List<StorageDeviceNode>>();

	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	private static StorageManager theInstance = null;
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Passed to fireEvent by addStorageData so that each registered listener gets
	 * addStorageData(event) called on it.
	 */
	SrEventListenerManager.Informer addStorageDataInformer = new SrEventListenerManager.Informer<StorageManagerListener, StorageManagerEvent>() {
		public void inform(StorageManagerListener listener,
				StorageManagerEvent event) {
			listener.addStorageData(event);
		}
	};

	/**
	 * Private so that instances come only from getInstance.
	 */
	private StorageManager() {
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized StorageManager getInstance() {
		if (theInstance == null) {
			theInstance = new StorageManager();
		}

		return theInstance;
	}

	/**
	 * Resolves the storage stub through Communication from the cluster's own stub;
	 * readStorageDataFromServer treats a null result as nothing to read.
	 */
	public Storage getStorageStub(ClusterNode clusterNode) {
		return Communication.getInstance().getStorageStub(
				clusterNode.getStub());
	}

	/**
	 * Read all storage data from the server and put it into the StorageManager
	 */
	public void readAllStorageDataFromServer() {

		// The boolean result per cluster is ignored, so a failed read of one cluster does not stop
		// the others.
		Enumeration e = SystemRootNode.getInstance().getClusterNodes()
				.elements();
		while (e.hasMoreElements()) {
			ClusterNode clusterNode = (ClusterNode) e.nextElement();
			readStorageDataFromServer(clusterNode);
		}
	}

	/**
	 * Read all storage data only from the specified cluster and put it into the
	 * StorageManager
	 *
	 * @param clusterNode
	 *            the specified cluster
	 * @return true if succeeded
	 */
	public boolean readStorageDataFromServer(ClusterNode clusterNode) {

		// A RemoteException anywhere in the loop aborts this cluster's read; nodes already
		// registered with SystemRootNode in this pass stay there, but addStorageData is not
		// called, so none are filed or announced.
		try {
			Storage storageStub = getStorageStub(clusterNode);

			if (storageStub != null) {

				// A null list ends the read with true and adds nothing.
				List theStorageList = storageStub.getStorageDevices();

				if (theStorageList != null) {

					// Slot i holds the node for element i of the server list, and every slot is
					// filled before the batch is handed on.
					StorageDeviceNode theStorageNodes[] = new StorageDeviceNode[theStorageList
							.size()];

					for (int i = 0; i < theStorageList.size(); i++) {
						GeneralSCSIDevice obj = (GeneralSCSIDevice) theStorageList
								.get(i);

						HashMap map = null;

						// Whether the storage device is either a DAD or SAD
						boolean deviceIsDirectAccessDevice = obj instanceof DirectAccessDevice;

						try {
							// On IllegalValueException an empty map is used, so every lookup below
							// returns null: RAID fields, oper status and entity name format become
							// null instead of failing the device.
							map = obj.getClientParameterList();
						} catch (IllegalValueException e) {
							theLogger.error(SrLogCategories.LEGACY, e);
							map = new HashMap();
						}

						String alias = obj.getAlias();
						String transportType = obj.getTransportType().toString();
						boolean isExposed = obj.isExposed();
						PhysicalStorageDriveTypeConstant driveType = obj
								.getDriveType();

						// A node found here is reused; its RAID details, set only at creation, are
						// not refreshed, while the attributes set further down are refreshed on
						// every read.
						StorageDeviceNode addedOrExistingNode = (StorageDeviceNode) SystemRootNode
								.getInstance().getRefByStub(obj);
						// if the current obj has no node yet, we create one
						if (addedOrExistingNode == null) {
							// Only a new direct access node gets RAID level, status, creation
							// time, names, firmware revision and controller URLs from the
							// parameter map.
							if (deviceIsDirectAccessDevice) {
								theStorageNodes[i] = new DirectAccessDeviceNode<DirectAccessDevice>(
										(DirectAccessDevice) obj, alias,
										isExposed, transportType, driveType);
								PhysicalStorageRaidLevelConstant raidLevel = (PhysicalStorageRaidLevelConstant) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL);
								String raidSysName = (String) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME);
								String raidModelName = (String) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME);
								BigInteger raidCreationTime = (BigInteger) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME);
								String raidFwRev = (String) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV);
								SrBITSConstant raidStatus = (SrBITSConstant) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_STATUS);
								String raidUrl1 = (String) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1);
								String raidUrl2 = (String) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2);
								((DirectAccessDeviceNode) theStorageNodes[i])
										.setRaid(raidLevel, raidStatus,
												raidCreationTime, raidSysName,
												raidModelName, raidFwRev,
												raidUrl1, raidUrl2);
							} else if (obj instanceof SequentialAccessDevice) {
								// Sequential devices get their own node type; any other device
								// gets a plain StorageDeviceNode.
								theStorageNodes[i] = new SequentialAccessDeviceNode(
										(SequentialAccessDevice) obj, alias,
										isExposed, transportType);
							} else {
								theStorageNodes[i] = new StorageDeviceNode(obj,
										alias, isExposed, transportType);
							}

							// Registering the new node under its stub lets the next read find it
							// by getRefByStub and reuse it instead of creating another.
							SystemRootNode.getInstance().putRefAndStub(obj,
									theStorageNodes[i]);
						} else { // storage device node already exists
							theStorageNodes[i] = addedOrExistingNode;
						}

						Vector splits = null;
						// Splits are fetched only for direct access devices; for the others splits
						// stays null.
						if (deviceIsDirectAccessDevice) {
							splits = ((DirectAccessDevice) obj)
									.getStorageSpaceStatus();
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setWriteCacheEnabled(((DirectAccessDevice) obj)
											.isWriteCacheEnabled());
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setWriteProtected(((DirectAccessDevice) obj)
											.isWriteProtected());
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setBlockSize(new Integer(obj
											.getBlockSize()));
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setNonAllocatedSpace(obj
											.getNonAllocatedSpace());
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setTotalSpace(obj.getTotalSpace());
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setSplits(splits);
							((DirectAccessDeviceNode) theStorageNodes[i])
									.setIsAllocable(((DirectAccessDevice) obj)
											.isAllocable());
						} else {
							// if SAD :
							theStorageNodes[i].setBlockSize(new Integer(0));
							// Devices that are not direct access have no block size or capacity
							// here, so both are set to zero instead of being left unset.
							theStorageNodes[i].setTotalSpace(new BigInteger(
									"0"));
						}

						// Null when the parameter map lacks the oper status code.
						theStorageNodes[i]
								.setStorageOperStatus((PhysicalStorageOperStatusConstant) map
										.get(ClientParameterCode.PHYSICAL_STORAGE_OPER_STATUS));

						theStorageNodes[i].setFree(obj.isFree());
						theStorageNodes[i].setRemoteLU(obj.getLUN());
						theStorageNodes[i].setGroup("");
						theStorageNodes[i].setEntityName(obj.getEntityName());

						// The entity name format is built only when the map holds its raw bytes;
						// otherwise it is set to null.
						byte[] entityNameValue = (byte[]) map
								.get(ClientParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
						theStorageNodes[i]
								.setEntityNameFormat(entityNameValue == null ? null : new SrEntityNameFormat(
										entityNameValue));

						theStorageNodes[i].setAllocatedSpace(obj
								.getAllocatedSpace());
						theStorageNodes[i].setAccessibleSpace(obj
								.getAccessibleSpace());

						theStorageNodes[i].setVendor(obj.getVendor());
						theStorageNodes[i].setInfo(obj.getInfo());
						theStorageNodes[i].setDeviceType(obj.getType());
						// Severity is derived from the device's propagated state by the inherited
						// getSeverity.
						theStorageNodes[i]
								.setStatus(getSeverity(obj.getPropagatedState()));
						theStorageNodes[i].setBlinking(obj.isBlinking());

						// SCSI Inquiry data :
						theStorageNodes[i].setSerialNumber(obj.getSerialNumber());
						theStorageNodes[i].setProductId(obj.getProductID());
						theStorageNodes[i].setRevisionLevel(obj.getRevisionLevel());
						theStorageNodes[i].setSCSIVersion(obj.getSCSIVersion());
						theStorageNodes[i].setPositionInParent(obj.getPositionInParent());
						
						// get the subdisk status set in splits, not relevant in SAD
						if (splits == null || splits.size() == 0 || (deviceIsDirectAccessDevice && !((DirectAccessDeviceNode) theStorageNodes[i]).hasSubdisks())) {
							// The disk's own volume state is used only when there are no splits or
							// the disk node reports no subdisks; a disk with, say, two split
							// entries and subdisks skips this, and each subdisk node carries its
							// own volume state instead.
							theStorageNodes[i]
									.setVolStateBits(obj.getVolumeState());
						}
						// read and create subdisks
						if(deviceIsDirectAccessDevice) {
							// Runs after the disk's remote LU has been set above, because each new
							// subdisk node copies its parent's LUN.
							readAndCreateSubdisks(splits, (DirectAccessDeviceNode) theStorageNodes[i]);
						}
						
						theLogger.trace(
								SrLogCategories.LEGACY,
								"StorageManager: read storage - ",
								theStorageNodes[i].getAlias());
					}

					theLogger.trace(
							SrLogCategories.LEGACY,
							"StorageManager: storage elements were added.");
					// The whole batch is handed over once per cluster, after every device has been
					// built.
					addStorageData(theStorageNodes);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			// False is returned only for a RemoteException; a null stub or a null list still
			// counts as success.
			return false;
		}
		return true;
	}

	/**
	 * Creates a node for each split entry that is a SubDirectAccessDevice and skips other entries.
	 * No node is expected to exist yet during loading; if one does, an assertion is logged and
	 * that node is reused. A RemoteException for one subdisk is logged and reported through
	 * onConnectionError, that subdisk is left out and the rest continue. A null vector gives null;
	 * an empty one gives an empty array.
	 */
	private SubDirectAccessDeviceNode[] readAndCreateSubdisks(Vector aSubdisks, DirectAccessDeviceNode aDisk) {
		SubDirectAccessDeviceNode[] subDiskArray = null;
		if (aSubdisks != null) {
			Vector subDisksList = new Vector();
			for (int j = 0; j < aSubdisks.size(); j++) {
				if ((aSubdisks.get(j)) instanceof SubDirectAccessDevice) {
					SubDirectAccessDevice stub = (SubDirectAccessDevice) aSubdisks
							.get(j);
					Object obj = SystemRootNode.getInstance().getRefByStub(stub);
					try {
						SubDirectAccessDeviceNode node = null;
						if (obj == null) { //must be loading
							node = createSubDirectAccessDeviceNode(stub, aDisk);
						} else { //should not happen
							theLogger.logAndAssert(
									SrLogCategories.ERROR,
									new Exception(
											"Subdisk node exists although " +
											"client is loading or initializing"));
							node = (SubDirectAccessDeviceNode) obj;
						}
						
						subDisksList.add(node);
					} catch (RemoteException re) {
						theLogger.error(SrLogCategories.LEGACY, re);
						onConnectionError(re.getMessage());
					}
				}
			}
			// Sized to the nodes actually collected, so skipped or failed entries leave no null
			// slots.
			subDiskArray = new SubDirectAccessDeviceNode[subDisksList.size()];
			subDisksList.toArray(subDiskArray);
		}
		return subDiskArray;
	}

	/**
	 * creates or gets subdisk nodes of given disk Node
	 * Expects and handles complex cases like client initializing / reading from server and client updating.
	 * <br>Runs in the caller thread; creating missing nodes may be time consuming.
	 * @param aSubdiskStubs
	 * @param disk
	 * @return array of subdisk nodes, null if aSubdiskStubs is null.
	 */
	public SubDirectAccessDeviceNode[] getSubdisksNodes(List aSubdiskStubs, DirectAccessDeviceNode disk) {
		// Takes the opposite expectation to readAndCreateSubdisks: after loading, every subdisk
		// should already have a node, so a missing one logs an assertion and is then created
		// anyway. Non-subdisk entries are skipped and a failing stub is left out; for example,
		// three stubs with one RemoteException give a two-element array.
		SubDirectAccessDeviceNode[] subDiskArray = null;
		if (aSubdiskStubs != null) {
			Vector subDisksList = new Vector();
			for (Object stubObj : aSubdiskStubs) {
				if (!(stubObj instanceof SubDirectAccessDevice)) {
					continue;
				}
				SubDirectAccessDevice stub = (SubDirectAccessDevice) stubObj;
				Object obj = SystemRootNode.getInstance().getRefByStub(stub);
				try {
					SubDirectAccessDeviceNode node = null;
					if (obj == null) { //Loading is finished, client reads directly from server
						theLogger.logAndAssert(
								SrLogCategories.ERROR,
								new Exception("Subdisk node doesn't exist although " +
										"loading is finished, client reads directly from the server"));
						node = createSubDirectAccessDeviceNode(stub, disk);
					} else { //exists, update
						node = (SubDirectAccessDeviceNode) obj;
					}
					subDisksList.add(node);
				} catch (RemoteException re) {
					theLogger.error(SrLogCategories.LEGACY, re);
					onConnectionError(re.getMessage());
				}
			}
			subDiskArray = new SubDirectAccessDeviceNode[subDisksList.size()];
			subDisksList.toArray(subDiskArray);
		}

		return subDiskArray;
	}

	/**
	 * The node is registered with SystemRootNode before its remote attributes are read, so a
	 * RemoteException from a later getter leaves a partly filled node registered and propagates to
	 * the caller.
	 */
	private SubDirectAccessDeviceNode createSubDirectAccessDeviceNode(SubDirectAccessDevice aStub, DirectAccessDeviceNode aDisk) throws RemoteException {
		SubDirectAccessDeviceNode node = new SubDirectAccessDeviceNode(
				aStub, aStub.getAlias(), aStub.isExposed());
		SystemRootNode.getInstance().putRefAndStub(aStub, node);
		node.setTotalSpace(aStub.getSize());
		node.setBlockSize(new Integer(aStub.getBlockSize()));
		node.setEntityName(aStub.getEntityName());
		node.setFree(aStub.isFree());
		node.setTotalSpace(aStub.getSize());
		node.setDirectAccessDeviceParent(aDisk);
		node.setStartAddress(aStub.getStartAddress());
		node.setEndAddress(aStub.getEndAddress());
		node.setInfo(aStub.getInfo());
		node.setAllocatedSpace(aStub.getAllocatedSpace());
		node.setStatus(getSeverity(aStub.getPropagatedState()));
		// set parent's LUN
		node.setRemoteLU(aDisk.getRemoteLU());
		// A subdisk's non-allocated space is always set to zero, unlike a disk's, which comes from
		// the server.
		node.setNonAllocatedSpace(new BigInteger("0"));
		node.setVolStateBits(aStub.getVolumeState());
		node.setAccessibleSpace(aStub.getAccessibleSpace());
		node.setPositionInParent(aStub.getPositionInParent());
		node.setSubdiskOperStatus(aStub.getOperStatus());
		return node;
	}

	/**
	 * Listeners are kept in m_listeners, inherited from Manager, and are notified by
	 * addStorageData.
	 */
	public void addStorageManagerListener(StorageManagerListener listener) {
		m_listeners.add(listener);
	}

	public void removeStorageManagerListener(StorageManagerListener listener) {
		m_listeners.remove(listener);
	}

	/**
	 * Null or empty input returns at once with no event. Nodes are filed into the cluster map
	 * first, then RaidManager reacts to each disk, and only then are listeners told, so a listener
	 * calling getStorages already sees the new nodes.
	 */
	public void addStorageData(StorageDeviceNode[] data) {
		if (data == null || data.length == 0) {
			return;
		}
		
		// add all storages to general storage data structure
		addStorages(Arrays.asList(data));
		//reactToCreated: create initial info
		for (StorageDeviceNode strg : data) {
			if(strg instanceof DirectAccessDeviceNode) {
				RaidManager.getInstance().reactToDiskCreated((DirectAccessDeviceNode)strg);
			}
		}
		
		StorageManagerEvent event = new StorageManagerEvent(this);
		event.setStorageData(data);
		m_listeners.fireEvent(StorageManagerListener.class, event,
				addStorageDataInformer);
	}
	
	/**
	 * A null list throws IllegalArgumentException.
	 */
	private void addStorages(List<StorageDeviceNode> aStorages) {
		if (aStorages == null) {
			throw new IllegalArgumentException("Storage list is null");
		}
		
		for (StorageDeviceNode strg : aStorages) {
			addStorage(strg);
		}
	}
	
	/**
	 * Throws IllegalStateException when no cluster is found; from addStorageData this leaves
	 * earlier nodes of the batch filed and fires no event.
	 */
	private void addStorage(StorageDeviceNode aStrg) {
		ClusterNode strgCluster = SystemRootNode.getInstance().getClusterNodeOfSource(aStrg);
		if (strgCluster == null) {
			throw new IllegalStateException("Cluster node wasn't found " +
					"for storage " + aStrg);
		}
		
		List<StorageDeviceNode> strgList = theClusterToStoragesMap.get(strgCluster);
		if (strgList == null) {
			strgList = new ArrayList<StorageDeviceNode>();
		}
		strgList.add(aStrg);
		// The put is needed only when the list was newly created; an existing list was already
		// changed in place.
		theClusterToStoragesMap.put(strgCluster, strgList);
	}
	
	/**
	 * Nodes with no known cluster or no filed list are ignored silently; List.remove takes out
	 * only the first occurrence.
	 */
	public void removeStorage(StorageDeviceNode aStrg) {
		ClusterNode strgCluster = SystemRootNode.getInstance().getClusterNodeOfSource(aStrg);
		if (strgCluster == null) {
			return;
		}
		
		List<StorageDeviceNode> strgList = theClusterToStoragesMap.get(strgCluster);
		if (strgList == null) {
			return;
		}
		strgList.remove(aStrg);
		theClusterToStoragesMap.put(strgCluster, strgList);
	}
	
	/**
	 * 
	 * @param aCluster If null, an empty list is returned
	 * @return a copy of the storages of the given cluster
	 */
	public List<StorageDeviceNode> getStorages(ClusterNode aCluster) {
		// An unknown cluster or a null one gets Collections.EMPTY_LIST, which cannot be modified;
		// a known cluster gets a fresh copy.
		if (aCluster != null && theClusterToStoragesMap.get(aCluster) != null) {
			List<StorageDeviceNode> storages = theClusterToStoragesMap.get(aCluster);
			if(storages == null) {
				return Collections.EMPTY_LIST;
			}
			//we return a copy so no client will interfere the data structure
			return new ArrayList<StorageDeviceNode>(storages);
		}
		return Collections.EMPTY_LIST;
	}
	/**
	 * Returns the internal list itself rather than a copy, or null when the cluster had none.
	 */
	public List<StorageDeviceNode> removeStorages(ClusterNode aCluster) {
		return theClusterToStoragesMap.remove(aCluster);
	}
	
	/**
	 * Keeps only non-null storages of disk type from the cluster's copied list, then converts the
	 * element type with Util.convertListType.
	 */
	public List<DirectAccessDeviceNode> getDisksOfCluster(ClusterNode aCluster) {
		SrFilterSimpleRule<StorageDeviceNode> storageWithDiskTypeRule = new SrFilterSimpleRule<StorageDeviceNode>() {
			@Override
			public boolean isValid(StorageDeviceNode newObject, Object... aParams) {
				if (newObject == null) {
					return false;
				}
				return newObject.getStorageType() == StorageDeviceNode.STORAGE_TYPE_DISK;
			}
		};
		SrFilteredArrayList<StorageDeviceNode> disksFilterArrayList =
				new SrFilteredArrayList<StorageDeviceNode>(getInstance().getStorages(aCluster),
						new SrFilterRule[] {storageWithDiskTypeRule});
		return Util.convertListType(disksFilterArrayList.getAllOfMatched());
	}
	
	/**
	 * Collects the node identifiers in array order and hands them to ClientAOImpl for deletion; a
	 * null array throws NullPointerException at nodes.length.
	 */
	public SrFuture<Void> deleteObjects(SrTreeNode[] nodes) {
		ArrayList<Object> ids = new ArrayList<Object>(nodes.length);
		for (SrTreeNode node : nodes)
			ids.add(node.getIdentifier());
		return ClientAOImpl.getInstance().deleteObjects(ids);
	}
	
	/**
	 * A node counts as used when DRPairManager finds any pair containing it as a volume.
	 */
	public boolean isStorageNodeUsedByAPair(StorageDeviceNode node) {
		return DRPairManager.getPairContainingVolume(node) != null;
	}
	
	/**
	 * Whether the disk has a subdisk that belongs to an existing pair
	 * @param diskNode
	 * @return
	 */
	public boolean hasSubdiskUsedByPair(DirectAccessDeviceNode diskNode) {
		// Only split entries that are SubDirectAccessDevice are checked, through their registered
		// nodes, and the search stops at the first subdisk used by a pair.
		List splits = diskNode.getSplits();
		if (splits != null) {
			for (int i = 0; i < splits.size(); i++) {
				RemoteObject obj = (RemoteObject) splits.get(i);
				if (obj instanceof SubDirectAccessDevice) {
					SubDirectAccessDeviceNode subdiskNode = 
							(SubDirectAccessDeviceNode)SystemRootNode.getInstance().getRefByStub(obj);
					if (isStorageNodeUsedByAPair(subdiskNode)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 
	 * @param aStorage
	 * @return the cluster the storage belongs to
	 */
	public ClusterNode getClusterOfStorage(StorageDeviceNode aStorage) {
		// The cluster is resolved from the storage's stub, not from the node as addStorage does.
		theLogger.logAndAssert(SrLogCategories.ILLEGAL_ARGUMENT, (aStorage!=null), "The given storage should not be null.");
		return SystemRootNode.getInstance().getClusterNodeOfStub(aStorage.getStub());
	}
	
	/**
	 * Returns the disks of the given list that can be used to create a volume,
	 * i.e. those whose canBeUsedToCreateVolume() returns null.
	 * @param aDisksList
	 */
	public List<DirectAccessDeviceNode> filterNotCapableVolumeCreationDisks(List<DirectAccessDeviceNode> aDisksList) {
		// A disk passes when canBeUsedToCreateVolume() returns null; any non-null result excludes
		// it.
		SrFilterSimpleRule<DirectAccessDeviceNode> diskSuitableForVolumeCreationRule =
				new SrFilterSimpleRule<DirectAccessDeviceNode>() {
					@Override
					public boolean isValid(DirectAccessDeviceNode newObject, Object... params) {
						return newObject.canBeUsedToCreateVolume() == null;
					}
				};
		SrFilteredArrayList<DirectAccessDeviceNode> filteredDisks =
				new SrFilteredArrayList<DirectAccessDeviceNode>(aDisksList,
						new SrFilterRule[] {diskSuitableForVolumeCreationRule});
		return filteredDisks.getAllOfMatched();
	}
	
	/**
	 * Returns one filtered list per input list, in the same order; a null outer list throws
	 * NullPointerException.
	 */
	public List<List<DirectAccessDeviceNode>> filterNotCapableVolumeCreationDisksLists(List<List<DirectAccessDeviceNode>> aDisksLists) {
		List<List<DirectAccessDeviceNode>> retList =
			new ArrayList<List<DirectAccessDeviceNode> >();
		for(List<DirectAccessDeviceNode> curList : aDisksLists) {
			retList.add(filterNotCapableVolumeCreationDisks(curList));
		}
		return retList;
	}
	/**
	 * Sorts disks by non-allocated space, largest first.
	 */
	public void sortDisksFreeCapacityMaxToMin(List<DirectAccessDeviceNode> aDisksList) {
		// Sorts in place in descending order by swapping the operands; non-allocated spaces of 50,
		// 200 and 120 end up as 200, 120, 50.
		Comparator<DirectAccessDeviceNode> freeCapacityComp = new Comparator<DirectAccessDeviceNode>() {
			@Override
			public int compare(DirectAccessDeviceNode o1, DirectAccessDeviceNode o2) {
				return o2.getNonAllocatedSpace().compareTo(o1.getNonAllocatedSpace()); // reverse order
			}
		};
		Collections.sort(aDisksList, freeCapacityComp);
	}
	
	/**
	 * Sums the total space of every disk; a null list gives zero, and disks with 100 and 250 give
	 * 350.
	 */
	public BigInteger getTotalSpaceFromDisksList(List<DirectAccessDeviceNode> aDisksList) {
		BigInteger totalSpace = BigInteger.ZERO;
		if (aDisksList == null) {
			return totalSpace;
		}
		for (DirectAccessDeviceNode currentDisk : aDisksList) {
			totalSpace = totalSpace.add(currentDisk.getTotalSpace());
		}
		return totalSpace;
	}

	/**
	 * Adds up the per-list totals; a null outer list gives zero and a null inner list adds zero.
	 */
	public BigInteger getTotalSpaceFromDisksLists (List<List<DirectAccessDeviceNode>> aDisksLists) {
		BigInteger totalSpace = BigInteger.ZERO;
		if (aDisksLists == null) {
			return totalSpace;
		}
		for(List<DirectAccessDeviceNode> currentList : aDisksLists) {
			totalSpace = totalSpace.add(getTotalSpaceFromDisksList(currentList));
		}
		return totalSpace;
	}
	
	/**
	 * Sums non-allocated space the same way; a null list gives zero.
	 */
	public BigInteger getTotalNonAllocatedSpaceFromDisksList(List<DirectAccessDeviceNode> aDisksList) {
		BigInteger nonAllocSpace = BigInteger.ZERO;
		if (aDisksList == null) {
			return nonAllocSpace;
		}
		for (DirectAccessDeviceNode currentDisk : aDisksList) {
			nonAllocSpace = nonAllocSpace.add(currentDisk.getNonAllocatedSpace());
		}
		return nonAllocSpace;
	}

	/**
	 * Adds up the per-list non-allocated totals; null lists at either level add zero.
	 */
	public BigInteger getTotalNonAllocatedSpaceFromDisksLists (List<List<DirectAccessDeviceNode>> aDisksLists) {
		BigInteger nonAllocSpace = BigInteger.ZERO;
		if (aDisksLists == null) {
			return nonAllocSpace;
		}
		for(List<DirectAccessDeviceNode> currentList : aDisksLists) {
			nonAllocSpace = nonAllocSpace.add(getTotalNonAllocatedSpaceFromDisksList(currentList));
		}
		return nonAllocSpace;
	}
	
	
	/**
	 * Static; flattens the subdisks of every disk that DirectAccessDeviceManager reports for the
	 * cluster, disk by disk.
	 */
	public static List<SubDirectAccessDeviceNode> getSubdisks(ClusterNode aCluster) {
		ArrayList<SubDirectAccessDeviceNode> retVal = new ArrayList<SubDirectAccessDeviceNode>();
		for (DirectAccessDeviceNode<DirectAccessDevice> disk : DirectAccessDeviceManager.getInstance().getAllDisks(aCluster)) {
			retVal.addAll(disk.getSubdisks());
		}
		return retVal;
	}
	
	/**
	 * Disk aliases come first, then subdisk aliases; duplicates are kept as they are.
	 */
	public List<String> getAllAliases(ClusterNode aCluster) {
		ArrayList<String> allAliases = new ArrayList<String>();
		for (DirectAccessDeviceNode disk : DirectAccessDeviceManager.getInstance().getAllDisks(aCluster)) {
			allAliases.add(disk.getAlias());
			
		}
		for (SubDirectAccessDeviceNode subdisk : StorageManager.getSubdisks(aCluster)) {
			allAliases.add(subdisk.getAlias());
			
		}
		return allAliases;
	}
	
	

}
