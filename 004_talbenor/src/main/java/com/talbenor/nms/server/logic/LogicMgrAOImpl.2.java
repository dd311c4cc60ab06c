package com.talbenor.nms.server.logic;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRElement;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each event method logs once before firing and once after. A "Sending" line without its matching
 * "Successfully sent" line therefore means the fire call threw.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener
{
    /**
     * Every event method fires through this one service. If it has not been set, an event call
     * fails with a NullPointerException after its first log line.
     */
    EventServiceImpl myEventServiceImpl;
    private static SrLogger theLogger;

    @Override
    public Void __elementCreated(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element created event: ", aEvent);
        myEventServiceImpl.fireElementCreate(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element created event: ", aEvent);
        return null;
    }

    @Override
    protected Void __logConfigChange(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending log config event: ", aEvent);
        myEventServiceImpl.fireLogConfigChange(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent log config event: ", aEvent);
        return null;
    }

    @Override
    public Void __elementRemoved(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element removed event: ", aEvent);
        myEventServiceImpl.fireElementRemove(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element removed event: ", aEvent);
        return null;
    }

    @Override
    public Void __elementChanged(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element changed event: ", aEvent);
        myEventServiceImpl.fireElementChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element changed event: ", aEvent);
        return null;
    }

    @Override
    public Void __elementChanged(ElementEvent aEvent, boolean aForce) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending element changed event: ", aEvent);
        // aForce is passed straight through to the event service. This method decides nothing on
        // its own.
        myEventServiceImpl.fireElementChanged(aEvent, aForce);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent element changed event: ", aEvent);
        return null;
    }

    @Override
    public Void __startDiscovering(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start discovery event: ", aEvent);
        myEventServiceImpl.fireStartDiscovering(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start discovery event: ", aEvent);
        return null;
    }

    @Override
    public Void __discoverCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending discovery complete event: ", aEvent);
        myEventServiceImpl.fireDiscoverCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent discovery complete event: ", aEvent);

        // if after this server completed discovery, and the DR also completed discovery, then entire system completed discovery.
        if(SystemRootImpl.getInstance().isDiscoverCompleted() && DRRootImpl.getInstance().isDiscoverCompleted())
        { // we need to verify that no more pending alarms exist
            // This check runs only after the completion event has been fired, so listeners see the
            // discovery completion before any pending alarms are verified and cleared. The pending
            // alarms of both managers are cleared only once this server and the DR both report
            // discovery completed, so whichever side finishes second triggers the clearing.
            AlarmMgrImpl.getInstance().verifyEmptyPendingAlarmsAndClear();
            DrAlarmMgrImpl.getInstance().verifyEmptyPendingAlarmsAndClear();
        }
        return null;
    }

    @Override
    public Void __configurationError(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending config error event: ", aEvent);
        myEventServiceImpl.fireConfigurationError(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent config error event: ", aEvent);
        return null;
    }

    @Override
    public Void __fatalConfigurationError(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending fatal config error event: ", aEvent);
        myEventServiceImpl.fireFatalConfigurationError(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent fatal config error event: ", aEvent);
        return null;
    }

    @Override
    public Void __startManualDiscovering(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start manual discovery event: ", aEvent);
        myEventServiceImpl.fireStartManualDiscovering(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start manual discovery event: ", aEvent);
        return null;
    }

    @Override
    public Void __startReset(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending start reset event: ", aEvent);
        myEventServiceImpl.fireStartReset(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent start reset event: ", aEvent);
        return null;
    }

    @Override
    public Void __alarmOpened(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm opened event: ", aEvent);
        myEventServiceImpl.fireAlarmOpened(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm opened event: ", aEvent);
        return null;
    }

    @Override
    public Void __alarmClosed(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm closed event: ", aEvent);
        myEventServiceImpl.fireAlarmClosed(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm closed event: ", aEvent);
        // remove from alarm cache the closed alarm
        GeneralAlarmMgrImpl.removeAlarmFromMgrs(aEvent.getAlarm());
        return null;
    }

    @Override
    public Void __alarmChanged(AlarmEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending alarm changed event: ", aEvent);
        myEventServiceImpl.fireAlarmChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent alarm changed event: ", aEvent);
        return null;
    }

    @Override
    public Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending propagated state changed event: ", aEvent);
        myEventServiceImpl.firePropagatedStateChanged(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent propagated state changed event: ", aEvent);
        return null;
    }

    @Override
    protected Void __snmpError(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending snmp error event: ", aEvent);
        myEventServiceImpl.fireSnmpError(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent propagated snmp error event: ", aEvent);
        return null;
    }

    @Override
    protected Void __checkConnectivity() throws Exception
    {
        UserManagerImpl.getInstance().checkConnectivity();
        return null;
    }

    @Override
    protected Void __serverWasShutdown(ElementEvent aEvent) throws Exception
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending server was shutdown event: ", aEvent);
        myEventServiceImpl.fireServerShutDown(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent server was shutdown event: ", aEvent);
        return null;
    }

    @Override
    public Void __drDiscoveryStarted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending DR discovery started event: ", aEvent);
        myEventServiceImpl.fireDRDiscoveryStarted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent DR discovery started event: ", aEvent);
        return null;
    }

    @Override
    public Void __drDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending DR discovery complete event: ", aEvent);
        myEventServiceImpl.fireDRDiscoveryCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent DR discovery complete event: ", aEvent);
        return null;
    }

    @Override
    public Void __systemDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
    {
        theLogger.info(SrLogCategories.INFORMATIVE, "Sending system discovery completed event: ", aEvent);
        myEventServiceImpl.fireSystemDiscoveryCompleted(aEvent);
        theLogger.info(SrLogCategories.INFORMATIVE, "Successfully sent system discovery completed event: ", aEvent);
        return null;
    }

    @Override
    protected Boolean __isRegisterAsListener(ElementListener aListener) throws Exception
    {
        return myEventServiceImpl.isRegisterAsListener(aListener);
    }

    @Override
    protected byte[] __downloadFile(String aFileName) throws Exception
    {
        byte[] retVal = null;
        retVal = SystemRootImpl.getInstance().getFileInterface().downloadFile(aFileName);
        return retVal;
    }

    @Override
    protected Void __uploadFile(byte[] aFiledata) throws Exception
    {
        SystemRootImpl.getInstance().getFileInterface().uploadFile(aFiledata);
        return null;
    }

    @Override
    protected void __deleteElement(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // aFuture is left pending here. It is completed only after dmFuture finishes and the
        // listener calls deleteElementFinished with both futures.
        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).deleteElement();
    
        Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
                LogicMgrAOImpl.this.deleteElementFinished(aFuture, dmFuture);
            }
        };
    
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __deleteElement(SrFuture<Void> aFuture, String aObject) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // The String overload deletes only DRElement objects. Any other type is rejected before a
        // delete is started, so no future is created for it.
        if(!(curObj instanceof DRElement))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        // This final copy exists so the anonymous Runnable can capture the caller's future, since
        // aFuture is not declared final in this overload.
        final SrFuture<Void> aFuture2 = aFuture;
        DRElement execObj = ((DRElement)curObj);
        SrFuture<Void> dmFuture = execObj.deleteElement();

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.deleteElementFinished(aFuture2, dmFuture);
            }
        };
        
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // The first argument is the source and the second is the target: the outcome of the
        // logic-side future is copied into the caller's future.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(aCode, aValue);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, HashMap aParameterList) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(aParameterList);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, ClientParameterCode aCode, Object aValue) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);

        // This cast is unchecked, so an object that is not a GeneralLogicObject ends the call with
        // a ClassCastException before any change starts.
        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(aCode, aValue);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, HashMap aParameterList) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Only the String overload converts the map with convertMapToServerCKCI before changing
        // the element. The CKCI overloads pass aParameterList through unchanged.
        HashMap<Object, Object> converMap = new HashMap<>(convertMapToServerCKCI(aParameterList));

        SrFuture<Void> dmFuture = ((GeneralLogicObject)curObj).changeElement(converMap);

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.this.changeElementFinished(aFuture, dmFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected Void __changeElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // The same source-to-target order applies here as in the delete completion.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected HashMap __checkConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception
    {
        GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);
        HashMap retVal = curObj.checkConsistencyBetweenVSwitches();

        return retVal;
    }

    @Override
    protected Boolean __setStateSeverity(CommKeyClassId aObject, AlarmSeverity aState) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // The lookup result is cast to GeneralLogicObjectImpl here, so this call needs the
        // implementation class and not just the interface.
        boolean retVal = ((GeneralLogicObjectImpl)curObj).setStateSeverity(aState);

        return retVal;
    }

    @Override
    protected Void __setAcknowledgeStateSeverity(CommKeyClassId aObject, AlarmSeverity aSeverity) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        curObj.setAcknowledgeStateSeverity(aSeverity);

        return null;
    }

    @Override
    protected void __refreshFields(final SrFuture<Void> aFuture, List<Object> aObject, ClientParameterCode[] aCodes) throws Exception
    {
        RemoteObject curObj = null;
        List<SrFuture<Void>> midFutures = new ArrayList<>();
        for(Object curHash : aObject)
        {
            // Null entries are skipped with a debug log instead of failing, so a list that holds
            // only nulls starts no refresh.
            if(curHash == null)
            {
                theLogger.debug(SrLogCategories.INFORMATIVE,
                        "The refreshFields method was called with null as the object (this may be caused by a rediscover in the client which removed the id of a pair or CG sent).");
                continue;
            }

            if(curHash instanceof String)
            {
                curObj = getLogicObjectAndCheckNotNull((String)curHash);
            }
            else if(curHash instanceof CommKeyClassId)
            {
                curObj = getLogicObjectAndCheckNotNull((CommKeyClassId)curHash);
            }
            else
            {
                // Throwing here leaves aFuture without an update, even though the refreshes
                // already added to midFutures have been started.
                throw new IllegalArgumentException("The given objects should all be String instances or CKCI instance, but the list contains an " + curHash.getClass() + " instance.");
            }

            // Every entry, whether a String or a CKCI, must resolve to a GeneralLogicObject
            // because of this cast.
            ClassID classId = ((GeneralLogicObject)curObj).getClassId();
            if(classId.isDRClassId())
            {
                midFutures.add(DRRootImpl.getInstance().refreshPendingPits(classId));

                // A DR class id ends the loop: one refreshPendingPits call covers that class id,
                // and any entries after it in aObject are not refreshed at all.
                break;
            }

            midFutures.add(((GeneralLogicObject)curObj).refreshFields(aCodes));
        }

        Runnable toRun = new Runnable()
        {
            @Override 
            public void run()
            {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, aFuture);
            }
        };

        // The listener is attached to the whole midFutures list, and aFuture is filled from all of
        // them together rather than from each one as it ends.
        DefaultFutureListener.listenTo(toRun, midFutures);
    }

    @Override
    protected Void __refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // The same source-to-target order applies here as in the delete completion.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __startReplicate(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // Only DRActivate and Site objects are accepted. The branches below must list the same
        // types as this check; while they do, the IllegalStateException at the end cannot be
        // reached.
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        // DRActivate is tested first, so an object that is both a DRActivate and a Site is
        // replicated through its DRActivate side.
        if(curObj instanceof DRActivate)
        {
            DRActivate execObj = ((DRActivate)curObj);
            SrFuture<Void> dmFuture = execObj.startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            Site execObj = ((Site)curObj);
            SrFuture<Void> dmFuture = execObj.startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }

    @Override
    protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception
    {
        GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // The same type rules apply as in the String overload; keep the two overloads in step.
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        if(curObj instanceof DRActivate)
        {
            SrFuture<Void> dmFuture = ((DRActivate)curObj).startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
            
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            SrFuture<Void> dmFuture = ((Site)curObj).startReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.startReplicateFinished(aFuture, dmFuture);
                }
            };
            
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }

    @Override
    protected Void __startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // The same source-to-target order applies here as in the delete completion.
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

        return null;
    }

    @Override
    protected void __abortReplicate(final SrFuture<Void> aFuture, String aObject) throws Exception
    {
        RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
        // The types accepted for abort match those of startReplicate, and completion goes through
        // abortReplicateFinished instead.
        if(! ((curObj instanceof DRActivate) || (curObj instanceof Site)))
        {
            throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
        }
        if(curObj instanceof DRActivate)
        {
            DRActivate execObj = ((DRActivate)curObj);
            SrFuture<Void> dmFuture = execObj.abortReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.abortReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else if(curObj instanceof Site)
        {
            Site execObj = ((Site)curObj);
            SrFuture<Void> dmFuture = execObj.abortReplicate();
    
            Runnable toRun = new Runnable()
            {
                @Override 
                public void run()
                {
                    LogicMgrAOImpl.this.abortReplicateFinished(aFuture, dmFuture);
                }
            };
    
            DefaultFutureListener.listenTo(toRun, dmFuture);
        }
        else
        {
            throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
        }
    }

}
