/*
 * Holds the single client-side root of the tree and builds one ClusterNode per cluster stub
 * fetched through Communication, keyed by VSwitch group id. It works out which ClusterNode owns
 * any remote stub by trying the tree ancestry, then a static weak cache, then a per-instance stub
 * map, and finally remote calls. Lookups between stubs and nodes go to the matching
 * StubToReference map: the root's own map for Site stubs, the owning cluster's map for other
 * LogicObjects, and a separate map for everything else. It also tracks a current cluster and
 * notifies CurrentClusterListeners when it changes; the inner view forwards each change to its
 * actions as an update.
 */
package com.talbenor.nms.client.data;

import static com.talbenor.log.SrLogCategories.ERROR;
import static com.talbenor.log.SrLogCategories.INFORMATIVE;
import static com.talbenor.log.SrLogCategories.LEGACY;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;
import java.util.WeakHashMap;

public class SystemRootNode extends SiteNode {

	/**
	 * Created lazily by getInstance; stays null if the constructor throws RemoteException, and the
	 * next call tries again.
	 */
	private static SystemRootNode theInstance;
	/**
	 * Static, so the first stub fetched is shared by every instance; it stays null after a failed
	 * fetch and is fetched again on the next call.
	 */
	private static FileInterface m_fileInterfaceStub = null;
	/**
	 * Static cache from a stub to its owning ClusterNode, with weak keys. It is filled by
	 * getClusterNodeOfStub, pruned by removeCluster, and read by getClusterNode and both static
	 * getCluster methods.
	 */
	private static WeakHashMap<Object, ClusterNode> theStubToClusterNode = new WeakHashMap<Object, ClusterNode>();
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private DRRoot drRootStub = null;
	/**
	 * Keys are the Integer VSwitch group ids of cluster stubs and values their ClusterNodes; an id
	 * holds at most one node.
	 */
	private Hashtable clusterStubRefMap = null;  
	/**
	 * Map used for every stub that is not a LogicObject.
	 */
	private StubToReference nonLogicObjectStubToReference = new StubToReference();
	/**
	 * Map used for Site stubs and for the root's own stub.
	 */
	private StubToReference systemRootStubToReference = new StubToReference();
	private ClusterNode currentClusterNode = null;
	
	/**
	 * Stub-to-ClusterNode entries checked for LogicObject stubs before any remote call; this class
	 * only reads and removes them, per stub in removeRefAndIdByStub and per cluster in
	 * removeCluster.
	 */
	private Hashtable m_stubToClusterRef = new Hashtable();
	
	private SrEventListenerManager myCurrentClusterListeners = new SrEventListenerManager();
	
	/**
	 * Built by a field initializer, so the view registers itself as a current-cluster listener
	 * before the constructor body runs.
	 */
	private final View<ClusterNode> myClusterView = new ClusterNodeView();
	
	private SystemRootNode() throws RemoteException {
		super(Communication.getInstance().getSystemRootStub(),
				Communication.getInstance().getSystemRootStub().getAlias(),
				Communication.getInstance().getSystemRootStub().getVSwitchGroupId());
		// The root registers itself under its own stub before any cluster node is built.
		this.systemRootStubToReference.put(getStub(), this);
		this.initClusterStubRefMap();
		this.setNodeIcon(ClientImageObject.SYSTEM_ROOT);
	}

	/**
	 * Synchronized so that concurrent first calls build only one root; on RemoteException the
	 * error is logged and null is returned.
	 */
	public static synchronized SystemRootNode getInstance() {
		if (theInstance == null) {
			try {
				theInstance = new SystemRootNode();
			} catch (RemoteException e) {
				theLogger.error(LEGACY, e);
			}
		}
		return theInstance;
	}

	/**
	 * Rebuilds the map from scratch by copying each cluster's properties from its remote stub into
	 * a new node before addCluster registers it. A RemoteException partway through keeps the
	 * clusters added so far and skips setting the root's status.
	 */
	private void initClusterStubRefMap() {
		clusterStubRefMap = new Hashtable();

		try {
			ArrayList clusterStubs = Communication.getInstance().getClusterStubs(); // return array
															// of cluster
															// stubs
			ClusterNode clusterNode = null;


			int size = clusterStubs.size();
			for (int i = 0; i < size; i++) {
				Cluster aStub = (Cluster) clusterStubs.get(i);
				clusterNode = new ClusterNode(aStub, aStub.getAlias(), aStub.isSingleVSwitchMode(),aStub
						.getVSwitchGroupId());			
				clusterNode.setAccessibleSpace(aStub.getAccessibleSpace());
				clusterNode.setFaultyInterval(aStub.getFaultyInterval());				
				clusterNode.setKeepAlive(aStub.getKeepAlive());		
				clusterNode.setSuspiciousInterval(aStub.getSuspiciousInterval());
				clusterNode.setTotalCapacity(aStub.getTotalCapacity());
				clusterNode.setFailoverEnable(aStub.isFailoverEnable());
				clusterNode.setTakeoverState(aStub.getTakeoverState());
				clusterNode.setCapablity(aStub.getCapability());
				clusterNode.setStatus(SiteManager.getSeverity(aStub.getPropagatedState()));
				this.addCluster(clusterNode);				
			}
			// The root's own status is derived from the propagated state of the system root stub.
			AlarmSeverity alarmSeverity = ((SystemRoot) this.getStub()).getPropagatedState();
			this.setStatus(SiteManager.getSeverity(alarmSeverity ));			
		} catch (RemoteException re) {
			theLogger.error(LEGACY, re);
		}
	}

	/**
	 * Tries the nearest ClusterNode ancestor first, which needs no remote call, and only then
	 * falls back to a lookup by stub; a null source gives null.
	 */
	public ClusterNode getClusterNodeOfSource(SrTreeNode source) {
		if (source != null) {
			// Try using the tree structure when possible
			ClusterNode cluster = ((ClusterNode) source.getAncestorOfType(ClusterNode.class));
			if (cluster != null) {
				return cluster;
			}
			
			return getClusterNodeOfStub(source.getStub());
		}
		return null;
	}

	/**
	 * Tries the static cache first, then decides by stub kind. A Storage asks the server for its
	 * cluster, a Site has none, and a stub that is not a LogicObject gets the current cluster.
	 * Other LogicObjects check m_stubToClusterRef, then getCluster. Only non-null results reached
	 * at the bottom are cached; the Site and non-LogicObject returns skip the cache.
	 */
	public ClusterNode getClusterNodeOfStub(RemoteObject stub) {
		if (stub == null) {
			return null;
		}
		
		try {
			ClusterNode clusterNode = theStubToClusterNode.get(stub);
			if (clusterNode != null) {
				return clusterNode;
			}
			
    		if (stub instanceof Storage) {
    			final Cluster aClusterStub = ((Storage)stub).getCluster();
    			if (aClusterStub != null) {
    				clusterNode = this.getClusterNode(aClusterStub);
    			}
    		} else if (stub instanceof Site) {
    			return null;
    		} else if (!(stub instanceof LogicObject)) {
    			return getCurrentClusterNode();
    		} else {
        		Object obj = m_stubToClusterRef.get(stub);
        		if (obj != null) {
        			clusterNode = (ClusterNode) obj;
        		} else {
        			final Cluster aClusterStub = getCluster((LogicObject)stub);
        			clusterNode = this.getClusterNode(aClusterStub);                		
        		}
        	}
			
			if (clusterNode != null) {
				theStubToClusterNode.put(stub, clusterNode);
			}
			return clusterNode;
		} catch (RemoteException re) {
			theLogger.error(LEGACY, re);
			return null;
		}
	}
	
	/**
	 * Returns a copy in Hashtable enumeration order, which does not follow insertion order.
	 */
	public Vector<ClusterNode> getClusterNodes() {
		Vector<ClusterNode> clusterNodes = new Vector<ClusterNode>(clusterStubRefMap.size());
		for (Enumeration e = clusterStubRefMap.keys(); e.hasMoreElements();) {
			Object clusterNode = clusterStubRefMap.get(e.nextElement());			
			clusterNodes.addElement((ClusterNode) clusterNode);
		}
		return clusterNodes;
	}
	
	/**
	 * Collects only ClusterNodes that are direct tree children of this root, whereas
	 * getClusterNodes returns every registered cluster wherever it sits in the tree.
	 */
	public ClusterNode[] getSiteClusters() {
		ArrayList<ClusterNode> systemRootClustersChild = new ArrayList<ClusterNode>();
		for ( int i = 0; i < this.getChildCount(); i++ ){
			Object child = this.getChildAt(i);
			if (child instanceof ClusterNode) {
				systemRootClustersChild.add( (ClusterNode)child );
			}
		}
		
		ClusterNode[] children = new ClusterNode[systemRootClustersChild.size()];
		return systemRootClustersChild.toArray(children);
	}
	
    public String type() {
        return "Root";
    }
    
	public String toString() {
		return ClientLoader.PRODUCT_NAME;
	}

	/**
	 * A cluster whose VSwitch group id is already registered replaces the earlier node. The
	 * assertion expects Manager to already map this node back to the same stub.
	 */
	public void addCluster(ClusterNode clusterNode) {
		try {
			Cluster clusterStub = clusterNode.getStub();
			clusterStubRefMap.put(clusterStub.getVSwitchGroupId(), clusterNode);
            
            theLogger.logAndAssert(ERROR, clusterStub.equals(Manager.getStubByRef(clusterNode)),
                    "Stub is not in the map, reference=", clusterNode);
			
			clusterNode.setStatus(Manager.getSeverity(clusterStub.getPropagatedState()));
		} catch (RemoteException re) {
			theLogger.error(LEGACY, re);
		}
	}
	
	/**
	 * Clears the cluster's own stub map, then removes the node from the group-id map, the static
	 * cache and m_stubToClusterRef. Removing the last cluster also clears the current cluster,
	 * which fires listeners only if one was set.
	 */
	public void removeCluster(ClusterNode aClusterNode) {
		aClusterNode.getStubToReference().clear();

		clusterStubRefMap.remove(aClusterNode.getVSwitchGroupId());
		
		if (aClusterNode.getStub() != null) {
			theStubToClusterNode.remove(aClusterNode.getStub());
		}
		// drop every cached entry (own stub or descendant stubs) that resolves to this cluster
		theStubToClusterNode.values().removeAll(Collections.singleton(aClusterNode));
		
		// no clusters left: clear the current cluster
		if (clusterStubRefMap.isEmpty()) {
			this.setCurrentClusterNode(null);
		}
		
		// remove cluster from m_stubToClusterRef
		Object []keys = m_stubToClusterRef.keySet().toArray();
		for(int i = 0; i < keys.length; i++ ) {
			ClusterNode clusterNode = (ClusterNode)m_stubToClusterRef.get(keys[i]);
			if( clusterNode.equals(aClusterNode) ) {
				m_stubToClusterRef.remove(keys[i]);
			}
		}
	}

	/**
	 * Returns null for a null stub, or when the owning cluster or its node cannot be resolved. A
	 * RemoteException also triggers Manager.onConnectionError.
	 */
	private StubToReference getStubToReferenceOfStub(Object stub) {
		if (stub == null) {
			return null;
		}
		
		StubToReference map = null;

		if (stub instanceof LogicObject) {
			if ((stub instanceof Site)) {
				map = this.systemRootStubToReference;
			} else {
				// 1. get ClusterNode which is owner of stub
				// 2. from ClusterNode get StubAndReference object
				try {
					Cluster clusterStub = getCluster((LogicObject)stub);
					if (clusterStub != null) {
						map = this.getStubToReference(clusterStub);
						ClusterNode currClusterNode = this.getClusterNode(clusterStub);
						if (currClusterNode != null) {
							map = currClusterNode.getStubToReference();
						} else {
							theLogger.logAndAssert(ERROR,"ClusterNode of ", clusterStub, " is null.");
						}
					} else {
						theLogger.error(ERROR,"ClusterStub of ", stub, " is null.");
					}
				} catch (RemoteException re) {
					Manager.onConnectionError();
					theLogger.error(LEGACY, re);
				}		
			}
		} else {
			map = this.nonLogicObjectStubToReference;
		}
		return map;
	}

	/**
	 * Cluster stubs are not kept in any StubToReference map and resolve straight to their
	 * ClusterNode; a missing map or entry is logged and gives null.
	 */
	public SrTreeNode getRefByStub(RemoteObject stub) {
		if (!(stub instanceof Cluster)) {
			StubToReference map = this.getStubToReferenceOfStub(stub);
			if (map != null) {
				SrTreeNode retVal = map.get(stub);
				if (retVal == null) {
					// map doesn't contain reference on the given stub
					theLogger.error(ERROR, "Reference of ",stub,"; ID: ",StubToReference.getID(stub)," is null. map: ");
				}
				return retVal;
			} else {
				theLogger.error(ERROR, "StubToReference of ",stub,"; ID: ",StubToReference.getID(stub), " was NOT found, because stubToRef map is null.");
				theLogger.error(INFORMATIVE, "Trying to get ", stub, " from StubToReference map - map is null");
				return null;
			}
		} else {
			return this.getClusterNode((Cluster) stub);
		}
	}

	/**
	 * Stores the pair only when both the map and the stub are non-null; otherwise it logs and
	 * stores nothing. The assertion expects Manager to map ref back to the same stub.
	 */
	public void putRefAndStub(RemoteObject stub, SrTreeNode ref) {
		StubToReference map = this.getStubToReferenceOfStub(stub);
		
		if ((map != null) && (stub != null)) {
			map.put(stub, ref);
			theLogger.logAndAssert(ERROR,stub.equals(Manager.getStubByRef(ref)), "Stub is not in the map, reference=", ref);
		} else if (map == null) {
			theLogger.error(INFORMATIVE, "Trying to add ", ref, " to StubToReference map - map is null");
		} else {
			theLogger.error(INFORMATIVE, "Trying to add ", ref, " to StubToReference map - stub is null");
		}
	}

	/**
	 * Also drops the stub's m_stubToClusterRef entry, but only when a map was found; returns
	 * whatever the map removed.
	 */
	public Object removeRefAndIdByStub(RemoteObject stub) {	
		StubToReference map = this.getStubToReferenceOfStub(stub);
		if (map != null) {	
			m_stubToClusterRef.remove(stub);
			return map.remove(stub);
		} else {
			theLogger.error(INFORMATIVE, "Trying to remove ", stub, "; ID: ",StubToReference.getID(stub), " from StubToReference map - map is null");
			return null;
		}
	}

	/**
	 * Checks the static cache, then looks up by group id, which needs a remote call; results from
	 * the group-id path are not cached here.
	 */
	private ClusterNode getClusterNode(Cluster clusterStub) {
		if (clusterStub == null) {
			theLogger.error(INFORMATIVE, "Argument clusterStub is null");
			return null;
		}
		
		try {
			ClusterNode clusterNode = theStubToClusterNode.get(clusterStub);
			if (clusterNode != null) {
				return clusterNode;
			}	
			return (ClusterNode) clusterStubRefMap.get(clusterStub.getVSwitchGroupId());
		} catch (RemoteException re) {
			theLogger.error(LEGACY, re);
			return null;
		}
	}

	private StubToReference getStubToReference(Cluster clusterStub) {
		ClusterNode cluster = getClusterNode(clusterStub);
		return (cluster == null) ? null : cluster.getStubToReference();
	}

	/**
	 * @param node
	 * @return previous cluster node
	 */
	public ClusterNode setCurrentClusterNode(SrTreeNode node) {
		// Any tree node selects its owning cluster and null clears the selection. A stub that is
		// not a LogicObject, has no ClusterNode ancestor and is not cached resolves to the current
		// cluster, which leaves the selection unchanged.
		final ClusterNode previousClusterNode = this.getCurrentClusterNode();
		
		currentClusterNode = getClusterNodeOfSource(node);
		
		// Compares by identity, so listeners fire only on a real change, and they receive no event
		// object.
		if (currentClusterNode != previousClusterNode) {
			myCurrentClusterListeners.fireEvent(CurrentClusterListener.class, null,
					new SrEventListenerManager.Informer<CurrentClusterListener, EventObject>() {
				public void inform(CurrentClusterListener l, EventObject e) {
					l.currentClusterChanged();
				}
			});
		}
		return previousClusterNode;
	}

	
	public void addCurrentClusterListener(CurrentClusterListener l) {
		myCurrentClusterListeners.add(l);
	}
	
	/**
	 * Exposes the current cluster as a collection of zero or one element and pushes each change to
	 * registered actions through SrAction.theUpdateInformer.
	 */
	private class ClusterNodeView implements View<ClusterNode>, CurrentClusterListener {

		private SrEventListenerManager myListeners = new SrEventListenerManager();
		
		public ClusterNodeView() {
			SystemRootNode.this.addCurrentClusterListener(this);
		}
		
		public Collection<ClusterNode> getValue() {
			// Builds a fresh list on each call; it is empty when no cluster is current.
			ArrayList<ClusterNode> retVal = new ArrayList<ClusterNode>(1);
			if (SystemRootNode.this.currentClusterNode != null) {
				retVal.add(SystemRootNode.this.currentClusterNode);
			}
			return retVal;
		}
		
		public void addListener(SrAction<ClusterNode, ?> action) {
			myListeners.add(action);
		}
		
		public void removeListener(SrAction<ClusterNode, ?> action) {
			myListeners.remove(action);
		}
		
		public void currentClusterChanged() {
			myListeners.fireEvent(SrAction.class, null, SrAction.theUpdateInformer);
		}
		
	}
	public static interface CurrentClusterListener extends EventListener {
		public void currentClusterChanged();
	}
	
	/**
	 * @return The current cluster node
	 */
	public ClusterNode getCurrentClusterNode() {
		return currentClusterNode;
	}
	
	/**
	 * @see #getCurrentClusterNode()
	 * 
	 * @return The site of current cluster node, or root node if no cluster node is selected
	 */
	public SiteNode getCurrentSiteNode() {
		final ClusterNode clusterNode = this.getCurrentClusterNode();
		if (clusterNode != null) {
			// The cluster's tree parent must be a SiteNode, or the cast throws ClassCastException.
			return (SiteNode) clusterNode.getParent();
		}
		return this;
	}
	
	public void initAllPolicyManagers() {
		for (Enumeration e = getClusterNodes().elements(); e.hasMoreElements();) {
			ClusterNode clusterNode = (ClusterNode) e.nextElement();
			clusterNode.initPolicyManager();
		}
	}

	public String getClusterTitle(String oldTitle, ClusterNode clusterNode) {
		if (clusterNode == null) {
			throw new IllegalArgumentException("ClusterNode shouldn't be null");
		}
		final String clusterName = clusterNode.getAlias();
		final String cluster = clusterName != null ? clusterName : "<none>";
		theLogger.logAndAssert(ERROR, clusterName != null, "check and document here why cluster name is null");
		final String prefix;
		if (clusterNode.isSingleVSwitchMode()) {
			prefix = ClientLoader.STORAGE_RESOURCE_GROUP_DISPLAY_STRING;
		} else {
			prefix = ClientLoader.CLUSTER_DISPLAY_STRING;
		}
		return prefix + " " + cluster + " - " + oldTitle;
	}

	public String getSiteTitle(String oldTitle, String siteName) {
		if (siteName != null) {
			// For example, siteName "S1" and oldTitle "T" give "Site S1 - T".
			return new StringBuffer("Site ").append(siteName).append(" - ").append(oldTitle).toString();
		} else {
			return oldTitle;
		}
	}

	public boolean isLastCluster(ClusterNode nodeToRemove) {
		// Hashtable.contains checks values by equals, so this is true only when nodeToRemove is
		// the one registered cluster.
		return (this.clusterStubRefMap.size() == 1 && this.clusterStubRefMap.contains(nodeToRemove));
	}
	
	public SiteNode getSiteNode(SrTreeNode node) {
		final ClusterNode cluster = this.getClusterNodeOfSource(node);
		if (cluster != null) {
			return (SiteNode) cluster.getParent();
		}
		return null;
	}
	
	public SiteNode getSiteNodeOfStub(LogicObject logicObject) {
		final ClusterNode cluster = this.getClusterNodeOfStub(logicObject);
		if (cluster != null) {
			return (SiteNode) cluster.getParent();
		}
		return null;
	}
	
	public SiteNode getSiteNode(String alias) {
		return findSiteNode(this, alias);
	}
	
	/**
	 * Searches depth-first, checking the parent before its children and descending only into
	 * SiteNode children. String.valueOf keeps a null alias from throwing, and the first match
	 * wins.
	 */
	private SiteNode findSiteNode(SiteNode parent, String alias) {
		if ( String.valueOf(parent.getAlias()).equals(alias) ){
			return parent;
		}
		Enumeration e = parent.children();
		while( e.hasMoreElements() ) {
			Object node = e.nextElement();
			if( node instanceof SiteNode ){
				SiteNode siteNode = findSiteNode((SiteNode)node, alias);
				if( siteNode != null ){
					return siteNode;
				}
			}
		}
		return null;
	}
	
	/**
	 * Includes only direct children that are SiteNodes.
	 */
	public SiteNode[] getSiteNodes() {
		final ArrayList nodes = new ArrayList();
		for(Enumeration e = this.children(); e.hasMoreElements(); ) {
			final Object node = e.nextElement();
			if (node instanceof SiteNode) {
				nodes.add(node);
			}
		}
		final SiteNode[] sitesNodes = new SiteNode[nodes.size()];
		return (SiteNode[])nodes.toArray(sitesNodes);
	}
	
	public DRRoot getDRRootStub() {
		// Cached after the first successful fetch; it stays null on failure and is fetched again
		// on the next call.
		if (drRootStub == null) {
			try {
				drRootStub = ((SystemRoot)this.getStub()).getDRRoot();
			} catch (RemoteException re) {
				theLogger.error(LEGACY, re);
			}
		}
		return this.drRootStub;
	}
	
	public FileInterface getFileInterfaceStub() {
		if (m_fileInterfaceStub == null) {
			try {
				m_fileInterfaceStub = ((SystemRoot)this.getStub()).getFileInterface();
			} catch (RemoteException re) {
				theLogger.error(LEGACY, re);
			}
		}
		return m_fileInterfaceStub;
	}
	
	/**
	 * True if this node or any direct SiteNode child reports VSwitches; deeper levels depend on
	 * each child's own check.
	 */
	public boolean containsVSwitches() {
		if(super.containsVSwitches()) {
			return true;
		}  
		
		for(SiteNode siteNode : getSiteNodes()) {
			if(siteNode.containsVSwitches()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Uses the cached node's stub when there is one, which avoids a remote call; otherwise asks
	 * the stub, and a RemoteException propagates to the caller.
	 */
	public static Cluster getCluster(GeneralLogicObject aStub) throws RemoteException {
		final ClusterNode savedNode = theStubToClusterNode.get(aStub);
		if (savedNode == null) {
			return aStub.getCluster();
		}
		return savedNode.getStub();
	}
	
	/**
	 * Searches only the static cache, so a cluster not cached yet is not found.
	 */
	public static ClusterNode getCluster(String aStorageHashKey) {
		for(ClusterNode cluster : theStubToClusterNode.values()) {
			if (cluster.getStorageID().equals(aStorageHashKey)) {
				return cluster;
			}
		}
		return null;
	}

	public View<ClusterNode> getClusterView() {
		return  myClusterView;
	}
}
