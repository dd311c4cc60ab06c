/*
 * Target-view sessions panel. Besides the stubs it hides the vSwitch, target alias, target name,
 * TSIH, status and reason columns, and it groups only the initiator alias and name under one
 * header.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsTargetViewTableModel;

public class SrISCSISessionsTargetViewTablePanel extends SrISCSISessionsTablePanel
{
	public SrISCSISessionsTargetViewTablePanel(
			SrISCSISessionsTargetViewTableModel model)
	{
		super(model);
	}
	
	protected void initTableColumnsInvisible()
	{
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSISessionsTableHeader.VSWITCH.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.TARGET_ALIAS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.TARGET_NAME.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.TSIH.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.STATUS.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.REASON.getColumnName());
	}
	
	/**
	 * Only the initiator group is added, since the target columns are hidden in this view.
	 */
	protected void initTableColumnsGroups()
	{
		int initiatorAliasIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = 
			getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_NAME);
		
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, 
				new int[]{initiatorAliasIndex, initiatorNameIndex});
	}
}
