package com.talbenor.nms.server.logic.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ClientStateEvent;
import com.talbenor.nms.server.logic.ClientStateListener;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract Implementation of a Statistics element 
 */
public abstract class StatisticsImpl extends TableRowImpl implements Statistics, ClientStateListener
{
    // Statistics elements define no parameter flags
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    /**
     * No flags are registered, so validateAndInit always receives an empty, unmodifiable map for
     * statistics elements.
     */
    static
    {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
    
    /**
     * In seconds. A rate is accepted only when 9 to 30 whole seconds have passed since the
     * previous sample of that counter.
     */
    private static final int POLL_INTERVAL = 10;
 
    
    /**
     * Registers this element with the vswitch under its class id. Both constructors call it last,
     * after the rate map is set and the element listener is added.
     */
    private void setVS(final VSwitchImpl aVS, final ClassID aClassId)
    {
          aVS.setStatistics(aClassId, this);
    }

    /**
     * The parent vswitch is given directly. Its id is kept so getCommKeys can fall back to the
     * vswitch's keys.
     */
    public StatisticsImpl(final VSwitchImpl aVS, ClusterImpl cluster, final ClassID aClassId, final ConfigElementData aCED, final HashMap parametersToCalculateCodeMap)
        throws RemoteException, IllegalValueException, InvalidElementException
    {
        // hold my parent Vswitch ID in order to be able to getCommKeys
        super(cluster, aClassId, aCED);
        myParentVsID = aVS.getCommKeyClassId();
        validateAndInit(aCED, theParameterCodeFlagsMap);
        setParametersToCalculateMap(parametersToCalculateCodeMap);
        LogicMgrAOImpl.getInstance().addElementListener(this);
        setVS(aVS, aClassId);
    }
    
    /**
     * The parent vswitch is found by matching the CED's vswitch id against the cluster's
     * vswitches. If several match, the last one wins. If none match, the listener is removed
     * again and IllegalStateException is thrown.
     */
    protected StatisticsImpl(ClusterImpl cluster, final ClassID aClassID, final ConfigElementData aCED, final HashMap<ParameterCode, ClientParameterCode> parametersToCalculateCodeMap)
            throws RemoteException, IllegalValueException, InvalidElementException
    {        
        super(cluster, aClassID, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
        setParametersToCalculateMap(parametersToCalculateCodeMap);
        LogicMgrAOImpl.getInstance().addElementListener(this);
        
        VSwitchImpl targetVS = null;
        for (VSwitchImpl curVS : cluster.getVSwitches())
        {
            if (curVS.getCommKeyClassId().equals(aCED.getVswitchId()))
            {
                targetVS = curVS;
            }
        }
        if (targetVS == null)
        {
            LogicMgrAOImpl.getInstance().removeElementListener(this);
            throw new IllegalStateException("The CED " + aCED + " does not contain the same VSs as the cluster " + cluster);
        }
        myParentVsID = targetVS.getCommKeyClassId();
        setVS(targetVS, aClassID);
    }


    /**
     * Statistics elements cannot be deleted, so this throws instead of returning a reason.
     */
    @Override
    protected String canBeDeleted()
    {
        throw new UnsupportedOperationException("This statistics element cannot be deleted " + toString()); 
    }

    /**
     * Clients cannot change statistics, so any parameter list is rejected with an exception.
     */
    @Override
    protected String isValid(HashMap parameterList)
    {
        throw new UnsupportedOperationException("This element cannot be changed " + toString());
    }        
    
    /**
     * m_refCounter counts startPolling calls not yet matched by stopPolling.
     */
    private synchronized void incrementCounter()
    {
        m_refCounter++;
    }
    
    private synchronized void decrementCounter()
    {
        m_refCounter--;
    }
    
    /**
     * @return the m_refCounter
     */
    private synchronized int getCounter()
    {
        return m_refCounter;
    }    

    /**
     * The map is stored as given, not copied, so later changes by the caller are visible here.
     */
    private void setParametersToCalculateMap(HashMap<ParameterCode, ClientParameterCode> parametersToCalculateMap)
    {
        s_parametersToCalculateMap  = parametersToCalculateMap;
    }
    
    
    /**
     * Polling group used by the no-argument startPolling and stopPolling.
     */
    protected abstract PollingGroupType getGroupType();
    
    @Override
    @Deprecated
    public SrFuture<Void> startPolling() throws RemoteException
    {
        // Uses the active vswitch. When none is active, it uses the id recorded at the last
        // changeParameterList, which is null before the first poll.
        CommKeyClassId vswitchData = (this.getActiveVswitch() == null ? m_activeVSwitchCommkeyClassId : this.getActiveVswitch().getCommKeyClassId());
        return startPolling(getGroupType(), vswitchData);
    }
    
    /**
     * Only the call that finds the counter at 0 asks the data manager to poll. Later calls only
     * increment the counter and get an already completed future.
     */
    public synchronized SrFuture<Void> startPolling(PollingGroupType aGroupType, CommKeyClassId aVS)
    {
        SrFuture<Void> retFuture = null;
        int counter = getCounter();
        if(counter == 0)
        {            
            retFuture = DataMgrAdapter.getInstance().startPolling(aGroupType, aVS);
            theLogger.trace(SrLogCategories.LEGACY, this,
                    ": ", ClassID.VSWITCH, " ", aVS, " start polling");
        }

        incrementCounter();
        
        if (retFuture == null)
        {
            return new CompleteFuture<Void>("StatisticsImpl.startPolling");
        }
        else
        {
            return retFuture;
        }
    }

    /**
     * The parameter list is cleared before the counter is checked, even when this then throws. At
     * 1 the group is stopped, and at 2 or more only the counter drops. The returned future holds
     * the remaining count, e.g. two starts and one stop give 1.
     */
    public synchronized SrFuture<Integer> stopPolling(PollingGroupType aGroupType, CommKeyClassId aVS)
        throws RemoteException, IllegalValueException
    {
        clearParameterList();
        int counter = getCounter();
        switch (counter)
        {
        case 0: //polling not started
            throw new IllegalValueException(
                    this + ": " + ClassID.VSWITCH + " " + aVS +
                    " could not stop polling - polling was never started.");
        case 1: //polling stopped
            // The stop result is not awaited. Failures are handed to ErrorAssertingListener.
            ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().stopPolling(aGroupType, aVS));
            // Dropping the last values means the first sample of the next session only seeds the
            // map, so no rate spans the idle gap.
            myCodeToLastValue = null;
            theLogger.trace(SrLogCategories.LEGACY, this,
                    ": ", ClassID.VSWITCH, " ", aVS, " stop polling");
            break;
        }
        
        decrementCounter();
        return new CompleteFuture<Integer>(getCounter(), "StatisticsImpl.stopPolling");
    }
    
    @Override
    @Deprecated
    public SrFuture<Integer> stopPolling() throws RemoteException, IllegalValueException
    {
        CommKeyClassId vswitchData = (this.getActiveVswitch() == null ? m_activeVSwitchCommkeyClassId : this.getActiveVswitch().getCommKeyClassId());
        return stopPolling(getGroupType(), vswitchData);
    }
    
    @Override
    /**
     * {@inheritDoc}
     */
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // Each polled CED passes through here. For every counter in the rate map, a per-second
        // rate is derived from this sample and the previous one.
        HashMap changedValues = super.changeParameterList(aCED);

        // When the elements are polled from the data mgr, they pass through this method.
        // Check here if the SrType elements from the last polling are not null, otherwise -
        // make them
        if (myCodeToLastValue == null)
        {
            myCodeToLastValue = new HashMap<ParameterCode, SrType>();
        }
        if (myCodeToUpdateTime == null)
        {
            myCodeToUpdateTime = new HashMap<ParameterCode, Long>();
        }

        // Put the calculated rates into here. 
        HashMap<ClientParameterCode, Long> clientRates = new HashMap<ClientParameterCode, Long>();
        // Compare each counter from the ones that need processing with the stored value
        for (ParameterCode currParam : s_parametersToCalculateMap.keySet())
        {
            // First check if there is a value for the counter in the CED that is polled
            // (if there is no value, there is nothing we can do)
            if (aCED.containsParameter(currParam))
            {
                // Polled values must be SrType objects whose value() is a Number, or the casts
                // below fail.
                SrType newValue = (SrType)(aCED.getValue(currParam)); 
                // If the new value is null, don't change stored stuff and wait for the next
                // polling
                if (newValue == null)
                {
                    continue;
                }
                // Check if there is a last value for that counter                
                SrType oldValue = myCodeToLastValue.get(currParam);
                Long lastUpdateTime = myCodeToUpdateTime.get(currParam);
                long currTime = System.currentTimeMillis();
                // The first sample of a counter only seeds the maps. A rate needs a previous value
                // and time.
                if (oldValue != null && lastUpdateTime != null)  
                {                  
                    // both are not null, calculate the calculated metric (currently - rate)
                    long diff = ((Number)(newValue.value())).longValue() - ((Number)(oldValue.value())).longValue();
                    // Truncated to whole seconds, e.g. 10,900 ms gives 10.
                    long timeDiffSec = (currTime - lastUpdateTime) / 1000;                    
                    // A rate is only calculated when the time since the last sample is
                    // more than POLL_INTERVAL - 2 and at most three times POLL_INTERVAL seconds
                    if (timeDiffSec > POLL_INTERVAL - 2 && timeDiffSec <= POLL_INTERVAL * 3)
                    {
                        // Integer division: a rise of 1,005 over 10 s gives a rate of 100. A
                        // counter that went down gives a negative rate.
                        long rate = (diff / (timeDiffSec));
                        // The current rate is ready, public it at the end.                        
                        ClientParameterCode clientParamCodeForRate = s_parametersToCalculateMap.get(currParam);
                        clientRates.put(clientParamCodeForRate, rate);
                    }
                }
                // Stored whether or not a rate was produced, so the next window is measured from
                // this sample.
                myCodeToLastValue.put(currParam, newValue);
                myCodeToUpdateTime.put(currParam, currTime);
            }
        }
        // Replaced wholesale, so a counter with no rate in this poll disappears from the published
        // rates.
        m_clientRates = clientRates;
        // Remembered so the no-argument start and stop can still find a vswitch when none is
        // active.
        if (this.getActiveVswitch() != null)
        {
            m_activeVSwitchCommkeyClassId = this.getActiveVswitch().getCommKeyClassId();
        }

        return changedValues;
    }
    
    /**
     * @return the clientRates
     */
    public HashMap getClientRates()
    {
        return m_clientRates;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void remoteClientClosed(ClientStateEvent e)
    {
        // When the last remote client disconnects while polling is counted, one reference is
        // released through the no-argument stopPolling.
        int counter = getCounter();
        if (counter > 0 && e.getNumberOfCurrentRemoteClients() == 0)
        {
            try
            {
                // If this counter was never stopped and in particular never reached zero,
                // we need to stop the last polling that took place.
                // Stop the manually forced polling so it would not go on forever
                ErrorAssertingListener.listenTo(this.stopPolling());
            }
            catch(RemoteException re) 
            {
                // Errors are logged rather than rethrown, since this runs as a listener callback.
                theLogger.error(SrLogCategories.LEGACY, re);
            }
            catch (IllegalValueException ive)
            {
                theLogger.error(SrLogCategories.LEGACY, ive);
            }
        }
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public VSwitchImpl getDominantVswitch()
    {
        // The parent vswitch is always the dominant one.
        return getParentVSwitch(); 
    }        
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isKnownByVSwitch(VSwitchImpl aVswitch)
    {
        // Only the parent vswitch knows this element. null is never known.
        if (aVswitch != null)
        {
            return aVswitch.equals(getParentVSwitch());
        }
        return false;
    }
    
    /**
     * @throws RemoteException 
     * 
     */
    public void clearParameterList() throws RemoteException 
    {
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() throws RemoteException
    {
        // Removes the listener added in the constructor.
        super.clear();
        LogicMgrAOImpl.getInstance().removeElementListener(this);
    }
    
    @Override
    /**
     * {@inheritDoc}
     */
    public CommKey[] getCommKeys()
    {
        // Own keys take precedence. The parent vswitch's keys are used only when none are set.
        CommKey[] keys = super.getCommKeys();
        // fall back to the comm keys of the parent vswitch
        return keys != null ? keys : myParentVsID.getCommKeys();
    }
    
    /**
     * The last SrType objects processed with the parameters in them
     */
    private HashMap<ParameterCode, SrType> myCodeToLastValue = null;
    
    /**
     * The last update time of the counters is stored separately from the counter values in order to be able to add it to an old object
     */
    private HashMap<ParameterCode, Long> myCodeToUpdateTime = null;

    // We keep the last calculated rates per statistic element since the majority of the clients
    // will want to know them
    private HashMap m_clientRates = new HashMap();
    // Each statistics element bears the counter for number of polling sessions on it
    private int m_refCounter = 0;
    /**
     * Active vswitch seen at the last changeParameterList. It is null until the first poll.
     */
    private CommKeyClassId m_activeVSwitchCommkeyClassId = null;
    
    /**
     * The VSwitchData of the statistics, so that I know the Commkeys(classIds) to return
     */
    private CommKeyClassId myParentVsID;
    
    /**
     * Instance field. It maps each polled counter to the client parameter code under which its
     * rate is published.
     */
    protected HashMap<ParameterCode, ClientParameterCode> s_parametersToCalculateMap = null;
    
    private static SrLogger theLogger = SrLogger.getLogger(); 
}
