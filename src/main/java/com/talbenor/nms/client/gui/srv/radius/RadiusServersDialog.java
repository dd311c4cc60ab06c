/*
 * Lists the configured RADIUS servers in a table and lets the user add one through
 * NewRadiusServerDialog. The Add button is disabled once the table holds
 * MAX_RADIUS_SERVERS_IN_SYSTEM rows. createTable builds the panel from the shared current model,
 * and delete requests go to that panel's action.
 */
package com.talbenor.nms.client.gui.srv.radius;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.radius.RadiusServersTableModelCollection;
import com.talbenor.nms.client.data.srv.radius.SrRadiusServersTableModel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.srv.ExternalServersDialog;
import com.talbenor.nms.client.gui.srv.SrExternalServersTablePanel;

import javax.swing.JFrame;

public class RadiusServersDialog extends ExternalServersDialog {

    public static final int MAX_RADIUS_SERVERS_IN_SYSTEM = 2;

    public RadiusServersDialog(JFrame owner, ClusterNode clusterNode) {
        super(owner, clusterNode);
        // controlButtons reads authServersTable, which createTable assigns, so the table must
        // exist before this call.
        controlButtons();
    }

    @Override
    protected void setTitle() {
        setTitle("RADIUS Servers");
    }

    @Override
    protected SrExternalServersTablePanel createTable() {
        //this should always be the current model.
        @SuppressWarnings("unchecked")
        SrRadiusServersTableModel model = (SrRadiusServersTableModel)RadiusServersTableModelCollection.getInstance().
                getCurrentModel();
        authServersTable = new SrRadiusServersTablePanel(model, this, owner);
        return authServersTable;
    }

    protected void controlButtons() {
        // With the limit of 2, zero or one row leaves Add enabled and two rows disable it.
        int rows = authServersTable.getModel().getRowCount();
        addBtn.setEnabled(rows < MAX_RADIUS_SERVERS_IN_SYSTEM);
    }

    @Override
    public DeleteAction getDeleteAction(){
        return authServersTable.myDeleteAction;
    }

    @Override
    protected void addButtonPressed() {
        new NewRadiusServerDialog(this, clusterNode).show();
    }

    @Override
    public void doOnCancel() {
    }
}
