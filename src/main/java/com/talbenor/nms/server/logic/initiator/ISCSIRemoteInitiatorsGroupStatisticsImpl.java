package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The logic representative for all remote initiators of a vswitch, used to
 * request statistics for all of them together instead of each one by its own.
 * 
 */
public class ISCSIRemoteInitiatorsGroupStatisticsImpl extends StatisticsImpl implements
    ISCSIRemoteInitiatorsGroupStatistics {
    /**
     * Left empty, so validateAndInit has no per-parameter flags to check.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /**
     * Shared by all instances. Putting entries here would add rate calculations to every group.
     */
    private static HashMap<ParameterCode, ClientParameterCode> s_emptyHashMap;

    static {
        s_emptyHashMap = new HashMap<ParameterCode, ClientParameterCode>();
    }

    /**
     * Create the statistics group for the remote initiators of a given vswitch.
     * 
     * @param vswitch
     *            The vswitch whose remote initiators are monitored.
     * @param aCED
     *            The ConfigElementData contains all parameters that should be
     *            initiated inside.
     */
    public ISCSIRemoteInitiatorsGroupStatisticsImpl(VSwitchImpl vswitch, ConfigElementData aCED) throws RemoteException,
        IllegalValueException, InvalidElementException {

        // The empty map means no per-second values are derived for the group.
        super(vswitch, vswitch.getCluster(), ClassID.REMOTE_INITIATORS_STATISTICS_GROUP, aCED, s_emptyHashMap);

        validateAndInit(aCED, theParameterCodeFlagsMap);

        // The parent is set after validation, which means validateAndInit runs before it is set.
        // Counters read through getParentVSwitch depend on it.
        setParentVSwitch(vswitch);

    }

    @Override
    protected PollingGroupType getGroupType() {
        // Same polling group type as the per-initiator statistics.
        return PollingGroupType.ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE;
    }



}
