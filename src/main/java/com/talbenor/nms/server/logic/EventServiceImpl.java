/*
 * Keeps the server's registry of remote client threads and pushes server events to them. A client
 * is registered through addElementListener, which rejects a second live connection from the same
 * IP and port, drops a stale one, and probes the newcomer before storing it. Removing a client
 * fires a client-closed event to local ClientStateListener objects. Each fire method wraps one
 * callback in an SrEventSender and passes it to fireEventToListeners. That method filters
 * configuration events for undiscovered clusters, stamps a wrapping byte serial number and the
 * event type, then sends to a snapshot of the clients. The client vector is guarded by its own
 * lock, while most fire methods and the serial counter use the service's monitor.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteEventImpl;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrEventSender;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

public class EventServiceImpl extends RemoteObjectImpl implements EventService
{
    private static EventServiceImpl theInstance = null;
    
    /**
     * Remote client threads that receive events. All access goes through this vector's own lock.
     */
    private Vector<ClientThreadImpl> myServerEventsListeners = new Vector<ClientThreadImpl>();
    /**
     * Local, in-process listeners told when a remote client is unregistered; they are separate
     * from the remote client threads above and are fed only by removeElementListener.
     */
    private SrEventListenerManager m_listeners = new SrEventListenerManager();
    /**
     * Serial number for the next outgoing event. The constructor sets it to Byte.MIN_VALUE rather
     * than leaving the field default of 0, and it is read and changed only under the service's
     * monitor.
     */
    private byte serialNumber;
    
    /**
     * Bridges the generic SrEventListenerManager dispatch to ClientStateListener by calling
     * remoteClientClosed on each registered listener; the same instance is reused for every
     * unregistration.
     */
    SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent> remoteClientClosedInformer = new SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent>()
    {
        public void inform(ClientStateListener listener, ClientStateEvent event)
        {
            listener.remoteClientClosed(event);
        }
    };
    
    //  A logger instance.
    private static SrLogger theLogger = SrLogger.getLogger();
    
    
    /**
     * Package-private, so instances are created only from within this package; the serial counter
     * is reset here so the first dispatched event carries -128.
     */
    EventServiceImpl() throws RemoteException
    {
        super();
        clearSerialNumber();
    }
    
    
    public void addClientStateListener(final ClientStateListener listener)
    {
        m_listeners.add(listener);
    }
    
    
    public void removeClientStateListener(final ClientStateListener listener)
    {
        m_listeners.remove(listener);
    }
    
    
    /**
     * Registers a remote client thread for server events. A client already in the vector, compared
     * by equals, is accepted silently. Otherwise every stored client with the same IP and port is
     * probed: an unreachable one is removed, which also fires the client-closed event, while a
     * reachable one makes this call throw ServerConnectionException. Last, the new client itself
     * is probed and stored only if it answers, so a failed probe returns without error and without
     * registering.
     */
    public void addElementListener(ClientThreadImpl aListener)
    throws ServerConnectionException
    {
        // The whole check-then-add runs under the vector's lock, so two registrations from the
        // same IP and port cannot both pass the duplicate scan.
        synchronized(myServerEventsListeners)
        {
            theLogger.trace(SrLogCategories.LEGACY, "Trying to register client ", aListener.getAddress(), " ...");
            
            // A re-registration of the same client returns here, before any connectivity probe is
            // made.
            if (myServerEventsListeners.contains(aListener))
            {
                theLogger.trace(SrLogCategories.LEGACY, "Client ", aListener.getAddress(), " is already registered");

                //  return; ------>
                return;
            }

            //  If a connection from the given IP:Port is already open, don't allow
            //  to have two connections from the same IP:Port.
            for (ClientThreadImpl curListener : new Vector<ClientThreadImpl>(this.myServerEventsListeners))
            {
                String ip = curListener.getIP();
                int port = curListener.getPort();
                
                // Both IP and port must match; a client on the same IP with port 2000 blocks a new
                // one on port 2000 but not one on port 2001.
                if (ip.equals(aListener.getIP()) && port == aListener.getPort())
                {
                    if (!checkConnectivity(curListener))
                    {
                        //  Remove the stale listener from the list.
                        try
                        {
                            // Removal during the loop is possible because the loop walks a copy,
                            // and the nested lock in removeElementListener is re-entered by the
                            // same thread since Java monitors are reentrant.
                            this.removeElementListener(curListener);
                        }
                        catch (RemoteException exp)
                        {
                            theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[] {"Could not remove the listener " + curListener + " from the listeners list."});
                        }
                    }
                    else
                    {
                        //  There is already a valid connection from the same client.
                        //  Don't allow this connection to be made.
                        throw new ServerConnectionException("Could not connect to the server because there is a client already logged in with the IP:port " +
                                                        aListener.getAddress());
                    }
                }
            }
            
            // The newcomer is probed only after the duplicate scan, so a client that matched a
            // live connection gets the exception rather than this silent return.
            if (!checkConnectivity(aListener))
            {
                theLogger.warn(SrLogCategories.INFORMATIVE, "The listener " + aListener + " tried to connect but the connectivity check failed.");
                        
                //  return; ------>
                return;
            }

			myServerEventsListeners.addElement(aListener);
			theLogger.info(SrLogCategories.LEGACY, "Register: Client ", aListener.getAddress(), " registered");
			theLogger.trace(SrLogCategories.LEGACY, "Index of listener: ", myServerEventsListeners.indexOf(aListener));
        }
    }

    
    /**
     * Unregisters a client thread. When it was present, ClientStateListener objects receive a
     * ClientStateEvent carrying the client and the number of remaining clients that still pass a
     * connectivity probe. Removing an absent client only logs. The event fires while the vector's
     * lock is held, so listeners run inside it.
     */
    public void removeElementListener(ClientThreadImpl aListener)
    throws RemoteException
    {
        synchronized(myServerEventsListeners)
        {
            theLogger.trace(SrLogCategories.LEGACY, "Trying to unregister client ", aListener.getAddress(), " ...");
            theLogger.trace(SrLogCategories.LEGACY, "Index of listener: ", myServerEventsListeners.indexOf(aListener));
			if (myServerEventsListeners.removeElement(aListener))
			{
				theLogger.info(SrLogCategories.LEGACY, "Unregister: Client ", aListener.getAddress(), " removed");
                
                // The count is taken after the removal: with three stored clients, all reachable,
                // removing one reports 2.
                ClientStateEvent event = new ClientStateEvent(aListener, getConnectedRemoteClientIPAddresses().size());
                m_listeners.fireEvent(ClientStateListener.class, event, remoteClientClosedInformer);
			}
			else
			{
                theLogger.info(SrLogCategories.LEGACY, "Unregister: Client ", aListener.getAddress(), " not registered");
			}
        }
    }

    
    //  Check whether the client's listener can still be reached.
    boolean checkConnectivity(ClientThreadImpl listener)
    {
        // Starts true so that only a caught remote failure marks the client unreachable.
        boolean res = true;
        
        try
        {
            listener.checkConnectivity();
        }
        catch (ConnectException ce)
        {
            // ConnectException extends RemoteException, so its catch must come before the general
            // one. It is logged at info level, while other remote failures are logged at warn
            // level.
            res = false;
            theLogger.info(SrLogCategories.LEGACY, ce, "Cannot connect to ", listener.getAddress(), ".  Client won't receive events from server.");
        }
        catch (RemoteException re)
        {
            res = false;
            theLogger.warn(SrLogCategories.LEGACY, re, "Cannot connect to ", listener.getAddress(), ".  Client won't receive events from server.");
        }

        return res;
    }
    
    
    /**
     * Membership uses Vector.contains, which applies the argument's equals to each stored client
     * thread; the ElementListener overload relies on this with an adapter as the argument.
     */
    public boolean isRegisterAsListener(ServerEventsListener listener)
    {
        synchronized(myServerEventsListeners)
        {
            return this.myServerEventsListeners.contains(listener);
        }
    }
    
    
    /**
     * The synchronized fire methods do not interleave with one another, so among them serial
     * numbers are sent in increasing order until the counter wraps.
     */
    public synchronized void fireElementCreate(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.ELEMENT_CREATED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.elementCreated(elementEvent);
                    }
                }
        );
    }

    public synchronized void fireElementRemove(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.ELEMENT_REMOVED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.elementRemoved(elementEvent);
                    }
                }
        );
    }
    

    public synchronized void fireElementChanged(final ElementEvent elementEvent)
    throws RemoteException
    {
        // Change events with an empty parameter list are dropped here before reaching
        // fireEventToListeners, so they consume no serial number.
        if (!elementEvent.getParameterList().isEmpty())
        {
            fireEventToListeners(elementEvent, EventType.ELEMENT_CHANGED,
                    new SrEventSender()
                    {
                        public void sendEvent(ServerEventsListener aListener)
                        throws RemoteException
                        {
                            aListener.elementChanged(elementEvent);
                        }
                    }
            );
        }
    }

    /**
     * With forceFire set, the event is sent even when its parameter list is empty; otherwise it is
     * handed to LogicMgrAOImpl.__elementChanged instead of being sent from here.
     */
    public synchronized void fireElementChanged(final ElementEvent elementEvent,
                                                boolean forceFire)
    throws RemoteException
    {   
        if (forceFire){
            fireEventToListeners(elementEvent, EventType.ELEMENT_CHANGED,
                    new SrEventSender()
                    {
                        public void sendEvent(ServerEventsListener aListener)
                        throws RemoteException
                        {
                            aListener.elementChanged(elementEvent);
                        }
                    }
            );
        }else{
            LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
        }
    }

    
    public synchronized void fireStartManualDiscovering(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.START_MANUAL_DISCOVERING,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.startManualDiscovering(elementEvent);
                    }
                }
        );
    }
    

    public synchronized void fireStartReset(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.START_RESET,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.startReset(elementEvent);
                    }
                }
        );
    }
    
    
    public synchronized void fireStartDiscovering(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.START_DISCOVERING,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.startDiscovering(elementEvent);
                    }
                }
        );
    }

    public synchronized void fireDiscoverCompleted(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.DISCOVER_COMPLETED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.discoverCompleted(elementEvent);
                    }
                }
        );
    }

    public synchronized void fireSnmpError(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.SNMP_ERROR,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.snmpError(elementEvent);
                    }
                }
        );
    }

    /**
     * Unlike its siblings this method is not synchronized; it takes the service's monitor only
     * briefly, when fireEventToListeners draws the serial number. The event must be an
     * ElementEventImpl, or the cast throws ClassCastException before anything is sent.
     */
    public void fireServerShutDown(final ElementEvent elementEvent)
    throws RemoteException
    {
        ((ElementEventImpl) elementEvent).setType(EventType.SERVER_SHUTDOWN);
        
        fireEventToListeners(elementEvent, EventType.SERVER_SHUTDOWN,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.serverWasShutdown(elementEvent);
                    }
                }
        );
    }
    
    public synchronized void fireConfigurationError(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.CONFIGURATION_ERROR,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.configurationError(elementEvent);
                    }
                }
        );
    }
    

    public synchronized void fireFatalConfigurationError(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.FATAL_CONFIGURATION_ERROR,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.fatalConfigurationError(elementEvent);
                    }
                }
        );
    }
    
    /**
     * Reuses the elementChanged callback; the LOG_CONFIG_CHANGED type stamped on the event is what
     * sets it apart from an element change.
     */
    public synchronized void fireLogConfigChange(final ElementEvent elementEvent)
    throws RemoteException
    {
        fireEventToListeners(elementEvent, EventType.LOG_CONFIG_CHANGED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.elementChanged(elementEvent);
                    }
                }
        );
    }
    
    
    public synchronized void fireAlarmOpened(final AlarmEvent event)
    throws RemoteException
    {
        // Silent alarms are not sent to clients at all and draw no serial number; the closed and
        // changed alarm methods have no such check.
        if (!event.getAlarm().isSilent()){
            fireEventToListeners(event, EventType.ALARM_OPENED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.alarmOpened(event);
                    }
                }
            );
        } // end of if (!event.getAlarm().isSilent())
    }    
    
    
    public synchronized void fireAlarmClosed(final AlarmEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.ALARM_CLOSED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.alarmClosed(event);
                    }
                }
        );
    }
    
    
    public synchronized void fireAlarmChanged(final AlarmEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.ALARM_CHANGED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.alarmChanged(event);
                    }
                }
        );
    }


    public synchronized void firePropagatedStateChanged(final PropagatedStateEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.PROP_STATE_CHANGED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.propagatedStateChanged(event);
                    }
                }
        );
    }

    
    public synchronized void fireDRDiscoveryStarted(final ElementEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.DR_DISCOVER_STARTED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.drDiscoveryStarted(event);
                    }
                }
        );
    }

    public synchronized void fireDRDiscoveryCompleted(final ElementEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.DR_DISCOVER_COMPLETED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.drDiscoveryCompleted(event);
                    }
                }
        );
    }

    public synchronized void fireSystemDiscoveryCompleted(final ElementEvent event)
    throws RemoteException
    {
        fireEventToListeners(event, EventType.SYSTEM_DISCOVER_COMPLETED,
                new SrEventSender()
                {
                    public void sendEvent(ServerEventsListener aListener)
                    throws RemoteException
                    {
                        aListener.systemDiscoveryCompleted(event);
                    }
                }
        );
    }
    
    
    /**
     * Returns the number the next dispatched event will receive, not the last one used, because
     * getNextSerialNumberAndIncrementIt post-increments. Right after construction this is -128,
     * and after one event it is -127.
     */
    public synchronized byte getCurrentSerialNumber()
    throws RemoteException
    {
        return serialNumber;
    }
    
    
    private synchronized void clearSerialNumber()
    {
        serialNumber = Byte.MIN_VALUE;
    }
    
    
    /**
     * Hands out the current number, then increments it. At MAX_SERIAL_NUMBER (122) the counter is
     * reset first. The sequence runs -128, -127, ..., 121, -128, so 122 is never handed out and
     * the cycle has 250 values.
     */
    private synchronized byte getNextSerialNumberAndIncrementIt()
    {
        // The limit is tested before the post-increment, so a counter sitting at the limit is
        // reset and -128 is returned in the same call, leaving the counter at -127.
        if (serialNumber == MAX_SERIAL_NUMBER)
        {
            clearSerialNumber();
        }
        
        return serialNumber++;
    }
    
    
    /**
     * Common dispatch path. A null event or type only logs an assertion, and a null source aborts
     * with a logged assertion. For LogicObject sources, configuration-type events are suppressed
     * while the owning cluster exists and has not completed discovery. VSwitch and NeighborImpl
     * sources are exempt, as is the removal of a Cluster itself. Suppressed events draw no serial
     * number.
     */
    private void fireEventToListeners(RemoteEvent aEvent, EventType aType, SrEventSender aSender)
    throws RemoteException
    {
        if (aEvent != null && aType != null)
        {
            try{
                    
                Object element = aEvent.getSource();
                if (element == null){
                      theLogger.logAndAssert(SrLogCategories.ERROR,
                                             new Object[] {"The event source should not be null."});
                      return;
                }
                
                if (element instanceof LogicObject)
                {
                    Cluster cluster = ((LogicObject) element).getCluster();
                    // Removing a Cluster is exempt from the filter below, so clients learn of the
                    // removal even if that cluster's discovery never completed.
                    boolean isClusterRemoveEvent = element instanceof Cluster && aType.equals(EventType.ELEMENT_REMOVED);
                    
                    //   If this is a configuration event and the cluster was not yet discovered or if we are in the middle
                    //   of a discovery, don't dispatch it to the listeners.
                    if (!(element instanceof VSwitch) &&
                        !(element instanceof NeighborImpl) &&
                        cluster != null &&
                        !cluster.isDiscoverCompleted() &&
                        aType.isConfigurationEvent() &&
                        !isClusterRemoveEvent)
                    {
                        return;
                    }
                }
            }
            catch (RemoteException re)
            {
                    // A remote failure while reading the source or its cluster is only logged; the
                    // filter is then bypassed and the event is still stamped and sent.
                    theLogger.warn(SrLogCategories.LEGACY, re);
            }
            
            ((RemoteEventImpl) aEvent).setSerialNumber(this.getNextSerialNumberAndIncrementIt());
            ((RemoteEventImpl) aEvent).setType(aType);
            
            //  Duplicate the listeners vector in order to be able to remove items during the loop.
            Vector<ServerEventsListener> listenersClone;
            
            // Only the copy is made under the lock and the remote sends run outside it.
            // Registrations and removals are therefore not blocked during delivery, and a client
            // removed mid-loop still receives this event.
            synchronized(myServerEventsListeners)
            {
                listenersClone = new Vector<ServerEventsListener>(myServerEventsListeners);
            }
            
            for (ServerEventsListener curListener : listenersClone)
            {
                // No exception is caught here: a RemoteException from one client stops delivery to
                // the rest of the snapshot and propagates to the fire method's caller.
                aSender.sendEvent(curListener);
            }
                
        }
        else
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] {"The given parameters should not be null. aEvent = ", aEvent, "; aType = ", aType});
        }
    }//fireEventToListeners
    
    /**
     * Lists the getAddress strings of stored clients that currently pass checkConnectivity,
     * probing each one while the vector's lock is held. Unreachable clients stay in the vector and
     * are only omitted from the result.
     */
    public Vector getConnectedRemoteClientIPAddresses()
    {
        Vector clients;
        synchronized(myServerEventsListeners)
        {
            clients = new Vector();
            Enumeration e = myServerEventsListeners.elements();
            while (e.hasMoreElements())
            {
                   ClientThreadImpl listener = (ClientThreadImpl) e.nextElement();
                    if (checkConnectivity(listener)){
                           String ip = listener.getAddress();
                        clients.addElement(ip);
                    }
            }
            
        }
        return clients;
    }
    


    ////////////////////////////////////////////////
    //  Implementation of EventService interface.
    ////////////////////////////////////////////////
    
    
    //  @deprecated
    //  This method should not be used!!!
    @Deprecated
    public synchronized boolean addElementListener(ElementListener aListener)
    throws RemoteException
    {
        // A null listener returns false after a logged assertion. Otherwise the listener is
        // wrapped in an adapter and a session is opened through LogicMgrAOImpl. True means a
        // non-null facade came back; false covers both a null facade and a
        // ServerConnectionException.
        if (aListener == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] {"The given listener should not be null."});
            
            return false;
        }
        
        ElementListenerToServerEventsListenerAdapter adapter =
            new ElementListenerToServerEventsListenerAdapter(aListener);

        ServerFacade facade;
        
        try
        {
            facade = LogicMgrAOImpl.getInstance().openSession(adapter);
        }
        catch (ServerConnectionException exp)
        {
            theLogger.error(SrLogCategories.EXCEPTION, exp,
                    new Object[] {"Could not open a session with the server."});
            
            return false;
        }
        
        if (facade == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    
    /**
     * Wraps the ElementListener in a new adapter and defers to the ServerEventsListener overload,
     * so the answer depends on how the adapter's equals compares with the stored client threads.
     */
    public synchronized boolean isRegisterAsListener(ElementListener aListener)
    throws RemoteException
    {
        if (aListener == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] {"The given listener should not be null."});
            
            return false;
        }
        
        ElementListenerToServerEventsListenerAdapter adapter =
            new ElementListenerToServerEventsListenerAdapter(aListener);
        
        return this.isRegisterAsListener(adapter);
    }
    
    
    /**
     * Finds the first stored client thread whose isEqualToMyAdapter accepts an adapter built
     * around the listener. It then removes that thread through the ClientThreadImpl overload, so
     * the client-closed event still fires. The scan walks a copy of the vector, and the removal
     * itself takes the lock.
     */
    public synchronized void removeElementListener(ElementListener aListener)
    throws RemoteException
    {
        if (aListener == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    new Object[] {"The given listener should not be null."});
        }
        
        ClientThreadImpl remClient = null;
        ElementListenerToServerEventsListenerAdapter adapter =
            new ElementListenerToServerEventsListenerAdapter(aListener);
        
        for (ClientThreadImpl curClientThread : new Vector<ClientThreadImpl>(this.myServerEventsListeners))
        {
            if (curClientThread.isEqualToMyAdapter(adapter))
            {
                remClient = curClientThread;
                break;
            }
        }
        
        if (remClient != null)
        {
            this.removeElementListener(remClient);
        }
        else
        {
            theLogger.info(SrLogCategories.INFORMATIVE,
                    "Tried to remove the listener: ", aListener,
                    " which did not exist in the first place. Therefore no action was taken.");
        }
    }
}
