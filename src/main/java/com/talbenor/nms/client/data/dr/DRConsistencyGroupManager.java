/*
 * Keeps the client-side tree nodes for disaster recovery consistency groups and extended pairs in
 * step with the server. A full load reads every group and pair from the DR root stub.
 * Communication events create, update or remove single elements, but only once DR discovery has
 * completed. Every node is registered in SystemRootNode against its remote stub, and later events
 * use that stub-to-node map to find the node. Node fields come from a server parameter map keyed
 * by ClientParameterCode, with policy nodes built by the inner PolicyUtil. After each change,
 * listeners in m_listeners are informed through per-event Informer objects, and helpers validate a
 * start-replication request and list pairs by site.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRExtendedPair;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**<pre>
 * The DRConsistencyGroupManager class is responsible for the consistency group
 * and extended pair elements.
 *
 * </pre>
 */
public class DRConsistencyGroupManager extends ElementManager {


    /** The single instance */
    private static DRConsistencyGroupManager m_theInstance = null;

    /** The Policy Util */
    private PolicyUtil m_policyUtil = new PolicyUtil();
    /**
     * Shared logger; most failures in this class are logged rather than rethrown to callers.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    /** The string to display in the cell, when equal to null */
    public static String EXTENDED_PAIR_DISPLAY_STRING = "----";

    /** Return the single instance of this class */
    public static DRConsistencyGroupManager getInstance() {
        // The instance is created lazily on the first call, and every later call returns that same
        // instance.
        if (m_theInstance == null) {
            m_theInstance = new DRConsistencyGroupManager();
        }

        return m_theInstance;
    }

    /** Private Constructor */
    private DRConsistencyGroupManager() {
    }

    

    /** Add DR consistency group listener */
    public void addDRConsistencyGroupListener(DRConsistencyGroupListener listener) {
        // Group listeners and PiT listeners are stored in the same m_listeners collection; each
        // fire method passes the listener class it targets along with its event.
        m_listeners.add(listener);
    }


    /** Remove DR consistency group listener */
    public void removeDRConsistencyGroupListener(DRConsistencyGroupListener listener) {
        m_listeners.remove(listener);
    }



    /** Add DR PiT listener */
    public void addDRPiTListener(DRPiTListener listener) {
        m_listeners.add(listener);
    }

    /** Remove DR PIT listener */
    public void removeDRPiTListener(DRPiTListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Loads every consistency group and extended pair from the DR root stub and creates a node for
     * each one not yet in the SystemRootNode map, groups before pairs. A RemoteException or
     * IllegalValueException stops the loops where it occurs, so nodes built before it remain and
     * the remaining elements get no node from this call.
     */
    public void readConsistencyGroupsFromServer() {
        try {
            SystemRootNode sysRootNode = SystemRootNode.getInstance();
            DRRoot drRoot = sysRootNode.getDRRootStub();

            //retrieve all the CG from the server - this operation can throw Remote Exception
            DRConsistencyGroup consistencyGroups[] = drRoot.getConsistencyGroups();
            // Both arrays are fetched before any node is built, so a RemoteException in either
            // call leaves the tree unchanged.
            DRExtendedPair[] extendedPairs = drRoot.getExtendedPairs();

            //iterate over the CG and create a CG node and put the ref & stub
            for (int i = 0; i < consistencyGroups.length; i++) {
                // Skipping stubs that are already mapped keeps repeated calls from creating a
                // second node for the same stub.
                if (sysRootNode.getRefByStub(consistencyGroups[i]) == null) {
                    HashMap params = consistencyGroups[i].getClientParameterList();
                    createDRConsistencyGroupNode(consistencyGroups[i], params);
                }
            }
            //iterate over the extended pair and create an extended pair node and put the ref & stub
            for (int i = 0; i < extendedPairs.length; i++) {
                if (sysRootNode.getRefByStub(extendedPairs[i]) == null) {
                    HashMap params = extendedPairs[i].getClientParameterList();
                    createDRExtendedPairNode(extendedPairs[i], params);
                }
            }

        }// end:: try
        catch (RemoteException re) {
            // Remote failures are logged as errors, while the IllegalValueException below is
            // logged only at trace level.
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            return;
        } catch (IllegalValueException re) {
            theLogger.trace(SrLogCategories.LEGACY, new Object[]{re.getMessage()});
        }
    } //end::readConsistencyGroupsFromServer

    /**
     * Builds, registers, fills and announces a node for one extended pair stub. Registration comes
     * first so the node can be found by its stub from the moment it exists, and the created event
     * is fired last so listeners receive a filled node.
     */
    private void createDRExtendedPairNode(DRExtendedPair stub, HashMap extendedPairParams) throws RemoteException {

        ExtendedPairNode exNode = new ExtendedPairNode(stub);
        SystemRootNode.getInstance().putRefAndStub(stub, exNode);

        prepareExtendedPairNode(exNode, extendedPairParams);

        fireExtendedElementCreated(exNode);        
    }

    /**
     * Follows the same sequence as for extended pairs, plus an initial status from the group's
     * propagated state. If getPropagatedState throws, the node stays registered in SystemRootNode
     * but no created event is fired.
     */
    private void createDRConsistencyGroupNode(DRConsistencyGroup stub, HashMap consistencyGroupParams) throws RemoteException {

        ConsistencyGroupNode cgNode = new ConsistencyGroupNode(stub);
        SystemRootNode.getInstance().putRefAndStub(stub, cgNode);

        prepareCGNode(cgNode, consistencyGroupParams);
        //Set the node's status severity depending on the propagatedState.
        cgNode.setStatus(getSeverity(stub.getPropagatedState()));

        fireExtendedElementCreated(cgNode);

    }

    /**
     * Fills a group node from a parameter map: shared fields first, then alias and member pairs.
     * elementChanged calls it with update maps as well as at creation.
     */
    private void prepareCGNode(ConsistencyGroupNode cgNode, HashMap clientParamsCodes) {
        // Fill Common attributes of CG and its pairs
        prepareExtendedElementNode(cgNode, clientParamsCodes);

        // All CGs can have alias
        String alias = (String) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_ALIAS);
        // The alias is set even when the map has none, in which case the node's alias becomes
        // null.
        cgNode.setAlias(alias);

        // CG GUI node must have array of its internal pairs
        DRAsyncPair[] pairs = (DRAsyncPair[]) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_PAIRS);
        // When the map carries no pair array, the node keeps the pairs it already had, which
        // matters for updates that omit them.
        if (pairs != null) {
            cgNode.setPairsStubs(pairs);
        }
    }

    private void prepareExtendedPairNode(ExtendedPairNode exNode, HashMap clientParamsCodes) {
        // Fill Common attributes of Pair and its CG
        prepareExtendedElementNode(exNode, clientParamsCodes);

        // DR Extended pair node must have one of its internal pairs as a member
        DRAsyncPair pair = (DRAsyncPair) clientParamsCodes.get(ClientParameterCode.DR_EXTENDED_PAIR_PAIR);
        // An extended pair holds exactly one member pair, wrapped in a one-element array to reuse
        // the shared setter; a missing pair leaves the existing one in place.
        if (pair != null) {
            exNode.setPairsStubs(new DRAsyncPair[]{pair});
        }
    }

    /**
     * Copies the attributes shared by groups and extended pairs onto the node. Missing keys are
     * handled per field: clusters, state, mode, initial sync state, last merge and next
     * replication are overwritten even with null; policies and control function state keep their
     * old value; replication state depends on the ambiguity flag; counters fall back to zero.
     */
    private void prepareExtendedElementNode(ExtendedElementNode node, HashMap clientParamsCodes) {
        Policy replicationPolicy = (Policy) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_POLICY);
        Policy transferPolicy = (Policy) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY);
        Policy mergePolicy = (Policy) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY);
        Cluster localCluster = (Cluster) clientParamsCodes.get(ClientParameterCode.DR_LOCAL_CLUSTER);
        Cluster remoteCluster = (Cluster) clientParamsCodes.get(ClientParameterCode.DR_REMOTE_CLUSTER);

        // Cluster stubs are turned into the cluster nodes already registered in SystemRootNode. A
        // cluster that is not mapped yields a null node, which validateStartReplication reports as
        // a missing site for partial groups.
        ClusterNode localClusterNode = (ClusterNode) SystemRootNode.getInstance().getRefByStub(localCluster);
        ClusterNode remoteClusterNode = (ClusterNode) SystemRootNode.getInstance().getRefByStub(remoteCluster);

        node.setLocalCluster(localClusterNode);
        node.setRemoteCluster(remoteClusterNode);

        ReplicationPolicyNode replicationPolicyNode = null;
        TransferPolicyNode transferPolicyNode = null;
        MergePolicyNode mergePolicyNode = null;

        // A policy node is built by PolicyUtil only when the map contains that policy. PolicyUtil
        // returns null when reading the policy fails, and that null is then set on the node.
        if (replicationPolicy != null) {
            replicationPolicyNode = (ReplicationPolicyNode) m_policyUtil.createReplicatePolicyNode(replicationPolicy);
            node.setReplicationPolicyNode(replicationPolicyNode);
        }

        if (transferPolicy != null) {
            transferPolicyNode = (TransferPolicyNode) m_policyUtil.createTransferPolicyNode(transferPolicy);
            node.setTransferPolicyNode(transferPolicyNode);
        }

        if (mergePolicy != null) {
            mergePolicyNode = (MergePolicyNode) m_policyUtil.createMergePolicyNode(mergePolicy);
            node.setMergePolicyNode(mergePolicyNode);
        }

        VirtualGroupStateConstant state =
                (VirtualGroupStateConstant) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_STATE);
        DRModeConstant mode =
                (DRModeConstant) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_MODE);
        DRInitialSyncStateConstant initSyncState =
                (DRInitialSyncStateConstant) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE);
        SrBITSConstant replState =
                (SrBITSConstant) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE);
        BigInteger pendingData =
                (BigInteger) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA);
        BigInteger pendingPits =
                (BigInteger) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
        BigInteger notReplicatedPits =
                (BigInteger) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_REPLICATED_PITS);
        BigInteger notReplicatedData =
                (BigInteger) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_REPLICATED_DATA);
        BigInteger notMergedPits =
                (BigInteger) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_MERGED_PITS);
        Long lastMerge =
                (Long) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE);
        Long nextReplication =
                (Long) clientParamsCodes.get(ClientParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE);

        CFStateConstant cfState =
                (CFStateConstant) clientParamsCodes.get(ClientParameterCode.DR_CF_STATE);

        // These three are set before the ambiguity check below, which asks the node whether it is
        // in planned failover or fallback.
        node.setState(state);
        node.setMode(mode);
        node.setInitialSyncState(initSyncState);

        // Check ambiguous state
        // Ambiguous state is relevant to state = Planned Failover and Fallback
        Boolean ambiguityState =
                (Boolean)clientParamsCodes.get(ClientParameterCode.DR_AMBIGUITY);
        // The replication state is left unchanged only when the ambiguity flag is present and true
        // and the node is in planned failover or fallback. For example, ambiguity true in fallback
        // skips the update, while ambiguity true in any other state, ambiguity false, or no flag
        // at all applies replState.
        if (ambiguityState == null || !ambiguityState || (!node.isInPlannedFailoverState() && !node.isInFallbackState())) {
             node.setReplicationState(replState);
        }
        // A missing control function state leaves the previous value on the node.
        if (cfState != null)
        {
           node.setControlFunctionState(cfState);
        }
        // Treat missing values as 0
        if (pendingData == null) {
            pendingData = BigInteger.ZERO;
        }

        if (pendingPits == null) {
            pendingPits = BigInteger.ZERO;
        }

        if (notReplicatedPits == null) {
            notReplicatedPits = BigInteger.ZERO;
        }

        if (notReplicatedData == null) {
            notReplicatedData = BigInteger.ZERO;
        }

        if (notMergedPits == null) {
            notMergedPits = BigInteger.ZERO;
        }

         //set the fields for cg
        node.setPendingData(new Long(pendingData.longValue()));
        // BigInteger.longValue keeps only the low 64 bits, so a counter above Long.MAX_VALUE
        // arrives with a different value; inside the long range the number is unchanged, for
        // example 5 becomes 5L.
        node.setPendingPits(new Long(pendingPits.longValue()));
        node.setNotReplicatedPits(new Long(notReplicatedPits.longValue()));
        node.setNotReplicatedData(new Long(notReplicatedData.longValue()));
        node.setNotMergedPits(new Long(notMergedPits.longValue()));
        // Last merge and next replication times are not defaulted, so a null in the map clears
        // them on the node.
        node.setLastMerge(lastMerge);
        node.setNextRelication(nextReplication);


        // The PiT event depends only on the presence of the key, so it fires even when the mapped
        // value is null, and on creation as well as on updates.
        if (clientParamsCodes.containsKey(ClientParameterCode.DR_PIT_PARENT_LAST_UPDATE)) {
            firePiTParentUpdated(node);
        }

    }


    /**
     * Nothing to discover for this manager.
     */
    @Override
    protected Object discoverElement() {
        return null;
    }


    /**
     * A remote object was removed.
     *
     * @param e the <code>CommunicationEvent</code> fired by communication manager after a
     * remote object is removed
     */
    @Override
    public void elementRemove(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        
        //Do not handle events from DR, until all discoveries finished.
        if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
            // Events that arrive before DR discovery completes are dropped rather than queued, so
            // they leave the node map untouched.
            return;
        }        
        ExtendedElementNode node = (ExtendedElementNode) SystemRootNode.getInstance().getRefByStub(element);

        // Stubs with no registered node are ignored. For a known node, the removed event fires
        // while the node is still mapped, then the base manager handles the event, and only then
        // is the stub mapping dropped.
        if (node != null) {
            theLogger.trace(SrLogCategories.LEGACY, "DRConsistencyGroupManager: Extended Element removed");

            fireExtendedElementRemoved(node);
            super.elementRemove(e);
            SystemRootNode.getInstance().removeRefAndIdByStub(element);

        }

    }// end :: elementRemove


    @Override
    public void elementChanged(CommunicationEvent e) {
        DRAbstractConsistencyGroup asyncElement;

        RemoteObject element = e.getElement();
        
        //Do not handle events from DR, until all discoveries finished.
        if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
            return;
        }        
     
        try {
            // The cast to the abstract group type gives access to the class id, which selects the
            // matching prepare method below.
            asyncElement = (DRAbstractConsistencyGroup) element;
            HashMap params = getParameterList(e);
            ExtendedElementNode node = (ExtendedElementNode) SystemRootNode.getInstance().getRefByStub(element);

            if (node != null) {

                String alias = (String) params.get(ClientParameterCode.DR_CONSISTENCY_GROUP_ALIAS);
                // Alias changes are detected only for group nodes, and only when the update
                // carries a non-null alias that differs; the alias event then fires before the
                // general changed event. For example, alias A changing to B fires both events,
                // while an update repeating A fires only the changed event.
                if ((node instanceof  ConsistencyGroupNode) && ((alias != null) && !alias.equals(((ConsistencyGroupNode) node).getAlias()))) {
                    ((ConsistencyGroupNode) node).setAlias(alias);
                    fireExtendedElementAliasChanged(node);
                }

                // Elements with the consistency group class id are refreshed as groups; every
                // other class id is treated as an extended pair.
                if (asyncElement.getClassId().equals(ClassID.CONSISTENCY_GROUP)) {
                    prepareCGNode((ConsistencyGroupNode)node, params);
                }
                else {
                    prepareExtendedPairNode((ExtendedPairNode) node, params);
                }
                theLogger.trace(SrLogCategories.LEGACY, "DRConsistencyGroupManager: Extended Element changed");
                fireExtendedElementChanged(node);
            }
        } catch (RemoteException ex) {
            // When a remote call throws, the exception is only traced and no changed event is
            // fired for the element.
            theLogger.trace(SrLogCategories.LEGACY, new Object[]{ex});
        }
    }

    /**
     * A DR Consistency Group \ Extended pair was added.
     * Checks what kind of element it is and creates the matching node.
     *
     * @param e data given by CG and Pair objects
     */
    @Override
    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        
        //Do not handle events from DR, until all discoveries finished.
        if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
            return;
        }
        
        try {
            // Elements for which alreadyExist returns true are left as they are and produce no
            // event.
            if (alreadyExist(element)) {
                return;
            }
            HashMap params = e.getParameterList();
            // Extended pairs are checked first. An element of neither type creates nothing,
            // although the created trace below is still written.
            if (element instanceof DRExtendedPair) {
                createDRExtendedPairNode((DRExtendedPair) element, params);
            } else if (element instanceof DRConsistencyGroup) {
                createDRConsistencyGroupNode((DRConsistencyGroup) element, params);
            }
            theLogger.trace(SrLogCategories.LEGACY, "DRConsistencyGroupManager: Async Element created.");
        } catch (RemoteException ex) {
            theLogger.error(SrLogCategories.LEGACY, ex, new Object[0]);
        }
    }

    /**
     * Refresh the pit list of the given node.
     *
     * @param selectedNode the node we want to refresh the pit for
     * @return the SrFuture implementation for this specific event
     */
    public SrFuture<Void> refreshPiTs(ExtendedElementNode selectedNode) {
        // Asks the client active object to refresh the PiTs of one node, passing its identifier in
        // a one-element set, and returns that call's future unchanged.
        return ClientAOImpl.getInstance().refreshPiTs(Collections.singleton(selectedNode.getIdentifier()));
    } //end:: refreshPiT

    /**
     * check that all the conditions are matching in order
     * to start The Replication
     * @param aCgNode
     * @return <code>NULL</code> for valid<br/>
     *  Error msg for invalid
     */
    public String validateStartReplication(ExtendedElementNode aCgNode) {

        // Checks run in a fixed order and the first failure decides the message, so an empty group
        // is reported before anything else.
        if (aCgNode.isEmpty()) {
            return ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_EMPTY_CG_MSG);
        }

        // A partial group only needs both clusters; its replication and control function states
        // are not checked. A complete group needs replication INACTIVE and a control function not
        // in CF_WAIT; for example, INACTIVE with CF_WAIT returns the CF-in-progress message.
        if (aCgNode.isPartial()) {
            if ((aCgNode.getRemoteCluster() == null) || (aCgNode.getLocalCluster() == null)) {
                return ClientLoader.BUNDLE.getString(
                        SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_MISSING_SITE_MSG);
            }
        } else {
            if (!DRReplicationStateConstant.INACTIVE.equals(aCgNode.getReplicationState())) {
                return ClientLoader.BUNDLE.getString(
                        SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_REPLICATION_ACTIVE_MSG);
            }

            if (CFStateConstant.CF_WAIT.equals(aCgNode.getControlFunctionState()))
               return ClientLoader.BUNDLE.getString(
                        SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);

        }

        // A null result means every check passed.
        return null;
    } //end:: validateStartReplication


    /**
     * Clear all nodes, remove custom nodes.
     */
    public void clearAll() {
        SystemRootNode sysRoot = SystemRootNode.getInstance();
        // The node list is read from the groups table model before that table is cleared, so each
        // stub mapping can still be removed from SystemRootNode; the loop walks from the last node
        // to the first.
        ExtendedElementNode[] nodes = SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes();
        int i = nodes.length;
        while (i-- > 0) {
            //Also removing node from SystemRootNode.
            sysRoot.removeRefAndIdByStub(nodes[i].getStub());
        }
        //Cleaning tables.
        SrCGPairsTableModel.getInstance().removeAllRows();
        // The pairs table is emptied before the groups table.
        SrConsistencyGroupsTableModel.getInstance().removeAllRows();
    }

    /**
     * Initialize the manager: clear all nodes and read them again from the server.
     */
    public void init() {
        // Clearing first matters because readConsistencyGroupsFromServer skips stubs that are
        // already mapped; without it, stale nodes would be kept instead of rebuilt.
        clearAll();
        this.readConsistencyGroupsFromServer();
    }

    /**
     * Return the extended pairs whose primary site is the given site node.
     *
     * @param siteNode the site node to test
     * @return ExtendedPairNode[] array of extended pair for the requested site
     */
    public ExtendedPairNode[] getSiteExtendedPairList(SiteNode siteNode) {
        // Scans every row of the groups table model, keeps only extended pair nodes, and compares
        // each pair's primary site with the given site using equals. Results keep table order, and
        // an empty array means no match.
        ArrayList<ExtendedPairNode> arr = new ArrayList<ExtendedPairNode>();
        ExtendedElementNode extendedPairs[] = SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes();

        for (int i = 0; i < extendedPairs.length; i++) {
            if (!(extendedPairs[i] instanceof ExtendedPairNode)) {
                continue;
            }
            ExtendedPairNode pair = (ExtendedPairNode) extendedPairs[i];
            SiteNode prim = pair.getPair().getPairPrimarySite();
            if (prim.equals(siteNode)) {
                arr.add(pair);
            }
        }
        return arr.toArray(new ExtendedPairNode[arr.size()]);
    }

    /*=============================================================================
     * Manager notification logic
     ============================================================================*/
    SrEventListenerManager.Informer consistencyGroupCreatedInformer =
            new SrEventListenerManager.Informer<DRConsistencyGroupListener, DRConsistencyGroupEvent>() {
        // Each Informer maps the generic fireEvent call onto one listener callback; fireEvent
        // receives the listener class, the event and the informer for the callback to invoke.
        @Override
        public void inform(DRConsistencyGroupListener listener, DRConsistencyGroupEvent event) {
            listener.consistencyGroupCreated(event);
        }
    };

    SrEventListenerManager.Informer consistencyGroupRemovedInformer =
            new SrEventListenerManager.Informer<DRConsistencyGroupListener, DRConsistencyGroupEvent>() {
        @Override
        public void inform(DRConsistencyGroupListener listener, DRConsistencyGroupEvent event) {
            listener.consistencyGroupRemoved(event);
        }
    };

    SrEventListenerManager.Informer consistencyGroupAliasChangedInformer =
            new SrEventListenerManager.Informer<DRConsistencyGroupListener, DRConsistencyGroupEvent>() {
        @Override
        public void inform(DRConsistencyGroupListener listener, DRConsistencyGroupEvent event) {
            listener.consistencyGroupAliasChanged(event);
        }
    };

    SrEventListenerManager.Informer consistencyGroupChangedInformer =
            new SrEventListenerManager.Informer<DRConsistencyGroupListener, DRConsistencyGroupEvent>() {
        @Override
        public void inform(DRConsistencyGroupListener listener, DRConsistencyGroupEvent event) {
            listener.consistencyGroupChanged(event);
        }
    };

    /**
     * The PiT informer is typed on DRPiTListener and DRPiTEvent instead of the group listener and
     * event types.
     */
    SrEventListenerManager.Informer drPiTsParentUpdatedInformer =
            new SrEventListenerManager.Informer<DRPiTListener, DRPiTEvent>() {
        @Override
        public void inform(DRPiTListener listener, DRPiTEvent event) {
            listener.drPiTsParentUpdated(event);
        }
    };

    /**
     * Each fire method wraps the node in a fresh event and passes the listener class alongside the
     * matching informer.
     */
    private void fireExtendedElementCreated(ExtendedElementNode node) {
        DRConsistencyGroupEvent event = new DRConsistencyGroupEvent(node);
        m_listeners.fireEvent(DRConsistencyGroupListener.class, event, consistencyGroupCreatedInformer);
    }

    private void fireExtendedElementRemoved(ExtendedElementNode node) {
        DRConsistencyGroupEvent event = new DRConsistencyGroupEvent(node);
        m_listeners.fireEvent(DRConsistencyGroupListener.class, event, consistencyGroupRemovedInformer);
    }

    private void fireExtendedElementAliasChanged(ExtendedElementNode node) {
        DRConsistencyGroupEvent event = new DRConsistencyGroupEvent(node);
        m_listeners.fireEvent(DRConsistencyGroupListener.class, event, consistencyGroupAliasChangedInformer);
    }

    private void fireExtendedElementChanged(ExtendedElementNode node) {
        DRConsistencyGroupEvent event = new DRConsistencyGroupEvent(node);
        m_listeners.fireEvent(DRConsistencyGroupListener.class, event, consistencyGroupChangedInformer);
    }

    private void firePiTParentUpdated(ExtendedElementNode node) {
        // Unlike the group events, the PiT event also records this manager as its source.
        DRPiTEvent event = new DRPiTEvent(this, node);
        m_listeners.fireEvent(DRPiTListener.class, event, drPiTsParentUpdatedInformer);
    }

    @Override
    public void propagatedStateChanged(PropagatedStateEvent e) {
        RemoteObject obj = e.getStub();
        SrTreeNode node = SystemRootNode.getInstance().getRefByStub(obj);
        // Only group nodes take a status from propagated state; extended pair nodes and unmapped
        // stubs are ignored. The new status is announced as an ordinary changed event.
        if (node != null && (node instanceof ConsistencyGroupNode)) {
            node.setStatus(getSeverity(e.getState()));
            fireExtendedElementChanged((ExtendedElementNode) node);
        }
    }

    /**
     * Private class that creates the consistency group policy
     * nodes, used for any policy type: Merge, Transfer or Replicate
     */
    private class PolicyUtil {
        /**
         * Internal type codes that select which factory method createPolicyNode calls.
         */
        private static final int REPLICATE = 0;
        private static final int MERGE = 1;
        private static final int TRANSFER = 2;

        /**
         * Create a new Replication Policy node for the given remote policy element
         *
         * @param policyElement the Stub to create a Node element to
         * @return The Node of the given Stub
         */
        public PolicyNode createReplicatePolicyNode(Policy policyElement) {

            return createPolicyNode(policyElement, REPLICATE);
        } //end::createReplicatePolicyNode


        /**
         * Create a new Merge Policy node for the given remote policy element
         *
         * @param policyElement the Stub to create a Node element to
         * @return The Node of the given Stub
         */
        public PolicyNode createMergePolicyNode(Policy policyElement) {

            return createPolicyNode(policyElement, MERGE);

        } //end::createMergePolicyNode

        public PolicyNode createTransferPolicyNode(Policy policyElement) {

            return createPolicyNode(policyElement, TRANSFER);

        }

        /**
         * Reads the policy's parameter map once and passes each type only the fields it needs:
         * merge uses the method, replication uses the start time and run interval, and transfer
         * uses all three. An unknown type code returns null, as does a RemoteException or
         * IllegalValueException, logged at error and trace level respectively.
         */
        private PolicyNode createPolicyNode(Policy policyElement, int policyType) {
            try {
                PolicyNode node = null;
                HashMap params = policyElement.getClientParameterList();
                // The method value stays untyped and is passed to the factory exactly as read.
                Object method = params.get(ClientParameterCode.DR_POLICY_METHOD);
                Long runEvery = (Long) params.get(ClientParameterCode.DR_POLICY_RUN_EVERY);
                Long startAtDateAndTime = (Long) params.get(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME);

                if (policyType == MERGE) {
                    node = PolicyFactory.getInstance().createNewMergePolicyNode(policyElement, method);
                    return node;
                }
                else if (policyType == REPLICATE) {
                    node =  PolicyFactory.getInstance().createNewReplicationPolicyNode(policyElement,
                                                        startAtDateAndTime, runEvery);
                    return node;
                }
                else if (policyType == TRANSFER) {
                    node =  PolicyFactory.getInstance().createNewTransferPolicyNode(policyElement, method, startAtDateAndTime, runEvery);

                }

                return  node;
            } catch (RemoteException e) {
                theLogger.error(SrLogCategories.LEGACY, e, new Object[0]);
            }
            catch (IllegalValueException e) {
                theLogger.trace(SrLogCategories.LEGACY, new Object[]{e.getMessage()});
            }
            return null;
        }

    }

}// end::DRConsistencyGroupManager
