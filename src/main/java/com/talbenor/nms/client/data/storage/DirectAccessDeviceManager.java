/*
 * Keeps the client's tree of SCSI storage device nodes in step with server communication events,
 * and passes the resulting changes on to registered DirectAccessDeviceListener objects. Server
 * events arrive through elementCreate, elementChanged, propagatedStateChanged and elementRemove.
 * Each one first drops events while the owning cluster is in discovery, then finds the node for
 * the remote stub in SystemRootNode's stub-to-node map, builds or updates it, keeps StorageManager
 * and, for direct-access disks, RaidManager in step, and finally fires an event through one of the
 * informer fields. Requests in the other direction (blinking, renaming, creating iSCSI, parallel
 * SCSI and fibre channel devices) go to the ClientAOImpl singleton and come back as SrFuture
 * results. A single lazily built instance holds this state, and its listener set is the
 * m_listeners field inherited from ElementManager.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageComOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DirectAccessDeviceManager extends ElementManager
{

    /**
     * The single shared manager, built on the first getInstance call and kept for the life of the
     * class.
     */
    private static DirectAccessDeviceManager instance = null;

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Synchronized on the class so that two threads making the first call cannot each build their
     * own instance and end up with separate listener sets.
     */
    public static synchronized DirectAccessDeviceManager getInstance()
    {
        if (instance == null)
        {
            instance = new DirectAccessDeviceManager();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private DirectAccessDeviceManager()
    {
        super();
    }

    /**
     * Listeners go into the inherited m_listeners set, and every fire method in this class
     * delivers its events through that same set.
     */
    public void addDirectAccessDeviceListener(DirectAccessDeviceListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeDirectAccessDeviceListener(DirectAccessDeviceListener listener)
    {
        m_listeners.remove(listener);
    }

    /**
     * Collects each node's identifier in array order and sends them all to the server in one
     * changeElements call with the given params. The result is a one-element collection holding
     * that single future. An empty array still produces one call with an empty id list.
     */
    public Collection<SrFuture<Void>> blinkDisks(StorageDeviceNode<?>[] storgList, HashMap params)
    {
        Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(storgList.length);
        for(int i = 0; i < storgList.length; i++)
        {
            ids.add(storgList[i].getIdentifier());
        }
        return Collections.singleton(ClientAOImpl.getInstance().changeElements(ids, params));
    }

    /**
     * Only the cluster's storage id goes to the server, and the other arguments are passed on
     * unchanged. The future completes according to the server-side creation.
     */
    public SrFuture<Void> createISCSIPhysicalStorage(ClusterNode cluster,
	    PhysicalStorageTypeConstant phyStrorageType, String alias, String targetName, int lun,
	    String serialNumber)
    {
	return ClientAOImpl.getInstance().createGeneralISCSIDevice(
		cluster.getStorageID(), phyStrorageType, alias, targetName, lun, serialNumber);
    }

    /**
     * Same pattern as the iSCSI case, except that the device is addressed by port, bus and lun.
     */
    public SrFuture<Void> createPSCSIPhysicalStorage(ClusterNode cluster,
 	    PhysicalStorageTypeConstant phyStrorageType, String alias, int port, int bus,
 	    int lun, String serialNumber)
    {
 	return ClientAOImpl.getInstance()
 		.createGeneralParallelSCSIDevice(cluster.getStorageID(),
 			phyStrorageType, alias, port, bus, lun, serialNumber);
    }


    /**
     * Here the fibre channel target name is sent as raw bytes rather than as a string.
     */
    public SrFuture<Void> createFiberChannelStorage(ClusterNode cluster,
	    PhysicalStorageTypeConstant phyStrorageType, String alias, byte[] targetName, int lun,
	    String serialNumber)
    {
	return ClientAOImpl.getInstance().createGeneralFiberChannelDevice(
		cluster.getStorageID(), phyStrorageType, alias, targetName, lun, serialNumber);
    }


    /**
     * Renaming is refused locally, without contacting the server, when the node's vendor matches,
     * ignoring case, a vendor string read from the constants bundle. In that case the caller gets
     * an already-failed future that carries an IllegalValueException with a localized message. Any
     * other vendor sends a single-identifier changeElements request with params.
     */
    public SrFuture<Void> renameStorageDevice(StorageDeviceNode aliasObject, HashMap params)
    {
        String nexsanStr = ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.NEXSAN_STRING);
        if (nexsanStr.equalsIgnoreCase(aliasObject.getVendor()))
	{
            return (SrFuture) new FailedFuture(new IllegalValueException(ClientLoader.BUNDLE.getString(
        	    SrClientBundleKeys.CLIENT_NEXSAN_DISK_ALIAS_CANNOT_BE_CHANGED_ERROR)),
        	    "DirectAccessDeviceManager.renameStorageDevice");
	}
	else
	{
	    return ClientAOImpl.getInstance().changeElements(Collections.singleton(aliasObject.getIdentifier()), params);
	}
    }

    /*
     * (non-Javadoc)
     *
     * @see com.talbenor.nms.client.data.ElementManager#elementChanged(com.talbenor.nms.client.comm.CommunicationEvent)
     */
    public void elementChanged(CommunicationEvent e)
    {
	// Applies a change event to an existing node. Each attribute is taken from the event's
	// parameter map and applied only when present, so the event may carry any subset of them.
	RemoteObject element = e.getElement();

	// Changes are ignored while the cluster is in discovery.
	if(isClusterInDiscovery(element))
	{
	    return;
	}

	// Stubs that have no node yet are ignored here, because only elementCreate builds nodes.
	Object node = SystemRootNode.getInstance().getRefByStub(element);

	if (node != null)
	{
	    theLogger.trace(SrLogCategories.LEGACY, new Object[] { "DirectAccessDeviceManager:elementChange() - " + node });

	    HashMap params = getParameterList(e);

	    Object isExposed = getObjectForParam(params, ClientParameterCode.VOLUME_EXPOSED, false);

	    Object aliasChanged = getObjectForParam(params,
		    ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, false);

	    Object infoChanged = getObjectForParam(params,
		    ClientParameterCode.PHYSICAL_STORAGE_DEVICE_INFO, false);

	    Object isBlinking = getObjectForParam(params, ClientParameterCode.PHYSICAL_STORAGE_BLINK_STATUS,
		    false);

	    Object isWCE = getObjectForParam(params, ClientParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE,
		    false);

	    Object isAllocable = getObjectForParam(params,
		    ClientParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE, false);

	    Object state = getObjectForParam(params,  ClientParameterCode.VOLUME_STATE, false);

	    // These casts expect each parameter to arrive with the given type; a value of any other
	    // type throws ClassCastException and ends the update.
	    PhysicalStorageOperStatusConstant operStatus =
		(PhysicalStorageOperStatusConstant) getObjectForParam(params,
		 	ClientParameterCode.PHYSICAL_STORAGE_OPER_STATUS, false);

	    Object serialNumber = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_SERIAL_NUMBER,
		    true);


	    Integer blockSize = (Integer)getObjectForParam(params,
		    ClientParameterCode.SCSI_DEVICE_BLOCK_SIZE, false);

	    Object nonAllocatedSpace = getObjectForParam(params,
		    ClientParameterCode.SCSI_DEVICE_NON_ALLOCATED_SPACE, false);

	    BigInteger blockNum = (BigInteger)getObjectForParam(params,
	 	    ClientParameterCode.SCSI_DEVICE_BLOCK_NUMBER, false);

	    // Total space is derived only when both block count and block size arrive in the same
	    // event. For example, 2,000,000 blocks of 512 bytes give a totalSpace of 1,024,000,000.
	    // The Integer block size is turned into a BigInteger through its decimal string.
	    BigInteger totalSpace = null;
	    if (blockNum != null && blockSize != null)
	    {
		blockNum.multiply(new BigInteger(blockSize.toString()));
		totalSpace = blockNum.multiply(new BigInteger(blockSize.toString()));
	    }

 	    Object vendor = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_VENDOR, false);

 	    Object productID = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_PRODUCT_ID, false);

 	    Object revisionLevel = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_REVISION_LEVEL, false);

 	    Object SCSIVersion = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_SCSI_VERSION, false);

 	    String raidSysName = (String)getObjectForParam(params,
 	 	    ClientParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, true);

 	    String raidUrl1 = (String)getObjectForParam(params,
 		    ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, true);

 	    String raidUrl2 = (String)getObjectForParam(params,
 		    ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, true);

 	    // This assumes every node mapped to a stub that reaches this manager is a
 	    // StorageDeviceNode.
 	    StorageDeviceNode diskNode = (StorageDeviceNode)node;
 	    SrBITSConstant raidStatus = (SrBITSConstant)getObjectForParam(params,
 		    ClientParameterCode.PHYSICAL_STORAGE_RAID_STATUS, false);

	    // If the alias has changed, change the node and fire an event.
	    if (aliasChanged != null)
	    {
		// The alias is handled first, so the alias-changed event goes out before the other updates
		// from the same event are applied.
		handleAliasChange(diskNode, aliasChanged.toString());
	    }

	    //If the Displayed number of the disk has changed, change the node.
	    if (params.containsKey(ClientParameterCode.VOLUME_POSITION))
	    {
		Integer volumePosition = (Integer) getObjectForParam(params,
			ClientParameterCode.VOLUME_POSITION, false);
		diskNode.setPositionInParent(volumePosition);
	    }

	    if (infoChanged != null)
	    {
		handleInfoChange(diskNode, infoChanged.toString());
	    }

	    // The exposure handler makes remote calls to refresh the space figures. A RemoteException
	    // from them is only logged, so the rest of this event is still applied.
	    if (isExposed != null)
	    {
		try
		{
		    handleExposedStatusChange(diskNode, (Boolean)isExposed);
		}
		catch (RemoteException re)
		{
		    theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
		}
	    }

	    //If the state has changed, change the node and fire an event.
	    if (state != null)
	    {
		handleStateChanged(diskNode, (SrBITSConstant)state);
	    }
	    else
	    {
		// A VOLUME_STATE key with no usable value clears the node's state bits and still runs the
		// state handler with null, so the node does not keep its old state.
		if (params.containsKey(ClientParameterCode.VOLUME_STATE))
		{
		    diskNode.setVolStateBits(null);
		    theLogger.trace(SrLogCategories.LEGACY, new Object[]
			{ "Disk: ", diskNode.getAlias(), " State Changed: null"});
		    handleStateChanged(diskNode, null);
		}
	    }

	    if (isBlinking != null)
	    {
		handleBlinkingStateChange(diskNode, (Integer)isBlinking);
	    }

	    // The write-cache flag arrives as an Integer: 1 maps to TRUE and any other value, for
	    // example 0, maps to FALSE. The cast to DirectAccessDeviceNode assumes a direct-access
	    // node whenever this parameter is present.
	    if (isWCE != null)
	    {
		Boolean b = new Boolean(((Integer)isWCE).intValue() == 1);
		handleWCEStateChange((DirectAccessDeviceNode)diskNode, b);
	    }
	    else
	    {
		// A write-cache key with no usable value clears the flag to null, but only when the stub
		// is a DirectAccessDevice, because only those nodes can be cast.
		if (params.containsKey(ClientParameterCode.DIRECT_ACCESS_DEVICE_WCE_STATE) &&
		 (element instanceof DirectAccessDevice))
		{
		    handleWCEStateChange((DirectAccessDeviceNode)diskNode, null);
		}
	    }

	    if (isAllocable != null)
	    {
		// Same 1-means-true decoding as the write-cache flag; this handler updates the node and
		// fires no event.
		Boolean b = new Boolean(((Integer)isAllocable).intValue() == 1);
		handleIsAllocableStateChange((DirectAccessDeviceNode)diskNode, b);
	    }

	    // Collects whether any descriptive attribute changed, so that one aggregated changed event
	    // is fired at the end instead of one event per attribute.
	    boolean isChanged = false;

	    if (vendor != null)
	    {
	        isChanged = true;
	        ((StorageDeviceNode)node).setVendor((String)vendor);
	    }

	    if (SCSIVersion != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setSCSIVersion((Integer)SCSIVersion);
	    }

	    if (revisionLevel != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setRevisionLevel((String)revisionLevel);
	    }

	    if (productID != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setProductId((String)productID);
	    }

	    if (blockSize != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setBlockSize(blockSize);
	    }

	    if (totalSpace != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setTotalSpace(totalSpace);
	    }

	    // Non-allocated space is applied only to direct-access nodes. For other node types the
	    // value is dropped and isChanged is not set.
	    if (nonAllocatedSpace != null && node instanceof DirectAccessDeviceNode)
	    {
		isChanged = true;
		((DirectAccessDeviceNode)node).setNonAllocatedSpace((BigInteger)nonAllocatedSpace);
	    }

	    if (operStatus != null)
	    {
		isChanged = true;
		((StorageDeviceNode)node).setStorageOperStatus(operStatus);
	    }

	    // A serial number update alone leaves isChanged false, so on its own it fires no changed
	    // event and does not reach RaidManager.
	    if (serialNumber != null)
	    {
		((StorageDeviceNode)node).setSerialNumber((String)serialNumber);
	    }

	    // RAID attributes exist only on direct-access nodes, so other storage types skip this
	    // whole block.
	    if (diskNode instanceof DirectAccessDeviceNode )
	    {
		if (raidStatus != null)
		{
		    ((DirectAccessDeviceNode)node).setRaidStatus(raidStatus);
		    isChanged = true;
		}

		if (raidSysName != null)
		{
		    ((DirectAccessDeviceNode)node).setRaidSysName(raidSysName);
		    isChanged = true;
		}

		if (raidUrl1 != null)
		{
		    ((DirectAccessDeviceNode)node).setRaidUrlCtrl1(raidUrl1);
		    isChanged = true;
		}

		if (raidUrl2 != null)
		{
		    ((DirectAccessDeviceNode)node).setRaidUrlCtrl2(raidUrl2);
		    isChanged = true;
		}

		// RaidManager is told about the disk when anything changed, and also when only a non-null
		// state arrived. A state cleared to null does not count here.
		if (isChanged || state != null)
		{
		    RaidManager.getInstance().reactToDiskChanged((DirectAccessDeviceNode)diskNode);
		}
	    }

	    // Fired last, after every attribute and RAID update above is on the node, so listeners see
	    // the complete new state.
	    if (isChanged)
	    {
		fireDirectAccessDeviceChanged((StorageDeviceNode) node);
	    }
	}
    }

    /**
     * Decodes the numeric blink status. Codes 1 and 3 clear the blinking flag, code 2 sets it, and
     * any other value leaves the flag as it was. A blink-state event is fired in every case. A
     * null status throws NullPointerException on intValue.
     */
    private void handleBlinkingStateChange(StorageDeviceNode diskNode,
	    Integer blinkingState)
    {
	switch(blinkingState.intValue())
	{
	    case 1:
	    {
		diskNode.setBlinking(false);
		break;
	    }
	    case 2:
	    {
		diskNode.setBlinking(true);
		break;
	    }
	    case 3:
	    {
		diskNode.setBlinking(false);
		break;
	    }
	}
	fireDirectAccessDeviceBlinkStateChange(diskNode);
    }

    /**
     * Stores the write-cache flag, which may be null. Listeners are notified through the
     * blink-state-change informer, the same one used by handleBlinkingStateChange.
     */
    private void handleWCEStateChange(
	    DirectAccessDeviceNode diskNode,
	    Boolean wceState)
    {
	diskNode.setWriteCacheEnabled(wceState);
	fireDirectAccessDeviceBlinkStateChange((StorageDeviceNode) diskNode);
    }

   private void handleIsAllocableStateChange(
	   DirectAccessDeviceNode diskNode,
	   Boolean isAllocable)
   {
       diskNode.setIsAllocable(isAllocable);
   }

    /**
     * Synchronized on the manager so that two exposure updates cannot interleave their remote
     * space reads and node writes. The free flag is always set to the opposite of exposed. A null
     * isExposed throws NullPointerException when it is unboxed.
     */
    private synchronized void handleExposedStatusChange(StorageDeviceNode diskNode,
	    Boolean isExposed) throws RemoteException
    {
	diskNode.setExposed(isExposed);
	diskNode.setFree(!isExposed);

	if (diskNode instanceof DirectAccessDeviceNode)
	{
	    DirectAccessDeviceNode disk = (DirectAccessDeviceNode)diskNode;

	    // For direct-access disks, exposing or de-exposing changes how the space is split, so both
	    // space figures are read again from the server stub. Either remote call can throw
	    // RemoteException, and the caller only logs it.
	    DirectAccessDevice volNodeStub = (DirectAccessDevice) diskNode.getStub();

	    BigInteger nonAllocatedSpace = volNodeStub.getNonAllocatedSpace();
	    BigInteger allocatedSpace = volNodeStub.getAllocatedSpace();

	    disk.setNonAllocatedSpace(nonAllocatedSpace);
	    disk.setAllocatedSpace(allocatedSpace);
	}

	// Exactly one of the two events fires, chosen by the new exposure value.
	if (isExposed)
	{
	    theLogger.trace(SrLogCategories.LEGACY,
		    new Object []{ "DirectAccessDeviceManager:: disk exposed." } );
	    fireDirectAccessDeviceExposed(diskNode);
	}
	else
	{
	    theLogger.trace(SrLogCategories.LEGACY,
		    new Object []{ "DirectAccessDeviceManager:: disk de-exposed." } );
	    fireDirectAccessDeviceDeExposed(diskNode);
	}
    }

    /**
     * The log line is built before setInfo, so it shows the alias together with the new info, and
     * the info-changed event fires only after the node holds the new value.
     */
    private void handleInfoChange(StorageDeviceNode diskNode, String newInfo)
    {
    	//change the node
	StringBuffer toLog = new StringBuffer();
	toLog.append("disk info was changed: ");
	toLog.append(diskNode.getAlias());
	toLog.append(", new Info: ");
	toLog.append(newInfo);

	theLogger.trace(SrLogCategories.LEGACY, new Object[]{toLog});

	diskNode.setInfo(newInfo);

	//fire an event
	fireInfoChanged(diskNode);
    }


    /**
     * The log is built before setAlias so that it records the old alias. The event is built after,
     * so createEvent captures the new alias.
     */
    private void handleAliasChange(StorageDeviceNode diskNode, String newAlias)
    {
    	//change the node
	StringBuffer toLog = new StringBuffer();
	toLog.append("disk alias was changed: ");
	toLog.append(diskNode.getAlias());
	toLog.append(", new Alias: ");
	toLog.append(newAlias);

	theLogger.trace(SrLogCategories.LEGACY, new Object[]{toLog});

	diskNode.setAlias(newAlias);

	//fire an event
	fireAliasChanged(diskNode);
    }


    /**
     * Null is accepted and clears the state bits, which the trace line reports as null.
     */
    private void handleStateChanged(StorageDeviceNode diskNode, SrBITSConstant state)
    {
	//change the node
	diskNode.setVolStateBits(state);
	theLogger.trace(SrLogCategories.LEGACY, new Object[]
	    { "Disk: ", diskNode.getAlias(), " State Changed: ", state != null ? state.toString() : null});

	//fire an event
	fireDirectAccessDeviceStateChanged(diskNode);
    }


    /**
     * Builds or refreshes the node for a newly reported device. Each attribute is read from the
     * event parameters first, and only the null ones are fetched from the remote stub.
     */
    @SuppressWarnings("unchecked")
    public void elementCreate(CommunicationEvent e)
    {
	LogicObject element = (LogicObject) e.getElement();

	if(isClusterInDiscovery(element))
	{
	    return;
	}

	// Duplicate create events for a stub that is already known are dropped here.
	if (alreadyExist(element))
	{
	    return;
	}
        try
        {
            // The element must be a GeneralSCSIDevice. Any other type throws ClassCastException,
            // which the catch below does not handle.
            GeneralSCSIDevice directAccessDevice = (GeneralSCSIDevice) element;

            HashMap params = getParameterList(e);

            Object isExposedObj = getObjectForParam(params, ClientParameterCode.VOLUME_EXPOSED, true);

            Object aliasObj = getObjectForParam(params, ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS,
                    true);

            Object subDisksObj = getObjectForParam(params, "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_SUB_DEVICES",
                    true);

            Object isFreeObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_IS_FREE", true);
            Object blockSize = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_BLOCK_SIZE",
                    true);

            Object nonAllocatedSpace = getObjectForParam(params,
        	    ClientParameterCode.SCSI_DEVICE_NON_ALLOCATED_SPACE, true);

            // Starts as null and is never read from the parameters, so for direct-access devices
            // the total space always comes from the stub's getter.
            Object totalSpace = null;
            Object storageSpaceStatus = getObjectForParam(params,
                    "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_STOR_SPACE_STATUS", true);

            Object isWriteCacheEnabled = getObjectForParam(params,
                    "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_IS_W_CACHE_ENABLE", true);

            Object isWriteProtected = getObjectForParam(params,
                    "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_IS_W_PROTECTED", true);

            Object lun = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_LUN",
                    true);

            Object entityName = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_ENTITY_NAME",
                    true);

            Object allocatedSpace = getObjectForParam(params,
                    "Missing code - ClientParameterCode.VOLUME_ALLOCATED_SPACE", true);

            Object vendor = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_VENDOR",
                    true);

            Object info = getObjectForParam(params, ClientParameterCode.PHYSICAL_STORAGE_DEVICE_INFO, true);

            Object driveType = getObjectForParam(params, ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, true);

            Object deviceType = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_TYPE",
                    true);

            Object isBlinking = getObjectForParam(params, ClientParameterCode.PHYSICAL_STORAGE_BLINK_STATUS, true);

            Object serialNumber = getObjectForParam(params, ClientParameterCode.SCSI_DEVICE_SERIAL_NUMBER, true);

            Object productID = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_PRODUCT_ID",
                    true);

            Object revisionLevel = getObjectForParam(params,
                    "Missing code - ClientParameterCode.SCSI_DEVICE_REVISION_LEVEL", true);

            Object SCSIVersion = getObjectForParam(params, "Missing code - ClientParameterCode.SCSI_DEVICE_SCSI_VERSION",
                    true);

            Object accessibleSpace = getObjectForParam(params,
                    "Missing code - ClientParameterCode.VOLUME_ACCESSIBLE_SPACE", true);

            Object volState = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_STATE",
                    true);

            Object positionInParent = getObjectForParam(params,
                    "Missing code - ClientParameterCode.VOLUME_POSITION_IN_PARENT", true);

            Object propagatedState = getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE",
                    true);

            Object transportType = getObjectForParam(params,
                    "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_TRANSPORT_TYPE", true);

            Object isAllocable = getObjectForParam(params,
        	    "Missing code - ClientParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE", true);

            PhysicalStorageOperStatusConstant operStatus =
        	(PhysicalStorageOperStatusConstant) getObjectForParam(params,
        	 	ClientParameterCode.PHYSICAL_STORAGE_OPER_STATUS, true);

            PhysicalStorageRaidLevelConstant raidLevel = (PhysicalStorageRaidLevelConstant)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, true);

            String raidSysName = (String)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, true);

            String raidModelName = (String)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, true);

            BigInteger raidCreationTime = (BigInteger)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, true);

            String raidFwRev = (String)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, true);

            SrBITSConstant raidStatus = (SrBITSConstant)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_STATUS, true);

            String raidUrl1 = (String)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, true);


            String raidUrl2 = (String)getObjectForParam(params,
        	    ClientParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, true);


            byte[] entityNameFormat = (byte[]) getObjectForParam(
        	    params,
        	    ClientParameterCode.PHYSICAL_STORAGE_ENTITY_NAME,
        	    true);

            // Stub types decide which attributes apply: block size, space, splits, write-cache,
            // write-protect and allocable exist only on DirectAccessDevice.
            boolean isDirectAccessDevice = element instanceof DirectAccessDevice;

            if (aliasObj == null)
            {
        	aliasObj = directAccessDevice.getAlias();
            }

            if (isExposedObj == null)
            {
        	isExposedObj = new Boolean(directAccessDevice.isExposed());
            }

            // Sub-devices are fetched from the stub only for direct-access devices; other types
            // keep null.
            if (subDisksObj == null && isDirectAccessDevice)
            {
        	subDisksObj = ((DirectAccessDevice) directAccessDevice)
        		.getSubDirectAccessDevices();
            }

            if (isFreeObj == null)
            {
        	isFreeObj = new Boolean(directAccessDevice.isFree());
            }

            if (isDirectAccessDevice)
            {
        	if (blockSize == null)
        	{
        	    blockSize = new Integer(((DirectAccessDevice) directAccessDevice).getBlockSize());
        	}

        	if (nonAllocatedSpace == null)
        	{
        	    nonAllocatedSpace = ((DirectAccessDevice) directAccessDevice).getNonAllocatedSpace();
        	}

        	if (totalSpace == null)
        	{
        	    totalSpace = ((DirectAccessDevice) directAccessDevice).getTotalSpace();
        	}

        	if (storageSpaceStatus == null)
        	{
        	    storageSpaceStatus = ((DirectAccessDevice) directAccessDevice).
        	    	getStorageSpaceStatus();
        	}

        	if (isWriteCacheEnabled == null)
        	{
        	    isWriteCacheEnabled = ((DirectAccessDevice) directAccessDevice)
        		    .isWriteCacheEnabled();
        	}

        	if (isWriteProtected == null)
        	{
        	    isWriteProtected = ((DirectAccessDevice) directAccessDevice)
        		    .isWriteProtected();
        	}

        	if (isAllocable == null)
        	{
        	    isAllocable = ((DirectAccessDevice) directAccessDevice)
        		    .isAllocable();
        	}
            }

            // Every fallback getter is a remote call. The first RemoteException jumps to the catch
            // block, and no node is registered in that case.
            if (lun == null)
            {
        	lun = directAccessDevice.getLUN();
            }

            if (entityName == null)
            {
        	entityName = directAccessDevice.getEntityName();
            }

            if (allocatedSpace == null)
            {
        	allocatedSpace = directAccessDevice.getAllocatedSpace();
            }

            if (vendor == null)
            {
        	vendor = directAccessDevice.getVendor();
            }

            if (deviceType == null)
            {
        	deviceType = directAccessDevice.getType();
            }

            if (isBlinking == null)
            {
        	isBlinking = new Boolean(directAccessDevice.isBlinking());
            }

            if (serialNumber == null)
            {
        	serialNumber = directAccessDevice.getSerialNumber();
            }

            if (productID == null)
            {
        	productID = directAccessDevice.getProductID();
            }


            if (revisionLevel == null)
            {
        	revisionLevel = directAccessDevice.getRevisionLevel();
            }

            if (SCSIVersion == null)
            {
        	SCSIVersion = directAccessDevice.getSCSIVersion();
            }

            if (accessibleSpace == null)
            {
        	accessibleSpace = directAccessDevice.getAccessibleSpace();
            }

            if (volState == null)
            {
        	volState = directAccessDevice.getVolumeState();
            }

            if (positionInParent == null)
            {
        	positionInParent = directAccessDevice.getPositionInParent();
            }

            if (propagatedState == null)
            {
        	propagatedState = directAccessDevice.getPropagatedState();
            }

            if (transportType == null)
            {
        	transportType = directAccessDevice.getTransportType();
            }

            String alias = (String) aliasObj;
            // The transport type must not be null at this point, because toString would throw
            // NullPointerException.
            String transportTypeStr = transportType.toString();
            // Unboxing here needs a Boolean, which either the event or the fallback getter must
            // supply.
            boolean isExposed = (Boolean) isExposedObj;
            List subdisks = null;
            if (isDirectAccessDevice && subDisksObj != null)
            {
        	subdisks = (List) subDisksObj;
            }

            StorageDeviceNode node = null;

            // Check if this volume is already in the SystemTree
            Object o = SystemRootNode.getInstance().getRefByStub(
        	    (RemoteObject) directAccessDevice);
            if (o != null)
            {
        	node = (StorageDeviceNode) o;
            }
            else if (isDirectAccessDevice)
            {
        	// The node class follows the stub type: DirectAccessDevice, then
        	// SequentialAccessDevice, and otherwise a plain StorageDeviceNode.
        	node = new DirectAccessDeviceNode<DirectAccessDevice>( (DirectAccessDevice) element, alias, isExposed,
        		transportTypeStr);
            }
            else if (element instanceof SequentialAccessDevice)
            {
        	node = new SequentialAccessDeviceNode((SequentialAccessDevice)element, alias, isExposed,
        		transportTypeStr);
            }
            else
            {
        	node = new StorageDeviceNode<LogicObject>(element, alias, isExposed, transportTypeStr);
	    }

            node.setFree(((Boolean) isFreeObj).booleanValue());

            // The casts here are safe because isDirectAccessDevice also chose
            // DirectAccessDeviceNode above, unless an existing node of another class was reused.
            if (isDirectAccessDevice)
            {
        	((DirectAccessDeviceNode)node).setBlockSize((Integer)blockSize);
        	((DirectAccessDeviceNode)node).setNonAllocatedSpace((BigInteger)nonAllocatedSpace);
        	((DirectAccessDeviceNode)node).setTotalSpace((BigInteger)totalSpace);
        	((DirectAccessDeviceNode)node).setSplits((List)storageSpaceStatus);
        	((DirectAccessDeviceNode)node).setWriteCacheEnabled((Boolean)isWriteCacheEnabled);
        	((DirectAccessDeviceNode)node).setWriteProtected((Boolean)isWriteProtected);
        	((DirectAccessDeviceNode)node).setIsAllocable((Boolean)isAllocable);
        	((DirectAccessDeviceNode)node).setDriveType((PhysicalStorageDriveTypeConstant)driveType);
        	((DirectAccessDeviceNode)node).setRaid(raidLevel, raidStatus, raidCreationTime,
        		raidSysName, raidModelName, raidFwRev, raidUrl1, raidUrl2);
            }

            node.setStorageOperStatus(operStatus);
            node.setRemoteLU((String) lun);
            // New nodes always start with an empty group.
            node.setGroup("");
            node.setEntityName((String) entityName);
            node.setEntityNameFormat(new SrEntityNameFormat( entityNameFormat));
            node.setAllocatedSpace((BigInteger) allocatedSpace);
            node.setVendor((String) vendor);
            node.setInfo((String) info);
            node.setDeviceType((String) deviceType);
            // Blink status may arrive as an Integer code or as a Boolean. An Integer becomes true
            // only when it maps to PHYS_STOR_COM_OPER_STAT_BLINK through
            // PhysicalStorageComOperStatusConstant.
            if (isBlinking instanceof Integer)
            {
        	PhysicalStorageComOperStatusConstant blink =
        		PhysicalStorageComOperStatusConstant.getOperStat(((Integer) isBlinking).intValue());
        	isBlinking = new Boolean( blink.equals(
        		PhysicalStorageComOperStatusConstant.PHYS_STOR_COM_OPER_STAT_BLINK));
            }
            node.setBlinking(((Boolean) isBlinking).booleanValue());
            node.setSerialNumber((String) serialNumber);
            node.setProductId((String)productID);
            node.setRevisionLevel((String)revisionLevel);
            node.setSCSIVersion((Integer) SCSIVersion);
            node.setAccessibleSpace((BigInteger) accessibleSpace);
            node.setVolStateBits((SrBITSConstant) volState);
            node.setPositionInParent((Integer) positionInParent);
            // The propagated alarm severity is mapped to the node's status through the inherited
            // getSeverity.
            node.setStatus(getSeverity((AlarmSeverity) propagatedState));

            if (isDirectAccessDevice)
            {
        	// Sub-disk nodes are built and linked before the parent is registered, so the parent
        	// is complete when listeners first hear of it.
        	handleSubdisksCreation(subdisks,(DirectAccessDeviceNode)node);
            }

            StorageDeviceNode[] nodes = new StorageDeviceNode[] { node };

            // The order matters. The stub mapping comes first, so later change and remove events
            // can find the node. StorageManager is updated next, then RaidManager reacts, and
            // listeners are notified last.
            SystemRootNode.getInstance().putRefAndStub(
        	    (RemoteObject) directAccessDevice, node);

            StorageManager.getInstance().addStorageData(nodes);

            if (isDirectAccessDevice)
            {
        	RaidManager.getInstance().reactToDiskCreated((DirectAccessDeviceNode)node);
            }
            fireDirectAccessDeviceCreated(node);
        }
        catch (RemoteException re)
        {
            // Only remote failures are handled: they are logged and the inherited connection-error
            // handling runs. If the failure happened before the stub was mapped, the node is not
            // registered.
            theLogger.error(SrLogCategories.LEGACY, re,
        	    new Object[] { "caught exception while creating the Disk node." });
            onConnectionError();
        }
    }

    @SuppressWarnings("unchecked")
    private void handleSubdisksCreation(List subdisks,
	    DirectAccessDeviceNode node) throws RemoteException
    {
	// subdisks must not be null. For each sub-device stub, an existing mapped node is reused;
	// otherwise a new node is created and mapped at once. Every field is then refreshed through
	// remote getters, and each node is linked back to the parent disk.
	for (int i = 0; i < subdisks.size(); i++)
	{
	    SubDirectAccessDevice stub = (SubDirectAccessDevice) subdisks.get(i);

	    Object object = SystemRootNode.getInstance().getRefByStub(stub);

	    SubDirectAccessDeviceNode subnode = null;

	    if (object == null)
	    {
	        subnode = new SubDirectAccessDeviceNode(stub, stub.getAlias(),
		    	      stub.isExposed());
	        SystemRootNode.getInstance().putRefAndStub(stub, subnode);
	    }
	    else
	    {
	        subnode = (SubDirectAccessDeviceNode) object;
	    }
	    // Each stub getter here is a remote call, so a failure partway leaves earlier sub-nodes
	    // updated and later ones untouched. The RemoteException goes up to elementCreate.
	    subnode.setTotalSpace(stub.getSize());
	    subnode.setBlockSize(new Integer(stub.getBlockSize()));
	    subnode.setEntityName(stub.getEntityName());
	    subnode.setFree(stub.isFree());
	    subnode.setTotalSpace(stub.getSize());
	    subnode.setDirectAccessDeviceParent( node);
	    subnode.setStartAddress(stub.getStartAddress());
	    subnode.setEndAddress(stub.getEndAddress());
	    subnode.setInfo(stub.getInfo());
	    subnode.setAllocatedSpace(stub.getAllocatedSpace());
	    subnode.setStatus(getSeverity(stub.getPropagatedState()));
	    subnode.setAccessibleSpace(stub.getAccessibleSpace());
	    subnode.setPositionInParent(stub.getPositionInParent());
	    subnode.setSubdiskOperStatus(stub.getOperStatus());
	}
    }

    /*
     * (non-Javadoc)
     *
     * @see com.talbenor.nms.client.data.ElementManager#alreadyKnownByVSwitch(com.talbenor.nms.client.comm.CommunicationEvent)
     */
    public void alreadyKnownByVSwitch(CommunicationEvent e)
    {
    }

    public void propagatedStateChanged(PropagatedStateEvent e)
    {
        // Only the three SCSI device stub types are handled here; other stubs fall through without
        // any action.
        RemoteObject element = e.getStub();

        if(isClusterInDiscovery(element))
        {
            return;
        }

        if (element instanceof DirectAccessDevice
        	|| element instanceof SequentialAccessDevice
        	|| element instanceof GeneralSCSIDevice)
        {
    	// A state change for a stub that has no node is logged and dropped, so the superclass
    	// never sees unknown elements.
    	if (SystemRootNode.getInstance().getRefByStub(element) == null)
    	{
    	    theLogger.trace(SrLogCategories.LEGACY, new Object[]
    		{ "DirectAccessDeviceManager- propagatedStateChanged() on an unknown element !" });
    	    return;
    	}

    	theLogger.trace(SrLogCategories.LEGACY, new Object[]
    	    { "DirectAccessDeviceManager: propagatedStateChanged()." });

    	// The superclass applies the new state before the status event fires, so listeners read
    	// the updated status.
    	super.propagatedStateChanged(e);

    	DirectAccessDeviceEvent event = null;

    	// This event carries only the stub, unlike the node-based events that createEvent builds.
    	event = new DirectAccessDeviceEvent(this, element);

    	fireStatusChanged(event);
        }
    }

    public void elementRemove(CommunicationEvent e)
    {
	RemoteObject element = e.getElement();

	if(isClusterInDiscovery(element))
	{
	    return;
	}

	// Sub-device removals are ignored here, so their nodes stay mapped.
	if(element instanceof SubDirectAccessDevice)
	{
	    return;
	}

	theLogger.trace(SrLogCategories.LEGACY, new Object[]
	    { "DirectAccessDeviceManager: elementRemoved()" });

	Object node = SystemRootNode.getInstance().getRefByStub(element);

	if (node != null)
	{
	    // RaidManager is updated first, and then listeners are told while the stub-to-node mapping
	    // still exists. That way they can still look the node up by stub. The mapping and the
	    // StorageManager entry are removed afterwards.
	    if (node instanceof DirectAccessDeviceNode)
	    {
	    	RaidManager.getInstance().reactToDiskRemoved((DirectAccessDeviceNode)node);
	    }

	    fireDirectAccessDeviceRemoved((StorageDeviceNode) node);


	    SystemRootNode.getInstance()
		    .removeRefAndIdByStub(element);


	    StorageManager.getInstance().removeStorage(
		    (StorageDeviceNode) node);
	}
    }

    /*
     * (non-Javadoc)
     *
     * @see com.talbenor.nms.client.data.ElementManager#discoverElement()
     */
    protected Object discoverElement()
    {
	return null;
    }

    /**
     * Takes an event already built by the caller, because status events are built from the stub
     * rather than through createEvent.
     */
    private void fireStatusChanged(DirectAccessDeviceEvent event)
    {
	theLogger.trace(SrLogCategories.LEGACY, new Object[]
	    { "DirectAccessDeviceManager: fireStatusChanged()." });

	m_listeners.fireEvent(DirectAccessDeviceListener.class, event, directAccessDeviceStatusChangedInformer);
    }

    private void fireAliasChanged(StorageDeviceNode device)
    {
        DirectAccessDeviceEvent event = createEvent(device);
        m_listeners.fireEvent(DirectAccessDeviceListener.class, event, directAccessDeviceAliasChangedInformer);
    }

    private void fireDirectAccessDeviceRemoved(StorageDeviceNode node)
    {
	DirectAccessDeviceEvent event = createEvent(node);
        m_listeners.fireEvent(DirectAccessDeviceListener.class, event, directAccessDeviceRemovedInformer);
    }

    private void fireDirectAccessDeviceCreated(StorageDeviceNode node)
    {
	DirectAccessDeviceEvent event = createEvent(node);
        m_listeners.fireEvent(DirectAccessDeviceListener.class, event, directAccessDeviceCreatedInformer);
    }

   private void fireInfoChanged(StorageDeviceNode node)
   {
       DirectAccessDeviceEvent event = createEvent(node);
       m_listeners.fireEvent(DirectAccessDeviceListener.class, event, directAccessDeviceInfoChangedInformer);
   }

    private void fireDirectAccessDeviceExposed(StorageDeviceNode device)
    {
        DirectAccessDeviceEvent event = createEvent(device);
        m_listeners.fireEvent(DirectAccessDeviceListener.class, event,
                directAccessDeviceExposedInformer);
    }

    /**
     * The event is created first, and then the configuration parent is cleared, so listeners of
     * the de-exposed event see a node that no longer has a configuration parent.
     */
    private void fireDirectAccessDeviceDeExposed(StorageDeviceNode device)
    {
	DirectAccessDeviceEvent event = createEvent(device);
	device.setConfigurationParent(null);
	m_listeners.fireEvent(DirectAccessDeviceListener.class, event,
	        directAccessDeviceDeExposedInformer);
    }

    private void fireDirectAccessDeviceBlinkStateChange(StorageDeviceNode device)
    {
	DirectAccessDeviceEvent event = createEvent(device);
	m_listeners.fireEvent(DirectAccessDeviceListener.class, event,
		directAccessDeviceBlinkStateChangeInformer);
    }


    /**
     * Public so that other classes can announce a generic change for a node. elementChanged calls
     * it once per event after its attribute updates.
     */
    public void fireDirectAccessDeviceChanged(StorageDeviceNode device)
    {
        DirectAccessDeviceEvent event = createEvent(device);
        m_listeners.fireEvent( DirectAccessDeviceListener.class, event,
                directAccessDeviceChangedInformer);
    }

    public void fireDirectAccessDeviceStateChanged(StorageDeviceNode node)
    {
    }


    /**
     * @return newly created DirectAccessDeviceEvent.
     */
    private DirectAccessDeviceEvent createEvent(StorageDeviceNode device)
    {
	DirectAccessDeviceEvent event = null;

        event = new DirectAccessDeviceEvent(this,
                device, device.getStub(), device.getAlias());

        return event;
    }

    /**
     * returns a list of all the managed disks belonging to a given cluster
     * @param aCluster - a ClusterNode representing a Storage of the list of disk.
     * @return a list of Disks
     */
    public List<DirectAccessDeviceNode<DirectAccessDevice>> getAllDisks(ClusterNode aCluster)
    {
        // Only nodes whose isDisk is true are kept. The cast relies on every such node being a
        // DirectAccessDeviceNode; a different class would throw ClassCastException here.
        List<StorageDeviceNode> storgList = StorageManager.getInstance().getStorages(aCluster);
        List<DirectAccessDeviceNode<DirectAccessDevice>> retList = new ArrayList<DirectAccessDeviceNode<DirectAccessDevice>>();
        for (StorageDeviceNode strg : storgList)
        {
            if (strg.isDisk())
            {
                retList.add((DirectAccessDeviceNode<DirectAccessDevice>)strg);
            }
        }
        return retList;
    }

    /**
     * Informer for disk status changed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceStatusChangedInformer =
    	                        new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	// Each informer turns the generic fireEvent call into one listener callback; fireStatusChanged
	// uses this one.
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    listener.directAccessDeviceStatusChanged(event);
	}
    };

    /**
     * Informer for disk alias changed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceAliasChangedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Selected by fireAliasChanged after handleAliasChange has stored the new alias.
	    listener.directAccessDeviceAliasChanged(event);
	}
    };

    /**
     * Informer for disk removed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceRemovedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Invoked before the stub mapping and the StorageManager entry are removed.
	    listener.directAccessDeviceRemoved(event);
	}
    };

    /**
     * Informer for disk created events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceCreatedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Invoked only after the node is mapped, registered with StorageManager and handled by
	    // RaidManager.
	    listener.directAccessDeviceCreated(event);
	}
    };

    /**
     * Informer for disk info changed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceInfoChangedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Selected by fireInfoChanged once setInfo has run.
	    listener.directAccessDeviceInfoChanged(event);
	}
    };

    /**
     * Informer for disk exposed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceExposedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Reached after the exposed flag, the free flag and, for disks, both space figures have
	    // been refreshed.
	    listener.directAccessDeviceExposed(event);
	}
    };

    /**
     * Informer for disk de-exposed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceDeExposedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // By the time this runs, the node's configuration parent has already been cleared.
	    listener.directAccessDeviceDeExposed(event);
	}
    };

    /**
     * Informer for disk blink state change events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceBlinkStateChangeInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Shared by blink-status updates and write-cache updates, so listeners cannot tell the two
	    // apart by callback alone.
	    listener.directAccessDeviceBlinkStateChange(event);
	}
    };


    /**
     * Informer for disk changed events.
     */
    SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent> directAccessDeviceChangedInformer =
                                new SrEventListenerManager.Informer<DirectAccessDeviceListener, DirectAccessDeviceEvent>()
    {
	public void inform(DirectAccessDeviceListener listener, DirectAccessDeviceEvent event)
	{
	    // Fired at most once per change event, after all attribute updates from that event are
	    // applied.
	    listener.directAccessDeviceChanged(event);
	}
    };
}
