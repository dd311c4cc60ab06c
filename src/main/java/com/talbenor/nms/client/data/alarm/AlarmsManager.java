/*
 * Keeps a client-side cache of open alarms and keeps it in step with the server. Alarms are
 * grouped first by vSwitch group id and then by source tree node, and a second map per group links
 * each server Alarm stub to its AlarmNode. The cache is filled in bulk from the regular and DR
 * alarm managers. After that, single opened, changed and closed events update it through the
 * AlarmsListener callbacks, and matching AlarmsManagerListener events are fired through the
 * inherited m_listeners. DR objects, and any null group id, share one table under the DR group id.
 * Alongside the cache it pages through closed-alarm history with a server iterator. It also
 * answers questions such as which alarms sit on a node, used for the disk, vSwitch and
 * volume-creation checks.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.StubToReference;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.Neighbor;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionListener;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.AlarmsListener;
import com.talbenor.nms.client.event.alarm.AlarmsManagerListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmHistoryIterator;
import com.talbenor.nms.server.alarm.AlarmMgr;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * Singleton that registers itself for server alarm events while it is being built. Events can
 * therefore reach alarmOpened, alarmChanged and alarmClosed before any bulk read has filled the
 * cache.
 */
public class AlarmsManager extends Manager implements AlarmsListener {

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Alarm type names that are compared case-insensitively against AlarmNode.getName() by the
     * name checks below, such as isAlarmIncludedInList and isRemovableVSwitch.
     */
    public static String DISK_IS_MISSING = AlarmType.DISK_IS_MISSING.toString();
    private static String DISK_IS_INVALID = AlarmType.DISK_IS_INVALID.toString();
    private static String NEIGHBOR_IS_DEAD = AlarmType.NEIGH_DEAD.toString();
    public static String VSWITCH_DISCONNECTED = AlarmType.VSWITCH_DISCONNECTED.toString();
    public static String VOLUME_NEED_SYNC = AlarmType.VOLUME_NEED_SYNC.toString();
    public static String VOLUME_NON_FUNC = AlarmType.VOLUME_NON_FUNC.toString();
    public static String OBJECT_NOT_REDUNDANT = AlarmType.OBJ_NOT_REDUNDANT.toString();
    public static String VOLUME_ILLEGAL = AlarmType.VOLUME_ILLEGAL.toString();
    public static String VOLUME_INCONSISTANT = AlarmType.VOLUME_INCONSISTENT.toString();


    // The instance of *this* class
    private static AlarmsManager instance = null;
    // Map of : vSwitch group id -> (source node -> list of alarms for the source).
    private Hashtable allLists = new Hashtable();
    // Map of : vSwitch group id -> stub to alarm reference map.
    private Hashtable allStubs = new Hashtable();
    /**
     * Server-side cursor over alarm history. It stays null until getHistoryAlarms runs with
     * firstTime set, and it is replaced on each such call.
     */
    private AlarmHistoryIterator historyIterator = null;
    //for troubleShooting
    private HashMap troubleShotingAlarms;


    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer siteSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        // m_listeners.fireEvent is given the listener class, the event and one of these informers,
        // and the informer decides which listener method is called. notifySourceSelected uses this
        // one for a SiteNode.
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.siteSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer clusterSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        // Used by notifySourceSelected when the selected node is a ClusterNode.
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.clusterSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer vswitchSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            // Used for a VSwitchNode; the ClusterNode test comes first in the chain.
            listener.vswitchSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer targetSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.targetSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer luSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.luSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer volumeSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.volumeSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer subDirectAccessDeviceSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            // Used for a SubDirectAccessDeviceNode, which is tested before the
            // DirectAccessDeviceNode case so that a sub-device never reaches the plain device
            // event.
            listener.subDirectAccessDeviceSelected(arg);
        }

    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer directAccessDeviceSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.directAccessDeviceSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer neighborSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            // Used for a Neighbor node.
            listener.neighborSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer identitySelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.identitySelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer externalServerSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.externalServerSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer remoteTargetSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.remoteTargetSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer drPairSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            // The DR branches (pair, consistency group, extended pair) are the last ones in the
            // chain.
            listener.drPairSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer consistencyGroupSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.consistencyGroupSelected(arg);
        }
    };
    // Input Event: the user selected a new alarm source for viewing.
    SrEventListenerManager.Informer extendedPairSelectedInformer = new SrEventListenerManager.Informer<AlarmSourceSelectionListener, AlarmSourceSelectionEvent>() {
        public void inform(AlarmSourceSelectionListener listener, AlarmSourceSelectionEvent arg) {
            listener.extendedPairSelected(arg);
        }
    };
    // Output Event: the Alarms Manager has read all alarms from server.
    SrEventListenerManager.Informer alarmsReadFromServerInformer = new SrEventListenerManager.Informer<AlarmsManagerListener,
            AlarmsEvent>() {
        public void inform(AlarmsManagerListener listener,
                           AlarmsEvent arg) {
            // Fired once by getAllAlarmsFromServer(ClusterNode, boolean), after the cache has been
            // filled, and only when brodcast is set.
            listener.alarmsReadFromServer(arg);
        }
    };
    // Output Event: an alarm has been opened.
    SrEventListenerManager.Informer alarmOpenedInformer = new SrEventListenerManager.Informer<AlarmsManagerListener,
            AlarmsEvent>() {
        public void inform(AlarmsManagerListener listener,
                           AlarmsEvent arg) {
            // Fired by alarmOpened after a new alarm is cached. getAllDrAlarmsFromServer also
            // fires it once for each DR alarm it loads.
            listener.alarmOpened(arg);
        }
    };
    // Output Event: an alarm has been changed.
    SrEventListenerManager.Informer alarmChangedInformer = new SrEventListenerManager.Informer<AlarmsManagerListener,
            AlarmsEvent>() {
        public void inform(AlarmsManagerListener listener,
                           AlarmsEvent arg) {
            // Fired only by alarmChanged, and only when the event carries an acknowledgment
            // update.
            listener.alarmChanged(arg);
        }
    };
    // Output Event: an alarm has been closed.
    SrEventListenerManager.Informer alarmClosedInformer = new SrEventListenerManager.Informer<AlarmsManagerListener,
            AlarmsEvent>() {
        public void inform(AlarmsManagerListener listener,
                           AlarmsEvent arg) {
            // Fired through fireAlarmClosed, both from alarmClosed and for each alarm removed by a
            // broadcasting clearAllAlarms.
            listener.alarmClosed(arg);
        }
    };
    // Output Event: the Alarms Manager has Deleted all alarms.
    SrEventListenerManager.Informer alarmsDeletedInformer = new SrEventListenerManager.Informer<AlarmsManagerListener,
            AlarmsEvent>() {
        public void inform(AlarmsManagerListener listener,
                           AlarmsEvent arg) {
            // Fired once by clearAllAlarms() in place of the individual close events.
            listener.alarmsDeleted(arg);
        }
    };


    /**
     * Private CLC - only the manager creates itself.
     */
    private AlarmsManager() {
        // Registering here means events are delivered from the first getInstance call onward.
        CommunicationEventService.getInstance().addAlarmsListener(this);

        try {
            // The troubleshooting map is fetched once. On RemoteException the field stays null and
            // getAlarmTroubleshooting returns null for every id.
            troubleShotingAlarms = Communication.getInstance().getAlarmManager().getTroubleShootingMap();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
        }
    }


    /**
     * @return the one and only AlarmManager in the universe.
     */
    public static synchronized AlarmsManager getInstance() {
        // getInstance is synchronized, so concurrent first calls still build only one instance.
        // The first caller also waits for the constructor's remote call.
        if (instance == null) {
            instance = new AlarmsManager();
        }
        return instance;
    }


    /**
     * Add A Alarm source selection listener.
     *
     * @param l the listener to be added.
     */
    public void addAlarmSourceSelectionListener(AlarmSourceSelectionListener l) {
        // Source-selection listeners and alarm listeners share the same m_listeners manager. Each
        // fireEvent call names the listener class for that kind of event.
        m_listeners.add(l);
    }


    /**
     * Remove an alarm source selection listener.
     *
     * @param l the listener to be removed.
     */
    public void removeAlarmSourceSelectionListener(AlarmSourceSelectionListener l) {
        m_listeners.remove(l);
    }


    /**
     * Notify all listeners that a new alarm source was selected.
     * The event fired depends on the type of the selected node.
     *
     * @param selectedAlarm the alarm to select.
     * @param node the new node to select for alarms.
     */
    public void notifySourceSelected(AlarmNode selectedAlarm, SrTreeNode node) {
        // The instanceof chain stops at its first match, so where one node type extends another
        // the earlier test decides the event. A node that matches none of the types fires nothing.
        AlarmSourceSelectionEvent event = new AlarmSourceSelectionEvent(this, selectedAlarm, node);
        if (node instanceof SiteNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, siteSelectedInformer);
        } else if (node instanceof ClusterNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, clusterSelectedInformer);
        } else if (node instanceof VSwitchNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, vswitchSelectedInformer);
        } else if (node instanceof TargetNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, targetSelectedInformer);
        } else if (node instanceof LUNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, luSelectedInformer);
        } else if (node instanceof VolumeNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, volumeSelectedInformer);
        } else if (node instanceof SubDirectAccessDeviceNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, subDirectAccessDeviceSelectedInformer);
        } else if (node instanceof DirectAccessDeviceNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, directAccessDeviceSelectedInformer);
        } else if (node instanceof Neighbor) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, neighborSelectedInformer);
        } else if (node instanceof IdentityNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, identitySelectedInformer);
        } else if (node instanceof ExternalServerNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, externalServerSelectedInformer);
        } else if (node instanceof SrISCSIRemoteTargetNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, remoteTargetSelectedInformer);
        } else if (node instanceof DRPairNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, drPairSelectedInformer);
        } else if (node instanceof ConsistencyGroupNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, consistencyGroupSelectedInformer);
        } else if (node instanceof ExtendedPairNode) {
            m_listeners.fireEvent(AlarmSourceSelectionListener.class, event, extendedPairSelectedInformer);
        }

    }


    /**
     * Add an alarm listener.
     *
     * @param listener the alarm listener to add.
     */
    public void addAlarmListener(AlarmsManagerListener listener) {
        m_listeners.add(listener);
    }


    /**
     * Remove an alarm listener.
     *
     * @param listener the alarm listener to remove.
     */
    public void removeAlarmListener(AlarmsManagerListener listener) {
        m_listeners.remove(listener);
    }


    //creates and returns a new alarm.
    protected synchronized AlarmNode createAlarm(AlarmsEvent event) throws RemoteException {
        // Setup
        Alarm stub = (Alarm) event.getStub();
        HashMap params = event.getParameters();
        RemoteObject sourceStub = event.getSourceStub();

        // The alarm's source stub is mapped to its client tree node. If no node exists, the alarm
        // is logged and dropped by returning null, and alarmOpened treats that as nothing to do.
        SrTreeNode sourceNode = SystemRootNode.getInstance().getRefByStub(sourceStub);
        Object message = params.get(ClientParameterCode.ALARM_MESSAGE);

        if (sourceNode == null) {
            theLogger.trace(SrLogCategories.LEGACY, "THE SOURCE IS NULL !!!!! Message: ", message);
            theLogger.trace(SrLogCategories.LEGACY, "============================================");
            return null;
        }

        theLogger.trace(SrLogCategories.LEGACY, "AlarmManager: createAlarm() - the source is: ", sourceNode);
        theLogger.trace(SrLogCategories.LEGACY, "AlarmManager: createAlarm() - the message is: ", message);
        // Details
        Object dateAndTime = params.get(ClientParameterCode.ALARM_DATE_AND_TIME);

        theLogger.trace(SrLogCategories.LEGACY, "AlarmManager: createAlarm() - the dateAndTime is: ", dateAndTime);

        // ALARM_DATE_AND_TIME carries milliseconds since the epoch boxed as a Long.
        Date date = new Date(((Long) dateAndTime).longValue());
        Object severity = params.get(ClientParameterCode.ALARM_SEVERITY);
        Object type = params.get(ClientParameterCode.ALARM_TYPE);

        ((AlarmType) type).toString();
        ((AlarmType) type).getCategory();
        ((AlarmType) type).getProbableCause();
        ((AlarmType) type).getAlarmId();

        VSwitch vSwitch = (VSwitch) params.get(ClientParameterCode.ALARM_VSWITCH);

        // Create the reference
        AlarmNode alarm = new AlarmNode(
                stub,
                stub.hashKey(),
                (AlarmType) type,
                sourceNode,
                date,
                getSeverity((AlarmSeverity) severity),
                message.toString(),
                vSwitch);

        // getAlarms hands back the list stored in the group table, so appending to it updates the
        // cache in place. A null result means this source has no stored list yet, so a one-element
        // list is stored through addAlarm.
        List alarms = getAlarms(sourceNode);
        // Add to the system
        if (alarms == null) {
            List vAlarms = new ArrayList();
            vAlarms.add(alarm);
            addAlarm(sourceNode, vAlarms);
        } else {
            alarms.add(alarm);
        }

        theLogger.trace(SrLogCategories.LEGACY, "created : ", alarm.logString());
        // Checks that Manager.getStubByRef maps the new node back to the same server stub. A
        // mismatch is logged at ERROR level.
        theLogger.logAndAssert(SrLogCategories.ERROR, stub.equals(Manager.getStubByRef(alarm)), "Stub is not in the map, reference=", alarm);
        return alarm;
    }


    /**
     * Returns all alarms assigned to a source.
     *
     * @param node the source.
     * @return a list with all the alarms assigned to it.
     */
    public List getAllAlarmsForNode(SrTreeNode node) {
        // Passes getAlarms's contract on to the caller. The result may be the live cached list, a
        // new unstored empty list, or null when a DR or cluster table holds nothing for the node.
        return getAlarms(node);
    } // getAllAlarmsForNode END


    /**
     * Returns alarm by its stub.
     *
     * @param stub of the alarm.
     * @return the alarm reference or null if no such exist.
     */
    public Object getAlarmByStub(Alarm stub) {
        StubToReference stubToRef = null;
        try {
            // A remote call. A null group id marks a DR alarm, and a RemoteException is logged and
            // reported as null, the same as not found.
            Integer vsGroupID = stub.getVSwitchGroupId();
            if (vsGroupID == null)//DrAlarm
                vsGroupID = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
            // getStubToRef creates and stores an empty map for a group it has not seen, so looking
            // up a new group leaves an empty entry in allStubs and the get below returns null.
            stubToRef = getStubToRef(vsGroupID);
            if (stubToRef == null) {
                return null;
            }
        }
        catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            return null;
        }
        return stubToRef.get(stub);
    }


    /**
     * Returns List of all alarms assigned to a history iterator.
     *
     * @return a list with all the alarms assigned to it.
     */
    public List<AlarmNode> getHistoryAlarms(boolean forward, boolean firstTime) throws RemoteException {
        if (firstTime) {
            // firstTime fetches a fresh iterator and drops any earlier position. Later calls page
            // forward or backward from wherever the iterator stands.
            historyIterator = validateHistoryIterator();
        }
        // When the iterator could not be created, the caller gets an empty list rather than an
        // exception.
        if (historyIterator == null) {
            return new ArrayList<AlarmNode>();
        }
        theLogger.info(SrLogCategories.HISTORY_ALARMS, "AlarmsManager: getHistoryAlarms() - forward=", forward);
        // Result
        ArrayList<AlarmNode> historyAlarms = new ArrayList<AlarmNode>();
        List<HashMap<ClientParameterCode, Object>> alarmList = null;

        if (forward) {
            if (!historyIterator.hasNext()) {
                theLogger.info(SrLogCategories.HISTORY_ALARMS, "AlarmsManager:: server has no NEXT alarms");
                return historyAlarms;
            }
            // Each step returns one batch of alarms as parameter maps keyed by
            // ClientParameterCode, or null. A null batch gives an empty result.
            alarmList = historyIterator.next();
        } else {
            if (!historyIterator.hasPrevious()) {
                theLogger.info(SrLogCategories.HISTORY_ALARMS, "AlarmsManager:: server has no PREVIOUS alarms");
                return historyAlarms;
            }
            alarmList = historyIterator.previous();
        }

        if (alarmList == null) {
            return historyAlarms;
        }
        for (HashMap<ClientParameterCode, Object> curMap : alarmList) {
            AlarmType alarmType = (AlarmType) curMap.get(ClientParameterCode.ALARM_TYPE);
            String closedBy = (String) curMap.get(ClientParameterCode.ALARM_CLOSED_BY);
            Long openedDate = (Long) curMap.get(ClientParameterCode.ALARM_DATE_AND_TIME);
            String msg = (String) curMap.get(ClientParameterCode.ALARM_MESSAGE);
            AlarmSeverity severity = (AlarmSeverity) curMap.get(ClientParameterCode.ALARM_SEVERITY);
            Object sourceType = curMap.get(ClientParameterCode.ALARM_SOURCE_TYPE);
            Object cluster = curMap.get(ClientParameterCode.ALARM_SOURCE_CLUSTER);
            Long closedDate = (Long) curMap.get(ClientParameterCode.ALARM_CLOSED_DATE_AND_TIME);
            // An alarm with no recorded closing time gets the current time as its closed date.
            long closedDateVal = Calendar.getInstance().getTimeInMillis();
            if (closedDate != null) {
                closedDateVal = closedDate;
            }

            // History nodes carry no stub and share the identifier "HistoryAlarmNode". They take
            // the raw source-type and cluster values from the map and are never put into allLists
            // or allStubs, so history rows stay out of the open-alarm cache.
            AlarmNode alarm = new AlarmNode(null, "HistoryAlarmNode", alarmType, sourceType, null, new Date(openedDate.longValue()),new Date(closedDateVal), closedBy,
                    getSeverity(severity), msg, null, cluster);
            historyAlarms.add(alarm);
        }
        return historyAlarms;
    }

    //check if there is next history
    public boolean hasNextHistory() {
        try {
            // Reads the iterator set up by getHistoryAlarms. A RemoteException is logged and
            // reported as false.
            boolean has = historyIterator.hasNext();
            theLogger.info(SrLogCategories.HISTORY_ALARMS, "AlarmsManager: hasNextHistory is " + has);
            return has;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            return false;
        }
    }


    //check if there is previous history
    public boolean hasPreviousHistory() {
        try {
            boolean has = historyIterator.hasPrevious();
            theLogger.info(SrLogCategories.HISTORY_ALARMS, "AlarmsManager: hasPrevious is " + has);
            return has;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            return false;
        }
    }


    /**
     * Assigns the field as well as returning it. On RemoteException the earlier iterator, possibly
     * null, is kept and returned.
     */
    private AlarmHistoryIterator validateHistoryIterator() {
        try {
            historyIterator = Communication.getInstance().getAlarmManager().getAlarmHistoryIterator();
            theLogger.info(SrLogCategories.HISTORY_ALARMS, "An alarm iterator was created.");
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.HISTORY_ALARMS, re);
        }
        return historyIterator;
    }

    /**
     * alarmsTable maps each source stub to a list of Alarm stubs. Sources with a tree node get
     * their AlarmNodes built and their stubs registered by createAlarms. addAlarm then stores the
     * list, replacing any list already cached for that source.
     */
    private void setAllAlarmsFromServer(Hashtable alarmsTable, boolean brodcast) {
        Enumeration allAlarms = alarmsTable.keys();
        while (allAlarms.hasMoreElements()) {
            RemoteObject key = (RemoteObject) allAlarms.nextElement();
            List alarms = (List) alarmsTable.get(key);
            SrTreeNode source = SystemRootNode.getInstance().getRefByStub(key);
            //skip sources that have no client node.
            if (source != null) {
                List alarmsForNode = createAlarms(alarms, source);
                addAlarm(source, alarmsForNode);
            }
        }
    }

    /**
     * Ask the server for all st alarms.
     *
     * @return a proprietary list with all the alarms.
     */
    public Hashtable getAllAlarmsFromServer(ClusterNode clusterNode, boolean brodcast) {
        Hashtable alarmsTable = null;
        try {
            AlarmMgr alarmMgr = Communication.getInstance().getAlarmManager();
            AlarmMgr DrAlarmMgr = Communication.getInstance().getDrAlarmManager();
            // With a cluster, only that vSwitch group's alarms are read. With null, the main
            // manager's table is merged with the DR manager's, and DR entries overwrite main
            // entries on equal source keys.
            if (clusterNode != null)
                alarmsTable = alarmMgr.getAllAlarms(clusterNode.getVSwitchGroupId());
            else {
                alarmsTable = alarmMgr.getAllAlarms();
                Hashtable map = DrAlarmMgr.getAllAlarms();
                alarmsTable.putAll(map);
            }
            setAllAlarmsFromServer(alarmsTable, brodcast);
            if (brodcast) {
                // The read event is fired only after the cache is filled, so listeners that query
                // the manager see the new alarms.
                AlarmsEvent event = new AlarmsEvent(this, clusterNode);
                m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmsReadFromServerInformer);
            }

            // Returns the cached table rather than the raw server table. For a cluster that is the
            // live group table; for null it is a merged copy of every group.
            return getAllAlarms(clusterNode);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "Failed to get All alarms from server.");
            // A failure returns null, not an empty table.
            return null;
        }
    }

    /**
     * Loads only the DR manager's alarms. When brodcast is set it fires one alarmOpened per DR
     * alarm instead of a single read-from-server event.
     */
    public void getAllDrAlarmsFromServer(boolean brodcast) {
        try {
            AlarmMgr DrAlarmMgr = Communication.getInstance().getDrAlarmManager();
            Hashtable alarmsTable = DrAlarmMgr.getAllAlarms();
            setAllAlarmsFromServer(alarmsTable, brodcast);
            if (brodcast) {
                for (Iterator i = alarmsTable.values().iterator(); i.hasNext();) {
                    List alarms = (List) i.next();
                    // Counts j down from size-1 to 0, so each list is walked from its last alarm
                    // to its first.
                    for (int j = alarms.size(); j-- > 0;) {
                        // Each event wraps one Alarm stub and has no parameters or source stub.
                        // Its getClusterNode is overridden to return the event's own clusterNode
                        // field.
                        AlarmsEvent event = new AlarmsEvent(this, (Alarm)alarms.get(j), null, null) {
                            public ClusterNode getClusterNode() {
                                return clusterNode;
                            }
                        };
                        m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmOpenedInformer);
                    }
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "Failed to get All alarms from server.");
        }
    }

    public List getAllAlarmTypes() {
        try {
            // On RemoteException the error is logged and onConnectionError is told the message,
            // then an empty list is returned instead of null.
            return Communication.getInstance().getAlarmManager().getAllAlarmTypes();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError(re.getMessage());
        }
        return new ArrayList(0);
    }

    public List getEmailEnabledAlarmTypes(ClusterNode clusterNode) {
        try {
            // Same failure handling as getAllAlarmTypes: log, onConnectionError, then an empty
            // list.
            return Communication.getInstance().getAlarmManager().getEmailEnabledAlarmTypes();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError(re.getMessage());
        }
        return new ArrayList(0);
    }

    public SrFuture<Void> setEmailContactParameters(ClusterNode clusterNode, HashMap params) {
        // Runs through the client active object. The caller may wait on the returned SrFuture or
        // ignore it.
        return ClientAOImpl.getInstance().setEmailContactParameters(params);
    }

    public HashMap getEmailContactParameters(ClusterNode clusterNode) {
        try {
            // Copies the main manager's parameters into a new map and adds the DR manager's, so DR
            // values win on equal keys. On RemoteException it returns null after
            // onConnectionError.
            HashMap result = new HashMap(Communication.getInstance().getAlarmManager().getEmailContactParameters());
            result.putAll(Communication.getInstance().getDrAlarmManager().getEmailContactParameters());
            return result;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError();
        }
        return null;
    }

    /**
     * Goes to the server only while no alarm is cached. The empty group table that getAlarmsList
     * adds on a plain lookup holds no alarm, so a lookup before the first read does not stop it.
     */
    public Hashtable getAllAlarmsFromServer(boolean brodcast) {
        // Example: with three alarms cached in any group, the cached merged table is returned and
        // brodcast plays no part. With zero, every group plus DR is read from the server.
        if (getTotalAlarmsCount() > 0)
            return getAllAlarms();
        else
            return getAllAlarmsFromServer(null, brodcast);
    }

    /**
     * @return alarms list.
     */
    private Hashtable getAllAlarms(Integer vSwitchGroupId) {
        // Returns the live group table, creating an empty one if the id is new.
        return getAlarmsList(vSwitchGroupId);
    }

    /**
     * @return alarms list.
     */
    public Hashtable getAllAlarms(VSwitchGroupNode vSwitchGroupNode) {
        // A non-null node gives the live table of its group, so changing it changes the cache.
        // null gives a merged copy.
        if (vSwitchGroupNode != null)
            return getAlarmsList(vSwitchGroupNode.getVSwitchGroupId());
        else
            return getAllAlarms();
    }

    /**
     * @return all alarms hashtable.
     */
    public Hashtable getAllAlarms() {
        // Builds a new table of source-to-list entries from all groups. The lists inside are the
        // cached lists, not copies.
        Hashtable all = new Hashtable();
        Enumeration e = allLists.keys();
        while (e.hasMoreElements()) {
           // The key already exists in allLists, so this lookup adds no table.
           Hashtable list = getAllAlarms((Integer) e.nextElement());
            all.putAll(list);
        }
        return all;
    }

    /**
     * Adds up list sizes over every group and source. Empty group tables add 0, which is what lets
     * getAllAlarmsFromServer(boolean) detect an unfilled cache.
     */
    public int getTotalAlarmsCount() {
        int count = 0;
        Iterator index1 = allLists.keySet().iterator();
        while (index1.hasNext()) {
            Hashtable sourceMap = (Hashtable) allLists.get(index1.next());

            Iterator index2 = sourceMap.keySet().iterator();
            while (index2.hasNext()) {
                List alarmList = (List) sourceMap.get(index2.next());
                count += alarmList.size();
            }
        }
        return count;
    }


    public String getAlarmTroubleshooting(String alarmId) {
        if (troubleShotingAlarms == null) {
            return null;
        }
        // Returns null for an unknown id as well as when the map could not be fetched.
        return (String) troubleShotingAlarms.get(alarmId);
    }

    /**
     * Builds one AlarmNode per Alarm stub, copies its acknowledgment state, and registers each in
     * its group's stub map. Every getter on the stub is a remote call. A RemoteException ends the
     * loop, and the nodes built so far are returned and later stored.
     */
    private List createAlarms(List alarms, SrTreeNode source) {
        ArrayList al = new ArrayList();
        try {
            for (int i = 0; i < alarms.size(); i++) {
                Alarm alarmStub = (Alarm) alarms.get(i);
                Alarm stub = alarmStub;
                stub.getCategory();
                stub.getProbableCause();
                AlarmType type = stub.getType();
                // Here severity comes from the alarm type's severity. createAlarm instead reads it
                // from the event's ALARM_SEVERITY parameter.
                ObjectStatus severity = getSeverity(stub.getType().getSeverity());
                long time = stub.getDateAndTime();
                Date date = new Date(time);
                String message = stub.getMessage();
                VSwitch vSwitch = stub.getVSwitch();
                stub.getType().getAlarmId();

                theLogger.trace(SrLogCategories.LEGACY, "Read Alarm: ", type, " ", message);
                // The identifier is the stub's hashKey. That is the string later passed to
                // removeAlarmStub when the alarm is closed or cleared.
                AlarmNode alarm = new AlarmNode(alarmStub, alarmStub.hashKey(), type, source, date, severity, message, vSwitch);
                boolean acknowledged = stub.isAcknowledged();
                // Acknowledged-by and acknowledged-at are fetched only for acknowledged alarms.
                // Other nodes keep the constructor's values.
                if (acknowledged) {
                    alarm.setAcknowledged(acknowledged);
                    String ackBy = stub.getAcknowledgedBy();
                    Date ackAt = new Date(stub.getAckDateAndTime());
                    alarm.setAcknowledgedAt(ackAt);
                    alarm.setAcknowledgedBy(ackBy);
                }
                theLogger.trace(SrLogCategories.LEGACY, "Read Alarm: ", alarm.logString());
                al.add(alarm);

                // Registered right after building, so getAlarmByStub finds every alarm loaded in
                // bulk.
                addAlarmStub(alarmStub, alarm);
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "Failed to create client Alarm.");
        }
        return al;
    }


    /**
     * Returns the client nodes whose propagation state depends on the given
     * node, followed by the node itself.
     * <p/>
     * WARNING: The code uses a remote method.
     *
     * @param node the node to inquire.
     * @return a list containing the dependent nodes and the node.
     */
    public List getDependenciesFor(SrTreeNode node) {
        ArrayList all = new ArrayList();

        Object stub = node.getStub();
        List dependentElements = null;

        try {
            // Remote call returning stubs of objects whose propagation state depends on this node.
            // On failure the result is empty and does not include the node itself.
            dependentElements = ((GeneralLogicObject) stub).getPropagationStateDependent();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "Failed to get all dependencies from server.");
            return all;
        }


        for (Object obj : dependentElements) {
            // Dependent stubs with no client tree node are skipped.
            Object dependent = SystemRootNode.getInstance().getRefByStub((RemoteObject) obj);
            if (dependent != null) {
                all.add(dependent);
            }
        }

        // The node itself goes last, so a successful call always yields at least one element.
        all.add(node);
        return all;
    }


    public SrFuture<Void> closeAlarms(List<String> toClose) {
        // Passes the strings to ClientAOImpl.silentAlarms for asynchronous processing. The local
        // cache is not changed here.
        return ClientAOImpl.getInstance().silentAlarms(toClose);
    }

    /**
     * Configure alarm types for enable/disable alarm mail.
     *
     * @param mailEnabled  collection of alarm types to set for enable sending.
     * @param mailDisabled collection of alarm types to set for disable sending.
     */
    public SrFuture<Void> configureAlarmTypes(ClusterNode clusterNode, List mailEnabled, List mailDisabled) {
        // Both the enabled and the disabled list go to the server in a single asynchronous call.
        return ClientAOImpl.getInstance().setEmailEnabledAlarmTypes(mailEnabled, mailDisabled);
    }

    public void clearAllAlarms(ClusterNode clusterNode) {
        // The cluster must not be null because its vSwitch group id is read. Use clearAllAlarms()
        // to clear every group.
        clearAllAlarms(clusterNode.getVSwitchGroupId());
    }

    /**
     * Clears all the alarms of a vSwitch group and notifies the listeners.
     */
    public void clearAllAlarms(Integer vSwitchGroupId) {
        clearAllAlarms(vSwitchGroupId, true);
    }

    public void clearAllAlarms(Integer vSwitchGroupId, boolean broadcast) {
        // A null id resolves to the DR group, both here and in getStubToRef below.
        Hashtable list = getAlarmsList(vSwitchGroupId);
        ArrayList<AlarmsEvent> removedAlarmEvents = new ArrayList<AlarmsEvent>();
        // Go over all the lists in the hashtable
        Enumeration e = list.keys();
        while (e.hasMoreElements()) {
            List alarms = (List) list.get(e.nextElement());
            for (Iterator iter = alarms.iterator(); iter.hasNext();) {
                AlarmNode alarm = (AlarmNode) iter.next();
                // The identifier is removed from every group's stub map, not only this group's.
                removeAlarmStub(alarm.getIdentifier());
                if (broadcast) {
                    // The close event names the alarm's stub and its source node's stub. It is
                    // queued rather than fired at once.
                    AlarmsEvent event = new AlarmsEvent(this, alarm.getStub(), null,
                            (GeneralLogicObject) alarm.getSource().getStub());
                    removedAlarmEvents.add(event);
                }
            }
        }
        // Empties the live table but keeps its key in allLists, so the group still exists with no
        // alarms.
        list.clear();

        StubToReference stubToRef = getStubToRef(vSwitchGroupId);
        stubToRef.clear();

        //Fire the close events after the lists were cleared
        for (Iterator i = removedAlarmEvents.iterator(); i.hasNext();) {
            fireAlarmClosed((AlarmsEvent) i.next());
        }
    }

    private void removeAlarmStub(String aID) {
        // Every group's map is searched because callers pass only the identifier and do not know
        // which group holds it.
        for (Object curObj : allStubs.values()) {
            StubToReference curRefMap = (StubToReference) curObj;
            curRefMap.remove(aID);
        }
    }

    /**
     * Clears all the alarms of all vSwitch groups and notifies the listeners
     * that all alarms were deleted.
     */
    public void clearAllAlarms() {
        theLogger.trace(SrLogCategories.LEGACY, "Alarms Manager: deleting all the alarms in the table.");
        Enumeration e = allLists.keys();
        while (e.hasMoreElements()) {
            // Groups are cleared without per-alarm close events. Clearing an existing key adds
            // nothing to allLists, so the enumeration is not disturbed.
            clearAllAlarms((Integer) e.nextElement(), false);
        }
        //null maps to the 'dr' group id.
        clearAllAlarms(null, false);
        // One alarmsDeleted event, with no alarm or source, stands for all the removals.
        AlarmsEvent event = new AlarmsEvent(this, null, null, null);
        m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmsDeletedInformer);
    }


    /**
     * Checks the nodes for data which causes us not to allow
     * the volume creation
     *
     * @param nodes the collection containing the disks to check for
     *             volume creation legitimacy (VolumeTreeNode).
     * @return true if all the nodes are legitimate.
     */
    public boolean isLegitimateForVolumeCreation(Collection<VolumeTreeNode> nodes) {
        // An empty collection gives true. The loop stops at the first node that fails.
        for (VolumeTreeNode node : nodes) {
            if (!isLegitimateForVolumeCreation(node)) {
                return false;
            }
        }
        return true;
    }


    public boolean hasConfiguredAlarmOnly(StorageDeviceNode disk) {
        // Returns false for every disk without looking at any alarm.
        return false;
    }

    public boolean isRemovableDisk(StorageDeviceNode disk) {
        return isMissingInvalidOrConfiguredDisk(disk);
    }

    public boolean isMissingInvalidOrConfiguredDisk(StorageDeviceNode disk) {
        // The disk's alarms are split by reporting vSwitch. The first alarm that has a vSwitch
        // starts group 1. Later alarms whose vSwitch node has the same name join group 1, and
        // every other name goes to group 2.
        boolean isMissingInVSwitch1;
        boolean isMissingInVSwitch2;
        boolean isInvalidInVSwitch1;
        boolean isInvalidInVSwitch2;

        List alarmsFromVSwitch1 = new ArrayList();
        List alarmsFromVSwitch2 = new ArrayList();
        List alarmsList = getAlarms(disk);
        if (alarmsList != null) {

            VSwitchNode vswitchNode;
            for (int i = 0; i < alarmsList.size(); i++) {
                AlarmNode alarm = (AlarmNode) alarmsList.get(i);
                vswitchNode = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(alarm.getVSwitch());

                // Once group 1 has begun, an alarm is placed only if both its own vSwitch node and
                // group 1's vSwitch node resolve. Otherwise the alarm is left out of both groups.
                if (alarmsFromVSwitch1.size() > 0) {
                    AlarmNode a = (AlarmNode) alarmsFromVSwitch1.get(0);
                    VSwitchNode vswitchNodeOfa = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(a.getVSwitch());
                    if (vswitchNodeOfa != null && vswitchNode != null) {
                        if (vswitchNodeOfa.getName().equals(vswitchNode.getName())) {
                            alarmsFromVSwitch1.add(alarm);
                        } else {
                            alarmsFromVSwitch2.add(alarm);
                        }
                    }
                } else if (alarmsFromVSwitch1.size() == 0 && alarm.getVSwitch() != null) {
                    alarmsFromVSwitch1.add(alarm);
                }

            }

            isMissingInVSwitch1 = isAlarmIncludedInList(alarmsFromVSwitch1, DISK_IS_MISSING);
            isInvalidInVSwitch1 = isAlarmIncludedInList(alarmsFromVSwitch1, DISK_IS_INVALID);

            if (alarmsFromVSwitch2.size() > 0) {
                isMissingInVSwitch2 = isAlarmIncludedInList(alarmsFromVSwitch2, DISK_IS_MISSING);
                isInvalidInVSwitch2 = isAlarmIncludedInList(alarmsFromVSwitch2, DISK_IS_INVALID);
                // With two sides, each must report missing or invalid. Example: missing on side 1
                // and invalid on side 2 gives true; missing on side 1 with only other alarms on
                // side 2 gives false.
                return (isMissingInVSwitch1 && isMissingInVSwitch2) || (isInvalidInVSwitch1 && isInvalidInVSwitch2) ||
                        (isMissingInVSwitch1 && isInvalidInVSwitch2) || (isInvalidInVSwitch1 && isMissingInVSwitch2);
            } else {
                // With a single side, one missing or invalid alarm is enough. The empty lists from
                // getAlarms also end here, with false.
                return isMissingInVSwitch1 || isInvalidInVSwitch1;
            }
        }
        // Reached only when getAlarms returns null, that is when the DR or cluster table holds no
        // list for this disk.
        return false;
    }

    public boolean isAlarmIncludedInList(List vectOfAlarms, String alarmName) {
        // Matches names case-insensitively. An empty list gives false.
        for (int i = 0; i < vectOfAlarms.size(); i++) {
            AlarmNode alarm = (AlarmNode) vectOfAlarms.get(i);
            if (alarm.getName().equalsIgnoreCase(alarmName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRemovableVSwitch(VSwitchNode vswitch) {
        // Returns true as soon as any neighbor carries a NEIGHBOR_IS_DEAD alarm. A null or empty
        // neighbor list gives false.
        List nbrs = vswitch.getNeighbors();
        Neighbor neighbor = null;
        if (nbrs != null) {
            for (int j = 0; j < nbrs.size(); j++) {
                neighbor = (Neighbor) nbrs.get(j);
                List alarmsVector = getAlarms(neighbor);
                if (alarmsVector != null) {
                    for (int i = 0; i < alarmsVector.size(); i++) {
                        AlarmNode alarm = (AlarmNode) alarmsVector.get(i);
                        if (alarm.getName().equalsIgnoreCase(NEIGHBOR_IS_DEAD)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks is legitimate to create volume on node.
     *
     * @param node
     * @return
     */
    public boolean isLegitimateForVolumeCreation(SrTreeNode node) {

        // Only direct-access devices are restricted. Every other node, including null, is allowed.
        if (!(node instanceof DirectAccessDeviceNode))
            return true;

        DirectAccessDeviceNode diskNode = (DirectAccessDeviceNode) node;
        if (diskNode instanceof SubDirectAccessDeviceNode) {
            // check if the sub disk is exposed.
            if (((SubDirectAccessDeviceNode) diskNode).isExposed()) {
                // An exposed sub-disk cannot be used for a volume.
                return false;
            }
            // check  if the node is child of a tree node.
            TreeNode parent = diskNode.getParent();
            // A sub-disk that hangs under any SrTreeNode parent is refused. Only a detached
            // sub-disk goes on to check its device parent.
            if (parent != null && parent instanceof SrTreeNode) {
                return false;
            }
            // check recursive the parent node.
            DirectAccessDeviceNode parentDisk = ((SubDirectAccessDeviceNode) diskNode).getDirectAccessDeviceParent();
            // Recurses up the device-parent chain. It ends at a top-level device, which gives
            // true, or at a null parent, which is not an instance of DirectAccessDeviceNode and so
            // also gives true.
            return isLegitimateForVolumeCreation(parentDisk);
        }

        // top level node .
        return true;
    }

    /**
     * Returns cluster node of event source.
     *
     * @param event
     * @return
     */
    private ClusterNode getClusterNode(AlarmsEvent event) {
        // Callers treat a null cluster differently: alarmOpened and alarmChanged ignore the event,
        // while alarmClosed carries on.
        SrTreeNode source = SystemRootNode.getInstance().getClusterNodeOfStub(event.getSourceStub());
        return getClusterNode(source);
    }

    /**
     * Returns cluster node of node source.
     *
     * @param source
     * @return
     */
    private ClusterNode getClusterNode(SrTreeNode source) {
        return SystemRootNode.getInstance().getClusterNodeOfSource(source);
    }


    private void addAlarm(SrTreeNode source, List vAlarms) {
        SrTreeNode node = source;
        Hashtable list = null;

        // The DR test is made on the tree node's stub. DR sources go to the DR table and all
        // others to their cluster's vSwitch group table.
        if (node.getStub() instanceof DRLogicObject) {
            list = getAlarmsList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
        } else {
            ClusterNode cluster = getClusterNode(source);
            // A source without a cluster, which the log message ties to discovery, has its alarms
            // logged and not stored.
            if (cluster == null) {
                theLogger.error(SrLogCategories.ILLEGAL_STATE, "The alarms ", vAlarms, " is being added while in discovery, therefore the cluster node is null.");
                return;
            } else {
                list = getAlarmsList(cluster.getVSwitchGroupId());
            }
        }
        // put replaces any list already stored for this source, so a bulk reload overwrites rather
        // than appends.
        list.put(source, vAlarms);
    }

    private void addAlarmStub(Alarm stubAlarm, AlarmNode alarm) {
        StubToReference stubToRef = null;
        try {
            // A remote call on the alarm stub. Unlike addAlarm, this tests the server-side source,
            // not the tree node.
            if (stubAlarm.getSource() instanceof DRLogicObject) {
                stubToRef = getStubToRef(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
            } else {
                ClusterNode cluster = getClusterNode(alarm.getSource());
                if (cluster == null) {
                    // With no cluster nothing is registered, so getAlarmByStub will not find this
                    // alarm.
                    return;
                }
                stubToRef = getStubToRef(cluster);
            }
            stubToRef.put(stubAlarm, alarm);
        } catch (RemoteException e) {
            theLogger.error(SrLogCategories.LEGACY, e);
        }
    }

    /**
     * Returns alarms list of specified source node.
     *
     * @param source source node.
     * @return
     */
    private List getAlarms(SrTreeNode source) {
        Hashtable list = null;
        // Return contract: a null source, a Site source, or a source with no cluster gets a new,
        // unstored empty list. DR and cluster sources get the stored list, or null when none is
        // cached.
        if (source != null) {
            // sites have no alarms; DR objects are kept under the DR group id.
            if (source.getStub() instanceof Site)
                return new ArrayList();
            else if (source.getStub() instanceof DRLogicObject) {
                    list = getAlarmsList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
                    // The live cached list is returned, so a caller that adds or removes entries
                    // changes the cache.
                    return (List) list.get(source);
            } else {
                ClusterNode cluster = getClusterNode(source);
                if (cluster != null) {
                    list = getAlarmsList(cluster.getVSwitchGroupId());
                    return (List) list.get(source);
                }
            }
        }
        return new ArrayList();
    }

    /**
     * Checks is alarm exists on node.
     *
     * @param nodeObject
     * @param alarmName
     * @return
     */
    public boolean isAlarmExist(Object nodeObject, String alarmName) {
        // nodeObject must be an SrTreeNode or null. A null node yields an empty list and so false.
        SrTreeNode node = (SrTreeNode) nodeObject;

        List alarms = getAlarms(node);
        if (alarms != null) {
            for (int i = 0; i < alarms.size(); i++) {
                AlarmNode alarm = (AlarmNode) alarms.get(i);
                if (alarm.getName().equalsIgnoreCase(alarmName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks is all of the alarms is set on node.
     *
     * @param nodeObject
     * @param alarmsToCheck
     * @return
     */
    public boolean isAllAlarmsSet(Object nodeObject, String[] alarmsToCheck) {
        SrTreeNode node = (SrTreeNode) nodeObject;

        List alarms = getAlarms(node);
        // An empty alarmsToCheck array returns true even when the node has no alarms, because the
        // loop below never runs.
        if (alarms == null || alarmsToCheck == null) {
            return false;
        }
        // Example: checking {"A","B"} against a node that has only alarm A finds no B, so the
        // method returns false.
        for (int j = 0; j < alarmsToCheck.length; j++) {
            String alarmName = alarmsToCheck[j];
            boolean exist = false;

            for (int i = 0; i < alarms.size(); i++) {
                AlarmNode currAlarm = (AlarmNode) alarms.get(i);
                if (currAlarm.getName().equalsIgnoreCase(alarmName)) {
                    exist = true;
                    break;
                }
            }

            if (!exist) // when one alarms is not set
                return false;
        }
        return true;
    }

    /**
     * Checks if one of all alarms is set on node.
     *
     * @param nodeObject
     * @param alarmsToCheck
     * @return
     */
    public boolean isOneAlarmsSet(Object nodeObject, String[] alarmsToCheck) {
        SrTreeNode node = (SrTreeNode) nodeObject;

        List alarms = getAlarms(node);
        if (alarms == null || alarmsToCheck == null) {
            return false;
        }
        // Returns true at the first name that matches any alarm. An empty array or a node with no
        // alarms gives false.
        for (int j = 0; j < alarmsToCheck.length; j++) {
            String alarmName = alarmsToCheck[j];
            for (int i = 0; i < alarms.size(); i++) {
                AlarmNode currAlarm = (AlarmNode) alarms.get(i);
                if (currAlarm.getName().equalsIgnoreCase(alarmName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles an alarm opened on the server.
     */
    public void alarmOpened(AlarmsEvent event) {
        try {
            // Events whose source has no cluster, or whose cluster is still in discovery, are
            // ignored.
            ClusterNode clusterNode = getClusterNode(event);
            if (clusterNode == null || clusterNode.isInDiscoveryProcess()) {
                return;
            }

            theLogger.trace(SrLogCategories.LEGACY, "Alarms Manager: alarm opened.");
            // An alarm already in the stub map, for example one loaded in bulk before this event
            // arrived, is not added a second time.
            if (getAlarmByStub((Alarm) event.getStub()) != null) {
                theLogger.trace(SrLogCategories.LEGACY, "Alarm already exist !!! .");
                return;
            }
            // Create alarm reference
            AlarmNode alarm = createAlarm(event);
            if (alarm == null) {
                return;
            }
            theLogger.trace(SrLogCategories.LEGACY, "The new Alarm: ", alarm.logString());
            // createAlarm stores the node in the source's list but not in the stub map. This step
            // registers it so that getAlarmByStub, alarmChanged and alarmClosed can find it.
            addAlarmStub((Alarm) event.getStub(), alarm);

            // Listeners receive the server's event object unchanged.
            m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmOpenedInformer);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            onConnectionError();
        }
    }


    /**
     * Handles an alarm closed on the server.
     */
    public void alarmClosed(AlarmsEvent event) {
        // Unlike alarmOpened, a null cluster does not stop processing, so alarms of sources that
        // have left the tree can still be closed.
        ClusterNode clusterNode = getClusterNode(event);
        if (clusterNode != null && clusterNode.isInDiscoveryProcess()) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "Alarms Manager: alarm closed.");
        Object alarm = getAlarmByStub((Alarm) event.getStub());
        RemoteObject sourceStub = event.getSourceStub();
        // For a source no longer in the tree, node is null and getAlarms returns an unstored empty
        // list. That triggers the fallback lookup below.
        SrTreeNode node = SystemRootNode.getInstance().getRefByStub(sourceStub);
        List alarmsVector = getAlarms(node);
        if (alarm != null && (alarmsVector == null || !alarmsVector.contains(alarm))) {
            // a source that has left the tree (a disk taken out): its list, under its alarm's vSwitch's cluster
            ClusterNode alarmCluster = ((AlarmNode) alarm).getCluster();
            if (alarmCluster != null) {
                alarmsVector = (List) getAlarmsList(alarmCluster.getVSwitchGroupId()).get(((AlarmNode) alarm).getSource());
            }
        }
        // The closed event fires whenever a list was found, whether or not the alarm was actually
        // in it.
        if (alarmsVector != null) {
            alarmsVector.remove(alarm);
            fireAlarmClosed(event);
            // When the last alarm of a source closes, the source's entry is removed from its group
            // table and the stub from that group's map.
            if (alarmsVector.isEmpty()) {
                // This resolves the source stub again, so for a source that has left the tree
                // nothing is removed here.
                removeAlarmsOnSource(event.getSourceStub());

                Alarm stub = (Alarm) event.getStub();
                try {
                    StubToReference stubToRef = getStubToRef(stub.getVSwitchGroupId());
                    stubToRef.remove(stub);
                } catch (RemoteException re) {
                    theLogger.error(SrLogCategories.LEGACY, re);
                }
            }
        }
        //now we need to remove the alarm stub from the StubToReference object.
        try {
            // Runs for every close event, whichever branch ran above, and removes the stub's
            // hashKey from every group's map.
            removeAlarmStub(event.getStub().hashKey());
        } catch (RemoteException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not remove the stub "
                    + event.getStub() + " because of a remote exception. This will cause "
                    + "a memory leak in both the client and the server.");
        }
    }

    public void removeAlarmsOnSource(RemoteObject sourceStub) {
        SrTreeNode source = SystemRootNode.getInstance().getRefByStub(sourceStub);
        if (source != null) {
            Hashtable list = null;
            // Unlike addAlarm, the DR test is made on the stub argument itself. The whole list for
            // the source is dropped.
            if (sourceStub instanceof DRLogicObject)
                list = getAlarmsList(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
            else {
                ClusterNode cluster = getClusterNode(source);
                // A source with no cluster has no table to remove from, so nothing happens.
                if (cluster == null) {
                    return;
                }
                list = getAlarmsList(cluster.getVSwitchGroupId());
            }
            list.remove(source);
        }
    }

    private StubToReference getStubToRef(ClusterNode clusterNode) {
        // The cluster must not be null.
        return getStubToRef(clusterNode.getVSwitchGroupId());
    }

    /**
     * @return Stub to reference instance.
     */
    private StubToReference getStubToRef(Integer vSwitchGroupId) {
        //in case it's dr alarm returns the dr map
        if (vSwitchGroupId == null)
            vSwitchGroupId = DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        // The map is created lazily and stored, so this method never returns null.
        StubToReference stubToRef = (StubToReference) allStubs.get(vSwitchGroupId);
        if (stubToRef == null) {
            stubToRef = new StubToReference();
            allStubs.put(vSwitchGroupId, stubToRef);
        }
        return stubToRef;
    }

    @Deprecated
    public StubToReference getStubToRefForDr() {
        // Creates the DR map if it is missing, the same way getStubToRef(null) does.
        StubToReference stubToRef = (StubToReference) allStubs.get(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
        if (stubToRef == null) {
            stubToRef = new StubToReference();
            allStubs.put(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue(), stubToRef);
        }
        return stubToRef;
    }


    /**
     * @return alarms list.
     */
    private Hashtable getAlarmsList(Integer vSwitchGroupId) {
        // A null id maps to the DR id, so DR alarms and callers that pass null share one table.
        Integer vsGroupID = vSwitchGroupId != null ? vSwitchGroupId : DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
        Hashtable list = (Hashtable) allLists.get(vsGroupID);
        // The first lookup of any id stores an empty table, so a plain read adds a key to allLists
        // and callers always get the live table.
        if (list == null) {
            list = new Hashtable();
            allLists.put(vsGroupID, list);

        } 
        return list;
    }

    /**
     * Handles an alarm changed on the server.
     */
    public void alarmChanged(AlarmsEvent event) {
        ClusterNode clusterNode = getClusterNode(event);
        // Events from sources with no cluster, or from a cluster in discovery, are ignored.
        if (clusterNode == null || clusterNode.isInDiscoveryProcess())
            return;

        theLogger.trace(SrLogCategories.LEGACY, "Alarms Manager: alarm changed.");
        Alarm alarmStub = (Alarm) event.getStub();
        Object alarm = getInstance().getAlarmByStub(alarmStub);

        if (alarm != null) {
            HashMap parameters = event.getParameters();
            Object acknowledged = parameters.get(ClientParameterCode.ALARM_ACKNOWLEDGED);
            // Only acknowledgment changes are applied. An event without ALARM_ACKNOWLEDGED updates
            // nothing and fires nothing.
            if (acknowledged != null) {
                boolean ack = ((Boolean) acknowledged).booleanValue();
                ((AlarmNode) alarm).setAcknowledged(ack);
                Object acknowledgedAt = parameters.get(ClientParameterCode.ALARM_ACKNOWLEDGED_AT);
                Object acknowledgedBy = parameters.get(ClientParameterCode.ALARM_ACKNOWLEDGED_BY);
                // The acknowledgment time arrives as epoch milliseconds in a Long, together with
                // the flag and the user.
                Date ackAt = new Date(((Long) acknowledgedAt).longValue());
                String ackBy = (String) acknowledgedBy;
                ((AlarmNode) alarm).setAcknowledgedAt(ackAt);
                ((AlarmNode) alarm).setAcknowledgedBy(ackBy);
                m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmChangedInformer);
            }
        }
    }

    private void fireAlarmClosed(AlarmsEvent event) {
        // Shared by alarmClosed and by the broadcasting form of clearAllAlarms.
        m_listeners.fireEvent(AlarmsManagerListener.class, event, alarmClosedInformer);
    }

    public StubToReference getDrStubToReference() {
        // Unlike getStubToRefForDr, this does not create the map. It returns null until some call
        // has stored a DR map.
        return (StubToReference) allStubs.get(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
    }
}
