/*
 * Builds a dialog listing the iSCSI remote targets of a cluster or vswitch node, with a portals
 * table below and, in vswitch view only, a details panel beside the portals. The constructor runs
 * its steps in a fixed order: title, then panels, then layout, then pack. The remote targets table
 * panel is created first because the portals model manager, the portals panel and the details
 * panel are all built on it. The dialog also listens for target and portal removals so it can drop
 * the wait cursor set by setOperationNode once the pending node is removed.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsModelsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsVswitchViewTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetPortalsListener;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

public class SrISCSIRemoteTargetsShowDialog extends SrCloseDialog implements SrISCSIRemoteTargetsListener, 
                                                                             SrISCSIRemoteTargetPortalsListener
{
  // 0 - cluster view, 1 - vswitch view, 2 - target view
  private int                                    m_dialogView = Utility.CLUSTER_VIEW;
  private SrTreeNode                             m_treeNode = null;
  /**
   * Set once in the constructor; it decides whether the details panel exists and whether the
   * bottom width is split in half.
   */
  private boolean                                m_isVswitchView = false;
  
  /**
   * Resolved once, when the class loads, from the client bundle; the views share them.
   */
  private static final String                    DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_SHOW_DIALOG_SPECIFIC_TITLE);
  private static final String                    PORTALS_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_PORTALS_SHOW_DIALOG_SPECIFIC_TITLE);
  private static final String                    DETAILS_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_DETAILS_PANEL_SPECIFIC_TITLE);
  
  private SrISCSIRemoteTargetsTablePanel         m_remoteTargetsTablePanel;
  private SrISCSIRemoteTargetPortalsTablePanel   m_remoteTargetPortalsTablePanel;
  /**
   * Created only in vswitch view and null otherwise, which is why addListeners and removeListeners
   * check it.
   */
  private SrISCSIRemoteTargetDetailsPanel        m_remoteTargetDetailsPanel;
  
  /**
   * Built from the dialog view, the tree node and the remote targets table panel; its models feed
   * the portals table panel.
   */
  private SrISCSIRemoteTargetPortalsModelsManager m_modelManager;
  
  /**
   * These labels are never added to the layout; they only carry the text, bold font and colour
   * that initDialogLayout copies into the titled borders.
   */
  private SrClientLabel                          m_portalsTableTitle = new SrClientLabel(PORTALS_SPECIFIC_TITLE);
  private SrClientLabel                          m_detailsTableTitle = new SrClientLabel(DETAILS_SPECIFIC_TITLE);
  
  /**
   * Node with a pending operation; while set, the wait cursor stays until a removal event arrives
   * whose stub equals this node's stub.
   */
  private SrTreeNode                             m_operationOnNode;
  
  public SrISCSIRemoteTargetsShowDialog(JFrame parentDialog, SrTreeNode treeNode, int dialogView)
  {
    // The empty title is a placeholder that setDialogTitle replaces; the current cluster node
    // comes from the SystemRootNode singleton.
    super(parentDialog, "", SystemRootNode.getInstance().getCurrentClusterNode());
      
    m_treeNode = treeNode;
    m_dialogView = dialogView;
    
    if (m_dialogView == Utility.VSWITCH_VIEW)
      m_isVswitchView = true;
    
    // Layout needs the panels to exist, and pack sizes the dialog from the preferred sizes that
    // initDialogPanels sets.
    setDialogTitle();
    initDialogPanels();
    initDialogLayout();
    
    pack();
  }

  @Override
  public void doOnCancel()
  {
    //empty implementation on this dialog
  }

  @Override
  public void removeListeners()
  {
    // Undoes addListeners: both singleton managers, the portal models and the targets table model.
    SrISCSIRemoteTargetsManager.getInstance().removeISCSIRemoteTargetsListener(this);
    SrISCSIRemoteTargetPortalsManager.getInstance().removeRemoteTargetPortalsListener(this);
    m_modelManager.removeListeners();
    m_remoteTargetsTablePanel.getModel().removeListeners();
    
    if (m_remoteTargetDetailsPanel != null)
      m_remoteTargetDetailsPanel.removeListeners();
  }
  
  @Override
  public void addListeners()
  {
    SrISCSIRemoteTargetsManager.getInstance().addISCSIRemoteTargetsListener(this);
    SrISCSIRemoteTargetPortalsManager.getInstance().addRemoteTargetPortalsListener(this);
    m_modelManager.addListeners();
    m_remoteTargetsTablePanel.getModel().addListeners();
    
    if (m_remoteTargetDetailsPanel != null)
      m_remoteTargetDetailsPanel.addListeners();
  }
  
  private void setDialogTitle()
  {
    // In the default case the title stays empty, so the dialog title becomes " - " followed by the
    // specific title.
    String title = "";
    
    switch (m_dialogView)
    {
      case Utility.CLUSTER_VIEW:
        // The cast requires a ClusterNode in cluster view; any other node type throws
        // ClassCastException.
        title = ClientLoader.CLUSTER_DISPLAY_STRING + " " + ((ClusterNode)m_treeNode).getAlias();
      break;
      
      case Utility.VSWITCH_VIEW:
        title = ClientLoader.VSWITCH_DISPLAY_STRING + " " + ((VSwitchNode)m_treeNode).getName();
      break;
      
      case Utility.TARGET_VIEW:
        // Concatenation uses the TargetNode's toString for the name.
        title = "Target" + " " + (TargetNode)m_treeNode;
      break;
      
      default:
      break;
    }
    
    setTitle(title + " - " + DIALOG_SPECIFIC_TITLE);
  }
  
  private void initDialogPanels()
  {
    // Order matters, because the portals panel and the details panel take the targets panel as an
    // argument.
    createISCSIRemoteTargetsTablePanel();
    createISCSIRemoteTargetPortalsTablePanel();
    
    if (m_isVswitchView)
      createISCSIRemoteTargetDetailsPanel();
    
    // Example: if the targets panel prefers 500 px wide, it becomes 600x200, and in vswitch view
    // the portals and details panels get 300 each; otherwise the portals panel gets the full 600.
    Dimension dim = m_remoteTargetsTablePanel.getPreferredSize();
    m_remoteTargetsTablePanel.setPreferredSize(new Dimension(dim.width + 100, 200));
    
    int remoteTargetPortalsTablePanelWidth = (m_isVswitchView ? (dim.width + 100) / 2 : dim.width + 100);
    m_remoteTargetPortalsTablePanel.setPreferredSize(new Dimension(remoteTargetPortalsTablePanelWidth, 200));
    
    if (m_isVswitchView)
      m_remoteTargetDetailsPanel.setPreferredSize(new Dimension((dim.width + 100) / 2, 200));

    // Runs only after every panel has been created.
    selectFirstRemoteTargetRow();
  }
  
  private void createISCSIRemoteTargetsTablePanel()
  {
    switch (m_dialogView)
    {
      case Utility.CLUSTER_VIEW:
        // The final flag passed to the targets panel is true only for the vswitch view.
        m_remoteTargetsTablePanel = new SrISCSIRemoteTargetsTablePanel((JFrame)getOwner(), this, new SrISCSIRemoteTargetsClusterViewTableModel((ClusterNode)m_treeNode), false);
      break;
      
      case Utility.VSWITCH_VIEW:
        m_remoteTargetsTablePanel = new SrISCSIRemoteTargetsTablePanel((JFrame)getOwner(), this, new SrISCSIRemoteTargetsVswitchViewTableModel((VSwitchNode)m_treeNode), true);
      break;
      
      default:
      break;
    }
  }
  
  private void selectFirstRemoteTargetRow()
  {
    m_remoteTargetsTablePanel.selectFirstRow();
  }
  
  private void createISCSIRemoteTargetPortalsTablePanel()
  {
    // All portal models are created right away, before the portals panel is given the manager.
    m_modelManager = new SrISCSIRemoteTargetPortalsModelsManager(m_dialogView, m_treeNode, m_remoteTargetsTablePanel);
    m_modelManager.createAllPortalsModels();
    
    switch (m_dialogView)
    {
      case Utility.CLUSTER_VIEW:
        // The cluster view uses its own portals panel subtype, while the vswitch view uses the
        // base type.
        m_remoteTargetPortalsTablePanel = new SrISCSIRemoteTargetPortalsClusterViewTablePanel(m_modelManager, m_remoteTargetsTablePanel);
      break;
      
      case Utility.VSWITCH_VIEW:
        m_remoteTargetPortalsTablePanel = new SrISCSIRemoteTargetPortalsTablePanel(m_modelManager, m_remoteTargetsTablePanel);
      break;
      
      default:
      break;
    }
    
    // Styles the label whose text, font and colour later go into the portals titled border.
    initPanelTitle(m_portalsTableTitle);
  }
  
  private void createISCSIRemoteTargetDetailsPanel()
  {
    m_remoteTargetDetailsPanel = 
        new SrISCSIRemoteTargetDetailsPanel(SrISCSIRemoteTargetsShowDialog.class.getName(),
                                            (VSwitchNode)m_treeNode, 
                                            m_remoteTargetsTablePanel);
    
    initPanelTitle(m_detailsTableTitle);
  }
  
  private void initPanelTitle(SrClientLabel label)
  {
    // The font comes from the default UI bundle in Locale.US; only its name and size are kept, and
    // the style is forced to bold.
    Font titleFont = Font.decode(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, 
                                                              Locale.US).getString(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT));
    
    label.setFont(new Font(titleFont.getName(),
                  Font.BOLD,
                  titleFont.getSize()));
    
    label.setForeground(ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TITLED_BORDER_FOREGROUND));
  }
  
  private void initDialogLayout()
  {
    // The targets table sits in NORTH and the portals and details row fills CENTER, so extra
    // height goes to the bottom row.
    SrPanel mainPanel = new SrPanel(new BorderLayout());
   
    mainPanel.add(m_remoteTargetsTablePanel, BorderLayout.NORTH);
    
    SrPanel bottomLeftPanel = new SrPanel(new BorderLayout(0, 7));
    bottomLeftPanel.add(m_remoteTargetPortalsTablePanel, BorderLayout.CENTER);
    bottomLeftPanel.setBorder(BorderFactory.createTitledBorder(null, 
        m_portalsTableTitle.getValue().toString(),
        TitledBorder.LEADING,
        TitledBorder.TOP,
        m_portalsTableTitle.getFont(),
        m_portalsTableTitle.getForeground()));
    
    // The 10 px horizontal gap is used only when there is a details panel to separate from the
    // portals panel.
    SrPanel bottomPanel = new SrPanel(new BorderLayout((m_isVswitchView ? 10: 0), 0));
    bottomPanel.add(bottomLeftPanel, BorderLayout.WEST);
    
    if (m_isVswitchView)
    {
      SrPanel bottomRightPanel = new SrPanel(new BorderLayout(0, 7));
      bottomRightPanel.add(m_remoteTargetDetailsPanel, BorderLayout.CENTER);
      bottomRightPanel.setBorder(BorderFactory.createTitledBorder(null, 
          m_detailsTableTitle.getValue().toString(),
          TitledBorder.LEADING,
          TitledBorder.TOP,
          m_detailsTableTitle.getFont(),
          m_detailsTableTitle.getForeground()));
      
      bottomPanel.add(bottomRightPanel, BorderLayout.CENTER);
    }
    
    mainPanel.add(bottomPanel, BorderLayout.CENTER);
    
    // Hands the assembled panel to the superclass layout.
    super.initDialogLayout(mainPanel);
  }
  
  public SrISCSIRemoteTargetsTablePanel getRemoteTargetsTablePanel()
  {
    return m_remoteTargetsTablePanel;
  }
  
  /**
   * Shows the wait cursor at once; only a matching removal event resets it.
   */
  public void setOperationNode(SrTreeNode node)
  {
    m_operationOnNode = node;
    setWaitCursor();
  }
  
  public SrTreeNode getOperationNode()
  {
    return m_operationOnNode;
  }

  @Override
  public void iscsiRemoteTargetCreated(SrISCSIRemoteTargetEvent e)
  {
    //nothing to do here
  }

  @Override
  public void iscsiRemoteTargetRemoved(SrISCSIRemoteTargetEvent e)
  {
    Object iscsiRecord = e.getISCSIRemoteTargetNode().getStub();
    
    // Stubs are compared with equals; if the removed item does not match, the wait cursor stays.
    if ((getOperationNode() != null) && (((Object)getOperationNode().getStub()).equals(iscsiRecord)))
      setDefaultCursor();
  }

  @Override
  public void iscsiRemoteTargetChanged(SrISCSIRemoteTargetEvent e)
  {
    //nothing to do here
  }
  
  @Override
  public void iscsiRemoteTargetPortalCreated(SrISCSIRemoteTargetPortalEvent e)
  {
    //nothing to do here
  }

  @Override
  public void iscsiRemoteTargetPortalRemoved(SrISCSIRemoteTargetPortalEvent e)
  {
    Object iscsiPortalRecord = e.getISCSIRemoteTargetPortalNode().getStub();
    
    // Same check as for targets, so removing either a target or a portal can clear the pending
    // operation.
    if ((getOperationNode() != null) && (((Object)getOperationNode().getStub()).equals(iscsiPortalRecord)))
      setDefaultCursor();
  }

  @Override
  public void iscsiRemoteTargetPortalChanged(SrISCSIRemoteTargetPortalEvent e)
  {
    //nothing to do here
  }
}
