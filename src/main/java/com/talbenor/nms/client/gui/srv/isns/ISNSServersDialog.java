/*
 * iSNS variant of the external servers dialog. It shows the current iSNS table model, opens
 * NewISNSServerDialog when Add is pressed, and disables Add once the table holds
 * MAX_ISNS_SERVERS_IN_SYSTEM rows.
 */
package com.talbenor.nms.client.gui.srv.isns;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.srv.isns.ISNSServersTableModelCollection;
import com.talbenor.nms.client.data.srv.isns.SrISNSServersTableModel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.srv.ExternalServersDialog;
import com.talbenor.nms.client.gui.srv.SrExternalServersTablePanel;

import javax.swing.JFrame;

public class ISNSServersDialog extends ExternalServersDialog {
  public static final int MAX_ISNS_SERVERS_IN_SYSTEM = 2;

  public ISNSServersDialog(JFrame owner, ClusterNode clusterNode) {
    super(owner, clusterNode);
    
    // The model listener fires only on later changes, so the starting row count is applied here.
    controlButtons();
  }
  
  protected void setTitle() {
    setTitle("iSNS Servers");
  }

  protected SrExternalServersTablePanel createTable() {
    SrISNSServersTableModel model = (SrISNSServersTableModel) ISNSServersTableModelCollection.getInstance().getCurrentModel();
    // The dialog itself is passed in as the panel's OperationController.
    authServersTable = new SrISNSServersTablePanel(model, this, owner);
    
    return authServersTable;
  }
  
  protected void controlButtons() {
    int rows = authServersTable.getModel().getRowCount();
    // With the limit of 2, a table with 0 or 1 rows keeps Add enabled, and 2 or more rows disable
    // it.
    addBtn.setEnabled(rows < MAX_ISNS_SERVERS_IN_SYSTEM);
  }
  
  public DeleteAction getDeleteAction() {
    return authServersTable.myDeleteAction;
  }
  
  protected void addButtonPressed() {
    new NewISNSServerDialog(ISNSServersDialog.this, clusterNode).show();
  }

  public void doOnCancel() {
  }

}
