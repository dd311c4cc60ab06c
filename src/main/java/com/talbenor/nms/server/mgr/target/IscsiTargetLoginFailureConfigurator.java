/*
 * Reads an iSCSI target's login-failure counters from "iscsiTargetAttributesTable" and, after
 * discovery, rewrites the raw values into display forms. The time ticks of the last failure are
 * replaced by a date and time, and the failure-type OID is replaced by an
 * ISCSITargetLoginFailureTypeConstant. When the failure count is zero, the initiator name and IP
 * are replaced by "N/A". getListOfParams names the five parameters to read, and
 * readDiscoverPostOperation converts them once the superclass has filled them.
 */
package com.talbenor.nms.server.mgr.target;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrCounter32;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;

import java.util.HashMap;

public class IscsiTargetLoginFailureConfigurator extends ElementConfigurator {
	
	public IscsiTargetLoginFailureConfigurator() {
		super(ClassID.ISCSI_TARGET, "iscsiTargetAttributesTable", null, null);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams()  {
		// The values are null placeholders; the keys name the parameters to read.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE, null);
		paramList.put(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, null);
		paramList.put(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, null);
		paramList.put(ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, null);
		paramList.put(ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, null);
		return paramList;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		// The superclass runs first so the element already holds the values read from the row
		// before they are converted below.
		super.readDiscoverPostOperation(element, list);
		
		SrCounter32 numOfLoginFailures = (SrCounter32) (element.getValue(ParameterCode.ISCSI_TARGET_NUM_OF_LOGIN_FAILURE));
		// The zero check is taken before any value is replaced, so it reflects the counter exactly
		// as read.
		boolean noFailureHasHappenInThePast = (numOfLoginFailures.longValue() == 0);
		
		
		SrTimeTicks lastLoginFailureTimeTicks = (SrTimeTicks) element.getValue(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME);
		// The ticks are converted together with the element's SNMP agent, which getDate receives
		// as its first argument.
		SrDateAndTime dateAndTimeLastLoginFailure = getDate(element.getSnmpAgentFromParameter(), lastLoginFailureTimeTicks);
		// This overwrites the same parameter, so afterwards it holds an SrDateAndTime, not
		// SrTimeTicks.
		element.setValue(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TIME, dateAndTimeLastLoginFailure);
		
		SrOidType targetLoginFailureTypeOid = (SrOidType) (element.getValue(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE));
		ISCSITargetLoginFailureTypeConstant targetLoginFailureTypeConst = ISCSITargetLoginFailureTypeConstant.getFailureType(targetLoginFailureTypeOid);
		element.setValue(ParameterCode.ISCSI_TARGET_LAST_FAILURE_TYPE, targetLoginFailureTypeConst);
		
		// With a count of zero, both initiator fields become "N/A"; otherwise they keep the values
		// read from the agent.
		if (noFailureHasHappenInThePast) {
			element.setValue(ParameterCode.ISCSI_TARGET_LAST_INITIATOR_FAILURE_NAME, new SrString("N/A"));
			element.setValue(ParameterCode.ISCSI_TARGET_LAST_FAILED_INITIATOR_IP, new SrString("N/A"));
		}
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(
			ConfigElementData aElement) {
	  // Any call throws IllegalStateException.
	  throw new IllegalStateException(this.getClass()+ "doesn't supply an index-next");
	}

}
