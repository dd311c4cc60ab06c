/*
 * Routes server events to client-side handlers. fireEvent reads each RemoteEvent's type and hands
 * it to one private handler. Alarm, propagated-state, system and error events become client events
 * for listeners in the shared m_listeners registry, using Informer objects that bind each listener
 * type to one callback. Element, discovery and reset events are wrapped in a CommunicationEvent
 * for the ElementManager that ManagersConfigurator picks, while DR and log events go straight to
 * their singletons. Most handlers log and swallow RemoteException, and after a handler returns
 * normally the raw event is also passed to DataListeners. The class is a lazily created singleton
 * holding one registry for every listener kind.
 */
package com.talbenor.nms.client.comm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.ManagersConfigurator;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.event.SystemEvent;
import com.talbenor.nms.client.event.SystemListener;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.AlarmsListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.alarm.PropagatedStateListener;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.user.User;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;

/**
 * Dispatches events received from the server to the client managers and listeners
 */
public class CommunicationEventService {
    /**
     * One registry holds listeners of every interface added below; each fireEvent call on it names
     * the listener class to address and the Informer that picks the callback.
     */
    protected SrEventListenerManager m_listeners = new SrEventListenerManager();
    /**
     * Stays null until the first getInstance call creates the single instance.
     */
    private static CommunicationEventService theInstance = null;
    /**
     * Static and shared; every trace and error line written here uses the LEGACY category.
     */
    private static SrLogger theLogger = SrLogger.getLogger();


    /**
     * Each Informer binds one listener interface to one callback method, so the generic
     * m_listeners.fireEvent can deliver an event without knowing which method to call; this one
     * targets eventSynchronizationError and is used by fireEventsSynchronizationEvent.
     */
    SrEventListenerManager.Informer eventSynchronizationErrorInformer =
            new SrEventListenerManager.Informer<CommunicationErrorListener, CommunicationErrorEvent>() {
                public void inform(CommunicationErrorListener listener, CommunicationErrorEvent event) {
                    listener.eventSynchronizationError(event);
                }
            };


    /**
     * Used by fireConfigurationErrorEvent for CONFIGURATION_ERROR events.
     */
    SrEventListenerManager.Informer configurationErrorInformer =
            new SrEventListenerManager.Informer<CommunicationErrorListener, CommunicationErrorEvent>() {
                public void inform(CommunicationErrorListener listener, CommunicationErrorEvent event) {
                    listener.configurationError(event);
                }
            };


    /**
     * Used by fireFatalConfigurationErrorEvent for FATAL_CONFIGURATION_ERROR events.
     */
    SrEventListenerManager.Informer fatalConfigurationErrorInformer =
            new SrEventListenerManager.Informer<CommunicationErrorListener, CommunicationErrorEvent>() {
                public void inform(CommunicationErrorListener listener, CommunicationErrorEvent event) {
                    listener.fatalConfigurationError(event);
                }
            };


    /**
     * Used by fireSNMPErrorEvent for SNMP_ERROR events.
     */
    SrEventListenerManager.Informer snmpErrorInformer =
            new SrEventListenerManager.Informer<CommunicationErrorListener, CommunicationErrorEvent>() {
                public void inform(CommunicationErrorListener listener, CommunicationErrorEvent event) {
                    listener.snmpError(event);
                }
            };

    /**
     * Used by serverWasShutdown, both for SERVER_SHUTDOWN events and for direct calls.
     */
    SrEventListenerManager.Informer serverWasShutdownInformer =
            new SrEventListenerManager.Informer<CommunicationErrorListener, CommunicationErrorEvent>() {
                public void inform(CommunicationErrorListener listener, CommunicationErrorEvent event) {
                    listener.serverWasShutdown(event);
                }
            };


    /**
     * The three alarm Informers all deliver the AlarmsEvent built by createAlarmsEvent; this one
     * serves ALARM_OPENED.
     */
    SrEventListenerManager.Informer alarmOpenedInformer =
            new SrEventListenerManager.Informer<AlarmsListener, AlarmsEvent>() {
                public void inform(AlarmsListener listener, AlarmsEvent event) {
                    listener.alarmOpened(event);
                }
            };


    SrEventListenerManager.Informer alarmClosedInformer =
            new SrEventListenerManager.Informer<AlarmsListener, AlarmsEvent>() {
                public void inform(AlarmsListener listener, AlarmsEvent event) {
                    listener.alarmClosed(event);
                }
            };


    SrEventListenerManager.Informer alarmChangedInformer =
            new SrEventListenerManager.Informer<AlarmsListener, AlarmsEvent>() {
                public void inform(AlarmsListener listener, AlarmsEvent event) {
                    listener.alarmChanged(event);
                }
            };


    /**
     * Delivers the client PropagatedStateEvent built in firePropagatedStateChangedEvent.
     */
    SrEventListenerManager.Informer propagatedStateChangedInformer =
            new SrEventListenerManager.Informer<PropagatedStateListener, PropagatedStateEvent>() {
                public void inform(PropagatedStateListener listener, PropagatedStateEvent event) {
                    listener.propagatedStateChanged(event);
                }
            };


    /**
     * Delivers the SystemEvent built in fireSystemDiscoveryCompleted.
     */
    SrEventListenerManager.Informer systemDiscoveryCompletedInformer =
            new SrEventListenerManager.Informer<SystemListener, SystemEvent>() {
                public void inform(SystemListener listener, SystemEvent event) {
                    listener.systemDiscoveryCompleted(event);
                }
            };

    /**
     * Typed as a RemoteInformer with full type parameters, unlike the Informers above; fireEvent
     * uses it for every event it finishes, giving DataListeners the raw RemoteEvent rather than a
     * converted client event.
     */
    SrEventListenerManager.RemoteInformer<DataListener, RemoteEvent> theDataReadyInformer = new SrEventListenerManager.RemoteInformer<DataListener, RemoteEvent>() {
        public void inform(DataListener aListener, RemoteEvent aEvent) {
            aListener.dataReady(aEvent);
        }
    };

    /**
     * Constructor
     */
    private CommunicationEventService() {


    }

    /**
     * The hash key of this service
     *
     * @return the class name
     */
    public String hashKey() {
        // Class.toString prefixes the kind, so this yields "class
        // com.talbenor.nms.client.comm.CommunicationEventService", not the bare name.
        return this.getClass().toString();
    }

    /**
     * Prints element events to standard output for debugging and is reached only through the
     * assert in fireEvent. It returns true on every path, so that assertion never fails. Only
     * events whose element is a LogicObject are printed, with class id, comm key class id, type
     * and parameter list. A RemoteException while reading them is printed to stderr instead of
     * being thrown.
     */
    private boolean printEvent(RemoteEvent event) {
        if (event instanceof ElementEvent) {
            ElementEvent e = (ElementEvent) event;
            try {
                if (e.getElement() instanceof LogicObject) {
                    System.out.println("EVENT:" + ((GeneralLogicObject) e.getElement()).getClassId() + " " + ((LogicObject) e.getElement()).getCommKeyClassId() + ",    EventType: " + event.getType() + "\n\t" + e.getParameterList());
                    System.out.flush();
                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
                System.err.flush();
            }
        }

        return true;

    }

    /**
     * Fire Event
     *
     * @param event
     */
    public void fireEvent(RemoteEvent event) throws RemoteException {
        // The call sits inside an assert, so it runs only when the JVM has assertions enabled
        // (java -ea) and is skipped entirely otherwise.
        assert printEvent(event);
        EventType eventType = event.getType();

        // Handlers cast the event to the subclass its type implies (AlarmEvent, ElementEvent or
        // the server PropagatedStateEvent). A mismatch throws ClassCastException, which none of
        // them catches, so fireEvent would exit before the DataListener step.
        if (eventType.equals(EventType.ALARM_CHANGED)) {
            fireAlarmChangedEvent(event);
        } else if (eventType.equals(EventType.LOG_CONFIG_CHANGED)) {
             fireLogPropertiesChanged(event);
        } else if (eventType.equals(EventType.ALARM_CLOSED)) {
            fireAlarmClosedEvent(event);
        } else if (eventType.equals(EventType.ALARM_OPENED)) {
            fireAlarmOpenedEvent(event);
        } else if (eventType.equals(EventType.CONFIGURATION_ERROR)) {
            fireConfigurationErrorEvent(event);
        } else if (eventType.equals(EventType.DISCOVER_COMPLETED)) {
            fireDiscoveryCompletedEvent(event);
        } else if (eventType.equals(EventType.ELEMENT_CHANGED)) {
            fireElementChangedEvent(event);
        } else if (eventType.equals(EventType.ELEMENT_CREATED)) {
            fireElementCreatedEvent(event);
        } else if (eventType.equals(EventType.ELEMENT_REMOVED)) {
            fireElementRemovedEvent(event);
        } else if (eventType.equals(EventType.FATAL_CONFIGURATION_ERROR)) {
            fireFatalConfigurationErrorEvent(event);
        } else if (eventType.equals(EventType.PROP_STATE_CHANGED)) {
            firePropagatedStateChangedEvent(event);
        } else if (eventType.equals(EventType.SNMP_ERROR)) {
            fireSNMPErrorEvent(event);
        } else if (eventType.equals(EventType.START_DISCOVERING)) {
            fireDiscoveryStartedEvent(event);
        } else if (eventType.equals(EventType.START_MANUAL_DISCOVERING)) {
            fireStorageDiscoveryStartedEvent(event);
        } else if (eventType.equals(EventType.START_RESET)) {
            fireResetStartedEvent(event);
        } else if (eventType.equals(EventType.DR_DISCOVER_STARTED)) {
            fireDRDiscoveryStarted(event);
        } else if (eventType.equals(EventType.DR_DISCOVER_COMPLETED)) {
            fireDRDiscoveryCompleted(event);
        } else if (eventType.equals(EventType.SYSTEM_DISCOVER_COMPLETED)) {
            fireSystemDiscoveryCompleted(event);
        } else if (eventType.equals(EventType.SERVER_SHUTDOWN)) {
            // The cast matches serverWasShutdown's parameter type; that method never reads the
            // event and builds its message from client-side values.
            serverWasShutdown((ElementEvent) event);
        } else {
            // Unknown types are only logged, then still fall through to the DataListener
            // notification below.
            theLogger.error(SrLogCategories.LEGACY, "CommunicationEventService:: fireEvent() - unknown EventType..." + eventType);
            theLogger.trace(SrLogCategories.LEGACY, "==============================================================");
        }

        // Reached for every event whose handler returned normally, including unknown types. A
        // RemoteException out of fireSystemDiscoveryCompleted or an uncaught cast failure skips
        // it.
        m_listeners.fireEvent(DataListener.class, event, theDataReadyInformer);
    }

    /**
     * Notify listeners of an event synchronization error
     */
    private void fireEventsSynchronizationEvent() {
        // No error message is set on this event, unlike the other error events; listeners get only
        // the source.
        CommunicationErrorEvent event = new CommunicationErrorEvent(this);
        m_listeners.fireEvent(CommunicationErrorListener.class, event, eventSynchronizationErrorInformer);

    }


    /**
     * Fire Alarm Opened
     *
     * @param event
     */
    private void fireAlarmOpenedEvent(RemoteEvent event) {
        try {
            // If getAlarm, or any read in createAlarmsEvent, throws RemoteException, control jumps
            // to the catch and no alarm listener is told; the same holds for the closed and
            // changed handlers.
            AlarmEvent e = (AlarmEvent) event;
            theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: Alarm opened. ", e.getAlarm().getMessage());
            AlarmsEvent alarmsEvent = createAlarmsEvent(e);
            m_listeners.fireEvent(AlarmsListener.class, alarmsEvent, alarmOpenedInformer);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, " in fireAlarmOpenedEvent()");

        }

    }


    /**
     * Fire Alarm Closed event
     *
     * @param event
     */
    private void fireAlarmClosedEvent(RemoteEvent event) {
        try {
            AlarmEvent e = (AlarmEvent) event;
            theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: Alarm closed. ", e.getAlarm().getMessage());
            AlarmsEvent alarmsEvent = createAlarmsEvent(e);
            m_listeners.fireEvent(AlarmsListener.class, alarmsEvent, alarmClosedInformer);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in fireAlarmClosedEvent().", re);

        }

    }


    /**
     * Fire Alarm Changed
     *
     * @param event
     */
    private void fireAlarmChangedEvent(RemoteEvent event) {
        try {
            AlarmEvent e = (AlarmEvent) event;
            theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: Alarm changed. ", e.getAlarm());
            AlarmsEvent alarmsEvent = createAlarmsEvent(e);
            m_listeners.fireEvent(AlarmsListener.class, alarmsEvent, alarmChangedInformer);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, " in fireAlarmChangedEvent()");

        }
    }


    /**
     * Fire ConfigurationError Event
     *
     * @param e Communication Event
     */
    private void fireConfigurationErrorEvent(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireConfigurationErrorEvent()");
        CommunicationErrorEvent event = new CommunicationErrorEvent(this);

        // If reading the message fails, the exception is logged and listeners are still notified,
        // just without a message set; the final error log then records the event's message as it
        // stands.
        try {
            String errMsg = ((ElementEvent) e).getErrorMesaage();
            event.setErrorMessage(errMsg);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }

        m_listeners.fireEvent(CommunicationErrorListener.class, event, configurationErrorInformer);

        // Log it
        theLogger.error(SrLogCategories.LEGACY, event.getErrorMessage());

    }


    /**
     * Fire discover complete Event
     *
     * @param e Communication Event
     */
    private void fireDiscoveryCompletedEvent(RemoteEvent e) {
        try {
            ElementEvent ee = (ElementEvent) e;
            theLogger.trace(SrLogCategories.LEGACY, ee.getElement(), " in ", this.getClass(), "::discoverCompleted()");
            CommunicationEvent event = new CommunicationEvent(this, ee.getElement());
            // ManagersConfigurator chooses the manager from the event; a null result means the
            // event is dropped with no log entry, as in every element handler below.
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.discoverCompleted(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::discoverCompleted()");

        }
    }


    /**
     * Fire Element Changed Event
     *
     * @param e Communication Event
     */
    private void fireElementChangedEvent(RemoteEvent e) {
        try {
            ElementEvent ee = (ElementEvent) e;
            theLogger.trace(SrLogCategories.LEGACY, ee.getElement(), " in ", this.getClass(), "::elementChanged()");
            CommunicationEvent event = new CommunicationEvent(this, ee.getElement());
            // Changed events always copy the parameter list, even when null or empty, whereas
            // created events copy it only when it has entries.
            event.setParameterList(ee.getParameterList());
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.elementChanged(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::elementChanged()", re);

        }
    }


    /**
     * Fire Element Created Event
     *
     * @param e ElementEvent
     */
    private void fireElementCreatedEvent(RemoteEvent e) {
        try {
            ElementEvent ee = (ElementEvent) e;
            theLogger.trace(SrLogCategories.LEGACY, ee.getElement().getClass(), " in ", this.getClass(), "::elementCreate()");
            CommunicationEvent event = new CommunicationEvent(this, ee.getElement());

            // Is there any additional parameters
            HashMap params = ee.getParameterList();

            // Null or empty lists never reach setParameterList, so a created event without
            // parameters carries none from the server.
            if (params != null && !params.isEmpty()) {
                event.setParameterList(params);

            }
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.elementCreate(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::elementCreate()", re);

        }

    }


    /**
     * Fire element removed Event
     *
     * @param e ElementEvent
     */
    private void fireElementRemovedEvent(RemoteEvent e) {
        try {
            ElementEvent ee = (ElementEvent) e;
            theLogger.trace(SrLogCategories.LEGACY, ee.getElement(), " in ", this.getClass(), "::elementRemove()");
            CommunicationEvent event = new CommunicationEvent(this, ee.getElement());
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);
            // The local reference is resolved from the stub before the manager handles the
            // removal. Manager.removeStubAndId then runs with that node even when no manager was
            // found. A RemoteException anywhere above skips both steps.
            Object node = SystemRootNode.getInstance().getRefByStub(event.getElement());

            if (mgr != null) {
                mgr.elementRemove(event);

            }

            //
            // Remove Element Stub and re-ref
            //

            Manager.removeStubAndId(node);


        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::elementRemove()", re);

        }
    }


    /**
     * Fire Fatal Configuration Error Event
     *
     * @param e Communication Event
     */
    private void fireFatalConfigurationErrorEvent(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireFatalConfigurationErrorEvent()");
        CommunicationErrorEvent event = new CommunicationErrorEvent(this);

        // Same flow as fireConfigurationErrorEvent: a failed message lookup is logged, and
        // listeners are still told, here through fatalConfigurationErrorInformer.
        try {
            String errMsg = ((ElementEvent) e).getErrorMesaage();
            event.setErrorMessage(errMsg);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }

        m_listeners.fireEvent(CommunicationErrorListener.class, event, fatalConfigurationErrorInformer);

        // Log it
        theLogger.error(SrLogCategories.LEGACY, event.getErrorMessage());

    }


    /**
     * Fire Login succeed Event
     *
     * @param aUser User
     */
    public void fireLoginSucceedEvent(User aUser) {
        // Called directly rather than through fireEvent, so no DataListener hears about it. The
        // User becomes the event's element and goes only to the UsersManager singleton.
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireLoginSucceedEvent()");
        CommunicationEvent event = new CommunicationEvent(this, aUser);
        UsersManager.getInstance().loginSucceed(event);

    }


    /**
     * Fire Propagated State Changed
     *
     * @param e Communication event
     */
    private void firePropagatedStateChangedEvent(RemoteEvent e) {
        try {
            // The server class is fully qualified because the client-side PropagatedStateEvent is
            // imported under the same simple name. Its source object and severity are read
            // remotely and copied into a new client event.
            com.talbenor.nms.server.alarm.event.PropagatedStateEvent pse = (com.talbenor.nms.server.alarm.event.PropagatedStateEvent) e;
            GeneralLogicObject source = pse.getSourceObject();
            AlarmSeverity state = pse.getState();
            theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: PropogatedStateChange. ", source, " ", state);

            PropagatedStateEvent event = new PropagatedStateEvent(this, source, state);
            m_listeners.fireEvent(PropagatedStateListener.class, event, propagatedStateChangedInformer);

        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::propagatedStateChanged()", re);

        }
    }


    /**
     * Fire Reset Started Event
     *
     * @param e Communication Event
     */
    private void fireResetStartedEvent(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireResetStartedEvent()");
        try {
            // START_RESET is routed to resetVSwitchStarted on the manager chosen for the element.
            CommunicationEvent event = new CommunicationEvent(this, ((ElementEvent) e).getElement());
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.resetVSwitchStarted(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::startReset()", re);

        }
    }


    /**
     * Fire Storage Discover Started Event
     *
     * @param e Communication Event
     */
    private void fireStorageDiscoveryStartedEvent(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireStorageDiscoveryStartedEvent()");
        try {
            // START_MANUAL_DISCOVERING events arrive here and go to the manager's
            // storageDiscoveryStarted.
            CommunicationEvent event = new CommunicationEvent(this, ((ElementEvent) e).getElement());
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.storageDiscoveryStarted(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::startStorageDiscovering()", re);

        }
    }

    /**
     * Fire discover Start Event
     *
     * @param e Communication Event
     */
    private void fireDiscoveryStartedEvent(RemoteEvent e) {
        try {
            ElementEvent ee = (ElementEvent) e;
            theLogger.trace(SrLogCategories.LEGACY, ee.getElement(), " in ", this.getClass(), "::discoverStarted()");
            CommunicationEvent event = new CommunicationEvent(this, ee.getElement());
            ElementManager mgr = ManagersConfigurator.getInstance().getManager(event);

            if (mgr != null) {
                mgr.discoverStarted(event);

            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re.getMessage(), " in ", this.getClass(), "::discoverCompleted()", re);

        }
    }


    /**
     * Fire SNMP Error Event
     *
     * @param e Communication Event
     */
    private void fireSNMPErrorEvent(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireSNMPErrorEvent()");
        CommunicationErrorEvent event = new CommunicationErrorEvent(this);

        // Unlike the two configuration error handlers, firing and logging sit inside the try. If
        // the message lookup throws, SNMP error listeners are not notified at all and only the
        // exception is logged.
        try {
            String errMsg = ((ElementEvent) e).getErrorMesaage();
            event.setErrorMessage(errMsg);
            m_listeners.fireEvent(CommunicationErrorListener.class, event, snmpErrorInformer);
            // Log it
            theLogger.error(SrLogCategories.LEGACY, event.getErrorMessage());
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }


    }

    /**
     * Fire DR Discover started Event
     *
     * @param e Remote event
     */
    private void fireDRDiscoveryStarted(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireDRDiscoveryStarted()");
        // The event itself is not read; the DRManager singleton is only told that DR discovery
        // started.
        DRManager.getInstance().drDiscoveryStarted();

    }

    /**
     * Fire DR Discover Completed Event
     *
     * @param e Remote Event
     */
    private void fireDRDiscoveryCompleted(RemoteEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "CommunicationEventService:: fireDRDiscoveryCompleted()");
        // As with the start handler, the event's contents are ignored.
        DRManager.getInstance().drDiscoveryCompleted();

    }


    /**
     * Fire System Discover Completed
     *
     * @param e Remote Event
     */
    private void fireSystemDiscoveryCompleted(RemoteEvent e) throws RemoteException {
        // The SystemEvent takes the remote event's source rather than this service. A
        // RemoteException from getSource is not caught; it propagates out of fireEvent and skips
        // the DataListener step.
        SystemEvent event = new SystemEvent(e.getSource());
        m_listeners.fireEvent(SystemListener.class, event, systemDiscoveryCompletedInformer);

    }

    private void fireLogPropertiesChanged(RemoteEvent e){
        // The raw event is passed on unchanged for LogParameterMgr to interpret.
        LogParameterMgr.getInstance().handleLogConfigChangeEvent(e);
    }


    /**
     * Add Communication Listeners
     */
    public synchronized void addCommunicationListener(CommunicationListener listener) {
        // These add and remove methods synchronize on the instance. The error and system listener
        // methods below do not, and none of the fire paths takes this lock.
        m_listeners.add(listener);
    }


    /**
     * Remove Communication Listener
     */
    public synchronized void removeCommunicationListener(CommunicationListener listener) {
        m_listeners.remove(listener);
    }


    /**
     * Add Alarms Listener
     */
    public synchronized void addAlarmsListener(AlarmsListener listener) {
        m_listeners.add(listener);
    }


    /**
     * Remove Alarms Listener
     */
    public synchronized void removeAlarmsListener(AlarmsListener listener) {
        m_listeners.remove(listener);
    }

    public synchronized void addPropagatedStateListener(PropagatedStateListener listener) {
        m_listeners.add(listener);
    }

    public synchronized void removePropagatedStateListener(PropagatedStateListener listener) {
        m_listeners.remove(listener);
    }


    /**
     * Add Communication Error Listener
     */
    public void addCommunicationErrorListener(CommunicationErrorListener listener) {
        m_listeners.add(listener);
    }

    public void removeCommunicationErrorListener(CommunicationErrorListener listener) {
        m_listeners.remove(listener);
    }

    public void addSystemListener(SystemListener listener) {
        m_listeners.add(listener);
    }

    public void removeSystemListener(SystemListener listener) {
        m_listeners.remove(listener);
    }

    public synchronized void addDataListener(DataListener listener) {
        m_listeners.add(listener);
    }

    public synchronized void removeDataListener(DataListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Return the instance
     *
     * @return the single instance
     */
    public synchronized static CommunicationEventService getInstance() {

        // The method is static and synchronized, so it locks the class. Two threads making the
        // first call together still end up with one instance.
        if (theInstance == null) {
            theInstance = new CommunicationEventService();
        }

        return theInstance;

    }


    public void connectionTimeOut(ElementEvent e) {
        theLogger.trace(SrLogCategories.LEGACY, "connection timeout");
    }


    public void alreadyKnownByVSwitch(ElementEvent e) {    }


    @Deprecated
    public void fireElementRemoveFromVSwitch(ElementEvent e) throws RemoteException {    }


    /**
     * Create Alarms Event for the Server Alarm Event
     *
     * @param e AlarmEvent Represents the Server Alarm Event
     */
    private AlarmsEvent createAlarmsEvent(AlarmEvent e) throws RemoteException {
        // Three remote reads; if any throws, the exception reaches the calling handler's catch and
        // no AlarmsEvent is built or fired. The result carries alarm stub, parameter list and
        // source for all three alarm callbacks.
        Alarm stub = e.getAlarm();
        HashMap params = e.getParameterList();
        GeneralLogicObject sourceStub = e.getSourceObject();
        return new AlarmsEvent(this, stub, params, sourceStub);

    }


    public void checkConnectivity() throws RemoteException  {      }


    /**
     * Server shutdown notification
     *
     * @param e Event
     */
    public void serverWasShutdown(ElementEvent e) {
        CommunicationErrorEvent event = new CommunicationErrorEvent(this);
        // The time is the client's clock when the notification is handled, not a time sent by the
        // server. The message reads PRODUCT_NAME, then " Server (host: ", the hostname and ") was
        // shutdown at:", then a newline and the Date's text.
        Date time = new Date(System.currentTimeMillis());
        event.setErrorMessage(ClientLoader.PRODUCT_NAME + " Server (host: " + ClientLoader.getHostname() + ") was shutdown at:\n" + time);

        m_listeners.fireEvent(CommunicationErrorListener.class, event, serverWasShutdownInformer);

        // Log it
        theLogger.error(SrLogCategories.LEGACY, event.getErrorMessage());

    }


}
