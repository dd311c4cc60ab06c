/*
 * Keeps the client's main navigation tree as one Swing tree model. The tree holds a
 * disaster-recovery subtree, site nodes and cluster nodes, with targets, vswitches and RAID nodes
 * below the clusters. The first getInstance call registers the model with the target, vswitch,
 * cluster, site and RAID managers and builds the tree. After that, events from those managers
 * drive single inserts, removals and change notifications. Events reach their tree nodes through
 * their remote stubs, looked up in the root with getRefByStub. The insert helpers keep siblings
 * ordered by each node's compareTo, so new sites, clusters and targets should be placed through
 * them rather than appended directly.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupRootNode;
import com.talbenor.nms.client.data.dr.DRJournalRootNode;
import com.talbenor.nms.client.data.dr.DRRootTreeNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.StorageNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidManagerListener;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Several listener callbacks below are deliberately empty; only the events that alter structure or
 * labels of nodes already in the tree are handled.
 */
public class SrMainTreeModel extends SrTreeModel implements TargetListener, VSwitchListener, ClusterListener, SiteListener, RaidManagerListener {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Created lazily by the synchronized getInstance, so every caller shares one tree model.
	 */
	private static SrMainTreeModel theInstance = null;

	/**
	 * Replaced each time initTree runs, so after buildTree it points at the new DR subtree rather
	 * than the old one.
	 */
	private DRRootTreeNode m_drRootNode;
	
	
	
	/**
	 * Listeners are registered before the tree is built. A RemoteException during the build is
	 * logged and reported through Manager.onConnectionError rather than thrown, which can leave a
	 * partially built tree.
	 */
	private SrMainTreeModel(SystemRootNode node) {
		super(node);
				
		TargetManager.getInstance().addTargetListener(this);
		VSwitchManager.getInstance().addVSwitchListener(this);
		ClusterManager.getInstance().addClusterListener(this);
		SiteManager.getInstance().addSiteListener(this);
		RaidManager.getInstance().addListener(this);

		try {
			// construct the tree
			initTree(node);
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.EXCEPTION, re);
			Manager.onConnectionError();
		}
	}
	
	/**
	 * Clears every root child and rebuilds from scratch. Unlike the constructor, it lets a
	 * RemoteException reach the caller.
	 */
	public void buildTree() throws RemoteException {
		SystemRootNode root = (SystemRootNode)getRoot();
		root.removeAllChildren();
		initTree(root);
	}
	
	/**
	 * Regenerates the cluster's children and fires a structure change from that cluster's path, so
	 * views reload only that subtree.
	 */
	public void refreshCluster(ClusterNode clusterNode) {
		clusterNode.removeAllChildren();
		clusterNode.addChildrenNodes(true);
		fireTreeStructureChanged(this, getPathToRoot(clusterNode), null, null);
	}
	
	public DRRootTreeNode getDRRootNode() {
		return m_drRootNode;
	}
	
	/**
	 * Because buildTree empties the root first, this appends the DR node as the root's first
	 * child. Its two children always come in a fixed order: consistency groups, then journals.
	 */
	private void initDRSubTree() {
		m_drRootNode = new DRRootTreeNode();
		ConsistencyGroupRootNode cgNode = new ConsistencyGroupRootNode();
		DRJournalRootNode journalsNode = new DRJournalRootNode();
		m_drRootNode.add(cgNode);
		m_drRootNode.add(journalsNode);
		SystemRootNode root = (SystemRootNode)getRoot();
		root.add(m_drRootNode);
		fireTreeStructureChanged(this, getPathToRoot(root), null, null);
	}
	
	/**
	 * Index 0 holds the root itself, cast to SiteNode, so clusters of the default site hang
	 * directly under the root. Discovered sites follow from index 1.
	 */
	private void initSiteNodesAndClusters() {
		SiteNode[] sysSites = SiteManager.getInstance().discoverSystemSites();
		SiteNode[] sites = new SiteNode[sysSites.length + 1];
		sites[0] = (SiteNode)root;
		System.arraycopy(sysSites, 0, sites, 1, sysSites.length);
		
		int i = sites.length;
		
		// Walks the array backwards; with two discovered sites the length is 3, so it visits 2, 1
		// and then the root at 0. The root is never reinserted, only given its clusters. A
		// RemoteException from one site is logged and the loop moves on.
		while(i-->0){
			if(sites[i]!=root){
				insertSiteInPosition(sites[i]);
			}
			try {
				ArrayList<Cluster> clusters = sites[i].getStub().getClusters();
				int j = clusters.size();
				while (j-->0){
					// Maps the server's Cluster stub to its existing ClusterNode. Passing
					// isNewCluster true makes the insert populate the node's children first.
					ClusterNode clusterNode = ((SystemRootNode)root).getClusterNodeOfStub(clusters.get(j));
					insertClusterInPosition(sites[i], clusterNode, true, false);	
				}
			} catch (RemoteException e) {
				theLogger.error(SrLogCategories.LEGACY, e);
			}
		}
	}
	
	/**
	 * Order matters: the DR subtree is built before sites so it stays first among the root's
	 * children. Radius and iSNS servers are then read for every cluster ClusterManager knows, not
	 * only the ones inserted here.
	 */
	private void initTree(SystemRootNode parentNode) throws RemoteException {
		initDRSubTree();
		initSiteNodesAndClusters();
		
		Vector clusters = ClusterManager.getInstance().getClusterNodes();
		theLogger.trace(SrLogCategories.LEGACY, "total: ", clusters.size(), " clusters read.");
		for (Iterator iter = clusters.iterator(); iter.hasNext();) {
			ClusterNode clusterNode = (ClusterNode) iter.next();
			clusterNode.readRadiusServers(false);
			clusterNode.readISNSServers(false);
		}
	}
	
	
	public IdentitiesNode getIdentitiesNode() {
		return getCurrentClusterNode().getIdentitiesNode();
	}
	
	/**
	 * Can return null when no cluster is current. hasVSwitch and getNumberOfVswitches check for
	 * that.
	 */
	private ClusterNode getCurrentClusterNode() {
		return SystemRootNode.getInstance().getCurrentClusterNode();
	}
	
	public StorageNode getStorageNode(ClusterNode clusterNode) {
		return clusterNode.getStorageNode();
	}
	
	
	/**
	 * Looks only at direct children of the current cluster and ignores connection state. Returns
	 * false when there is no current cluster.
	 */
	public boolean hasVSwitch() {
		ClusterNode clusterNode = getCurrentClusterNode();
		if (clusterNode != null) {
			for (Enumeration e = clusterNode.children() ; e.hasMoreElements();) {
                final Object obj = e.nextElement();
                if (obj instanceof VSwitchNode) {
                	return true;
                }
			}
		}
		return false;
	}

	/**
	 * return true if one of the VSwitches is connected
	 */
	public boolean isOneVSwitchAvailable() {
		return isOneVSwitchAvailable(getCurrentClusterNode());
	}
	
	/**
	 * Needs a non-null cluster. It is true only if a direct VSwitchNode child reports isConnected.
	 */
	public static boolean isOneVSwitchAvailable(ClusterNode clusterNode) {
		for (Enumeration e = clusterNode.children() ; e.hasMoreElements() ;) {
            final Object obj = e.nextElement();
            if (obj instanceof VSwitchNode && ((VSwitchNode)obj).isConnected()) {
            	return true;
            }
		}
		return false;
	}
	
	@Override
	public void resetVSwitchStarted(VSwitchEvent e) {
	}

	@Override
	public void discoverStarted(ClusterEvent e) {
	}

	@Override
	public void refreshCluster(ClusterEvent e) {
		
	}

	/**
	 * Only repaints the cluster node; its children are left untouched.
	 */
	public void clusterStatusChanged(ClusterEvent e) {
		ClusterNode node = (ClusterNode)SystemRootNode.getInstance().getRefByStub(e.getStub());
		nodeChanged(node);
	}

	@Override
	public void sitePropertiesChanged(SiteEvent e) {
		nodeChanged(e.getSiteNode());
	}
	
	@Override
	public void siteStatusChanged(SiteEvent e) {
		//Not implemented
	}
	
	@Override
	public void discoverCompleted(ClusterEvent e) {
	}

	/**
	 * The first call builds the whole tree, with remote calls, while holding the class lock.
	 */
	public static synchronized SrMainTreeModel getInstance() {
		if (theInstance==null) {
			theInstance = new SrMainTreeModel(SystemRootNode.getInstance());
		}
		return theInstance;
	}

	/**
	 * Indices and children are captured before removal because nodesWereRemoved needs their old
	 * positions. With three volumes it reports indices {0,1,2}.
	 */
	public void clear(ClusterNode clusterNode) {
		VolumeRootNode volumesNode = clusterNode.getExposedVolumesNode();
		 
		int[] childIndices = new int[volumesNode.getChildCount()];
		
		Object[] removedChildren = new Object[volumesNode.getChildCount()];
		for (int i=0; i<volumesNode.getChildCount(); i++) {
			childIndices[i] = i;
			removedChildren[i] = volumesNode.getChildAt(i);
		}
		
		TreeNode node =  volumesNode;
		
		volumesNode.removeAllChildren();
		
		clusterNode.children();
		
		this.nodesWereRemoved(node, childIndices, removedChildren);
	}
	/**
	 * Searches the whole tree under the root, so targets from every cluster are included.
	 */
	private List<TargetNode> getAllTargets() {
		return SystemRootNode.getInstance().findAllInSubTree(TargetNode.class);
	}

	public void newTargetCreate(TargetEvent e) {
		theLogger.trace(SrLogCategories.LEGACY, "MainTreeModel: Trying to insert new target to Tree.");
		TargetNode newTarget = (TargetNode)e.getValue();
		// The target goes under the exposed-volumes node of the cluster that owns it.
		VolumeRootNode volumesRootNode = SystemRootNode.getInstance().getClusterNodeOfSource(newTarget).getExposedVolumesNode();
		insertTargetInPosition(volumesRootNode, (TargetNode)e.getValue());
	}
	
	/**
	 * Inserts in ascending compareTo order. An empty parent just appends. A new node smaller than
	 * the first child goes to index 0. Otherwise it walks adjacent pairs: with children A,C,E and
	 * new D, the pair (C,E) has i=2 and C<D<E, so D lands at index 2.
	 */
	private void insertTargetInPosition(VolumeRootNode father, TargetNode newNode) {
		Enumeration children = father.children();
		TargetNode currentNode = null;
		//no child
		if (father.getChildCount()==0) {
			insertNodeInto(newNode, father, father.getChildCount());
			return;
		}

		//insert as first child
		else if(father.getChildCount()>0)  {
			currentNode = (TargetNode)children.nextElement();
			if (currentNode.compareTo(newNode)>0){
				insertNodeInto(newNode, father, 0);
				return;
			}
			// The enumeration is restarted because the first child was already consumed by the
			// index-0 check.
			children = father.children();
		}

		int i=0;
		TargetNode nextNode = null;
		while(children.hasMoreElements()){
			if (nextNode!=null){
				currentNode = nextNode;
			} 
			else {
				currentNode = (TargetNode)children.nextElement();
			}
			// i is the index right after currentNode, which is where an in-between insert goes.
			i++;

			// Looks one child ahead. When nothing remains, nextNode keeps its previous value, so
			// on the last pass it equals currentNode.
			if (children.hasMoreElements()) {
				nextNode = (TargetNode)children.nextElement();
			}

			//in between
			if (currentNode.compareTo(newNode)<0 &&  nextNode!=null && nextNode.compareTo(newNode)>0){
				insertNodeInto(newNode, father, i);
				break;
			}

			//last child
			else if (currentNode.compareTo(newNode)<0 && nextNode == null) {
				insertNodeInto(newNode, father, father.getChildCount());
				break;
			}
			//insert as last child
			else if(currentNode.compareTo(newNode)<0 &&  nextNode!=null &&
					nextNode.compareTo(newNode)<0 && !children.hasMoreElements()){
				insertNodeInto(newNode, father, father.getChildCount());
			}
		}
	}

	public void targetStatusCanged(TargetEvent e) {
		RemoteObject stub = e.getStub();
		// Stubs with no tree node are ignored.
		Object node = SystemRootNode.getInstance().getRefByStub(stub);
		if (node!=null) {
			theLogger.trace(SrLogCategories.LEGACY, "MainTreeModel: targetStatus changed.", ((TargetNode)node).getAlias());
			nodeChanged((TargetNode)node);
		}
	}

	public void targetUserNameChanged(TargetEvent e) {
	}

	public void targetRemove(TargetEvent e) {
		Object stub = e.getStub();
		// Linear scan by stub equality; only the first match is removed, and a miss is only
		// traced.
		for (TargetNode target : getAllTargets()) {
			if (((Object) target.getStub()).equals(stub)) {
				theLogger.trace(SrLogCategories.LEGACY, "MainTreeModel: trying to remove target from tree: ", target.getAlias());
				removeNodeFromParent(target);
				return;
			}
		}
		theLogger.trace(SrLogCategories.LEGACY,"Could not find target to remove");
	}

	public void targetVSwitchNameChanged(TargetEvent e) {
	}
	
	/**
	 * Notify listeners that the given node changed
	 */
	public void notifyNodeChanged(SrTreeNode node) {
		// A null path means the node is not attached to this tree, so no event is fired. Null
		// children arrays report the change on the path itself.
		TreeNode[] path = getPathToRoot(node);
		if (path!=null) {
			fireTreeNodesChanged(this, path, null, null);
		}
	}
	public void targetAliasChanged(TargetEvent e) {
		theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel: trying to change the target alias in the main tree.");
		Object targetNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
		if (targetNode!=null) {
			((TargetNode)targetNode).setAlias(e.getAlias());
			TreeNode[] path = getPathToRoot((TargetNode)targetNode);
			if (path!=null) {
				fireTreeNodesChanged(this, path, null, null);
			}
		}
	}

	public void vSwitchCreated(VSwitchEvent e) {
		RemoteObject stub = e.getStub();
		Object node = SystemRootNode.getInstance().getRefByStub(stub);
		if (node!=null) {
			VSwitchNode vswitchNode=(VSwitchNode)node;
			theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel: vswitch created, trying to insert it to tree: " , vswitchNode.getName());
			ClusterNode clusterNode = e.getClusterNode();
			// Only logs and asserts; the vswitch is still appended as the cluster's last child,
			// after its targets, storage and host-group nodes.
			theLogger.logAndAssert(SrLogCategories.ERROR, getChildCount(clusterNode) > 0, "child count shouldn't be 0 (or less) because targets/storages/host groups nodes should exist already");
			insertNodeInto(vswitchNode, clusterNode, getChildCount(clusterNode));
			fireTreeStructureChanged(this, getPathToRoot(clusterNode), null, null);
		}
	}

	public void vSwitchRemoved(VSwitchEvent e) {
		RemoteObject stub = e.getStub();
		// Assumes the stub is still registered; the cast and getName run before any null check.
		VSwitchNode node = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(stub);
		theLogger.trace(SrLogCategories.LEGACY, "MainTreeModel : vswitch removed,  trying to remove it from tree: " , node.getName());
        
		// The parent is read before removal because removeNodeFromParent detaches the node.
		ClusterNode cluster = (ClusterNode)node.getParent();
		if( cluster != null ) {
			removeNodeFromParent(node);
			fireTreeNodesChanged(this, getPathToRoot(cluster), null, null);
		}
		
		final TreeNode[] path = getPathToRoot(node);
        if( path != null ) {
            fireTreeNodesRemoved(this, path, null, null);
        }	
	}

	public void clusterCreated(ClusterEvent e) {
		RemoteObject stub = e.getStub();
		Object node = SystemRootNode.getInstance().getRefByStub(stub);
		if (node!=null) {
			ClusterNode clusterNode=(ClusterNode)node;
			theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel: cluster created, trying to insert it to tree: " , clusterNode.getAlias());
			
			try {
				// Asks the server for the parent site and maps it to its SiteNode.
				// isClusterCreateEvent true makes the insert call addChildrenNodes(false).
				Site site = ((Cluster)stub).getParentSite();
				SiteNode siteNode = (SiteNode) ((SystemRootNode)root).getRefByStub(site);
				insertClusterInPosition(siteNode, clusterNode, true, true);
			} catch (RemoteException e1) {
				theLogger.error(SrLogCategories.LEGACY, e1);
			}	
		}
		
		// Runs even when the node was not found or the remote lookup failed.
		StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
	}

    
    public void siteCreated(SiteEvent event){
    	SiteNode siteNode = event.getSiteNode();
    	insertSiteInPosition(siteNode);
    }
    
    public void siteRemoved(SiteEvent event){
    	
		theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel : site removed,  trying to remove ", event.getSiteNode());

		removeNodeFromParent(event.getSiteNode());
		// Reports a change on the root's own path after the site is detached.
		fireTreeNodesChanged(this, getPathToRoot((TreeNode)this.getRoot()) , null, null);
    }
    
    /**
     * Scans root children from index 1, skipping the first child, which is the DR root after
     * initTree. It stops before the first SiteNode or the first child the cluster sorts at or
     * before. With children [DR, clusterB, siteX], clusterA goes to index 1; with only one child
     * it is appended at 1.
     */
    public void insertDefaultSiteClusterInPosition(ClusterNode clusterNode) {
    	
    	SystemRootNode root = (SystemRootNode)this.getRoot();
    	int numOfChilds = root.getChildCount();
    	SrTreeNode currentNode = null;
    	
    	if(numOfChilds == 1){
			this.insertNodeInto(clusterNode, root, numOfChilds);
			return;
		}
    	
    	for(int i=1; i < numOfChilds; i++) {
    		 currentNode = (SrTreeNode)root.getChildAt(i);
    		 if(currentNode instanceof SiteNode){
    			 this.insertNodeInto(clusterNode, root, i);
    			 return;
    		 }else if(clusterNode.compareTo(currentNode) <= 0){
    			 this.insertNodeInto(clusterNode, root, i);
    			 return;
    		 }
    	}
    	
    	this.insertNodeInto(clusterNode, root, numOfChilds);
    }
    
	/**
	 * Children that are neither clusters nor sites are skipped. The scan stops at the first
	 * cluster the new one sorts at or before, or at the first SiteNode, so clusters stay ahead of
	 * nested sites. Children are built before insertNodeInto, so the insert event already covers
	 * the full subtree.
	 */
	private void insertClusterInPosition(SiteNode parentSite, ClusterNode clusterNode, boolean isNewCluster, boolean isClusterCreateEvent) {
		int numOfChilds = parentSite.getChildCount();
		TreeNode currentNode = null;
		 
		int i=0;
		while(i<numOfChilds){
			currentNode = parentSite.getChildAt(i);
			if(currentNode instanceof ClusterNode){
				ClusterNode node =(ClusterNode)currentNode;
				if(clusterNode.compareTo(node) <= 0){
					break;
				}
				else{
					i++;
				}
			} else if(currentNode instanceof SiteNode){
				break;
			} else{
				i++;
			}
		}
		if(isNewCluster){
			// For create events the flag is inverted, so addChildrenNodes receives false; during
			// the initial build it receives true.
			clusterNode.addChildrenNodes(!isClusterCreateEvent);
		}
		insertNodeInto(clusterNode, parentSite, i); 
	}
    

	/**
	 * Non-site children are skipped. Because the comparison is strict, a site equal to an existing
	 * one goes after it, unlike clusters, which go before equals.
	 */
	private void insertSiteInPosition(SiteNode siteNode) {
		SystemRootNode root = (SystemRootNode)this.getRoot();		
		int childs = root.getChildCount();
		TreeNode currentNode = null;
		
		int i=0;
		while(i<childs){
			currentNode = root.getChildAt(i);
			if(currentNode instanceof SiteNode){
				SiteNode node =(SiteNode)currentNode;
				if(siteNode.compareTo(node) < 0){
					break;
				}
				else{
					i++;
				}
			} else{
				i++;
			}
		}
		this.insertNodeInto(siteNode, root, i);
	}
	
	public void clusterRemoved(ClusterEvent e) {
		RemoteObject stub = e.getStub();
		Object node = SystemRootNode.getInstance().getRefByStub(stub);
		removeNodeFromParent((ClusterNode)node);
	}

	/**
	 * A cluster whose server-side site changed is moved under the new SiteNode with isNewCluster
	 * false, keeping its existing children. If the remote lookup fails, nextSite stays null and
	 * the node stays where it is. The license notification and repaint always happen.
	 */
	public void clusterPropertiesChanged(ClusterEvent e) {
		theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel: Cluster properties changed in tree.");
		ClusterNode cluster = e.getClusterNode();
		SiteNode prevSite = (SiteNode)cluster.getParent();
		SiteNode nextSite = null;
		try {
			Site site = ((Cluster)e.getStub()).getParentSite();
			nextSite = (SiteNode)((SystemRootNode)root).getRefByStub(site);
		} catch (RemoteException ex) {
			theLogger.error(SrLogCategories.LEGACY, ex);
		}
		if(nextSite != null && !prevSite.equals(nextSite)){
			removeNodeFromParent(cluster);
			insertClusterInPosition(nextSite, cluster, false, false);
		}
		cluster.notifyLicenseChanged(cluster.getCapability());
		nodeChanged(cluster);
	}

	public void vSwitchRediscovered(VSwitchEvent e) {
	}

	public void vSwitchPropertiesChanged(VSwitchEvent e) {
	}

	/**
	 * Returns sibling vswitches under the same cluster, excluding the given one by stub equality
	 * rather than by node identity.
	 */
	public Vector<VSwitchNode> getOtherVSwitches(VSwitchNode vswitchNode) {
		ClusterNode clusterNode = (ClusterNode)vswitchNode.getParent();
		Enumeration children = clusterNode.children();
		Vector<VSwitchNode> result = new Vector<VSwitchNode>();
		while (children.hasMoreElements()) {
			Object child = children.nextElement();
			if (child instanceof VSwitchNode) {
				if (!((VSwitchNode)child).getStub().equals(vswitchNode.getStub())) {
					result.addElement((VSwitchNode)child);
				}
			}
		}
		return result;
	}
	
	public int getVswitchCountCurrentCluster() {
		return getNumberOfVswitches(getCurrentClusterNode());
	}
	
	/**
	 * Counts direct VSwitchNode children. A null cluster logs an info message and returns 0.
	 */
	public int getNumberOfVswitches(ClusterNode clusterNode) {
		if (clusterNode!=null) {
			Enumeration children = clusterNode.children();
			Vector<VSwitchNode> result = new Vector<VSwitchNode>();
			while (children.hasMoreElements()) {
				Object child = children.nextElement();
				if (child instanceof VSwitchNode) {
					result.addElement((VSwitchNode)child);
				}
			}
			return result.size();
		}
		theLogger.info(SrLogCategories.INFORMATIVE,"The cluster node is null");
		return 0;
	}

	public void targetNameChanged(TargetEvent event) {
	}
	
	/**
	 * Called when an edited tree label is committed. The text is stored on the node first. For
	 * clusters and sites, a blank or unchanged alias only repaints the node. Otherwise the
	 * manager's setAlias result is handed to blockActions with the status panel, and the structure
	 * event fires right after that request is made.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
		String newAlias = newValue.toString();
		
		theLogger.trace(SrLogCategories.LEGACY,"MainTreeModel - valueForPathChanged() ! new alias- ", newAlias);
		theLogger.trace(SrLogCategories.LEGACY,"======================================================");
		SrTreeNode node = (SrTreeNode)path.getLastPathComponent();
		node.setNewAlias(newAlias);
		
		
			if(node instanceof ClusterNode){
				if(newAlias.trim().equals("") || newAlias.equals(((ClusterNode)node).getAlias())){
					nodeChanged(node);
					return;
				}
				SrClientAction.blockActions(Collections.singleton(ClusterManager.getInstance().setAlias((ClusterNode)node, newAlias)), StatusPanel.getInstance());
			}else if(node instanceof SiteNode){
				if(newAlias.trim().equals("") || newAlias.equals(((SiteNode)node).getAlias())) {
					nodeChanged(node);
					return;
				}
				SrClientAction.blockActions(Collections.singleton(SiteManager.getInstance().setAlias((SiteNode)node, newAlias)), StatusPanel.getInstance());
			}
		fireTreeStructureChanged(this, getPathToRoot(node), null, null);
	}

	@Override
	public void RaidChanged(RaidEvent ev) {
		SrTreeNode node = ev.getNode();
		ClusterNode cluster = ev.getCluster();
		// Dispatches on the cause. Added RAID nodes go under the cluster's storage node in name
		// order, and removed ones are detached.
		switch (ev.getCause()) {
		case RAID_NODE_ADDED:
			if (cluster != null && node != null) {
				StorageNode storageNode = cluster.getStorageNode();
				if (storageNode != null) {
					insertOrderedByName(storageNode, node);
				}
			}
			break;
		case RAID_NODE_REMOVED:
			if (node != null) {
				removeNodeFromParent(node);
			}
			break;
		case DISK_STATUS_CHANGED:
		case RAID_STATUS_CHANGED:
		case RAID_NAME_CHANGED:
			// One RAID system can appear under several clusters, so each cluster's RaidNode for it
			// is notified separately.
			RaidSystem raidSys = ev.getRaid();
			if (raidSys != null) {
				for (ClusterNode curCluster : raidSys.getClusters()) {
					RaidNode raidNode = raidSys.getRaidNode(curCluster);
					if (raidNode != null) {
						notifyNodeChanged(raidNode);
					}
				}
			}
			break;
		case CLUSTER_DISCOVERY:
			// Unlike RAID_NODE_REMOVED, this path does not check node for null.
			removeNodeFromParent(node);
			break;
		}
		
	}

	@Override
	public void RaidCreated(RaidEvent ev) {
	}

	@Override
	public void RaidRemoved(RaidEvent ev) {
	}

	@Override
	public void RaidAttached(RaidEvent ev) {
	}

	@Override
	public void RaidDetached(RaidEvent ev) {
	}


}
