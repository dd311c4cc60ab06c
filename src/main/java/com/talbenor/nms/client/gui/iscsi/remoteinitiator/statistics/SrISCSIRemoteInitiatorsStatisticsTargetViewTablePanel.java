/*
 * Target-view table panel that, on top of the base stub columns, hides the vswitch, target alias
 * and target name columns. Because the target columns are hidden, it groups only the initiator
 * alias and name columns under the initiator caption.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel;

public class SrISCSIRemoteInitiatorsStatisticsTargetViewTablePanel extends SrISCSIRemoteInitiatorsStatisticsTablePanel
{
	public SrISCSIRemoteInitiatorsStatisticsTargetViewTablePanel(SrISCSIRemoteInitiatorsStatisticsTargetViewTableModel model)
	{
		super(model);
	}
	
	@Override
	protected void initTableColumnsInvisible()
	{
		// Calling super first keeps the base stub columns hidden in this view too.
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_ALIAS.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_NAME.getColumnName());
	}

	@Override
	protected void initTableColumnsGroups()
	{
		// The base constructor hides columns before grouping, so the hidden target columns must
		// not be grouped here; the column model would reject their identifiers.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME);
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[] { initiatorAliasIndex, initiatorNameIndex });
	}
}
