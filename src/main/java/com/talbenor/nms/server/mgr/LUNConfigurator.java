/*
 * Creates and reads iSCSI logical units in srVirtLogUnTable on an agent. internalCreate turns the
 * parent target and the volume or storage device into the plain numbers the agent stores and takes
 * the row index from the LUN next-index scalar. If it made a simple volume and the base create
 * then fails, it removes that volume again. readDiscoverPostOperation does the reverse, turning
 * the stored numbers back into target and volume references and reading a general volume through
 * VolumeConfigurator when needed. Trap handling maps the operational-status trap to its column and
 * forwards the change as an element event.
 */
package com.talbenor.nms.server.mgr;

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
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.TargetTypeConstants;

import java.util.HashMap;

public class LUNConfigurator extends ElementConfigurator {
	
	public LUNConfigurator() {
		super(ClassID.LUN, "srVirtLogUnTable", MibItem.LUN_RS, MibItem.LUN_TBL_LAST_UPDATE, false);
	}
	
	/**
	 * Static, so one logger is shared by all instances.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/*
	 * this method creates a lun object in the system;
	 *      when the LU is given a physical storage device, a simple volume is created for it first
	 *      and removed again if the lun creation fails
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		char snmpAgentIndex = element.getSnmpAgentFromParameter();
		
		CommKeyClassId targetId = (CommKeyClassId)element.getValue(ParameterCode.LU_PARENT);
		// Only iSCSI targets are accepted; any other class is logged and rejected before the agent
		// is contacted.
		if(!targetId.getClassID().equals(ClassID.ISCSI_TARGET)) {
			theLogger.info(SrLogCategories.LEGACY,"Failed to create LU: Target of unknown type");
			throw new UnsupportedOperationException("Cannot create LU under target of unknown type");
		}
		
		SnmpCommKey specificTgtKey = CommKeyUtil.getSpecificSnmpKey(targetId, snmpAgentIndex);
		String targetIndices = specificTgtKey.getKey();
		// Example: target key "1.1.7" on this agent gives "7", so LU_PARENT becomes the integer 7;
		// createTargetDataFromTypeAndIndex rebuilds "1.1.7" from it on read.
		String targetIdStr = targetIndices.substring(targetIndices.lastIndexOf(".") + 1);
		element.setValue(ParameterCode.LU_PARENT, new SrInteger(targetIdStr));
		
		CommKeyClassId volumeOrStorage = (CommKeyClassId)
				element.getValue(ParameterCode.LU_VOLUME_ID);
		
		boolean simpleVolumeWasCreated = false;
		CommKeyClassId volumeId = null;
		// The row index comes from the agent's LUN next-index scalar; a value of 12 gives the key
		// "1.12".
		SrInteger indexNext = (SrInteger)getScalarFromComm(MibItem.LUN_NEXT_INDEX, snmpAgentIndex);
		SnmpCommKey key = new SnmpCommKey("1."+indexNext.toString(), snmpAgentIndex);
		element.setCommKey(key);
		// A direct access device or sub-device is not a volume, so a simple volume is made on it
		// first and its key is used; anything else is taken as the volume itself.
		if (volumeOrStorage.getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE)
				|| volumeOrStorage.getClassID().equals(
						ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
			CommKeyClassId physStorData = volumeOrStorage;
			SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
			// createSimpleVolume runs before the try, so a failure here propagates directly and
			// skips the rollback below.
			SnmpCommKey simpleVolKey = simpleCnf.createSimpleVolume(physStorData,(CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID));
			simpleVolumeWasCreated = true;
			volumeId = new CommKeyClassId(simpleVolKey,ClassID.SIMPLE_VOLUME);
		} else {
			volumeId = volumeOrStorage;
		}
		
		String volIndex = CommKeyUtil.getSpecificCommKey(volumeId, snmpAgentIndex).getKey();
		// Only the part after the first dot is sent: volume key "1.5" becomes gauge 5, and
		// readDiscoverPostOperation restores it by prefixing "1.".
		SrGauge volId = new SrGauge(volIndex.substring(volIndex.indexOf(".") + 1));
		element.setValue(ParameterCode.LU_VOLUME_ID, volId);
		
		try {
			super.internalCreate(element);
		} catch (SrCommException e) {
			if(simpleVolumeWasCreated){
				theLogger.error(SrLogCategories.ERROR, "rolling back after: ", e.getMessage());
				SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
				simpleCnf.removeSimpleVolume(volumeOrStorage, snmpAgentIndex);
				// LU_VOLUME_ID goes back to the storage device reference the caller passed in; the
				// exception is rethrown whether or not a rollback ran.
				element.setValue(ParameterCode.LU_VOLUME_ID, volumeOrStorage);
			}
			throw e;
		}
	}
	
	@Override
	protected void addCommVarBindsToCreateList(CommVarBindList list, ConfigElementData element) {

		//building oid: lunTargetType
		SnmpCommKey luSnmpKey = element.getSnmpKey();
		SrOid tgtTypeOid = new SrOid(MibItem.LUN_TARGET_TYPE.toString(), luSnmpKey.toString());
		// Each created LU is marked with the iSCSI target type constant at its own row key.
		list.add(new SrSnmpVarBind(tgtTypeOid, TargetTypeConstants.TARGET_TYPE_ISCSI));
	}
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		
		// A new map is built on each call, listing the columns read for an LU with null values.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		
		paramList.put(ParameterCode.LU_LUN_NUMBER, null);
		paramList.put(ParameterCode.LU_PARENT, null);
		paramList.put(ParameterCode.LU_OPER_STATUS, null);
		paramList.put(ParameterCode.LU_CREATION_DATE, null);
		paramList.put(ParameterCode.LU_LAST_UPDATE, null);
		paramList.put(ParameterCode.LU_SERIAL_NUMBER, null);
		paramList.put(ParameterCode.LU_VOLUME_ID, null);
		paramList.put(ParameterCode.LU_PARENT, null); 
		
		return paramList;
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		// The target reference is rebuilt first, while LU_PARENT still holds the integer read from
		// the agent.
		createTargetDataFromTypeAndIndex(element, list);
		
		SrGauge volId = (SrGauge)element.getValue(ParameterCode.LU_VOLUME_ID);
		if(volId != null){
			// The agent stores only the number after "1.", so the full key is rebuilt first; a
			// value of 5 gives "1.5".
			String fullVolId = "1." + volId.toString();
			CommKeyClassId simpleVolId =  SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(list.getSnmpAgentIndex(), fullVolId);
			// With no entry from SimpleVolumeMgr, the volume is read as a general volume through
			// VolumeConfigurator, with this LU's VSWITCH_ID copied over, and its key becomes
			// LU_VOLUME_ID.
			if (simpleVolId == null) {
				CommKeyClassId volCKID = new CommKeyClassId(new SnmpCommKey(fullVolId, list.getSnmpAgentIndex()), ClassID.GENERAL_VOLUME);
				ConfigElementData volCED = new ConfigElementData(volCKID);
				volCED.addParameterToElement(element, ParameterCode.VSWITCH_ID);
				VolumeConfigurator configurator = new VolumeConfigurator();
				configurator.internalRead(volCED);
				
				element.setValue(ParameterCode.LU_VOLUME_ID, volCED.getCommKeyClassId());
			} else {
				// Otherwise the key returned by SimpleVolumeMgr.getPhysStorBySimpleVol replaces
				// the volume number.
				element.setValue(ParameterCode.LU_VOLUME_ID, simpleVolId);
			}	
		}
		
	}
	
	private void createTargetDataFromTypeAndIndex(ConfigElementData element, CommVarBindList list) {
		SrType tgtIndx = (SrType) element.getValue(ParameterCode.LU_PARENT);
		if ( tgtIndx != null ) {
			// LU_PARENT is cast to SrInteger here; with 7 the target key is "1.1.7" on the
			// element's first agent, matching the last-part cut in internalCreate.
			SnmpCommKey tgtCommKey = new SnmpCommKey("1.1." + String.valueOf(((SrInteger)tgtIndx).intValue()), element.getMyFirstSnmpAgentIndex());
			CommKeyClassId tgtData = new CommKeyClassId(tgtCommKey, ClassID.ISCSI_TARGET);
			element.setValue(ParameterCode.LU_PARENT, tgtData);
		}
	}
	
	/**
	 * The base read list is kept, and the target type column is added with a null value so the
	 * agent returns it.
	 */
	protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element) {

		super.addCommVarBindsToReadList(list, element);

		SnmpCommKey luSnmpKey = element.getSnmpKey();
		SrOid oid = new SrOid(MibItem.LUN_TARGET_TYPE.toString(), luSnmpKey.toString());
		list.add(new SrSnmpVarBind(oid, null));
	}
	
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
		switch (trap.getTrapType().getTrapId()) {
		// Only one trap maps to a column, the LU operational status. Any other trap id is
		// rejected.
		case SrTrapType.LU_OPERATION_STATUS_CHANGE_TRAP_ID:
			return MibItem.LUN_OPER_STATUS;
		default:
			throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
		}
	}
	
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element,
			SrTrap trap) {
		// The change is logged at trace level, then a change event carrying the trap is sent
		// through the event manager.
		theLogger.trace(SrLogCategories.LEGACY,"Changed by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));
		SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData element) throws SrCommException {
		// The next LU index is taken from the LUN next-index scalar through getNextMIBIndex, the
		// same scalar internalCreate reads.
		return getNextMIBIndex(element.getCommKeyClassId(), MibItem.LUN_NEXT_INDEX);
	}
}
