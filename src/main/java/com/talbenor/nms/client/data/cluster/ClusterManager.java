/*
 * Client-side singleton that keeps cluster tree nodes in step with the server's cluster objects.
 * Communication callbacks (create, change, remove, discovery start and completion, propagated
 * state) resolve the event's stub to its node through SystemRootNode.getRefByStub, update the node
 * and tell other managers to drop per-cluster data. They then fire a ClusterEvent to the listeners
 * in m_listeners through one of the Informer fields. Synchronous getters read live values from the
 * cluster stub; edits such as alias changes and vSwitch creation go through ClientAOImpl and
 * return a SrFuture. The validation methods scan the cluster nodes and return a bundle message, or
 * null when the check passes.
 */
package com.talbenor.nms.client.data.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.Neighbor;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ClusterManager extends ElementManager {

	/**
	 * Each Informer field binds SrEventListenerManager.fireEvent to one ClusterListener callback,
	 * so choosing the informer decides which listener method receives the same ClusterEvent.
	 */
	SrEventListenerManager.Informer clusterPropertiesChangedInformer = 
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.clusterPropertiesChanged(event);
		}
	};
	
	SrEventListenerManager.Informer discoverCompletedInformer =  
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.discoverCompleted(event);
		}
	};
	
	SrEventListenerManager.Informer discoverStartedInformer = 
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.discoverStarted(event);
		}
	};
	
	SrEventListenerManager.Informer clusterStatusChangedInformer =
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.clusterStatusChanged(event);
		}
	};
	
	SrEventListenerManager.Informer clusterCreatedInformer = 
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.clusterCreated(event);
		}
	};
	
	SrEventListenerManager.Informer clusterRemovedInformer = 
		new SrEventListenerManager.Informer<ClusterListener, ClusterEvent>() {
		public void inform(ClusterListener listener, ClusterEvent event) {
			listener.clusterRemoved(event);
		}
	};
	/**
	 * The cluster manager instance.
	 */
	private static ClusterManager theInstance = null;

	/**
	 * The logger 
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Private so that instances come only from getInstance.
	 */
	private ClusterManager() {
	}

	/**
	 * Returns an instance of the cluster manager.
	 * @return The cluster manager
	 */
	public static synchronized ClusterManager getInstance() {
		// The instance is created lazily on first use; the synchronized method keeps two
		// concurrent first calls from creating two managers.
		if (theInstance == null) {
			theInstance = new ClusterManager();
		} /* if */

		return theInstance;
	} /* getInstance() */

	/**
	 * Add a listener to the manager.
	 * @param listener The listener
	 */
	public void addClusterListener(ClusterListener listener) {
		// Registered listeners receive every event fired through m_listeners by the callbacks and
		// fire helpers below.
		m_listeners.add(listener);
	} /* addClusterListener */

	/**
	 * Remove a listener from the manager.
	 * @param listener The listener
	 */
	public void removeClusterListener(ClusterListener listener) {
		m_listeners.remove(listener);
	} /* removeClusterListener */

	
	/**
	 * Reads the value live from the server stub rather than from the node. On RemoteException it
	 * logs, reports a connection error and returns zero, so callers always get a number, never
	 * null.
	 */
	public BigInteger getTotalCapacity(ClusterNode clusterNode) {
		try {
			Cluster cluster = clusterNode.getStub();
			return cluster.getTotalCapacity();
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			theLogger.trace(SrLogCategories.LEGACY, "Failed to get cluster Total Capacity.");
			onConnectionError("Failed to get cluster Total Capacity.");
			return new BigInteger("0");
		}
	}
	
	/**
	 * Same pattern as getTotalCapacity: live stub read, with zero returned after a connection
	 * failure.
	 */
	public BigInteger getAccessibleSpace(ClusterNode clusterNode) {
		try {
			Cluster cluster = clusterNode.getStub();
			return cluster.getAccessibleSpace();
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			theLogger.trace(SrLogCategories.LEGACY, "Failed to get cluster Accessible Space.");
			onConnectionError("Failed to get cluster Accessible Space.");
			return new BigInteger("0");
		}
	}

	/**
	 * For each server Neighbor stub, finds the matching client object, refreshes it from the stub
	 * and collects it. The result keeps the server's order.
	 */
	public Vector getAllNeighbors(ClusterNode node) {
		try {
			Cluster cluster = node.getStub();
			List neighbors = cluster.getNeighbors();
			// Sized up front to the number of neighbours the server returned.
			Vector retVal = new Vector(neighbors.size());
			for(int i = 0; i < neighbors.size(); i++) {
				Neighbor nstub = (Neighbor)neighbors.get(i);
				Object nbr = SystemRootNode.getInstance().getRefByStub( nstub);
				// updateNeighbor handles its own RemoteException, so one failed refresh does not
				// abort the loop, and that neighbour is still added with its previous values.
				updateNeighbor(nbr, nstub);
				retVal.addElement(nbr);
			}
			return retVal;
		} catch (RemoteException re ) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			onConnectionError("Failed to get Neighbors.");
			// A failed list fetch yields an empty Vector instead of a partial one.
			return new Vector();
		}
	}
	
	/**
	 * Unlike the capacity getters, the failure paths here call onConnectionError with no message
	 * and return an empty Vector.
	 */
	public Vector getAllIdentities(ClusterNode clusterNode) {
		try {
			Cluster cluster = clusterNode.getStub();
			return cluster.getAllIdentities();
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			onConnectionError();
			return new Vector();
		}
	}
	
	public Vector getAllRadiusServers(ClusterNode clusterNode) {
		try {
			Cluster cluster = clusterNode.getStub();
			return cluster.getAllRadiusServers();
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			onConnectionError();
			return new Vector(0);
		}
	}
	
	public Vector getAllISNSServers(ClusterNode clusterNode ) {
		try {
			Cluster cluster = clusterNode.getStub();
			return cluster.getAllISNSServers();
		} catch (RemoteException re) {
			theLogger.trace(SrLogCategories.LEGACY, re);
			onConnectionError();
			return new Vector(0);
		}
	}
	
	/**
	 * Copies status and last keep-alive time from the server stub onto the client-side Neighbor.
	 * The client type is written fully qualified because the server Neighbor import already uses
	 * that simple name.
	 */
	private void updateNeighbor(Object nbr, Object stub) {
		try {
			com.talbenor.nms.client.data.vswitch.Neighbor neighbor = (com.talbenor.nms.client.data.vswitch.Neighbor)nbr;
			Neighbor nstub = (Neighbor)stub;
			
			theLogger.trace(SrLogCategories.LEGACY, "updating the Neighbor ", neighbor.getName(), " details from the server.");
			
			neighbor.setNeighborStatus(nstub.getStatus());
			theLogger.trace(SrLogCategories.LEGACY, "updating the status - ", neighbor.getNeighborStatus());
			neighbor.setLastKeepAliveReceived(nstub.getLastKeepAliveReceived());
			
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re, "Failed to update the Neighbor details from the server.");
			onConnectionError("Failed to update the Neighbor details from the server.");
		}
	}
	
	/**
	 * Add a virtual switch.
	 * @param ip The IP
	 * @param mask The mask
	 * @param snmpPort The SNMP port
	 * @param trapPort The trap port
	 * @param readCommunity The read community
	 * @param writeCommunity The write community
	 * @param timeout The timeout
	 * @param retries The number of retries
	 */
	public SrFuture<Void> createVSwitch( String ip, String mask,
			int snmpPort, int trapPort, String readCommunity,
			String writeCommunity, int timeout, int retries, VSwitchGroupNode<?> parent) {
		// Add vSwith to server asynchronically
		theLogger.trace(SrLogCategories.LEGACY, "Try to add vSwitch: ", ip);
		
		// The add is sent asynchronously under the parent group's identifier, with the SNMP
		// version fixed at V2C. The caller learns the outcome only through the returned future.
		return ClientAOImpl.getInstance().addClusterVSwitch( parent.getIdentifier(),
				ip, mask, snmpPort, trapPort, readCommunity, writeCommunity, timeout,
				retries, SnmpVersion.V2C);
	} /* createVSwitch */

	

	/**
	 * Return all cluster nodes.
	 * @return Vector<ClusterNode> of all cluster nodes as defined by the system
	 * root node.
	 */
	public Vector getClusterNodes() {
		return SystemRootNode.getInstance().getClusterNodes();
	} /* getClusterNodes */

	/**
	 * Returns null; cluster nodes are built by elementCreate from server events, not by this hook.
	 */
	protected Object discoverElement() {
		return null;
	}
	
	/**
	 * remove element from the data tree.
	 */
	public void elementRemove(CommunicationEvent e) {
	    // The base class handles the event first. The instanceof test then rejects both unknown
	    // stubs (null) and nodes of other kinds.
	    super.elementRemove(e);
		RemoteObject element = e.getElement();
		Object node = SystemRootNode.getInstance().getRefByStub(element);
		if ((node instanceof ClusterNode)==true){
			theLogger.trace(SrLogCategories.LEGACY, "Cluster removed.");
			ClusterNode clusterNode = (ClusterNode)node;
			// Per-cluster data in the other managers is cleared before listeners hear of the
			// removal. The node leaves SystemRootNode only as the final step.
			VolumeManager.getInstance().clearClusterJournals(clusterNode);
			RaidManager.getInstance().reactToClusterRemoved(clusterNode);
			AlarmsManager.getInstance().clearAllAlarms(clusterNode);
			StorageManager.getInstance().removeStorages(clusterNode);
			TargetQosGroupsManager.getInstance().removeQosGroups(clusterNode);
			AttachedRaidManager.getInstance().removeAttachedRaids(clusterNode);
			SnapshotSchedulerManager.getInstance().removeSnapshotSchedulers(clusterNode);
			fireClusterRemovedEvent(clusterNode);

            PolicyManager policyMgr = clusterNode.getPolicyManager();
            // A cluster node may have no policy manager, so the call is guarded.
            if(policyMgr != null){
                policyMgr.clusterRemoved();
            }

			SystemRootNode.getInstance().removeCluster(clusterNode);
		} /*if*/
	}

	/**
	 * Fire cluster properties changed event.
	 * @param cluster The cluster
	 */
	private void fireClusterPropertiesChanged(ClusterNode cluster) {
		ClusterEvent event = createEvent(cluster);
		m_listeners.fireEvent(
				ClusterListener.class, 
				event, 
				clusterPropertiesChangedInformer);
		
	} 
	
	/**
	 * Occurs if the propagated state of an element was changed.
	 */
	public void propagatedStateChanged(PropagatedStateEvent e) {
		// Events for a cluster still in discovery are dropped, because discovery rebuilds that
		// state anyway.
		RemoteObject element = e.getStub();
		if (this.isClusterInDiscovery(element)){
			// Ignored, since it is discovering.
			return;
		}
		
		if (element instanceof Cluster){
			Object node = SystemRootNode.getInstance().getRefByStub(element);
			// A stub with no node in the tree is only logged; nothing is updated and no event is
			// fired.
			if (node == null){
				theLogger.trace(SrLogCategories.LEGACY, "ClusterManager- propagatedStateChanged() on an unknown element !");
				// Nothing to do here
				return;
			}							
			theLogger.trace(SrLogCategories.LEGACY, "ClusterManager: propagatedStateChanged().");

			// first update the node, so the view will notice it
			super.propagatedStateChanged(e);
					
			// The event is fired after super.propagatedStateChanged, so listeners read the node's
			// new status.
			ClusterEvent event = new ClusterEvent( this, element);
			fireStatusChanged( event);												
		}
	}
	
	/**
	 * Asks the server directly. On RemoteException it returns false without calling
	 * onConnectionError, unlike the getters above.
	 */
	public boolean isDiscoveryCompleted(ClusterNode clusterNode ) {
		try {
			boolean isDiscoveryCompleted = clusterNode.getStub().isDiscoverCompleted();
			theLogger.trace(SrLogCategories.LEGACY, "ClusterManager: isDiscoveryCompleted() - ", isDiscoveryCompleted);
			return isDiscoveryCompleted;
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			theLogger.trace(SrLogCategories.LEGACY, "ClusterManager: isDiscoveryCompleted() - " + 
					"caught exception, return false.");
			return false;
		}
	}
	
	/**
	 * Occurs if the discovery of an element was completed.
	 */
	public void discoverCompleted(CommunicationEvent e) {
		super.discoverCompleted(e);
		// The cast assumes that discovery-completed events reaching this manager carry a Cluster
		// stub.
		Cluster cluster = (Cluster) e.getElement();
		ClusterNode clusterNode = 
			(ClusterNode) SystemRootNode.getInstance().getRefByStub(	cluster);
		try {
			// printClusterOnNull always returns true, so the assert itself never trips. The call
			// runs only when assertions are enabled, and logAndAssert does the actual check for a
			// missing node.
			assert printClusterOnNull(cluster, clusterNode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.EXCEPTION, re);
		}
		
		// Shows a transient completion notice whose action view is limited to this one cluster
		// node, before listeners are informed.
		SrTransientWindowPane.showClusterRediscoverCompleted(ClientLoader.getMainFrame(), 
				clusterNode, new SrAlarmsTablePanel.SourceAction<ClusterNode>(
						new ConstantView<ClusterNode>(Collections.singleton(clusterNode))));
		
		ClusterEvent event = new ClusterEvent( this, cluster);
		m_listeners.fireEvent(
				ClusterListener.class, 
				event, 
				discoverCompletedInformer);										
	}

	/**
	 * Shaped to return boolean so it can sit inside an assert. It reads the alias from the stub,
	 * which is why it can throw RemoteException.
	 */
	private boolean printClusterOnNull(Cluster cluster, ClusterNode clusterNode)
		throws RemoteException {
		
		theLogger.logAndAssert(	SrLogCategories.ERROR, 
					clusterNode != null, 
					"Cluster " , 
					cluster.getAlias(),
					" discover completed and no node exists");		
		return true;
	}
	
	/**
	 * Only Cluster stubs are handled. The event is built before the node lookup, so it is fired
	 * even when the cluster has no node yet.
	 */
	public void discoverStarted(CommunicationEvent e) {
		RemoteObject obj = e.getElement();
		if ( (obj instanceof Cluster ) ){ 
			Cluster cluster = (Cluster)e.getElement();
			ClusterEvent event = new ClusterEvent( this, cluster);
			theLogger.trace(SrLogCategories.LEGACY, "Discovery Proccesss started.");
			
			ClusterNode clusterNode = (ClusterNode)
				SystemRootNode.getInstance().getRefByStub(obj);

			// inform the raid manager of it , so it may remove the raids
			if (clusterNode != null){
				// For a known cluster, RAIDs, storages, QoS groups, attached RAIDs and snapshot
				// schedulers are cleared so the running discovery can repopulate them.
				RaidManager.getInstance().reactToClusterDiscoveryStarted( clusterNode);
				StorageManager.getInstance().removeStorages( clusterNode);
				TargetQosGroupsManager.getInstance().removeQosGroups( clusterNode);
				AttachedRaidManager.getInstance().removeAttachedRaids( clusterNode);
				SnapshotSchedulerManager.getInstance().removeSnapshotSchedulers( clusterNode);
			} // otherwise this cluster is not known yet
							
			m_listeners.fireEvent(
					ClusterListener.class, 
					event, 
					discoverStartedInformer);												
		} /*if*/
	}

	/**
	 * Sends a one-entry change map keyed by CLUSTER_ALIAS for this single element. The local
	 * node's alias is not touched here; the returned future tracks the server request.
	 */
	public SrFuture<Void> setAlias(ClusterNode clusterNode, String newAlias) {
		HashMap<ClientParameterCode, String> params = 
			new HashMap<ClientParameterCode, String>();
		params.put(ClientParameterCode.CLUSTER_ALIAS, newAlias);
		return ClientAOImpl.getInstance().changeElements(Collections.singleton(clusterNode.getIdentifier()), params);
	}
	/**
	 * Fire status changed event
	 * @param event The cluster event
	 */
	private void fireStatusChanged( ClusterEvent event) {
		// Listeners get clusterStatusChanged; the caller builds the event.
		m_listeners.fireEvent(ClusterListener.class, event, clusterStatusChangedInformer);
		
	}

	/*
	 * Fill Cluster node according to Cluster stub
	 * @param cluster The cluster
	 */
	public ClusterNode createClusterNode(Cluster cluster, HashMap params) {
		// Builds the node from the stub and its vSwitch group id, fills it in create mode and
		// registers it in SystemRootNode. If getVSwitchGroupId throws, the error is logged and
		// null is returned.
		ClusterNode clusterNode = null;
		try {
			clusterNode = new ClusterNode( cluster, null, false, cluster.getVSwitchGroupId());
			initializeNode(params, cluster, clusterNode, true);
			SystemRootNode.getInstance().addCluster(clusterNode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
		}

		return clusterNode;
	} /* createClusterNode() */

	private ClusterEvent createEvent(ClusterNode clusterNode) {
		// The event carries the node's stub, not the node, as its element.
		return new ClusterEvent(this, clusterNode.getStub());
	}
	
	/**
	 * Fire cluster created event
	 * @param clusterNode The cluster node
	 */
	private void fireClusterCreatedEvent( ClusterNode clusterNode) {
		ClusterEvent event = createEvent(clusterNode);
		m_listeners.fireEvent(ClusterListener.class, event, clusterCreatedInformer);
	} /* fireClusterCreatedEvent */

	/**
	 * Fire cluster removed event
	 * @param vSwitchNode The cluster node
	 */
	private void fireClusterRemovedEvent( ClusterNode vSwitchNode) {
		ClusterEvent event = createEvent(vSwitchNode);
		m_listeners.fireEvent(ClusterListener.class, event, clusterRemovedInformer);
	} /* fireClusterRemovedEvent */

	/**
	 * Refreshes only alias and capability from the stub.
	 */
	public void readClusterDataFromServer(ClusterNode clusterNode) {
		try {
			Cluster clusterStub = clusterNode.getStub();
			clusterNode.setAlias(clusterStub.getAlias());
			clusterNode.setCapablity(clusterStub.getCapability());
			// allways update the client how ever, even if did not change
			// this is good for geting a definite response through the
			// ui...
			
			fireClusterPropertiesChanged(clusterNode);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();		
		}
	}

	/**
	 * Occurs if element was changed
	 */
	public void elementChanged(CommunicationEvent e) {
		try {
			RemoteObject element = e.getElement();
			if ((element instanceof Cluster)==true){
				// Update mode (isCreate false) applies only the parameters present in the event
				// and makes no stub reads for missing ones. Changes for clusters without a node
				// are ignored.
				HashMap map = getParameterList(e);
				Object obj = SystemRootNode.getInstance().getRefByStub(element);
				if ( obj != null) {
					ClusterNode node = (ClusterNode)obj;
					initializeNode( map, (Cluster)element, node,false);
					fireClusterPropertiesChanged(node);
				}
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY, re);
			onConnectionError();
		}
	}

	/**
	 * Occurs if (1)new cluster or (2)neighbor was added 
	 */
	public void elementCreate(CommunicationEvent e) {
		// Handles two event kinds. A new Cluster gets a node and a created event. A new Neighbor
		// carries cluster-level settings that are copied onto its owning cluster's node.
		Object element = e.getElement();
		boolean isCluster = element instanceof Cluster;
		if ((isCluster) || (element instanceof Neighbor)){ 
			HashMap params = getParameterList(e);
			if(isCluster) {
				theLogger.trace(SrLogCategories.LEGACY, "Cluster created. ");
				Cluster cluster = (Cluster)element;
				ClusterNode clusterNode = createClusterNode(cluster, params);
				// createClusterNode returns null when its stub calls fail, and then no created
				// event is fired.
				if (clusterNode != null) {
					fireClusterCreatedEvent(clusterNode);
				}
			} /*if cluster */

			else {
				theLogger.error(SrLogCategories.LEGACY, "Neighbor created. ");
				Neighbor neighbor = (Neighbor)element;
				try {
					// The owning cluster is found from the neighbour, then mapped to its node
					// through getClusterNodeOfStub.
					Cluster cluster = SystemRootNode.getCluster(neighbor) ;
					Integer faultyInterval = (Integer)getObjectForParam( params,
							ClientParameterCode.CLUSTER_FAULTY_INTERVAL,true);
					Integer keepAlive = (Integer)getObjectForParam( params,
							ClientParameterCode.CLUSTER_KEEP_ALIVE,true);
					Integer suspiciousInterval =
						(Integer)getObjectForParam( params,
								ClientParameterCode.CLUSTER_SUSPICIOUS_INTERVAL,true);
					SrBITSConstant capability = (SrBITSConstant)getObjectForParam(
							params, ClientParameterCode.CLUSTER_CAPABILITY,true);
					ClusterNode clusterNode =
						SystemRootNode.getInstance().getClusterNodeOfStub(cluster);
					// These values come only from the event map, with no stub fallback here.
					clusterNode.setKeepAlive(keepAlive);
					clusterNode.setFaultyInterval(faultyInterval);
					clusterNode.setSuspiciousInterval(suspiciousInterval);
					clusterNode.setCapablity(capability);
				} catch (RemoteException re) {
					theLogger.error(SrLogCategories.LEGACY, re);
					onConnectionError();
				}
			}
		} /*if*/
	} /* elementCreate() */

	/**
	 * Parses Cluster node according to Cluster stub
	 * @param cluster The cluster
	 * @throws RemoteException 
	 */
	private void initializeNode(HashMap params, Cluster cluster, SrTreeNode node, boolean isCreate) 
		throws RemoteException {			
		// All parameters are read from the event map first. In create mode, missing ones are then
		// fetched from the stub, except capability. For example, on create with a map holding only
		// an alias, that alias is used and total capacity comes from cluster.getTotalCapacity().
		// On change with the same map, only the alias is set and other node fields keep their
		// values.
		Object alias = getObjectForParam(params, ClientParameterCode.CLUSTER_ALIAS,isCreate);
		Object totalCapacity = getObjectForParam(params, ClientParameterCode.CLUSTER_TOTAL_CAPACITY,isCreate);
		Object accessibleSpace = getObjectForParam(params, ClientParameterCode.CLUSTER_ACCESSIBLE_SPACE,isCreate);
		Object capability = getObjectForParam(params,ClientParameterCode.CLUSTER_CAPABILITY,isCreate);
		Object faultyInterval = getObjectForParam(params, ClientParameterCode.CLUSTER_FAULTY_INTERVAL,isCreate);
		Object keepAlive = getObjectForParam(params,ClientParameterCode.CLUSTER_KEEP_ALIVE,isCreate);
		Object suspiciousInterval = 
			getObjectForParam( params, ClientParameterCode.CLUSTER_SUSPICIOUS_INTERVAL,isCreate);
		Object takeoverState = 
			getObjectForParam( params, ClientParameterCode.CLUSTER_TAKEOVER_STATE,isCreate);
		
		Object status = getObjectForParam( params, ClientParameterCode.PROPAGATION_STATE, isCreate);
		
		ClusterNode clusterNode = (ClusterNode)node; 
		
		// Failover enable is read and applied only on create, so change events never update it
		// here.
		if (isCreate){
			Object failoverEnable = getObjectForParam(
					params,
					ClientParameterCode.CLUSTER_FAILOVER_ENABLE,
					isCreate);

			if(alias == null){
				alias = cluster.getAlias();
			}
			if(totalCapacity == null){
				totalCapacity = cluster.getTotalCapacity();
			}
			if(accessibleSpace == null){
				accessibleSpace = cluster.getAccessibleSpace();
			}
			// capability is taken for msg
			if(faultyInterval == null){
				faultyInterval = cluster.getFaultyInterval();
			}
			if(keepAlive == null){
				keepAlive = cluster.getKeepAlive();
			}
			if(suspiciousInterval == null){
				suspiciousInterval = cluster.getSuspiciousInterval();
			}
			if(failoverEnable == null){
				failoverEnable = cluster.isFailoverEnable();
			}
			if(takeoverState == null){
				takeoverState = cluster.getTakeoverState();
			}
			if(status == null){
				status = cluster.getPropagatedState();
			}
			
			// The value comes from the map or, failing that, from isFailoverEnable.
			clusterNode.setFailoverEnable((Boolean)failoverEnable);
		}
		
		// Each field is applied only when non-null, so a value absent from a change event leaves
		// the node's current value in place.
		if (faultyInterval != null) {
			clusterNode.setFaultyInterval((Integer) faultyInterval);
		}
		if (keepAlive != null) {
			clusterNode.setKeepAlive((Integer) keepAlive);
		}
		if (suspiciousInterval != null) {
			clusterNode.setSuspiciousInterval((Integer) suspiciousInterval);
		}
		if (takeoverState != null) {
			clusterNode	.setTakeoverState((SDTakeOverStateConstant) takeoverState);
		}
		if (status != null) {
			// The server's AlarmSeverity is converted to the node's status form through
			// SiteManager.getSeverity.
			clusterNode.setStatus(SiteManager.getSeverity((AlarmSeverity)status));
		}
		if (alias != null) {
			clusterNode.setAlias((String) alias);
		}
		if (totalCapacity != null) {
			clusterNode.setTotalCapacity((BigInteger) totalCapacity);
		}
		if (accessibleSpace != null) {
			clusterNode.setAccessibleSpace((BigInteger) accessibleSpace);
		}
		if (capability != null) {
			clusterNode.setCapablity((SrBITSConstant) capability);
		}
		
		// Read from the stub on every call, create or change, so each call makes at least this one
		// remote call.
		clusterNode.setDBCorrupted(cluster.isDBCorrupted());
	} /* initializeNode() */

	/**
	 * Returns error message if invalid cluster exist in system or null if valid
	 * @return null if clusters are valid
	 * or error msg if invalid cluster exist in system
	 */
	public String validateClustersInSystem() {
		
		// Checks run in order. With no clusters it returns the no-clusters message; with clusters
		// but none having a connected vSwitch, the no-available-clusters message; otherwise null.
		if ( SystemRootNode.getInstance().getClusterNodes().size() == 0){
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_CLUSTERS);
		}
		boolean hasConnectedCluster = false;
		for (ClusterNode cluster : SystemRootNode.getInstance().getClusterNodes()){
			if (cluster.hasConnectedVSwitches()){
				hasConnectedCluster = true;
				// One connected cluster is enough, so the scan stops there.
				break;
			}
		}
		if (hasConnectedCluster == false){
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_CLUSTERS_AVAILABLE);
		}
		return null;
	}

	public String validateVStorExists() {
		// Returns null at the first cluster with a vStor-type vSwitch. An empty cluster list falls
		// through to the no-vStores message.
		for (Object cluster : getClusterNodes()){
			if (((ClusterNode)cluster).hasVswitchTypeVStor()){
				return null;
			}
		}
		return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_VSTORES);
	}
	
	public static String validateCreateVirtualizationOnCluster(ClusterNode aCluster) {
		// A connected vSwitch is required first. The volume license is checked against the
		// cluster's capability only when that passes, so at most one message is returned, and null
		// means creation is allowed.
		String msg = VSwitchManager.getInstance().validateConnectedVswitchExists(aCluster);
		if (msg == null){
			// message should be null if allowed
			if (!LicenseManager.getInstance().isEnabled(SrLicenseTreePath.VOLUME_PATH, aCluster.getCapability())){
				msg = SrClientAction.LICENSE_TOOLTIP;
			}
		}
		return msg;
	}
	
	
} /* ClusterManager */
