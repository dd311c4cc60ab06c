/*
 * Shows the VSwitch's interfaces in a table that can only be viewed. The add handler does nothing
 * and the delete action is null. The table panel is first built straight from the node, and later
 * refreshes give it a new SrInterfaceTableModel built from the same node.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.dialogs.SrInterfaceTableModel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.OKCancelFrame;

/**
 * InterfaceTabPanel panel of table with all the Interfaces.
 *
 */
public class InterfaceTabPanel extends TabPanel {
	/**
	 * Create a Interface Tab Panel .
	 */

	public InterfaceTabPanel(OKCancelFrame owner, VSwitchNode vSwitchNode) {
		// Unlike the IP tabs, this passes a third argument and never calls updateButtonsState.
		super(owner, vSwitchNode, false);
    }
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.gui.vswitch.dialogs.TabPanel#initComponents()
	 */
	@Override
    protected void initComponents() {
        table = new SrInterfaceTablePanel(vSwitchNode);
    }

    @Override
    protected void updateTable() {
    	SrInterfaceTableModel model = new SrInterfaceTableModel(vSwitchNode);
        table.setModel(model);
    }
    
    /**
     * Nothing happens when add is pressed; interfaces can't be created from this tab.
     */
    @Override
	protected void addButtonPressed() {		
	}

	/**
	 * Callers of this tab must handle a null delete action.
	 */
	@Override
	public DeleteAction getDeleteAction() {
		return null;
	}
}
