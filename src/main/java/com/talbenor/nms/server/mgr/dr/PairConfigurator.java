/*
 * Manages DR pair rows over SNMP, translating between the volume or storage keys used by the
 * server and the numeric volume indexes used by the pair MIB. Before a create or change,
 * prepareVolumeIDsForMIB rewrites the primary and secondary ids. When only one side is given, it
 * finds or creates an iSCSI direct-access device for the other side and gives it a simple volume.
 * After discovery, readDiscoverPostOperation turns the raw indexes back into volume keys. Creation
 * and deletion traps are handed to the sync or async pair configurator according to the pair type.
 * getAllExtended joins rows of the general pair table with rows of this configurator's own table
 * by key.
 */
package com.talbenor.nms.server.mgr.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.EventMgr;
import com.talbenor.nms.server.exception.ConfigurationErrorException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.LUNConfigurator;
import com.talbenor.nms.server.mgr.storage.PhysicalStorageConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 
 * This class is responsible to manage dr pair elements
 *
 * 
 */
public class PairConfigurator extends DRConfigurator
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	
	/**
	 * Binds to the general pair class and "srPairTable" with no row-status, last-update or child
	 * class ids; subclasses supply their own through the protected constructor.
	 */
	public PairConfigurator()
	{
		this(ClassID.GENERAL_PAIR, "srPairTable", null, null, null);
	}
	
	protected PairConfigurator(ClassID classId, String tableName,
			MibItem rowStatusMib, MibItem lastUpdateMib, ClassID[] cf_classId)
	{
		super(classId, tableName, rowStatusMib, lastUpdateMib, cf_classId);
	}


	/**
	 * Reads the agent's index-next scalar, which is cast to Integer, and wraps it as a key on the
	 * same agent; a value of 7 from agent 'a' gives key "7" on 'a'.
	 */
	SnmpCommKey getPairIndexNext(char agentIndex) throws SrCommException
	{
		Integer nextIndex = (Integer) getScalarFromComm(MibItem.DR_PAIR_INDEX_NEXT, agentIndex).value();
		return new SnmpCommKey(nextIndex.toString(), agentIndex);
	}
	
	/*( non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalCreate(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalCreate(ConfigElementData element) throws SrCommException
	{
		// This must run before super.internalCreate because it replaces the primary and secondary
		// keys with MIB volume indexes. Along the way it may create storage and simple volumes.
		prepareVolumeIDsForMIB(element);
		// The LU id and serial number are removed so they do not go out with the pair row. When
		// both are present, the serial number is first written to that LU, read back and announced
		// as a change. If only one is present, both are simply dropped.
		CommKeyClassId luID = (CommKeyClassId) element.removeParameter(ParameterCode.VIRTUAL_VOLUME_LU);
		SrString serialNumber = (SrString) element.removeParameter(ParameterCode.LU_SERIAL_NUMBER); 
		
		if (luID != null && serialNumber != null)
		{
			// Turns the generic LU key into the key specific to this element's agent.
			CommKeyClassId luIDSpecific = CommKeyUtil.getSpecificCommKeyClassId(luID, element.getSnmpAgentFromParameter()); 
			ConfigElementData luData = new ConfigElementData(luIDSpecific);	
			luData.setValue(ParameterCode.LU_SERIAL_NUMBER, serialNumber);
			LUNConfigurator luConfigurator = new LUNConfigurator();
			luConfigurator.internalChange(luData);
			luConfigurator.internalRead(luData);
			EventMgr.getInstance().sendChangeElementEvent(luData, this);
		}
		super.internalCreate(element);
	}

	/**
	 *(non-JavaDoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalChange(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void internalChange(ConfigElementData element) throws SrCommException
	{
		// Performs the same id conversion as create, so a change can also create storage or a
		// simple volume.
		prepareVolumeIDsForMIB(element);
		super.internalChange(element);
	}	

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#postSendRemoveEvent(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public void postSendRemoveEvent(ConfigElementData element) throws SrCommException
	{
	}
	
	/**
	 * we need to convert the primary and secondary volume IDs
	 * referenced by the pair MIB into the ids of the
	 * matching volume elements.
	 * 
	 * @param element
	 * @param list
	 * @throws SrCommException
	 */
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		// Discovery yields bare numeric volume indexes. Each is prefixed with "1." and looked up
		// as a volume on the first agent, so primary id 12 is looked up as "1.12". A failed lookup
		// throws ConfigurationErrorException before the base post-operation is reached.
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		SrGauge primaryID = (SrGauge) element.getValue(ParameterCode.DR_PAIR_PRIMARY_ID); 
		SrGauge secondaryID = (SrGauge) element.getValue(ParameterCode.DR_PAIR_SECONDARY_ID);
		
		CommKeyClassId primaryVolId; 
		if (primaryID != null)
		{
			primaryVolId = VolumeConfigurator.getCkidByVolumeIndex("1." + primaryID, agentIndex);
			if (primaryVolId == null)
			{
				throw new ConfigurationErrorException("Could not match DR Pair Volume ID 1." + primaryID + " to any volume");
			}
			element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, primaryVolId);
		}
		
		if (secondaryID != null)
		{
			CommKeyClassId secondaryVolId = VolumeConfigurator.getCkidByVolumeIndex("1." + secondaryID, agentIndex);
			if (secondaryVolId == null)
			{
				throw new ConfigurationErrorException("Could not match DR Pair Volume ID 1." + secondaryID + " to any volume");
			}
			element.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, secondaryVolId);
		}
		
		// Runs only after both ids have been converted to volume keys.
		super.readDiscoverPostOperation(element,list);
	}
	
	/**
	 * Handles cases where one of the primary/secondary CommKeys is a storage CKID.
	 * Specifically it checks the CKID class, if it is storage, then a simple volume must 
	 * be created there and then before converting it to the Volume ID used by the MIB.
	 */
	private void prepareVolumeIDsForMIB(ConfigElementData element)throws SrCommException
	{
		// The ids arrive here as CommKeyClassIds and leave as SrGauge volume indexes. The vswitch
		// id supplies the agent for every conversion.
		CommKeyClassId primaryID = (CommKeyClassId) element.getValue(ParameterCode.DR_PAIR_PRIMARY_ID);
		CommKeyClassId secondaryID = (CommKeyClassId) element.getValue(ParameterCode.DR_PAIR_SECONDARY_ID);
		CommKeyClassId vSwitchID = (CommKeyClassId) element.getValue(ParameterCode.VSWITCH_ID);
		// With only a primary given, an iSCSI storage element becomes the secondary. It is either
		// found or created from the target and LUN parameters. Its key is kept under
		// LOCAL_SECONDARY_ID so its block geometry can be applied below.
		if (primaryID != null)
		{
			SrGauge primaryVol = createVolumeIDForPair(primaryID, vSwitchID);
			element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, primaryVol);	
			if (secondaryID == null)
			{
				ConfigElementData storageElement = createISCSIStorage(element);
				CommKeyClassId storageKey = storageElement.getCommKeyClassId();
				element.setValue(ParameterCode.DR_PAIR_LOCAL_SECONDARY_ID, storageKey);
				SrGauge secondaryVol = createVolumeIDForPair(storageKey, vSwitchID);
				element.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, secondaryVol);
			}
		}
		// Mirror case with only a secondary given, where the storage becomes the primary and is
		// kept under REMOTE_PRIMARY_ID. The locals still hold the caller's values, so storage made
		// in the branch above never triggers this one. When both ids are null, nothing is
		// converted.
		if (secondaryID != null)
		{
			SrGauge secondaryVol = createVolumeIDForPair(secondaryID, vSwitchID);
			element.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, secondaryVol);
			if (primaryID == null)
			{
				ConfigElementData storageElement = createISCSIStorage(element);
				CommKeyClassId storageKey = storageElement.getCommKeyClassId();
				element.setValue(ParameterCode.DR_PAIR_REMOTE_PRIMARY_ID, storageKey);	
				SrGauge primaryVol = createVolumeIDForPair(storageElement.getCommKeyClassId(), vSwitchID);
				element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, primaryVol);	
			}		
		}
		// Both helper keys are removed so neither is sent with the pair, and the local secondary
		// wins if both exist. They can also come straight from the caller, since
		// addParametersForCreate copies them.
		CommKeyClassId configuredDisk = null;
		if ((configuredDisk = (CommKeyClassId)element.removeParameter(ParameterCode.DR_PAIR_LOCAL_SECONDARY_ID)) == null)
		{
			configuredDisk = (CommKeyClassId)element.removeParameter(ParameterCode.DR_PAIR_REMOTE_PRIMARY_ID);
		}
		if (configuredDisk != null)
		{
			CommKeyClassId configuredDiskSpecific = CommKeyUtil.getSpecificCommKeyClassId(configuredDisk, vSwitchID);
			// Block size and block count move from the pair element onto a change of the storage
			// element, made specific to the vswitch agent.
			SrType blockSize = (SrType)element.removeParameter(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
			SrType blocksNum = (SrType)element.removeParameter(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
			
			ConfigElementData storageElement = new ConfigElementData(configuredDiskSpecific);
			storageElement.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE, blockSize);
			storageElement.setValue(ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM, blocksNum);
			
			new PhysicalStorageConfigurator().internalChange(storageElement);
		}
	}
	
	/**
	 * Target name and LUN are removed from the pair element and compared with every disk on the
	 * agent. The scan runs from the end and each match overwrites the previous one, so among
	 * duplicates the lowest-position disk is used. A found disk only gets a refresh event.
	 */
	private ConfigElementData createISCSIStorage(ConfigElementData dataSource) throws SrCommException
	{
		SrType target = (SrType)dataSource.removeParameter(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
		SrType lun = (SrType)dataSource.removeParameter(ParameterCode.PHYSICAL_STORAGE_LUN);
		PhysicalStorageConfigurator physConf = new PhysicalStorageConfigurator();
		
		ConfigElementData storageElement = null;
		boolean isStorageAlreadyExists = false;

		ConfigElementDataList disks = physConf.getAll(dataSource.getSnmpAgentFromParameter(), null, null);
		int i = disks.size();
		while (i-- > 0)
		{
			ConfigElementData disk = (ConfigElementData) disks.getElementDataAt(i);
			SrType diskTarget = (SrType)disk.getValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
			SrType diskLun = (SrType)disk.getValue(ParameterCode.PHYSICAL_STORAGE_LUN);
			if (diskTarget.equals(target) && diskLun.equals(lun))
			{
				isStorageAlreadyExists = true;
				storageElement = disk;
			}
		}

		if (!isStorageAlreadyExists)
		{
			// A new element gets the pair's vswitch, the target and LUN, and the direct-access and
			// iSCSI type constants. It is then created, read back, announced as added and passed
			// to the physical configurator's post-create step, in that order.
			storageElement = new ConfigElementData(ClassID.DIRECT_ACCESS_DEVICE);
			storageElement.addParameterToElement(dataSource, ParameterCode.VSWITCH_ID);
			storageElement.setValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, target);
			storageElement.setValue(ParameterCode.PHYSICAL_STORAGE_LUN, lun);
			storageElement.setValue(ParameterCode.PHYSICAL_STORAGE_TYPE, PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE);
			storageElement.setValue(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI);
			physConf.internalCreate(storageElement);
			physConf.internalRead(storageElement);
			EventMgr.getInstance().sendAddElementEvent(storageElement, this);
			physConf.postCreateEvent(storageElement);
		}
		else
		{
			EventMgr.getInstance().sendRefreshElementEvent(storageElement, this);
		}

		return storageElement;
	}
	
	/**
	 * Volume keys are made specific to the vswitch's first agent, while storage keys first get a
	 * new simple volume. The MIB id is the key text after the first dot, so key "1.12" gives gauge
	 * 12, and a key without a dot is used whole. Any other class yields null, which the caller
	 * then stores as the id.
	 */
	private SrGauge createVolumeIDForPair(CommKeyClassId storageId, CommKeyClassId vSwitchData) throws SrCommException
	{
		String volDomainKey = null;
		if (storageId.getClassID().isVolume())//data is actually already a volume id
		{
			volDomainKey = CommKeyUtil.getSpecificCommKey(storageId, vSwitchData.getMyFirstSnmpAgentIndex()).getKey();
		}
		else if (storageId.getClassID().isStorage())//data is storage id, therefore we must create a simple volume
		{
			SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
			//create volume database
			volDomainKey = simpleCnf.createSimpleVolume(storageId, vSwitchData).getKey();
		}
		
		if (volDomainKey != null)
		{
			return new SrGauge(volDomainKey.substring(volDomainKey.indexOf('.') + 1));
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.dr.DRConfigurator#addParametersForCreate(com.talbenor.nms.server.mgr.ConfigElementData, com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	ConfigElementData addParametersForCreate(ConfigElementData src, ConfigElementData dest)
	{
		// Copies the parameters that the create path later reads or removes, including storage,
		// block, LU and local/remote helper values that never reach the pair row itself.
		dest.addParameterToElement(src, ParameterCode.VSWITCH_ID);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_TYPE);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_PRIMARY_ID);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_SECONDARY_ID);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
		dest.addParameterToElement(src, ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME);
		dest.addParameterToElement(src, ParameterCode.PHYSICAL_STORAGE_LUN);
		dest.addParameterToElement(src, ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_SIZE);
		dest.addParameterToElement(src, ParameterCode.DIRECT_ACCESS_DEVICE_BLOCK_NUM);
		dest.addParameterToElement(src, ParameterCode.LU_SERIAL_NUMBER);
		dest.addParameterToElement(src, ParameterCode.VIRTUAL_VOLUME_LU);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_LOCAL_SECONDARY_ID);
		dest.addParameterToElement(src, ParameterCode.DR_PAIR_REMOTE_PRIMARY_ID);
		
		return dest;
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.dr.DRConfigurator#createRowStatusVarBind(com.talbenor.nms.server.util.CommKey)
	 */
	@Override
	protected SrSnmpVarBind createRowStatusVarBind(CommKey commKey)
	{
		// Pair rows are created in createAndWait state; the OID is the row-status column suffixed
		// with the pair index.
		SrOid oid = new SrOid(myRowStatusMib.toString(), commKey.getKey());
		return new SrSnmpVarBind(oid, RowStatusConstants.ROW_STATUS_CREATE_AND_WAIT);
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.dr.DRConfigurator#trapProccessingPostOperation(com.talbenor.nms.server.mgr.ConfigElementData, com.talbenor.nms.server.comm.snmp.trap.SrTrap)
	 */
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException
	{
		// Only creation and deletion traps are forwarded. The element's class id is switched to
		// sync or async to match its pair type, and that configurator's post-operation runs. Other
		// traps, or an element whose pair type matches neither constant, leave the element
		// untouched.
		SrTrapType type = trap.getTrapType();
		if (type == SrTrapType.PAIR_CREATED || type == SrTrapType.PAIR_DELETED)
		{
			DRPairTypeConstant pType = (DRPairTypeConstant)element.getValue(ParameterCode.DR_PAIR_TYPE);
			if (pType == DRPairTypeConstant.SYNC)
			{
				element.setClassId(ClassID.SYNC_PAIR);
				new SyncPairConfigurator().trapProccessingPostOperation(element, trap);
			}
			else if (pType == DRPairTypeConstant.ASYNC)
			{
				element.setClassId(ClassID.ASYNC_PAIR);
				new AsyncPairConfigurator().trapProccessingPostOperation(element, trap);
			}
		}
	}
	
	/**
	 * Chooses the column used to identify the element in a trap: row status for creation or
	 * deletion, pair mode for sync or async state changes, and null for anything else.
	 */
	protected CommItem getCommItemForTrapCommKey(SrTrap trap)
	{
		SrTrapType trapType = trap.getTrapType();
        if (SrTrapType.PAIR_CREATED.equals(trapType) || SrTrapType.PAIR_DELETED.equals(trapType))
        {
        	return MibItem.DR_PAIR_ROW_STATUS;
        }
        else if (SrTrapType.ASYNC_PAIR_STATE_CHANGED.equals(trapType) || SrTrapType.SYNC_PAIR_STATE_CHANGED.equals(trapType))
        {
            return MibItem.DR_PAIR_MODE;
        }
        return null;
	}

	/*( non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#readAfterCreate(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	public boolean readAfterCreate(ConfigElementData element) throws SrCommException {

		// The base read runs first, then a pair refresh for the element's first agent; the base
		// result is returned unchanged.
		boolean ret = super.readAfterCreate(element);
		
		// We need to execute pairs discover operations here
		char snmpAgent = element.getMyFirstSnmpAgentIndex();
		DataMgrAOImpl.getInstance().postPairCreationRefreshOperation(snmpAgent);
		
		return ret;
	}
	
	/*(non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#getAllExtended(char, com.talbenor.nms.server.util.types.SrTimeTicks, com.talbenor.nms.server.mgr.CheckListConfigElementData)
	 */
	public ConfigElementDataList getAllExtended(		char snmpAgentIndex,
													SrTimeTicks lastUpdate,
													CheckListConfigElementData checkListElement)

		throws SrCommException
		{
			/*
			 * prepare list to hold the merged results
			 */
			ConfigElementDataList mergedList = new ConfigElementDataList();
			/*
			 * every discover shall produce elements of both
			 * ClassId.GENERAL_PAIR ordered by "srPairTable"
			 * and the derived pair state elements (i.e. ASYNC_PAIR, SYNC_PAIR)
			 * ordered by the derived table.
			 * we need to merge them.
			 */
			ConfigElementDataList generalPairList = getAll("srPairTable", snmpAgentIndex, lastUpdate, null);
			// For this class itself myTableName is also "srPairTable", so both lists come from the
			// same table; subclasses read their own table here.
			ConfigElementDataList specificPairList = getAll(myTableName, snmpAgentIndex, lastUpdate, null);
			
			/*
			 * we cannot rely here on order of elements.
			 */
			HashMap generalPairMap = createMapFromList(generalPairList);
			// Rows are matched by map key because the two tables may list them in different
			// orders.
			HashMap specificPairMap = createMapFromList(specificPairList);
			
			/*
			 *  now we can combine the two, 
			 */
			Iterator i = generalPairMap.keySet().iterator();
			// Only keys present in both maps produce output. A general row with no specific row is
			// dropped, and a specific row with no general row never appears. The general row's
			// parameters are added onto the specific element, which is the object placed in the
			// result.
			while (i.hasNext()){
				Object key = i.next();
				ConfigElementData generalPairElement = (ConfigElementData) generalPairMap.get(key); 
				ConfigElementData specificPairElement = (ConfigElementData) specificPairMap.get(key); 
				if (specificPairElement != null){
					specificPairElement.addParameter(generalPairElement.getParametersList());
					mergedList.add(specificPairElement);
				}
			}
			
			// The check list is built from the merged rows, not from either raw table.
			if (checkListElement != null){
				buildCheckListElement(mergedList, checkListElement, snmpAgentIndex, lastUpdate);
			}
			
			return mergedList;
		}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
	{
		// A fresh pair index comes from the agent's index-next scalar, and the element's class id
		// is kept.
		char agentIndex = aElement.getSnmpAgentFromParameter();
		SnmpCommKey newPairIndex = getPairIndexNext(agentIndex);
		return new CommKeyClassId(newPairIndex, aElement.getClassId());
	}
	
	
}
