/*
 * Represents one row of the policy-start table as a vSwitch table row under the POLICY_START class
 * id. The constructor checks its ConfigElementData against three parameter codes. Each parameter
 * change rebuilds the display label from the class id and the POLICY_START_AT value. Deletion and
 * validity checks return null, and removal from a vSwitch returns the row's own comm keys.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PolicyTableEntryImpl extends TableRowImpl implements PolicyTableEntry {

    /**
     * Shared, read-only map of the accepted codes, including POLICY_PARAM_ID and VSWITCH_ID, all
     * with Flags(true, false).
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.POLICY_START_AT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.POLICY_PARAM_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID, new ParameterCode.Flags(true, false));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public PolicyTableEntryImpl(ClusterImpl cluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.POLICY_START, aCED);
        // Called after the superclass constructor returns, using the map built in the static
        // block.
        validateAndInit(aCED, theParameterCodeFlagsMap);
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
        // Nothing to do here.
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        // Values are applied before the label is built, so the label shows the new start time
        // rather than the previous one.
        HashMap changedValues = super.changeParameterList(aCED);
        StringBuffer sb = new StringBuffer(ClassID.POLICY_START.toString());
        sb.append(" ");
        sb.append(getValueOf(ParameterCode.POLICY_START_AT));
        toStringValue = sb.toString();

        return changedValues;
    }

    @Override
    public CommKey[] removeFromVSwitch(VSwitch vSwitch) throws RemoteException {
        return getCommKeys();
    }
}
