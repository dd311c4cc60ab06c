/*
 * Cluster-view sessions panel. On top of the base stub columns it hides status and reason, and
 * groups the initiator alias and name, and the target alias and name, under two header titles.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsClusterViewTableModel;

public class SrISCSISessionsClusterViewTablePanel extends SrISCSISessionsTablePanel
{
	public SrISCSISessionsClusterViewTablePanel(
			SrISCSISessionsClusterViewTableModel model)
	{
		super(model);
	}
	
	protected void initTableColumnsInvisible()
	{
		// The base hides the two stub columns first.
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSISessionsTableHeader.STATUS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.REASON.getColumnName());
	}
	
	/**
	 * The base constructor calls this after hiding columns; the group titles are instance fields
	 * already set by then.
	 */
	protected void initTableColumnsGroups()
	{
		int initiatorAliasIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_NAME);
		
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, 
				new int[]{initiatorAliasIndex, initiatorNameIndex});
		
		int targetAliasIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.TARGET_ALIAS);
		int targetNameIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.TARGET_NAME);
		
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, 
				new int[]{targetAliasIndex, targetNameIndex});
	}
}
