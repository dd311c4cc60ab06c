/*
 * Keeps the client-side model of iSCSI initiators in step with the server. Initiators are read per
 * virtual switch through readAllInitiators, which builds or reuses an SrInitiatorNode for each
 * remote stub through the SystemRootNode stub-to-node map and pulls in its SCSI ports, remote
 * targets, discovery portals and sessions from the related managers. Server create, change and
 * remove events update that map and the parent VSwitchNode, then notify registered
 * SrInitiatorsListener objects through one informer per event kind. A single shared instance is
 * reached through getInstance.
 */
package com.talbenor.nms.client.data.initiator;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.initiator.SrInitiatorEvent;
import com.talbenor.nms.client.event.initiator.SrInitiatorsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * InitiatorNode manager is responsible for all the InitiatorNodes on the client side
 */
public class SrInitiatorManager extends ElementManager {

    /**
     * Created lazily on the first getInstance call and kept for the life of the client.
     */
    private static SrInitiatorManager s_instance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    private SrInitiatorManager() {
    }

    /**
     * Singleton
     * @return SingleInstance
     */
    public static synchronized SrInitiatorManager getInstance() {
        // getInstance is synchronized, so concurrent first calls still create only one instance.
        if (s_instance == null) {
            s_instance = new SrInitiatorManager();
        }

        return s_instance;
    }

    public void addInitiatorsListener(SrInitiatorsListener listener) {
        // Listeners added here receive the created, changed and removed events fired at the end of
        // this class.
        m_listeners.add(listener);
    }

    public void removeInitiatorsListener(SrInitiatorsListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Read Initiators from server
     */
    @SuppressWarnings("unchecked")
    public ArrayList readAllInitiators(VSwitch vSwitch) {
        // The result is never null: it stays empty when the switch has no initiators or the server
        // call fails, so callers can iterate it directly.
        ArrayList initiatorNodes = new ArrayList();

        try {
            ISCSIInitiator[] initiators = vSwitch.getISCSIInitiators();

            if (initiators != null && initiators.length > 0) {
                for (int i = 0; i < initiators.length; i++) {
                    ISCSIInitiator initiator = initiators[i];
                    SrInitiatorNode initiatorNode = discoverInitiator(initiator);
                    // discoverInitiator can return null when a remote call fails before the node
                    // is registered, so an entry may be null in that case.
                    initiatorNodes.add(initiatorNode);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            // Only getISCSIInitiators can throw here, because discoverInitiator handles its own
            // remote errors, so the returned list is empty on this path.
            onConnectionError("Failed to get ISCSI Initiators Table from the Server.");
        }

        return initiatorNodes;
    }

    @SuppressWarnings("unchecked")
    protected SrInitiatorNode discoverInitiator(ISCSIInitiator initiator) {
        // A node already registered for this stub is reused, so reading the same initiator twice
        // gives the same node and makes no further remote calls.
        SrInitiatorNode initiatorNode = (SrInitiatorNode)(SystemRootNode.getInstance().getRefByStub(initiator));

        if (initiatorNode == null) {
            try {
                initiatorNode = new SrInitiatorNode(initiator, initiator.getParentVSwitch(), initiator.getAlias());
                initiatorNode.setName(initiator.getName());
                initiatorNode.setCHAPUserName(initiator.getCHAPUserName());
                initiatorNode.setSRPUserName(initiator.getSRPUserName());
                // The node is registered before its children are read, so if a later remote call
                // fails, the catch block finds this partly filled node instead of null.
                SystemRootNode.getInstance().putRefAndStub(initiator, initiatorNode);

                ArrayList scsiPortsNodes = SrSCSIInitiatorPortsManager.getInstance().readAllInitiatorPorts(initiator);
                initiatorNode.setSCSIPorts(scsiPortsNodes);

                ArrayList remoteTargetsNodes = SrISCSIRemoteTargetsManager.getInstance().readAllInitiatorRemoteTargets(initiator);
                initiatorNode.setConnectedTargets(remoteTargetsNodes);

                ArrayList remoteDiscoveryPortalsNodes = SrISCSIRemoteDiscoveryPortalsManager.getInstance().readAllInitiatorRemoteDiscoveryPortals(initiator);
                initiatorNode.setRemoteDiscoveryPortals(remoteDiscoveryPortalsNodes);


                ArrayList sessionsNodes = ISCSISessionsManager.getInstance().readAllInitiatorSessions(initiator);
                initiatorNode.setISCSISessions(sessionsNodes);

            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);
                // Falls back to whatever is registered: null if the failure came before
                // putRefAndStub, otherwise the node with only the fields set up to the failing
                // call.
                initiatorNode = (SrInitiatorNode)(SystemRootNode.getInstance().getRefByStub(initiator));
                onConnectionError("Failed to discover iscsi initiator.");
            }
        }

        return initiatorNode;
    }

    /**
     * Returns null; initiators are discovered through readAllInitiators and discoverInitiator.
     */
    protected Object discoverElement() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected SrInitiatorNode initializeInitiatorNode(ISCSIInitiator element,
            HashMap values, boolean isCreate) throws RemoteException {

        // Each value comes from the event's parameter map; a null result means the value is taken
        // from the server stub further down.
        Object aliasObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_ALIAS, isCreate);
        Object nameObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_NAME, isCreate);
        Object chapUserNameObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME, isCreate);
        Object srpUserNameObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_SRP_USER_NAME, isCreate);
        Object remoteTargetsObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_REMOTE_TARGETS, isCreate);
        Object remoteDiscoveryPortalsObj = getObjectForParam(values, ClientParameterCode.ISCSI_INITIATOR_REMOTE_DISCOVERY_PORTALS, isCreate);
        
        ISCSIInitiator initiator = element;

        // Targets and portals carried in the event replace the node's lists; when they are absent,
        // the full current lists are fetched from the stub, so the node is always set from a
        // complete set.
        ISCSIRemoteTarget[] remoteTargets = (ISCSIRemoteTarget[]) remoteTargetsObj;
        if (remoteTargets == null) {
            remoteTargets = initiator.getISCSIRemoteTargets();
        }
        ArrayList remoteTargetsNodes = SrISCSIRemoteTargetsManager.getInstance().getRemoteTargetsNodes(initiator, remoteTargets);

        ISCSIRemotePortalDiscovery[] remoteDiscoveryPortals = (ISCSIRemotePortalDiscovery[]) remoteDiscoveryPortalsObj;
        if (remoteDiscoveryPortals == null) {
            remoteDiscoveryPortals = initiator.getISCSIRemoteDiscoveryPortals();
        }
        ArrayList remoteDiscoveryPortalsNodes = SrISCSIRemoteDiscoveryPortalsManager.getInstance().getRemoteDiscoveryPortalsNodes(initiator, remoteDiscoveryPortals);

        VSwitch parentStub = initiator.getParentVSwitch();

        SrInitiatorNode initiatorNode;
        // On create a new node is built; on change the registered node is updated in place.
        if (isCreate) {
            initiatorNode = new SrInitiatorNode(initiator, parentStub, initiator.getAlias());
        } else {
            // elementChanged returns early when no node is registered, so this lookup finds a node
            // on that path.
            initiatorNode = (SrInitiatorNode)SystemRootNode.getInstance().getRefByStub(element);
        }

        // set values, falling back to the server's when not in the event
        initiatorNode.setAlias(aliasObj == null ? initiator.getAlias() : (String) aliasObj);
        initiatorNode.setName(nameObj == null ? initiator.getName() : (String) nameObj);
        initiatorNode.setCHAPUserName(chapUserNameObj == null ? initiator.getCHAPUserName() : (String) chapUserNameObj);
        initiatorNode.setSRPUserName(srpUserNameObj == null ? initiator.getSRPUserName() : (String) srpUserNameObj);

        
        initiatorNode.setConnectedTargets(remoteTargetsNodes);
        initiatorNode.setRemoteDiscoveryPortals(remoteDiscoveryPortalsNodes);

        if (isCreate) {
            // Only new nodes are registered, because a changed node is already in the map.
            SystemRootNode.getInstance().putRefAndStub(element, initiatorNode);
        }

        // add the initiator to its parent VSwitchNode
        Object initiatorVswitchParent = SystemRootNode.getInstance().getRefByStub(parentStub);
        // When the parent switch node is not on the client, the initiator is still registered but
        // is not attached to any switch.
        if (initiatorVswitchParent != null) {
            ((VSwitchNode)initiatorVswitchParent).addISCSIInitiator(initiatorNode);
        }

        return initiatorNode;
    }

    private void removeFromVSwitch(SrInitiatorNode initiatorNode) {
        // getParentVSwitch resolves the stored switch stub through SystemRootNode, so it is null
        // once that switch node is gone.
        VSwitchNode vswitchNode = initiatorNode.getParentVSwitch();
        if (vswitchNode != null) {
            vswitchNode.removeISCSIInitiator(initiatorNode);
        }
    }


    /**
     * Event of element removed from remote server.
     */
    @SuppressWarnings("unchecked")
    public void elementRemove(CommunicationEvent e) {
        // The base handling runs before the cluster-discovery check, so it also runs for events
        // ignored below.
        super.elementRemove(e);
        
        RemoteObject element = e.getElement();
        if (isClusterInDiscovery(element)) { return; }
        
        theLogger.trace(SrLogCategories.LEGACY, "SrInitiatorManager: iscsi initiator removed");

        ISCSIInitiator initiator = (ISCSIInitiator) element;
        SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode.getInstance().getRefByStub(initiator);
        // Removals for initiators the client never loaded are ignored.
        if (initiatorNode == null) {
            return;
        }

        removeFromVSwitch(initiatorNode);        

        // Listeners are told before the mapping is removed, so during their callbacks the node can
        // still be looked up by its stub.
        fireInitiatorRemoved(initiatorNode);
        SystemRootNode.getInstance().removeRefAndIdByStub(initiator);
    }


    @SuppressWarnings("unchecked")
    public void elementCreate(CommunicationEvent e) {
        try {
            Object element = e.getElement();
            if (isClusterInDiscovery(element)) { return; }
            // Create events for an element that alreadyExist reports are dropped, so a second node
            // is not built for the same stub.
            if (alreadyExist(element)) { return; }
            
            theLogger.trace(SrLogCategories.LEGACY, "SrInitiatorManager: iscsi initiator created");
            HashMap params = getParameterList(e);

            ISCSIInitiator initiator = (ISCSIInitiator) element;
            SrInitiatorNode initiatorNode = initializeInitiatorNode(initiator, params, true);

            fireInitiatorCreated(initiatorNode);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            // When building the node fails remotely, no created event is fired.
            onConnectionError();
        }
    }

    @SuppressWarnings("unchecked")
    public void elementChanged(CommunicationEvent e) {
        try {
            Object element = e.getElement();
            if (isClusterInDiscovery(element)) { return; }
            
            theLogger.trace(SrLogCategories.LEGACY, "SrInitiatorManager: iscsi initiator changed");
            HashMap map = getParameterList(e);

            ISCSIInitiator initiator = (ISCSIInitiator) element;
            // Changes for initiators the client has not loaded are skipped, which also ensures
            // initializeInitiatorNode finds a node to update.
            if (SystemRootNode.getInstance().getRefByStub(initiator) == null) { return; }
            SrInitiatorNode initiatorNode = initializeInitiatorNode(initiator, map, false);

            // The parameter map is passed on so listeners can see which values came with the
            // change.
            fireInitiatorChanged(initiatorNode, map);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            onConnectionError();
        }
    }

    /**
     * Each informer maps the generic fireEvent dispatch onto one listener method, so each fire
     * method only chooses its informer.
     */
    SrEventListenerManager.Informer iscsiInitiatorCreatedInformer = new SrEventListenerManager.Informer<SrInitiatorsListener, SrInitiatorEvent>() {
        public void inform(SrInitiatorsListener listener, SrInitiatorEvent event) {
            listener.iscsiInitiatorCreated(event);
        }
    };

    protected void fireInitiatorCreated(SrInitiatorNode initiatorNode) {
        SrInitiatorEvent event = new SrInitiatorEvent(this, initiatorNode);
        m_listeners.fireEvent(SrInitiatorsListener.class, event, iscsiInitiatorCreatedInformer);
    }

    SrEventListenerManager.Informer iscsiInitiatorChangedInformer = new SrEventListenerManager.Informer<SrInitiatorsListener, SrInitiatorEvent>() {
        public void inform(SrInitiatorsListener listener, SrInitiatorEvent event) {
            listener.iscsiInitiatorChanged(event);
        }
    };

    protected void fireInitiatorChanged(SrInitiatorNode initiatorNode, HashMap map) {
        SrInitiatorEvent event = new SrInitiatorEvent(this, initiatorNode, map);
        m_listeners.fireEvent(SrInitiatorsListener.class, event, iscsiInitiatorChangedInformer);
    }

    SrEventListenerManager.Informer iscsiInitiatorRemovedInformer = new SrEventListenerManager.Informer<SrInitiatorsListener, SrInitiatorEvent>() {
        public void inform(SrInitiatorsListener listener, SrInitiatorEvent event) {
            listener.iscsiInitiatorRemoved(event);
        }
    };

    protected void fireInitiatorRemoved(SrInitiatorNode initiatorNode) {
        SrInitiatorEvent event = new SrInitiatorEvent(this, initiatorNode);
        m_listeners.fireEvent(SrInitiatorsListener.class, event, iscsiInitiatorRemovedInformer);
    }

}
