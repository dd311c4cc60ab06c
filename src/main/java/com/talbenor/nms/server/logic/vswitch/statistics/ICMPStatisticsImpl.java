/*
 * Server-side ICMP statistics element attached to a vSwitch, holding inbound and outbound ICMP
 * counters. A static initializer fills two class-wide maps once, before any instance is built: a
 * flag map covering every ICMP counter code, and a smaller map pairing four of those counters with
 * client parameter codes. The constructor passes the second map to the superclass and then
 * validates the configuration data against the first. Each later parameter change also rebuilds
 * the display label from the parent vSwitch name.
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

public class ICMPStatisticsImpl extends NetworkingStatisticsImpl implements ICMPStatistics
{
    /**
     * Unmodifiable view, created in the static block, listing which ICMP parameter codes this
     * element accepts and the Flags for each; every instance shares it.
     */
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    

    /**
     * Mutable static map shared by every instance; the constructor hands this same object to each
     * superclass instance rather than a copy made here.
     */
    private static HashMap<ParameterCode, ClientParameterCode> parametersToCalculateCodeMap;
    
    // initialize the param codes to flag value map.
    static
    {
        // Each counter gets its own Flags object, all built with the arguments (true, false).
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        
        // Outbound counters; the inbound block below mirrors them, with ICMP_IN_DEST_UNREACH as
        // the inbound counterpart of ICMP_OUT_DEST_UNREACHS.
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_ADDRESS_REPS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_ADDRESS_MASKS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_TIMESTAMP_REPS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_TIMESTAMPS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_ECHO_REPS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_ECHOES, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_REDIRECTS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_SRC_QUENCHES, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_PARAMS_PROBS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_TIME_EXCDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_DEST_UNREACHS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_ERRORS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_OUT_MSGS, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_ADDRESS_REPS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_ADDRESS_MASKS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_TIMESTAMP_REPS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_TIMESTAMPS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_ECHO_REPS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_ECHOES, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_REDIRECTS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_SRC_QUENCHES, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_PARAMS_PROBS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_TIME_EXCDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_DEST_UNREACH, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_ERRORS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ICMP_IN_MSGS, new Flags(true, false));
        
        
        // Wrapping after all puts means later code cannot add or remove codes through
        // theParameterCodeFlagsMap.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
        
        parametersToCalculateCodeMap = new HashMap<ParameterCode, ClientParameterCode>();
        // Only the total message and error counters in each direction are paired with client
        // codes, whose names describe per-second values; the other counters have no entry.
        parametersToCalculateCodeMap.put(ParameterCode.ICMP_IN_MSGS, ClientParameterCode.ICMP_STATISTICS_RECEIVED_MESSEGES_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.ICMP_OUT_MSGS, ClientParameterCode.ICMP_STATISTICS_SENT_MESSEGES_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.ICMP_IN_ERRORS, ClientParameterCode.ICMP_STATISTICS_IN_ERRORS_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.ICMP_OUT_ERRORS, ClientParameterCode.ICMP_STATISTICS_OUT_ERRORS_PER_SEC);
    }
    
    public ICMPStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The superclass receives the calculation map first, and validateAndInit then checks aCED
        // against the flag map.
        super(cluster, ClassID.STATISTIC_ICMP, aCED,parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }
    
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The superclass applies the change and returns the changed values, which are passed back
        // unaltered after the label is rebuilt.
        HashMap changedValues = super.changeParameterList(aCED);
        
        // The label is rebuilt on every call, so a parent named "sw1" gives toStringValue "sw1
        // ICMP Statistics".
        StringBuffer sb = new StringBuffer(getParentVSwitch().getName());
        sb.append(" ICMP Statistics");
        toStringValue = sb.toString();
        
        return changedValues;
    }

    @Override
    protected PollingGroupType getGroupType()
    {
        // Places this element in the ICMP polling group, unlike the Ethernet and interface-row
        // classes, which return null.
        return PollingGroupType.ICMP_GROUP_TYPE;
    }
}
