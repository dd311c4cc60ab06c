/*
 * Keeps client-side iSCSI remote target nodes in step with the server's remote target stubs, and
 * notifies registered listeners when targets are created, changed or removed. Nodes are built
 * either by reading every field from a server stub (discoverRemoteTarget, reached through the
 * initiator readers) or from a communication event's parameter map with the stub as fallback
 * (initializeRemoteTargetNode). Built nodes are mapped to their stub in SystemRootNode, and that
 * map is checked first so a stub already mapped reuses its node. Each node is then linked both
 * ways with its connected initiator nodes. Removal undoes those links, fires the removed event and
 * only then drops the stub mapping; server RemoteExceptions are logged and passed to
 * onConnectionError instead of being thrown.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton reached through getInstance; the listener collection m_listeners used below is not
 * declared here, so it comes from ElementManager.
 */
public class SrISCSIRemoteTargetsManager extends ElementManager {
    /*---------------------------------------------------------------------------------------------------------
    Data Members
    ---------------------------------------------------------------------------------------------------------*/
    /**
     * Single instance of the class (singleton)
     */
    private static SrISCSIRemoteTargetsManager s_instance = null;

    /**
     * One logger shared by all instances; every failure and trace message below goes through it
     * under the LEGACY category.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Passed to m_listeners.fireEvent so that each registered listener gets
     * iscsiRemoteTargetCreated; the two informers below do the same for the changed and removed
     * callbacks.
     */
    SrEventListenerManager.Informer iscsiRemoteTargetCreatedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetsListener, SrISCSIRemoteTargetEvent>() {
        public void inform(SrISCSIRemoteTargetsListener listener, SrISCSIRemoteTargetEvent event) {
            listener.iscsiRemoteTargetCreated(event);
        };
    };

    SrEventListenerManager.Informer iscsiRemoteTargetChangedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetsListener, SrISCSIRemoteTargetEvent>() {
        public void inform(SrISCSIRemoteTargetsListener listener, SrISCSIRemoteTargetEvent event) {
            listener.iscsiRemoteTargetChanged(event);
        };
    };

    SrEventListenerManager.Informer iscsiRemoteTargetRemovedInformer = new SrEventListenerManager.Informer<SrISCSIRemoteTargetsListener, SrISCSIRemoteTargetEvent>() {
        public void inform(SrISCSIRemoteTargetsListener listener, SrISCSIRemoteTargetEvent event) {
            listener.iscsiRemoteTargetRemoved(event);
        };
    };

    /*******************************************************************
     * Constructor
     ******************************************************************/
    private SrISCSIRemoteTargetsManager() {

    }

    /*******************************************************************
     * Returns the single instance of the class (singleton).
     ******************************************************************/
    public synchronized static SrISCSIRemoteTargetsManager getInstance() {
        // Created lazily on first call; the method is synchronized, so two threads making the
        // first call together still end up sharing one instance.
        if (s_instance == null) {
            s_instance = new SrISCSIRemoteTargetsManager();
        }
        return s_instance;
    }

    /*******************************************************************
     * Adds a listener
     *
     * @param listener
     ******************************************************************/
    public void addISCSIRemoteTargetsListener(SrISCSIRemoteTargetsListener listener) {
        // Listeners added here receive all three event kinds fired by the fire methods at the end
        // of the class.
        m_listeners.add(listener);
    }

    /*******************************************************************
     * Remove a listener
     *
     * @param listener
     ******************************************************************/
    public void removeISCSIRemoteTargetsListener(SrISCSIRemoteTargetsListener listener) {
        m_listeners.remove(listener);
    }

    /*******************************************************************
     * Get remote target nodes for a specified initiator
     *
     * @param initiator
     *            The nodes initiator - if null, register all remote targets to all
     *            initiators
     * @param remoteTargets
     *            The initiator remote targets
     ******************************************************************/
    public ArrayList getRemoteTargetsNodes(ISCSIInitiator initiator, ISCSIRemoteTarget[] remoteTargets) {
        // The result has one entry per input stub, in the same order, and an entry is null if
        // discovery failed before the node was constructed. A null remoteTargets array throws
        // NullPointerException on its length.
        ArrayList remoteTargetNodes = new ArrayList();
        for (int i = 0; i < remoteTargets.length; i++) {
            ISCSIRemoteTarget remoteTarget = remoteTargets[i];
            SrISCSIRemoteTargetNode remoteTargetNode = (SrISCSIRemoteTargetNode) SystemRootNode.getInstance()
                    .getRefByStub(remoteTarget);
            // A node already mapped to its stub is returned as is and is not linked to initiator;
            // only unmapped stubs go through discoverRemoteTarget, which does the linking.
            if (remoteTargetNode == null) {
                remoteTargetNode = discoverRemoteTarget(initiator, remoteTarget);
            }
            remoteTargetNodes.add(remoteTargetNode);
        }
        return remoteTargetNodes;
    }

    /*******************************************************************
     * Updates the ISCSI initiator with all his discovered remote targets
     *
     * @param initiator
     *            The initiator to discover his targets.
     ******************************************************************/
    public ArrayList readAllInitiatorRemoteTargets(ISCSIInitiator initiator) {
        // Always returns a list, which is empty when the server returns null, an empty array, or
        // throws while fetching the table.
        ArrayList remoteTargetNodes = new ArrayList();
        try {
            ISCSIRemoteTarget[] remoteTargets = initiator.getISCSIRemoteTargets();
            if (remoteTargets != null && remoteTargets.length > 0) {
                for (int i = 0; i < remoteTargets.length; i++) {
                    ISCSIRemoteTarget remoteTarget = remoteTargets[i];
                    // Unlike getRemoteTargetsNodes, every stub goes through discoverRemoteTarget,
                    // so targets already mapped still get this initiator added to their connected
                    // initiators.
                    SrISCSIRemoteTargetNode remoteTargetNode = discoverRemoteTarget(initiator, remoteTarget);
                    remoteTargetNodes.add(remoteTargetNode);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to get initiator remote targets table from the Server.");

        }
        return remoteTargetNodes;
    }

    /**
     * Reuses the node mapped to the stub or builds one from server reads, then links it to
     * initiators. A non-null initiator is added to the node's list; with a null initiator the node
     * is linked back into the initiator nodes it already lists. The result is null only when the
     * node could not be constructed.
     */
    public SrISCSIRemoteTargetNode discoverRemoteTarget(ISCSIInitiator initiator, ISCSIRemoteTarget remoteTarget) {
        SrISCSIRemoteTargetNode remoteTargetNode = (SrISCSIRemoteTargetNode) SystemRootNode.getInstance()
                .getRefByStub(remoteTarget);
        if (remoteTargetNode == null) {
            try {
                remoteTargetNode = new SrISCSIRemoteTargetNode(remoteTarget, remoteTarget
                        .getAlias());
                remoteTargetNode.setName(remoteTarget.getName());
                remoteTargetNode.setIsConfigured(remoteTarget.isConfigured());
                remoteTargetNode.setIsDiscovered(remoteTarget.isDiscovered());
                remoteTargetNode.setCHAPUserName(remoteTarget.getCHAPUserName());
                remoteTargetNode.setLoginStatus(remoteTarget.getLoginStatus());
                remoteTargetNode.setFailureType(remoteTarget.getFailureType());
                remoteTargetNode.setNumberOfPortals(remoteTarget.getNumberOfPortals());
                // The node's status is the severity that the inherited getSeverity derives from
                // the server's propagated alarm state.
                remoteTargetNode.setStatus(getSeverity(remoteTarget.getPropagatedState()));

                // Set all remote Target initiators with it --- Note
                // that remote target has not yet register with his
                // initiators
                if (initiator == null) {
                    // Only a null initiator takes the full initiator list from the server; with a
                    // given initiator the node starts with no list here and gets that one
                    // initiator added after the try block.
                    ISCSIInitiator[] connectedInitiators = remoteTarget
                            .getAllConnectedInitiators();
                    remoteTargetNode.setConnectedInititors(connectedInitiators);
                }

                // Add this node before discovering children !!
                SystemRootNode.getInstance().putRefAndStub(remoteTarget, remoteTargetNode);

                // Discover remote target portals and remote target
                // sessions
                List<SrISCSIRemoteTargetPortalNode> portalsNodes = SrISCSIRemoteTargetPortalsManager.getInstance()
                        .readAllRemoteTargetPortals(remoteTarget);
                // Portals and sessions are read only after the stub mapping exists, as the comment
                // above the registration requires.
                remoteTargetNode.setPortals(portalsNodes);

                ArrayList sessionsNodes = ISCSISessionsManager.getInstance()
                        .readAllRemoteTargetSessions(remoteTarget);
                remoteTargetNode.setISCSISessions(sessionsNodes);
            } catch (RemoteException re) {
                // A failure after the constructor leaves a partly filled node that is still
                // returned and linked below; if it comes after registration, that node also stays
                // mapped to the stub.
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover initiator remote target.");
            }
        }

        // Add initiators that connected the remote target. -- initiator
        // === null means that
        // creating a new remote target to all initiators
        if (remoteTargetNode == null) {
            // Only reached when the constructor or the alias read threw, so there is nothing to
            // link.
            return null;
        }
        // Runs for cached nodes too, so every call with an initiator adds it again to an existing
        // node's list.
        if (initiator != null) {
            remoteTargetNode.addConnectedInititor(initiator);
        } else {
            setInitiatorsWithCreatedRemoteTarget(remoteTargetNode);
        }
        return remoteTargetNode;
    }

    /**
     * Always returns null; nodes here are built by discoverRemoteTarget and
     * initializeRemoteTargetNode.
     */
    protected Object discoverElement() {
        return null;
    }

    /**
     * Fills a node from the event map, reading from the server stub for each value the map lookup
     * returns as null. With isCreate a new node is built and mapped to the stub at the end;
     * otherwise the node already mapped is updated, and the result is null if none is mapped or a
     * server call fails.
     */
    protected SrISCSIRemoteTargetNode initializeRemoteTargetNode(ISCSIRemoteTarget element, HashMap values,
            boolean isCreate) {
        SrISCSIRemoteTargetNode remoteTargetNode = null;
        try {
            Object nameObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_NAME, isCreate);
            Object aliasObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_ALIAS, isCreate);
            Object isConfiguredObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_IS_CONFIGURED,
                    isCreate);
            Object isDiscoveredObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_IS_DISCOVERED,
                    isCreate);
            Object loginStatusObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_LOGIN_STATUS,
                    isCreate);
            Object failureTypeObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_FAILURE_TYPE,
                    isCreate);
            Object numOfPortalsObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS,
                    isCreate);
            Object chapUserNameObj = getObjectForParam(values, ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME,
                    isCreate);
            Object connectedInitiatorsObj = getObjectForParam(values,
                    ClientParameterCode.ISCSI_REMOTE_TARGET_CONNECTED_INITIATORS, isCreate);
            Object propagatedState = getObjectForParam(values, "Missing code - ClientParameterCode.PROPAGATED_STATE",
                    isCreate);

            ISCSIRemoteTarget remoteTarget = element;
            // Get all remote Target initiators --- Note that
            // remote target has not yet register with his initiators
            if (connectedInitiatorsObj == null) {
                // A missing initiator list is fetched from the server, so every update replaces
                // the node's initiators with a full list.
                connectedInitiatorsObj = remoteTarget.getAllConnectedInitiators();
            }
            // Same fallback for the alarm state, which is read from the server whenever the lookup
            // just above yields null.
            if (propagatedState == null) {
                propagatedState = remoteTarget.getPropagatedState();
            }
            // The map value must be an ISCSIInitiator array, or this cast throws
            // ClassCastException.
            ISCSIInitiator[] connectedInitiators = (ISCSIInitiator[]) connectedInitiatorsObj;
            if (isCreate) {
                // The constructor takes the alias from the stub; setAlias below overwrites it with
                // the map value when one is present.
                remoteTargetNode = new SrISCSIRemoteTargetNode(element, remoteTarget.getAlias());
            } else {
                remoteTargetNode = (SrISCSIRemoteTargetNode) SystemRootNode.getInstance().getRefByStub(element);
            }
            if (remoteTargetNode != null) {
                // Replaces the node's initiator list wholesale, rather than adding to it as
                // discoverRemoteTarget does.
                remoteTargetNode.setConnectedInititors(connectedInitiators);
                remoteTargetNode.setName(nameObj == null ? remoteTarget.getName() : (String) nameObj);
                remoteTargetNode.setAlias(aliasObj == null ? remoteTarget.getAlias() : (String) aliasObj);
                remoteTargetNode.setIsConfigured(isConfiguredObj == null ? remoteTarget.isConfigured()
                        : ((Boolean) isConfiguredObj).booleanValue());
                remoteTargetNode.setIsDiscovered(isDiscoveredObj == null ? remoteTarget.isDiscovered()
                        : ((Boolean) isDiscoveredObj).booleanValue());
                remoteTargetNode.setLoginStatus(loginStatusObj == null ? remoteTarget.getLoginStatus()
                        : (HashMap) (loginStatusObj));
                remoteTargetNode.setFailureType(failureTypeObj == null ? remoteTarget.getFailureType()
                        : (HashMap) (failureTypeObj));
                remoteTargetNode.setNumberOfPortals(numOfPortalsObj == null ? remoteTarget.getNumberOfPortals()
                        : (BigInteger) numOfPortalsObj);
                remoteTargetNode.setCHAPUserName(chapUserNameObj == null ? remoteTarget.getCHAPUserName()
                        : (String) chapUserNameObj);
                // The state must be an AlarmSeverity, whether it comes from the map or from the
                // server.
                remoteTargetNode.setStatus(getSeverity((AlarmSeverity) propagatedState));

                // Links the node into every initiator node it now lists, so the initiators' target
                // lists show the created or changed target.
                setInitiatorsWithCreatedRemoteTarget(remoteTargetNode);
            }

            if (isCreate) {
                // Registered only after all fields are set; with isCreate the node is new, so the
                // update path never reaches this line.
                SystemRootNode.getInstance().putRefAndStub(element, remoteTargetNode);
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "ISCSISessionsManager: failed to create an ISCSI remote target.");
            // Returning null makes elementCreate skip the created event; a node built before the
            // failure is never registered.
            onConnectionError();
            return null;
        }
        return remoteTargetNode;
    }

    // Add initiators that connected the remote target.
    private void setInitiatorsWithCreatedRemoteTarget(SrISCSIRemoteTargetNode remoteTargetNode) {
        // Back-link counterpart of setConnectedInititors: each listed initiator node gets this
        // target added to its connected targets.
        SrInitiatorNode[] connectedInititors = remoteTargetNode.getConnectedInititors();
        for (int i = 0; i < connectedInititors.length; i++) {
            SrInitiatorNode initiatorNode = connectedInititors[i];
            initiatorNode.addConnectedTarget(remoteTargetNode);
        }
    }

    /**
     * A target can be deleted only when it is both disconnected and configured. When reason is not
     * null, a message for the first failed check is appended; for example, a connected,
     * unconfigured target appends only the connected message and returns false. A null reason just
     * skips the messages.
     */
    public boolean canBeDeleted(SrISCSIRemoteTargetNode remoteTargetNode, StringBuffer reason) {
        boolean isDisconnected = remoteTargetNode.isDisconnected();
        boolean isConfigured = remoteTargetNode.isConfigured();
        String name = remoteTargetNode.getName();

        if (!isDisconnected) {
            if (reason != null) {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                        SrDataValidationResourceBundleKeys.ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_CONNECTED,
                        new String[] { name }));
            }
        } else if (!isConfigured) {
            if (reason != null) {
                reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                        SrDataValidationResourceBundleKeys.ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_NOT_CONFIGURED,
                        new String[] { name }));
            }
        }
        return isDisconnected && isConfigured;
    }

    /**
     * Ignored while the cluster is still being discovered or when the element is already known;
     * otherwise builds and maps a new node, and fires created only if building succeeded.
     */
    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        if (isClusterInDiscovery(element))
            return;
        if (alreadyExist(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIRemoteTargetsManager: remote target created");
        HashMap params = getParameterList(e);
        ISCSIRemoteTarget remoteTarget = (ISCSIRemoteTarget) element;
        SrISCSIRemoteTargetNode remoteTargetNode = initializeRemoteTargetNode(remoteTarget, params, true);
        if (remoteTargetNode != null) {
            fireISCSIRemoteTargetCreated(remoteTargetNode);
        }
    }

    /**
     * Updates the cached node in place; the changed event carries the raw parameter map, and its
     * node is null when none was mapped or a server read failed.
     */
    public void elementChanged(CommunicationEvent e) {
        Object element = e.getElement();
        if (isClusterInDiscovery(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIRemoteTargetsManager: remote target changed");
        HashMap params = getParameterList(e);
        ISCSIRemoteTarget remoteTarget = (ISCSIRemoteTarget) element;
        SrISCSIRemoteTargetNode remoteTargetNode = initializeRemoteTargetNode(remoteTarget, params, false);

        fireISCSIRemoteTargetChanged(remoteTargetNode, params);
    }

    /**
     * The superclass handling runs first, even while the cluster is in discovery.
     */
    public void elementRemove(CommunicationEvent e) {
        super.elementRemove(e);

        ISCSIRemoteTarget remoteTarget = (ISCSIRemoteTarget) e.getElement();
        if (isClusterInDiscovery(remoteTarget))
            return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIRemoteTargetsManager: remote target removed");
        SrISCSIRemoteTargetNode remoteTargetNode = (SrISCSIRemoteTargetNode) SystemRootNode.getInstance()
                .getRefByStub(remoteTarget);

        // The order matters: unlink from the initiators first, fire the event while the stub still
        // resolves to the node, and drop the mapping last.
        removeFromInitiators(remoteTargetNode);
        fireISCSIRemoteTargetRemoved(remoteTargetNode);
        SystemRootNode.getInstance().removeRefAndIdByStub(remoteTarget);
    }

    /**
     * Null entries in the initiator list are skipped, and only the initiators listed on the node
     * are touched.
     */
    private void removeFromInitiators(SrISCSIRemoteTargetNode remoteTargetNode) {
        SrInitiatorNode[] initiatorNodes = remoteTargetNode.getConnectedInititors();
        for (int i = 0; i < initiatorNodes.length; i++) {
            SrInitiatorNode initiatorNode = initiatorNodes[i];

            if (initiatorNode != null) {
                initiatorNode.removeConnectedTarget(remoteTargetNode);
            }
        }

    }

    /**
     * The event source is this manager; the changed variant below also carries the parameter map
     * from the communication event.
     */
    protected void fireISCSIRemoteTargetCreated(SrISCSIRemoteTargetNode remoteTargetNode) {
        SrISCSIRemoteTargetEvent event = new SrISCSIRemoteTargetEvent(this, remoteTargetNode);
        m_listeners.fireEvent(SrISCSIRemoteTargetsListener.class, event, iscsiRemoteTargetCreatedInformer);
    }

    protected void fireISCSIRemoteTargetChanged(SrISCSIRemoteTargetNode remoteTargetNode, HashMap params) {
        SrISCSIRemoteTargetEvent event = new SrISCSIRemoteTargetEvent(this, remoteTargetNode, params);
        m_listeners.fireEvent(SrISCSIRemoteTargetsListener.class, event, iscsiRemoteTargetChangedInformer);
    }

    protected void fireISCSIRemoteTargetRemoved(SrISCSIRemoteTargetNode remoteTargetNode) {
        SrISCSIRemoteTargetEvent event = new SrISCSIRemoteTargetEvent(this, remoteTargetNode);
        m_listeners.fireEvent(SrISCSIRemoteTargetsListener.class, event, iscsiRemoteTargetRemovedInformer);
    }

    /**
     * Walks every vswitch, then its initiators, then each initiator's connected targets, with no
     * de-duplication. A target connected to two initiators therefore appears twice in the result.
     */
    public List<SrISCSIRemoteTargetNode> getAllRemoteTargetNodes() {
        ArrayList<SrISCSIRemoteTargetNode> allSystemRemoteTargets = new ArrayList<SrISCSIRemoteTargetNode>();
        List<VSwitchNode> allVswitches = SystemRootNode.getInstance().findAllInSubTree(VSwitchNode.class);

        for (VSwitchNode vs : allVswitches) {
            SrInitiatorNode[] vswitchInitiators = vs.getISCSIInitiators();
            for (SrInitiatorNode initiator : vswitchInitiators) {
                SrISCSIRemoteTargetNode[] remoteTargets = initiator.getConnectedTargets();
                allSystemRemoteTargets.addAll(Arrays.asList(remoteTargets));
            }
        }
        return allSystemRemoteTargets;
    }
}
