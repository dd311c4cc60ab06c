/*
 * Keeps one portals table model per remote iSCSI target, keyed by the target's stub, for either a
 * cluster view or a single vswitch view chosen by m_dialogView. createAllPortalsModels fills the
 * map by walking vswitches, their iSCSI initiators and each initiator's connected targets. Later
 * target events add or drop map entries. Portal events go to the model of the portal's target, and
 * creation and removal also go to the targets table panel. The view constant decides how
 * m_treeNode is cast, so a ClusterNode must come with CLUSTER_VIEW and a VSwitchNode with
 * VSWITCH_VIEW.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalsListener;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetPortalsTableHeader;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsTablePanel;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.HashMap;
import java.util.Vector;

public class SrISCSIRemoteTargetPortalsModelsManager implements SrISCSIRemoteTargetsListener,SrISCSIRemoteTargetPortalsListener {
	
	/**
	 * Raw map from a target's stub (getStub()) to its SrISCSIRemoteTargetPortalsTableModel. Every
	 * put, get and remove here uses the stub, not the node, so callers of getModelOfRemoteTarget
	 * must also pass a stub.
	 */
	private HashMap m_allPortalsModels = new HashMap();
	private int m_dialogView; // 0 - cluster view, 1 - vswitch view.
	private SrTreeNode m_treeNode; // can be either vswitch node or cluster node (by vswitch/cluster view)
	private SrISCSIRemoteTargetsTablePanel m_remoteTargetsTablePanel;
	/**
	 * Read only by getFirstModel; while it is null that method hands back a fresh empty model.
	 */
	private SrISCSIRemoteTargetNode m_currRemoteTargetDisplayed; 
	
	public SrISCSIRemoteTargetPortalsModelsManager(int dialogView,SrTreeNode treeNode,SrISCSIRemoteTargetsTablePanel remoteTargetsTablePanel) {
		m_dialogView = dialogView;
		m_treeNode = treeNode;
		m_remoteTargetsTablePanel = remoteTargetsTablePanel;
	}// C'tor

	public void selectFirstRowInTable() {
		// The guard keeps an empty table from getting a selection of a row 0 that does not exist.
		if (m_remoteTargetsTablePanel.getRowCount() > 0) {
			m_remoteTargetsTablePanel.getTable().getSelectionModel().setSelectionInterval(0,0);		
		}
	}//selectFirstRowInTable
	
	/**
	 * Registers with both singleton managers so target and portal events reach this object;
	 * removeListeners undoes both registrations as a pair.
	 */
	public void addListeners() {
		SrISCSIRemoteTargetsManager.getInstance().addISCSIRemoteTargetsListener(this);
		SrISCSIRemoteTargetPortalsManager.getInstance().addRemoteTargetPortalsListener(this);
	}//addListeners
	
	public void removeListeners() {
		SrISCSIRemoteTargetsManager.getInstance().removeISCSIRemoteTargetsListener(this);
		SrISCSIRemoteTargetPortalsManager.getInstance().removeRemoteTargetPortalsListener(this);
	}//removeListeners
	
	public void createAllPortalsModels() {
		// Any view value other than the two Utility constants leaves the map empty.
		switch (m_dialogView) {
			case Utility.CLUSTER_VIEW :
				createAllPortalsModelsByCluster((ClusterNode)m_treeNode);
				break;
			
			case Utility.VSWITCH_VIEW :
				// false marks a real vswitch view, so each model built here is filtered to this
				// vswitch's portals.
				createAllPortalsModelsByVswitch(false,(VSwitchNode)m_treeNode);
				break;
			
			default:
				break;
		}//switch
	}//createAllPortalsModels
	
	/**
	 * Runs the vswitch walk once per available vswitch of the cluster with isClusterView true, so
	 * each model lists a target's portals without vswitch filtering. A target reached through
	 * several vswitches still gets only one model.
	 */
	private void createAllPortalsModelsByCluster(ClusterNode clusterNode) {
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for (int vswitchIndex = 0; vswitchIndex < clusterVswitches.size(); vswitchIndex++) {
			VSwitchNode vswitchNode = (VSwitchNode)clusterVswitches.elementAt(vswitchIndex);
			createAllPortalsModelsByVswitch(true,vswitchNode);
		}//for vswitchIndex
	}//createAllPortalsModelsByCluster
	
	private void createAllPortalsModelsByVswitch(boolean isClusterView, VSwitchNode vswitchNode) {
		SrInitiatorNode[] vswitchInitiators = vswitchNode.getISCSIInitiators();
		for (int initiatorIndex = 0; initiatorIndex < vswitchInitiators.length; initiatorIndex++) {
			SrInitiatorNode initiatorNode = vswitchInitiators[initiatorIndex];
			SrISCSIRemoteTargetNode[] initiatorRemoteTargets = initiatorNode.getConnectedTargets();
			for (int targetIndex = 0; targetIndex < initiatorRemoteTargets.length; targetIndex++) {
				SrISCSIRemoteTargetNode remoteTargetNode = initiatorRemoteTargets[targetIndex];
				// Targets already mapped are skipped, so the first initiator to reach a target
				// creates its model and later hits leave it unchanged. For example, if initiators
				// A and B are both connected to target T, T gets one model, built when A is
				// visited.
				if (!isRemoteTargetExistedInModelManager(remoteTargetNode)) {
					SrISCSIRemoteTargetPortalsTableModel tableModel = new SrISCSIRemoteTargetPortalsTableModel(new SrDefaultTableColumns(SrISCSIRemoteTargetPortalsTableHeader.getColumnNames()),
																											   remoteTargetNode,
																											   isClusterView ? null : vswitchNode);
					addRemoteTargetPortalsTableModel(remoteTargetNode,tableModel);
				}//if not exist in model manager
			}//for targetIndex
		}//for initiatorIndex
	}//createAllPortalsModelsByVswitch
	
	private boolean isRemoteTargetExistedInModelManager(SrISCSIRemoteTargetNode remoteTargetNode) {
		return (m_allPortalsModels.get(remoteTargetNode.getStub()) != null);
	}//isRemoteTargetExistedInModelManager
	
	/**
	 * Expects the map key, a target stub as getFirstModel passes, not a target node. A null
	 * argument returns null without touching the map.
	 */
	public SrISCSIRemoteTargetPortalsTableModel getModelOfRemoteTarget(Object remoteTarget) {
		if (remoteTarget != null) {
			return (SrISCSIRemoteTargetPortalsTableModel)m_allPortalsModels.get(remoteTarget);
		}//if not null
		
		return null;
	}//getModelOfRemoteTarget
	
	
	public void addRemoteTargetPortalsTableModel(SrISCSIRemoteTargetNode remoteTargetNode,SrISCSIRemoteTargetPortalsTableModel model) {
		// put replaces any model already stored under the same stub.
		m_allPortalsModels.put(remoteTargetNode.getStub(),model);
	}//addRemoteTargetPortalsTableModel
	
	public void removeRemoteTargetPortalsTableModel(SrISCSIRemoteTargetNode remoteTargetNode) {
		m_allPortalsModels.remove(remoteTargetNode.getStub());
	}//removeRemoteTargetPortalsTableModel
	
	public SrISCSIRemoteTargetPortalsTableModel getSelectedRemoteTargetPortalsModel(SrISCSIRemoteTargetNode remoteTargetNode) {
		// Returns null when no model is stored for the node's stub. The portal handlers below rely
		// on that to ignore events for targets outside this view.
		return (SrISCSIRemoteTargetPortalsTableModel)m_allPortalsModels.get(remoteTargetNode.getStub());
	}//getSelectedRemoteTargetPortalsModel

	// added new remote target
	public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode remoteTargetNode = e.getISCSIRemoteTargetNode();
		// This empty model is what gets stored if the view matches neither constant; each matching
		// case replaces it with a loaded model.
		SrISCSIRemoteTargetPortalsTableModel model = new SrISCSIRemoteTargetPortalsTableModel(new SrDefaultTableColumns(SrISCSIRemoteTargetPortalsTableHeader.getColumnNames()));
		// create empty model anyway.
		switch (m_dialogView) {
			case Utility.CLUSTER_VIEW :
				model = new SrISCSIRemoteTargetPortalsTableModel(new SrDefaultTableColumns(SrISCSIRemoteTargetPortalsTableHeader.getColumnNames()),
																 remoteTargetNode,
																 null);
				break;
			
			case Utility.VSWITCH_VIEW :
				model = new SrISCSIRemoteTargetPortalsTableModel(new SrDefaultTableColumns(SrISCSIRemoteTargetPortalsTableHeader.getColumnNames()),
																 remoteTargetNode,
																 (VSwitchNode)m_treeNode);
				break;
	
			default :
				break;
		}//switch
		// Stored under the target's stub, replacing any earlier model for that stub.
		addRemoteTargetPortalsTableModel(remoteTargetNode,model);
	}//iscsiRemoteTargetCreated


	// changed remote target
	public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode remoteTargetNode = e.getISCSIRemoteTargetNode();
		SrISCSIRemoteTargetPortalsTableModel mode = getSelectedRemoteTargetPortalsModel(remoteTargetNode);
		// Only targets with no model yet are considered; an already mapped target keeps its model,
		// and portal events keep that model current. A target that has just become connected to an
		// initiator in this view passes canBeAddedToModelsManager and is handled as a creation.
		if (mode == null) {
			if (canBeAddedToModelsManager(remoteTargetNode)) {
				iscsiRemoteTargetCreated(e);
			}//if can be added to model manager (added new connection of new target)
		}// if do not have model representing this remote target	
	}//iscsiRemoteTargetChanged

	// removed remote target
	public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent e) {
		SrISCSIRemoteTargetNode remoteTargetNode = e.getISCSIRemoteTargetNode();
		// Removal goes by stub, the same key the map was filled with.
		if (isRemoteTargetExistedInModelManager(remoteTargetNode)) {
			removeRemoteTargetPortalsTableModel(remoteTargetNode);
		}//if exist
	}//iscsiRemoteTargetRemoved
	
	/**
	 * True when the target is among the connected targets of any iSCSI initiator in this view; an
	 * unknown view value gives false.
	 */
	protected boolean canBeAddedToModelsManager(SrISCSIRemoteTargetNode remoteTargetNode) {
		switch (m_dialogView) {
			case Utility.CLUSTER_VIEW :
				return canBeAddedToClusterModelsManager(remoteTargetNode);
			
			case Utility.VSWITCH_VIEW :
				return canBeAddedToVSwitchModelsManager(remoteTargetNode,(VSwitchNode)m_treeNode);
			
			default :
				break;
		}//switch
		
		return false;
	}//canBeAddedToModelsManager
	
	/**
	 * Checks each available vswitch of the cluster and stops at the first one whose initiators
	 * reach the target.
	 */
	private boolean canBeAddedToClusterModelsManager(SrISCSIRemoteTargetNode remoteTargetNode) {
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches((ClusterNode)m_treeNode);
		for (int vswitchIndex = 0; vswitchIndex < clusterVswitches.size(); vswitchIndex++) {
			VSwitchNode vswitchNode = (VSwitchNode)clusterVswitches.elementAt(vswitchIndex); 
			if (canBeAddedToVSwitchModelsManager(remoteTargetNode,vswitchNode)) {
				return true;
			}//if can be added to this vswitch initiators
		}//for vswitchIndex
		
		return false;
	}//canBeAddedToClusterModelsManager
	
	private boolean canBeAddedToVSwitchModelsManager(SrISCSIRemoteTargetNode remoteTargetNode, VSwitchNode vswitchNode) {
		SrInitiatorNode[] vswitchInitiators = vswitchNode.getISCSIInitiators();
		for (int initiatorIndex = 0; initiatorIndex < vswitchInitiators.length; initiatorIndex++) {
			SrInitiatorNode initiatorNode = vswitchInitiators[initiatorIndex];
			SrISCSIRemoteTargetNode[] initiatorRemoteTargets = initiatorNode.getConnectedTargets();
			for (int targetIndex = 0; targetIndex < initiatorRemoteTargets.length; targetIndex++) {
				SrISCSIRemoteTargetNode currentRemoteTargetNode = initiatorRemoteTargets[targetIndex];
				// Targets are matched by stub equality, the same identity the map uses as its key.
				if (currentRemoteTargetNode.getStub().equals(remoteTargetNode.getStub())) {
					return true;
				}//if equal
			}//for targetIndex
		}//for initiatorIndex
		
		return false;
	}//canBeAddedToVSwitchModelsManager
	
	public void iscsiRemoteTargetPortalCreated(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode portalNode = e.getISCSIRemoteTargetPortalNode();
		SrISCSIRemoteTargetNode remoteTargetNode = portalNode.getRemoteTarget();
		SrISCSIRemoteTargetPortalsTableModel model = getSelectedRemoteTargetPortalsModel(remoteTargetNode);
		// Only portals whose target has a model are forwarded; the panel is told before the model
		// adds the row.
		if (model != null) {
			m_remoteTargetsTablePanel.iscsiRemoteTargetPortalCreated(remoteTargetNode);
			// The model itself drops duplicate portals and, in vswitch view, portals not connected
			// to its vswitch.
			model.iscsiRemoteTargetPortalCreated(e);
		}//if found model
	}//iscsiRemoteTargetPortalCreated
	
	public void iscsiRemoteTargetPortalRemoved(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode portalNode = e.getISCSIRemoteTargetPortalNode();
		SrISCSIRemoteTargetNode remoteTargetNode = portalNode.getRemoteTarget();
		SrISCSIRemoteTargetPortalsTableModel model = getSelectedRemoteTargetPortalsModel(remoteTargetNode);
		// A portal of an unmapped target is ignored; otherwise the panel and then the model are
		// told.
		if (model != null) {
			m_remoteTargetsTablePanel.iscsiRemoteTargetPortalRemoved(remoteTargetNode);
			model.iscsiRemoteTargetPortalRemoved(e);			
		}//if found model
	}//iscsiRemoteTargetPortalRemoved
	
	public void iscsiRemoteTargetPortalChanged(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode portalNode = e.getISCSIRemoteTargetPortalNode();
		SrISCSIRemoteTargetNode remoteTargetNode = portalNode.getRemoteTarget();
		SrISCSIRemoteTargetPortalsTableModel model = getSelectedRemoteTargetPortalsModel(remoteTargetNode);
		if (model != null) {
			// A change reaches only the model, not the panel. Depending on vswitch membership, the
			// model may add, update or drop the row.
			model.iscsiRemoteTargetPortalChanged(e);			
		}//if found model
	}//iscsiRemoteTargetPortalChanged
	
	/**
	 * Returns the model stored under m_currRemoteTargetDisplayed's stub, which is null if none is
	 * stored. With no current target it returns a new empty model that is not put in the map.
	 */
	public SrISCSIRemoteTargetPortalsTableModel getFirstModel() {
		if (m_currRemoteTargetDisplayed != null) {
			return getModelOfRemoteTarget(m_currRemoteTargetDisplayed.getStub());
		}//if found remote targets to display
		
		// if there is no model yet, create it.		
		return new SrISCSIRemoteTargetPortalsTableModel(new SrDefaultTableColumns(SrISCSIRemoteTargetPortalsTableHeader.getColumnNames()));
	}//getFirstModel

}//SrISCSIRemoteTargetPortalsModelsManager
