package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsVswitchViewTableModel;

/**
 * Show iSCSI Sessions table view panel.
 * this panel is used when showing iSCSI Sessions data as visible by a Vswitch.
 * it has the vswitch, status and reason columns Invisible.
 * 
 */
public class SrISCSISessionsVswitchViewTablePanel extends SrISCSISessionsTablePanel
{

	/**
	 * Constructor 
	 */
	public SrISCSISessionsVswitchViewTablePanel(SrISCSISessionsVswitchViewTableModel model)
	{
		super(model);	
	}
	
	
	/**
	 * specifies columns that should be invisible in a table
	 * when the table is created
	 */
	protected void initTableColumnsInvisible()
	{
		// The base class's hidden columns are set first; this view then hides three more on top of
		// them.
		super.initTableColumnsInvisible();
		
		// vswitch
		hideTableColumn(ISCSISessionsTableHeader.VSWITCH.getColumnName());
		
		// Status
		hideTableColumn(ISCSISessionsTableHeader.STATUS.getColumnName());
		
		// reason
		hideTableColumn(ISCSISessionsTableHeader.REASON.getColumnName());	
	}	


	/**
	 * Creates the table group columns and adds them to the table object
	 */
	protected void initTableColumnsGroups()
	{
		// initiator instance
		int initiatorAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_ALIAS);
		int initiatorNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.INITIATOR_NAME);
		// Each group spans the alias and name columns, using their current positions in the column
		// model, so the groups must be built after those columns exist.
		addNewColumnGroup(INITIATOR_HEADER_GROUP_TITLE, new int[]{initiatorAliasIndex, initiatorNameIndex});
		
		// target
		int targetAliasIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.TARGET_ALIAS);
		int targetNameIndex = getTable().getColumnModel().getColumnIndex(ISCSISessionsTableHeader.TARGET_NAME);
		addNewColumnGroup(TARGET_HEADER_GROUP_TITLE, new int[] {targetAliasIndex, targetNameIndex});
	}	
}
