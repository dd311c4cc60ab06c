/*
 * Fills an iSCSI sessions table with the sessions listed by one vSwitch node, one row per session,
 * through the inherited row builder.
 */
package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

public class SrISCSISessionsVswitchViewTableModel extends SrISCSISessionsTableModel
{
	public SrISCSISessionsVswitchViewTableModel(VSwitchNode vswitchNode)
	{
		super();
		initModel(vswitchNode);
	}
	
	protected void initModel(VSwitchNode vswitchNode)
	{
		removeAllRows();
		Vector vswitchSessions = vswitchNode.getISCSISessionsTableNodes();
		for(int index = 0; index < vswitchSessions.size(); index++)
		{
			ISCSISessionNode sessionNode = (ISCSISessionNode)vswitchSessions.elementAt(index);
			addSessionNodeToTable(sessionNode);
		}			
		// One insert event spanning rows zero to the last is fired only after the loop has added
		// every row.
		fireTableRowsInserted(0, getLastRowIndex());
	}
}
