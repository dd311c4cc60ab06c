/*
 * Keeps the client's view of asynchronous DR pairs in step with the server. Nodes are built from
 * server parameter maps, registered against their remote stubs in the system root, attached to
 * their consistency group nodes and announced to listeners. init clears the existing rows and then
 * reads the pairs of each loaded consistency group node. After DR discovery completes, server
 * notifications for change, removal and propagated state look the node up by its stub and then
 * update it or drop it, and each of these paths also calls RaidManager.reactToDRPairEvents. The
 * createPair overloads, recover and refreshPiTs turn GUI nodes into identifiers and forward the
 * request to the active object, returning its future.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * This class is responsible for firing GUI events from server events.
 * It also creates and removes asynchronous pair nodes from the tree.
 */

public class DRASyncPairManager extends DRPairManager
{
    // ===========================================================
    // Member
    // ===========================================================

    private static DRASyncPairManager m_theInstance = null;

    /**
     * Shared by all instances; the class is used as a lazily created singleton.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    // ===========================================================
    // Constructors
    // ===========================================================

    private DRASyncPairManager()
    {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two managers.
     */
    public synchronized static DRASyncPairManager getInstance()
    {
        // The first caller builds the instance and every later caller gets that same object; it is
        // never reset.
        if (m_theInstance == null)
            m_theInstance = new DRASyncPairManager();

        return m_theInstance;
    }

    // ============================================================
    // Add/Remove Listeners
    // ============================================================

    public void addDRAsyncPairListener(DRAsyncPairListener aListener)
    {
        // Both listener kinds share m_listeners; fireEvent selects the receivers by the listener
        // class passed to it.
        m_listeners.add(aListener);
    }

    /**
     * Removes from the same inherited listener set that also holds PiT listeners.
     */
    public void removeDRAsyncPairListener(DRAsyncPairListener aListener)
    {
        m_listeners.remove(aListener);
    }

    /**
     * PiT listeners are notified only from prepareAsyncPairNode, and only when the parameter map
     * carries a PiT parent update value.
     */
    public void addDRPiTListener(DRPiTListener aListener)
    {
        m_listeners.add(aListener);
    }

    public void removeDRPiTListener(DRPiTListener aListener)
    {
        m_listeners.remove(aListener);
    }

    // ============================================================
    // Init
    // ============================================================

    public void init()
    {
        // Clearing first means a repeated init reloads the pairs instead of duplicating nodes.
        clearAll();
        // Runs after clearAll, so the table starts empty before the pairs are read back from the
        // server.
        readAsyncPairsFromServer();
    }

    public void clearAll()
    {
        SystemRootNode sysRoot = SystemRootNode.getInstance();
        // The table model hands back the rows it removed, so their stub mappings can be dropped as
        // well.
        DRPairNode[] nodes = SrPairDetailsTableModel.getInstance().removeAllAsyncPairRows();
        // Walks from last to first; an empty array leaves the stub map untouched.
        for (int i = nodes.length; i-- > 0;)
        {
            // With the mapping gone, later server events for these pairs resolve to null, so
            // elementChanged and elementRemove ignore them.
            sysRoot.removeRefAndIdByStub(nodes[i].getStub());
        }
    }

    // ============================================================
    // Discover
    // ============================================================

    protected Object discoverElement()
    {
        // This manager discovers nothing by itself; its pairs are loaded through
        // readAsyncPairsFromServer from the consistency group nodes.
        return null;
    }

    /**
     * Walks the pairs of every consistency group node already in the groups table, so groups must
     * be loaded before this runs. The first RemoteException or IllegalValueException ends the
     * whole walk. Pairs not yet reached get no node: remote failures are logged as errors, illegal
     * values only traced.
     */
    public void readAsyncPairsFromServer()
    {
        try
        {
            ExtendedElementNode[] cgNodes = SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes();
            // Groups are visited from last to first, and the pairs inside each group are visited
            // the same way, so nodes are created in reverse table order.
            for (int i = cgNodes.length; i-- > 0;)
            {
                DRAsyncPair pairs[] = cgNodes[i].getPairsStubs();
                for (int j = pairs.length; j-- > 0;)
                {
                    // Each pair costs one remote call for its parameter map. createPairNode fills
                    // the node from this map and attaches it to its group.
                    HashMap params = pairs[j].getClientParameterList();
                    createPairNode(pairs[j], params);
                }
            }
        }
        catch (RemoteException e)
        {
        	theLogger.error(SrLogCategories.LEGACY, e);
        }
        catch (IllegalValueException e)
        {
        	theLogger.trace(SrLogCategories.LEGACY, e.getMessage());
        }
    }

    // ============================================================
    // Events
    // ============================================================

    public void elementChanged(CommunicationEvent evt)
    {
        Object element = evt.getElement();
        // Events that arrive before DR discovery completes are ignored.
        if (!DRManager.getInstance().isDRDiscoveryCompleted()) return;
        // The cast assumes that this manager only receives asynchronous pair elements.
        DRAsyncPair asyncPair = (DRAsyncPair) element;
        // Changes for a pair with no registered node are ignored.
        DRASyncPairNode asyncPairNode = (DRASyncPairNode) SystemRootNode.getInstance().getRefByStub(asyncPair);
        if (asyncPairNode == null) return;
        // The node is refilled from the event's parameter map, so addASyncPair on the group runs
        // again on every change.
        prepareAsyncPairNode(asyncPairNode, getParameterList(evt));
        // Listeners are told only after the node holds the new values.
        fireAsyncPairChanged(asyncPairNode);
    }

    public void elementRemove(CommunicationEvent evt)
    {
        RemoteObject element = evt.getElement();
        if (!DRManager.getInstance().isDRDiscoveryCompleted()) return;
        // The mapping is removed at the end, so a second removal event for the same pair finds no
        // node and does nothing.
        DRASyncPairNode node = (DRASyncPairNode) SystemRootNode.getInstance().getRefByStub(element);
        if (node != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "DRPairManager: pair removed");
            // Order matters: the node is detached from its group and listeners are told while the
            // stub still maps to it. The mapping is removed last.
            ExtendedElementNode pairCG = node.getConsistencyGroup();
            pairCG.removeASyncPair(node);
            // The RAID side reacts after the pair has left its group but before the removal
            // listeners run.
            RaidManager.getInstance().reactToDRPairEvents();
            fireAsyncPairRemoved(node);
            // Base class removal handling runs while the stub still resolves to this node.
            super.elementRemove(evt);
            SystemRootNode.getInstance().removeRefAndIdByStub(element);
        }
    }

    // ===========================================================
    // Setup PairNode Data
    // ===========================================================

    protected DRPairNode createPairNode(DRPair aPair, HashMap clientParams) throws RemoteException
    {
        // The cast assumes callers pass only asynchronous pairs.
        DRAsyncPair pair = (DRAsyncPair) aPair;
        DRASyncPairNode asyncPairNode = new DRASyncPairNode(pair);
        // The node is filled and added to its group before its stub is mapped. Any PiT parent
        // update event fired while it is filled comes before the node can be looked up by stub.
        prepareAsyncPairNode(asyncPairNode, clientParams);

        // getSeverity turns the pair's propagated state, fetched remotely, into the node status. A
        // RemoteException from that call leaves the node unregistered, although it is already
        // attached to its group.
        asyncPairNode.setStatus(getSeverity(pair.getPropagatedState()));
        // From this point, server events for this pair resolve to this node.
        SystemRootNode.getInstance().putRefAndStub(pair, asyncPairNode);
        fireAsyncPairCreated(asyncPairNode);
        // The RAID side is told after the created listeners run, which is the reverse of the order
        // used on removal.
        RaidManager.getInstance().reactToDRPairEvents();
        return asyncPairNode;
    }

    /**
     * Fills the node from the server parameter map. Referenced volumes and the group are resolved
     * through their stubs, and an unmapped stub yields a null reference on the node. The group
     * stub must resolve, since addASyncPair is called on it at the end.
     */
    protected void prepareAsyncPairNode(DRASyncPairNode aAsyncPairNode, HashMap clientParams)
    {
        super.preparePairNode(aAsyncPairNode, clientParams);
        // Each value is read by its parameter code, and a missing code yields null.
        DRAbstractConsistencyGroup extendedElement = (DRAbstractConsistencyGroup) clientParams
                .get(ClientParameterCode.DR_ASYNC_PAIR_CONSISTENCY_GROUP);
        ExtendedElementNode exNode = (ExtendedElementNode) SystemRootNode.getInstance()
                .getRefByStub(extendedElement);
        JournalVolume priJournalVol = (JournalVolume) clientParams.get(
        		ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_JOURNAL_VOLUME);
        JournalVolumeNode priJournalNode = (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(priJournalVol);
        JournalVolume secJournalVol = (JournalVolume) clientParams.get(
        		ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_JOURNAL_VOLUME);
        JournalVolumeNode secJournalNode = (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(secJournalVol);
        SnapshotVolume priSnapshotVol = (SnapshotVolume) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME);
        SnapshotVolumeNode priSnapshotNode = (SnapshotVolumeNode) SystemRootNode.getInstance()
                .getRefByStub(priSnapshotVol);
        SnapshotVolume secSnapshotVol = (SnapshotVolume) clientParams
                .get(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME);
        SnapshotVolumeNode secSnapshotNode = (SnapshotVolumeNode) SystemRootNode.getInstance()
                .getRefByStub(secSnapshotVol);
        RemoteObject offlineLocalCopyVol = (RemoteObject) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_OFFLINE_LOCAL_COPY);
        VolumeTreeNode offlineLocalCopyNode = (VolumeTreeNode) SystemRootNode.getInstance()
                .getRefByStub(offlineLocalCopyVol);
        // Each BigInteger below is narrowed with longValue, which keeps only its low 64 bits.
        BigInteger pendingData = (BigInteger) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_PENDING_DATA);
        BigInteger pendingPits = (BigInteger) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
        BigInteger notReplicatedPits = (BigInteger) clientParams
                .get(ClientParameterCode.DR_ASYNC_PAIR_NOT_REPLICATED_PITS);
        BigInteger notReplicatedData = (BigInteger) clientParams
                .get(ClientParameterCode.DR_ASYNC_PAIR_NOT_REPLICATED_DATA);
        BigInteger notMergedPits = (BigInteger) clientParams
                .get(ClientParameterCode.DR_ASYNC_PAIR_NOT_MERGED_PITS);
        SrBITSConstant replState = (SrBITSConstant) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE);
        Long lastMerge = (Long) clientParams.get(ClientParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
        // Only whether this value is present is used here; the value itself is never read.
        BigInteger lastPitUpdate = (BigInteger) clientParams.get(ClientParameterCode.DR_PIT_PARENT_LAST_UPDATE);

        if (lastPitUpdate != null)
        {
            // Fires before the fields below are updated, so listeners still see the previous
            // values.
            firePiTParentUpdated(aAsyncPairNode);
        }

        // Pending data and pending PiTs must be present in the map. The three counts that follow
        // default to 0 when absent.
        aAsyncPairNode.setPendingData(new Long(pendingData.longValue()));
        aAsyncPairNode.setPendingPits(new Long(pendingPits.longValue()));
        // For example, a map without NOT_REPLICATED_PITS sets the count to 0 instead of keeping
        // the node's previous value.
        aAsyncPairNode.setNotReplicatedPits(notReplicatedPits != null? new Long(notReplicatedPits.longValue()): new Long (0));
        aAsyncPairNode.setNotReplicatedData(notReplicatedData != null? new Long(notReplicatedData.longValue()): new Long (0));
        aAsyncPairNode.setNotMergedPits(notMergedPits != null? new Long(notMergedPits.longValue()): new Long (0));
        aAsyncPairNode.setConsistencyGroup(exNode);
        // Unlike the counts, an unresolved reference overwrites the node's previous link with
        // null.
        aAsyncPairNode.setPrimaryJournal(priJournalNode);
        aAsyncPairNode.setSecondaryJournal(secJournalNode);
        aAsyncPairNode.setPrimarySnapshot(priSnapshotNode);
        aAsyncPairNode.setSecondarySnapshot(secSnapshotNode);
        aAsyncPairNode.setOfflineLocalCopy(offlineLocalCopyNode);
        // The last merge time is stored as given, null included.
        aAsyncPairNode.setLastMerge(lastMerge);
        
        // While ambiguity is flagged, the server's replication state is not applied to a node in
        // planned failover or fallback, so the locally held state is kept. Otherwise the state is
        // always applied.
        Boolean ambiguityState = (Boolean) clientParams.get(ClientParameterCode.DR_AMBIGUITY);
        // The null check comes before unboxing, so a missing flag counts the same as false.
        if (ambiguityState != null && ambiguityState)
        {
        	// For example, with ambiguity set, a node in planned failover keeps its old state,
        	// while a node in neither state takes the new one.
        	if (!aAsyncPairNode.isInPlannedFailoverState() && !aAsyncPairNode.isInFallbackState())
        		aAsyncPairNode.setReplicationState(replState);
        }
        else
        	aAsyncPairNode.setReplicationState(replState);
        // This runs on creation and again on each change event for the pair.
        exNode.addASyncPair(aAsyncPairNode);
    }

    /**
     * Tells the base class which parameter carries this pair type's replication state.
     */
    protected ClientParameterCode getReplicationStateCode()
    {
        return ClientParameterCode.DR_ASYNC_PAIR_REPLICATION_STATE;
    }

    // ============================================================
    // Fire Events
    // ============================================================

    SrEventListenerManager.Informer asyncPairChangedInformer = new SrEventListenerManager.Informer<DRAsyncPairListener, DRAsyncPairEvent>()
    {
        // Each informer maps one listener callback onto the generic fireEvent dispatch. The
        // listener class passed with it selects which registered listeners are called.
        public void inform(DRAsyncPairListener listener, DRAsyncPairEvent anEvent)
        {
            listener.asyncPairChanged(anEvent);
        }
    };

    private void fireAsyncPairChanged(DRASyncPairNode aAsnycPairNode)
    {
        // Each fire wraps the node in a new event object.
        DRAsyncPairEvent event = new DRAsyncPairEvent(aAsnycPairNode);
        m_listeners.fireEvent(DRAsyncPairListener.class, event, asyncPairChangedInformer);
    }

    SrEventListenerManager.Informer asyncPairCreatedInformer = new SrEventListenerManager.Informer<DRAsyncPairListener, DRAsyncPairEvent>()
    {
        public void inform(DRAsyncPairListener listener, DRAsyncPairEvent anEvent)
        {
            listener.asyncPairCreated(anEvent);
        }
    };

    private void fireAsyncPairCreated(DRASyncPairNode aAsnycPairNode)
    {
        DRAsyncPairEvent event = new DRAsyncPairEvent(aAsnycPairNode);
        // Fired from createPairNode once the stub mapping exists.
        m_listeners.fireEvent(DRAsyncPairListener.class, event, asyncPairCreatedInformer);
    }

    SrEventListenerManager.Informer asyncPairRemovedInformer = new SrEventListenerManager.Informer<DRAsyncPairListener, DRAsyncPairEvent>()
    {
        public void inform(DRAsyncPairListener listener, DRAsyncPairEvent anEvent)
        {
            listener.asyncPairRemoved(anEvent);
        }
    };

    private void fireAsyncPairRemoved(DRASyncPairNode aAsnycPairNode)
    {
        DRAsyncPairEvent event = new DRAsyncPairEvent(aAsnycPairNode);
        // Fired from elementRemove while the stub still resolves to the node.
        m_listeners.fireEvent(DRAsyncPairListener.class, event, asyncPairRemovedInformer);
    }

    SrEventListenerManager.Informer drPiTsParentUpdatedInformer = new SrEventListenerManager.Informer<DRPiTListener, DRPiTEvent>()
    {
        public void inform(DRPiTListener listener, DRPiTEvent anEvent)
        {
            listener.drPiTsParentUpdated(anEvent);
        }
    };

    private void firePiTParentUpdated(DRASyncPairNode aAsnycPairNode)
    {
        // Unlike the pair events, the PiT event also carries this manager as its source.
        DRPiTEvent event = new DRPiTEvent(this,aAsnycPairNode);
        m_listeners.fireEvent(DRPiTListener.class, event, drPiTsParentUpdatedInformer);
    }

    // ============================================================
    // Methods for GUI
    // ============================================================

    public SrFuture<Void> createPair(DRPairInitialSyncTypeConstant aInitialSynTypeConstant, 
    		VolumeTreeNode aIntiator, VolumeTreeNode aTarget,
    		String aIntiatorAdapterPort, Integer anInitiatorLUN, String aTargetAdapterPort, Integer aTargetLUN,
            SnapshotVolumeNode aSnapshotInitiator, SnapshotVolumeNode aSnapshotTarget,
            HashMap aSnapVolCreationValues, JournalVolumeNode aJournalInitiator,
            JournalVolumeNode aJournalTarget, ConsistencyGroupNode cgNode)
    {
        // Existing group variant: it passes null for the alias and for all three policies. With a
        // null cgNode it falls to the last branch of the private method and sends null policies.
        return createPair(aInitialSynTypeConstant, aIntiator, aTarget,
        		aIntiatorAdapterPort, anInitiatorLUN, aTargetAdapterPort, aTargetLUN,
                aSnapshotInitiator, aSnapshotTarget, aSnapVolCreationValues, aJournalInitiator,
                aJournalTarget, null, cgNode, null, null, null);
    }

    /**
     * Pair that creates a new consistency group named cgAlias, with the given policies.
     */
    public SrFuture<Void> createPair(DRPairInitialSyncTypeConstant aInitialSynTypeConstant, 
    		VolumeTreeNode aIntiator, VolumeTreeNode aTarget, 
    		String aIntiatorAdapterPort, Integer anInitiatorLUN, String aTargetAdapterPort, Integer aTargetLUN,
            SnapshotVolumeNode aSnapshotInitiator, SnapshotVolumeNode aSnapshotTarget,
            HashMap aSnapVolCreationValues, JournalVolumeNode aJournalInitiator,
            JournalVolumeNode aJournalTarget, String cgAlias, HashMap aReplicationPolicy,
            HashMap aTransferPolicy, HashMap aMergePolicy)
    {
        // Alias variant: it passes null for the group node, so the alias branch is taken whenever
        // cgAlias is non-null.
        return createPair(aInitialSynTypeConstant, aIntiator, aTarget,
        		aIntiatorAdapterPort, anInitiatorLUN, aTargetAdapterPort, aTargetLUN,
        		aSnapshotInitiator, aSnapshotTarget, aSnapVolCreationValues, aJournalInitiator,
                aJournalTarget, cgAlias, null, aReplicationPolicy, aTransferPolicy, aMergePolicy);

    }

    /**
     * Pair sent with policies but with neither a group node nor an alias.
     */
    public SrFuture<Void> createPair(DRPairInitialSyncTypeConstant aInitialSynTypeConstant,
    		VolumeTreeNode aIntiator, VolumeTreeNode aTarget, 
    		String aIntiatorAdapterPort, Integer anInitiatorLUN, String aTargetAdapterPort, Integer aTargetLUN,
            SnapshotVolumeNode aSnapshotInitiator, SnapshotVolumeNode aSnapshotTarget,
            HashMap aSnapVolCreationValues, JournalVolumeNode aJournalInitiator,
            JournalVolumeNode aJournalTarget, HashMap aReplicationPolicy,
            HashMap aTransferPolicy, HashMap aMergePolicy)
    {
        // With both the group node and the alias null, only the last branch of the private method
        // can be reached.
        return createPair(aInitialSynTypeConstant, aIntiator, aTarget,
        		aIntiatorAdapterPort, anInitiatorLUN, aTargetAdapterPort, aTargetLUN,
                aSnapshotInitiator, aSnapshotTarget, aSnapVolCreationValues, aJournalInitiator,
                aJournalTarget, null, null, aReplicationPolicy, aTransferPolicy, aMergePolicy);

    }
    
    /**
     * Source, target and both journal nodes are required. Snapshot nodes are optional and are
     * passed as null ids.
     */
    private SrFuture<Void> createPair(DRPairInitialSyncTypeConstant aInitialSynTypeConstant, 
    		VolumeTreeNode<?> aIntiator,
    		VolumeTreeNode<?> aTarget, 
    		String aIntiatorAdapterPort, Integer anInitiatorLUN, String aTargetAdapterPort, Integer aTargetLUN,
            SnapshotVolumeNode aSnapshotInitiator, SnapshotVolumeNode aSnapshotTarget,
            HashMap aSnapVolCreationValues, JournalVolumeNode aJournalInitiator,
            JournalVolumeNode aJournalTarget, String cgAlias, ConsistencyGroupNode cgNode,
            HashMap aReplicationPolicy, HashMap aTransferPolicy, HashMap aMergePolicy)
    {
    	// This stays null when no group node is given, which rules out the first branch below.
    	String cgHashKey = null;
    	// The group node's identifier is used as the group key.
    	if (cgNode != null)
    		cgHashKey = cgNode.getIdentifier();
    	
        CommKeyClassId primaryId = aIntiator.getIdentifier();
        CommKeyClassId secondaryId = aTarget.getIdentifier();
        CommKeyClassId primaryJournalId = aJournalInitiator.getIdentifier();
        CommKeyClassId secondaryJournalId = aJournalTarget.getIdentifier();
        // Identifiers for missing snapshots are sent as null.
        CommKeyClassId primarySnapshotId = null;
        if (aSnapshotInitiator != null)
            primarySnapshotId = aSnapshotInitiator.getIdentifier();
        CommKeyClassId secondarySnapshotId = null;

        if (aSnapshotTarget != null)
        {
            secondarySnapshotId = aSnapshotTarget.getIdentifier();
        }
        else if (aSnapVolCreationValues != null)
        {
            // Used only when no target snapshot exists. The map's VOLUME_CHILDREN entry must then
            // hold a volume node, and it is replaced in the caller's own map by an array holding
            // just that node's identifier.
            VolumeTreeNode<?> snapshotChild = (VolumeTreeNode<?>) aSnapVolCreationValues.get(ClientParameterCode.VOLUME_CHILDREN);
            aSnapVolCreationValues.put(ClientParameterCode.VOLUME_CHILDREN,
                    new CommKeyClassId[] { snapshotChild.getIdentifier() });
        }

        // Precedence: an existing group node wins over an alias, and an alias wins over no group.
        if (cgHashKey != null)
        {
            // Only the group key is sent. For example, if both a group node and an alias are
            // given, the alias and the policies are dropped.
            return ClientAOImpl.getInstance().createAsyncPair(
                    aInitialSynTypeConstant, 
                    primaryId,
                    secondaryId, 
                    aIntiatorAdapterPort, 
                    anInitiatorLUN, 
                    aTargetAdapterPort, 
                    aTargetLUN, 
                    primarySnapshotId,
                    secondarySnapshotId, 
                    aSnapVolCreationValues, 
                    primaryJournalId,
                    secondaryJournalId,cgHashKey);
        }
        else if (cgAlias != null)
        {
            // Sends the alias together with the three policy maps, and the server is asked to make
            // the new group.
            return ClientAOImpl.getInstance().createAsyncPair(
                    aInitialSynTypeConstant,
                    primaryId, 
                    secondaryId, 
                    aIntiatorAdapterPort, 
                    anInitiatorLUN, 
                    aTargetAdapterPort, 
                    aTargetLUN, 
                    primarySnapshotId,
                    secondarySnapshotId, 
                    aSnapVolCreationValues, 
                    primaryJournalId,
                    secondaryJournalId,
                    cgAlias, aReplicationPolicy, 
                    aTransferPolicy, 
                    aMergePolicy);
        }

        // Neither a key nor an alias is given, so only the policies travel with the request.
        return ClientAOImpl.getInstance().createAsyncPair(aInitialSynTypeConstant, 
                primaryId, 
                secondaryId, 
                aIntiatorAdapterPort, 
                anInitiatorLUN, 
                aTargetAdapterPort, 
                aTargetLUN, 
                primarySnapshotId,
                secondarySnapshotId, 
                aSnapVolCreationValues, 
                primaryJournalId,
                secondaryJournalId,
                aReplicationPolicy, 
                aTransferPolicy,
                aMergePolicy);
    }

    /**
     * Only async pair nodes react; events with a null stub or for other node types are ignored.
     */
    public void propagatedStateChanged(PropagatedStateEvent e)
    {
        RemoteObject obj = e.getStub();
        if (obj == null)
            return;
        SrTreeNode node= SystemRootNode.getInstance().getRefByStub(obj);

        // The instanceof test also rejects null, so only registered asynchronous pair nodes go on.
        if (node != null && node instanceof DRASyncPairNode)
        {
            // The status comes from the state carried in the event, with no remote call.
            node.setStatus(getSeverity(e.getState()));
            RaidManager.getInstance().reactToDRPairEvents();
            fireAsyncPairChanged((DRASyncPairNode) node);
        }
    }

    /**
     * The pair and the new target are required; their identifiers are read without a null check.
     */
    public SrFuture<Void> recover(DRASyncPairNode aAsyncPairNode, VolumeTreeNode<?> aNewTarget, SnapshotVolumeNode aSnapshot, JournalVolumeNode aJournalVolumeNode)
    {
        // Snapshot and journal are optional and are sent as null ids when absent.
        return ClientAOImpl.getInstance().recover(aAsyncPairNode.getIdentifier(), 
                aNewTarget.getIdentifier(), 
                aSnapshot != null? aSnapshot.getIdentifier() : null,
                aJournalVolumeNode != null? aJournalVolumeNode.getIdentifier():null);
    }
    
    public SrFuture<Void> refreshPiTs(Collection<DRASyncPairNode> aSelectedAsyncPairs) 
    {
    	// Identifiers keep the collection's iteration order; an empty selection still sends an
    	// empty request.
    	Collection<String> identifiers = new ArrayList<String>(aSelectedAsyncPairs.size());
    	for (DRASyncPairNode manasyncPair : aSelectedAsyncPairs)
    	{
    		// Identifiers are read from the local nodes, so building this list needs no remote
    		// call.
    		identifiers.add(manasyncPair.getIdentifier());
    	}
        return ClientAOImpl.getInstance().refreshPiTs(identifiers);
    }
  
}
