/*
 * Singleton that builds client nodes for remote iSCSI initiators and turns server create, change
 * and remove events into node updates and listener notifications. Nodes are cached in
 * SystemRootNode, keyed by their server stub. Discovery looks in that cache first and queries the
 * remote stub only on a miss. Session stubs are resolved to session nodes the same way, through
 * the session manager. A RemoteException is logged and reported through onConnectionError rather
 * than thrown, and the method that hit it returns an empty or null result.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorEvent;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class ISCSIRemoteInitiatorsManager extends ElementManager {
    /**
     * Created lazily and at most once, because getInstance is synchronized.
     */
    private static ISCSIRemoteInitiatorsManager m_instance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Each of the three informers adapts the generic fireEvent call to one listener callback, so
     * the same event object can be routed to removed, changed or created.
     */
    SrEventListenerManager.Informer iscsiRemoteInitiatorRemovedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsListener, ISCSIRemoteInitiatorEvent>() {
        public void inform(ISCSIRemoteInitiatorsListener i_listener, ISCSIRemoteInitiatorEvent i_event) {
            i_listener.iscsiRemoteInitiatorRemoved(i_event);
        }};

    SrEventListenerManager.Informer iscsiRemoteInitiatorChangedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsListener, ISCSIRemoteInitiatorEvent>() {
        public void inform(ISCSIRemoteInitiatorsListener i_listener, ISCSIRemoteInitiatorEvent i_event) {
            i_listener.iscsiRemoteInitiatorChanged(i_event);
        }};

    SrEventListenerManager.Informer iscsiRemoteInitiatorCreatedInformer = new SrEventListenerManager.Informer<ISCSIRemoteInitiatorsListener, ISCSIRemoteInitiatorEvent>() {
        public void inform(ISCSIRemoteInitiatorsListener i_listener, ISCSIRemoteInitiatorEvent i_event) {
            i_listener.iscsiRemoteInitiatorCreated(i_event);
        }};


    /* Singleton class */
    private ISCSIRemoteInitiatorsManager() {
        // Creates the session-manager singleton as a side effect and discards the returned
        // reference.
        ISCSISessionsManager.getInstance();
    }

    public static synchronized ISCSIRemoteInitiatorsManager getInstance() {
        if (m_instance == null) {
            m_instance = new ISCSIRemoteInitiatorsManager();
        }
        return m_instance;
    }

    public void addISCSIRemoteInitiatorsListener(ISCSIRemoteInitiatorsListener i_listener) {
        m_listeners.add(i_listener);
    }

    public void removeISCSIRemoteInitiatorsListener(ISCSIRemoteInitiatorsListener i_listener) {
        m_listeners.remove(i_listener);
    }

    protected Object discoverElement() {
        return null;
    }

    /**
     * Returns one node per row of the server's table, in table order. The result is empty when the
     * table is null or empty, or when fetching the table fails. An entry is null when
     * discoverRemoteInitiator fails for that initiator, because that method catches its own
     * errors.
     */
    public Vector readAllISCSIRemoteInitiators(VSwitch i_vSwitch) {

        Vector iscsiRemoteInitiatorNodes = new Vector();

        try {
            Vector iscsiRemoteInitiatorsTable = i_vSwitch.getISCSIRemoteInitiatorsTable();
            if (iscsiRemoteInitiatorsTable != null && !iscsiRemoteInitiatorsTable.isEmpty()) {
                for (int i = 0; i < iscsiRemoteInitiatorsTable.size(); i++) {
                    ISCSIRemoteInitiator currInitiator = (ISCSIRemoteInitiator) iscsiRemoteInitiatorsTable.get(i);
                    ISCSIRemoteInitiatorNode remoteInitiatorNode = discoverRemoteInitiator(currInitiator);
                    iscsiRemoteInitiatorNodes.addElement(remoteInitiatorNode);
                }
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to get ISCSI RemoteInitiator Table from the Server.");
        }

        return iscsiRemoteInitiatorNodes;
    }

    /**
     * On a cache hit the existing node is returned as it is, without refreshing its alias or
     * sessions. On a miss, four remote calls fill a new node, and it is cached only after all of
     * them succeed, so a RemoteException returns null and caches nothing.
     */
    public ISCSIRemoteInitiatorNode discoverRemoteInitiator(ISCSIRemoteInitiator i_initiator){
        ISCSIRemoteInitiatorNode remoteInitiatorNode = (ISCSIRemoteInitiatorNode) SystemRootNode.getInstance().getRefByStub(i_initiator);                    
        if (remoteInitiatorNode == null) {
            try {
                remoteInitiatorNode = new ISCSIRemoteInitiatorNode(i_initiator, i_initiator.getInitiatorVswitchParent(), i_initiator.getInitiatorName());
                remoteInitiatorNode.setInitiatorAlias(i_initiator.getInitiatorAlias());
                ISCSISession[] initiatorSessions = i_initiator.getInitiatorSessions();
                Vector initiatorSessionsNodes = getInitiatorSessionsNodes(initiatorSessions);
                remoteInitiatorNode.setInitiatorSessions(initiatorSessionsNodes);
                SystemRootNode.getInstance().putRefAndStub(i_initiator, remoteInitiatorNode);
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover Remote Initiator.");
            }
        }
        return remoteInitiatorNode;
    }

    /**
     * Keeps the order of the input array. A null entry in the result means discovery failed for
     * that initiator.
     */
    public ArrayList getRemoteInitiatorsNodes(ISCSIRemoteInitiator[] i_remoteInitiators){
        ArrayList remoteInitiatorsNodes = new ArrayList();
        for(int i=0; i<i_remoteInitiators.length; ++i){
            ISCSIRemoteInitiator currInitiator = i_remoteInitiators[i];
            ISCSIRemoteInitiatorNode remoteInitiatorNode =(ISCSIRemoteInitiatorNode) SystemRootNode.getInstance().getRefByStub(currInitiator);
            if (remoteInitiatorNode == null) {
                remoteInitiatorNode = discoverRemoteInitiator(currInitiator);
            }
            remoteInitiatorsNodes.add(remoteInitiatorNode);
        }
        return remoteInitiatorsNodes;
    }

    /**
     * A session is skipped when it is not cached and the session manager cannot discover it, so
     * the result can be shorter than the input. A null or empty array gives an empty vector.
     */
    private Vector getInitiatorSessionsNodes(ISCSISession[] i_Sessions){
        Vector sessionsNodes = new Vector();

        if(i_Sessions != null && i_Sessions.length >0){
            for(int i = 0; i<i_Sessions.length; i++){
                ISCSISession iscsiSession = i_Sessions[i];
                ISCSISessionNode sessionNode = (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(iscsiSession);
                if(sessionNode == null){
                    sessionNode = ISCSISessionsManager.getInstance().discoverSession(iscsiSession);
                    if(sessionNode == null){
                        continue;
                    }
                    SystemRootNode.getInstance().putRefAndStub(iscsiSession, sessionNode);
                }  
                sessionsNodes.addElement(sessionNode);
            }
        }        
        return sessionsNodes;
    }




    /**
     * Values carried in the event's parameter map take priority, and only the ones that come back
     * null are fetched from the remote stub. For example, a change event that carries only the
     * alias still costs remote calls for the name and the sessions. On creation a new node is
     * built and cached at the end. Otherwise the cached node is updated in place: its alias and
     * sessions are replaced, but its name is not.
     */
    protected ISCSIRemoteInitiatorNode initializeRemoteInitiatorNode(ISCSIRemoteInitiator i_element, HashMap i_parameterList, boolean i_creation) {
        Object currInitiatorName = getObjectForParam(i_parameterList, ClientParameterCode.ISCSI_REMOTE_INITIATOR_NAME, i_creation);
        Object currInitiatorAlias = getObjectForParam(i_parameterList, ClientParameterCode.ISCSI_REMOTE_INITIATOR_ALIAS, i_creation);
        Object currInitiatorSessions = getObjectForParam(i_parameterList, ClientParameterCode.ISCSI_REMOTE_INITIATOR_SESSIONS, i_creation);

        try {
            ISCSIRemoteInitiator currInitiator = i_element;
            
            if(currInitiatorName == null){
                currInitiatorName = currInitiator.getInitiatorName();
            }
            if(currInitiatorAlias == null){
                currInitiatorAlias = currInitiator.getInitiatorAlias();
            }
            if(currInitiatorSessions == null){
                currInitiatorSessions = currInitiator.getInitiatorSessions();
            }


            ISCSIRemoteInitiatorNode remoteInitiatorNode;
            if (i_creation) {
                remoteInitiatorNode = new ISCSIRemoteInitiatorNode(i_element, currInitiator.getInitiatorVswitchParent(), (String)currInitiatorName);                
            } else {
                remoteInitiatorNode = (ISCSIRemoteInitiatorNode) SystemRootNode.getInstance().getRefByStub(i_element);
            }
            remoteInitiatorNode.setInitiatorAlias((String)currInitiatorAlias);
            Vector initiatorSessionsNodes = getInitiatorSessionsNodes((ISCSISession[])currInitiatorSessions);
            remoteInitiatorNode.setInitiatorSessions(initiatorSessionsNodes);
            if (i_creation) {
                SystemRootNode.getInstance().putRefAndStub(i_element, remoteInitiatorNode);
            }
            return remoteInitiatorNode;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to create the remote initiator.");
        }
        return null;
    }


    private void fireRemoteInitiatorRemovedEvent(ISCSIRemoteInitiatorNode i_remoteInitiatorNode) {
        ISCSIRemoteInitiatorEvent e = new ISCSIRemoteInitiatorEvent(this, i_remoteInitiatorNode);
        m_listeners.fireEvent(ISCSIRemoteInitiatorsListener.class, e, iscsiRemoteInitiatorRemovedInformer);
    }

    private void fireRemoteInitiatorChanged(ISCSIRemoteInitiatorNode i_remoteInitiatorNode,HashMap i_parametersChanged) {
        ISCSIRemoteInitiatorEvent e = new ISCSIRemoteInitiatorEvent(this, i_remoteInitiatorNode, i_parametersChanged);
        m_listeners.fireEvent(ISCSIRemoteInitiatorsListener.class, e, iscsiRemoteInitiatorChangedInformer);
    }

    private void fireISCSIRemoteInitiatorCreatedEvent(ISCSIRemoteInitiatorNode i_remoteInitiatorNode) {
        ISCSIRemoteInitiatorEvent e = new ISCSIRemoteInitiatorEvent(this, i_remoteInitiatorNode);
        m_listeners.fireEvent(ISCSIRemoteInitiatorsListener.class, e, iscsiRemoteInitiatorCreatedInformer);
    }

    /**
     * The superclass runs first, and the method then returns early while the cluster is in
     * discovery. The node is detached from its parent vswitch node and listeners are told, and
     * only then is the cache entry dropped, so the stub still maps to the node while the event is
     * being handled.
     */
    public void elementRemove(CommunicationEvent e){
        super.elementRemove(e);
        ISCSIRemoteInitiator initiator = (ISCSIRemoteInitiator) e.getElement();
        if (isClusterInDiscovery(initiator)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "RemoteInitiatorManager: initiator removed");
        ISCSIRemoteInitiatorNode remoteInitiatorNode;

        remoteInitiatorNode = (ISCSIRemoteInitiatorNode) SystemRootNode.getInstance().getRefByStub(initiator);

        VSwitchNode vswitchNode;

        vswitchNode = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(remoteInitiatorNode.getParentStub());

        if (vswitchNode != null) {
            vswitchNode.removeISCSIRemoteInitiator(remoteInitiatorNode);
        }

        fireRemoteInitiatorRemovedEvent(remoteInitiatorNode);

        SystemRootNode.getInstance().removeRefAndIdByStub(initiator);
    }

    /**
     * Events that arrive during cluster discovery are ignored, and so are duplicate creates for an
     * element that already exists. If building the node fails, the method returns before the
     * vswitch node or any listener sees it.
     */
    public void elementCreate(CommunicationEvent e){
        Object element = e.getElement();
        if (isClusterInDiscovery(element)) {
            return;
        }
        
        if (alreadyExist(element)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "RemoteInitiatorManager: initiator created");

        ISCSIRemoteInitiatorNode isciRemoteInitiatorNode;

        ISCSIRemoteInitiator initiator = (ISCSIRemoteInitiator) element;
        HashMap paramList = getParameterList(e);

        isciRemoteInitiatorNode = initializeRemoteInitiatorNode(initiator, paramList, true);
        if (isciRemoteInitiatorNode == null) {
            return;
        }
        // The parent vswitch node is looked up by the stub stored on the new node, so it must
        // already be cached for the add to succeed.
        VSwitch vswitch = isciRemoteInitiatorNode.getParentStub();
        VSwitchNode vswitchNode = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(vswitch);
        vswitchNode.addISCSIRemoteInitiator(isciRemoteInitiatorNode);

        fireISCSIRemoteInitiatorCreatedEvent(isciRemoteInitiatorNode);
    }

    /**
     * Unlike create, there is no existence check: the cached node is updated in place, and
     * listeners receive the same parameter map that drove the update.
     */
    public void elementChanged(CommunicationEvent e){
        Object element = e.getElement();
        if (isClusterInDiscovery(element)) {
            return;
        }


        theLogger.trace(SrLogCategories.LEGACY, "RemoteInitiatorManager: initiator changed");
        ISCSIRemoteInitiatorNode isciRemoteInitiatorNode;
        HashMap paramList = getParameterList(e);
        ISCSIRemoteInitiator initiator = (ISCSIRemoteInitiator) element;
        isciRemoteInitiatorNode = initializeRemoteInitiatorNode(initiator, paramList, false);

        fireRemoteInitiatorChanged(isciRemoteInitiatorNode,paramList);
    }

}
