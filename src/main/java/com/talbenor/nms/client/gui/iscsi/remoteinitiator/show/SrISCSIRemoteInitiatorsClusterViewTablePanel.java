/*
 * Cluster-level remote-initiator table that adds two header groups over its columns: initiator
 * alias and name under the initiator title, and target alias and name under the target title.
 * Column hiding is inherited unchanged from the base panel.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsClusterViewTableModel;

public class SrISCSIRemoteInitiatorsClusterViewTablePanel extends SrISCSIRemoteInitiatorsTablePanel{
	
	public SrISCSIRemoteInitiatorsClusterViewTablePanel(SrISCSIRemoteInitiatorsClusterViewTableModel model) {
		super(model);
	}
	
	
    /**
     * initializes the table column groups
     */	
	protected void initTableColumnsGroups(){
		
		// Runs inside the base constructor, after initTableColumnsInvisible, so each index is read
		// from the column model as that step left it. The header object itself is used as the
		// column identifier.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME);
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[]{initiatorAliasIndex, initiatorNameIndex});
		
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TARGET_NAME);
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, new int[]{targetAliasIndex, targetNameIndex});
	}	
}
