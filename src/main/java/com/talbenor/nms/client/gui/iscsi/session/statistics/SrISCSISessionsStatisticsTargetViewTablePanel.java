/*
 * Table panel that also hides the vswitch column and the target alias, target name and TSIH
 * columns, so only one header group is built: the initiator alias and name.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsTargetViewTableModel;

public class SrISCSISessionsStatisticsTargetViewTablePanel extends SrISCSISessionsStatisticsTablePanel {

	public SrISCSISessionsStatisticsTargetViewTablePanel(SrISCSISessionsStatisticsTargetViewTableModel model) {
		super(model);
	}
	
	/**
	 * Called from the base constructor, so the base stub columns are hidden first, then the four
	 * extra ones.
	 */
	@Override
	protected void initTableColumnsInvisible() {
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSISessionsStatisticsTableHeader.VSWITCH.getColumnName());
		hideTableColumn(ISCSISessionsStatisticsTableHeader.TARGET_ALIAS.getColumnName());
		hideTableColumn(ISCSISessionsStatisticsTableHeader.TARGET_NAME.getColumnName());
		hideTableColumn(ISCSISessionsStatisticsTableHeader.TSIH.getColumnName());
	}

	/**
	 * The target columns are hidden by the override above, so only the initiator pair is grouped.
	 */
	@Override
	protected void initTableColumnsGroups() {
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_NAME);
		
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE,new int[]{initiatorAliasIndex,initiatorNameIndex});
	}
	
	
}
