/*
 * Fills a VSwitch properties tab with a table of the switch's IP addresses, with add and delete
 * actions. updateTable rebuilds the model from the node each time it runs. The delete action is
 * built once and cached, and its confirmator appends whatever further IP rows
 * VSwitchPropertiesController marks for removal alongside each confirmed one. Add opens a
 * NewIPDialog for the same node.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.dialogs.SrIPTableModel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.vswitch.VSwitchPropertiesController;
import com.talbenor.swing.OKCancelFrame;

import java.util.ArrayList;
import java.util.Collection;

/**
 * IPTabPanel panel of table with all the IP addresses.
 */

public class IPTabPanel extends TabPanel {
    /**
     * Constructor for IPTabPanel.
     */
    public IPTabPanel(OKCancelFrame owner, VSwitchNode vSwitchNode) {
        super(owner, vSwitchNode);
        updateButtonsState();
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.nms.client.gui.vswitch.dialogs.TabPanel#initComponents()
     */
    @Override
    protected void initComponents() {
		// The IP address model is built from the node current at this moment.
		SrIPTableModel model = new SrIPTableModel(vSwitchNode);
        table = new SrIPTablePanel(model);
    }
    
    /**
     * Updates the table panel.
     */
    @Override
	protected void updateTable() {
		// A fresh model replaces the old one on every refresh.
		SrIPTableModel model = new SrIPTableModel(vSwitchNode);
        table.setModel(model);
    }
    
    private DeleteAction myDeleteAction;
    @Override
    public DeleteAction getDeleteAction() {
    	// The action is created on first request and reused afterwards.
    	if (myDeleteAction == null) {
    		myDeleteAction = new DeleteAction<IPTableRow>(((SrIPTablePanel)table).myView, owner, new DeleteAction.Confirmator<IPTableRow>() {
    			@Override
    			public Collection<IPTableRow> confirmMultiple(Collection<IPTableRow> arg) {
    				arg = super.confirmMultiple(arg);
    				Collection<IPTableRow> retVal = new ArrayList<IPTableRow>(arg);
    				for (IPTableRow row : arg) {
    					// Adds, for each row the user confirmed, the related rows the controller
    					// says must go with it.
    					retVal.addAll(VSwitchPropertiesController.getIPRowsForRemoval(row, IPTabPanel.this.owner));
    				}
    				return retVal;
    			}
    		});
    	}
    	return myDeleteAction;
    }
    
    @Override
    protected void addButtonPressed() {
    	NewIPDialog nipd = new NewIPDialog(owner, vSwitchNode);
    	nipd.show();
    }
    
}
