/*
 * Routes configuration and error events to the cluster or vSwitch group they concern. The listener
 * callbacks only push each event onto eventQueue. The QueueConsumerThread started in the
 * constructor takes events off that queue and calls back into vSwitchGroupEvent, handleErrorEvent
 * or sendEventToCluster, so all routing runs on that one thread. A static map from CommKeyClassId
 * to group object starts with the system root and grows as groups are created; it serves both
 * those lookups and the static public lookup methods. Error events find their cluster through
 * VSwitchClusterMap, which turns the vSwitch id an event carries into the owning cluster's id.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.Log;
import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.util.Queue;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Receives element events and error events, queues them and dispatches
 * them from a consumer thread to the relevant cluster or vSwitch group.
 */

public class LogicMgr implements DataMgrListener, ErrorListener, SnmpErrorListener
{
    static Log logger = LogMgr.getServerLog();
    /**
     * Built during class initialization, so this constructor runs before any static method can be
     * reached; it is the constructor that creates vSwitchGroupCommKeyRefMap.
     */
    private static LogicMgr theInstance = new LogicMgr();
    /**
     * Volatile because the consumer thread rereads it on every pass and stops once it no longer
     * refers to itself. Assigning another value ends processing after the current event.
     */
    volatile Thread queueConsumerThread = null;
    /**
     * Listener callbacks append here and the consumer thread removes from the head, so events are
     * handled one at a time in arrival order.
     */
    Queue eventQueue = new Queue();
    SystemRootImpl systemRoot = SystemRootImpl.getInstance();
    /**
     * Has no initializer. Static initializers run in textual order, so one here would run after
     * theInstance's constructor and replace the map that already holds the system root. Callers
     * cast the values to SiteImpl or ClusterImpl as they need.
     */
    private static HashMap vSwitchGroupCommKeyRefMap;

    private LogicMgr()
    {
        vSwitchGroupCommKeyRefMap = new HashMap();
        // From here on the error, event and SNMP error managers can call the enqueueing methods
        // below.
        SrEventHandler.getErrorMgr().addListener(this);
        SrEventHandler.getEventMgr().addListener(this);
        SrEventHandler.getSnmpErrorMgr().addListener(this);
        this.startQueueConsumerThread();
        try
        {
            // The root is registered under its own id so that newVSwitchGroup can fall back to it
            // as the parent site when an element names none.
            addVSwitchGroupCommKeyRefMap(systemRoot.getCommKeyClassId(),
                                         systemRoot);
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    public static LogicMgr getInstance()
    {
        return theInstance;
    }

    /**
     * Create the actual queue consumer thread.
     */
    private void startQueueConsumerThread()
    {
        queueConsumerThread = new QueueConsumerThread(this,
            "LogicMgr Queue/Consumer Thread");
        queueConsumerThread.start();
    }

    /**
     * Removes by the group's own CommKeyClassId. The alarm manager is told only when an entry was
     * actually present; a group that was never registered, or was already removed, only produces a
     * warning.
     */
    public static void removeVSwitchGroup(final VSwitchGroup vSwitchGroup)
    {
        try
        {
            if (vSwitchGroupCommKeyRefMap.remove(vSwitchGroup.getCommKeyClassId())
                == null)
            {
                logger.warning(new StringBuffer("Failed to remove ").append(
                    vSwitchGroup.getClassId()).append(" ").append(
                    vSwitchGroup).toString());
            }
            else
            {
                AlarmMgrImpl.getInstance().vSwitchGroupWasRemoved(
                    vSwitchGroup);
            }
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    /**
     * Wraps the comm keys and class id into a CommKeyClassId. It must equal the key used at
     * registration for the lookup to find the group; an unknown id returns null.
     */
    public static VSwitchGroup getVSwitchGroupByCommKeyClassId(
        final CommKey[] cks, final ClassID classId) throws RemoteException
    {
        return getVSwitchGroupByCommKeyClassId(new CommKeyClassId(cks,
            classId));
    }

    public static VSwitchGroup getVSwitchGroupByCommKeyClassId(
        final CommKeyClassId vSwitchGroupId) throws RemoteException
    {
        return (VSwitchGroup) vSwitchGroupCommKeyRefMap.get(
            vSwitchGroupId);
    }

    /**
     * Handles one vSwitch-group element of an element event. Create, remove and change are
     * delegated, the last two to systemRoot. The three failure types are reported against the
     * registered group, and any other event type is ignored.
     */
    final void vSwitchGroupEvent(final ConfigElementData ced,
        final int eventType) throws RemoteException
    {
        if (eventType == SrEvent.CREATE_ELEMENT_EVENT)
        {
            newVSwitchGroup(ced);
        }
        else if (eventType == SrEvent.REMOVE_ELEMENT_EVENT)
        {
            removeVSwitchGroup(ced);
        }
        else if (eventType == SrEvent.CHANGE_ELEMENT_EVENT)
        {
            changeVSwitchGroup(ced);
        }
        else if ((eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT) ||
                 (eventType == SrEvent.READ_ELEMENT_FAILED_EVENT) ||
                 (eventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT))
        {
            VSwitchGroupImpl vSwitchGroup =
                (ClusterImpl) getVSwitchGroupByCommKeyClassId(
                    ced.getCommKey(), ced.getClassId());
            vSwitchGroupOperationFailed(eventType, vSwitchGroup,
                                        ced.getParametersList());
        }
    }

    /**
     * Builds a message such as "Failed to remove " plus the class id, a space and the element,
     * fires it as a configuration error and logs it as a warning. Any type other than the three
     * failure types is logged as an error and nothing is fired.
     */
    private void vSwitchGroupOperationFailed(final int eventType,
        final VSwitchGroupImpl element, final HashMap parameterList) throws RemoteException
    {
        StringBuffer msg = null;
        if (eventType == SrEvent.READ_ELEMENT_FAILED_EVENT)
        {
            msg = new StringBuffer("Failed to read ");
        }
        else if (eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT)
        {
            msg = new StringBuffer("Failed to remove ");
        }
        else if (eventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT)
        {
            msg = new StringBuffer("Failed to change ");
        }
        else
        {
            msg = new StringBuffer("Undefined \"Failed\" event type in operationFailed()");
            msg.append(eventType);
            logger.error(msg.toString());
            return;
        }

        msg.append(element.getClassId());

        // Only a failed removal resets the element's deletion status; read and change failures
        // leave it as it is.
        if (eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT)
        {
            element.clearDeletionStatus();
        }

        msg.append(" ");
        msg.append(element);

        ElementEventImpl event = new ElementEventImpl(element, element);
        event.setErrorMesaage(msg.toString());
        EventServiceImpl.getInstance().
            fireConfigurationError(event);
        logger.warning(msg.toString());

    }

    /**
     * Runs synchronously on the caller's thread, which for every call shown is the consumer
     * thread.
     */
    final void sendEventToCluster(final ClusterImpl cluster,
                                  final SrEvent event)
    {
        cluster.elementEvent(event);
    }

    private void changeVSwitchGroup(final ConfigElementData ced) throws
        RemoteException
    {
        // IllegalValueException is logged and not rethrown, so the consumer goes on with the
        // remaining elements of the same event.
        try
        {
            systemRoot.changeVSwitchGroup(ced);
        }
        catch (IllegalValueException ive)
        {
            logger.warning(ive.getMessage());
        }
    }

    private void removeVSwitchGroup(final ConfigElementData ced) throws
        RemoteException
    {
        try
        {
            systemRoot.removeVSwitchGroup(ced);
        }
        catch (IllegalValueException ive)
        {
            logger.warning(ive.getMessage());
        }
    }

    private void newVSwitchGroup(final ConfigElementData ced) throws RemoteException
    {
        try
        {
            CommKeyClassId parentSiteCommKeyClassId = (CommKeyClassId) ced.getValue(ParameterCode.
                PARENT_SITE_ID);
            // A missing parent id, or one without comm keys, is replaced by the system root's id
            // and written back into ced, so the element data records the parent actually used.
            if ((parentSiteCommKeyClassId == null) || (parentSiteCommKeyClassId.getCommKeys() == null))
            {
                parentSiteCommKeyClassId = systemRoot.getCommKeyClassId();
                ced.setValue(ParameterCode.
                             PARENT_SITE_ID,
                             parentSiteCommKeyClassId);
            }

            final SiteImpl parentSite = (SiteImpl)
                getVSwitchGroupByCommKeyClassId(parentSiteCommKeyClassId);
            // With no registered parent the group is neither created nor registered; only a
            // warning is logged.
            if (parentSite == null)
            {
                logger.warning(new StringBuffer("Parent site ").append(
                    parentSiteCommKeyClassId).append(" not found - ").append(
                    ced.getClassId()).append(" was not created").toString());
                return;
            }

            final VSwitchGroup vSwitchGroup = parentSite.newVSwitchGroup(ced);
            // The key is built from the element's own comm key and class id, the same pair
            // vSwitchGroupEvent and the static lookup use for later events on this group.
            final CommKeyClassId vSwitchGroupCommKeyClassId =
                new CommKeyClassId(ced.getCommKey(), ced.getClassId());

            addVSwitchGroupCommKeyRefMap(vSwitchGroupCommKeyClassId,
                                         vSwitchGroup);
        }
        catch (IllegalValueException ive)
        {
            logger.warning(ive.getMessage());
        }
    }

    private void addVSwitchGroupCommKeyRefMap(final CommKeyClassId
        vSwitchGroupCommKeyClassId,
        final VSwitchGroup vSwitchGroup)
    {
        vSwitchGroupCommKeyRefMap.put(vSwitchGroupCommKeyClassId, vSwitchGroup);
    }

    /**
     * Like every listener callback here, it only enqueues; the work happens later on the consumer
     * thread.
     */
    public void elementEvent(final SrEvent e)
    {
        addToQueue(e);
    }

    // Queue object
    private void addToQueue(final Object queueElement)
    {
        eventQueue.addElement(queueElement);
    }

    /**
     * The two SNMP types are cast to SnmpErrorEvent, so events of those types must be of that
     * class. Any unlisted error type falls through and is dropped without logging.
     */
    final void handleErrorEvent(final ErrorEvent event)
    {
        switch (event.getErrorType())
        {
            case ErrorEvent.SNMP_TIMEOUT:
                handleSnmpTimeoutError((SnmpErrorEvent)event);
                break;

            case ErrorEvent.SNMP_ERROR:
                handleSnmpError((SnmpErrorEvent)event);
                break;

            case ErrorEvent.CONFIGURATION_ERROR:
                handleConfigurationError(event);
                break;

            case ErrorEvent.FATAL_CONFIGURATION_ERROR:
                handleFatalConfigurationError(event);
                break;
        }
    }

    /**
     * Called if a fatal configuration error occurred.
     * @param event ErrorEvent
     */
    public void fatalConfigurationError(final ErrorEvent event)
    {
        addToQueue(event);
    }

    private void handleFatalConfigurationError(final ErrorEvent event)
    {
        try
        {
            final CommKeyClassId source = event.getVSwitchData();
            if (source != null)
            {
                // Two steps resolve the cluster: VSwitchClusterMap turns the vSwitch id into a
                // cluster id, then the map gives the cluster object. An unknown cluster id yields
                // null and a warning.
                final  CommKeyClassId clusterId =
                    VSwitchClusterMap.getInstance().getClusterId(source);

                ClusterImpl cluster =
                    (ClusterImpl) this.getVSwitchGroupByCommKeyClassId(clusterId);
                if (cluster != null)
                {
                    cluster.elementEvent(event);
                }
                else
                {
                    logger.warning(new StringBuffer().append("Cluster ").append(clusterId).append(
                        " not found - fatal configuration error ").
                                   append(event).append(
                                       " was received").toString());
                }
            }
            else
            {
                logger.warning(new StringBuffer().append(ClassID.VSWITCH).
                               append(
                        " is missing in Fatal Configuration Error of ").
                               append(event.getSource()).
                               append(" ").append(event.getMessage()).
                               toString());
            }
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    /**
     * Called if a configuration error occurred.
     * @param event ErrorEvent
     */
    public void configurationError(final ErrorEvent event)
    {
       addToQueue(event);
    }

    private void handleConfigurationError(final ErrorEvent event)
    {

        try
        {
            final CommKeyClassId source = event.getVSwitchData();
            final CommKeyClassId clusterId = VSwitchClusterMap.getInstance()
                .getClusterId(source);
            final ClusterImpl cluster =
                (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);

            if (cluster != null)
            {
                cluster.elementEvent(event);
            }
            else
            {
                logger.warning(
                    new StringBuffer().append("Cluster ").append(clusterId).append(
                        " not found - configuration error ").
                    append(event).append(
                        " was received").toString());
                }
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    /**
     * Called if an Snmp error occurred.
     * @param event SnmpErrorEvent
     */
    public void newSnmpError(final SnmpErrorEvent event)
    {
       addToQueue(event);
    }

    private void handleSnmpError(final SnmpErrorEvent event)
    {
        try
        {
            final CommKeyClassId source = event.getVSwitchData();
            final CommKeyClassId clusterId = VSwitchClusterMap.getInstance()
                .getClusterId(source);
            final ClusterImpl cluster =
                (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);

            if (cluster != null)
            {
                cluster.elementEvent(event);
            }
            else
            {
                logger.warning(
                    new StringBuffer().append("Cluster ").
                               append(clusterId).
                               append(" not found - SNMP error ").
                               append(event).append(
                        " was received").toString());
            }
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    /**
     * Called if an Snmp timeout error occurred.
     * @param event SnmpErrorEvent
     */
    public void newSnmpTimeOutError(final SnmpErrorEvent event)
    {
        addToQueue(event);
    }

    private void handleSnmpTimeoutError(final SnmpErrorEvent event)
    {
        try
        {
            final CommKeyClassId source = event.getVSwitchData();
            // A timeout without vSwitch data is dropped with no log entry, while the fatal handler
            // warns in the same case.
            if (source == null)
            {
                return;
            }
            final CommKeyClassId clusterId = VSwitchClusterMap.getInstance()
                .getClusterId(source);
            final ClusterImpl cluster =
                (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);

            if (cluster != null)
            {
                cluster.elementEvent(event);
            }
            else
            {
                logger.warning(
                    new StringBuffer().append("Cluster ").append(
                        clusterId).
                               append(" not found - SNMP timeOut ").append(
                        event).
                               append(" was received").toString());
            }
        }
        catch (java.rmi.RemoteException re)
        {
            logger.error(re);
        }
    }

    /**
     * Starts system discovery. When SYSTEM_DISCOVERY_COMPLETED_EVENT comes through the queue, the
     * consumer thread starts site discovery.
     */
    public void discover()
    {
        DataMgr.getInstance().systemDiscovery();
    }

}
