package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.IPTableManager;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.dialogs.SrPortalTableModel;
import com.talbenor.nms.client.event.IPTableEvent;
import com.talbenor.nms.client.event.IPTableListener;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.vswitch.VSwitchPropertiesController;
import com.talbenor.swing.OKCancelFrame;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Panel that wraps the portals table
 */
public class PortalTabPanel extends TabPanel implements IPTableListener {
    private DeleteAction myDeleteAction;

    /**
     * Constructs a new PortalTabPanel Object
     * @param owner - owner of this frame
     * @param vSwitchNode - the virtual switch the user selected on the Client Virtual Switch Tree Page
     */
    public PortalTabPanel(OKCancelFrame owner, VSwitchNode vSwitchNode) {
        super(owner, vSwitchNode);

        // The add button's initial state is set from the IP table size as soon as the base panel
        // exists, before any IP table event arrives.
        updateAddButton();
    }

    /**
     * Creates the table model and table for this panel
     */
    protected void initComponents() {
        SrPortalTableModel model = new SrPortalTableModel(vSwitchNode);
        table = new SrPortalTablePanel(model);
    }

    /**
     * Updates Table when it is changed
     */
    protected void updateTable() {
        SrPortalTableModel model = new SrPortalTableModel(vSwitchNode);

        table.setModel(model);
        updateAddButton();
    }

    private void updateAddButton() {
        // Adding a portal needs more than one IP table entry. For example, a size of 1 disables
        // the button and a size of 2 enables it. With no switch, the button stays disabled.
        boolean enable = (vSwitchNode != null) && (vSwitchNode.getIPTable().size() > 1);
        addButton.setEnabled(enable);
    }

    /**
     * Removes IPTable listener
     */
    public void removeListeners() {
        // This undoes addListeners; once it runs, IP table events no longer reach this panel.
        IPTableManager.getInstance().removeIPTableListener(this);
    }

    /**
     * Add IPTable listener
     */
    void addListeners() {
        IPTableManager.getInstance().addIPTableListener(this);
    }

    /**
     * Return the Delete Action for this dialog
     * @return the Delete Action for this dialog
     */
    public DeleteAction getDeleteAction() {
        if (myDeleteAction == null) {
            // The action is built on first request and then reused. The cast expects
            // initComponents to have created an SrPortalTablePanel.
            myDeleteAction = new DeleteAction<PortalTableRow>(((SrPortalTablePanel) (table)).myView, owner,
                    new DeleteAction.Confirmator<PortalTableRow>() {
                        public Collection<PortalTableRow> confirmMultiple(Collection<PortalTableRow> arg) {
                            // Each confirmed row is kept, and the portal rows that must go with it
                            // are appended. Every row has to be an SrTargetPortalTableRow, or the
                            // cast throws.
                            arg = super.confirmMultiple(arg);
                            Collection<PortalTableRow> retVal = new ArrayList<PortalTableRow>(arg);
                            for (PortalTableRow row : arg) {
                                retVal.addAll(VSwitchPropertiesController.getPortalRowsForRemoval((SrTargetPortalTableRow)row, owner));
                            }
                            return retVal;
                        }
                    });
        }
        return myDeleteAction;
    }

    /**
     * Add a new Portal
     */
    protected void addButtonPressed() {
        NewPortalDialog dialog = new NewPortalDialog(owner, vSwitchNode);
        dialog.show();
    }

    /**
     * IP Table Row created callback - updates addButton enablement
     * @param e IPTableEvent
     */
    public void ipTableRowCreated(IPTableEvent e) {
        Object parentStub = e.getParentStub();
        // Only events for this panel's switch change the add button; events for other switches are
        // ignored.
        if (parentStub.equals(vSwitchNode.getStub())) {
            updateAddButton();
        }
    }

    /**
     * IP Table Row changed callback
     * @param e IPTableEvent
     */
    public void ipTableRowChanged(IPTableEvent e) {
    }

    /**
     * IP Table Row removed callback
     * @param e IPTableEvent
     */
    public void ipTableRowRemoved(IPTableEvent e) {
        Object parentStub = e.getParentStub();
        if (parentStub.equals(vSwitchNode.getStub())) {
            updateAddButton();
        }
    }
}
