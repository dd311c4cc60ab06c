/*
 * Keeps the client's view of a cluster's copy operations (offline copies, mirror syncs and
 * snapshot restores) in step with the server, and answers whether a volume may take part in a new
 * one. Server events arrive through elementCreate, elementChanged and elementRemove. Each one
 * resolves the remote stub to a CopyOperationNode through the SystemRootNode ref/stub map, updates
 * the node, shows a transient notice when an operation is first seen or leaves an active state,
 * and then tells CopyOperationListeners through the inherited m_listeners. The
 * getXOperationsFromServer methods pull the current lists from the cluster's remote copy manager
 * and build nodes through the same createNodeFromStub path. Commands go to ClientAOImpl and return
 * futures. The isInvolved and isLegitimate queries read the offline-copy and mirror-sync table
 * models and the cluster snapshot map, so their answers are only as current as those models.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.logic.volume.copy.MirrorSyncOperation;
import com.talbenor.nms.server.logic.volume.copy.OfflineCopyOperation;
import com.talbenor.nms.server.logic.volume.copy.RestoreOperation;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 * Single shared manager, reached only through getInstance because the constructor is private.
 */
public class CopyOperManager extends ElementManager
{
    /**
     * Created lazily on the first getInstance call and kept for the life of the client.
     */
    private static CopyOperManager theInstance = null;
	private static SrLogger theLogger = SrLogger.getLogger();

    private CopyOperManager()
    {

    }

    /**
     * Synchronized so that two threads making the first call at the same moment cannot build two
     * managers. Every later call returns the cached instance.
     */
    public static synchronized CopyOperManager getInstance()
    {
        if(theInstance == null)
        {
            theInstance = new CopyOperManager();
        }
        return theInstance;
    }

    /**
     * A registered listener receives all four event kinds: get-all requests, creates, changes and
     * removes.
     */
    public void addCopyOperationListener(CopyOperationListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeCopyOperationListener(CopyOperationListener listener)
    {
        m_listeners.remove(listener);
    }

    /**
     * Returns null. Nodes here are built from server events and from the getXOperationsFromServer
     * methods instead.
     */
    @Override
    protected Object discoverElement()
    {
        return null;
    }

    /**
     * Makes no server call itself. It fires a get-all event that carries the cluster stub, and the
     * listeners do the fetching.
     */
    public void getAllCopyOpersFromServer(ClusterNode clusterNode)
    {
        fireGetAllCopyOperations(clusterNode);
    }

    /**
     * Builds the node before listeners hear about it, so a listener on the create event can
     * already resolve the stub to the node.
     */
    @Override
    public void elementCreate(CommunicationEvent e)
    {
        Object element = e.getElement();
        // Events that arrive while the cluster is still in discovery are dropped without a node
        // being built.
        if(isClusterInDiscovery(element))
        {
            return;
        }
        // A create for an element that is already known is ignored, so a repeated create never
        // yields a second node or a second notice.
        if(alreadyExist(element))
        {
            return;
        }
        try
        {
            // The element must be a CopyOperation. Only RemoteException is caught below, so any
            // other failure reaches the caller.
            CopyOperation oper = (CopyOperation)element;
            CopyOperationNode node = createNodeFromStub(oper, getParameterList(e));
            // A null old status makes the notice logic act on the current status alone. An
            // operation first seen already at END_OK shows its completion notice, and one first
            // seen while OPERATING shows nothing.
            invokeTransientWindowCopyOperation(null, node.getCopyStatus(), node);
            fireCopyOperationCreated(node);
        }
        catch(RemoteException re)
        {
              // On a remote failure the event is only logged. No node is registered and no
              // listener is told.
              theLogger.error(SrLogCategories.EXCEPTION, re);
        }
    }

    /**
     * Takes each field from the event parameters and falls back to a remote call on the stub when
     * a field is absent. The getXOperationsFromServer methods pass null params, which leaves the
     * stub as the main source. Status and type may arrive either as Integer codes or as their
     * final form, and both are normalized before the node is built. The concrete node class
     * follows the stub's runtime type, and the finished node is registered in the ref/stub map.
     */
    private CopyOperationNode createNodeFromStub(CopyOperation oper, HashMap params) throws RemoteException
    {
        SystemRootNode rootNode = SystemRootNode.getInstance();

        RemoteObject copySrcNode = (RemoteObject)getObjectForParam(params, ClientParameterCode.COPY_OPERATION_SRC, true);
        RemoteObject copyDstNode = (RemoteObject)getObjectForParam(params, ClientParameterCode.COPY_OPERATION_DST, true);
        RemoteObject copyVSwitch = (RemoteObject)getObjectForParam(params, ClientParameterCode.VSWITCH_ID, true);
        Object copyPercentage = getObjectForParam(params, ClientParameterCode.COPY_OPERATION_PERCENTAGE_COPIED, true);
        Object copyStatus = getObjectForParam(params, ClientParameterCode.COPY_OPERATION_OPER_STATUS, true);
        Object copyTypeName = getObjectForParam(params, ClientParameterCode.COPY_OPERATION_TYPE, true);

        // Each missing parameter costs one remote call on the stub, and any of these calls may
        // throw RemoteException to the caller.
        if(copySrcNode == null)
        {
            copySrcNode = oper.getCopySrcNode();
        }
        if(copyDstNode == null)
        {
            copyDstNode = oper.getCopyDstNode();
        }
        if(copyVSwitch == null)
        {
            copyVSwitch = oper.getCopyVSwitch();
        }
        if(copyPercentage == null)
        {
            copyPercentage = oper.getCopyPercentage();
        }
        if(copyStatus == null)
        {
            copyStatus = oper.getCopyStatus();
        }
        if(copyTypeName == null)
        {
            copyTypeName = oper.getCopyTypeName();
        }

        // Remote stubs for the source, destination and vswitch are turned into the client nodes
        // registered under them. The casts require a VolumeTreeNode and a VSwitchNode
        // respectively.
        VolumeTreeNode src = (VolumeTreeNode)rootNode.getRefByStub(copySrcNode);
        VolumeTreeNode dst = (VolumeTreeNode)rootNode.getRefByStub(copyDstNode);
        VSwitchNode vSwitch = (VSwitchNode)rootNode.getRefByStub(copyVSwitch);
        // The percentage must be an Integer, whether it came from the parameters or from the stub.
        Integer progress = (Integer)copyPercentage;
        // A status given as an Integer code is mapped to its VolumeOperationOperStatusConstant. A
        // status that already arrived as a constant passes through unchanged to the cast below.
        if(copyStatus instanceof Integer)
        {
            copyStatus = VolumeOperationOperStatusConstant.getVolumeOperationOperStatus((Integer)copyStatus);
        }
        VolumeOperationOperStatusConstant status = (VolumeOperationOperStatusConstant)copyStatus;

        // A type given as an Integer code is turned into its type name through VolumeOperationType
        // and toString. Both paths therefore end with a String.
        if(copyTypeName instanceof Integer)
        {
            copyTypeName = VolumeOperationType.getVolumeOperationTypeName((Integer)copyTypeName).toString();
        }
        String type = (String)copyTypeName;

        CopyOperationNode node = null;
        // The stub's class picks the node subclass and passes the typed stub down, so each node
        // sees its own kind of remote operation.
        if(oper instanceof MirrorSyncOperation)
        {
            node = new MirrorSyncOperationNode((MirrorSyncOperation)oper, src, dst, vSwitch,
                status, progress, type);
        }
        else if(oper instanceof OfflineCopyOperation)
        {
            node = new OfflineCopyOperationNode((OfflineCopyOperation)oper, src, dst, vSwitch,
                status, progress, type);
        }
        else if(oper instanceof RestoreOperation)
        {
            // A restore must read from a snapshot. If the source is not a SnapshotVolumeNode, an
            // error is logged and asserted before the cast below.
            theLogger.logAndAssert(SrLogCategories.ERROR, src instanceof SnapshotVolumeNode,
                "Volume " + src + " is the source of a snapshot restoring operation and "
                    + "is not a snapshot volume");
            // The snapshot also gets a back reference to its restore node. elementRemove clears it
            // through reomveRestoreOperation when the operation goes away.
            node = new RestoreOperationNode((RestoreOperation)oper, (SnapshotVolumeNode)src, dst, vSwitch,
                status, progress, type);
            ((SnapshotVolumeNode)src).setRestoreOperation((RestoreOperationNode)node);
        }
        // Registering the stub-to-node pair lets elementChanged and elementRemove find this node
        // from the element of later events.
        SystemRootNode.getInstance().putRefAndStub(oper, node);
        return node;
    }

    /**
     * Applies only the status and percentage parameters and ignores any others. The change event
     * carries only the fields that were present, and it is fired even when neither field was
     * present.
     */
    @Override
    public void elementChanged(CommunicationEvent e)
    {
        RemoteObject element = e.getElement();

        // Unlike create and remove, a dropped change is logged together with its parameters.
        if(isClusterInDiscovery(element))
        {
            theLogger.warn(SrLogCategories.INFORMATIVE, "Got an event while cluster is in discovery, returning. event: ",
                e, "; parameters: ", e.getParameterList());
            return;
        }

        // An element with no registered node triggers the assertion below and no event is fired.
        CopyOperationNode copyOper = (CopyOperationNode)SystemRootNode.getInstance().getRefByStub( element );
        if(copyOper != null)
        {
            HashMap params = getParameterList(e);
            CopyOperationEvent event = new CopyOperationEvent(this, element, copyOper);
            // Here the status value must already be a VolumeOperationOperStatusConstant. This path
            // does not accept the Integer codes that createNodeFromStub converts.
            if(params.containsKey(ClientParameterCode.COPY_OPERATION_OPER_STATUS))
            {
                VolumeOperationOperStatusConstant status = (VolumeOperationOperStatusConstant)
                    params.get(ClientParameterCode.COPY_OPERATION_OPER_STATUS);
                event.setStatus(status);
                // The old status has to be read before setStatus, or the old and new values would
                // match and no transition could be seen. Example: OPERATING to END_OK goes from
                // active to inactive and shows one completion notice. A repeated END_OK shows
                // nothing, because the old value is no longer active.
                VolumeOperationOperStatusConstant oldStatus = copyOper.getCopyStatus();
                copyOper.setStatus(status);
                invokeTransientWindowCopyOperation(oldStatus, status, copyOper);
            }
            if(params.containsKey(ClientParameterCode.COPY_OPERATION_PERCENTAGE_COPIED))
            {
                // The same Integer goes to both the event and the node, so listeners and the node
                // agree on the progress value.
                event.setProgress((Integer)params.get(ClientParameterCode.COPY_OPERATION_PERCENTAGE_COPIED));
                copyOper.setProgress(((Integer)params.get(ClientParameterCode.COPY_OPERATION_PERCENTAGE_COPIED)));
                theLogger.info(SrLogCategories.INFORMATIVE, "setting progress: ", params );
            }
            theLogger.info(SrLogCategories.INFORMATIVE, "Firing copy operation changed event: ", event);
            // Listeners are told only after the node has been updated, so reading the node from
            // the event gives the new values.
            fireCopyOperationChanged(event);

        }
        else
        {
            // With no node there is nothing to update, so no listener is notified.
            theLogger.logAndAssert(SrLogCategories.ERROR,
               "The element is NOT found in the ref to stub mapping. element: ", element);
        }
    }

    /**
     * Shows a notice only on first sighting (null old status) or when the status moves from active
     * (OPERATING or WAITING) to inactive. The action opens the view that matches the operation's
     * kind: mirror sync, restore (called snapshot rollback in the notices) or offline copy. The
     * window then depends on the new status: END_OK shows the completed window, END_ERROR, ABORTED
     * and ABORTE_FAILED show the failed window, and any other status shows nothing. isMirrorSync
     * is tested before the RestoreOperationNode check at every branch.
     */
    private void invokeTransientWindowCopyOperation(VolumeOperationOperStatusConstant oldStatus,
        VolumeOperationOperStatusConstant status, CopyOperationNode copyOper)
    {
        // The new status must not be null, because operationStatusActive calls equals on it.
        if (oldStatus == null ||
            (operationStatusActive(status) == false &&
                operationStatusActive(oldStatus)))
        {
            SrAction action;
            if (copyOper.isMirrorSync())
            {
                action = MainFrame.createShowConstantMirrorSyncOperationsAction(Collections.singleton((MirrorSyncOperationNode) copyOper));
            } else
            {
                if (copyOper instanceof RestoreOperationNode)
                {
                    action = MainFrame.createShowConstantRestoreOperationAction(Collections.singleton((RestoreOperationNode) copyOper));
                } else
                {
                    action = MainFrame.createShowConstantCopyOperationAction(Collections.singleton(copyOper));
                }
            }
            // The source and destination aliases fill the notice, so both node ends must have been
            // resolved when the node was built.
            if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK))
            {
                if (copyOper.isMirrorSync())
                {
                    SrTransientWindowPane.showMirrorSyncCompleted(ClientLoader.getMainFrame(),
                        copyOper.getSource().getAlias(), copyOper.getDestination().getAlias(), action);
                } else
                {
                    if (copyOper instanceof RestoreOperationNode)
                    {
                        SrTransientWindowPane.showSnapshotRollbackCompleted(ClientLoader.getMainFrame(),
                            copyOper.getSource().getAlias(), copyOper.getDestination().getAlias(), action);
                    } else
                    {
                        SrTransientWindowPane.showOfflineCopyCompleted(ClientLoader.getMainFrame(),
                            copyOper.getSource().getAlias(), copyOper.getDestination().getAlias(), action);
                    }
                }

            } else
            {
                // These three terminal statuses all lead to the same failed window for each
                // operation kind.
                if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_ERROR) ||
                    status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED) ||
                    status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTE_FAILED))
                {
                    if (copyOper.isMirrorSync())
                    {
                        SrTransientWindowPane.showMirrorSyncFailed(ClientLoader.getMainFrame(), copyOper.getSource().getAlias(),
                            copyOper.getDestination().getAlias(), action);
                    } else
                    {
                        if (copyOper instanceof RestoreOperationNode)
                        {
                            SrTransientWindowPane.showSnapshotRollbackFailed(ClientLoader.getMainFrame(),
                                copyOper.getSource().getAlias(), copyOper.getDestination().getAlias(), action);
                        } else
                        {
                            SrTransientWindowPane.showOfflineCopyFailed(ClientLoader.getMainFrame(), copyOper.getSource().getAlias(),
                                copyOper.getDestination().getAlias(), action);
                        }
                    }
                } else
                {
                    if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_FAILED))
                    {
                        // here, operation start failed. is it needed to alert?
                    }
                }
            }
        }
    }

    /**
     * Works in three steps: clear the snapshot's restore link, tell listeners while the node is
     * still mapped, then drop the mapping. An unknown element does nothing.
     */
    @Override
    public void elementRemove(CommunicationEvent e)
    {
        RemoteObject element = e.getElement();
        if(isClusterInDiscovery(element))
        {
            return;
        }
        CopyOperationNode copyOper = (CopyOperationNode)SystemRootNode.getInstance().getRefByStub( element );
        // instanceof is false for null, so an element with no node skips this step as well.
        if (copyOper instanceof RestoreOperationNode)
        {
            RestoreOperationNode restoreOperation = (RestoreOperationNode) copyOper;
            // The source of a restore node is the snapshot that createNodeFromStub linked the
            // restore to.
            SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) restoreOperation.getSource();
            snapshotVolume.reomveRestoreOperation();
        }
        if(copyOper != null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, "CopyOperationManager - Copy Removed: ", copyOper);
            // Listeners are notified before the mapping is removed, so they can still resolve the
            // stub to the node.
            fireCopyOperationRemoved(copyOper);
            SystemRootNode.getInstance().removeRefAndIdByStub( element );
        }
    }

    /**
     * Returns null when the cluster has no stub or when any remote call fails. One failing
     * operation discards the whole list and no partial result is returned. Each node is built
     * through createNodeFromStub with null params, which also registers it in the ref/stub map.
     */
    public Vector getOfflineCopyOperationsFromServer(ClusterNode cluster)
    {
        Cluster clusterStub = cluster.getStub();
        if(clusterStub == null)
        {
            return null;
        }
        Vector opers = null;
        try
        {
            opers = clusterStub.getCopyOperManager().getOfflineCopyOpers();
        }
        catch (RemoteException re)
        {
             theLogger.error(SrLogCategories.EXCEPTION, re);
            return null;
        }
        Vector operNodes = new Vector();
        // opers is not null here: a failed fetch has already returned above.
        for(int i = 0; i < opers.size(); ++i)
        {
            try
            {
                operNodes.add(createNodeFromStub((CopyOperation)opers.get(i), null));
            }
            catch(RemoteException re)
            {
                theLogger.error(SrLogCategories.EXCEPTION, re);
                return null;
            }
        }
        return operNodes;
    }

    /**
     * Same flow as getOfflineCopyOperationsFromServer but for mirror-sync operations. A single try
     * wraps the whole loop, so a failure on any element returns null.
     */
    public Vector getMirrSyncOperationsFromServer(ClusterNode cluster)
    {
        Cluster clusterStub = cluster.getStub();
        Vector opers = null;
        try
        {
            opers = clusterStub.getCopyOperManager().getMirrorSyncCopyOpers();
        }
        catch (RemoteException re)
        {
             theLogger.error(SrLogCategories.EXCEPTION, re);
            return null;
        }
        Vector operNodes = new Vector();
        try
        {
            for(int i = 0; i < opers.size(); ++i)
            {
                operNodes.add(createNodeFromStub((CopyOperation)opers.get(i), null));
            }
        }
        catch(RemoteException re)
        {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            return null;
        }
        return operNodes;
    }

    /**
     * Same flow as the offline variant but for restore operations. Each restore node built here is
     * also linked to its source snapshot by createNodeFromStub.
     */
    public Vector getRestoreOperationsFromServer(ClusterNode cluster)
    {
        Cluster clusterStub = cluster.getStub();
        Vector opers = null;
        try
        {
            opers = clusterStub.getCopyOperManager().getRestoreOpers();
        }
        catch (RemoteException re)
        {
             theLogger.error(SrLogCategories.EXCEPTION, re);
            return null;
        }
        Vector operNodes = new Vector();
        for(int i = 0; i < opers.size(); ++i)
        {
            try
            {
                operNodes.add(createNodeFromStub((CopyOperation)opers.get(i), null));
            }
            catch(RemoteException re)
            {
                theLogger.error(SrLogCategories.EXCEPTION, re);
                return null;
            }
        }
        return operNodes;
    }

    ///////////////////////////////////////////////////////////////////////////
    //--------------------------- SrEventListener CopyOperations information manager ---------------------------
    ///////////////////////////////////////////////////////////////////////////

    SrEventListenerManager.Informer getAllCopyOperationsInformer =
        new SrEventListenerManager.Informer<CopyOperationListener,CopyOperationEvent>()
    {
        // The adapter that m_listeners applies to each registered listener for get-all events. The
        // other three informers differ only in the listener method they call.
        public void inform( CopyOperationListener listener, CopyOperationEvent event )
        {
            listener.getAllCopyOperations( event );
        }
    };

    /**
     * The event holds only the cluster stub and no node, because no operation exists yet.
     * Listeners use the stub to fetch.
     */
    public void fireGetAllCopyOperations( ClusterNode clusterNode )
    {
        CopyOperationEvent event = new CopyOperationEvent( this, clusterNode.getStub() );
        m_listeners.fireEvent(CopyOperationListener.class, event, getAllCopyOperationsInformer );
    }

    ///////////////////////////////////////////////////////////////////////////
    //--------------------------- SrEventListener CopyOperation Create informer ---------------------------
    ///////////////////////////////////////////////////////////////////////////

    SrEventListenerManager.Informer copyOperationCreateInformer =
        new SrEventListenerManager.Informer<CopyOperationListener,CopyOperationEvent>()
    {
        // Forwards a create event to the listener's copyOperationCreate.
        public void inform( CopyOperationListener listener, CopyOperationEvent event )
        {
            listener.copyOperationCreate( event );
        }
    };

    /**
     * The event carries both the stub and the node, so listeners need no map lookup.
     */
    public void fireCopyOperationCreated(CopyOperationNode node)
    {
        CopyOperationEvent event = new CopyOperationEvent( this, node.getStub(), node );
        m_listeners.fireEvent(CopyOperationListener.class, event, copyOperationCreateInformer );
    }

    ///////////////////////////////////////////////////////////////////////////
    //--------------------------- SrEventListener CopyOperation Change informer ---------------------------
    ///////////////////////////////////////////////////////////////////////////

    SrEventListenerManager.Informer copyOperationChangeInformer =
        new SrEventListenerManager.Informer<CopyOperationListener,CopyOperationEvent>()
    {
        // Forwards a change event to the listener's copyOperationChange.
        public void inform( CopyOperationListener listener, CopyOperationEvent event )
        {
            listener.copyOperationChange( event );
        }
    };

    /**
     * Takes a prepared event so that elementChanged can fill in only the fields that actually
     * changed before firing.
     */
    public void fireCopyOperationChanged(CopyOperationEvent event)
    {
        m_listeners.fireEvent(CopyOperationListener.class, event, copyOperationChangeInformer );
    }

    ///////////////////////////////////////////////////////////////////////////
    //--------------------------- SrEventListener CopyOperation Remove informer ---------------------------
    ///////////////////////////////////////////////////////////////////////////

    SrEventListenerManager.Informer copyOperationRemoveInformer =
        new SrEventListenerManager.Informer<CopyOperationListener,CopyOperationEvent>()
    {
        // Forwards a remove event to the listener's copyOperationRemove.
        public void inform( CopyOperationListener listener, CopyOperationEvent event )
        {
            listener.copyOperationRemove( event );
        }
    };

    /**
     * Called while the node is still in the ref/stub map. elementRemove unregisters it only
     * afterwards.
     */
    public void fireCopyOperationRemoved(CopyOperationNode node)
    {
        CopyOperationEvent event = new CopyOperationEvent( this, node.getStub(), node );
        m_listeners.fireEvent(CopyOperationListener.class, event, copyOperationRemoveInformer );
    }


    ///////////////////////////////////////////////////////////////////////////
    //--------------------------- Copy Operations Manager Controllers ---------------------------
    ///////////////////////////////////////////////////////////////////////////

    public SrFuture<Void> abortOperations(CopyOperationNode[] copyOpers)
    {
        // Only operations whose status isActive are sent. Example: one running and one ended
        // operation produce one identifier. An array with no active operation still calls
        // abortOperations, with an empty collection. The list capacity is the array length, which
        // is an upper bound.
        Collection<CommKeyClassId> copyOperIds = new ArrayList<CommKeyClassId>(copyOpers.length);
        for (int i = 0; i < copyOpers.length; i++)
        {
             CopyOperationNode<?> current = copyOpers[i];
             if (current.getCopyStatus().isActive())
                copyOperIds.add(current.getIdentifier());
        }
        return ClientAOImpl.getInstance().abortOperations(copyOperIds);
    }

    /**
     * A cluster without a vswitch gets a future that is already complete with null, and the server
     * is not contacted.
     */
    public SrFuture<Void> refreshOperations(ClusterNode cluster)
    {
        if(cluster.hasVSwitch())
             return ClientAOImpl.getInstance().refreshCopyTable(cluster.getCopyOperManagerID());
        return new CompleteFuture<Void>(null);

    }

    /**
     * Each element must be a CopyOperationNode whose stub is a LogicObject. The output keeps the
     * input's order and length, and an empty array gives an empty array.
     */
    public LogicObject[] getLogicObjects(Object[] copyOpers)
    {
        LogicObject[] stubs = new LogicObject[copyOpers.length];
        for(int i = 0; i < copyOpers.length; ++i)
        {
            stubs[i] = (LogicObject) ((CopyOperationNode)copyOpers[i]).getStub();
        }
        return stubs;
    }

    /**
     * Only the two volume identifiers are sent. The server starts the copy, and the future reports
     * completion.
     */
    public SrFuture<Void> offlineCopy(VolumeTreeNode<?> srcNode, VolumeTreeNode<?> dstNode)
    {
        return ClientAOImpl.getInstance().offlineCopy(srcNode.getIdentifier(), dstNode.getIdentifier());
    }

    /**
     * The text is fixed English built around the snapshot alias rather than taken from the
     * resource bundle used for validation reasons. Each call returns a new buffer.
     */
    public StringBuffer getRollbackConfirmMsg(SnapshotVolumeNode srcNode)
    {
        StringBuffer msg = new StringBuffer("Warning, rollback operation on snapshot volume ");
        msg.append(srcNode.getAlias());
        msg.append(" will ovewrite production volume. This process cannot be undone.");
        msg.append("\n Are you sure you want to start the rollback?");
        return msg;
    }

    /**
     * Built the same way as the rollback message: fixed text with the alias, in a new buffer on
     * each call.
     */
    public StringBuffer getAbortRollbackConfirmMsg(SnapshotVolumeNode srcNode)
    {
        StringBuffer msg = new StringBuffer("Warning, aborting rollback process on ");
        msg.append(srcNode.getAlias());
        msg.append(" will corrupt the data.");
        msg.append(".\n Are you sure you want to abort?");
        return msg;
    }

    /**
     * Wraps the single snapshot in a one-element array so both overloads share one request path.
     */
    public SrFuture<Void> restore(SnapshotVolumeNode srcNode)
    {
        SnapshotVolumeNode[] srcNodes = new SnapshotVolumeNode[1];
        srcNodes[0] = srcNode;
        return restore(srcNodes);
   }

    /**
     * The cluster is taken from the first snapshot, so the array needs at least one element. All
     * snapshots are sent to that one cluster's copy manager, with their identifiers in array
     * order.
     */
    public SrFuture<Void> restore(SnapshotVolumeNode[] srcNodes)
    {
        ClusterNode currentClusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(srcNodes[0]);
        CommKeyClassId[] snapshotsIds = new CommKeyClassId[srcNodes.length];
        for (int index = 0; index < srcNodes.length; index++)
        {
            snapshotsIds[index] = srcNodes[index].getIdentifier();
        }

        return ClientAOImpl.getInstance().restoreSnapshots(currentClusterNode.getCopyOperManagerID(),
            Arrays.asList(snapshotsIds));
    }

    /**
     * Sends the identifiers of the volume to replace and its replacement. Any checks on the pair
     * are left to the server.
     */
    public SrFuture<Void> replaceVolume(VolumeTreeNode<?> oldNode, VolumeTreeNode<?> newNode)
    {
        return ClientAOImpl.getInstance().replace(oldNode.getIdentifier(), newNode.getIdentifier());
    }

    /**
     * Runs its checks in a fixed order. The first one that fails appends one localized reason to
     * the caller's buffer and returns false, so each call adds at most one message. node must be a
     * VolumeTreeNode. Example: an exposed journal head volume whose target is read-only passes the
     * exposure checks and then fails on the journal message.
     */
    public boolean isLegitimateForCopyOper(Object node, StringBuffer reason)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        // An exposed volume is allowed only when it has a head LU and that LU's target is
        // read-only under its cluster's policy manager.
        if(vol.isExposed() == true)
        {
            LUNode lu = vol.getHeadLu();
            if(lu == null)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                    getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_VOLUME_IS_EXPOSED_BUT_HAS_NO_PARENT_INTERMIDIATE_STATE));
                return false;
            }

            TargetNode target = lu.getTargetParent();
            PolicyManager policyMgr = (SystemRootNode.getInstance().getClusterNodeOfSource(vol)).getPolicyManager();
            if(policyMgr.isReadOnlyTarget(target) == false)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                    getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_NOT_ALL_THE_VOLUME_TARGET_IDENTITIES_ARE_READ_ONLY));
                return false;
            }
        }
        // The volume must be the head of its virtualization tree, meaning its parent is not
        // another volume.
        if (vol.getParent() instanceof VolumeTreeNode)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_VOLUME_MUST_BE_THE_HEAD_OF_VIRTUALIZATION_TREE));
            return false;
        }

        if( node instanceof JournalVolumeNode )
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_VOLUME_IS_A_JOURNAL));
            return false;
        }

        //check if the volume is involved in a replication relation
        if (VolumeManager.getInstance().isVolumeInvolvedInReplication(vol))
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_VOLUME_INVOLVED_IN_REPLICATION));
               return false;
        }

        //check for it not to be involved in any kind of a restore operation
        if (CopyOperManager.getInstance().isInvolvedInRestore(vol))
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_VOLUME_INVOLVED_IN_ROLLBACK_OPERATION));
            return false;
        }
        // Only being the active destination of an offline copy is rejected here. Being the active
        // source of one does not block a new copy.
        SrOfflineCopyTableModel offlineCopyTableModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        if(offlineCopyTableModel.isActiveCopyDst(vol) == true)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_DESTINATION_CANNOT_BE_SOURCE_OF_ANOTHER_OPERATION_IT_THE_SAME_TIME));
            return false;
        }
        // A nonfunctional volume cannot act as a copy source.
        if (vol.isInState(VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL)) {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                  getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_CANNOT_COPY_FROM_NON_FUNCTIONAL_SOURCE));
            return false;
        }
        // An inactive snapshot always fails here. The pair check comes first so that an inactive
        // snapshot whose source is used by a pair gets the more specific message.
        if(vol instanceof SnapshotVolumeNode)
        {
            SnapshotVolumeNode snapShotVol = (SnapshotVolumeNode)node;
            if(VolumeManager.getInstance().isSnapshotSourceUsedByAPair(snapShotVol) == true &&
                snapShotVol.isActivated() == false)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                    getString(SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_USED_BY_PAIR));
                return false;
            }
            if(snapShotVol.isActivated() == false)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                    getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_ACTIVE));
                return false;
            }
        }
        if (vol instanceof TransparentVolumeNode)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
               getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_TRANSPARENT_NOT_ALLOWED));
           return false;

        }
        // These flags default to false, so a volume that is not a StorageDeviceNode skips every
        // device check below and passes.
        boolean isSequentialStorage = false, isSubDisk = false, isDisk = false, isProcessor = false;
        if(node instanceof StorageDeviceNode)
        {
            isSequentialStorage = ((StorageDeviceNode)node).isTape();
            isSubDisk = ((StorageDeviceNode)node).isSubDisk();
            isDisk = ((StorageDeviceNode)node).isDisk();
            isProcessor = ((StorageDeviceNode)node).isProcessor();
        }
        // Tape and processor devices are rejected because only disks and subdisks may take part.
        if(isSequentialStorage || isProcessor)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK));
            return false;
        }
        // A subdisk is refused when its parent disk is missing or invalid.
        if(isSubDisk)
        {
            SubDirectAccessDeviceNode subDisk = (SubDirectAccessDeviceNode)node;
            DirectAccessDeviceNode disk = subDisk.getDirectAccessDeviceParent();
            VolumeManager volumeManager = VolumeManager.getInstance();
            if(volumeManager.isMissingOrInvalidDisk(disk) == true)
            {
                 reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                    getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_PARENT_IS_MISSING_OR_INVALID));
                return false;
            }
        }
        // A whole disk must be present and valid, and must not be split into subdisks.
        if(isDisk)
        {
            VolumeManager volumeManager = VolumeManager.getInstance();
            if(volumeManager.isMissingOrInvalidDisk((DirectAccessDeviceNode)node) == true)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_DISK_IS_MISSING_OR_INVALID));
                return false;
            }
            if(((DirectAccessDeviceNode)node).hasSubdisks() == true)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.COPY_OPR_VALIDAION_THE_DISK_HAS_SUBDISKS));
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same pattern of one reason, first failure wins. It checks the snapshot, its
     * children, the snapshot's source volume and, for a mirror source, the mirror's children. The
     * snapshot must be active, unexposed, in sync, not already restoring, outside every active
     * copy and outside any DR pair.
     */
    public boolean isLegitimateForRestoreOper(SnapshotVolumeNode snapshotVolumeNode, StringBuffer reason)
    {
        if (snapshotVolumeNode.isActivated() == false)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_ACTIVATED));
            return false;
        }

        if(snapshotVolumeNode.isExposed() == true)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
               getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_EXPOSED));
            return false;
        }

        if(snapshotVolumeNode.isInState( VolumeStateConstant.VOLUME_STATE_OUT_OF_SYNC ) )
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
               getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_OUT_OF_SYNC));
            return false;
        }
        if(snapshotVolumeNode.isInvolvedInAnotherActiveRestoreOperation())
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_ALREADY_RESTORING));
            return false;
        }
        if(CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(snapshotVolumeNode))
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER));
            return false;
        }
        if(DRPairManager.getPairContainingVolume(snapshotVolumeNode) != null)
        {
            reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
               getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_USED_BY_PAIR));
            return false;
        }
        // A single nonfunctional child of the snapshot blocks the restore.
        VolumeTreeNode child;
        for(Enumeration children = snapshotVolumeNode.children(); children.hasMoreElements();)
        {
            child = (VolumeTreeNode) children.nextElement();
            if(child.isNonFunctional() == true)
            {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_CHILD_IS_NON_FUNCTIONAL));
                return false;
            }
        }
        VolumeTreeNode snapshotSource = snapshotVolumeNode.getSourceVolume();
        // When the source is a mirror, any mirror child in an active mirror sync blocks the
        // restore.
        if (snapshotSource instanceof MirrorVolumeNode)
        {
                for(Enumeration children = snapshotSource.children(); children.hasMoreElements();)
                {
                    child = (VolumeTreeNode) children.nextElement();
                    if( CopyOperManager.getInstance().isInvolvedInActiveMirrorSync(child) == true )
                    {
                        reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                           getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER));
                        return false;
                    }
                }
        }
        // The children are checked only when the source itself passes. Both the source and a child
        // being the destination of another operation give the same message.
        if(CopyOperManager.getInstance().isDestinationOfOtherActiveCopyOper(snapshotSource) == true)
        {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER));
                return false;
        }
        else
        {
                for(Enumeration children = snapshotSource.children(); children.hasMoreElements();)
                {
                    child = (VolumeTreeNode) children.nextElement();
                        if(CopyOperManager.getInstance().isDestinationOfOtherActiveCopyOper(child) == true)
                    {
                        reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                           getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_INVOLVED_IN_ANOTHER_ACTIVE_COPY_OPER));
                        return false;
                    }
                }

        }
        // The source volume must be unexposed and functional, because the restore writes over it.
        if(snapshotSource.isExposed() == true)
        {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_EXPOSED));
                return false;
        }
        if(snapshotSource.isNonFunctional() == true)
        {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.
                   getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_SOURCE_IS_NON_FUNCTIONAL));
                return false;
        }

        return true;
    }

    /**
     * When the node is a mirror, the search recurses into its children, and a child that is not a
     * mirror is checked only for itself. The node is checked last against the table model of its
     * own stub. The result is true if the node, or any volume reached through mirrors, is an
     * active mirror-sync source or destination.
     */
    public boolean isInvolvedInActiveMirrorSync(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(vol.getStub());
        if(node instanceof MirrorVolumeNode)
        {
            VolumeTreeNode volumeTreeNode;
            for(Enumeration children=((MirrorVolumeNode)node).children(); children.hasMoreElements(); )
            {
                volumeTreeNode = (VolumeTreeNode)children.nextElement();
                if(isInvolvedInActiveMirrorSync(volumeTreeNode) == true)
                {
                    return true;
                }
            }
        }

        if(mirrSyncTblModel.isActiveCopyDst(vol) == true || mirrSyncTblModel.isActiveCopySrc(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Same recursion as isInvolvedInActiveMirrorSync, but it tests for aborted sources and
     * destinations.
     */
    public boolean isInvolvedInAbortedMirrorSync(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(vol.getStub());
        if(node instanceof MirrorVolumeNode)
        {
            VolumeTreeNode volumeTreeNode;
            for(Enumeration children=((MirrorVolumeNode)node).children(); children.hasMoreElements(); )
            {
                volumeTreeNode = (VolumeTreeNode)children.nextElement();
                if(isInvolvedInAbortedMirrorSync(volumeTreeNode) == true)
                {
                    return true;
                }
            }
        }

        if(mirrSyncTblModel.isAbortedCopyDst(vol) == true || mirrSyncTblModel.isAbortedCopySrc(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Same recursion, but it counts mirror syncs with any status through isCopyDst and isCopySrc.
     */
    public boolean isInvolvedInMirrorSync(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(vol.getStub());
        if(node instanceof MirrorVolumeNode)
        {
            VolumeTreeNode volumeTreeNode;
            for(Enumeration iter=((MirrorVolumeNode)node).children(); iter.hasMoreElements(); )
            {
            	 volumeTreeNode = (VolumeTreeNode)iter.nextElement();
                if(isInvolvedInMirrorSync(volumeTreeNode) == true)
                {
                    return true;
                }
            }
        }

        if(mirrSyncTblModel.isCopyDst(vol) == true || mirrSyncTblModel.isCopySrc(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Same recursion, but it asks only whether the volume appears in the mirror-sync table at all.
     */
    public boolean isInvolvedInMirrorSyncTable(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(vol.getStub());
        if(node instanceof MirrorVolumeNode)
        {
            VolumeTreeNode volumeTreeNode;
            for(Enumeration iter=((MirrorVolumeNode)node).children(); iter.hasMoreElements(); )
            {
            	volumeTreeNode = (VolumeTreeNode)iter.nextElement();
                if(isInvolvedInMirrorSyncTable(volumeTreeNode) == true)
                {
                    return true;
                }
            }
        }

        if(mirrSyncTblModel.isExistedAsCopyDstInTable(vol) == true || mirrSyncTblModel.isExistedAsCopySrcInTable(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Unlike the mirror-sync checks there is no recursion: only this volume's own active source or
     * destination role counts.
     */
    public boolean isInvolvedInActiveOfflineCopy(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrOfflineCopyTableModel copyTblModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        if(copyTblModel.isActiveCopyDst(vol) == true || copyTblModel.isActiveCopySrc(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Checks only this volume, for an aborted offline copy on either side.
     */
    public boolean isInvolvedInAbortedOfflineCopy(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrOfflineCopyTableModel copyTblModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        if(copyTblModel.isAbortedCopyDst(vol) == true || copyTblModel.isAbortedCopySrc(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Counts only the operations that getOfflineCopyOperations keeps, which are ABORTED, OPERATING
     * and WAITING.
     */
    public boolean isInvolvedInOfflineCopy( VolumeTreeNode vol )
    {
        return !getOfflineCopyOperations(vol).isEmpty();
    }

    /**
     * Scans every operation in the volume's offline-copy model and keeps those where the volume is
     * the source or the destination and the status is ABORTED, OPERATING or WAITING. Example: an
     * END_OK copy from this volume is left out, while an ABORTED one is kept.
     */
    public Collection<CopyOperationNode> getOfflineCopyOperations(VolumeTreeNode vol )
    {
        SrOfflineCopyTableModel copyTblModel =
            (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        Collection<? extends CopyOperationNode> copyOperations = copyTblModel.getCopyOperations();
        Collection<CopyOperationNode> retVal = new ArrayList<CopyOperationNode>(copyOperations.size());
        for (CopyOperationNode<?> copyOperation : copyOperations)
        {
            VolumeOperationOperStatusConstant status = copyOperation.getCopyStatus();
            if ((copyOperation.getDestination().equals(vol) || copyOperation.getSource().equals(vol)) &&
               (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED) ||
                status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING) ||
                status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING)))
            {
                retVal.add(copyOperation);
            }
        }

        return retVal;
    }

    /**
     * Asks only whether the volume appears as a source or destination row in the offline-copy
     * table, whatever its status.
     */
    public boolean isInvolvedInOfflineCopyOperTable(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrOfflineCopyTableModel copyTblModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        if(copyTblModel.isExistedAsCopyDstInTable(vol) == true || copyTblModel.isExistedAsCopySrcInTable(vol) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Restore involvement comes from the cluster snapshot map, not from a table model.
     */
    public boolean isInvolvedInActiveRestore(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;

        return VolumeManager.getInstance().getClusterSnapshotMap().isInvolvedInActiveRestore(vol);
    }

    /**
     * Counts any restore involvement in the cluster snapshot map, not only active ones.
     */
    public boolean isInvolvedInRestore(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;

        return VolumeManager.getInstance().getClusterSnapshotMap().isInvolvedInRestore(vol);
    }

    /**
     * Combines table presence for offline copies and mirror syncs with isInvolvedInRestore for
     * restores.
     */
    public boolean isInvolvedInAnyCopyOperTable(Object node)
    {
        return isInvolvedInOfflineCopyOperTable(node) ||
               isInvolvedInMirrorSyncTable(node) || isInvolvedInRestore(node);
    }

    /**
     * Evaluation stops at the first true, so the later, wider checks run only when the cheaper
     * offline check fails.
     */
    public boolean isInvolvedInAnyCopyOper(VolumeTreeNode node)
    {
        return isInvolvedInOfflineCopy(node) ||
               isInvolvedInMirrorSync(node) || isInvolvedInRestore(node);
    }

    /**
     * isExistActiveCopyDownHeirarchy and restore validation both use this check to ask whether any
     * active copy of the three kinds touches the node.
     */
    public boolean isInvolvedInAnyActiveCopyOper(Object node)
    {
        return isInvolvedInActiveOfflineCopy(node) ||
               isInvolvedInActiveMirrorSync(node) || isInvolvedInActiveRestore(node);
    }

    /**
     * Only offline copies and mirror syncs are checked, because restores have no aborted query
     * here.
     */
    public boolean isInvolvedInAnyAbortedCopyOper(Object node)
    {
        return isInvolvedInAbortedOfflineCopy(node) ||
               isInvolvedInAbortedMirrorSync(node);
    }

    /**
     * Counts the active offline-copy destination, the mirror-sync destination in any status and
     * the active restore destination, in that order.
     */
    public boolean isDestinationOfOtherActiveCopyOper(VolumeTreeNode node)
    {
        SrOfflineCopyTableModel copyTblModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(node.getStub());
        if(copyTblModel.isActiveCopyDst(node) == true)
        {
            return true;
        }
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(node.getStub());
        if(mirrSyncTblModel.isCopyDst(node) == true)
        {
            return true;
        }
        if (VolumeManager.getInstance().getClusterSnapshotMap().isActiveRestoreDst(node) == true)
        {
            return true;
        }
        return false;
    }

    /**
     * Only an active offline-copy source counts.
     */
    public boolean isOfflineCopySrc(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrOfflineCopyTableModel offlineCopyTblModel = (SrOfflineCopyTableModel)OfflineCopyTableModelCollection.getInstance().getModel(vol.getStub());
        return offlineCopyTblModel.isActiveCopySrc(vol);
    }

    public boolean isSrcOfActiveMirrorSync(Object node)
    {
        VolumeTreeNode vol = (VolumeTreeNode) node;
        SrMirrorSyncTableModel mirrSyncTblModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(vol.getStub());
        return mirrSyncTblModel.isActiveCopySrc(vol);
    }

    /**
     * Delegates to the down-hierarchy search, so only the node and its descendants are examined.
     */
    public boolean isExistActiveCopyInHeirarchy(VolumeTreeNode node)
    {
        return isExistActiveCopyDownHeirarchy(node);
    }

    public boolean isExistAbortedCopyInHeirarchy(VolumeTreeNode node)
    {
        return isExistAbortedCopyDownHeirarchy(node);
    }

    /**
     * Searches depth first and examines children before the node itself, returning at the first
     * hit. For a node with no children, only the node's own active involvement decides.
     */
    public boolean isExistActiveCopyDownHeirarchy(VolumeTreeNode treeRoot)
    {
        VolumeTreeNode child;
        for(Enumeration children = treeRoot.children(); children.hasMoreElements();)
        {
            child = (VolumeTreeNode) children.nextElement();
            if(isExistActiveCopyDownHeirarchy(child) == true)
            {
                return true;
            }
        }
        return isInvolvedInAnyActiveCopyOper(treeRoot);
    }

    /**
     * Same traversal as the active search, but it tests for aborted operations.
     */
    public boolean isExistAbortedCopyDownHeirarchy(VolumeTreeNode treeRoot)
    {
        VolumeTreeNode child;
        for(Enumeration children = treeRoot.children(); children.hasMoreElements();)
        {
            child = (VolumeTreeNode) children.nextElement();
            if(isExistAbortedCopyDownHeirarchy(child) == true)
            {
                return true;
            }
        }
        return isInvolvedInAnyAbortedCopyOper(treeRoot);
    }

    /**
     * Only OPERATING and WAITING are active. Ended, aborted and failed statuses are not. A null
     * status throws, because equals is called on it.
     */
    public boolean operationStatusActive(VolumeOperationOperStatusConstant operStat)
    {
        return operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING) ||
            operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING);
    }

    /**
     * Restores use exactly the same active rule as every other operation kind.
     */
    public boolean restoreOperationStatusActive(VolumeOperationOperStatusConstant operStat)
    {
        return operationStatusActive(operStat);
    }

    /**
     * This is the exact complement of the active rule. Example: WAITING cannot be deleted, while
     * ABORTED can.
     */
    public boolean operationCanBeDeleted(VolumeOperationOperStatusConstant operStat)
    {
        return !(operationStatusActive(operStat));
    }
}
