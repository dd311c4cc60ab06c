/*
 * Represents a target QoS group as a logic object with two parameters, an alias and a rate limit,
 * both read back through the base class's value store. The constructor hands the config element to
 * the base class and then validates it against a fixed map of those two parameter codes. isValid
 * rewrites raw client values in the given map into SrString and SrGauge wrappers in place and
 * reports no error. Deletion checks, state propagation and alarms are left empty.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrString;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TargetQosGroupImpl extends LogicObjectImpl implements TargetQosGroup {
	
	/**
	 * Flags for the only two parameter codes validated, both built as (false, false); the map is
	 * wrapped unmodifiable once during class initialization.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.TARGET_QOS_GROUP_ALIAS, new ParameterCode.Flags(false, false));
		parameterCodeFlagsMap.put(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, new ParameterCode.Flags(false, false)); 
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}	
	
	public TargetQosGroupImpl(ClusterImpl aCluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		super(aCluster, ClassID.ISCSI_TARGET_QOS_GROUP, aCED);
		// Runs after the base constructor has received the element, checking it against the
		// two-code map above.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}	

	
	@Override
	public HashMap getClientParameterList() throws RemoteException {
		HashMap params = super.getClientParameterList();
		// add the id of the active vswitch to the client parameters
		params.put(ClientParameterCode.VSWITCH_ID, getActiveVswitch().getCommKeyClassId());
		return params;
	}

	
	public SrString getAlias(){
		// The stored value is cast to SrString; a value of another type throws ClassCastException.
		return (SrString) getSrValueOf(ParameterCode.TARGET_QOS_GROUP_ALIAS);
	}
	
	public SrGauge getRateLimit(){
		return (SrGauge) getSrValueOf(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
	}
	
	@Override
	protected String isValid(HashMap parameterList) {
		// Mutates the caller's map: a String alias becomes an SrString and a Long rate limit an
		// SrGauge, while absent keys are left alone; values of other types fail the casts.
		// Returning null signals no error.
		String alias = (String) parameterList.get(ClientParameterCode.TARGET_QOS_GROUP_ALIAS);
		if (alias != null) {
			parameterList.put(ClientParameterCode.TARGET_QOS_GROUP_ALIAS, new SrString(alias));
		}
	
		Long rateLimit = (Long) parameterList.get(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
		if (rateLimit != null) {
			parameterList.put(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, new SrGauge(rateLimit.longValue()));
		}
		return null;
	}

	@Override
	protected String canBeDeleted() {
		// Null means no objection, so this check never blocks deletion.
		return null;
	}

	@Override
	public void registerToPropagatedStateChange() {
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("[");
		// Produces "[classId]:hashKey Alias = ... Rate Limit = ...".
		sb.append(getClassId()).append("]:").append(hashKey());
		sb.append(" Alias = ").append(getAlias());
		sb.append(" Rate Limit = ").append(getRateLimit());
		return sb.toString();
	}
	
}
