/*
 * Table panel that keeps the non-stub columns visible. It groups the initiator alias and name
 * columns under one header and the target alias and name columns under another.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsClusterViewTableModel;

public class SrISCSISessionsStatisticsClusterViewTablePanel extends SrISCSISessionsStatisticsTablePanel {
	
	public SrISCSISessionsStatisticsClusterViewTablePanel(SrISCSISessionsStatisticsClusterViewTableModel model) {
		super(model);
		
		// The base constructor has already hidden the stub columns and locked the initiator name
		// column; these two calls repeat those steps.
		initTableColumnsInvisible();
		//make the INITIATOR name column uneditable
		setColumnUnEditable(ISCSISessionsStatisticsTableHeader.INITIATOR_NAME);
	}

	@Override
	protected void initTableColumnsGroups() {
		// Runs from the base constructor, before any field initializer of this class.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.INITIATOR_NAME);
		
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE,new int[]{initiatorAliasIndex,initiatorNameIndex});
		
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsStatisticsTableHeader.TARGET_NAME);
		
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE,new int[]{targetAliasIndex,targetNameIndex});
	}



	

}
