/*
 * Keeps the client's identity-name nodes in step with the server's IdentityName objects, through
 * one shared instance. createIdentityNameNode builds each node, registers it in SystemRootNode's
 * stub-to-node map and attaches it to its parent IdentityNode. Nodes come either from a bulk read
 * in readAllIdentitiesNames, which fires no events, or from communication events. elementCreate
 * and elementRemove also notify registered IdentityNameListeners through the two Informer objects.
 * Events carry stubs rather than nodes, so listeners find the node through SystemRootNode, and
 * every step here keeps the mapping present while an event is being fired.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.identity.IdentityNameEvent;
import com.talbenor.nms.client.event.identity.IdentityNameListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.identity.IdentityName;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.util.HashMap;
import java.util.Vector;

public class IdentityNameManager extends ElementManager {
    private static IdentityNameManager instance = null;

    private IdentityNameManager() {
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build
     * their own manager.
     */
    public static synchronized IdentityNameManager getInstance() {
        if (instance == null) {
            instance = new IdentityNameManager();
        }
        return instance;
    }

    public void addIdentityNameListener(IdentityNameListener l) {
	    m_listeners.add(l);
    }

    public void removeIdentityNameListener(IdentityNameListener l) {
	    m_listeners.remove(l);
    }

    protected Object discoverElement() {
        return null;
    }

    /**
     * Each element must be an IdentityNode; a ClassCastException is not caught. Its names are
     * fetched over RMI and built with a null parameter map, so name and parent come from the stub.
     * A RemoteException is logged and reported, and the loop then goes on to the next identity.
     * Nodes already built, even for the failing identity, are kept.
     */
    public void readAllIdentitiesNames(Vector identities) {
        IdentityNode identityNode;
        Vector names;
        IdentityName name;
    
        for (int i = 0; i < identities.size(); i++) {
            try {
                identityNode = (IdentityNode)identities.get(i);
                names = identityNode.getStub().getIdentityNames();
    
                for (int j = 0; j < names.size(); j++) {
                    name = (IdentityName)names.get(j);
                    createIdentityNameNode(name, null);
                }
            } catch (java.rmi.RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError(re.getMessage());
            }
        }
    }

    public SrFuture<Void> createIdentityName(IdentityNode identityNode, String name) {
        return ClientAOImpl.getInstance().createIdentityName(identityNode.getIdentifier(), name);
    }

    /**
     * Name and parent are taken from the event's parameter map when present, and read from the
     * stub over RMI only when the map yields null.
     */
    protected IdentityNameNode createIdentityNameNode(IdentityName stub, HashMap map) throws java.rmi.RemoteException {
        Object nameObj = getObjectForParam(map, "Missing code - ClientParameterCode.IDENTITY_NAME", true);
        Identity identityParentObj = (Identity)getObjectForParam(map, "Missing code - ClientParameterCode.IDENTITY_PARENT", true);
    
        if (nameObj == null) {
            nameObj = stub.getName();
        }

        if (identityParentObj == null) {
            identityParentObj = stub.getIdentityParent();
        }

        // The name value, whether from the map or the stub, must be a String or this cast throws.
        String name = (String)nameObj;
        IdentityNameNode identityNameNode = new IdentityNameNode(stub, name, identityParentObj);

        StringBuffer sb = new StringBuffer("IdentityNamesManager: created Identity name: ");
        sb.append(name);
        theLogger.trace(SrLogCategories.LEGACY, sb);

        // Registering by stub is what lets elementRemove and the list models find this node later
        // through getRefByStub.
        SystemRootNode.getInstance().putRefAndStub(stub, identityNameNode);

        // If the parent IdentityNode is not yet registered, the name node stays registered but is
        // attached to no parent.
        Object parentIdentity = SystemRootNode.getInstance().getRefByStub(identityParentObj);

        if (parentIdentity != null) {
            ((IdentityNode)parentIdentity).addName(identityNameNode);
        }
        return identityNameNode;
    }

    /**
     * The node must already be registered under its stub, as listeners resolve it from
     * event.getStub(); createIdentityNameNode does this before elementCreate fires.
     */
    protected void fireIdentityNameCreatedEvent(IdentityNameNode identityNameNode) {
        IdentityNameEvent event = new IdentityNameEvent(this, identityNameNode.getStub(), identityNameNode.getParentStub());
        m_listeners.fireEvent(IdentityNameListener.class, event, identityNameCreatedInformer);
    }

    protected void fireIdentityNameRemovedEvent(IdentityNameNode identityNameNode) {
        IdentityNameEvent event = new IdentityNameEvent(this, identityNameNode.getStub(), identityNameNode.getParentStub());
        m_listeners.fireEvent(IdentityNameListener.class, event, identityNameRemovedInformer);
    }

    /**
     * Returns without effect while the element's cluster is in discovery or when the element is
     * already known, so a repeated create notice builds no second node. On a RemoteException no
     * event is fired.
     */
    public void elementCreate(CommunicationEvent e) {
        try {
            Object element = e.getElement();

            if (isClusterInDiscovery(element)) {
                return;
            }
        
            if (alreadyExist(element)) {
                return;
            }

            theLogger.trace(SrLogCategories.LEGACY, "IdentityNameManager: IdentityName created");

            HashMap map = getParameterList(e);
            IdentityNameNode identityNameNode = createIdentityNameNode(((IdentityName)element), map);

            theLogger.trace(SrLogCategories.LEGACY, "IdentityNameManager: IdentityName created - ", identityNameNode.getName());

            fireIdentityNameCreatedEvent(identityNameNode);
        } catch (java.rmi.RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            onConnectionError();
        }
    }

    /**
     * Steps run in a set order. The node is detached from its parent, then listeners are told, and
     * only then is the stub mapping dropped. If the mapping went first, listeners' getRefByStub
     * lookups would return null and they would ignore the event.
     */
    public void elementRemove(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        if (isClusterInDiscovery(element)) {
            return;
        }
        
        theLogger.trace(SrLogCategories.LEGACY, "IdentityNameManager: identity name removed"); 
        Object node = SystemRootNode.getInstance().getRefByStub(element);

        // An element with no registered node, for example one never created here, is skipped with
        // no event.
        if (node != null) {
            IdentityNameNode identityNameNode = (IdentityNameNode)node;
    
            theLogger.trace(SrLogCategories.LEGACY, "IdentityNameManager: identity name removed - ", identityNameNode.getName()); 

            Object parent = SystemRootNode.getInstance().getRefByStub(identityNameNode.getParentStub());
            if (parent != null) {
                ((IdentityNode)parent).removeName(identityNameNode);
            }

            fireIdentityNameRemovedEvent(identityNameNode);

            SystemRootNode.getInstance().removeRefAndIdByStub(element);
        }
    }
    
	public void elementChanged(CommunicationEvent e) {
		Object element = e.getElement();
		if (isClusterInDiscovery(element)) {
			return;
		}
	}
    
    /**
     * Adapts the generic fireEvent call to identityNameCreated on each listener;
     * identityNameRemovedInformer does the same for removals.
     */
    SrEventListenerManager.Informer identityNameCreatedInformer = 
        new SrEventListenerManager.Informer<IdentityNameListener, IdentityNameEvent>() {

        public void inform(IdentityNameListener listener, IdentityNameEvent event) {
            listener.identityNameCreated(event);
        }
    };
    
    SrEventListenerManager.Informer identityNameRemovedInformer = 
        new SrEventListenerManager.Informer<IdentityNameListener, IdentityNameEvent>() {

        public void inform(IdentityNameListener listener, IdentityNameEvent event) {
            listener.identityNameRemoved(event);
        }
    };

    public void propagatedStateChanged(PropagatedStateEvent e) {}

	private static SrLogger theLogger = SrLogger.getLogger();
}
