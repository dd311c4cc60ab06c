/*
 * Server-side IP statistics element for a vSwitch, built the same way as the ICMP element. A
 * static block registers sixteen IP counter codes in an unmodifiable flag map and pairs three of
 * them with client parameter codes. The constructor feeds these maps to the superclass and
 * validateAndInit in that order. changeParameterList refreshes the label from the parent vSwitch
 * name, and getGroupType puts the element in the IP polling group.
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
import com.talbenor.nms.server.util.ParameterCode.Flags;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IPStatisticsImpl extends NetworkingStatisticsImpl implements IPStatistics
{
    /**
     * Unmodifiable map of every IP parameter code this element accepts, shared by all instances
     * and used only by the constructor here.
     */
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    
    /**
     * Mutable static map; every instance hands the same object to its superclass constructor.
     */
    private static HashMap<ParameterCode, ClientParameterCode> parametersToCalculateCodeMap;

    // initialize the param codes to flag value map.
    static
    {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();

        // All sixteen codes get Flags(true, false), each entry a separate instance.
        parameterCodeFlagsMap.put(ParameterCode.IP_ROUTING_DISCARDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_FRAG_CREATES, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.IP_FRAG_FAIL, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_FRAG_OK, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_REASM_FAIL, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_REASM_OK, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.IP_REASM_REQDS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.IP_OUT_NO_ROUTES, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_OUT_DISCARDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_OUT_REQUESTS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_DELIVERS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_DISCARDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_UNKNOWN_PROTOCOLS, new Flags(true, false));  
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_ADDRESS_ERROR, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_HEADER_ERROR, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IP_IN_RECIVES, new Flags(true, false));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);

        parametersToCalculateCodeMap = new HashMap<ParameterCode, ClientParameterCode>();
        // Only received, delivered and outgoing-request counters are paired with client codes,
        // whose names describe per-second values; discard, error and fragmentation counters are
        // not.
        parametersToCalculateCodeMap.put(ParameterCode.IP_IN_RECIVES, ClientParameterCode.IP_STATISTICS_IN_RECEIVES_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.IP_IN_DELIVERS, ClientParameterCode.IP_STATISTICS_IN_DELIVERS_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.IP_OUT_REQUESTS, ClientParameterCode.IP_STATISTICS_OUT_REQUESTS_PER_SEC);

    }

    public IPStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The calculation map reaches the superclass before validateAndInit checks aCED against
        // the flag map.
        super(cluster, ClassID.STATISTIC_IP, aCED,parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }
    
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The label is updated only after the superclass call returns, and the superclass result
        // is returned as is.
        HashMap changedValues = super.changeParameterList(aCED);
        // For a parent vSwitch named "core", toStringValue becomes "core IP Statistics".
        StringBuffer sb = new StringBuffer(getParentVSwitch().getName());
        sb.append(" IP Statistics");
        toStringValue = sb.toString();
        
        return changedValues;
    }

    @Override
    protected PollingGroupType getGroupType()
    {
        // Places this element in the IP polling group, unlike the Ethernet and interface-row
        // classes, which return null.
        return PollingGroupType.IP_GROUP_TYPE;
    }
}
