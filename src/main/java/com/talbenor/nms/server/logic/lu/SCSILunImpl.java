/*
 * Represents one SCSI LUN attached to an LU, with four parameters whose flags are fixed once in a
 * static map and read back through getters that optionally take a vSwitch. Each change notice
 * first merges the SCSI target comm keys it carries, then lets the superclass apply the values,
 * and once cluster discovery has completed it publishes an element event against the owning LU.
 * The accumulated target keys shrink again when the LUN is removed from a vSwitch.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrScsiLUNFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class SCSILunImpl extends SynchronizeableImpl implements SCSILun {
	/**
	 * Built once in the static block below and made unmodifiable, so every instance shares the
	 * same flag set; it is handed to validateAndInit in the constructor.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.SCSI_LUN_LU_NUMBER, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_LUN_REVISION_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_LUN_STATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_LUN_STATUS, new ParameterCode.Flags(true, false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}	
	private LUImpl lu;
	/**
	 * Comm keys of the SCSI targets for this LUN: null until the first parameter change, then
	 * grown by merging and shrunk by removeFromVSwitch.
	 */
	private CommKey[] scsiTargetKeys = null;	
	
	public SCSILunImpl(ClusterImpl cluster, LUImpl lu, ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException {
		super(cluster, ClassID.SCSI_LUN, aCED);
		// Runs before lu is assigned, so anything reached from validateAndInit sees lu as null.
		validateAndInit(aCED,theParameterCodeFlagsMap);
		this.lu = lu;
	}


	@Override
	protected String canBeDeleted() {
		return null;
	}	

	@Override
	protected String isValid(HashMap parameterList) {
		return null;
	}

	@Override
	public void registerToPropagatedStateChange() {
		// nothing to register
	}		

	@Override
	public AlarmGenerator getAlarmGenerator() {		
		return null;
	}

	public Integer getLUN() throws RemoteException {
		return getLUN(null);
	}
	
	public Integer getLUN(VSwitchImpl vSwitch) {
		// The no-argument overloads pass null here, and the third argument is true exactly when no
		// vSwitch is given; a missing value yields null rather than a number.
		SrScsiLUNFormat lun = (SrScsiLUNFormat)getSrValueOf(vSwitch, ParameterCode.SCSI_LUN_LU_NUMBER, vSwitch == null);
		return lun != null ? lun.toInt() : null;
	}

	public String getRevisionID() throws RemoteException {
		return getRevisionID(null);
	}
	
	public String getRevisionID(VSwitchImpl vSwitch) {
		SrString rev = (SrString)getSrValueOf(vSwitch, ParameterCode.SCSI_LUN_REVISION_ID, vSwitch == null);
		return rev != null ? rev.toString() : null;
	}

	public SCSILunStateConstant getState() {
		return getState(null);
	}
	
	public SCSILunStateConstant getState(VSwitchImpl vSwitch) {
		return (SCSILunStateConstant)getSrValueOf(vSwitch, ParameterCode.SCSI_LUN_STATE, vSwitch == null);
	}	

	public SCSILunStatusConstant getStatus() {
		return getStatus(null);
	}
	
	public SCSILunStatusConstant getStatus(VSwitchImpl vSwitch) {
		return (SCSILunStatusConstant)getSrValueOf(vSwitch, ParameterCode.SCSI_LUN_STATUS, vSwitch == null);
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		// Target keys are merged before the superclass applies the new values, so getSCSITargetID
		// already reflects this notice when the event below is raised.
		setSCSITargetCommKeyClassID((CommKeyClassId)aCED.getValue(ParameterCode.SCSI_DEVICE_ID));		
		HashMap changedValues = super.changeParameterList(aCED);

		// Before discovery completes, values are applied without raising an event; the event's
		// source is the owning LU, not this LUN.
		if (cluster.isDiscoverCompleted()) {
			ElementEventImpl elementEvent = new ElementEventImpl(lu, lu);
			
			Object vSwitchObj = aCED.getValue(ParameterCode.VSWITCH_ID);
			// VSWITCH_ID may arrive as one id or as an array of ids; for an array only the first
			// element is used.
			CommKeyClassId vswitchID = vSwitchObj instanceof CommKeyClassId ? (CommKeyClassId)vSwitchObj : ((CommKeyClassId[])vSwitchObj)[0];
			VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(vswitchID);
			// If the id has no entry in the comm-key reference map, the event still goes out, only
			// without a management IP.
			if (vSwitch != null) {
				elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
			}

			elementEvent.setParameterList(aCED.getParametersList());
			LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
		
		}
		
		// The cached display string is rebuilt from the LU number on every change, whether or not
		// an event was raised.
		toStringValue = getLUN().toString();	
		
		return changedValues;
	}
	
	
	private void setSCSITargetCommKeyClassID(CommKeyClassId scsiTarget) {
		// The first call adopts the incoming keys as they are; later calls merge them into the
		// keys already held.
		if (scsiTargetKeys == null)
			scsiTargetKeys = scsiTarget.getCommKeys();
		else
			scsiTargetKeys = CommKeyUtil.mergerCommKeyLists(scsiTargetKeys, scsiTarget.getCommKeys());		
	}		
	
	public CommKey[] removeFromVSwitch(VSwitchImpl vSwitch) throws RemoteException {
		// Copied into a Vector because the list from Arrays.asList is fixed-size and cannot drop
		// elements; the vSwitch's keys are stripped before the superclass removal runs.
		Vector commKeysVec = new Vector(Arrays.asList(scsiTargetKeys));
		CommKeyUtil.removeSpecificCommKeys(commKeysVec, vSwitch.getCommKeys());
		scsiTargetKeys = (CommKey[]) commKeysVec.toArray(new CommKey[commKeysVec.size()]);
		
		return super.removeFromVSwitch(vSwitch);
	}	
	
	public CommKeyClassId getSCSITargetID() {
		return new CommKeyClassId(scsiTargetKeys, ClassID.SCSI_TARGET);	
	}	
		

	@Override
	protected int synchronizeMe() throws RemoteException, IllegalValueException {
		return SYNC_STATUS_END_OK;
	}
	

	@Override
	public String getAlias() {
		return null;
	}

	/**
	 * @return always null
	 */
	@Override
	public String getAlias(VSwitchImpl inSwitch) {
		return null;
	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {
		return new ArrayList<ParameterCode>();
	}
}
