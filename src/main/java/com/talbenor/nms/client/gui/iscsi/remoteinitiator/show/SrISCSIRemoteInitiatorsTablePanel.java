/*
 * Base for the remote-initiator table panels. The constructor wraps the model and then calls two
 * hooks in a fixed order: hide columns, then build header groups. Finally it makes the
 * initiator-name column uneditable. Subclasses supply the groups and may hide more columns.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.remoteinitiator.show.SrISCSIRemoteInitiatorsTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTablePanel;

/**
 * Table panel of iSCSI initiators and targets attributes.
 */
public abstract class SrISCSIRemoteInitiatorsTablePanel extends SrTablePanel{
			
	/**
	 * Superclass instance fields are initialized before this constructor body runs, so subclass
	 * hooks called below can use the group titles.
	 */
	protected String INITIATOR_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL);
	
	protected String TARGET_HEADER_GROUP_TITLE = ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL);
	
	/**
	 * ctor
	 */	
	public SrISCSIRemoteInitiatorsTablePanel(SrISCSIRemoteInitiatorsTableModel model) {
		super(model);
		
		// Hiding runs before grouping, so group hooks look up column indices only after the hidden
		// columns have been processed.
		initTableColumnsInvisible();
		initTableColumnsGroups();
		
		setColumnUnEditable(ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME);
	}
		
	
    /**
     * initializes the table column groups
     */	
	protected abstract void initTableColumnsGroups();
		
	
    /**
     * sets columns to be invisible.
     */	
	protected void initTableColumnsInvisible(){
		// These four columns are hidden in every view that extends this panel.
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.REMOTE_INITIATOR_STUB.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.VSWITCH_STUB.getColumnName());
		hideTableColumn(ISCSIRemoteInitiatorsTableHeader.TSIH.getColumnName());
	}	
}
