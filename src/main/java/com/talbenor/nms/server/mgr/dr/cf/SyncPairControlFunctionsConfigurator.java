/*
 * Binds sync-pair control functions to their send table, with the sync pair as the base element.
 * It supplies the parameter codes that the shared control-function logic in the parent uses to
 * find each field.
 */
package com.talbenor.nms.server.mgr.dr.cf;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

public class SyncPairControlFunctionsConfigurator extends CfConfigurator {
	
	public SyncPairControlFunctionsConfigurator() {
		this(ClassID.CF_SYNC_PAIR, "srSyncPairSendCFTable", null, null);
	}
	
	public SyncPairControlFunctionsConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib) {
		super(classId, tableName, rowStatusMib, lastUpdateMib, ClassID.SYNC_PAIR);
	}

	@Override
	public HashMap<ParameterCodes,Object> getListOfParams() {
		// A new map on each call. The parent finds the OID, value, state, reason and date fields
		// among these keys by their roles.
		HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();
		paramList.put(ParameterCode.SYNC_PAIR_CF_OID, null);		
		paramList.put(ParameterCode.SYNC_PAIR_CF_FIELD_ID, null);
		paramList.put(ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE, null);
		paramList.put(ParameterCode.SYNC_PAIR_CF_ID, null);		
		paramList.put(ParameterCode.SYNC_PAIR_CF_RETURNED_ERROR, null);
		paramList.put(ParameterCode.SYNC_PAIR_CF_STATE, null);
		paramList.put(ParameterCode.SYNC_PAIR_CF_DATE_AND_TIME, null);
		return paramList;
	}
	
	/**
	 * Names the field that holds the integer value of a control-function action.
	 */
	protected ParameterCode getCodeForCFAction() {
		return ParameterCode.SYNC_PAIR_CF_FIELD_INT_VALUE;
	}
	
	protected ParameterCode getOidParameterCode() {
		return ParameterCode.SYNC_PAIR_CF_OID;
	}
	
	@Override
	protected ParameterCode[] getBaseParameterCodes() {
		// A single base code: the sync-pair control function on the base element.
		return new ParameterCode[]{ParameterCode.SYNC_PAIR_CF};
	}
	
	@Override
	protected ParameterCode getCfActionParameterCode() {
		// Reading and annex generation in the parent store or remove the combined action under
		// this code.
		return ParameterCode.SYNC_PAIR_CF_ACTION;
	}
}
