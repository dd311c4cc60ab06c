/*
 * Represents a switch's UDP statistics group, polled as the UDP group type. Four UDP counters are
 * registered as parameters, and three of them are mapped to per-second client values handed to the
 * statistics base at construction. Each parameter-list change resets the display string to the
 * switch name plus " UDP Statistics".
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

public class UDPStatisticsImpl extends NetworkingStatisticsImpl
                               implements UDPStatistics {
    /**
     * Four UDP counters sharing one flag pair, unmodifiable once built.
     */
    private static Map<ParameterCode,ParameterCode.Flags> theParameterCodeFlagsMap;
    /**
     * Maps a raw counter to its per-second client code. UDP_NO_PORTS is absent, so it gets no
     * rate. Static and mutable, shared by all instances.
     */
    private static HashMap<ParameterCode,ClientParameterCode> parametersToCalculateCodeMap;
    //Define validators for the instance
    static {
        Map<ParameterCode,ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode,ParameterCode.Flags>()  ;
        parameterCodeFlagsMap.put(ParameterCode.UDP_OUT_DATAGRAMS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.UDP_IN_ERRORS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.UDP_NO_PORTS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.UDP_IN_DATAGRAMS, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);

        // Filled in the same static block as the flag map, so both are ready before the first
        // constructor call.
        parametersToCalculateCodeMap = new HashMap<ParameterCode,ClientParameterCode>();
        parametersToCalculateCodeMap.put(ParameterCode.UDP_IN_DATAGRAMS , ClientParameterCode.UDP_STATISTICS_DATAGRAMS_RECEIVED_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.UDP_OUT_DATAGRAMS, ClientParameterCode.UDP_STATISTICS_DATAGRAMS_SENT_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.UDP_IN_ERRORS, ClientParameterCode.UDP_STATISTICS_ERRORS_DATAGRAMS_PER_SEC);
    }

    public UDPStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The rate map goes to the base constructor; the counter map is validated after the base
        // class's own pass.
        super(cluster, ClassID.STATISTIC_UDP, aCED, parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        HashMap changedValues = super.changeParameterList(aCED);
        // A switch named vs1 yields "vs1 UDP Statistics", rebuilt after the base update on every
        // change.
        StringBuffer sb = new StringBuffer(this.getParentVSwitch().getName());
        sb.append(" UDP Statistics");
        this.toStringValue = sb.toString();
        return changedValues;
    }

    protected PollingGroupType getGroupType() {
        return PollingGroupType.UDP_GROUP_TYPE;
    }

}
