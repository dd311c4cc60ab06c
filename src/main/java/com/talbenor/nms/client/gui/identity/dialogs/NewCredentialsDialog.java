package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsValidator;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

/**
 * A modal dialog for adding new identity Credentials.<br>
 * The OK Action for this dialog is to add new credentials to the working identity.
 */
public class NewCredentialsDialog extends SrOKCancelDialog{

    private static final SrLogger theLogger = SrLogger.getLogger();

    /** the SRP method name*/
    protected final String SRP = "SRP";

    /** The CHAP method name*/
    protected final String CHAP = "CHAP";

    private SrClientLabel methodLbl;
    private SrClientLabel userNameLbl;
    private SrClientLabel passwordLbl;
    /** A combo box for choosing the type of authentication method.*/
    protected SrComboBox<String> methodCbox;

    /** A text field for helding the user name that owns the Credentials.*/
    protected SrTextField userFld;

    /** A text field for helding the Credentials password.*/
    protected SrPasswordTextField passwordFld;

    /**
     * A check box for define if this CHAP credential is used for RADIUS authentication.
     */
    protected SrClientCheckBox radiusEnabledCb;

    private SrClientLabel radiusEnabledLbl;

    /** An array of all supported authentication methods.*/
    protected final String [] methods = new String[]{CHAP, SRP};

    /** This dialog working identity.*/
    protected IdentityNode identityNode;

    /**
     * (CTOR) Creates a new instace of <code>NewCredentialsDialog<code>
     * @param owner A refernce to the parent dialog.
     * @param identityNode A refernce to the node in which to add the new Credentials.
     */
    public NewCredentialsDialog(JDialog owner, IdentityNode identityNode){
        // The base dialog gets the cluster that owns identityNode, found through the system root.
        super(owner, "New Credentials", true, SystemRootNode.getInstance().getClusterNodeOfSource(identityNode));
        this.identityNode = identityNode;

        // initComponents must run before fixSizes and getOKAction, because both use the labels and
        // fields it creates.
        initComponents();
        fixSizes();

        setSizeAndMoveToCenter(350, 250);
        // getOKAction builds a new action that attaches listeners to the user name and password
        // fields, so it is called once, after they exist.
        setOKAction(getOKAction());
    }

    @SuppressWarnings("unchecked")
    protected void fixSizes(){
        // Every label takes the password label's preferred size, so all labels have the same width
        // and the fields line up in one column.
        Dimension dim = passwordLbl.getPreferredSize();
        userNameLbl.setPreferredSize(dim);
        methodLbl.setPreferredSize(dim);
        radiusEnabledLbl.setPreferredSize(dim);

        dim = userFld.getPreferredSize();
        // The method combo box takes the user text field's size, so both controls have the same
        // width.
        methodCbox.setPreferredSize(dim);
    }

    protected void initComponents(){

        methodLbl = new SrClientLabel("Method: ");
        // The order of methods sets the combo indices: 0 is CHAP and 1 is SRP. The switch in
        // derivedActionPerformed depends on this order.
        methodCbox = new SrComboBox<String>(methods);
        methodCbox.setFont(LookAndFill.GENERAL_FONT);
        SrPanel methodPanel = createSrPanel(methodLbl, methodCbox);

        /* Listener */
        methodCbox.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                enableRadiusSelection();
            }
        });

        userNameLbl = new SrClientLabel("User Name: ");
        userFld = new SrTextField(15);
        SrPanel userPanel = createSrPanel(userNameLbl, userFld);

        // The label shows the validator's bounds, as "Password: [MIN-MAX characters] ", so the
        // hint always matches the rule the validator enforces.
        StringBuffer passwordLabelText = new StringBuffer("Password: [");
        passwordLabelText.append(CredentialsValidator.MIN_PASSWORD_LENGTH);
        passwordLabelText.append("-");
        passwordLabelText.append(CredentialsValidator.MAX_PASSWORD_LENGTH);
        passwordLabelText.append(" characters] ");

        passwordLbl = new SrClientLabel(passwordLabelText.toString());
        passwordFld = new SrPasswordTextField(15);
        // Typing is capped at the validator's maximum. The minimum is only checked when OK is
        // evaluated.
        passwordFld.setMaxLength(CredentialsValidator.MAX_PASSWORD_LENGTH);
        SrPanel passwodPanel = createSrPanel(passwordLbl, passwordFld);

        radiusEnabledCb = new SrClientCheckBox();
        radiusEnabledLbl = new SrClientLabel("RADIUS Enabled: ");
        SrPanel radiusPanel = createSrPanel(radiusEnabledLbl, radiusEnabledCb);

        /* Disable the password field while RADIUS is selected. */
        radiusEnabledCb.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent evt) {
                enablePassordField();
            }
        });

        /* Only enable CHAP and RADIUS is available on the identity's cluster.*/
        enableRadiusSelection();

        SrPanel mainPanel = new SrPanel();
        // GridLayout with 4 rows and 0 columns gives one row per panel. Adding a panel requires
        // raising the row count.
        mainPanel.setLayout(new GridLayout(4, 0));
        mainPanel.add(methodPanel);
        mainPanel.add(userPanel);
        mainPanel.add(passwodPanel);
        mainPanel.add(radiusPanel);
        addCenterPanel(mainPanel);

        setComponentBgColor(buttonsPanel);
    }

    protected void enablePassordField(){
        boolean isRadiusSelected = radiusEnabledCb.isSelected();
        // Disabling the field leaves any typed text in place. derivedActionPerformed still reads
        // the password.
        passwordFld.setEnabled(!isRadiusSelected);
        passwordLbl.setEnabled(!isRadiusSelected);
    }

    private void enableRadiusSelection(){
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identityNode);
        String method = (String)methodCbox.getSelectedItem();
        // The combo box is built from a non-empty array, so it always has a selected item.
        boolean chap = method.equalsIgnoreCase(CHAP);
        // A null identity cluster, or a cluster with no RADIUS servers, leaves the RADIUS check box
        // disabled.
        boolean isRadiusServerExist = clusterNode!=null && clusterNode.getRadiusServers().size() >0;

        // Disabling or hiding the check box does not clear its check mark. isSelected is still
        // passed to the validator.
        radiusEnabledCb.setEnabled(chap && isRadiusServerExist);

        // We only should have this data in the CHAP authentication method.
            radiusEnabledCb.setVisible(chap);
            radiusEnabledLbl.setVisible(chap);
    }

    /**
     * The OK Action of this dialog.<br>
     * Will add new Credentials to the working identity.
     *
     */
    public class CredentialsOKAction extends SrClientAction<Void, Void>{

        /**
         * (CTOR) Creates a new <code>CredentialsOKAction</code>
         */
        public CredentialsOKAction(){
            super(SrLicenseTreePath.GENERAL_PATH);

            // Edits to the user name and password reach this action through ViewTextListener, so
            // the OK state can follow the validator below.
            userFld.getDocument().addDocumentListener(
                new View.ViewTextListener(this));

            passwordFld.getDocument().addDocumentListener(
                new View.ViewTextListener(this));
        }

        /**
         * @see com.talbenor.swing.actions.SrAction#derivedActionPerformed
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {

            String userName = userFld.getText();
            // getPassword returns a char array, which is copied into a String for the create
            // calls.
            String password = new String(passwordFld.getPassword());

            switch(methodCbox.getSelectedIndex()){

                // The RADIUS flag is sent only with CHAP. SRP credentials take no such flag.
                case 0:   return Collections.singleton(ClientAOImpl.getInstance().createCHAPCredentials(identityNode.getIdentifier(), userName, password, radiusEnabledCb.isSelected()));
                case 1:   return Collections.singleton(ClientAOImpl.getInstance().createSRPCredentials(identityNode.getIdentifier(), userName, password));
                default:
                    theLogger.logAndAssert(SrLogCategories.ERROR, "Unsupported password Authentication protocol in NewCredentialsDialog");
                    // An unknown index logs an error and returns an empty collection, so no create
                    // request is sent.
                    return Collections.emptyList();            }
        }

        /**
         * @see SrAction#derivedClientUpdateEnabled
         */
        @Override
        protected String derivedClientUpdateEnabled(){
            String userName = userFld.getText();
            String password = new String(passwordFld.getPassword());
            CredentialsValidator validator = new CredentialsValidator(userName, password, radiusEnabledCb.isSelected());

            if(!validator.isValidForCreation()){
                return validator.getErrorMessage();
            }
            // A null result means the input is valid. Any other string is the reason OK stays
            // disabled.
            return null;
        }
    }

    /**
     * Get the credentials OK action for this dialog.
     * Attaches a ViewTextListener to the user name and password fields.
     * @return a new instance of the OK action.
     */
    public CredentialsOKAction getOKAction(){
        // Each call creates a new action and adds two more document listeners.
        return new CredentialsOKAction();
    }

    /**
     * @see com.talbenor.swing.BasicDialog#doOnCancel()
     */
    public void doOnCancel(){
        // Cancel completes the dialog with a null result.
        success(null);
    }

    /**
     * @see com.talbenor.nms.client.gui.SrClientDialog#removeListeners
     */
    public void removeListeners(){
        // currently there are no listeners to remove.
    }

}
