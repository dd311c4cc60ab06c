package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.iscsi.connection.ISCSIConnectionsManager;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.scsi.SrDeviceNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class manages the ISCSI Session logic objects in the Client. This manager
 * handles create, remove and change events for these objects. The manager also
 * create ISCSISessionNode client objects to represent ISCSISession logic
 * objects.
 * 
 */
public class ISCSISessionsManager extends ElementManager {

    private static ISCSISessionsManager m_instance = null;

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Each informer maps a fired event to one ISCSISessionsListener callback and is passed to
     * fireEvent for the matching event kind.
     */
    SrEventListenerManager.Informer iscsiSessionCreatedInformer = new SrEventListenerManager.Informer<ISCSISessionsListener, ISCSISessionEvent>() {
        public void inform(ISCSISessionsListener listener, ISCSISessionEvent event) {
            listener.iscsiSessionCreated(event);
        }
    };

    SrEventListenerManager.Informer iscsiSessionRemovedInformer = new SrEventListenerManager.Informer<ISCSISessionsListener, ISCSISessionEvent>() {
        public void inform(ISCSISessionsListener listener, ISCSISessionEvent event) {
            listener.iscsiSessionRemoved(event);
        }
    };

    SrEventListenerManager.Informer iscsiSessionChangedInformer = new SrEventListenerManager.Informer<ISCSISessionsListener, ISCSISessionEvent>() {
        public void inform(ISCSISessionsListener listener, ISCSISessionEvent event) {
            listener.iscsiSessionChanged(event);
        }
    };

    /**
     * Creating the connections manager here makes sure it exists before any session is read, since
     * readAllISCSISessions hands the session nodes to it.
     */
    private ISCSISessionsManager() {
        ISCSIConnectionsManager.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ISCSISessionsManager getInstance() {
        if (m_instance == null) {
            m_instance = new ISCSISessionsManager();
        }
        return m_instance;
    }

    public void addISCSISessionsListener(ISCSISessionsListener listener) {
        m_listeners.add(listener);
    }

    public void removeISCSISessionsListener(ISCSISessionsListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Sessions are not discovered on their own; they are read per vswitch, per initiator or per
     * remote target.
     */
    protected Object discoverElement() {
        return null;
    }

    /**
     * Returns a Vector of ISCSI Session node client objects for all of the
     * ISCSI Sessions.
     * 
     * @param vSwitch
     *            the VSwitch to read the ISCSI Sessions of.
     * @return a Vector of ISCSI Session node client objects for all of the
     *         ISCSI Sessions.
     */
    public Vector readAllISCSISessions(VSwitch vSwitch) {
        // A null or empty table still reaches readAllSessionsConnections, with an empty Vector. On
        // a RemoteException, the nodes collected before the failure are returned.
        Vector iscsiSessionsNodes = new Vector();

        try {
            Vector iscsiSessionsTable = vSwitch.getISCSISessionsTable();
            if ((iscsiSessionsTable != null) && (!iscsiSessionsTable.isEmpty())) {
                for (int i = 0; i < iscsiSessionsTable.size(); i++) {
                    ISCSISession row = (ISCSISession) iscsiSessionsTable.get(i);

                    // discoverSession reuses a node already registered for the stub, so repeated
                    // reads return the same node objects.
                    ISCSISessionNode iscsiSessionNode = discoverSession(row);
                    iscsiSessionsNodes.addElement(iscsiSessionNode);
                }
            }
            ISCSIConnectionsManager.getInstance().readAllSessionsConnections(iscsiSessionsNodes);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to get ISCSI Sessions Table from the Server.");
        }

        return iscsiSessionsNodes;
    }

    /**
     * The stubs passed depend on direction and type. Inbound sessions hold the remote initiator,
     * plus the local target unless they are discovery sessions. Outbound sessions hold the local
     * initiator and the remote target. Returns null if a remote call fails.
     */
    private ISCSISessionNode initSessionNode(ISCSISession session) {
        ISCSISessionNode sessionNode = null;

        try {
            SessionDirectionConstant sessionDirection = session.getDirection();
            SessionTypeConstant sessionType = session.getType();
            if (sessionDirection.equals(SessionDirectionConstant.IN_BOUND)) {
                if (sessionType.equals(SessionTypeConstant.DISCOVER)) {
                    sessionNode = new ISCSISessionNode(session, session.getParentVSwitch(),
                            session.getRemoteInitiator());
                } else {
                    sessionNode = new ISCSISessionNode(session, session.getParentVSwitch(),
                            session.getRemoteInitiator(), session.getLocalTarget());
                }
            } else {
                sessionNode = new ISCSISessionNode(session, session.getParentVSwitch(),
                        session.getLocalInitiator(), session.getRemoteTarget());
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to init session node.");
        }
        return sessionNode;
    }

    /**
     * This method is used for finding and initializing client ISCSISession
     * object for the given ISCSISession server objects.
     * 
     * @param session
     *            the session to search for and initialize.
     * @return the client ISCSISession Object.
     */
    public ISCSISessionNode discoverSession(ISCSISession session) {
        // Looked up first, so a session already known to the client keeps its node and its fields
        // are not read again from the server.
        ISCSISessionNode sessionNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(session);

        if (sessionNode == null) {
            try {
                sessionNode = initSessionNode(session);
                if (sessionNode == null)
                    return null;

                sessionNode.setInitiatorAlias(session.getInitiatorAlias());
                sessionNode.setInitiatorName(session.getInitiatorName());
                sessionNode.setISID(session.getISID());
                sessionNode.setTargetAlias(session.getTargetAlias());
                sessionNode.setTargetName(session.getTargetName());
                sessionNode.setTSIH(session.getTSIH());
                sessionNode.setType(session.getType());
                sessionNode.setIdentityAlias(session.getIdentityAlias());
                sessionNode.setDirection(session.getDirection());
                // Registering last means a node is in the registry only if every field read
                // succeeded.
                SystemRootNode.getInstance().putRefAndStub(session, sessionNode);
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
                onConnectionError("Failed to discover session.");
            }
        }

        // Outbound non-discovery sessions are linked to their remote target node when that node is
        // already known. This runs for new and existing nodes alike, so addISCSISession is called
        // on every rediscovery.
        if (!sessionNode.isDiscovery() && !sessionNode.isInbound()) {
            LogicObject remoteTargetStub = sessionNode.getTargetStub();
            SrISCSIRemoteTargetNode remoteTargetNode = (SrISCSIRemoteTargetNode) SystemRootNode
                    .getInstance().getRefByStub(remoteTargetStub);
            if (remoteTargetNode != null)
                remoteTargetNode.addISCSISession(sessionNode);
        }
        return sessionNode;
    }

    /**
     * This method is used to initialize a ISCSISessionNode object according to
     * the client HashMap parameters received and the ISCSISession stub object if
     * such exists.
     * 
     * @param element
     *            the ISCSISession stub if such exists.
     * @param values
     *            the client HashMap parameters received from the event.
     * @param isCreate
     *            determines if this is a new Session creation or a query for a
     *            pre-existing session.
     * @return a ISCSISessionNode object initialized according to the parameters
     *         received.
     */
    protected ISCSISessionNode initializeSessionNode(ISCSISession element, HashMap values,
            boolean isCreate) {
        // Each value comes from the event map when present and otherwise from the server stub, so
        // a change event can carry only the changed values.
        Object initiatorAlias = getObjectForParam(values,
                ClientParameterCode.ISCSI_SESSION_INITIATOR_ALIAS, isCreate);
        Object initiatorName = getObjectForParam(values,
                ClientParameterCode.ISCSI_SESSION_INITIATOR_NAME, isCreate);
        Object isid = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_ISID, isCreate);
        Object targetAlias = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_TARGET_ALIAS,
                isCreate);
        Object targetName = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_TARGET_NAME,
                isCreate);
        Object tsih = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_TSIH, isCreate);
        Object type = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_TYPE, isCreate);
        Object identityAlias = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_AUTHENTICATION,
                isCreate);
        Object direction = getObjectForParam(values, ClientParameterCode.ISCSI_SESSION_DIRECTION, isCreate);

        ISCSISession session = null;
        try {
            session = element;

            // Direction is the one value that may not be missing. Without it from either the event
            // or the server, no node is built and null is returned.
            if (direction == null) {
                direction = session.getDirection();
                if (direction == null)
                    return null;
            }

            // Falls back to the server so that an event without a type still sets the server's
            // type on the node.
            if (type == null)
                type = session.getType();

            ISCSISessionNode sessionNode;
            // A create builds a new node and registers it below; a change edits the node already
            // registered for the stub.
            if (isCreate) {
                sessionNode = initSessionNode(session);
            } else {
                sessionNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(session);
            }
            if (sessionNode == null)
                return null;

            sessionNode
                    .setInitiatorAlias(initiatorAlias == null ? session.getInitiatorAlias()
                            : (String) initiatorAlias);
            sessionNode.setInitiatorName(initiatorName == null ? session.getInitiatorName()
                    : (String) initiatorName);
            sessionNode.setISID(isid == null ? session.getISID() : (String) isid);
            sessionNode
                    .setTargetAlias(targetAlias == null ? session.getTargetAlias() : (String) targetAlias);
            sessionNode.setTargetName(targetName == null ? session.getTargetName() : (String) targetName);
            sessionNode.setTSIH(tsih == null ? session.getTSIH() : (Integer) tsih);
            sessionNode.setType((SessionTypeConstant) type);
            sessionNode.setIdentityAlias(identityAlias == null ? session.getIdentityAlias()
                    : (String) identityAlias);
            sessionNode.setDirection((SessionDirectionConstant) direction);

            // Only creation registers the node, because a change works on the registered node in
            // place.
            if (isCreate) {
                SystemRootNode.getInstance().putRefAndStub(element, sessionNode);
            }
            return sessionNode;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to create the session.");
        }
        return null;
    }

    /**
     * This method is used to discover all sessions for an
     * ISCSIInitiator object.
     * 
     * @param initiator
     *            the ISCSIInitiator to return all sessions for.
     */
    public ArrayList readAllInitiatorSessions(ISCSIInitiator initiator) {
        // A null or empty array yields an empty list. A RemoteException from getISCSISessions is
        // logged and also yields an empty list.
        ArrayList sessionsNodes = new ArrayList();
        try {
            ISCSISession[] sessions = initiator.getISCSISessions();
            if ((sessions != null) && (sessions.length > 0)) {
                for (int i = 0; i < sessions.length; i++) {
                    ISCSISession session = sessions[i];
                    ISCSISessionNode sessionNode = discoverSession(session);
                    sessionsNodes.add(sessionNode);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to get initiator session from the Server.");
        }
        return sessionsNodes;
    }

    /**
     * This method is used to discover all sessions for an
     * ISCSIRemoteTarget object.
     * 
     * @param remoteTarget
     *            the ISCSIRemoteTarget to return all sessions for.
     */
    public ArrayList readAllRemoteTargetSessions(ISCSIRemoteTarget remoteTarget) {
        // Same rules as readAllInitiatorSessions: null, empty or a failed call all give an empty
        // list.
        ArrayList sessionsNodes = new ArrayList();
        try {
            ISCSISession[] sessions = remoteTarget.getISCSISessions();
            if ((sessions != null) && (sessions.length > 0)) {
                for (int i = 0; i < sessions.length; i++) {
                    ISCSISession session = sessions[i];
                    ISCSISessionNode sessionNode = discoverSession(session);
                    sessionsNodes.add(sessionNode);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            onConnectionError("Failed to get remote target session from the Server.");
        }
        return sessionsNodes;
    }

    /**
     * This method is invoked when an element creation CommunicationEvent is
     * received. The manager uses this method to create and ISCSISessionNode
     * object according to the information in the event.
     * 
     * Once the creation is complete, the manager fires an
     * ISCSISessionEvent to tell all ISCSISessionsListener
     * listening that a new ISCSISessionNode object has been created.
     * 
     * @param e
     *            the received event.
     */
    public void elementCreate(CommunicationEvent e) {

        Object element = e.getElement();

        // Events during cluster discovery are ignored. A create for a session already in its
        // vSwitch is dropped, so no second node or event is produced; a session that its remote
        // initiator's creation read first is known but in no vSwitch yet: it is linked and
        // announced here with its node.
        if (isClusterInDiscovery(element))
            return;

        ISCSISessionNode knownNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub((RemoteObject) element);
        if (knownNode != null && knownNode.getVswitch().getISCSISessionsTableNodes().contains(knownNode)) {
            return;
        }
        theLogger.trace(SrLogCategories.LEGACY, new Object[]{"ISCSISessionsManager: Session created"});

        HashMap params = getParameterList(e);
        ISCSISession session = (ISCSISession) element;
        ISCSISessionNode sessionNode = initializeSessionNode(session, params, knownNode == null);
        if (sessionNode != null) {
            boolean isDiscoverySession;

            // The vswitch node is updated before listeners are told about the new session.
            VSwitchNode sessionVswitch = sessionNode.getVswitch();
            sessionVswitch.addISCSISessionNode(sessionNode);

            isDiscoverySession = sessionNode.isDiscovery();

            // Discovery sessions have no target to link.
            if (!isDiscoverySession) {
                LogicObject targetDeviceStub = sessionNode.getTargetStub();

                if (targetDeviceStub != null) {
                    SrDeviceNode targetDeviceNode = (SrDeviceNode) SystemRootNode.getInstance()
                            .getRefByStub(targetDeviceStub);
                    // The target may not be known to the client yet. It is discovered on demand:
                    // as a local ISCSITarget for inbound sessions and as a remote target for
                    // outbound ones.
                    if (targetDeviceNode == null) {

                        if (sessionNode.isInbound()) {
                            targetDeviceNode = TargetManager.getInstance().discoverTarget(
                                    (ISCSITarget) targetDeviceStub);
                        } else {
                            targetDeviceNode = SrISCSIRemoteTargetsManager.getInstance()
                                    .discoverRemoteTarget(null, (ISCSIRemoteTarget) targetDeviceStub);
                        }
                    }
                    targetDeviceNode.addISCSISession(sessionNode);
                }
                if (sessionNode.isInbound()) {
                    ISCSIRemoteInitiatorNode remoteInitiatorNode = (ISCSIRemoteInitiatorNode) SystemRootNode
                            .getInstance().getRefByStub(sessionNode.getInitiatorStub());
                    if (remoteInitiatorNode != null && !remoteInitiatorNode.getInitiatorSessions().contains(sessionNode)) {
                        remoteInitiatorNode.getInitiatorSessions().add(sessionNode);
                    }
                }
            }
            fireISCSISessionCreatedEvent(sessionNode);
        }
    }

    /**
     * This method is invoked when an element removal CommunicationEvent is
     * received. The manager uses this method to remove and ISCSISessionNode
     * object according to the information in the event.
     * 
     * Once the removal is complete, the manager fires an
     * ISCSISessionEvent to tell all ISCSISessionsListener
     * listening that a ISCSISessionNode object has been removed.
     * 
     * @param e
     *            the received event.
     */
    public void elementRemove(CommunicationEvent e) {

        // Unlinks the session from its vswitch, target and initiator before firing the event, so
        // listeners run after the relationships are updated.
        RemoteObject element = e.getElement();
        if (isClusterInDiscovery(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, new Object[]{"ISCSISessionsManager: session removed"});

        ISCSISessionNode sessionNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(element);
        if (sessionNode != null) {
            boolean isDiscoverySession;

            VSwitchNode sessionVswitch = sessionNode.getVswitch();
            sessionVswitch.removeISCSISessionNode(sessionNode);

            isDiscoverySession = sessionNode.isDiscovery();

            if (!isDiscoverySession) {
                SrDeviceNode targetDeviceNode = (SrDeviceNode) SystemRootNode.getInstance().getRefByStub(
                        sessionNode.getTargetStub());
                if (targetDeviceNode != null) {
                    targetDeviceNode.removeISCSISession(sessionNode);
                }

                // Inbound sessions belong to a remote initiator node, outbound ones to a local
                // initiator node.
                if (sessionNode.isInbound()) {
                    ISCSIRemoteInitiatorNode remoteInitiatorNode = (ISCSIRemoteInitiatorNode) SystemRootNode
                            .getInstance().getRefByStub(sessionNode.getInitiatorStub());
                    if (remoteInitiatorNode != null) {
                        remoteInitiatorNode.removeInitiatorSessions(sessionNode);
                    }
                } else {
                    SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode.getInstance()
                            .getRefByStub(sessionNode.getInitiatorStub());
                    if (initiatorNode != null) {
                        initiatorNode.removeISCSISession(sessionNode);
                    }
                }
            }
            fireISCSISessionRemovedEvent(sessionNode);

            // The registry entry is kept while the session still holds connections.
            if (sessionNode.getConnections().size() == 0) {
                SystemRootNode.getInstance().removeRefAndIdByStub(sessionNode.getStub());
            }
        }
    }

    /**
     * This method is invoked when an element change CommunicationEvent is
     * received. The manager uses this method to change an ISCSISessionNode
     * object according to the information in the event.
     * 
     * Once the change is complete, the manager fires an
     * ISCSISessionEvent to tell all ISCSISessionsListener
     * listening that a ISCSISessionNode object has been changed.
     * 
     * @param e
     *            the received event.
     */
    public void elementChanged(CommunicationEvent e) {

        // The change event carries the received parameters, not the full node state.
        Object element = e.getElement();
        if (isClusterInDiscovery(element))
            return;

        theLogger.trace(SrLogCategories.LEGACY, new Object[]{"ISCSISessionsManager: session changed"});

        HashMap params = getParameterList(e);
        ISCSISession session = (ISCSISession) element;
        ISCSISessionNode sessionNode = initializeSessionNode(session, params, false);
        if (sessionNode != null)
            fireISCSISessionChanged(sessionNode, params);
    }

    /**
     * This method fires the event of creation of a new ISCSISession.
     * 
     * @param iscsiSessionNode
     *            the iSCSISessionNode that has been created.
     */
    protected void fireISCSISessionCreatedEvent(ISCSISessionNode iscsiSessionNode) {
        // Creation events carry the node's value map; removal events carry none.
        ISCSISessionEvent event = new ISCSISessionEvent(this, iscsiSessionNode, iscsiSessionNode
                .getValues());
        m_listeners.fireEvent(ISCSISessionsListener.class, event, iscsiSessionCreatedInformer);
    }

    /**
     * This method fires the event of removal of a ISCSISession.
     * 
     * @param iscsiSessionNode
     *            the iSCSISessionNode that has been removed.
     */
    protected void fireISCSISessionRemovedEvent(ISCSISessionNode iscsiSessionNode) {
        ISCSISessionEvent event = new ISCSISessionEvent(this, iscsiSessionNode);
        m_listeners.fireEvent(ISCSISessionsListener.class, event, iscsiSessionRemovedInformer);
    }

    /**
     * This method fires the event of change of a ISCSISession.
     * 
     * @param iscsiSessionNode
     *            the ISCSISessionNode that has been changed.
     * @param map
     *            the changed parameters.
     */
    protected void fireISCSISessionChanged(ISCSISessionNode iscsiSessionNode, HashMap map) {
        ISCSISessionEvent event = new ISCSISessionEvent(this, iscsiSessionNode, map);
        m_listeners.fireEvent(ISCSISessionsListener.class, event, iscsiSessionChangedInformer);
    }
}
