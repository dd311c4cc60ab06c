package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.target.TargetNode;

import java.util.ArrayList;
import java.util.Vector;

public class SrISCSISessionsTargetViewTableModel extends SrISCSISessionsTableModel
{
	public SrISCSISessionsTargetViewTableModel(TargetNode targetNode)
	{
		super();
		initModel(targetNode);
	}
	
	/**
	 * Loads every session the target holds. The discovery filter in iscsiSessionCreated applies
	 * only to sessions created later.
	 */
	protected void initModel(TargetNode targetNode)
	{
		removeAllRows();
		ArrayList targetSessions = targetNode.getISCSISessions();
		for(int index = 0; index < targetSessions.size(); index++)
		{
			ISCSISessionNode sessionNode = (ISCSISessionNode)targetSessions.get(index);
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
		
		String identityAlias = iscsiSessionNode.getIdentityAlias();
		// Every identity alias that starts with "RemoteInitiatorDR" is shown as that prefix alone.
		// getIdentityAlias must not return null here.
		if (identityAlias.startsWith("RemoteInitiatorDR"))
		{
			rowData.addElement("RemoteInitiatorDR");
		}
		else
		{
			rowData.addElement(iscsiSessionNode.getIdentityAlias());
		}
		
		// add empty values for the remaining two columns.
		rowData.addElement(null);
		rowData.addElement(null);
		
		// add the session node to the cached list.
		m_allISCSISessionsNodes.add(iscsiSessionNode);
		
		// add the row to the table.
		addRowQuetly(rowData.toArray(), -1);
	}
	
	/**
	 * This method is called when a new iSCSI Session is created.
	 * Discovery sessions are not added to the table.
	 * @param iscsiSessionNode
	 */
	public void iscsiSessionCreated(ISCSISessionNode iscsiSessionNode)
	{
		// Discovery sessions are dropped before the base class's duplicate check runs.
		if(!iscsiSessionNode.isDiscovery())
		{
			super.iscsiSessionCreated(iscsiSessionNode);
		}
	}
}
