/*
 * Shows the iSCSI connections of one tree node in a dialog. An int view flag picks one of three
 * variants: cluster, vswitch or target. The constructor stores the node and the flag, then sets
 * the title, builds the table panel and lays it out, in that order. The same flag decides how the
 * node is cast and which table model and panel pair is built, so the node passed in must match the
 * view type. Adding and removing listeners go straight to the table panel's model.
 */
package com.talbenor.nms.client.gui.iscsi.connection;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsClusterViewTableModel;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsTargetViewTableModel;
import com.talbenor.nms.client.data.iscsi.connection.SrISCSIConnectionsVswitchViewTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;

public class ISCSIConnectionsShowDialog extends SrCloseDialog {

    private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(
                                                                SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_DIALOG_SPECIFIC_TITLE);
    // 0 = cluster view, 1 = vswitch view, 2 = target view
    private int m_dialogView = Utility.CLUSTER_VIEW;
    private SrTreeNode m_treeNode = null;
    private SrTablePanel m_connectionsTablePanel;

    /**
     * The fields are assigned before any of the init steps because the title and the panel both
     * switch on m_dialogView and cast m_treeNode. The title given to the superclass is an empty
     * placeholder that setDialogTitle replaces.
     */
    public ISCSIConnectionsShowDialog(JFrame owner, SrTreeNode treeNode, int dialogView) {
        super(owner, "", SystemRootNode.getInstance().getCurrentClusterNode());
        m_treeNode = treeNode;
        m_dialogView = dialogView;
        setDialogTitle();
        initDialogPanels();
        initDialogLayout();
        setLocation(50,100);
        pack();
    }

    /**
     * Forwards to the model held by the panel that createISCSIConnectionsTablePanel built.
     */
    public void removeListeners() {
        m_connectionsTablePanel.getModel().removeListeners();
    }

    public void addListeners() {
        m_connectionsTablePanel.getModel().addListeners();
    }

    public void doOnCancel() {
    }

    private void setDialogTitle() {
        String title = "";
        // A view value that matches no case leaves title empty, so the result is " - " followed by
        // the specific title.
        switch (m_dialogView) {
            case Utility.CLUSTER_VIEW: {
                title = ClientLoader.CLUSTER_DISPLAY_STRING + " " +
                        ((ClusterNode)m_treeNode).getAlias();
                break;
            }
            case Utility.VSWITCH_VIEW: {
                title = ClientLoader.VSWITCH_DISPLAY_STRING + " " +
                        ((VSwitchNode)m_treeNode).getName();
                break;
            }
            case Utility.TARGET_VIEW: {
                // String concatenation uses the TargetNode's toString(), not a named getter as the
                // other two cases do.
                title = "Target " + (TargetNode)m_treeNode;
                break;

            }
        }
        setTitle(title + " - " + DIALOG_SPECIFIC_TITLE);
    }

    private void initDialogPanels() {
        createISCSIConnectionsTablePanel();
        Dimension dim = m_connectionsTablePanel.getPreferredSize();
        // Fixes the width at 900 pixels and keeps whatever height the panel prefers.
        m_connectionsTablePanel.setPreferredSize(new Dimension(900, dim.height));
    }

    private void createISCSIConnectionsTablePanel() {
        // The panel subclass and the model subclass are chosen together, and each model is built
        // from the node cast to that view's type.
        switch (m_dialogView) {
	        case Utility.CLUSTER_VIEW: {
                m_connectionsTablePanel =
                    new SrISCSIConnectionsClusterViewTablePanel(new SrISCSIConnectionsClusterViewTableModel(
                                                (ClusterNode)m_treeNode));
                break;
            }
            case Utility.VSWITCH_VIEW: {
                m_connectionsTablePanel =
                    new SrISCSIConnectionsVswitchViewTablePanel(new SrISCSIConnectionsVswitchViewTableModel(
                                                    (VSwitchNode)m_treeNode));
                break;
            }
            case Utility.TARGET_VIEW: {
                m_connectionsTablePanel =
                    new SrISCSIConnectionsTargetViewTablePanel(new SrISCSIConnectionsTargetViewTableModel(
                                                (TargetNode)m_treeNode));
                break;
            }
        }
    }

    private void initDialogLayout() {
        SrPanel mainPanel = new SrPanel(new BorderLayout());
        mainPanel.add(m_connectionsTablePanel, BorderLayout.CENTER);

        // The superclass places the main panel in the dialog.
        super.initDialogLayout(mainPanel);
    }

}
