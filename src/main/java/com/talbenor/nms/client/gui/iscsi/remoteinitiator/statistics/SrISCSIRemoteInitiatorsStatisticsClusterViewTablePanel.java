/*
 * Cluster-view table panel that groups the initiator alias and name columns under the initiator
 * caption and the target alias and name columns under the target caption. It keeps only the stub
 * columns hidden by the base class, and the base constructor calls its grouping method after
 * hiding them.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel;

public class SrISCSIRemoteInitiatorsStatisticsClusterViewTablePanel extends SrISCSIRemoteInitiatorsStatisticsTablePanel
{
	public SrISCSIRemoteInitiatorsStatisticsClusterViewTablePanel(SrISCSIRemoteInitiatorsStatisticsClusterViewTableModel model)
	{
		super(model);
	}

	@Override
	protected void initTableColumnsGroups()
	{
		// TableColumnModel.getColumnIndex throws IllegalArgumentException for an identifier no
		// column has, so every column grouped here must still be present in the column model after
		// hiding.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME);
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[] { initiatorAliasIndex, initiatorNameIndex });
		
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_NAME);
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, new int[] { targetAliasIndex, targetNameIndex });
	}
}
