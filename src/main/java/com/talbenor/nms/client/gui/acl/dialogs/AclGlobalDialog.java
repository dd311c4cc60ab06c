/*
 * Shows a modal dialog listing the global ACL entries of a cluster, with a top combo box for
 * switching clusters. The cancel button is relabelled to close. The table is built once for the
 * starting cluster. Each later combo selection replaces the table's model with one for the chosen
 * cluster. A cluster is disabled in the combo when the base rule or the connected-vswitch check
 * returns a message. removeListeners acts on whichever model the table holds at that moment.
 */
package com.talbenor.nms.client.gui.acl.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.acl.SrAclGlobalTableModel;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.acl.SrAclGlobalTablePanel;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class AclGlobalDialog extends SrOKCancelDialog<ClusterNode>
{
  private SrAclGlobalTablePanel table;

  public AclGlobalDialog(JFrame aOwner, ClusterNode aClusterNode)
  {
    super(aOwner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ACL_GLOBAL_TITLE), true, aClusterNode);
    
    // Creates table from m_workingCluster; systemNodeSelected dereferences table, so it must exist
    // before any cluster is selected in the combo box.
    initComponents();
    
    this.addTopContextBox(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ACL_GLOBAL_TOP_COMBO_TITLE), ClusterNode.class, new SrSystemObjectComboBox.SingleTypeProperties(ClusterNode.class)
    {
      // A non-null message disables the node. When the base rule enables a cluster, the
      // connected-vswitch check then decides, and a non-null result from it disables the
      // cluster.
      public String getDisabledToolTip(SrTreeNode aNode)
      {
        String msg = null;
        
        msg = super.getDisabledToolTip(aNode);
        
        if ((msg == null) && (aNode instanceof ClusterNode))
        {
          ClusterNode cluster= (ClusterNode) aNode;
          msg = VSwitchManager.getInstance().validateConnectedVswitchExists(cluster);
        }
        
        return msg;
      }
    }, null);
    
    setTopContextBoxSelection(aClusterNode);
    
    setSizeAndMoveToCenter(500, 500);
  }

  protected void systemNodeSelected(ClusterNode aSysNode)
  {
    // Replaces the whole model instead of refreshing it, so the table shows only the chosen
    // cluster's entries.
    table.setModel(new SrAclGlobalTableModel(aSysNode));
  }
  
  @Override
  protected void setCancelButtonText() 
  {
      // Because doOnCancel is empty, pressing this close button discards nothing.
      btnCancel.setText(OKCancelDialog.CLOSE);
  }

  protected void initComponents()
  {
    SrAclGlobalTableModel model = new SrAclGlobalTableModel(m_workingCluster);
    table = new SrAclGlobalTablePanel(model);
    
    SrPanel mainPanel = new SrPanel();
    
    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(table, BorderLayout.CENTER);
    mainPanel.setBorder(new EmptyBorder(3, 3, 3, 3));
    
    addCenterPanel(mainPanel);
    setComponentBgColor(buttonsPanel);
  }
  
  public void doOnCancel()
  {
  }

  public void removeListeners()
  {
    // Targets the model currently set on the table, which is the one for the most recently
    // selected cluster.
    table.getModel().removeListeners();
  }
}
