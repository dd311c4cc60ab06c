/*
 * Vswitch-view table panel that hides the vswitch column along with the base stub columns, and
 * groups the initiator alias and name columns under the initiator caption and the target alias and
 * name columns under the target caption. Its grouping matches the cluster view; the only
 * difference is the extra hidden vswitch column.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel;

public class SrISCSIRemoteInitiatorsStatisticsVswitchViewTablePanel extends SrISCSIRemoteInitiatorsStatisticsTablePanel
{
	public SrISCSIRemoteInitiatorsStatisticsVswitchViewTablePanel(SrISCSIRemoteInitiatorsStatisticsVswitchViewTableModel model)
	{
		super(model);
	}
	
	@Override
	protected void initTableColumnsInvisible()
	{
		super.initTableColumnsInvisible();
		
		// Calling super first keeps the three stub columns hidden before the vswitch column is
		// removed from view.
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH.getColumnName());
	}

	@Override
	protected void initTableColumnsGroups()
	{
		// Both groups are built because only the vswitch column is hidden in this view, so all
		// four alias and name columns remain in the column model.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME);
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[] { initiatorAliasIndex, initiatorNameIndex });
		
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_NAME);
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, new int[] { targetAliasIndex, targetNameIndex });
	}
}
