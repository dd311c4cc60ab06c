/*
 * Remote-target-view sessions panel. It turns off row selection and hides the initiator, target,
 * status and reason columns besides the stubs. It adds no header groups.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsRemoteTargetViewTableModel;

public class SrISCSISessionsRemoteTargetViewTablePanel extends SrISCSISessionsTablePanel
{
	public SrISCSISessionsRemoteTargetViewTablePanel(
			SrISCSISessionsRemoteTargetViewTableModel model)
	{
		super(model);
	}
	
	/**
	 * Replaces the base behaviour of preselecting the first row, so nothing is selected at start.
	 */
	protected void initSelectionMode()
	{
		getTable().setRowSelectionAllowed(false);
	}
	
	protected void initTableColumnsInvisible()
	{
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSISessionsTableHeader.INITIATOR_ALIAS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.INITIATOR_NAME.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.TARGET_ALIAS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.TARGET_NAME.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.STATUS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.REASON.getColumnName());
	}
	
	/**
	 * Left empty because every column the other views group is hidden here.
	 */
	protected void initTableColumnsGroups()
	{
	}
}
