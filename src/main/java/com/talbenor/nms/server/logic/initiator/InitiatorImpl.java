/*
 * Abstract base for initiators that keeps the parent vswitch in a field and reads the alias, name
 * and target access mode from stored parameter values. The constructor validates the vswitch-id
 * and access-mode codes once the SCSI device base is built. changeParameterList re-resolves the
 * parent vswitch from each incoming change. The no-argument getters delegate to their one-argument
 * forms with a null vswitch.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.TargetAccessModeConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class InitiatorImpl extends SCSIDeviceImpl implements Initiator
{
	/**
	 * Codes this level accepts, both with Flags(true, false); subclasses validate their own maps
	 * on top of it.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE, new ParameterCode.Flags(true, false));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	private VSwitchImpl m_vswitch;

	protected InitiatorImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException,IllegalValueException, InvalidElementException
	{
		super(cluster,classId,aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);

	}

	@SuppressWarnings("unchecked")
	@Override
	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);

		// The id is taken from the incoming config data, not from stored values, so each applied
		// change replaces the parent with whatever the lookup returns for this change's id.
		CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);

		VSwitchImpl vSwitch = (VSwitchImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);

		setParentVSwitch(vSwitch);

		return changedValues;
	}

	@Override
	public VSwitchImpl getParentVSwitch() {
		return m_vswitch;
	}

	public void setParentVSwitch(VSwitchImpl vswitch) {
		m_vswitch = vswitch;
	}


	public TargetAccessModeConstant getTargetAccessMode() throws RemoteException
	{
	    return getTargetAccessMode(null);
	}

	public TargetAccessModeConstant getTargetAccessMode(VSwitch vSwitch) throws RemoteException
	{
		return (TargetAccessModeConstant) getValueOf(ParameterCode.SCSI_INITIATOR_TARGET_ACCESS_MODE);
	}

	public String getAlias(){
	    return getAlias(null);
	}
	public String getAlias(VSwitchImpl vSwitch) {
		
		// The last argument is true only when no vswitch is given, as in the no-argument getAlias;
		// getName below passes the same flag.
		return (String) getValueOf(vSwitch, ParameterCode.ISCSI_INITIATOR_ALIAS, vSwitch == null);

		
	}
	
	public String getName() throws RemoteException
	{
	    return getName(null);
	}
	public String getName(VSwitchImpl vSwitch) {

		return (String) getValueOf(vSwitch, ParameterCode.ISCSI_INITIATOR_NAME, vSwitch == null);

	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {
		return new ArrayList<ParameterCode>();
	}

}
