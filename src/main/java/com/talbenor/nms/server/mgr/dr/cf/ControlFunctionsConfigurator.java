/*
 * Builds and reports a control-function element for a vSwitch, whose changed field arrives as an
 * OID. readDiscoverPostOperation turns that OID into a MIB name and then a parameter code, and it
 * replaces any initial sync state with that state's activate parameter. discover and
 * trapProccessingPostOperation both run this step before sending the element to the event manager,
 * as discovered or as refreshed. Subclasses supply the two parameter codes that the step reads.
 */
package com.talbenor.nms.server.mgr.dr.cf;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.mgr.CodeToKeyMap;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;

import java.util.HashMap;

public abstract class ControlFunctionsConfigurator extends ElementConfigurator
{

	
	public ControlFunctionsConfigurator()
	{
		// By default this targets the async-pair control-function table, with no row-status or
		// last-update item.
		super(ClassID.ASYNC_PAIR, "srAsyncPairSendCFTable", null, null);
	}
	
	public ControlFunctionsConfigurator(ClassID classId,String tableName, MibItem rowStatus,MibItem lastUpdateField)
	{
		super(classId, tableName, rowStatus,lastUpdateField);
	}
	
	@SuppressWarnings("rawtypes")
	public void discover(CommKeyClassId vSwitchData, ClassID classId) throws SrCommunicationException
	{
		
		CommKeyClassId elementData = new CommKeyClassId(vSwitchData.getCommKeys(), classId);
		
		// The element keeps the vSwitch's comm keys but is typed by this configurator's myClassId;
		// it carries the vSwitch itself under VSWITCH_ID plus the parameter map from
		// getListOfParams.
		ConfigElementData element = new ConfigElementData(elementData.getCommKeys(), myClassId);
				
		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
		
		HashMap params = getListOfParams();
				
		element.addParameter(params);
				
		readDiscoverPostOperation(element, null);
		
		ConfigElementDataList list = new ConfigElementDataList();
		
		list.add(element);
			
		sendDiscoveredElementsToEventMgr(list, vSwitchData);
	}	
		 
		
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommunicationException
	{
		// Map the OID of the changed field to its parameter code and store the CF action value under it
		SrOidType changedFieldOid = (SrOidType)element.getValue(this.getOidParameterCode());
		// The element must hold an SrOidType under getOidParameterCode() whose value is a long[]
		// of OID components; any other type fails these casts.
		long[] oidComps = (long[]) changedFieldOid.value();
		
		String changedFieldName = DsnmpUtil.getMIBNameFromOidComponents(oidComps);
		ParameterCode code = CodeToKeyMap.getInstance().getParamCodeBySnmpKey(changedFieldName);
		
		element.addParameter(new Parameter(code,element.getValue(getCodeForCFAction())));
		
		// Runs only when the initial sync state is among the element's parameters, which may be
		// the entry just added if the changed field maps to that code.
		if (element.getParametersList().containsKey(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE)) {
			changeStateInActivate(element);
		}
	}
	
	/**
	 * The constant stored under DR_PAIR_INITIAL_SYNC_STATE supplies its own activate parameter;
	 * the sync-state entry is removed and that parameter's code and value are added in its place.
	 */
	protected void changeStateInActivate(ConfigElementData element) {
		Parameter param = new Parameter(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE, element.getValue(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE));
		Parameter act = ((DRInitialSyncStateConstant)param.getValue()).getParameterActivate();
		element.removeParameter(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
		element.addParameter(new Parameter(act.getCode(), act.getValue()));
		
	}


	protected abstract ParameterCode getCodeForCFAction();
	protected abstract ParameterCode getOidParameterCode() ;
	
	protected void trapProccessingPostOperation(ConfigElementData element,SrTrap trap)
	{
		// A communication failure is printed and processing continues, so the element is still
		// sent as refreshed even when post-processing stopped part way.
		try {
			readDiscoverPostOperation(element, null);
		}
		catch (SrCommunicationException e) {
			e.printStackTrace();
		}
		
		ConfigElementDataList list = new ConfigElementDataList();
		
		// The list is empty here, so index 0 makes the element its only entry.
		list.add(0,element);
			
		sendRefreshedElementsToEventMgr(list, element.getCommKeyClassId());
	}

}
