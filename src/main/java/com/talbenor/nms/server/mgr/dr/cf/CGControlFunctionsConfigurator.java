/*
 * Binds consistency-group control functions to their send table, with the DR group as the base
 * element. After the shared read processing, it checks who owns the group and, for system-owned
 * groups, reclassifies the element as an extended pair.
 */
package com.talbenor.nms.server.mgr.dr.cf;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.DRGroupOwnedByConstant;

import java.util.HashMap;

public class CGControlFunctionsConfigurator extends CfConfigurator {
	
	public CGControlFunctionsConfigurator() {
		this(ClassID.CF_CONSISTENCY_GROUP, "srDRGroupSendCFTable", null, null);
	}
	
	public CGControlFunctionsConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib) {
		super(classId, tableName, rowStatusMib, lastUpdateMib, ClassID.CONSISTENCY_GROUP);
	}

	@Override
	public HashMap<ParameterCodes,Object> getListOfParams() {
		// A new map on each call. The parent looks up the state, reason, OID, value and date
		// fields by their roles among these keys.
		HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();		
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_OID, null);		
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_FIELD_ID, null);
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_FIELD_INT_VALUE, null);
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_ID, null);		
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_RETURNED_ERROR, null);
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_STATE, null);
		paramList.put(ParameterCode.CONSISTENCY_GROUP_CF_DATE_AND_TIME, null);
		return paramList;
	}
	
	@Override
	protected ParameterCode[] getBaseParameterCodes() {
		return new ParameterCode[]{ParameterCode.CONSISTENCY_GROUP_CF};
	}
	
	@Override
	protected ParameterCode getCfActionParameterCode() {
		return ParameterCode.CONSISTENCY_GROUP_CF_ACTION;
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,
			 CommVarBindList list) throws SrCommException {
		// The parent first merges the OID and value into the action parameter before the ownership
		// check below.
		super.readDiscoverPostOperation(element, list);
		// The element's key is taken as an SNMP key so its key and agent can address the group
		// table directly.
		SnmpCommKey snmpKey = CommKeyUtil.getSnmpCommKey(element.getCommKey());
		// Now we have the snmpKey to be used as the commKey of the CF's base (in this case the DR Group)
		SrType[] result = readTableCells(snmpKey.getKey(), snmpKey.getSnmpAgentIndex(), MibItem.DR_GROUP_OWNED_BY);
		// If there is only one field, then the result will be the value returned from the SNMP read.
		if (DRGroupOwnedByConstant.SYSTEM.equals(result[0])) {
			// Only system-owned groups are reclassified. Any other owner keeps the class ID set by
			// the parent.
			element.setClassId(ClassID.EXTENDED_PAIR);
		}
	}
}
