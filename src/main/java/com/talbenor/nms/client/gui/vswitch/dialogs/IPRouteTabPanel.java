/*
 * Fills a VSwitch properties tab with a table of the switch's IP routes and wires up the add and
 * delete actions. The table model is rebuilt from the VSwitchNode each time updateTable runs. The
 * delete action is created once and reused, and its confirmator widens the user's confirmed choice
 * with the extra route rows that VSwitchPropertiesController says must be removed along with it.
 * Add opens a NewIPRouteDialog for the same node. The delete button is enabled only while the node
 * exists and is connected.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.vswitch.IPRouteTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.dialogs.SrIPRouteTableModel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.vswitch.VSwitchPropertiesController;
import com.talbenor.swing.OKCancelFrame;

import java.util.ArrayList;
import java.util.Collection;

/**
 * IPRouteTabPanel panel of table with all the IP Routes,
 * the delete button is disabled if the VSwitch is disconnected.
 *
 */
public class IPRouteTabPanel extends TabPanel {
    /**
     * Constructor for IPRouteTabPanel.
     */
    public IPRouteTabPanel(OKCancelFrame owner, VSwitchNode vSwitchNode) {
        super(owner, vSwitchNode);
        updateButtonsState();
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.nms.client.gui.vswitch.dialogs.TabPanel#initComponents()
     */
    @Override
    protected void initComponents() {
		// The route model is built from the node current at this moment.
		SrIPRouteTableModel model = new SrIPRouteTableModel(vSwitchNode);
        table = new SrIPRouteTablePanel(model);
    }
    
    /**
     * Updates the table panel.
     */
    @Override
	protected void updateTable() {
		// A new model is built on every refresh instead of updating the old one in place.
		SrIPRouteTableModel model = new SrIPRouteTableModel(vSwitchNode);
        table.setModel(model);
    }
    
    private DeleteAction myDeleteAction;
    @Override
    public DeleteAction getDeleteAction() {
    	// The action is built lazily on first request and then cached, so every later call returns
    	// the same instance.
    	if (myDeleteAction == null) {
    		myDeleteAction = new DeleteAction<IPRouteTableRow>(((SrIPRouteTablePanel)table).myView, owner, new DeleteAction.Confirmator<IPRouteTableRow>() {
    			@Override
    			public Collection<IPRouteTableRow> confirmMultiple(Collection<IPRouteTableRow> arg) {
    				// Only the rows the inherited confirmation keeps are expanded; rows it drops
    				// are neither removed nor expanded.
    				arg = super.confirmMultiple(arg);
    				Collection<IPRouteTableRow> retVal = new ArrayList<IPRouteTableRow>(arg);
    				for (IPRouteTableRow row : arg) {
    					// For each confirmed route, the routes that depend on it are appended to
    					// the result, so one confirmed row can yield several removals.
    					retVal.addAll(VSwitchPropertiesController.getIPRouteRowsForRemoval(row, IPRouteTabPanel.this.owner));    					
    				}
    				return retVal;
    			}
    		});
    	}
    	return myDeleteAction;
    }
    
    @Override
    protected void addButtonPressed() {
    	NewIPRouteDialog nipd = new NewIPRouteDialog(owner, vSwitchNode);
    	nipd.show();
    }

	/**
	 * Get the DeleteButtonEnabledState.
	 *
	 * @return true when the VSwitch exists and is connected,
	 * otherwise false
	 */
	protected boolean innerGetDeleteButtonEnabledState() {
		// A null node gives false without calling isConnected.
		return (vSwitchNode != null) && (vSwitchNode.isConnected());
	}
    
}
