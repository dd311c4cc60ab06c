package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionEvent;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.client.gui.iscsi.connection.SrISCSISessionConnectionsTablePanel;
import com.talbenor.nms.client.gui.iscsi.session.show.SrISCSISessionsTablePanel;
import com.talbenor.nms.client.gui.util.Utility;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Manages All ISCSISession Connections 
 */
public class SrISCSISessionConnectionsModelsManager implements ISCSISessionsListener,ISCSIConnectionsListener {
	/**
	 * One SrISCSISessionConnectionsTableModel per session, matched by session stub.
	 */
	private ArrayList m_allConnectionsModels = new ArrayList();
	/**
	 * 0 is cluster view, 1 is vSwitch view, 2 is target view. m_treeNode must be of the matching
	 * node type.
	 */
	private int m_dialogView;
	private SrTreeNode m_treeNode;
	private SrISCSISessionsTablePanel m_sessionTablePanel;
	private SrISCSISessionConnectionsTablePanel m_sessionConnectionsTablePanel;
	public SrISCSISessionConnectionsModelsManager(int dialogView,SrTreeNode treeNode,SrISCSISessionsTablePanel sessionsTablePanel) {
		// Listeners are registered at construction. removeListeners must be called to unregister
		// this manager.
		ISCSISessionsManager.getInstance().addISCSISessionsListener(this);
		ISCSIConnectionsManager.getInstance().addISCSIConnectionsListener(this);
		m_dialogView = dialogView;
		m_treeNode = treeNode;
		m_sessionTablePanel = sessionsTablePanel;
	}
	/**
	 * Unregisters this manager and all its models from events
	 */
	public void removeListeners() {
		ISCSISessionsManager.getInstance().removeISCSISessionsListener(this);
		ISCSIConnectionsManager.getInstance().removeISCSIConnectionsListener(this);
		int i = m_allConnectionsModels.size();
		// Unregisters every model but leaves them in the collection.
		while ( i-->0){
			SrISCSISessionConnectionsTableModel model = (SrISCSISessionConnectionsTableModel)m_allConnectionsModels.get(i);
			model.removeListeners();
		}
	}
	/**
	 * @param sessionConnectionsTablePanel sessionConnectionsTablePanel to set
	 */
	public void setSessionConnectionsTablePanel(SrISCSISessionConnectionsTablePanel sessionConnectionsTablePanel) {
		m_sessionConnectionsTablePanel = sessionConnectionsTablePanel;
	}
	/**
	 * Creates All the Session Table Model by dialog view and add to collection
	 */
	public void createAllSessionsConnectionModels() {
		// Any other view value creates no models. A tree node of the wrong type makes the cast
		// throw ClassCastException.
		switch (m_dialogView) {
			//cluster view
			case Utility.CLUSTER_VIEW : {
				createAllSessionsConnectionModelsByCluster((ClusterNode)m_treeNode);
				break;
			}
			//vswitch view
			case Utility.VSWITCH_VIEW : {
				createAllSessionsConnectionModelsByVswitch((VSwitchNode)m_treeNode);
				break;
			}
			//target view
			case Utility.TARGET_VIEW : {
				createAllSessionsConnectionModelsByTarget((TargetNode)m_treeNode);
				break;
			}
		}		
	}
	/**
	 * Creates All the Session Connections Tables Model By Cluster Node 
	 */
	private void createAllSessionsConnectionModelsByCluster(ClusterNode clusterNode) {
		// Only the vSwitches that VSwitchManager returns for this cluster are included.
		Vector  clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for (int index1 = 0; index1 < clusterVswitches.size(); index1++) {
			VSwitchNode vswitchNode = (VSwitchNode) clusterVswitches.elementAt(index1);
			Vector  vswitchSessions = vswitchNode.getISCSISessionsTableNodes();
			for (int index2 = 0; index2 < vswitchSessions.size(); index2++) {
				ISCSISessionNode  sessionNode = (ISCSISessionNode) vswitchSessions.elementAt(index2);
				SrISCSISessionConnectionsTableModel tableModel = new SrISCSISessionConnectionsTableModel(sessionNode);
				m_allConnectionsModels.add(tableModel);
			}
		}
	}
	/**
	 * Creates All the Session Connections Tables Model By Vswitch Node 
	 */
	private void createAllSessionsConnectionModelsByVswitch(VSwitchNode vswitchNode) {
		Vector  vswitchSessions = vswitchNode.getISCSISessionsTableNodes();
		for (int index = 0; index < vswitchSessions.size(); index++) {
			ISCSISessionNode  sessionNode = (ISCSISessionNode) vswitchSessions.elementAt(index);
			SrISCSISessionConnectionsTableModel tableModel = new SrISCSISessionConnectionsTableModel(sessionNode);
			m_allConnectionsModels.add(tableModel);
		}
	}
	/**
	 * Creates All the Session Connections Tables Model By Target Node 
	 */
	protected void createAllSessionsConnectionModelsByTarget(TargetNode targetNode) {
		ArrayList  targetSessions = targetNode.getISCSISessions();
		for (int index = 0; index < targetSessions.size(); index++) {
			ISCSISessionNode  sessionNode = (ISCSISessionNode) targetSessions.get(index);
			SrISCSISessionConnectionsTableModel tableModel = new SrISCSISessionConnectionsTableModel(sessionNode);
			m_allConnectionsModels.add(tableModel);
		}
	}
	/**
	 * @return the model at the given index, or an empty model when there are none
	 */
	public SrISCSISessionConnectionsTableModel getModelAt(int index) {
		// With an empty collection this returns a new model that is not stored, and the index is
		// ignored. Otherwise the index must be in range.
		SrISCSISessionConnectionsTableModel retModel = null;
		if(m_allConnectionsModels.size()>0)
			retModel = (SrISCSISessionConnectionsTableModel)m_allConnectionsModels.get(index);
		else
			retModel = new SrISCSISessionConnectionsTableModel();
		return retModel;
	}
	/**
	 * Invoked when an ISCSISession is created.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 */
	public void iscsiSessionCreated(ISCSISessionEvent e) {
	}
	private boolean shouldAdd(ISCSISessionNode iscsiSessionNode) {
		switch (m_dialogView) {
			//cluster view
			case Utility.CLUSTER_VIEW : {
				return true;
			}
			//vswitch view
			case Utility.VSWITCH_VIEW : {
				return iscsiSessionNode.getParentStub().equals(((VSwitchNode)m_treeNode).getStub());
			}
			//target view
			case Utility.TARGET_VIEW : {
				return ((TargetNode)m_treeNode).getStub().equals(iscsiSessionNode.getTargetStub());
			}
		}		
		return false;
	}
	/**
	 * Invoked when an ISCSISession is removed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 */
	public void iscsiSessionRemoved(ISCSISessionEvent e) {
		//get the connection model
		SrISCSISessionConnectionsTableModel model = getSelectedSessionConnectionsModel(e.getISCSISessionNode());
		if(model!=null)
			removeSessionConnectionsTableModel(model);	
		
	}
	/**
	 * Invoked when an ISCSISession is changed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 */
	public void iscsiSessionChanged(ISCSISessionEvent e) {
	}
	/**
	 * Invoked when an ISCSIConnection is created.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 */
	public void iscsiConnectionCreated(ISCSIConnectionEvent e) {
		ISCSISessionNode iscsiSessionNode = e.getConnectionSessionNode();
		if(!shouldAdd(iscsiSessionNode))
			return;
		// This must be read before getSelectedSessionConnectionsModel, because that call adds a
		// model when none exists.
		boolean isFirstConnectionModel = m_allConnectionsModels.size() == 0;
		SrISCSISessionsTableModel m = (SrISCSISessionsTableModel)m_sessionTablePanel.getModel();
		// The sessions table is updated before the connection model, so the session row is present
		// first.
		m.iscsiSessionCreated(iscsiSessionNode);
		SrISCSISessionConnectionsTableModel model = getSelectedSessionConnectionsModel(iscsiSessionNode);
		if(isFirstConnectionModel){
			// setSessionConnectionsTablePanel must have been called before the first connection
			// event arrives.
			m_sessionConnectionsTablePanel.updateTableView(model);
		}
		if(model!=null)
			model.iscsiConnectionCreated(e);
	}
	/**
	 * Invoked when an ISCSIConnection has been removed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 */
	public void iscsiConnectionRemoved(ISCSIConnectionEvent e) {
		// Removing the last connection of a session drops the whole session model from the
		// collection and unregisters it.
		SrISCSISessionConnectionsTableModel model = getSelectedSessionConnectionsModel(e.getConnectionSessionNode());
		if(model!=null){
			// The row is removed before the listeners are detached.
			model.iscsiConnectionRemoved(e);
			if(model.getRowCount()==0)
				removeSessionConnectionsTableModel(model);
		}
	}
	/**
	 * Invoked when an ISCSIConnection has been changed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 */
	public void iscsiConnectionChanged(ISCSIConnectionEvent e) {
		// An unknown session gets a new, empty model. The change then finds no row to update.
		SrISCSISessionConnectionsTableModel model = getSelectedSessionConnectionsModel(e.getConnectionSessionNode());
		if(model!=null)
			model.iscsiConnectionChanged(e);
	}
	/**
	 * Add the given model to collection 
	 * 
	 * @param model
	 */
	public void addSessionConnectionsTableModel(SrISCSISessionConnectionsTableModel model) {
		m_allConnectionsModels.add(model);
	}
	/**
	 * Removes the given model from the collection and unregisters its listeners
	 * 
	 * @param model
	 */
	public void removeSessionConnectionsTableModel(SrISCSISessionConnectionsTableModel model) {
		// Unregisters the model's listeners as well as dropping it from the collection.
		m_allConnectionsModels.remove(model);
		model.removeListeners();
	}
	/**
	 * @return SrISCSISessionConnectionsTableModel of the given session; a new one is created and added if none exists
	 * @param iscsiSessionNode
	 */
	public SrISCSISessionConnectionsTableModel getSelectedSessionConnectionsModel(ISCSISessionNode iscsiSessionNode) {
		SrISCSISessionConnectionsTableModel model;
		for (int index = 0; index < m_allConnectionsModels.size(); index++) {
			model = (SrISCSISessionConnectionsTableModel) m_allConnectionsModels.get(index);
			// Models are matched by session stub equality, not by node identity.
			if(model.getSessionNode().getStub().equals(iscsiSessionNode.getStub())){
				return model;
			}
		}
		// Never returns null. A session with no model gets one created and stored.
		model = new SrISCSISessionConnectionsTableModel(iscsiSessionNode);
		m_allConnectionsModels.add(model);
		return model;		
	}
}
