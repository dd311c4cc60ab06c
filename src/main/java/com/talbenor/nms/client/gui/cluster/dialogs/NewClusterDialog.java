/*
 * Asks for a new cluster's alias and the site to hold it, then has SiteManager add the cluster.
 * The constructor builds the panel, packs and centres it, installs the OK action, preselects the
 * given site in the top combo box and shows the dialog. The OK action's derivedClientUpdateEnabled
 * returns a message for a blank alias or a missing site and null otherwise, and a document
 * listener hands each alias edit to that action. Choosing no site disables every main-panel
 * component through ComponentHandler until a site is chosen again.
 */
package com.talbenor.nms.client.gui.cluster.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.ComponentHandler;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class NewClusterDialog extends SrOKCancelDialog<SiteNode> {

    private static final String theDlgTitle = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_CLUSTER_DLG_TITLE);
    private static final String theAliasLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_CLUSTER_DLG_ALIAS_LABEL);
    private static final String theContextComboLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_CLUSTER_DLG_CONTEX_COMBO_LABEL);
    /**
     * Site the cluster is added under; systemNodeSelected replaces it with each combo selection,
     * null included.
     */
    protected SiteNode parent;
    protected JTextField aliasFld;
    private SrPanel myMainPanel = new SrPanel();
    private SrLabelField myAliasLbl;
    /**
     * Tracks the main panel's components so their enabled states can be cleared and later
     * restored.
     */
    private ComponentHandler myCompHandler;

    public NewClusterDialog(JFrame owner, SiteNode parent) {

        // The superclass gets the cluster node SystemRootNode gives for this site, not the site
        // itself.
        super(owner, theDlgTitle, true, SystemRootNode.getInstance().getClusterNodeOfSource(parent));

        this.parent = parent;
        this.myCompHandler = new ComponentHandler(this.myMainPanel);
        this.initialize();
        pack();
        setLocationRelativeTo(getOwner());
        // Must follow initialize, because it attaches a listener to aliasFld, which initialize
        // creates.
        setOKAction();
        setTopContextBoxSelection(parent);

        show();

    }

    private void initialize() {

        myMainPanel.setLayout(new GridLayout(2, 1));
        setComponentBgColor(myMainPanel);

        SrPanel aliasPanel = new SrPanel();
        setComponentBgColor(aliasPanel);
        aliasPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        aliasFld = new JTextField(10);
        aliasFld.setFont(LookAndFill.GENERAL_FONT);
        myAliasLbl = new SrLabelField(theAliasLabel);
        myAliasLbl.setFont(LookAndFill.GENERAL_FONT);
        aliasPanel.add(myAliasLbl);
        aliasPanel.add(aliasFld);

        myMainPanel.add(aliasPanel);
        setComponentBgColor(buttonsPanel);
        addCenterPanel(myMainPanel);

        SrSystemObjectComboBox.SingleTypeProperties nodeProperties = new SrSystemObjectComboBox.SingleTypeProperties(SiteNode.class) {

            public Icon getNodeIcon(SrTreeNode aNode) {

                // The system root is listed with no icon and with bundle text in place of its own
                // name.
                if (aNode.equals(SystemRootNode.getInstance())) {
                    return null;
                } else {
                    return super.getNodeIcon(aNode);
                }
            }

            public String getTextForNode(SrTreeNode aNode) {

                if (aNode.equals(SystemRootNode.getInstance())) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_SYS_OBJ_COMBO_SYS_ROOT_TEXT);
                } else {
                    return super.getTextForNode(aNode);
                }
            }
        };
        addTopContextBox(theContextComboLabel, new SrSystemObjectComboBox(SystemRootNode.getInstance(), SiteNode.class, nodeProperties, true) {

            // Drops one indentation level, floored at zero, so the root's children start at the
            // left edge: 2 becomes 1, 1 becomes 0 and 0 stays 0.
            protected int getIndentationForNode(Object aNode) {

                int indentationFromRoot = super.getIndentationForNode(aNode);
                return indentationFromRoot > 0 ? indentationFromRoot - 1 : 0;
            }

        }, null);
    }

    /**
     * A null selection disables every tracked component; any site restores the states they had
     * before.
     */
    protected void systemNodeSelected(SiteNode aSysNode) {

        this.parent = aSysNode;
        if (aSysNode == null) {
            this.myCompHandler.setAllEnabled(false);
        } else {
            this.myCompHandler.revertEnabledState();
        }
    }

    public void doOnCancel() {

        // Cancel only resets the status bar to READY.
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
    }

    protected void setOKAction() {

        SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {

                // Puts the alias into the status bar message, then returns the single addCluster
                // future for SrClientAction to handle.
                String alias = aliasFld.getText();
                String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_CLUSTER_DLG_STATUS_BAR_MSG_FORMAT, new String[]{alias});

                StatusPanel.getInstance().setText(msg, this);
                return Collections.singleton(SiteManager.getInstance().addCluster(alias, parent));
            }

            protected String derivedClientUpdateEnabled() {

                String alias = aliasFld.getText();
                // Checked in order, so a blank alias is reported before a missing site; null means
                // both inputs are present.
                if (alias == null || alias.trim().equals("")) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_CLUSTER_DLG_ALIAS_MISSING);
                } else if (getTopContextBoxSelection() == null) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_CLUSTER_DLG_LOCATION_MISSING);
                } else {
                    return null;
                }
            }
        };

        this.aliasFld.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
        setOKAction(myOKAction);
    }

    public void fail(String msg) {

        super.fail(msg);
        // After the failure is shown, focus goes back to the alias field.
        this.aliasFld.grabFocus();
    }

    /**
     * Both overrides are empty: this dialog sets no cluster title and registers no listeners to
     * remove.
     */
    @Override
    protected void setClusterTitle() {
        // do nothing
    }

    @Override
    public void removeListeners() {
    }
}
