/*
 * Server-side statistics for a single interface-table row. Its parameters are the interface
 * counters plus INTERFACE_ID, a key that changeParameterList resolves into the parent
 * InterfaceTableRow. That method filters the incoming data: it ignores data holding any null
 * value, and before cluster discovery finishes it nulls every parameter except the two identifying
 * keys. Polling is not driven per row: startPolling returns an already-completed future and
 * stopPolling always throws. The remote getters use the parent set by changeParameterList.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCode.Flags;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class InterfaceStatisticsTableRowImpl extends NetworkingStatisticsImpl implements InterfaceStatisticsTableRow
{
    private static SrLogger theLogger = SrLogger.getLogger();
    private static Map<ParameterCode, Flags> theParameterCodeFlagsMap;
    /**
     * Assigned only in changeParameterList; getInterfaceAlias and getInterfaceType dereference it,
     * so they depend on that method having run.
     */
    private InterfaceTableRow m_parentInterface;
    

    /**
     * Mutable static map passed to the superclass constructor of every row.
     */
    private static HashMap<ParameterCode, ClientParameterCode> parametersToCalculateCodeMap;
    
    // initialize the param codes to flag value map.
    static
    {
        Map<ParameterCode, Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, Flags>();
        
        // INTERFACE_ID is registered with the counters so that it passes validation;
        // changeParameterList later reads it back as a CommKeyClassId.
        parameterCodeFlagsMap.put(ParameterCode.INTERFACE_ID, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_OCTET, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_OCTET, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.IF_DISCONTINUITY, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_UNKNOWN_PROTOCOLS, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_BROADCAST_PKTS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_MULTICAST_PKTS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_BROADCAST_PKTS, new Flags(true, false)); 
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_MULTICAST_PKTS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_MULTICAST_PKTS, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_UNICAST, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_UNICAST, new Flags(true, false));
        
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_ERRORS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_OUT_DISCARDS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_ERRORS, new Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.IF_IN_DISCARDS, new Flags(true, false));
        
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
        
        // Octet counters in both directions and outbound errors are paired with client codes whose
        // names describe per-second values.
        parametersToCalculateCodeMap = new HashMap<ParameterCode, ClientParameterCode>();
        parametersToCalculateCodeMap.put(ParameterCode.IF_IN_OCTET, ClientParameterCode.IFC_STATISTICS_IN_OCTETS_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.IF_OUT_OCTET, ClientParameterCode.IFC_STATISTICS_OUT_OCTETS_PER_SEC);
        parametersToCalculateCodeMap.put(ParameterCode.IF_OUT_ERRORS, ClientParameterCode.IFC_STATISTICS_OUT_ERRORS_PER_SEC);
    }

    
    

    public InterfaceStatisticsTableRowImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // The superclass receives the calculation map before validateAndInit runs against the flag
        // map.
        super(cluster, ClassID.STATISTIC_INTERFACE, aCED,parametersToCalculateCodeMap);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    
    @Override
    protected PollingGroupType getGroupType()
    {
        return null;
    }
    

    @Override
    public SrFuture<Integer> stopPolling() throws RemoteException, IllegalValueException, UnsupportedOperationException
    {
        // Rows cannot be stopped individually; any caller of stopPolling on a row gets this
        // exception.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public SrFuture<Void> startPolling() throws RemoteException
    {
        // Returns a future that is already complete, so callers waiting on it proceed at once
        // without any polling being started here.
        return new CompleteFuture<Void>("InterfaceStatisticsTableRowImpl.startPolling");
    }
    
    // Public API
    
    public String getAlias()
    {
        // Reads IF_ALIAS from this row's own parameters, while getInterfaceAlias asks the parent
        // interface instead.
        return (String) getValueOf(ParameterCode.IF_ALIAS);
    }
    
    public InterfaceTableRow getParentInterface()
    {
        return m_parentInterface;
    }
    
    // Remote API
    
    @Override
    public String getInterfaceAlias() throws RemoteException
    {
        // Delegates to the parent row found through INTERFACE_ID in changeParameterList.
        return getParentInterface().getAlias();
    }
    
    @Override
    public String getInterfaceType() throws RemoteException
    {
        return m_parentInterface.getType();
    }
    
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // Any null value in the incoming parameter list makes the whole update a no-op that
        // reports no changes.
        if (!aCED.getParametersList().containsValue(null))
        {
            HashMap changedValues = null;
            
            // While discovery is still running, each parameter other than INTERFACE_ID and
            // VSWITCH_ID is re-added with a null value, so only the identifying keys carry data
            // into the superclass.
            if (!getCluster().isDiscoverCompleted())// have not finished to discover yet - clear all but the key parameters
            {
                Iterator i = aCED.keySet().iterator();
                while (i.hasNext())
                {
                    ParameterCode currParam = (ParameterCode)i.next();
                    if (currParam!=ParameterCode.INTERFACE_ID && currParam!=ParameterCode.VSWITCH_ID)
                        aCED.addParameter(new Parameter(currParam, null));
                }
            }
            
            // The superclass applies the (possibly nulled) values and reports what changed.
            changedValues = super.changeParameterList(aCED);
            
            // The stored INTERFACE_ID value is a comm key, looked up in the cluster's reference
            // map to find the parent interface row object.
            CommKeyClassId parentInterface = (CommKeyClassId) getSrValueOf(ParameterCode.INTERFACE_ID);
            m_parentInterface = (InterfaceTableRow) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(parentInterface);
            // INTERFACE_ID is put into the result even when its value did not change, so every
            // non-empty result from this branch names the parent interface.
            changedValues.put(ParameterCode.INTERFACE_ID, getSrValueOf(ParameterCode.INTERFACE_ID));
            return changedValues;
        }
        else
            return new HashMap<Object, Object>();
    }
    
    public String toStringValue() throws RemoteException
    {
        // For a row whose IF_ALIAS is "eth0", this gives "InterfaceStatisticsRow: eth0".
        return "InterfaceStatisticsRow: " + getAlias();
    }
    
    @Override
    public String toString()
    {
        try
        {
            return toStringValue();
        }
        catch (RemoteException re)
        {
            // On a RemoteException the error is logged and asserted, and the superclass string is
            // returned instead.
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, re, "got a remote exception in the server.");
            return super.toString();
        }
    }
    
    
}
