/*
 * Table model listing the portals of one remote target, one row per portal, with columns in this
 * order: portal stub, target stub, IP, port and group tag. The three-argument constructor loads
 * rows through initModel, passing the vswitch name when a vswitch is given and null otherwise. The
 * one-argument constructor never calls initModel, so m_remoteTargetNode stays null. Portal events
 * then add, update or remove rows. A row is always found by comparing its portal stub column with
 * the event portal's stub. In vswitch mode only portals connected to that vswitch's name are kept.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalEvent;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetPortalsTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

public class SrISCSIRemoteTargetPortalsTableModel extends SrTableModel {
	
	private SrISCSIRemoteTargetNode m_remoteTargetNode;
	/**
	 * Null means cluster view with no vswitch filtering; otherwise rows are limited to portals
	 * connected to this vswitch's name.
	 */
	private VSwitchNode m_byVswitchNode;

	public SrISCSIRemoteTargetPortalsTableModel(SrTableColumns columns) {
		super(columns);
	}//C'tor
	
	public SrISCSIRemoteTargetPortalsTableModel(SrTableColumns columns,SrISCSIRemoteTargetNode remoteTargetNode,VSwitchNode vswitchNode) {
		super(columns);
		m_remoteTargetNode = remoteTargetNode;
		m_byVswitchNode = vswitchNode;
		if (m_byVswitchNode != null) {
			initModel(m_byVswitchNode.getName());
		}//in case the model represents single selected remote target by vswitch view.
		else {
			initModel(null);
		}//in case the model represents remote target of cluster view.		
	}//C'tor
	
	public void iscsiRemoteTargetPortalCreated(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = e.getISCSIRemoteTargetPortalNode();
		// A portal already present in a row is ignored, so a repeated create event adds no
		// duplicate row.
		if (!isRemoteTargetPortalExistedInModel(remoteTargetPortalNode)) {
			if (m_byVswitchNode != null) {
				if (remoteTargetPortalNode.isConnectedToVSwitch(m_byVswitchNode.getName())) {
					addRemoteTargetPortalEntryToTable(remoteTargetPortalNode);					
					// The new row is appended, so the insert event covers only the last index.
					fireTableRowsInserted(getLastRowIndex(),getLastRowIndex());					
				}//if connected to this vswitch.
			}
			else {
				addRemoteTargetPortalEntryToTable(remoteTargetPortalNode);
				fireTableRowsInserted(getLastRowIndex(),getLastRowIndex());
			}
		}// if new portal
	}//iscsiRemoteTargetPortalCreated
	
	public void iscsiRemoteTargetPortalChanged(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = e.getISCSIRemoteTargetPortalNode();
		// A change may move a portal into or out of this vswitch. An absent portal that is now
		// connected is added, and a present one no longer connected is removed. A present portal
		// otherwise has its cells rewritten. In cluster view an absent portal stays absent.
		if (!isRemoteTargetPortalExistedInModel(remoteTargetPortalNode)) {
			if (m_byVswitchNode != null) {
				if (remoteTargetPortalNode.isConnectedToVSwitch(m_byVswitchNode.getName())) {
					iscsiRemoteTargetPortalCreated(e);
				}//if connected to the portal's vswitch
			}//if exist occurance by vswitch view.
		} else {
			if (m_byVswitchNode != null) {
				if (remoteTargetPortalNode.isConnectedToVSwitch(m_byVswitchNode.getName())) {
					updateRemoteTargetPortalEntry(remoteTargetPortalNode);
				} else { // if portal do not belong to this vswitch any more, remove from model.
					iscsiRemoteTargetPortalRemoved(e);
				}// if do not belong to this vswitch.
			}// if by vswitch occur
			else  {// by cluster view
				updateRemoteTargetPortalEntry(remoteTargetPortalNode);
			}// by cluster view.				
		}// if exist.
	}//iscsiRemoteTargetPortalChanged
	
	public void iscsiRemoteTargetPortalRemoved(SrISCSIRemoteTargetPortalEvent e) {
		SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = e.getISCSIRemoteTargetPortalNode();
		// Removes every row holding this portal's stub; nothing happens if there is none.
		removeRemoteTargetPortalEntryFromTable(remoteTargetPortalNode);
	}//iscsiRemoteTargetPortalRemoved

	private void initModel(String vswitchName) {
		// Rows are cleared first, so a second call rebuilds the table rather than appending to it.
		removeAllRows();
		// The name is passed straight to getPortals, and it is null in cluster view.
		SrISCSIRemoteTargetPortalNode[] portals = m_remoteTargetNode.getPortals(vswitchName);
		for (int index = 0; index < portals.length; index++) {
			SrISCSIRemoteTargetPortalNode remoteTargetPortalNode = portals[index];
			addRemoteTargetPortalEntryToTable(remoteTargetPortalNode);
		}//for index
		// One insert event covers the whole loaded range starting at row 0.
		fireTableRowsInserted(0,getLastRowIndex());
	}//initModel
	
	protected void addRemoteTargetPortalEntryToTable(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode) {
		// The element order must match the header's column order, since the lookups below find
		// cells by column name.
		Vector rowData = new Vector();
		rowData.addElement(remoteTargetPortalNode.getStub());
		rowData.addElement(remoteTargetPortalNode.getRemoteTarget().getStub());
		rowData.addElement(remoteTargetPortalNode.getIP());
		rowData.addElement(remoteTargetPortalNode.getPort());
		rowData.addElement(remoteTargetPortalNode.getGroupTag());
		addRow(rowData.toArray());
	}//addRemoteTargetPortalEntryToTable
	
	private void updateRemoteTargetPortalEntry(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode) {
		int rowCount = getRowCount();
		int portalStubCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_STUB.getColumnName());
		int ipCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_IP.getColumnName());
		int portCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_PORT.getColumnName());
		int groupTagCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_GROUP_TAG.getColumnName());
		// Only the first matching row is updated, and its stub and target columns are left as they
		// are.
		for (int index = 0; index < rowCount; index++) {
			ISCSIRemoteTargetPortal portalStub = (ISCSIRemoteTargetPortal)getValueAt(index,portalStubCol);
			if (remoteTargetPortalNode.getStub().equals(portalStub)) { // update yourself.
				setValueAt(remoteTargetPortalNode.getIP(),index,ipCol);
				setValueAt(remoteTargetPortalNode.getPort(),index,portCol);
				setValueAt(remoteTargetPortalNode.getGroupTag(),index,groupTagCol);
				break;
			}//update entry
		}//for index
	}//updateRemoteTargetPortalEntry
	
	private void removeRemoteTargetPortalEntryFromTable(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode) {
		int rowCount = getRowCount();
		int portalStubCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_STUB.getColumnName());
		// Walks from the last row down so removing a row does not shift rows not yet visited. For
		// example, with matches at rows 1 and 3, row 3 goes first and row 1 is still at index 1.
		for (int index = rowCount-1; index >= 0; index--) {
			ISCSIRemoteTargetPortal portalStub = (ISCSIRemoteTargetPortal)getValueAt(index,portalStubCol);
			if (remoteTargetPortalNode.getStub().equals(portalStub)) {
				removeRow(index);				
			}//if found the row entry of this portal to be removed.
		}// for index
	}//removeRemoteTargetPortalEntryFromTable

	protected boolean isRemoteTargetPortalExistedInModel(SrISCSIRemoteTargetPortalNode remoteTargetPortalNode) {
		int size = getRowCount();
		int portalStubCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_STUB.getColumnName());
		for (int index = 0; index < size; index++) {
			ISCSIRemoteTargetPortal portalStub = (ISCSIRemoteTargetPortal)getValueAt(index,portalStubCol);
			if (remoteTargetPortalNode.getStub().equals(portalStub)) {
				return true;
			}//same portal stub.
		}//for index
		
		return false; 
	}//isRemoteTargetPortalExistedInModel
	
	public RemoteObject getSelectedPortalStub(int selectedRow) {
		int stubCol = getColumnIndex(SrISCSIRemoteTargetPortalsTableHeader.PORTAL_STUB.getColumnName());
		return (RemoteObject)getValueAt(selectedRow,stubCol);
	}//getSelectedPortalStub
	
	public SrISCSIRemoteTargetPortalNode getSelectedPortalNode(int selectedRow) {
		RemoteObject portalStub = getSelectedPortalStub(selectedRow);
		// Resolves the row's portal stub back to its client-side node through
		// SystemRootNode.getRefByStub.
		return (SrISCSIRemoteTargetPortalNode)SystemRootNode.getInstance().getRefByStub(portalStub);
	}//getSelectedPortalNode

	
	public void addListeners() {
	}

	public void removeListeners() {
	}

	
}//SrISCSIRemoteTargetPortalsTableModel
