/*
 * Abstract server-side base for a remote SCSI target whose attributes are stored per vSwitch and
 * read through the inherited getValueOf/getSrValueOf lookups. The constructor registers this
 * class's six parameter codes through validateAndInit. The single-vSwitch getters read one value
 * each. The no-argument forms of isConfigured, isDiscovered, getLoginStatus and getFailureType
 * walk getConnectedVSwitches and either stop at the first FALSE or build a map keyed by vSwitch
 * name. changeParameterList and getClientParameterList hand those maps out in place of the raw
 * login-status and failure-type values.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.RemoteTargetFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.RemoteTargetLoginStatusConstant;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class RemoteTargetImpl extends SynchronizeableImpl implements RemoteTarget {

    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Flags for every parameter code this class reads; built once in the static block and wrapped
     * unmodifiable so all instances share one table that nobody can change.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
	Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

	parameterCodeFlagsMap.put(ParameterCode.DISCOVERED_TARGET_NAME, new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.SCSI_REMOTE_TARGET_ALIAS, new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED, new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED, new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS, new ParameterCode.Flags(true, false));
	parameterCodeFlagsMap.put(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE, new ParameterCode.Flags(true, false));

	theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    protected RemoteTargetImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException,
	IllegalValueException, InvalidElementException {
	super(cluster, classId, aCED);
	// Applies this class's six parameter codes to the incoming data, after the superclass
	// constructor has finished.
	validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * Starts from the superclass's map of changed values. For login status and failure type, any
     * non-null entry is replaced by the current per-vSwitch map from
     * getLoginStatus()/getFailureType(), whatever value the superclass stored there. Codes absent
     * from the map stay absent.
     */
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException,
	    InvalidElementException {
	HashMap changedValues = super.changeParameterList(aCED);

	Object loginStatusVal = changedValues.get(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS);
	if (loginStatusVal != null) {
	    changedValues.put(ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS, getLoginStatus());
	}

	Object failureTypeVal = changedValues.get(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE);
	if (failureTypeVal != null) {
	    changedValues.put(ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE, getFailureType());
	}

	return changedValues;
    }

    /**
     * Adds the aggregated login-status and failure-type maps under their client codes, on top of
     * whatever the superclass already put in the list.
     */
    public HashMap getClientParameterList() throws RemoteException {
	HashMap parameterList = super.getClientParameterList();
	parameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_LOGIN_STATUS, getLoginStatus());
	parameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_FAILURE_TYPE, getFailureType());
	return parameterList;
    }

    /**
     * Returns an error message, or null when the list passes, and may rewrite the list. A supplied
     * empty alias is replaced by the target's name before isAliasValid checks it, and the accepted
     * value is written back wrapped in SrString. For example, alias "" on a target named "tgtA" is
     * checked and stored as SrString("tgtA"). A missing alias skips every check.
     */
    protected String isValid(HashMap parameterList) {
	/**
	 * doing generic alias check
	 */
	String alias = (String) parameterList.get(ClientParameterCode.ISCSI_REMOTE_TARGET_ALIAS);
	if (alias != null) {
	    if (alias.equals("")) {
		alias = getName();
	    }

	    String errorMsg = isAliasValid(alias);
	    if (errorMsg != null) {
		return errorMsg;
	    }

	    parameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_ALIAS, new SrString(alias));
	}

	return null;
    }

    public String getAlias() {
	return getAlias(null);
    }

    /**
     * A null vSwitch is allowed, and the flag passed to getValueOf is true only then; every
     * single-vSwitch getter in this class follows the same pattern.
     */
    public String getAlias(VSwitchImpl vSwitch) {
	return (String) getValueOf(vSwitch, ParameterCode.SCSI_REMOTE_TARGET_ALIAS, vSwitch == null);
    }

    public String getName() {
	return getName(null);
    }

    public String getName(VSwitchImpl vSwitch) {
	return (String) getValueOf(vSwitch, ParameterCode.DISCOVERED_TARGET_NAME, vSwitch == null);
    }

    public Boolean isConfigured(VSwitch vSwitch) {
	return (Boolean) getValueOf(vSwitch, ParameterCode.SCSI_REMOTE_TARGET_IS_CONFIGURED,
		vSwitch == null);
    }

    /**
     * Returns FALSE as soon as one connected vSwitch reports FALSE, and TRUE otherwise, including
     * when there are no connected vSwitches and the loop never runs. For example, vSwitches
     * reporting TRUE, FALSE, TRUE stop at the second and return FALSE.
     */
    public Boolean isConfigured() {
	VSwitchImpl[] connectedVswitches = getConnectedVSwitches();
	for (int index = 0; index < connectedVswitches.length; index++) {
	    VSwitchImpl vswitch = connectedVswitches[index];
	    Boolean configured = isConfigured(vswitch);
	    if (configured.equals(Boolean.FALSE)) {
		return configured;
	    }
	}

	return Boolean.TRUE;
    }

    /**
     * Same first-FALSE rule as isConfigured(), applied to the discovered flag.
     */
    public Boolean isDiscovered() throws RemoteException {
	VSwitch[] connectedVswitches = getConnectedVSwitches();
	for (int index = 0; index < connectedVswitches.length; index++) {
	    VSwitch vswitch = connectedVswitches[index];
	    Boolean discovered = isDiscovered(vswitch);
	    if (discovered.equals(Boolean.FALSE)) {
		return discovered;
	    }
	}

	return Boolean.TRUE;
    }

    public Boolean isDiscovered(VSwitch vSwitch) throws RemoteException {
	return (Boolean) getValueOf(vSwitch, ParameterCode.SCSI_REMOTE_TARGET_IS_DISCOVERED,
		vSwitch == null);
    }

    /**
     * Maps each connected vSwitch's name to its login status constant, which may be null. The map
     * is empty when nothing is connected, and a name repeated across vSwitches keeps only the last
     * status.
     */
    public HashMap getLoginStatus() {
	HashMap statuses = new HashMap();
	VSwitchImpl[] connectedVswitches = getConnectedVSwitches();
	for (int index = 0; index < connectedVswitches.length; index++) {
	    VSwitchImpl vswitch = connectedVswitches[index];
	    RemoteTargetLoginStatusConstant status = getLoginStatus(vswitch);
	    statuses.put(vswitch.getName(), status);
	}

	return statuses;
    }

    /**
     * True if the target is connected on at least one vSwitch.
     */
    public boolean isConnected() {
	// Values are compared with equals, so one CONNECTED vSwitch is enough; no connected vSwitches
	// gives false.
	HashMap loginStatuses = getLoginStatus();
	return loginStatuses.containsValue(RemoteTargetLoginStatusConstant.CONNECTED);
    }

    public boolean isConnected(VSwitchImpl vSwitch) {
	RemoteTargetLoginStatusConstant loginStatuse = getLoginStatus(vSwitch);
	// A vSwitch with no stored status counts as not connected instead of failing.
	return (loginStatuse != null && loginStatuse.equals(RemoteTargetLoginStatusConstant.CONNECTED));
    }

    public RemoteTargetLoginStatusConstant getLoginStatus(VSwitchImpl vSwitch) {
	return (RemoteTargetLoginStatusConstant) getSrValueOf(vSwitch,
		ParameterCode.SCSI_REMOTE_TARGET_LOGIN_STATUS, vSwitch == null);
    }

    /**
     * Same shape as getLoginStatus(): vSwitch name to failure-type constant, empty when none are
     * connected.
     */
    public HashMap getFailureType() throws RemoteException {
	HashMap types = new HashMap();
	VSwitch[] connectedVswitches = getConnectedVSwitches();
	for (int index = 0; index < connectedVswitches.length; index++) {
	    VSwitch vswitch = connectedVswitches[index];
	    RemoteTargetFailureTypeConstant type = getFailureType(vswitch);
	    types.put(vswitch.getName(), type);
	}

	return types;
    }

    public RemoteTargetFailureTypeConstant getFailureType(VSwitch vSwitch) throws RemoteException {
	return (RemoteTargetFailureTypeConstant) getSrValueOf(vSwitch,
		ParameterCode.SCSI_REMOTE_TARGET_FAILURE_TYPE, vSwitch == null);
    }

}
