/*
 * Singleton that mirrors the server's synchronous replication pairs as DRSyncPairNode objects in
 * SystemRootNode's stub-to-node map. init clears old nodes and then rebuilds one node per server
 * pair, firing a created event for each. Server change and remove events refresh or drop nodes and
 * notify DRSyncPairListeners, but only after DR discovery has completed. Propagated-state events
 * update node status. Create, change and recover requests are sent through ClientAOImpl and return
 * futures.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;

/**
 * This class represents manager of the sync DR pairs.
 */
public class DRSyncPairManager extends DRPairManager
{
    /**
     * Created lazily in getInstance, which is synchronized so concurrent first calls share one
     * instance.
     */
    private static DRSyncPairManager m_theInstance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Each informer maps the generic fireEvent call to one listener method; one informer exists
     * per event kind (changed, created, removed).
     */
    SrEventListenerManager.Informer syncPairChangedInformer = new SrEventListenerManager.Informer<DRSyncPairListener, DRSyncPairEvent>()
    {
        public void inform(DRSyncPairListener listener, DRSyncPairEvent event)
                {
            listener.syncPairChanged(event);

        }
    };

    SrEventListenerManager.Informer syncPairCreatedInformer = new SrEventListenerManager.Informer<DRSyncPairListener, DRSyncPairEvent>()
    {
        public void inform(DRSyncPairListener listener, DRSyncPairEvent event)
        {
            listener.syncPairCreated(event);

        }
    };

    SrEventListenerManager.Informer syncPairRemovedInformer = new SrEventListenerManager.Informer<DRSyncPairListener, DRSyncPairEvent>()
    {
        public void inform(DRSyncPairListener listener, DRSyncPairEvent event)
        {
            listener.syncPairRemoved(event);

        }
    };


    /**
     * Private, so getInstance is the only way to get the manager.
     */
    private DRSyncPairManager()
    {
    }

    public static synchronized DRSyncPairManager getInstance()
    {

        if (null == m_theInstance)
        {
            m_theInstance = new DRSyncPairManager();
        }

        return m_theInstance;
    }

    /* *************************************************************
     * ***************START OF SYNC PAIR EVENT HANDLING***************
     * ************************************************************
     */

    /**
     * Adds DRSyncPairListener to this object.
     *
     * @param listener
     * @see #removeDRSyncPairListener
     */
    public void addDRSyncPairListener(DRSyncPairListener listener)
    {
        // m_listeners is not declared here, so it is inherited; removal goes through the same set.
        m_listeners.add(listener);
    }

    /**
     * Removes DRSyncPairListener from this object.
     *
     * @param listener
     * @see #addDRSyncPairListener
     */
    public void removeDRSyncPairListener(DRSyncPairListener listener)
    {
        m_listeners.remove(listener);
    }

    public void init()
    {
        // Clearing first removes stale nodes and table rows from any earlier load, so reading
        // again does not leave duplicates.
        clearAll();
        readSyncPairsFromServer();
    }

    public void clearAll()
    {
        SystemRootNode sysRoot = SystemRootNode.getInstance();

        // The table model returns the rows it removed; dropping each stub's mapping keeps
        // getRefByStub from returning those nodes later.
        DRPairNode[] nodes = SrPairDetailsTableModel.getInstance().removeAllSyncPairRows();
        // Counts down from the length; an empty array runs no iterations.
        for (int i = nodes.length; i-- > 0;)
        {
            sysRoot.removeRefAndIdByStub(nodes[i].getStub());
        }


    }

    public void readSyncPairsFromServer()
    {
        try
        {
            SystemRootNode sysRootNode = SystemRootNode.getInstance();
            DRRoot drRoot = sysRootNode.getDRRootStub();
            DRSyncPair[] pairs = drRoot.getSyncPairs();
            for (int i = pairs.length; i-- > 0;)
            {
                // A RemoteException on one pair ends the whole loop and is logged as an error;
                // nodes created before it remain. An IllegalValueException is only traced.
                createPairNode(pairs[i], pairs[i].getClientParameterList());
            }
        }
        catch (RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re);
        }
        catch (IllegalValueException re)
        {
            theLogger.trace(SrLogCategories.LEGACY, re.getMessage());
        }
    }

    /**
     * No element is discovered by this manager.
     *
     * @return null
     */
    @Override
    protected Object discoverElement()
    {
        return null;
    }

    @Override
    public void elementChanged(CommunicationEvent e)
    {
        Object element = e.getElement();

        // Events that arrive before discovery completes are ignored.
        if (!DRManager.getInstance().isDRDiscoveryCompleted())
        {
            return;
        }

        // Assumes the element is a DRSyncPair; a stub with no registered node is ignored.
        DRSyncPair pair = (DRSyncPair) element;
        DRSyncPairNode syncPairNode = (DRSyncPairNode) SystemRootNode.getInstance().getRefByStub(pair);
        if (syncPairNode == null)
        {
            return;
        }

        // Refreshes the node's fields from the event's parameters before listeners are told, so
        // they see the new values.
        prepareSyncPairNode(syncPairNode, getParameterList(e));

        fireSyncPairChanged(syncPairNode);
    }

    @Override
    public void elementRemove(CommunicationEvent e)
    {
        RemoteObject element = e.getElement();

        if (!DRManager.getInstance().isDRDiscoveryCompleted())
        {
            return;
        }

        DRSyncPairNode node = (DRSyncPairNode) SystemRootNode.getInstance().getRefByStub(element);
        if (node != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "DRPairManager: pair removed");

            // The RAID manager reacts and listeners are told before the base handling, and the
            // stub mapping is removed last, so the node still resolves during those calls.
            RaidManager.getInstance().reactToDRPairEvents();
            fireSyncPairRemoved(node);
            super.elementRemove(e);
            SystemRootNode.getInstance().removeRefAndIdByStub(element);
        }
    }

    @Override
    protected DRPairNode createPairNode(DRPair pair, HashMap clientParams) throws RemoteException
    {
        DRSyncPair syncPair = (DRSyncPair) pair;

        DRSyncPairNode node = new DRSyncPairNode(syncPair);
        // The node is filled, registered and given its status before the created event, so
        // listeners see a complete node.
        prepareSyncPairNode(node, clientParams);

        SystemRootNode.getInstance().putRefAndStub(syncPair, node);
        node.setStatus(getSeverity(pair.getPropagatedState()));
        fireSyncPairCreated(node);

        RaidManager.getInstance().reactToDRPairEvents();

        return node;
    }

    private void prepareSyncPairNode(DRSyncPairNode node, HashMap clientParams)
    {
        super.preparePairNode(node, clientParams);
        // Read under the sync-pair code; if it is absent the state becomes null and both
        // replication-state checks on the node return false.
        SrBITSConstant replState = (SrBITSConstant) clientParams.get(ClientParameterCode.DR_SYNC_PAIR_REPLICATION_STATE);
        node.setReplicationState(replState);
    }

    @Override
    protected ClientParameterCode getReplicationStateCode()
    {
        return ClientParameterCode.DR_SYNC_PAIR_REPLICATION_STATE;
    }

    private void fireSyncPairChanged(DRSyncPairNode node)
    {
        DRSyncPairEvent event = new DRSyncPairEvent(node);
        m_listeners.fireEvent(DRSyncPairListener.class, event, syncPairChangedInformer);
    }

    private void fireSyncPairCreated(DRSyncPairNode node)
    {
        DRSyncPairEvent event = new DRSyncPairEvent(node);
        m_listeners.fireEvent(DRSyncPairListener.class, event, syncPairCreatedInformer);
    }

    private void fireSyncPairRemoved(DRSyncPairNode node)
    {
        DRSyncPairEvent event = new DRSyncPairEvent(node);
        m_listeners.fireEvent(DRSyncPairListener.class, event, syncPairRemovedInformer);
    }

    /* *************************************************************
     * ***************END OF SYNC PAIR EVENT HANDLING***************
     * ************************************************************
     */
    public SrFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant initialSyncType, VolumeTreeNode<?> primaryVolume, VolumeTreeNode<?> secondaryVolume,
            String localTarget, Integer localLun, String remoteTarget, Integer remoteLun)
    {
        // Only the volume identifiers are sent; the node objects stay on the client.
        return ClientAOImpl.getInstance().createSyncPair(initialSyncType, primaryVolume.getIdentifier(), secondaryVolume.getIdentifier(), localTarget, localLun, remoteTarget, remoteLun);
    }

    @Override
    public void propagatedStateChanged(PropagatedStateEvent e)
    {
        RemoteObject obj = e.getStub();
        SrTreeNode node = SystemRootNode.getInstance().getRefByStub(obj);
        // The instanceof check limits handling to sync pairs, since these events may carry stubs
        // of other node types.
        if (node != null && node instanceof DRSyncPairNode)
        {
            node.setStatus(getSeverity(e.getState()));
            RaidManager.getInstance().reactToDRPairEvents();
            fireSyncPairChanged((DRSyncPairNode) node);
        }
    }

    public SrFuture<Void> changeSyncPair(DRSyncPairNode node, HashMap params)
    {
        // Wraps the single identifier in a one-element set; params are passed unchanged.
        return ClientAOImpl.getInstance().changeElements(Collections.singleton(node.getIdentifier()), params);
    }

    public SrFuture<Void> recover(DRSyncPairNode node, VolumeTreeNode<?> volume)
    {
        // Sends the pair and volume identifiers; the returned future reports completion.
        return ClientAOImpl.getInstance().recover(node.getIdentifier(), volume.getIdentifier());
    }

}
