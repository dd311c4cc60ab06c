/*
 * Builds a modal dialog that creates a new identity, titled "New Host Group", in a cluster picked
 * from a top context box. The user enters an alias and an optional description. One OK action is
 * shared by two listeners: edits to the alias and changes to the cluster selection both lead it to
 * re-check its enable rule. That rule needs a selected cluster and a non-blank alias. Pressing OK
 * passes m_workingCluster, the alias and the description to IdentityManager.createIdentity.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * A modal dialog for adding new Identities.<br>
 * The OK Action for this dialog is to add new identity to the selected cluser.
 */
public class NewIdentityDialog extends SrOKCancelDialog<ClusterNode>{

    /**
     * The message the enable check returns when no cluster is selected. It is read once from the
     * data validation bundle when the class loads.
     */
    private static final String CLUSTER_SHOULD_BE_SELECTED =
        ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_NOT_SELECTED);

    /** A text field for helding the Identity alias.*/
    private SrTextField aliasFld;
    private SrClientLabel aliasLbl;

    /** A text area for helding the Identity description.*/
    private JTextArea descriptionFld;
    private SrClientLabel descriptionLbl;

    private static final String SELECT_CLUSTER_TEXT =
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_IDENTITY_DIALOG_SELECT_CLUSTER_TEXT);


    /**
     * (CTOR) Creates a new instace of <code>NewIdentityDialog<code>
     * @param owner A refernce to the parent dialog.
     */
    public NewIdentityDialog(JFrame owner, ClusterNode workingCluster){
        super(owner, "New Host Group", true, workingCluster);

        initComponents();

        // This must run after initComponents, because it reads the labels that initComponents
        // creates.
        fixSizes();

        addTopContextBox(SELECT_CLUSTER_TEXT, ClusterNode.class, SrSystemObjectComboBox.CLUSTER_PROPERTIES, null);

        // Preselects the cluster passed in, so the dialog opens already aimed at the caller's
        // working cluster.
        setTopContextBoxSelection(workingCluster);

        SrAction myOKAction = new MyOKAction();

        // The description is not listened to, because it plays no part in the enable check.
        aliasFld.getDocument().addDocumentListener(
            new View.ViewTextListener(myOKAction));

        // Changing the cluster in the top box re-runs the same action's enable check, so the
        // cluster rule stays current.
        addItemListenerToTopContextBox(
             new View.ToggleButtonListener(myOKAction));

        setOKAction(myOKAction);

        // Sizes the dialog from its components' preferred sizes once everything, including the
        // context box, has been added.
        pack();
    }

    @SuppressWarnings("unchecked")
    protected void fixSizes(){
        // The description label is wider, so giving its preferred size to the alias label lines up
        // the two fields.
        Dimension dim = descriptionLbl.getPreferredSize();
        aliasLbl.setPreferredSize(dim);
    }

    protected void initComponents(){
        aliasFld = new SrTextField(15);
        aliasLbl = new SrClientLabel("Alias: ");
        SrPanel aliasPanel = createSrPanel(aliasLbl, aliasFld);

        descriptionLbl = new SrClientLabel("Description: ");
        descriptionFld = new JTextArea(3, 18);
        descriptionFld.setFont(LookAndFill.GENERAL_FONT);
        SrScrollPane scroll = new SrScrollPane(descriptionFld);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        SrPanel descPanel = createSrPanel(descriptionLbl, scroll);

        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new GridLayout(3, 0));
        mainPanel.add(aliasPanel);
        mainPanel.add(descPanel);
        // An empty panel fills the third row of the three-row grid, so the alias and description
        // rows keep their grid cell size.
        mainPanel.add(new SrPanel());
        addCenterPanel(mainPanel);

        setComponentBgColor(buttonsPanel);
    }

    @Override
    protected void systemNodeSelected(ClusterNode aClusterNode) {
        // Keeps the current selection in m_workingCluster, which both the enable check and the OK
        // action read.
        m_workingCluster = aClusterNode;
    }

    private class MyOKAction extends SrClientAction<Void, Void> {

    public MyOKAction(){
        super(SrLicenseTreePath.GENERAL_PATH);
    }

    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
        String alias = aliasFld.getText();
        String description = descriptionFld.getText();

        // The create call's future is wrapped as a one-element collection, which is the result
        // type this method returns.
        return Collections.singleton(IdentityManager.getInstance().createIdentity(m_workingCluster, alias, description));
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            if(m_workingCluster == null){
                return CLUSTER_SHOULD_BE_SELECTED;
            }
            // The alias is trimmed before the check, so an alias of only spaces, such as "  ",
            // becomes "" and is rejected.
            if(aliasFld.getText().trim().equals("")){
                return "Alias cannot be empty";
            }
            return null;
        }
    }

    /**
     * @see com.talbenor.swing.BasicDialog#doOnCancel()
     */
    public void doOnCancel(){
        // Cancel finishes the dialog with a null result.
        success(null);
    }

    /**
     * @see com.talbenor.nms.client.gui.SrClientDialog#removeListeners
     */
    public void removeListeners(){
        // currently there are no listeners to remove.
    }

}
