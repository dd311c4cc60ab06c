/*
 * Shows the iSCSI sessions of one remote target, adding to each row the target's login status and
 * failure type for the vSwitch that carries the session. Rows are built on construction from the
 * target's own session list. Afterwards, a change event for this same remote target walks every
 * row, resolves its vSwitch stub to a node and rewrites only the status and reason cells that
 * differ. Other session and vSwitch events are handled by the inherited code.
 */
package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.gui.iscsi.session.show.ISCSISessionsTableHeader;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.RemoteTargetFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.RemoteTargetLoginStatusConstant;

import java.util.ArrayList;
import java.util.Vector;

public class SrISCSISessionsRemoteTargetViewTableModel extends SrISCSISessionsTableModel implements SrISCSIRemoteTargetsListener
{
	/**
	 * Source of both the session list and the per-vSwitch status values; set once in the
	 * constructor.
	 */
	private SrISCSIRemoteTargetNode m_remoteTargetNode;
	
	public SrISCSISessionsRemoteTargetViewTableModel(SrISCSIRemoteTargetNode remoteTargetNode)
	{
		super();
		m_remoteTargetNode = remoteTargetNode;
		// Runs after the field is assigned, because building the rows reads the remote target.
		initModel();
	}
	
	protected void initModel()
	{
		removeAllRows();
		ArrayList remoteTargetSessions = m_remoteTargetNode.getISCSISessions();
		for(int index = 0; index < remoteTargetSessions.size(); index++)
		{
			ISCSISessionNode sessionNode = (ISCSISessionNode)remoteTargetSessions.get(index);
			addSessionNodeToTable(sessionNode);
		}			
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	/**
	 * This method adds an iSCSI Session node to the table model.
	 * 
	 * @param iscsiSessionNode
	 */
	protected void addSessionNodeToTable(ISCSISessionNode iscsiSessionNode)
	{
		// fill the table row with the sessionNode data.
		Vector rowData = new Vector();

		VSwitch vswitch = iscsiSessionNode.getParentStub();
		// Status and failure type are looked up per vSwitch node, so the session's vSwitch stub is
		// first mapped to its node through the system root.
		VSwitchNode vswitchNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(vswitch);
		
		RemoteTargetLoginStatusConstant loginStatus = m_remoteTargetNode.getLoginStatus(vswitchNode);
		RemoteTargetFailureTypeConstant failureType = m_remoteTargetNode.getFailureType(vswitchNode);
		
		// Elements are added in the header's column order, since rows are stored positionally
		// while other methods find columns by header name.
		rowData.addElement(iscsiSessionNode.getStub());
		
		// add vswitch stub and columns for cluster view session table
		rowData.addElement(iscsiSessionNode.getParentStub());
		rowData.addElement(iscsiSessionNode.getVswitch());
		
		rowData.addElement(iscsiSessionNode.getInitiatorAlias());
		rowData.addElement(iscsiSessionNode.getInitiatorName());
		rowData.addElement(iscsiSessionNode.getISID());
		rowData.addElement(iscsiSessionNode.getTargetAlias());
		rowData.addElement(iscsiSessionNode.getTargetName());
		rowData.addElement(iscsiSessionNode.getTSIH());
		rowData.addElement(iscsiSessionNode.getType());
		rowData.addElement(iscsiSessionNode.getIdentityAlias());
		
		// Unlike the base builder, which leaves the last two columns null, this view fills them
		// with the status and failure type.
		rowData.addElement(loginStatus);
		rowData.addElement(failureType);
	
		// add the session node to the cached list.
		m_allISCSISessionsNodes.add(iscsiSessionNode);
		
		// add the row to the table.
		addRowQuetly(rowData.toArray(), -1);
	}

	//-----> ISCSISessionsListener interface implementation
	public void iscsiSessionCreated(ISCSISessionEvent e)
	{
		ISCSISessionNode iscsiSessionNode = e.getISCSISessionNode();
	}
	
	//-----> SrISCSIRemoteTargetsListener interface implementation
	public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent e)
	{
	}

	public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent e)
	{
	}

	public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e)
	{
		SrISCSIRemoteTargetNode eventNode = e.getISCSIRemoteTargetNode();
		// Events for any other remote target leave the table untouched.
		if(eventNode.equals(m_remoteTargetNode))
		{
			int size = getRowCount();			
			int vswitchStubCol = getColumnIndex(ISCSISessionsTableHeader.VSWITCH_STUB.getColumnName());
			int loginStatusCol = getColumnIndex(ISCSISessionsTableHeader.STATUS.getColumnName());
			int failureReasonTypeCol = getColumnIndex(ISCSISessionsTableHeader.REASON.getColumnName());
					
			for (int i = 0; i < size; i++)
			{
				// Each row may sit on a different vSwitch, so the status is fetched per row; for
				// example, with sessions on two vSwitches where only one lost its login, only that
				// row's cells change.
				VSwitch vswitch = (VSwitch)getValueAt(i, vswitchStubCol);
				VSwitchNode vswitchNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(vswitch);
				
				RemoteTargetLoginStatusConstant eventLoginStatus = null;
				RemoteTargetLoginStatusConstant currLoginStatus = null;
				RemoteTargetFailureTypeConstant eventFailureType = null;
				RemoteTargetFailureTypeConstant currFailureType = null;
				
				eventLoginStatus = eventNode.getLoginStatus(vswitchNode);
				currLoginStatus = (RemoteTargetLoginStatusConstant)getValueAt(i,loginStatusCol);
				
				eventFailureType = eventNode.getFailureType(vswitchNode);
				currFailureType = (RemoteTargetFailureTypeConstant)getValueAt(i,failureReasonTypeCol);
					

				// Writing only on a difference means rows whose values already match the event
				// raise no cell update.
				if (!eventLoginStatus.equals(currLoginStatus)) 
				{
					setValueAt(eventLoginStatus, i, loginStatusCol);
				}

				if (!eventFailureType.equals(currFailureType)) 
				{
					setValueAt(eventFailureType, i, failureReasonTypeCol);
				}
			}
		}
	}
}
