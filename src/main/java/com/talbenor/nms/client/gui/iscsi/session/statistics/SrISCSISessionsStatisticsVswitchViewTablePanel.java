/*
 * Table panel that hides the vswitch column as well as the stub columns. It groups the initiator
 * alias and name columns, and the target alias and name columns, under two headers.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsVswitchViewTableModel;

public class SrISCSISessionsStatisticsVswitchViewTablePanel extends SrISCSISessionsStatisticsTablePanel {

	public SrISCSISessionsStatisticsVswitchViewTablePanel(SrISCSISessionsStatisticsVswitchViewTableModel model) {
		super(model);
	}

	@Override
	protected void initTableColumnsInvisible() {
		// Keeps the base stub columns hidden before adding the vswitch column to the hidden set.
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSISessionsStatisticsTableHeader.VSWITCH.getColumnName());
	}

	@Override
	protected void initTableColumnsGroups() {
		// Column indices are looked up using the header constants as identifiers. Swing's
		// getColumnIndex throws IllegalArgumentException when no column has that identifier.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_NAME);
		
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE,new int[]{initiatorAliasIndex,initiatorNameIndex});
		
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.TARGET_NAME);
		
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE,new int[]{targetAliasIndex,targetNameIndex});
	}


	
}
