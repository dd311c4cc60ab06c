/*
 * Discovers, reads, creates and tracks physical storage rows of an SNMP agent's storage table, on
 * top of an abstract configurator that does the generic table work. Discovery runs LU identifier
 * discovery first, reads every storage row, merges in command-table rows, hands off to
 * direct-access and sub-disk discovery, and reports every element to the event manager. After a
 * row is read, the element gets its class from its storage type, a simple volume is mapped to it,
 * and the LU identifiers waiting in LUIdentifierMgr are attached and then removed from that map.
 * Traps are mapped to a MIB item for key lookup and then turned into add, change or remove events.
 * Creation takes the next free index, writes the create parameters and then applies the change
 * parameters.
 */
package com.talbenor.nms.server.mgr.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.SCSIRemoteTargetConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyFetcher;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Physical Storage Manager.
 * 
 * 
 * @see PhysicalStorageCommandConfigurator,DirectAccessDeviceConfigurator,SubDirectAccessDeviceConfigurator
 */
public class PhysicalStorageConfigurator extends AbstractPhysicalStorageConfigurator {


	/**
	 * One logger shared by all instances and subclasses.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Parameter codes this configurator handles, each mapped to null. getListOfParams returns this
	 * same static map, not a copy, so a change made by any caller is seen by every instance.
	 */
	private static final HashMap<ParameterCodes, Object> paramList;
	static {
		paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.PHYSICAL_STORAGE_ALIAS, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_INFO, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_LUN, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_COM_DURATION, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_SCSI_VER, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_STATUS, null);		

		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_CREATION_TIME, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_SYSTEM_NAME, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_MODEL_NAME, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_FIRMWARE_REV, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL1, null);
		paramList.put(ParameterCode.PHYSICAL_STORAGE_RAID_CONTROLLER_URL2, null);
	}

	/**
	 * Constructor.
	 */
	public PhysicalStorageConfigurator() {
		// Default setup: general physical storage class, the storage table, table-level
		// last-update item, with a last-update value per entry.
		this(ClassID.GENERAL_PHYSICAL_STORAGE, "srPhysStorTable", MibItem.PHYSICAL_STORAGE_RS, MibItem.PHYSICAL_STORAGE_TBL_LAST_UPDATE, true);
	}
	
	/**
	 * For subclasses: unlike the default constructor, this uses the per-entry last-update MIB
	 * item.
	 */
	protected PhysicalStorageConfigurator(ClassID classId, String tableName, MibItem rs) {
		this(classId, tableName, rs, MibItem.PHYSICAL_STORAGE_LAST_UPDATE, true);
	}
	
	protected PhysicalStorageConfigurator(ClassID classId, String tableName, MibItem rsMib, MibItem luMib, boolean hasLastUpdateForEntry) {
		super(classId, tableName, rsMib, luMib, hasLastUpdateForEntry);
	}

	/**
	 * Reads the command-table parameters into a temporary element that shares this element's SNMP
	 * key, then copies them onto the element. Direct access devices also read their own table the
	 * same way. The element is added to retrievedElements only when that list is non-null and does
	 * not already hold it, so repeated calls do not add duplicates.
	 */
	@Override
	protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {

		SnmpCommKey elementCommKey;
		
		elementCommKey=element.getSnmpKey();
		ConfigElementData physicalStorageComElement;
		// The temporary element always uses the general class, whatever class the real element
		// has.
		physicalStorageComElement = new ConfigElementData(elementCommKey, ClassID.GENERAL_PHYSICAL_STORAGE);
		
		PhysicalStorageCommandConfigurator physicalStorageComConfigurator = new PhysicalStorageCommandConfigurator();
		physicalStorageComConfigurator.internalRead(physicalStorageComElement);
		element.addParameter(physicalStorageComElement.getParametersList());
		
		// Only direct access devices have the extra table. Sequential and general SCSI devices get
		// just the command-table values.
		if(element.getClassId().equals(ClassID.DIRECT_ACCESS_DEVICE)){
			DirectAccessDeviceConfigurator directAccessDeviceCfg = new DirectAccessDeviceConfigurator();
			ConfigElementData directAccessDeviceElement;
			directAccessDeviceElement = new ConfigElementData(elementCommKey, ClassID.DIRECT_ACCESS_DEVICE);
			
			directAccessDeviceCfg.internalRead(directAccessDeviceElement);		
			element.addParameter(directAccessDeviceElement.getParametersList());
		}
		if(retrievedElements!=null &&
				!retrievedElements.contains(element)){
			retrievedElements.add(element);
		}
	}

	/**
	 * Uses only the first SNMP agent index of the given data, and drops the returned list.
	 */
	@Override
	public void discover(CommKeyClassId vswitchData) throws SrCommException {
		discover(vswitchData.getMyFirstSnmpAgentIndex());
	}


	/**
	 * Discovery Physical Storages and relevant elements to them.
	 * 
	 * @param snmpAgentIndex SNMPAgentIndex of the device to be discovered for the service.
	 */
	public ConfigElementDataList discover(char snmpAgentIndex) throws SrCommException {
		// Agent data is resolved once and shared by LU identifier, direct-access and sub-disk
		// discovery.
		CommKeyClassId vSwitchData = CommKeyUtil.getVSwitchData(snmpAgentIndex);
		
		LUIdentifierConfigurator luIdConfig = new LUIdentifierConfigurator();
		// LU identifier discovery runs before the storage rows are read.
		luIdConfig.discover(vSwitchData);
		 
		ConfigElementDataList physicalStorageList = 
			getAll(snmpAgentIndex, null, null);

		// The command table is read only when at least one storage row was found.
		if (physicalStorageList.size() > 0) {
			PhysicalStorageCommandConfigurator physicalStorageComConfigurator = 
				 new PhysicalStorageCommandConfigurator();
			ConfigElementDataList physStorComList = physicalStorageComConfigurator.getAll(snmpAgentIndex, null, null);
			mergeElementLists( physicalStorageList, physStorComList, false);
		}
		DirectAccessDeviceConfigurator directAccessConfig = new DirectAccessDeviceConfigurator();
		SubDirectAccessDeviceConfigurator subDiskConfig = new SubDirectAccessDeviceConfigurator();

		directAccessConfig.discover(physicalStorageList, vSwitchData);
		//now discover sub-disks
		ConfigElementDataList subdiskList = subDiskConfig.discoverAll(vSwitchData);
		
		// Sub-disks are added after direct-access discovery, so they are both reported to the
		// event manager and returned.
		physicalStorageList.addAll(subdiskList);
		// send each discovered element to the event manager
		sendDiscoveredElementsToEventMgr(physicalStorageList, vSwitchData);
		return physicalStorageList;
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return paramList;
	}


	/**
	 * Picks the element's class from its storage type. Example: a direct-access type gives
	 * DIRECT_ACCESS_DEVICE, a sequential-access type gives SEQUENTIAL_ACCESS_DEVICE, and any other
	 * non-null type gives GENERAL_SCSI_DEVICE. A null type keeps the current class and only logs a
	 * warning.
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList) throws SrCommException {
	    SrType storageType = (SrType)element.getValue(ParameterCode.PHYSICAL_STORAGE_TYPE);

	    if (storageType != null) {

	        if (storageType.equals(PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE)) {
	            element.setClassId(ClassID.DIRECT_ACCESS_DEVICE);
	        }
	        else if (storageType.equals(PhysicalStorageTypeConstant.PHYS_STOR_TYPE_SEQUENTIAL_ACCESS_DEVICE)) {
	            element.setClassId(ClassID.SEQUENTIAL_ACCESS_DEVICE);
	        }
	        else {
	            element.setClassId(ClassID.GENERAL_SCSI_DEVICE);
	        }
	    }
	    else {
	        theLogger.warn(SrLogCategories.LEGACY, "Storage type is null ", element);
	    }

	    SrType volId = getVarBindValueFromList(rowList, MibItem.PHYSICAL_STORAGE_VOL_ID);
	    // not in the row list: fall back to the element's value
	    if (volId == null) {
	        volId = (SrType)element.getValue(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID);		            
	    }
	    // The volume ID is written back even when it is null.
	    element.setValue(ParameterCode.PHYSICAL_STORAGE_VOLUME_ID, volId);

	    if (volId != null) {
	        // The volume table is indexed as "1." plus the volume ID. For example, volume ID 7
	        // gives index "1.7". Only the first cell returned is checked against the simple volume
	        // type.
	        String volumeIndex = "1." + volId.toString();

	        SrType[] volType = readTableCells(volumeIndex, element.getMyFirstSnmpAgentIndex(), MibItem.VIRTUAL_VOLUME_TYPE);

	        if (VolumeTypeConstants.VOLUME_TYPE_SIMPLE.equals(volType[0])) {   
	            // The key is built after the class was resolved above, so SimpleVolumeMgr records
	            // the resolved class under this agent and volume index.
	            CommKeyClassId physStorData = new CommKeyClassId(element.getCommKey(), element.getClassId());
	            SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(physStorData.getMyFirstSnmpAgentIndex(), volumeIndex, physStorData);
	        }
	    }

	    CommKeyClassId physStorCommKeyClassId = new CommKeyClassId(element.getCommKey(), element.getClassId());
	    
	    // The lookup key uses the resolved class, so the entry is found only if LUIdentifierMgr
	    // stored it under that same key and class.
	    List<CommKeyClassId> luIds = LUIdentifierMgr.getInstance().getEntryFromLUIdPhysStorMap(physStorCommKeyClassId);
        
	    if (luIds != null) {
	        
            CommKeyClassId[] luIdCommKeyClassIds = new CommKeyClassId[luIds.size()];
            luIds.toArray(luIdCommKeyClassIds);
            
            element.setValues(ParameterCode.PHYSICAL_STORAGE_LU_IDENTIFIER, luIdCommKeyClassIds);
        } else {
            
            theLogger.trace(SrLogCategories.LEGACY, "LU IDs of ", physStorCommKeyClassId.getClassID(), " CommKey ", physStorCommKeyClassId.getCommKeys()[0], " is null");
        }
        
         
	    // The entry is removed whether or not it was found, so each set of LU identifiers is
	    // attached to one read only.
	    LUIdentifierMgr.getInstance().removeFromLUIdPhysStorMap(physStorCommKeyClassId);
	}


	/**
	 * For sub direct access device traps, the entry is identified by the commKey of
	 * SUB_DIRECT_ACCESS_DEVICE_RS.
	 * 
	 *  {@inheritDoc}
	 * 
	 */
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap) {        
	    // Only the traps below are mapped; any other id throws.
	    switch (trap.getTrapType().getTrapId()) {
	    case SrTrapType.PHYSICAL_STORAGE_REMOVED_TRAP_ID: // removed
	    case SrTrapType.PHYSICAL_STORAGE_ADDED_TRAP_ID: // added
	    case SrTrapType.PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID: // changed
	        return MibItem.PHYSICAL_STORAGE_TYPE;
	    case SrTrapType.SUB_DISK_ADDED_TRAP_ID: // sub direct access device
	        return MibItem.SUB_DIRECT_ACCESS_DEVICE_RS;
	    case SrTrapType.PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID: // operational status changed
	        return MibItem.PHYSICAL_STORAGE_COM_OPER_STATUS;
	    }
	    
	    throw new UnsupportedOperationException("Operation not supported for trap " + trap.getTrapType().toString());
	}


	/**
	 * Runs the read post-processing on the trap's variable bindings first. This resolves the class
	 * and volume mapping before the class is used below to choose a configurator.
	 */
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
		
		readDiscoverPostOperation(element, trap.getVarBindList());
		
		// Any trap ID not handled in this switch throws.
		switch(trap.getTrapType().getTrapId()){
		case SrTrapType.PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID:
		case SrTrapType.PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID:
			{
				theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));

				ElementConfigurator specificConfig;
				// For a change, a new element with only the key and class is seeded with the
				// specific configurator's parameter list and read fresh. The change event
				// therefore carries values read from the device, not values taken from the trap.
				specificConfig = DataMgrAOImpl.getElementConfigFromClassID(element.getClassId());
				ConfigElementData specificDevice; 
				specificDevice = new ConfigElementData(element.getCommKeyClassId());
				specificDevice.addParameter(specificConfig.getListOfParams());
				specificConfig.internalRead(specificDevice);

				SrEventHandler.getEventMgr().sendChangeElementEvent(specificDevice, trap);
				break;
			}
		case SrTrapType.PHYSICAL_STORAGE_ADDED_TRAP_ID:
			physStorAddedByTrap(element, trap);
			break;
		case SrTrapType.PHYSICAL_STORAGE_REMOVED_TRAP_ID:
			theLogger.trace(SrLogCategories.LEGACY, "Removed by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));
			// A removal sends the trap's element as it is, with no read.
			SrEventHandler.getEventMgr().sendRemoveElementEvent(element, trap);
			break;
		default:
			throw new UnsupportedOperationException("Operation not supported for trap ID " + trap.getTrapType().getTrapId());
		}
	}

	/**
	 * Reads the element with the configurator of its actual class and sends an add event.
	 * 
	 * @param element the added storage
	 * @param trap the trap that reported the addition
	 * @throws SrCommException if any error occured in SNMP connection
	 */
	private void physStorAddedByTrap(ConfigElementData element, SrTrap trap) throws SrCommException {
		ElementConfigurator specificConfig;
		specificConfig = DataMgrAOImpl.getElementConfigFromClassID(element.getClassId());
		// Unlike the change path, the add path reads into the trap's own element. That element is
		// then sent in the add event.
		specificConfig.internalRead(element);

		theLogger.trace(SrLogCategories.LEGACY, "Added by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));

		SrEventHandler.getEventMgr().sendAddElementEvent(element, trap);

	}
	
	/**
	 * Always returns the single storage table name and ignores the element.
	 */
	protected String[] getTablesOfElement(ConfigElementData element) {
		String[] tableName;
		tableName = new String[1];
		tableName[0] = "srPhysStorTable";
		return tableName;
	}

	/**
	 * Builds device keys from the given keys. Only keys that have an SNMP key are used; each
	 * device key is the part of the key before its second dot.
	 * 
	 * @param myKey the keys to convert
	 * @return The device keys, or null if none of the keys has an SNMP key.
	 */
	public static CommKey[] getDeviceKeyFromMyKey(CommKey[] myKey) {
	        
	    // the result holds at most as many keys as the input
		CommKey[] newKey = new CommKey[myKey.length];
		// Example: key "3.12.5" gives firstDot 1, tmp "12.5" and secondDot 2, so substring(0, 4)
		// gives "3.12". A key with one dot, such as "3.12", gives secondDot -1, so the result is
		// "3". Keys without an SNMP key are skipped, and the kept keys stay in input order. Each
		// new key keeps its source key's agent index.
		int newKeyIndex =0;
		String deviceKey=null;
		for (int i = 0; i < myKey.length; i++) {
			if(((CommKeyFetcher)myKey[i]).getSnmpCommKey()!= null){
				String indices=myKey[i].getKey();
				int firstDot=indices.indexOf(".");
				
				String tmp = indices.substring(firstDot+1);
				int secondDot=tmp.indexOf(".");
				deviceKey=indices.substring(0,firstDot+secondDot+1);
				
				newKey[newKeyIndex++] = new SnmpCommKey(deviceKey, 
						((CommKeyFetcher)myKey[i]).getSnmpCommKey().getSnmpAgentIndex());
			}
		}
		
		// An empty input array returns an empty array here, not null. Null is returned only when
		// keys were given and none of them had an SNMP key. A partial result is copied into an
		// array of exactly the kept length.
		if (newKeyIndex == myKey.length) {
			return newKey;
		}
		else if(newKeyIndex>0){
			    // resize the returned array
		    
			CommKey[] resizedNewKey = new CommKey[newKeyIndex];
			System.arraycopy(newKey, 0, resizedNewKey, 0, newKeyIndex);
		        
			return resizedNewKey;
		}
		else{
			return null;
		}
	}

	@Override
	protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element) {
		super.addCommVarBindsToReadList(list, element);
		// Besides the superclass columns, the read asks for the storage type and volume ID of this
		// SNMP key, with no values set. readDiscoverPostOperation later looks up the volume ID in
		// the row list.
		SrOid oid = new SrOid(MibItem.PHYSICAL_STORAGE_TYPE.toString(),element.getSnmpKey().toString());
		list.add(new SrSnmpVarBind(oid,null));	
		
		oid = new SrOid(MibItem.PHYSICAL_STORAGE_VOL_ID.toString(),element.getSnmpKey().toString());
		list.add(new SrSnmpVarBind(oid,null));
	}
    
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		// The new row's index is taken from the agent before anything is written.
		char snmpAgentIndex = element.getSnmpAgentFromParameter();
		SnmpCommKey nextKey = getPhysicalStorageIndexNext(snmpAgentIndex);
	        
        SrString sn = (SrString)element.getValue(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
        // An empty serial number is removed so that it is not written at creation. A null serial
        // number is simply not copied.
        if(sn != null && sn.value().equals("")) {
            element.removeParameter(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER);
        }
		
        ParameterCode[] createCodes = getCreateParams();
        ConfigElementData createElement = new ConfigElementData(element.getClassId());
        createElement.setCommKey(nextKey);
        // The loop counts down. i-->0 tests and then decrements, so six codes are visited from
        // index 5 down to 0.
        for (int i=createCodes.length; i-->0;) {
        	createElement.addParameterToElement(element, createCodes[i]);
        }
		super.internalCreate(createElement); 
		
       	// The caller's element takes on the created element's key and class, so the change step
       	// and the caller both address the new row.
       	element.setCommKeyClassId(createElement.getCommKeyClassId());
       	ParameterCode[] changeCodes = getChangeParams();
		ConfigElementData changeElement = new ConfigElementData(element.getCommKeyClassId());
		for (int i=changeCodes.length; i-->0;) {
       		changeElement.addParameterToElement(element, changeCodes[i]);
	    }
		// getChangeParams here returns an empty array, so the change element has no parameters
		// unless a subclass returns some.
		super.internalChange(changeElement);
	}
	
	/**
	 * @return the parameters set when creating a physical storage
	 */
	public static ParameterCode[] getCreateParams() {
    	// Static, and builds a new array on each call.
    	ParameterCode codes[] = 
    	{		
        	ParameterCode.PHYSICAL_STORAGE_ALIAS, 
        	ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, 
        	ParameterCode.PHYSICAL_STORAGE_LUN, 
            ParameterCode.PHYSICAL_STORAGE_TYPE,
                ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE,
        	ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER
    	};
        return codes;
		
	}
	/**
	 * @return the parameters changed after creation
	 */
	public ParameterCode[] getChangeParams() {
    	// Public and not static, so subclasses can supply the parameters applied after creation.
    	ParameterCode codes[] = {};
        return codes;
		
	}
	
	/**
	 * Gets the next free SNMP-index for a new physical storage.
	 * @return Free SNMP-index.
	 * @throws SrCommException Error on SNMP Communication.
	 */
	public SnmpCommKey getPhysicalStorageIndexNext(char agentIndex) throws SrCommException {
		// The next free index is requested from this configurator's table on the given agent.
		String indexNext = super.getIndexNext(myTableName, "1.1", null, false, agentIndex);
	    return new SnmpCommKey(indexNext, agentIndex);

	}
    
    /**
     * Waits four seconds before refreshing the remote targets on the element's agent. If the wait
     * is interrupted, the exception is logged and the refresh still runs.
     */
    public void postCreateEvent(ConfigElementData myElement) throws SrCommException {
		try {
			// wait before refreshing the remote targets
			Thread.sleep(4000);
		} catch (InterruptedException ie) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
		}
        
        SCSIRemoteTargetConfigurator remoteTargetConf = new SCSIRemoteTargetConfigurator();
        remoteTargetConf.refreshRemoteTargetsForDependantOnOperations(myElement.getSnmpAgentFromParameter());
    }
    
    /**
     * Uses the element's first agent index for a new free index and keeps the element's class.
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
    	char agentIndex = aElement.getMyFirstSnmpAgentIndex();
    	return new CommKeyClassId(getPhysicalStorageIndexNext(agentIndex), aElement.getClassId());
    }
}
