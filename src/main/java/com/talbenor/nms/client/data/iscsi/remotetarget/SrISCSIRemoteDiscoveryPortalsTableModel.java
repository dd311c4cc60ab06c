/*
 * Keeps a Swing table of iSCSI remote discovery portals in step with created, removed and changed
 * events from the portals manager singleton, once addListeners has been called. The add and update
 * hooks are empty here, so a subclass decides what a row holds. This class handles removal,
 * duplicate checks and bulk loading from one vswitch or from every vswitch of a cluster. Each row
 * keeps the portal stub in a dedicated column, which is the key used to find rows, remove them and
 * map them back to nodes. A parallel list holds the nodes themselves.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsListener;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The table model for the iSCSI remote target discovery portals.
 */
public class SrISCSIRemoteDiscoveryPortalsTableModel extends SrTableModel implements SrISCSIRemoteDiscoveryPortalsListener {
	
	/**
	 * Holds the portal nodes shown in the table. Subclasses append to it when they add a row, and
	 * it loses a node only when that node's row is removed.
	 */
	protected ArrayList m_allISCSIRemoteDiscoveryPortalNodes = new ArrayList();
	
	protected SrISCSIRemoteDiscoveryPortalsTableModel(SrDefaultTableColumns columns) {
		super(columns);
	}
	
	@Override
	public void removeListeners() {
		SrISCSIRemoteDiscoveryPortalsManager.getInstance().removeISCSIRemoteDiscoveryPortalsListener(this);
	}
	
	@Override
	public void addListeners() {
		SrISCSIRemoteDiscoveryPortalsManager.getInstance().addISCSIRemoteDiscoveryPortalsListener(this);
	}
		
	@Override
	public void iscsiRemoteDiscoveryPortalCreated(SrISCSIRemoteDiscoveryPortalEvent e) {
		addRemoteDiscoveryPortalEntryToTable(e.getISCSIRemoteDiscoveryPortalNode());
		// Signals only the final row, which is correct only if the add hook appended exactly one
		// row at the end.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}
	
	@Override
	public void iscsiRemoteDiscoveryPortalRemoved(SrISCSIRemoteDiscoveryPortalEvent e) {
		removeRemoteDiscoveryPortalEntryFromTable(e.getISCSIRemoteDiscoveryPortalNode());
	}
	
	@Override
	public void iscsiRemoteDiscoveryPortalChanged(SrISCSIRemoteDiscoveryPortalEvent e) {
		updateRemoteDiscoveryPortalEntry(e.getISCSIRemoteDiscoveryPortalNode());
	}
	
	/**
	 * Both hooks do nothing in this class. Subclasses must build the row and record the node in
	 * the node list, or created events and bulk loads show nothing.
	 */
	protected void addRemoteDiscoveryPortalEntryToTable(SrISCSIRemoteDiscoveryPortalNode portalNode) {}
	protected void updateRemoteDiscoveryPortalEntry(SrISCSIRemoteDiscoveryPortalNode portalNode) {}
	
	private void removeRemoteDiscoveryPortalEntryFromTable(SrISCSIRemoteDiscoveryPortalNode portalNode) {
		int rowCount = getRowCount();
		// The stub column is looked up by header name, so the column layout can change without
		// breaking this match.
		int remoteDiscoveryPortalStubCol = getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());
		for (int i=0; i<rowCount; i++) {
			ISCSIRemotePortalDiscovery remoteDiscoveryPortalStub = (ISCSIRemotePortalDiscovery)getValueAt(i, remoteDiscoveryPortalStubCol);
			// Stubs are compared with the event node's stub as the receiver, so a null cell value
			// simply fails to match rather than throwing.
			if (portalNode.getStub().equals(remoteDiscoveryPortalStub)) {
				removeRow(i);
				m_allISCSIRemoteDiscoveryPortalNodes.remove(portalNode);
				// rows shift after removal; a portal appears only once in the model
				break;
			}
		}
	}
	
	/**
	 * Test if a given remote discovery portal is already in the model
	 * @param discoveryPortalNode
	 * @return true if the portal already exists else false.
	 */
	protected boolean isRemoteDiscoveryPortalExistedInModel(SrISCSIRemoteDiscoveryPortalNode discoveryPortalNode) {
		int size = getRowCount();
		
		int remoteDiscoveryPortalStubCol = getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());
		for (int i=0; i<size; i++) {
			ISCSIRemotePortalDiscovery remoteDiscoveryPortalStub = (ISCSIRemotePortalDiscovery)getValueAt(i, remoteDiscoveryPortalStubCol);
			// Matching is by stub, not by node identity. Two distinct node objects for the same
			// remote portal therefore count as one row.
			if (discoveryPortalNode.getStub().equals(remoteDiscoveryPortalStub))
				return true;
		}
		return false;
	}
	
	protected void initModel(ClusterNode clusterNode) {
		// Clears both the rows and the node list first, so calling this again rebuilds the table
		// instead of adding to it.
		removeAllRows();
		m_allISCSIRemoteDiscoveryPortalNodes.clear();
		Vector clusterVswitches = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
		for (int index = 0; index < clusterVswitches.size(); index++) {
			VSwitchNode vswitchNode = (VSwitchNode)clusterVswitches.elementAt(index);
			// Passes false so that no vswitch fires its own insert. The single event after the
			// loop covers every row added.
			initModel(vswitchNode, false);
		}
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	protected void initModel(VSwitchNode vswitchNode) {
		initModel(vswitchNode, true);
	}
	
	protected void initModel(VSwitchNode vswitchNode, boolean fireRowsInserted) {
		SrInitiatorNode[] vswitchInitiators = vswitchNode.getISCSIInitiators();
		for (int index1 = 0; index1 < vswitchInitiators.length; index1++) {
			SrInitiatorNode initiatorNode = vswitchInitiators[index1];
			SrISCSIRemoteDiscoveryPortalNode[] remoteDiscoveryPortals = initiatorNode.getRemoteDiscoveryPortals();
			for (int index2 = 0; index2 < remoteDiscoveryPortals.length; index2++) {
				SrISCSIRemoteDiscoveryPortalNode portalNode = remoteDiscoveryPortals[index2];
				// The same portal can be listed under several initiators or vswitches. For
				// example, one portal reached from two vswitches still yields one row.
				if (!isRemoteDiscoveryPortalExistedInModel(portalNode)) {
					addRemoteDiscoveryPortalEntryToTable(portalNode);
				}
			}
		}
		// When rows are appended to a table that was already filled, firing from 0 reports the
		// existing rows as inserted too.
		if (fireRowsInserted) {
			fireTableRowsInserted(0,getLastRowIndex());
		}
	}
	
	/**
	 * Get the selected remote discovery portal stub.
	 * @param selectedRow
	 * @return - the selected remote discovery portal stub.
	 */
	public RemoteObject getSelectedRemoteDiscoveryPortalStub(int selectedRow) {
		int stubCol = getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());
		return (RemoteObject) getValueAt(selectedRow, stubCol);
	}
	
	/**
	 * Get the selected remote discovery portal node.
	 * @param selectedRow
	 * @return - the selected remote discovery portal node.
	 */
	public SrISCSIRemoteDiscoveryPortalNode getSelectedRemoteDiscoveryPortalNode(int selectedRow) {
		RemoteObject selectedRemoteDiscoveryPortalStub = getSelectedRemoteDiscoveryPortalStub(selectedRow);
		// Converts the row's stub back into its client-side node through the system root's stub
		// registry.
		return (SrISCSIRemoteDiscoveryPortalNode)
		SystemRootNode.getInstance().getRefByStub(selectedRemoteDiscoveryPortalStub);
	}
	
	/**
	 * Get all the remote discovery portals in the table model.
	 * @return - all the remote discovery portals in the table model.
	 */
	public SrISCSIRemoteDiscoveryPortalNode[] getISCSIRemoteDiscoveryPortalsTableNodes() {
		SrISCSIRemoteDiscoveryPortalNode array[] = new SrISCSIRemoteDiscoveryPortalNode[m_allISCSIRemoteDiscoveryPortalNodes.size()];
		// The array passed in is sized to the list, so toArray fills it and returns it instead of
		// allocating a new one.
		return (SrISCSIRemoteDiscoveryPortalNode[])m_allISCSIRemoteDiscoveryPortalNodes.toArray(array);
	}

	public void updateRemoteDiscoveryPortalNumOfPortals(SrISCSIRemoteDiscoveryPortalNode remoteDiscoveryPortalNode) {
		// Simply delegates to the update hook, so what gets refreshed depends on the subclass.
		updateRemoteDiscoveryPortalEntry(remoteDiscoveryPortalNode);
	}
}
