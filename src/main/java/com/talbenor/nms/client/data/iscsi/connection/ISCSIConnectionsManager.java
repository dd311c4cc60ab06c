/*
 * Keeps the client's iSCSI connection nodes in step with the server's connection objects and tells
 * registered listeners about creations, changes and removals. It is a single shared instance, and
 * every node is registered in SystemRootNode under its stub so that later events resolve to the
 * same node. readAllSessionsConnections bulk-loads the nodes for session nodes through
 * discoverConnection, which reads every attribute remotely. The elementCreate, elementChanged and
 * elementRemove handlers use initializeConnectionNode to merge the event's parameter map with stub
 * values. They then attach the node to or detach it from its session node and fire the matching
 * event through the inherited m_listeners.
 */
package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionEvent;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.iscsi.ISCSIConnection;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public class ISCSIConnectionsManager extends ElementManager
{

    /**
     * Created lazily on the first getInstance call.
     */
    private static ISCSIConnectionsManager m_instance = null;

    private static SrLogger theLogger = SrLogger.getLogger();

    private ISCSIConnectionsManager() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two managers.
     */
    public static synchronized ISCSIConnectionsManager getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new ISCSIConnectionsManager();
        }
        return m_instance;
    }

    public void addISCSIConnectionsListener(ISCSIConnectionsListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeISCSIConnectionsListener(ISCSIConnectionsListener listener)
    {
        m_listeners.remove(listener);
    }

    protected Object discoverElement()
    {
        return null;
    }

    /**
     * For each session node, fetches the connection stubs from its session stub and replaces that
     * node's connection list with nodes for them. A session that reports a null or empty list is
     * skipped, so its existing list is left as it was. A RemoteException for one session is logged
     * and reported, and the loop moves on to the next session. Every element of the vector is cast
     * to ISCSISessionNode.
     */
    public void readAllSessionsConnections(Vector sessionsNodes)
    {
        Vector connections = null;
        for (int i = 0; i < sessionsNodes.size(); i++)
        {
            try {
                ISCSISessionNode sessionNode = (ISCSISessionNode) sessionsNodes.get(i);
                connections = sessionNode.getStub().getConnections();
                // A fresh vector for each session, so sessions never share a list.
                Vector iscsiConnectionsNodes = new Vector();
                if (connections == null || connections.isEmpty())
                    continue;
                for (int index = 0; index < connections.size(); index++)
                {
                    ISCSIConnection row = (ISCSIConnection) connections.get(index);
                    ISCSIConnectionNode iscsiConnectionNode = discoverConnection(row);
                    // discoverConnection returns null after a remote failure; that connection is
                    // left out, and the rest of the session's connections are still loaded.
                    if (iscsiConnectionNode != null)
                        iscsiConnectionsNodes.addElement(iscsiConnectionNode);
                }
                sessionNode.setConnections(iscsiConnectionsNodes);
            }
            catch (RemoteException re){
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError(re.getMessage());
            }
        }
    }

    /**
     * Returns the node already registered for this stub as it is, without refreshing its values.
     * Otherwise it builds a node, copies every attribute from the stub through remote getters and
     * registers it. If any getter throws, the error is logged and reported and null is returned.
     */
    protected ISCSIConnectionNode discoverConnection(ISCSIConnection connection)
    {
        ISCSIConnectionNode connectionNode = (ISCSIConnectionNode) SystemRootNode.getInstance().getRefByStub(connection);
        if (connectionNode == null)
        {
            try
            {
                connectionNode = new ISCSIConnectionNode(connection, connection.getSessionParent());
                connectionNode.setCid(connection.getCid());
                connectionNode.setState(connection.getState());
                connectionNode.setInitiatorIP(connection.getInitiatorIP());
                connectionNode.setInitiatorPort(connection.getInitiatorPort());
                connectionNode.setTargetIP(connection.getTargetIP());
                connectionNode.setTargetPort(connection.getTargetPort());
                connectionNode.setMaxReceivedPDULength(connection.getMaxReceivedPDULength());
                connectionNode.setMaxTransmittedPDULength(connection.getMaxTransmittedPDULength());
                connectionNode.setHeaderIntegrity(connection.getHeaderIntegrity());
                connectionNode.setDataIntegrity(connection.getDataIntegrity());
                // Registration is the last step, so a failure in any getter above leaves no
                // half-filled node in the registry.
                SystemRootNode.getInstance().putRefAndStub(connection, connectionNode);
            } catch (RemoteException re)
            {
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover connection.");
                connectionNode = null;
            }
        }
        return connectionNode;
    }

    /**
     * Builds a new node when isCreate is true, or updates the node already registered for the stub
     * when it is false. Each attribute is taken from the event map, and when the map yields null
     * the stub's current value is used instead. Returns null if no parent session or initiator IP
     * can be found, or if a remote call fails.
     */
    protected ISCSIConnectionNode initializeConnectionNode(ISCSIConnection element, HashMap values,
            boolean isCreate)
    {
        try
        {
            ISCSIConnection connection = element;
            // The parent session is looked up in the event parameters first and then on the stub.
            // Without a parent session the method returns null before any node exists.
            ISCSISession sessionParent = (ISCSISession) getObjectForParam(values,
                    ClientParameterCode.ISCSI_SESSION_ID, isCreate);
            if (sessionParent == null)
            {
                sessionParent = connection.getSessionParent();
                if (sessionParent == null)
                {
                    return null;
                }
            }
            // When the session reports no direction, this stays false and the outbound mapping
            // below is used.
            boolean isSessionInBound = false;

            if(sessionParent.getDirection() != null)
                isSessionInBound = sessionParent.getDirection().equals(SessionDirectionConstant.IN_BOUND);
            else
                theLogger.error(SrLogCategories.LEGACY, "ISCSIConnectionsManager: ISCSIConnection getParent return null");

            ISCSIConnectionNode connectionNode;
            if (isCreate) {
                connectionNode = new ISCSIConnectionNode(element, sessionParent);
            } else {
                connectionNode = (ISCSIConnectionNode) SystemRootNode.getInstance().getRefByStub(element);
            }

            ClientParameterCode initiatorIPCode = isSessionInBound ?
                    ClientParameterCode.ISCSI_CONNECTION_REMOTE_IP :
                    ClientParameterCode.ISCSI_CONNECTION_LOCAL_IP;

            ClientParameterCode initiatorPortCode = isSessionInBound ?
                    ClientParameterCode.ISCSI_CONNECTION_REMOTE_PORT :
                    ClientParameterCode.ISCSI_CONNECTION_LOCAL_PORT;

            ClientParameterCode targetIPCode = isSessionInBound ?
                    ClientParameterCode.ISCSI_CONNECTION_LOCAL_IP :
                    ClientParameterCode.ISCSI_CONNECTION_REMOTE_IP;

            ClientParameterCode targetPortCode = isSessionInBound ?
                    ClientParameterCode.ISCSI_CONNECTION_LOCAL_PORT :
                    ClientParameterCode.ISCSI_CONNECTION_REMOTE_PORT;


            // The initiator IP is required. If neither the map nor the stub supplies one, the
            // method returns null, and a node built above for isCreate is dropped without being
            // registered.
            Object initiatorIP = getObjectForParam(values, initiatorIPCode, isCreate);
            if (initiatorIP == null)
            {
                initiatorIP = connection.getInitiatorIP();
                if (initiatorIP == null)
                {
                    return null;
                }
            }
            Object initiatorPort = getObjectForParam(values, initiatorPortCode, isCreate);

            Object targetIP = getObjectForParam(values, targetIPCode, isCreate);
            Object targetPort = getObjectForParam(values, targetPortCode, isCreate);

            Object cid = getObjectForParam(values, ClientParameterCode.ISCSI_CONNECTION_CID, isCreate);
            Object state = getObjectForParam(values, ClientParameterCode.ISCSI_CONNECTION_STATE, isCreate);

            Object maxReceivedPDULength = getObjectForParam(values,
                    ClientParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH, isCreate);

            Object maxTransmittedPDULength = getObjectForParam(values,
                    ClientParameterCode.ISCSI_CONNECTION_MAX_TRANSMITTED_PDU_LENGTH, isCreate);

            Object headerIntegrity = getObjectForParam(values,
                    ClientParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY, isCreate);

            Object dataIntegrity = getObjectForParam(values,
                    ClientParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY, isCreate);

            // Map values are cast directly, so the map must hold Integer, ConnectionStateConstant
            // and BigInteger objects for these codes. The target IP must be an InetAddress, while
            // the initiator IP accepts any object through toString.
            connectionNode.setCid(cid == null ? connection.getCid() : (Integer) cid);
            connectionNode.setState(state == null ? connection.getState() : (ConnectionStateConstant) state);
            connectionNode.setInitiatorIP(initiatorIP == null ? connection.getInitiatorIP() : initiatorIP.toString());
            connectionNode.setInitiatorPort(initiatorPort == null ? connection.getInitiatorPort()
                    : (BigInteger) initiatorPort);
            connectionNode.setTargetIP(targetIP == null ? connection.getTargetIP() : ((InetAddress) targetIP).toString());
            connectionNode.setTargetPort(targetPort == null ? connection.getTargetPort() : (BigInteger) targetPort);
            connectionNode.setMaxReceivedPDULength(maxReceivedPDULength == null ? connection
                    .getMaxReceivedPDULength() : (Integer) maxReceivedPDULength);
            connectionNode.setMaxTransmittedPDULength(maxTransmittedPDULength == null ? connection
                    .getMaxTransmittedPDULength() : (Integer) maxTransmittedPDULength);
            connectionNode.setHeaderIntegrity(headerIntegrity == null ? connection.getHeaderIntegrity()
                    : (Integer) headerIntegrity);
            connectionNode.setDataIntegrity(dataIntegrity == null ? connection.getDataIntegrity()
                    : (Integer) dataIntegrity);
            // Only newly built nodes are registered; in update mode the node already came from the
            // registry.
            if (isCreate)
            {
                SystemRootNode.getInstance().putRefAndStub(element, connectionNode);
            }
            return connectionNode;
        }
        catch (RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to create the iscsi connection.");
        }
        return null;
    }

    /**
     * Events that arrive during cluster discovery, or for an element that already exists, are
     * ignored. The new node is registered by initializeConnectionNode, but it is attached to its
     * session and announced only if the session node is registered. Otherwise the node stays
     * registered with no event fired.
     */
    public void elementCreate(CommunicationEvent e)
    {
        Object element = e.getElement();
        if (isClusterInDiscovery(element)) return;

        if(alreadyExist(element)) return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIConnectionsManager: ISCSI Connection create");
        ISCSIConnection connection = (ISCSIConnection)element;
        HashMap params = getParameterList(e);
        ISCSIConnectionNode connectionNode = initializeConnectionNode(connection, params, true);
        if (connectionNode != null)
        {
            ISCSISessionNode connectionSessionNode = (ISCSISessionNode) SystemRootNode.getInstance()
                    .getRefByStub(connectionNode.getParentStub());
            if (connectionSessionNode != null)
            {
                connectionSessionNode.addConnection(connectionNode);
                fireISCSIConnectionCreatedEvent(connectionNode, connectionSessionNode);
            }
        }

    }

    /**
     * Runs the superclass handling first. When a node is registered for the stub, it is detached
     * from its session node and announced only if that session node exists. The registry entry is
     * removed in either case.
     */
    public void elementRemove(CommunicationEvent e)
    {
        super.elementRemove(e);
        RemoteObject element = e.getElement();
        if (isClusterInDiscovery(element)) return;

        theLogger.trace(SrLogCategories.LEGACY, "ISCSIConnectionsManager: connection removed");
        ISCSIConnection connection = (ISCSIConnection)element;
        ISCSIConnectionNode iscsiConnectionNode = (ISCSIConnectionNode) SystemRootNode.getInstance().getRefByStub(connection);
        if (iscsiConnectionNode != null)
        {
            ISCSISessionNode sessionParent = (ISCSISessionNode)SystemRootNode.getInstance().getRefByStub(iscsiConnectionNode.getParentStub());
            if (sessionParent != null)
            {
                sessionParent.removeConnection(iscsiConnectionNode);
                fireISCSIConnectionRemovedEvent(iscsiConnectionNode, sessionParent);
            }
            // Unregistering comes after the removed event, so a lookup by this stub during that
            // event still finds the node.
            SystemRootNode.getInstance().removeRefAndIdByStub(element);
        }
    }

    /**
     * When no node is registered yet, the change is handled as a create, so a node is built and
     * registered. On that path only the changed event fires, and addConnection is not called on
     * the session node.
     */
    public void elementChanged(CommunicationEvent e)
    {
        Object element = e.getElement();
        if (isClusterInDiscovery(element)) return;
        theLogger.trace(SrLogCategories.LEGACY, "ISCSIConnectionsManager: ISCSI Connection changed");
        HashMap params = getParameterList(e);
        ISCSIConnection connection = (ISCSIConnection)element;
        ISCSIConnectionNode iscsiConnectionNode = (ISCSIConnectionNode) SystemRootNode.getInstance().getRefByStub(connection);
        iscsiConnectionNode = initializeConnectionNode(connection, params, iscsiConnectionNode == null);
        if (iscsiConnectionNode != null)
        {
            ISCSISessionNode sessionParent = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(iscsiConnectionNode.getParentStub());
            if (sessionParent != null)
            {
                fireISCSIConnectionChanged(iscsiConnectionNode, sessionParent, params);
            }
        }
    }

    /**
     * Informers adapt the generic fireEvent dispatch to the specific listener callback for each
     * kind of event.
     */
    SrEventListenerManager.Informer iscsiConnectionCreatedInformer = new SrEventListenerManager.Informer<ISCSIConnectionsListener, ISCSIConnectionEvent>()
    {
        public void inform(ISCSIConnectionsListener listener, ISCSIConnectionEvent event)
        {
            listener.iscsiConnectionCreated(event);
        }
    };

    SrEventListenerManager.Informer iscsiConnectionRemovedInformer = new SrEventListenerManager.Informer<ISCSIConnectionsListener, ISCSIConnectionEvent>()
    {
        public void inform(ISCSIConnectionsListener listener, ISCSIConnectionEvent event)
        {
            listener.iscsiConnectionRemoved(event);
        }
    };

    /**
     * The created event carries the node's own getValues() map rather than the event's parameters.
     */
    protected void fireISCSIConnectionCreatedEvent(ISCSIConnectionNode iscsiConnectionNode,
            ISCSISessionNode connectionSessionNode)
    {
        ISCSIConnectionEvent event = new ISCSIConnectionEvent(this,iscsiConnectionNode, connectionSessionNode,
                iscsiConnectionNode.getValues());
        m_listeners.fireEvent(ISCSIConnectionsListener.class, event, iscsiConnectionCreatedInformer);
    }

    /**
     * The removed event is built without a parameter map.
     */
    protected void fireISCSIConnectionRemovedEvent(ISCSIConnectionNode iscsiConnectionNode, ISCSISessionNode sessionParent)
    {
        ISCSIConnectionEvent event = new ISCSIConnectionEvent(this,iscsiConnectionNode, sessionParent);
        m_listeners.fireEvent(ISCSIConnectionsListener.class, event, iscsiConnectionRemovedInformer);
    }

    SrEventListenerManager.Informer iscsiConnectionChangedInformer = new SrEventListenerManager.Informer<ISCSIConnectionsListener, ISCSIConnectionEvent>()
    {
        public void inform(ISCSIConnectionsListener listener, ISCSIConnectionEvent event)
        {
            listener.iscsiConnectionChanged(event);
        }
    };

    /**
     * The changed event carries the raw parameter map from the communication event, so listeners
     * see exactly which values arrived.
     */
    protected void fireISCSIConnectionChanged(ISCSIConnectionNode iscsiConnectionNode, ISCSISessionNode sessionParent,
                                              HashMap map) {
        ISCSIConnectionEvent event = new ISCSIConnectionEvent(this, iscsiConnectionNode, sessionParent, map);
        m_listeners.fireEvent(ISCSIConnectionsListener.class, event, iscsiConnectionChangedInformer);
    }

}
