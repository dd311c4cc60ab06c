/*
 * Holds the client's IdentityNode lists per cluster and tells registered IdentityListeners when
 * identities are created, changed, removed or change status. readAllIdentities pulls Identity
 * stubs from ClusterManager and wraps them through createIdentityNode, which also registers each
 * node in SystemRootNode's stub map. It drops local-target and "#forTarget#" identities, loads
 * names and credentials for the rest, and stores the list. The elementCreate, elementRemove,
 * elementChanged and propagatedStateChanged handlers keep those lists and the stub map in step
 * with server notifications. Each fire method builds an IdentityEvent from a node's stub, alias
 * and description and passes it to m_listeners with one of four Informer objects that choose the
 * listener callback.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsManager;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.identity.IdentityEvent;
import com.talbenor.nms.client.event.identity.IdentityListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class IdentityManager extends ElementManager {
	private static IdentityManager instance;
	
	/**
	 * constructor is made private as only one instance can exist
	 */
	private IdentityManager() {
		super();
	}
	

	/**
	 * Method that returns the single instance of the IdentityManager
	 */
	public static synchronized IdentityManager getInstance(){
		if (instance == null) {
			instance = new IdentityManager();
		}
		return instance;
	}
	/**
	 * fireEvent uses this Informer to call identityCreated on each listener; the four informers
	 * differ only in which IdentityListener method they call.
	 */
	SrEventListenerManager.Informer identityCreatedInformer = new SrEventListenerManager.Informer<IdentityListener, IdentityEvent>() {
		public void inform(IdentityListener listener, IdentityEvent event) {
			listener.identityCreated(event);
		}
	};
	
	SrEventListenerManager.Informer identityChangedInformer = new SrEventListenerManager.Informer<IdentityListener, IdentityEvent>() {
		public void inform(IdentityListener listener, IdentityEvent event) {
			listener.identityChanged(event);
		}
	};
	
	SrEventListenerManager.Informer identityRemovedInformer = new SrEventListenerManager.Informer<IdentityListener, IdentityEvent>() {
		public void inform(IdentityListener listener, IdentityEvent event) {
			listener.identityRemoved(event);
		}
	};
	
	SrEventListenerManager.Informer identityStatusChangedInformer = new SrEventListenerManager.Informer<IdentityListener, IdentityEvent>() {
		public void inform(IdentityListener listener, IdentityEvent event) {
			listener.identityStatusChanged(event);
		}
	};
	/**
	 * Keyed by the cluster's virtual switch group id, so clusters that report the same group id
	 * read and write one shared list.
	 */
	private Hashtable<Integer/* Virtual switch group id */,Vector<IdentityNode>>  allIdentitiesNodes = new Hashtable();
	private static SrLogger theLogger = SrLogger.getLogger();


    public static final String DEF_ALL = "DEF_ALL";
    public static final String SELF = "SELF";
    public static final String DR = "DR";

	private Hashtable<Integer, Vector<IdentityNode>> getAllIdentities() {
		return allIdentitiesNodes;
	}
	
	/**
	 * When the group id has no entry, a fresh empty vector is returned without being stored, so
	 * anything added to it is not kept.
	 */
	public Vector<IdentityNode> getAllIdentities(ClusterNode clusterNode) {
		Vector<IdentityNode> allIdentities = getAllIdentities().get(clusterNode.getVSwitchGroupId());
		if (allIdentities == null) {
			allIdentities = new Vector<IdentityNode>();
		}
		return allIdentities;
	}
	
	/**
	 * Removal events go out for each node while it is still in the list; clear() then empties the
	 * stored vector in place, so the map keeps an empty list for that group, and finally the
	 * cluster's table model is cleared.
	 */
	public void clearIdentities(ClusterNode clusterNode) {
		Vector identitiesNodes = getAllIdentities(clusterNode);
		//fire delete events for existing Identities nodes.
		for (int i = 0; i < identitiesNodes.size(); i++) {
			fireIdentityRemovedEvent((IdentityNode)identitiesNodes.get(i));
		}
		identitiesNodes.clear();
		IdentitiesTableModelCollection.getInstance().clearModelOf(clusterNode);
	}
	/**
	 * Applies the per-cluster clearing to each cluster SystemRootNode knows.
	 */
	public void clearIdentities() {
		for(Enumeration e = SystemRootNode.getInstance().getClusterNodes().elements() ; e.hasMoreElements();) {
			ClusterNode clusterNode = (ClusterNode)e.nextElement();
			clearIdentities(clusterNode);
		}
	}
	/**
	 * adds an IdentityListener to this class
	 */
	public void addIdentityListener(IdentityListener l) {
			m_listeners.add(l);
	}
    	
    /**
    	 * removes an IdentityListener from this class
    	 */
	public void removeIdentityListener(IdentityListener l) {
			m_listeners.remove(l);
	}
    
    /**
    	 * identities are not discovered by this manager.
    	 * @return <tt>null</tt>
    	 */
    protected Object discoverElement() {
	    return null;
    }

    /**
     * Finds the node's cluster through SystemRootNode and returns that cluster's list, with the
     * empty-vector fallback of getAllIdentities.
     */
    private Vector getIdentitiesOf(IdentityNode identityNode) {
		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identityNode);
        return getAllIdentities(clusterNode);
    }
	/**
	 * reads all identities of the cluster from server,
	 * creates IdentityNodes for them and,
	 * if broadcast is set, fires identity creation events
	 */		
    public void readAllIdentities(ClusterNode clusterNode, boolean broadcast) {
        // Stubs come from the server through ClusterManager; createIdentityNode returns null for
        // local-target identities and on a RemoteException.
        Vector identities = ClusterManager.getInstance().getAllIdentities(clusterNode);
        Vector identitiesNodes = new Vector(identities.size());
		for (int i = 0; i < identities.size(); i++) {
            Identity identity = (Identity) identities.get(i);
            IdentityNode identityNode = createIdentityNode(identity, null);
    			// A node is kept only when it is non-null, its description is not "#forTarget#" in
    			// any letter case, and at least one of description, alias or purpose is non-null.
    			if (identityNode != null && !"#forTarget#".equalsIgnoreCase(identityNode.getDescription()) && ((identityNode.getDescription() != null) || (identityNode.getAlias() != null) || (identityNode.getPurpose() != null))) {
					identitiesNodes.addElement(identityNode);
					// Creation events go out before names and credentials are read and before the
					// new list is stored, so a listener that reads this manager's lists during the
					// event still sees the previous list.
					if (broadcast) {
						fireIdentityCreatedEvent(identityNode);
					}
                }
        }
        IdentityNameManager.getInstance().readAllIdentitiesNames(identitiesNodes);
        CredentialsManager.getInstance().readAllCredentials(identitiesNodes);
 		// Replaces any list already stored for this group id.
 		getAllIdentities().put(clusterNode.getVSwitchGroupId(), identitiesNodes);
    }
    
    public void readAllIdentities(boolean broadcast) {
		// The whole map is dropped first and no removal events are fired for the old nodes, so
		// listeners are not told about identities that vanish in the reload.
		getAllIdentities().clear();
		for(Enumeration e = SystemRootNode.getInstance().getClusterNodes().elements() ; e.hasMoreElements();) {
			ClusterNode clusterNode = (ClusterNode)e.nextElement();
			readAllIdentities(clusterNode, broadcast);
		}
	}
    
    public SrFuture<Void> createIdentity(ClusterNode cluster, String alias, String description){
    	// Only sends the create request and returns its future; no node is added here.
    	return ClientAOImpl.getInstance().createIdentity(cluster.getIdentifier(), alias, description);
    }
    
    public SrFuture<Void> editIdentity(IdentityNode identityNode,HashMap parametersMap){
    	// The change is sent for this single identity's identifier with the given parameter map;
    	// the local node is not updated here.
    	return ClientAOImpl.getInstance().changeElements(Collections.singleton(identityNode.getIdentifier()),parametersMap);
    }
		
	/**
	 * Create the IdentityNode with it's properties
	 * @param stub
	 * @param hashParams - is the parameters as hash table
	 * @return Identity node, or null for a local target identity or on a connection error
	 */
     private IdentityNode createIdentityNode(Identity stub, HashMap hashParams) {
        // Each value is taken from hashParams when it is there and otherwise read from the stub by
        // a remote call, which is why RemoteException is caught below.
        IdentityNode node = null;
        try {
            Object newAlias = getObjectForParam(hashParams, ClientParameterCode.IDENTITY_ALIAS, true);
            Object newDescription = getObjectForParam(hashParams, ClientParameterCode.IDENTITY_DESCRIPTION, true);
            Object newPurpose = getObjectForParam(hashParams, ClientParameterCode.IDENTITY_PURPOSE, true);
            Object propagatedState= getObjectForParam(hashParams, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);
            if (newAlias == null) {
                newAlias = stub.getAlias();
            }
            if (newDescription == null) {
                newDescription = stub.getDescription();
            }
            if (newPurpose == null) {
            	newPurpose = stub.getPurpose(); 
            }
            if(propagatedState == null){
            	propagatedState = stub.getPropagatedState();
            }
            // Local-target identities return before the node is built or registered, so they never
            // enter SystemRootNode's stub map.
            if (((IdentityPurposeConstant)newPurpose).equals(IdentityPurposeConstant.LOCAL_TARGET) ) {
                return null; // For target purpose we don't create node
            }
            String alias = (String) newAlias;
            String description = (String) newDescription;
            node = new IdentityNode(stub, alias, description, (IdentityPurposeConstant)newPurpose);
            // The node's status is derived from the propagated alarm severity through getSeverity.
            node.setStatus(getSeverity((AlarmSeverity)propagatedState));
    
            StringBuffer sb = new StringBuffer("IdentityManager: created Identity: ");
            sb.append(alias); sb.append(", ");sb.append(description);
            theLogger.trace(SrLogCategories.LEGACY, new Object[] {sb});
            
            // Registering the stub-to-node pair is what lets elementRemove, elementChanged and
            // propagatedStateChanged find this node later through getRefByStub.
            SystemRootNode.getInstance().putRefAndStub(stub, node);
            
            return node;
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, new Object[] { "IdentityManager: failed to create a proper IdentityNode." });
            onConnectionError();
            return null;
        }
    }

    
    private void fireIdentityCreatedEvent(IdentityNode node) {
   		IdentityEvent event = new IdentityEvent(this, node.getStub(), node.getAlias(), node.getDescription());
   		m_listeners.fireEvent(IdentityListener.class, event, this.identityCreatedInformer);
	}
    
    private void fireIdentityNodeChanged(IdentityNode identityNode) {
 		IdentityEvent event = new IdentityEvent(this, identityNode.getStub(), identityNode.getAlias(), identityNode.getDescription());
		m_listeners.fireEvent(IdentityListener.class, event, this.identityChangedInformer);
    }
    
	private  void fireIdentityRemovedEvent(IdentityNode node) {
		IdentityEvent event = new IdentityEvent(this, node.getStub(), node.getAlias(), node.getDescription());
		m_listeners.fireEvent(IdentityListener.class, event, this.identityRemovedInformer);
	}

	private void fireIdentityStatusChanged(IdentityNode node) {
		IdentityEvent event = new IdentityEvent(this, node.getStub(), node.getAlias(), node.getDescription());		
		m_listeners.fireEvent(IdentityListener.class, event, this.identityStatusChangedInformer);
	}	
	
	/**
	 * Re-announces every stored node of every cluster, so a load done with broadcast set to false
	 * can be announced later.
	 */
	public void notifyIdentitiesCreated() {
		for (Enumeration e1 = SystemRootNode.getInstance().getClusterNodes().elements() ; e1.hasMoreElements();) {
			ClusterNode clusterNode = (ClusterNode)e1.nextElement();
			Vector identitiesNodes = getAllIdentities(clusterNode);
			for (Enumeration e2 = identitiesNodes.elements(); e2.hasMoreElements();) {
				IdentityNode identityNode = (IdentityNode)e2.nextElement();
				fireIdentityCreatedEvent(identityNode);
			}
		}
	}
	
    /**
     * processes the create identity event and creates new IdentityNode of type Identity
     * and fires associated event
     * @param e the communication event of the new created element
     */   
      
	public void elementCreate(CommunicationEvent e) {
  
		Object element = e.getElement();
		// Creations are ignored while their cluster is in discovery, and duplicates are ignored
		// through alreadyExist.
		if (isClusterInDiscovery(element)) {
			return;
		}
		if (alreadyExist(element)) {
			return;
		}
		this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: Identity created"});
		HashMap params = getParameterList(e);
		IdentityNode identityNode = createIdentityNode((Identity)element, params);
        // A null node gives a null description, so failed and local-target identities are not
        // added.
        String identityDesc = (identityNode != null) ? identityNode.getDescription() : null;
        
        // This check is stricter than readAllIdentities: a node with a null description is dropped
        // here even if it has an alias. A filtered node stays registered in SystemRootNode by
        // createIdentityNode.
        if (identityDesc != null && !"#forTarget#".equalsIgnoreCase(identityDesc) /* Don't add an idenity that is not for the current (administrator) user */ ) {
            // The node is appended to its cluster's list found through SystemRootNode; the
            // creation event then goes out.
            Vector identitiesNodes = getIdentitiesOf(identityNode);
            identitiesNodes.addElement(identityNode);						
			
			this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: Identity created- ", identityNode.getAlias()});
			fireIdentityCreatedEvent(identityNode);
        }
		return;
	}
  


	public void elementRemove(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element)) {
			return;
		}
		this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity removed"});
	   // Only stubs registered in SystemRootNode are handled; unknown ones are silently ignored.
	   Object node = SystemRootNode.getInstance().getRefByStub(element); 
	   if (node != null) {
		   this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: Identity removed- ", ((IdentityNode)node).getAlias()});
		   // The removal event is fired before the node leaves the list and the stub map, so
		   // listeners can still resolve it from the stub.
		   fireIdentityRemovedEvent((IdentityNode)node);
		   Vector identitiesNodes = getIdentitiesOf((IdentityNode)node);
		   identitiesNodes.remove(node);
		   SystemRootNode.getInstance().removeRefAndIdByStub(element);	
	   }
	}
	

	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element)) {
			return;
		}
		this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed"});
		HashMap map = getParameterList(e);
		Object node = SystemRootNode.getInstance().getRefByStub(element); 
		if (node != null) {
			IdentityNode identityNode = (IdentityNode)node;
			// Only parameters present in the event are applied; any missing alias, description or
			// purpose keeps its current value.
			Object newAlias = getObjectForParam(map, ClientParameterCode.IDENTITY_ALIAS, false);
			if (newAlias != null) {
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed - ", identityNode.getAlias()});
				identityNode.setAlias(newAlias.toString());
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager:  changed the alias to - ", identityNode.getAlias()});
			}
			Object newDescription = getObjectForParam(map, ClientParameterCode.IDENTITY_DESCRIPTION, false);
			if (newDescription != null) {
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed description - ", identityNode.getDescription()});
				identityNode.setDescription(newDescription.toString());
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed the description to - ", identityNode.getDescription()});
			}
			Object newPurpose = getObjectForParam(map, ClientParameterCode.IDENTITY_PURPOSE, false);
			if (newPurpose != null) {
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed purpose - ", identityNode.getPurpose()});
				identityNode.setPurpose((IdentityPurposeConstant) newPurpose);
				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: identity changed the purpose to - ", identityNode.getPurpose()});
			}
			// The change event is fired whenever the node is known, even if none of the three
			// parameters was present.
			fireIdentityNodeChanged(identityNode);
		}
	}

	public void propagatedStateChanged(PropagatedStateEvent e) { 
	   	RemoteObject element = e.getStub();
	   	if (isClusterInDiscovery(element)) {
			return;
		}

   		// Only Identity stubs are handled here; state changes for stubs without a registered node
   		// are logged and dropped.
   		if(element instanceof Identity){ 
	   		Object node = SystemRootNode.getInstance().getRefByStub(element);
   			if(node == null){
   				this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager- propagatedStateChanged() on an unknown element !"});
			   	return;
			}	
			this.theLogger.trace(SrLogCategories.LEGACY, new Object[] {"IdentityManager: propagatedStateChanged()."});

			// The base class handles the state change first, and only then are listeners told
			// through an identity status event.
			super.propagatedStateChanged(e);
			fireIdentityStatusChanged((IdentityNode)node);   						   		
   		}
   	}
}
