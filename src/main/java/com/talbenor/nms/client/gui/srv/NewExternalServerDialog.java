/*
 * Base dialog for entering one new external server. The constructor stores the cluster node, then
 * calls the subclass's initComponents and then fixSizes, both before the subclass's own field
 * initializers run.
 */
package com.talbenor.nms.client.gui.srv;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;

import javax.swing.JDialog;

abstract public class NewExternalServerDialog extends SrOKCancelDialog {
  protected ClusterNode clusterNode;
  
  public NewExternalServerDialog(JDialog owner, ClusterNode clusterNode, String title) {
    super(owner, title, clusterNode);

    this.clusterNode = clusterNode;
    
    initComponents();
    
    fixSizes();
  }
  
  abstract protected void fixSizes();

  abstract protected void initComponents();
}
