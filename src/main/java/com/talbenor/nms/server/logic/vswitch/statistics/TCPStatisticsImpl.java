/*
 * Represents a switch's TCP statistics group, polled as the TCP group type. Ten TCP counters are
 * registered as parameters, and four of them are also mapped to per-second client values that the
 * statistics base receives at construction. After each parameter-list change the display string is
 * reset to the switch name followed by " TCP Statistics".
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TCPStatisticsImpl extends NetworkingStatisticsImpl
        implements TCPStatistics {
    /**
     * Ten TCP counters with the same flag pair; wrapped unmodifiable so the static set cannot
     * change after class load.
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
    /**
     * Maps a raw counter to the client code of its per-second rate. Only TCP_IN_SEGS,
     * TCP_RETRANS_SEGS, TCP_OUT_SEGS and TCP_IN_ERRORS appear, so the other six counters get no
     * rate. It is a plain static HashMap shared by all instances.
     */
    private static HashMap<ParameterCode,ClientParameterCode> parametersToCalculateCodeMap;
    //Define validators for the instance
    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>()  ;
        parameterCodeFlagsMap.put(ParameterCode.TCP_OUT_RSTS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_IN_ERRORS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_RETRANS_SEGS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_OUT_SEGS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_IN_SEGS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_ESTAB_RESETS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_ATTEMPT_FAILS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_PASSIVE_OPENS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_ACTIVE_OPENS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.TCP_CURR_ESTAB, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);


        // Built after the flag map in the same static block, so both exist before any constructor
        // runs.
        parametersToCalculateCodeMap = new HashMap<ParameterCode,ClientParameterCode>();
        parametersToCalculateCodeMap.put(ParameterCode.TCP_IN_SEGS , ClientParameterCode.TCP_STATISTICS_SEGMENTS_RECEIVED_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.TCP_RETRANS_SEGS, ClientParameterCode.TCP_STATISTICS_SEGMENTS_RETRANSMITTED_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.TCP_OUT_SEGS, ClientParameterCode.TCP_STATISTICS_SEGMENTS_SENT_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.TCP_IN_ERRORS, ClientParameterCode.TCP_STATISTICS_ERRORS_RECEIVED_PER_SEC);
    }

    public TCPStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The calculation map goes to the base constructor, then the TCP counter map is validated
        // after the base class's own validation.
        super(cluster, ClassID.STATISTIC_TCP, aCED, parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // For a switch named vs1 the display string becomes "vs1 TCP Statistics"; it is rebuilt
        // after the base update on every change.
        StringBuffer sb = new StringBuffer(this.getParentVSwitch().getName());
        sb.append(" TCP Statistics");
        this.toStringValue = sb.toString();
        return changedValues;
    }

    protected PollingGroupType getGroupType() {
        return PollingGroupType.TCP_GROUP_TYPE;
    }

}
