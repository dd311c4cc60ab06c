/*
 * Drains LogicMgr's event queue on a single thread and picks, for each event, the one cluster that
 * should receive it. Error events go back to LogicMgr.handleErrorEvent. Element events are scanned
 * element by element: vSwitch-group elements update the group registry, and the first element that
 * resolves to a cluster chooses the destination. vSwitch-scoped completion events are routed
 * through VSwitchClusterMap, and discovery-completion events start the next discovery stage or a
 * broadcast. The thread reads LogicMgr's package-private queue, thread field and systemRoot
 * directly.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SrClusterDiscoveryCompletedEvent;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementDataList;
import com.talbenor.nms.server.mgr.DataMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.rmi.RemoteException;
import java.util.Enumeration;

class QueueConsumerThread extends Thread
{
    private final LogicMgr logicMgr;

    QueueConsumerThread(final LogicMgr logicMgr, final String name)
    {
        super(name);
        this.logicMgr = logicMgr;
    }

    public void run()
    {
        final Thread thisThread = Thread.currentThread();
        // LogicMgr must still name this thread as its consumer; the field is checked again only
        // between events.
        while (logicMgr.queueConsumerThread == thisThread)
        {
            try
            {
                final Object event = logicMgr.eventQueue.removeHead();
                if (event instanceof ErrorEvent)
                {
                    logicMgr.handleErrorEvent((ErrorEvent)event);
                }
                else
                {
                    // Anything that is not an ErrorEvent is cast to SrEvent. Another type throws
                    // ClassCastException, which is caught and logged below.
                    final SrEvent eventQueueElement = (SrEvent) event;
                    // Each event reaches at most one cluster; this holds that cluster until it is
                    // sent.
                    ClusterImpl relevantCluster = null;
                    final int eventType = eventQueueElement.getType();
                    // Events carrying a list of configuration elements
                    if ( (eventType == SrEvent.CREATE_ELEMENT_EVENT) ||
                         (eventType == SrEvent.CHANGE_ELEMENT_EVENT) ||
                         (eventType == SrEvent.READ_ELEMENT_EVENT) ||
                         (eventType == SrEvent.REMOVE_ELEMENT_EVENT) ||
                         (eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT) ||
                         (eventType == SrEvent.CHANGE_ELEMENT_ERROR_EVENT) ||
                         (eventType == SrEvent.READ_ELEMENT_FAILED_EVENT) ||
                         (eventType == SrEvent.CREATE_ELEMENT_FAILED_EVENT) ||
                         (eventType == SrEvent.VOLUME_OPERATION_FAILED_EVENT) ||
                         (eventType == SrEvent.CHANGE_ELEMENT_FAILED_EVENT) ||
                         (eventType == SrEvent.REFRESH_ELEMENT_EVENT) ||
                         (eventType == SrEvent.REMOVE_ELEMENT_FAILED_EVENT) )
                    {
                        // Every type in this group carries a ConfigElementDataList; a null list
                        // means the event reaches no cluster.
                        final SrElementEvent eventElement = (SrElementEvent)eventQueueElement;
                        final ConfigElementDataList cedList = eventElement.getElements();
                        if (cedList != null)
                        {
                            for (Enumeration iter = cedList.elements(); iter.hasMoreElements(); )
                            {
                                final ConfigElementData ced = (ConfigElementData)iter.nextElement();
                                // vSwitch-group elements update the registry and the scan
                                // continues, so several groups in one event are all handled if
                                // they come before the element that yields a cluster. Alarm-type
                                // and email-contact elements on create or change are skipped.
                                if (ced.getClassId().isVSwitchGroup())
                                {
                                    logicMgr.vSwitchGroupEvent(ced, eventType);
                                }
                                else if (((eventType == SrEvent.CREATE_ELEMENT_EVENT) ||
                                          (eventType == SrEvent.CHANGE_ELEMENT_EVENT)) &&
                                         (ced.getClassId().equals(ClassID.
                                    ALARM_TYPE) || ced.getClassId().equals(
                                    ClassID.EMAIL_CONTACT)))
                                {}
                                else if (((eventType == SrEvent.CREATE_ELEMENT_EVENT) ||
                                          (eventType == SrEvent.CREATE_ELEMENT_ERROR_EVENT)) &&
                                         ced.getClassId().equals(ClassID.VSWITCH))
                                {
                                    // A new vSwitch is matched to its cluster by VSWITCH_GROUP_ID
                                    // when present, otherwise by its IP address through the system
                                    // root. Either lookup may give null, and then the scan moves
                                    // on.
                                    final SrInteger clusterId =
                                        (SrInteger)ced.getValue(ParameterCode.
                                        VSWITCH_GROUP_ID);

                                    if (clusterId != null)
                                    {
                                        relevantCluster =
                                            (ClusterImpl)logicMgr.systemRoot.
                                            getVSwitchGroup(
                                                (Integer) clusterId.value());
                                    }
                                    else
                                    {
                                        final String ip =
                                            ( (SrIpAddress) ced.getValue(
                                                ParameterCode.
                                                VSWITCH_IP_ADDRESS)).
                                            toDisplayString();
                                        relevantCluster =
                                            (ClusterImpl)logicMgr.systemRoot.
                                            getClusterOfVSwitch(
                                                ip);
                                    }
                                    if (relevantCluster != null)
                                    {
                                        // The first element that resolves to a cluster ends the
                                        // scan; later elements, vSwitch groups included, are not
                                        // examined.
                                        break;
                                    }
                                }
                                else
                                {
                                    // Every other element is routed by the vSwitch it belongs to;
                                    // one without VSWITCH_ID is logged and skipped.
                                    final CommKeyClassId vSwitchId =
                                        (CommKeyClassId) ced.getValue(
                                        ParameterCode.
                                        VSWITCH_ID);
                                    if (vSwitchId != null)
                                    {
                                        final CommKeyClassId clusterId =
                                            VSwitchClusterMap.getInstance()
                                            .getClusterId(vSwitchId);
                                        relevantCluster =
                                            (ClusterImpl) LogicMgr.
                                            getVSwitchGroupByCommKeyClassId(
                                                clusterId);
                                    }
                                    else
                                    {
                                        LogicMgr.logger.warning(new StringBuffer().
                                            append("EventType: ").
                                            append(eventType).
                                            append(" ").
                                            append(ced.getClassId()).
                                            append(" ").append(
                                            ClassID.VSWITCH).
                                            append(
                                            " id is null").toString());
                                    }
                                    if (relevantCluster != null)
                                    {
                                        break;
                                    }
                                }
                            }
                            if (relevantCluster != null)
                            {
                                // The whole event goes to the cluster, not just the matching
                                // element. Example: a CHANGE_ELEMENT_EVENT lists a vSwitch group,
                                // then an element whose VSWITCH_ID maps to cluster C. The group is
                                // changed, the scan stops at the second element and C receives the
                                // event once.
                                logicMgr.sendEventToCluster(relevantCluster,
                                    eventQueueElement);
                                // Cleared so the shared send at the end of the loop body does not
                                // deliver the same event a second time.
                                relevantCluster = null;
                            }
                        }
                    }
                    // Events routed by the vSwitch they carry
                    else if ( (eventType == SrEvent.VSWITCH_DISCOVERY_COMPLETED_EVENT) ||
                              (eventType == SrEvent.VIRTUALIZATION_DISCOVERY_COMPLETED_EVENT) ||
                              (eventType == SrEvent.CHECK_ELEMENT_LIST_EVENT) ||
                              (eventType == SrEvent.VSWITCH_RESET_EVENT)
                        )
                    {
                        // These events name a single vSwitch; without one, relevantCluster stays
                        // null and the event reaches no cluster.
                        final CommKeyClassId vSwitchId =
                            eventQueueElement.getVSwitchData();
                        if (vSwitchId != null)
                        {
                            final CommKeyClassId clusterId = VSwitchClusterMap
                                .getInstance()
                                .getClusterId(vSwitchId);


                            relevantCluster =
                                (ClusterImpl)
                                LogicMgr.getVSwitchGroupByCommKeyClassId(clusterId);

                        }

                    }
                    else if (eventType == SrEvent.SYSTEM_DISCOVERY_COMPLETED_EVENT)
                    {
                        DataMgr.getInstance().siteDiscovery();
                    }
                    else if (eventType == SrEvent.CLUSTERS_DB_READ_COMPLETE_EVENT)
                    {
                        // Clusters receive the completion event before the root is marked as
                        // having finished database discovery.
                        logicMgr.systemRoot.sendEventToAllClusters(
                            (SrClusterDiscoveryCompletedEvent)
                            eventQueueElement);
                        logicMgr.systemRoot.setDBDiscoveryCompleted();
                    }

                    else if (eventType == SrEvent.SITE_DISCOVERY_COMPLETED_EVENT)
                    {}

                    else
                    {
                        // Unknown types are logged as errors. SITE_DISCOVERY_COMPLETED_EVENT has
                        // its own empty branch above, so it is accepted quietly and never gets
                        // here.
                        LogicMgr.logger.error(
                            new StringBuffer().append("Event type ").append(
                                eventType).
                            append(" not found in LogicMgr").
                            toString());
                    }
                    // Shared send for the vSwitch-scoped branch; the element branch has already
                    // sent and cleared its cluster.
                    if (relevantCluster != null)
                    {
                        logicMgr.sendEventToCluster(relevantCluster,
                                                    eventQueueElement);
                        relevantCluster = null;
                    }
                }
            }
            catch (RemoteException re)
            {
                // RemoteException and any other Throwable are logged and the loop carries on, so
                // one failing event does not end the thread.
                LogicMgr.logger.error(re);
            }
            catch(Throwable th)
            {
                LogicMgr.logger.error(th);
            }
        }
    }
}
