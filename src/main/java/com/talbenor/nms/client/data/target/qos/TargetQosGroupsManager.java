/*
 * Keeps the client's cache of target QoS groups, grouped by cluster, in step with the server and
 * tells QosGroupListeners about each change. Groups enter either through readDataFromServer, which
 * pulls every cluster's groups from the server, or through elementCreate events. Either way they
 * go through createQosGroupNode and addQosGroup, which also registers the stub-to-node pair in
 * SystemRootNode. elementChanged and elementRemove later use that registry to find the node from
 * the event's stub, so a group that was never added is ignored by both. A single eagerly created
 * instance holds all state.
 */
package com.talbenor.nms.client.data.target.qos;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.target.qos.QosGroupEvent;
import com.talbenor.nms.client.event.target.qos.QosGroupListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TargetQosGroupsManager extends ElementManager {
    private static SrLogger theLogger = SrLogger.getLogger();
    private static TargetQosGroupsManager theInstance = new TargetQosGroupsManager();
    /**
     * Lists are created on a cluster's first add, and a cluster's entry is dropped when removal
     * empties its list, so a list in the map is never null and normally not empty.
     */
    private HashMap<ClusterNode, ArrayList<TargetQosGroupNode>> myClusterToGroupsMap = new HashMap<ClusterNode, ArrayList<TargetQosGroupNode>>();
    /**
     * Each informer routes the shared fireEvent call to one listener method; this one calls
     * qosGroupDeleted.
     */
    SrEventListenerManager.Informer myQosGroupRemovedInformer = new SrEventListenerManager.Informer<QosGroupListener,QosGroupEvent>() {
        public void inform(QosGroupListener listener, QosGroupEvent aEvent) {
            listener.qosGroupDeleted(aEvent);
        }
    };
    SrEventListenerManager.Informer myQosGroupCreatedInformer = new SrEventListenerManager.Informer<QosGroupListener,QosGroupEvent>() {
        public void inform(QosGroupListener listener, QosGroupEvent aEvent) {
            listener.qosGroupCreated(aEvent);
        }
    };
    SrEventListenerManager.Informer myQosGroupChangedInformer = new SrEventListenerManager.Informer<QosGroupListener,QosGroupEvent>() {
        public void inform(QosGroupListener listener, QosGroupEvent aEvent) {
            listener.qosGroupChanged(aEvent);
        }
    };

    private TargetQosGroupsManager() {
    }

    public static TargetQosGroupsManager getInstance() {
        return theInstance;
    }

    /**
     * Listeners go into the inherited m_listeners, which the fire methods walk for
     * QosGroupListener.class.
     */
    public void addQosGroupListener(QosGroupListener aListener) {
        m_listeners.add(aListener);
    }

    public void removeQosGroupListener(QosGroupListener aListener) {
        m_listeners.remove(aListener);
    }

    private boolean isGroupExists(ClusterNode aCluster, TargetQosGroupNode group) {
        if (aCluster == null) {
            throw new IllegalArgumentException("Cluster should not be null");
        }

        // getQosGroups returns a copy, never null, and contains matches by equals.
        List<TargetQosGroupNode> groups = getQosGroups(aCluster);
        if (groups != null) {
            if (groups.contains(group)) {
                return true;
            }
        }
        return false;
    }

    private void addQosGroup(ClusterNode aCluster, TargetQosGroupNode aQosGroupNode) {
        if (aCluster == null) {
            throw new IllegalArgumentException("Cluster should not be null");
        }
        if (aQosGroupNode == null) {
            throw new IllegalArgumentException("QoS Group should not be null");
        }
        // A duplicate is rejected before anything is registered, so a failed add leaves both the
        // map and SystemRootNode unchanged.
        if (isGroupExists(aCluster, aQosGroupNode)) {
            throw new IllegalArgumentException("QoS Group " + aQosGroupNode + " already exists");
        }
        ArrayList<TargetQosGroupNode> groups = myClusterToGroupsMap.get(aCluster);
        if (groups == null) {
            groups = new ArrayList<TargetQosGroupNode>();
            myClusterToGroupsMap.put(aCluster, groups);
        }
        // Registering stub to node here is what lets elementChanged and elementRemove find this
        // node later from the stub carried in an event.
        SystemRootNode.getInstance().putRefAndStub(aQosGroupNode.getStub(), aQosGroupNode);
        groups.add(aQosGroupNode);
    }

    @Override
    public void elementRemove(CommunicationEvent e) {
        // The superclass handling runs first, even for stubs this manager does not know.
        super.elementRemove(e);

        TargetQosGroup qosGroupStub = (TargetQosGroup) e.getElement();
        theLogger.trace(SrLogCategories.INFORMATIVE, "QosGroupsManager: QoS group removed");
        TargetQosGroupNode qosGroupNode = (TargetQosGroupNode) SystemRootNode.getInstance().getRefByStub(qosGroupStub);
        // An unknown stub yields no removal and no event.
        if (qosGroupNode == null){
            return;
        }
        // The cluster is found before removal, because removeQosGroup takes the group out of the
        // map and may drop the cluster's entry.
        ClusterNode cluster = getQosGroupCluster(qosGroupNode);
        removeQosGroup(qosGroupNode);
        fireQosGroupRemoved(qosGroupNode, cluster);
    }

    /**
     * Unregisters the node from SystemRootNode and Manager, then removes it from the first cluster
     * list that holds it. When called from removeQosGroups the cluster's entry is already gone, so
     * the scan finds nothing and only the unregistering takes effect.
     */
    private void removeQosGroup(TargetQosGroupNode aQosGroup) {
        if (aQosGroup == null) {
            throw new IllegalArgumentException("Group should not be null");
        }

        SystemRootNode.getInstance().removeRefAndIdByStub(aQosGroup.getStub());
        Manager.removeStubAndId(aQosGroup);

        for (Iterator<ClusterNode> it = myClusterToGroupsMap.keySet().iterator(); it.hasNext();) {
            ClusterNode cluster =  it.next();

            ArrayList<TargetQosGroupNode> groups = myClusterToGroupsMap.get(cluster);
            if (groups == null) {
                throw new IllegalStateException("The given group: " + aQosGroup + " is not mapped to any cluster.");
            }
            boolean isRemoved = groups.remove(aQosGroup);
            // Dropping the emptied list keeps the map free of empty entries.
            if (groups.isEmpty()) {
                myClusterToGroupsMap.remove(cluster);
            }
            // Returns right after the removal; a group sits in at most one cluster's list, since
            // each add targets a single cluster.
            if (isRemoved) {
                return;
            }
        }
    }

    /**
     * A linear scan over all clusters returns the first whose list contains the node, or null if
     * none does.
     */
    private ClusterNode getQosGroupCluster(TargetQosGroupNode aQosGroupNode) {
        for (Iterator<ClusterNode> it = myClusterToGroupsMap.keySet().iterator(); it.hasNext();) {
            ClusterNode cluster =  it.next();

            ArrayList<TargetQosGroupNode> groups = myClusterToGroupsMap.get(cluster);

            if (groups == null) {
                throw new IllegalStateException("The mapping contains null for cluster: " + cluster);
            }

            if (groups.contains(aQosGroupNode)) {
                return  cluster;
            }
        }
        return null;
    }

    /**
     * Returns a fresh copy, empty when the cluster has no groups, so callers can change it without
     * touching the map.
     */
    public List<TargetQosGroupNode> getQosGroups(ClusterNode aCluster) {
        if (aCluster == null) {
            throw new IllegalArgumentException("Cluster should not be null");
        }

        ArrayList<TargetQosGroupNode> retGroups = new ArrayList<TargetQosGroupNode>();
        ArrayList<TargetQosGroupNode> groups =  myClusterToGroupsMap.get(aCluster);

        if (groups != null) {
            retGroups.addAll(groups);
        }
        return retGroups;
    }

    /**
     * Returns the first group in insertion order, or null when the cluster has none.
     */
    public TargetQosGroupNode getQosGroup(ClusterNode aCluster) {
        if (aCluster == null) {
            throw new IllegalArgumentException("Cluster should not be null");
        }

        ArrayList<TargetQosGroupNode> groups =  myClusterToGroupsMap.get(aCluster);
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        return groups.get(0);
    }

    public TargetQosGroupNode getQosGroup(VSwitchNode aVSwitch) {
        if (aVSwitch == null) {
            throw new IllegalArgumentException("V-Switch should not be null");
        }
        // If the v-switch has no parent cluster, getQosGroups throws IllegalArgumentException.
        ClusterNode cluster  = aVSwitch.getParentCluster();
        List<TargetQosGroupNode> clusterGroups = getQosGroups(cluster);
        if(clusterGroups != null) {
            for (TargetQosGroupNode qosGroup : clusterGroups) {
                // Each group's v-switch is resolved through Manager by id and compared with
                // equals; the first match wins.
                if (aVSwitch.equals(qosGroup.getVswitch())) {
                    return  qosGroup;
                }
            }
        }
        return null;
    }

    @Override
    protected Object discoverElement() {
        return null;
    }

    @Override
    public void elementChanged(CommunicationEvent e) {
        TargetQosGroup stub = (TargetQosGroup) e.getElement();
        TargetQosGroupNode group = (TargetQosGroupNode) SystemRootNode.getInstance().getRefByStub(stub);

        if (group == null) {
            return;
        }

        HashMap params = getParameterList(e);
        // Only parameters present in the event are applied, so a partial update keeps the other
        // value.
        String alias = (String) params.get(ClientParameterCode.TARGET_QOS_GROUP_ALIAS);
        BigInteger rateLimit = (BigInteger) params.get(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);

        if (alias != null) {
            group.setAlias(alias);
        }

        if(rateLimit != null) {
            group.setMaxRate(rateLimit);
        }
        // The change event fires even when neither parameter was present, using the cluster
        // carried by the event.
        ClusterNode cluster = e.getClusterNode();
        fireQosGroupChanged(group, cluster);
    }

    @Override
    public void elementCreate(CommunicationEvent e) {
        TargetQosGroup stub = (TargetQosGroup) e.getElement();
        HashMap params =  getParameterList(e);

        TargetQosGroupNode qosGroupNode;
        try {
            // A remote failure while building the node is logged and the event is dropped without
            // notifying listeners.
            qosGroupNode = createQosGroupNode(stub, params);
        } catch (RemoteException e1) {
            theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e1);
            return;
        }
        ClusterNode cluster = e.getClusterNode();

        // A node with missing parameters, or an event without a cluster, is neither stored nor
        // announced. A duplicate makes addQosGroup throw, so no event fires.
        if (qosGroupNode != null && cluster != null) {
            addQosGroup(cluster, qosGroupNode);
            fireQosGroupCreated(qosGroupNode, cluster);
        }
    }

    private void fireQosGroupCreated(TargetQosGroupNode aGroup, ClusterNode aCluster) {
        // All three fire methods build the same event (this manager, the group, the cluster) and
        // differ only in the informer, which picks the listener method.
        QosGroupEvent event = new QosGroupEvent(this, aGroup, aCluster);
        m_listeners.fireEvent(QosGroupListener.class, event, myQosGroupCreatedInformer);
    }

    private void fireQosGroupRemoved(TargetQosGroupNode aGroup, ClusterNode aCluster) {
        QosGroupEvent event = new QosGroupEvent(this, aGroup, aCluster);
        m_listeners.fireEvent(QosGroupListener.class, event, myQosGroupRemovedInformer);
    }

    private void fireQosGroupChanged(TargetQosGroupNode aGroup, ClusterNode aCluster) {
        QosGroupEvent event = new QosGroupEvent(this, aGroup, aCluster);
        m_listeners.fireEvent(QosGroupListener.class, event, myQosGroupChangedInformer);
    }

    private TargetQosGroupNode createQosGroupNode(TargetQosGroup aStub, HashMap aParams) throws RemoteException {
        String alias = (String) aParams.get(ClientParameterCode.TARGET_QOS_GROUP_ALIAS);
        BigInteger rateLimit = (BigInteger) aParams.get(ClientParameterCode.TARGET_QOS_GROUP_RATE_LIMIT);
        CommKeyClassId vswitchId = (CommKeyClassId) aParams.get(ClientParameterCode.VSWITCH_ID);

        // All three parameters are required. For example, a group whose map lacks the rate limit
        // is logged and returns null, and callers skip it.
        if (vswitchId == null || rateLimit == null || alias == null) {
            theLogger.error(SrLogCategories.ILLEGAL_ARGUMENT, new IllegalStateException(), "The Qos Group stub = ", aStub, " with params ", aParams, " received with empty or missing elements.");
            return null;
        }
        return new TargetQosGroupNode(aStub, alias, rateLimit, vswitchId);
    }


    public void readDataFromServer(ClusterNode aCluster) {
        // Only remote and illegal-value errors are caught. Groups with missing parameters are
        // skipped. An IllegalArgumentException from addQosGroup (a duplicate) reaches the caller
        // and skips the cluster's remaining groups.
        try {
            for (TargetQosGroup g : aCluster.getStub().getIscsiTargetQosGroups()) {
                // Parameters are fetched from each group's stub in a separate remote call.
                HashMap params =  g.getClientParameterList();
                TargetQosGroupNode node = createQosGroupNode(g, params);
                if (node != null) {
                    addQosGroup(aCluster, node);
                }
            }

        } catch (RemoteException e) {
            theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e.getMessage());
        } catch (IllegalValueException e) {
            theLogger.error(SrLogCategories.CLIENT_SERVER_INTERFACE, e.getMessage());
        }
    }

    public void readDataFromServer() {
        // An IllegalArgumentException thrown for one cluster also leaves the remaining clusters
        // unread.
        for (ClusterNode cluster : SystemRootNode.getInstance().getClusterNodes()) {
            readDataFromServer(cluster);
        }
    }

    public void removeQosGroups(ClusterNode aCluster) {
        // Removing the entry first means removeQosGroup's scan cannot find these nodes, so it only
        // unregisters them. No removal events are fired here, and an unknown cluster is a no-op.
        ArrayList<TargetQosGroupNode> qosGroups = myClusterToGroupsMap.remove(aCluster);

        if (qosGroups == null) {
            return;
        }
        for (TargetQosGroupNode node: qosGroups) {
            removeQosGroup(node);
        }
    }
}
