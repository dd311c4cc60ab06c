/*
 * Server-side Ethernet statistics element, built on NetworkingStatisticsImpl with
 * ClassID.STATISTIC_ETHERNET. A static initializer creates two class-wide maps once, before any
 * instance exists. The constructor passes the calculation map to the superclass and then the flag
 * map to validateAndInit. No parameter codes are put in either map here.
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

public class EthernetStatisticsImpl extends NetworkingStatisticsImpl implements EthernetStatistics
{
    /**
     * Unmodifiable view over the map built in the static block, shared by every instance.
     */
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    private static HashMap<ParameterCode, ClientParameterCode> parametersToCalculateCodeMap;
    
    // initialize the param codes to flag value map.
    static
    {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
        
        parametersToCalculateCodeMap = new HashMap<ParameterCode, ClientParameterCode>();
    }
    

    public EthernetStatisticsImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The calculation map must reach the superclass before validateAndInit runs with the flag
        // map; both maps are static and shared.
        super(cluster, ClassID.STATISTIC_ETHERNET, aCED,parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    protected PollingGroupType getGroupType()
    {
        return null;
    }

}
