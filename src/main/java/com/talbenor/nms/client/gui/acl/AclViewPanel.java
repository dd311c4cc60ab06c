/*
 * Tree-side view of a target's ACL. It shows an ACL table with no target bound and registers that
 * table's model as a main-tree listener, so the model follows tree selection. An "Attach Host
 * Groups..." button opens the pooled workbench frame for the selected target. removeListeners
 * undoes the registration.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.target.dialogs.SrAclTablePanel;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.TableViewPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;

public class AclViewPanel extends TableViewPanel
{
    SrAclTableModel myAclTableModel;
    protected AclWorkbenchFrame workbench;
    protected JFrame owner;
    private SrMainTreePanel myMainTreePanel;

    public AclViewPanel(SrMainTreePanel mainTreePanel)
    {
        super( ClientLoader.BUNDLE.getString(SrClientBundleKeys.ACL_TABLE_PANEL_TITLE),
               new SrAclTablePanel(new SrAclTableModel(null, new SrDefaultTableColumns(AclTableHeader.getColumnNames() ) ) ) );

        myMainTreePanel = mainTreePanel;
        m_tablePanel.setOpaque(false);
        m_tablePanel.add(createLabelPanel(), BorderLayout.NORTH);

        // Takes the model back from the table panel, so listener registration and clear() act on
        // the model the table displays.
        myAclTableModel = (SrAclTableModel) getCurrentTablePanel().getModel();
        myMainTreePanel.addMainTreeListener(myAclTableModel);
    }

    public void removeListeners()
    {
        // Pairs with the addMainTreeListener call in the constructor. Without it, the main tree
        // keeps the model reachable.
        myMainTreePanel.removeMainTreeListener(myAclTableModel);
    }
    public void clear()
    {
        myAclTableModel.clear();
    }

    private SrPanel createLabelPanel()
    {
        JButton attachBtn = new JButton("Attach Host Groups...");
        // Reads the button font from the default UI bundle in US locale and parses it with
        // Font.decode.
        attachBtn.setFont(Font.decode(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getString(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT)));
        attachBtn.setToolTipText("Attach Host Groups to Targets");
        attachBtn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                openAclWorkbench(e);
            }
        });
        SrPanel attachBtnPanel = new SrPanel( new FlowLayout(FlowLayout.LEFT));
        attachBtnPanel.add(attachBtn);

        attachBtnPanel.setOpaque(false);

        return attachBtnPanel;
    }

    private void openAclWorkbench(ActionEvent e)
    {
        // Assumes the last component of the tree's selection path is a TargetNode. With no
        // selection, getSelectionPath returns null and this throws.
        TargetNode targetNode = (TargetNode)myMainTreePanel.getTreeObject().getSelectionPath().getLastPathComponent();
        // Reuses the frame already open for this target, or creates a new one.
        AclWorkbenchFrame workbench = AclWorkbenchPool.getInstance().getWorkbench(targetNode);
        workbench.requestFocus();
        // Restores the frame from a minimised state before placing it at (100, 100) and showing
        // it.
        workbench.setState( Frame.NORMAL );
        workbench.setLocation(100, 100);
        workbench.show();
    }

    public void newClusterHasBeenSelected()
    {
        // Forwards only when the workbench field has been set.
        if (workbench != null) {
            workbench.newClusterHasBeenSelected();
        }
    }
}
