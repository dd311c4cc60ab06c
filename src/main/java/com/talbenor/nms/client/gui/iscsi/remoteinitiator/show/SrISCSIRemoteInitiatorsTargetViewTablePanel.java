/*
 * Target-level remote-initiator table. It hides the vSwitch and target columns on top of the base
 * set, so only the initiator columns form a header group.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsTargetViewTableModel;

public class SrISCSIRemoteInitiatorsTargetViewTablePanel extends SrISCSIRemoteInitiatorsTablePanel{
	
	public SrISCSIRemoteInitiatorsTargetViewTablePanel(SrISCSIRemoteInitiatorsTargetViewTableModel model) {
		super(model);
	}
	
    /**
     * sets columns to be invisible.
     */	
	protected void initTableColumnsInvisible(){
		// The base hides its four columns first; the lines below add three more, specific to this
		// view.
		super.initTableColumnsInvisible();
		
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.VSWITCH.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.TARGET_ALIAS.getColumnName());
		// With the target columns hidden, this view has no target group.
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.TARGET_NAME.getColumnName());
	}	
	
	
    /**
     * initializes the table column groups
     */	
	protected void initTableColumnsGroups(){
		
		// Only the initiator alias and name are grouped here, because initTableColumnsInvisible
		// hid the target columns.
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME);
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[]{initiatorAliasIndex, initiatorNameIndex});
	}
}
