/*
 * Shows one target's properties in a dialog with General, Details and Authentication tabs, and on
 * OK sends back only the values the user changed. The constructor stores the target node and
 * builds the three tab panels from its current values. It then makes label and field widths match
 * and registers the dialog as a target and LU listener. Through those events the LU count, alias,
 * name and vSwitch selection stay current, and removal of the target closes the dialog. The OK
 * action first settles any change to the default ACL permission through a Yes/No/Cancel prompt,
 * then validates the credentials and gathers the changed alias, name, vSwitch, user name and
 * password into one parameter map for a single change request. Closing the window, cancelling or
 * disposing sets the target node's user object to null.
 */
package com.talbenor.nms.client.gui.target.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.AclEntryNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsValidator;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTabbedPane;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The target property dialog.
 *
 */

public class TargetPropertiesDialog
    extends SrOKCancelDialog
    implements TargetListener, LUListener {

    /** The logger. */
    private static SrLogger theLogger = SrLogger.getLogger();

    //components for the target details
    /** The lu lbl. */
    private SrClientLabel luLbl;

    /** The real lu lbl. */
    private SrTextField realLULbl;

    /** The exposed on v switch lbl. */
    private SrClientLabel exposedOnVSwitchLbl;

    /** The def access lbl. */
    private SrClientLabel defAccessLbl;

    /** The exposed on v switch fld. */
    private SrComboBox exposedOnVSwitchFld;

    /** The lu num. */
    private int luNum;

    /** The default permission of the Target ACL. */
    protected Permission defaultPermission;

    /** The alias fld. */
    protected SrTextField aliasFld;

    /** The def access cbx. */
    protected SrComboBox<Permission> defAccessCbx;

    /** The name fld. */
    protected SrTextField nameFld;

    /** The alias label. */
    protected SrClientLabel aliasLabel;

    /** The name lbl. */
    protected SrClientLabel nameLbl;

    /** The password fld. */
    protected SrPasswordTextField passwordFld;

    /** The password lbl. */
    protected SrClientLabel passwordLbl;

    /** The user name lbl. */
    protected SrClientLabel userNameLbl;

    /** The user name fld. */
    protected SrTextField userNameFld;

    /** The permissions. */
    protected Permission[] permissions = new Permission[] {Permission.N_A, Permission.READ_ONLY, Permission.READ_WRITE};

    /** The target node. */
    private TargetNode targetNode;

    /** The m_status lbl key. */
    private SrClientLabel m_statusLblKey;

    /** The m_status lbl val. */
    private SrTextField m_statusLblVal;

    /** The m_num of scsi ports lbl key. */
    private SrClientLabel m_numOfSCSIPortsLblKey;

    /** The m_num of scsi ports val. */
    private SrTextField m_numOfSCSIPortsVal;

    /** The m_port name lbl key. */
    private SrClientLabel m_portNameLblKey;

    /** The m_port name val. */
    private SrTextField m_portNameVal;

    /** The m_num of login failures lbl key. */
    private SrClientLabel m_numOfLoginFailuresLblKey;

    /** The m_num of login failures val. */
    private SrTextField m_numOfLoginFailuresVal;

    /** The m_last failure time lbl key. */
    private SrClientLabel m_lastFailureTimeLblKey;

    /** The m_last failure time val. */
    private SrTextField m_lastFailureTimeVal;

    /** The m_last failure type lbl key. */
    private SrClientLabel m_lastFailureTypeLblKey;

    /** The m_last failure type val. */
    private SrTextField m_lastFailureTypeVal;

    /** The m_last failed initiator name lbl key. */
    private SrClientLabel m_lastFailedInitiatorNameLblKey;

    /** The m_last failed initiator name val. */
    private SrTextField m_lastFailedInitiatorNameVal;

    /** The m_last failed initiator ip lbl key. */
    private SrClientLabel m_lastFailedInitiatorIPLblKey;

    /** The m_last failed initiator ip val. */
    private SrTextField m_lastFailedInitiatorIPVal;

    /**
     * Constructor for TargetPropertiesDialog.
     *
     * @param owner the JFrame
     * @param node the target node
     */

    public TargetPropertiesDialog (JFrame owner, TargetNode node) {
        // The cluster node passed to the superclass comes from the target node. The vSwitch list
        // and the ACL policy manager are looked up from the same source, so all three refer to the
        // target's own cluster.
        super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_TITLE),
              false, SystemRootNode.getInstance().getClusterNodeOfSource(node));
        // targetNode must be set before initComponents, because every panel builder reads its
        // initial values from it; with the assignment moved below, the builders would meet a null
        // node.
        targetNode = node;
        // luNum is read before the panels are built because the general tab displays it; the LU
        // event handlers refresh it later.
        luNum = node.getLuCount();
        initComponents();

        // add window listener
        addWindowListener(new WindowAdapter() {
            // Closing the window from the frame clears the node's user object, as doOnCancel and
            // dispose also do, so every way of leaving the dialog resets it.
            public void windowClosing(WindowEvent e) {
                targetNode.setUserObject(null);
            }

        });

        // Registration comes after initComponents, so the fields each event handler touches
        // already exist when the first event arrives.
        TargetManager.getInstance().addTargetListener(this);
        LUManager.getInstance().addLUListener(this);

        // fixSizes reads preferred sizes of components created in initComponents and must run
        // before pack, which lays out the dialog from those preferred sizes.
        fixSizes();
        pack();

        // Set ok action
        setOKAction(myOKAction);
    }

    /**
     * Fix size for all columns so they all the same width.
     */

    private void fixSizes() {
        // fix the size of the labels
        Dimension dim = m_numOfSCSIPortsLblKey.getPreferredSize();
        // Each general-tab label takes the preferred size of the SCSI ports label, so the fields
        // that follow the labels start in one column.
        exposedOnVSwitchLbl.setPreferredSize(dim);
        aliasLabel.setPreferredSize(dim);
        nameLbl.setPreferredSize(dim);
        luLbl.setPreferredSize(dim);
        defAccessLbl.setPreferredSize(dim);
        m_portNameLblKey.setPreferredSize(dim);
        m_statusLblKey.setPreferredSize(dim);

        // fix the size for the text fields
        dim = new Dimension(70, exposedOnVSwitchFld.getPreferredSize().height);
        // The alias and name fields get a width of 70 and the combo box's preferred height, so
        // text fields and combos on the general tab are the same height.
        nameFld.setPreferredSize(dim);
        aliasFld.setPreferredSize(dim);
        // The combo boxes are only widened, never narrowed. A preferred width of 55 becomes 70 at
        // the shared height, while a width of 90 is left alone, so a long vSwitch name or
        // permission text keeps its room.
        if (exposedOnVSwitchFld.getPreferredSize().width < 70) {
            exposedOnVSwitchFld.setPreferredSize(dim);
        }

        if (defAccessCbx.getPreferredSize().width < 70) {
            defAccessCbx.setPreferredSize(dim);
        }

        // fix the size of the User name label
        dim = passwordLbl.getPreferredSize();
        // On the authentication tab the user name label takes the password label's size, so the
        // two fields start at the same x position.
        userNameLbl.setPreferredSize(dim);

        //fix the size of the details lbls
        dim = m_lastFailedInitiatorNameLblKey.getPreferredSize();
        // Each details-tab label takes the width of the last failed initiator name label, giving
        // the read-only values one aligned column.
        m_numOfLoginFailuresLblKey.setPreferredSize(dim);
        m_lastFailureTimeLblKey.setPreferredSize(dim);
        m_lastFailureTypeLblKey.setPreferredSize(dim);
        m_lastFailedInitiatorIPLblKey.setPreferredSize(dim);
    }

    /**
     * Init the components of the dialog.
     * 
     */

    private void initComponents() {
        // The panels are built in the order general, auth, details, but the tabs appear as
        // General, Details, Authentication because the addTab calls below set that order.
        SrTabbedPane tabsPanel = new SrTabbedPane();
        SrPanel generalPanel = initGeneralPanel();
        SrPanel authPanel = initAuthPanel();
        SrPanel detailsPanel = initDetailsPanel();

        // buttonsPanel is inherited from the superclass; here it gets the dialog color so it
        // matches the rest of the dialog.
        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
        tabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_CAPTION), generalPanel);
        tabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_CAPTION), detailsPanel);
        tabsPanel.addTab(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_CAPTION), authPanel);

        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(tabsPanel, BorderLayout.CENTER);
        // addCenterPanel hands the tabbed content to the superclass, which places it above its
        // button row.
        addCenterPanel(mainPanel);
    }

    /**
     * Inits the details panel.
     *
     * @return the details panel
     */

    private SrPanel initDetailsPanel() {
        // The grid has five rows, one for each read-only failure statistic added below, and each
        // row is a left-aligned flow of a label and its field.
        SrPanel detailsPanel = new SrPanel(new GridLayout(5, 1));

        SrPanel numOfLoginFailuresPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_numOfLoginFailuresLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_NUM_OF_LOGIN_FAILURES));
        m_numOfLoginFailuresVal = new SrTextField(20);
        m_numOfLoginFailuresVal.setText(String.valueOf(targetNode.getNumberOfLoginFailure()));
        // A disabled field shows its value but cannot be edited; nothing on this tab is read by
        // the OK action.
        m_numOfLoginFailuresVal.setEnabled(false);
        numOfLoginFailuresPanel.add(m_numOfLoginFailuresLblKey);
        numOfLoginFailuresPanel.add(m_numOfLoginFailuresVal);
        detailsPanel.add(numOfLoginFailuresPanel);

        // The last failure time is shown only after at least one failure. With 0 failures the
        // bundle's not-available text appears; with 3 failures the node's last failure time string
        // is shown.
        String timeVal = (targetNode.getNumberOfLoginFailure() > 0) ? (targetNode.getLastLoginFailureTime()) : (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE));
        SrPanel lastFailureTimePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_lastFailureTimeLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILURE_TIME));
        m_lastFailureTimeVal = new SrTextField(20);
        m_lastFailureTimeVal.setText(timeVal);
        m_lastFailureTimeVal.setEnabled(false);
        lastFailureTimePanel.add(m_lastFailureTimeLblKey);
        lastFailureTimePanel.add(m_lastFailureTimeVal);
        detailsPanel.add(lastFailureTimePanel);

        SrPanel lastFailureTypePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_lastFailureTypeLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILURE_TYPE));
        m_lastFailureTypeVal = new SrTextField(20);
        // The failure type's display string is shown even when the count is zero; only the time
        // field switches to the not-available text.
        m_lastFailureTypeVal.setText(targetNode.getLastLoginFailureType().toDisplayString());
        m_lastFailureTypeVal.setEnabled(false);
        lastFailureTypePanel.add(m_lastFailureTypeLblKey);
        lastFailureTypePanel.add(m_lastFailureTypeVal);
        detailsPanel.add(lastFailureTypePanel);

        SrPanel lastFailedInitiatorNamePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_lastFailedInitiatorNameLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILED_INITIATOR_NAME));
        m_lastFailedInitiatorNameVal = new SrTextField(20);
        m_lastFailedInitiatorNameVal.setText(targetNode.getLastLoginFailureInitiatorName());
        m_lastFailedInitiatorNameVal.setEnabled(false);
        lastFailedInitiatorNamePanel.add(m_lastFailedInitiatorNameLblKey);
        lastFailedInitiatorNamePanel.add(m_lastFailedInitiatorNameVal);
        detailsPanel.add(lastFailedInitiatorNamePanel);

        SrPanel lastFailedInitiatorIPPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_lastFailedInitiatorIPLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_DETAILS_TAB_LAST_FAILED_INITIATOR_IP));
        m_lastFailedInitiatorIPVal = new SrTextField(20);
        m_lastFailedInitiatorIPVal.setText(targetNode.getLastLoginFailureInitiatorIP());
        m_lastFailedInitiatorIPVal.setEnabled(false);
        lastFailedInitiatorIPPanel.add(m_lastFailedInitiatorIPLblKey);
        lastFailedInitiatorIPPanel.add(m_lastFailedInitiatorIPVal);
        detailsPanel.add(lastFailedInitiatorIPPanel);

        return detailsPanel;
    }

    /**
     * Inits the general panel.
     *
     * @return the panel
     */

    private SrPanel initGeneralPanel() {
        // Eight rows match the eight panels added below, in add order: alias, name, status, LU
        // count, vSwitch, default access, SCSI ports and port name.
        SrPanel generalPanel = new SrPanel(new GridLayout(8, 1));

        //alias fld
        SrPanel aliasPanel = new SrPanel();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        aliasPanel.setLayout(flowLayout);
        aliasLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_ALIAS));
        // Alias is one of the editable fields. On OK its text is compared with the node's alias,
        // and only a differing value is sent.
        aliasFld = new SrTextField(15);
        aliasFld.setText(targetNode.getAlias());
        aliasPanel.add(aliasLabel);
        aliasPanel.add(aliasFld);
        generalPanel.add(aliasPanel);

        // name fld
        SrPanel namePanel = new SrPanel();
        namePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        nameLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NAME));
        nameFld = new SrTextField(15);
        namePanel.add(nameLbl);
        namePanel.add(nameFld);
        nameFld.setText(targetNode.getName());

        // The name field starts disabled, and the LU handlers only ever disable it again, so
        // nothing in this class enables it. Its text still goes through the OK action's comparison
        // with the node's name.
        nameFld.setEnabled(false);

        generalPanel.add(namePanel);

        // status lbl
        SrPanel statusPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_statusLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_STATUS));
        m_statusLblVal = new SrTextField(15);
        // String.valueOf prints the status object's text form, and prints "null" if the node
        // returns none.
        m_statusLblVal.setText(String.valueOf(targetNode.getTargetStatus()));
        m_statusLblVal.setEnabled(false);
        statusPanel.add(m_statusLblKey);
        statusPanel.add(m_statusLblVal);
        generalPanel.add(statusPanel);

        // luLbl
        SrPanel lPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        luLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NUM_OF_LUS));
        realLULbl = new SrTextField(15);
        // The LU count is stored as text, and luRemoved and luCreated later rewrite it the same
        // way.
        realLULbl.setText("" + luNum);
        realLULbl.setEnabled(false);
        lPanel.add(luLbl);
        lPanel.add(realLULbl);
        generalPanel.add(lPanel);

        //exposedOnVSwitchFld
        String[] args = new String[1];
        args[0] = ClientLoader.VSWITCH_DISPLAY_STRING;
        exposedOnVSwitchLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_EXPOSED_ON, args));
        // The choices come from the target's own cluster node, as does the ACL below.
        Vector vs = VSwitchManager.getInstance().
            getAvailableVSwitches(SystemRootNode.getInstance().getClusterNodeOfSource(targetNode));

        // The combo lists the vSwitches returned for the target's cluster node; setVSwitchSelected
        // then selects the one the target is currently exposed on.
        exposedOnVSwitchFld = new SrComboBox(vs);

        String exposedOn = targetNode.getExposedOnVSwitchName();
        setVSwitchSelected(exposedOn);
        // The vSwitch panel is built here but added to the grid after the access panel is built;
        // the add order, not the build order, sets its row.
        SrPanel panel = createSrPanel(exposedOnVSwitchLbl, exposedOnVSwitchFld);

        // Creates the default acl combobox.
        defAccessLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_ACCESS));
        // The choices come from the permissions array, in its order: N_A, READ_ONLY, READ_WRITE.
        defAccessCbx = new SrComboBox<Permission>(permissions);
        defAccessCbx.setFont(LookAndFill.GENERAL_FONT);

        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(targetNode);
        PolicyManager policyMgr = clusterNode.getPolicyManager();
        // The first ACL entry is taken as the default entry. Its permission becomes both the combo
        // selection and defaultPermission, which is the baseline the OK action compares against.
        Vector entries = policyMgr.getAcl(targetNode).getAclEntries();
        // With no entries, defaultPermission stays null, so any non-null selection counts as a
        // change on OK and brings up the confirmation prompt.
        if (!entries.isEmpty()) {
            AclEntryNode entry = (AclEntryNode) entries.get(0);
            Permission access = entry.getPermission();
            defAccessCbx.setSelectedItem(access);
            defaultPermission = access;
        }
        SrPanel defAccessPanel = createSrPanel(defAccessLbl, defAccessCbx);

        generalPanel.add(panel);
        generalPanel.add(defAccessPanel);

        // number of scsi port fld

        SrPanel numOfSCSIPortsPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_numOfSCSIPortsLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_NUM_OF_SCSI_PORTS));
        m_numOfSCSIPortsVal = new SrTextField(15);
        m_numOfSCSIPortsVal.setText("1"); // a single SCSI port is shown
        m_numOfSCSIPortsVal.setEnabled(false);
        numOfSCSIPortsPanel.add(m_numOfSCSIPortsLblKey);
        numOfSCSIPortsPanel.add(m_numOfSCSIPortsVal);
        generalPanel.add(numOfSCSIPortsPanel);

        // port name field

        SrPanel portNamePanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        m_portNameLblKey = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_GENERAL_TAB_PORT_NAME));
        m_portNameVal = new SrTextField(15);
        // A target with no SCSI port shows an empty port name rather than failing on the null
        // port.
        m_portNameVal.setText((targetNode.getSCSIPort() != null) ? targetNode.getSCSIPort().getName() : "");
        m_portNameVal.setEnabled(false);
        portNamePanel.add(m_portNameLblKey);
        portNamePanel.add(m_portNameVal);
        generalPanel.add(portNamePanel);

        return generalPanel;
    }

    /**
     * Inits the auth panel.
     *
     * @return the panel
     */

    private SrPanel initAuthPanel() {
        SrPanel authPanel = new SrPanel();
        // Three rows: the explanatory text, the user name and password pair, and an empty panel
        // filling the third row.
        authPanel.setLayout(new GridLayout(3, 1));
        SrPanel userPassPanel = new SrPanel();
        userPassPanel.setLayout(new GridLayout(2, 1));

        // The password label is filled with the minimum and maximum length constants of
        // CredentialsValidator, the class the OK action uses to check the entered credentials.
        String[] args = {Integer.toString(CredentialsValidator.MIN_PASSWORD_LENGTH),
                         Integer.toString(CredentialsValidator.MAX_PASSWORD_LENGTH)};
        String passwordLabelText = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_PASSWORD, args);

        passwordLbl = new SrClientLabel(passwordLabelText);
        // The password field starts empty and is never filled from the node. If it is left empty,
        // the OK action sends no password.
        passwordFld = new SrPasswordTextField(15);
        SrPanel passwordPanel = createSrPanel(passwordLbl, passwordFld);
        userNameLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_USER_NAME));
        userNameFld = new SrTextField(15);
        // The user name starts as the node's value, and on OK it is compared with that value
        // ignoring case.
        userNameFld.setText(targetNode.getUserName());
        SrPanel userNamePanel = createSrPanel(userNameLbl, userNameFld);
        userPassPanel.add(userNamePanel);
        userPassPanel.add(passwordPanel);

        SrMultiLineLabel explanatoryTextLbl =
                new SrMultiLineLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_DIALOG_AUTHENTICATION_TAB_EXPLANATORY_TEXT));

        authPanel.add(explanatoryTextLbl);
        authPanel.add(userPassPanel);
        authPanel.add(new SrPanel());
        return authPanel;

    }

    /**
     * Adds the listeners.
     */

    public void addListeners() {
        // Registers the same two listeners that the constructor registers.
        TargetManager.getInstance().addTargetListener(this);
        LUManager.getInstance().addLUListener(this);
    }

    /**
     * remove listeners.
     */

    public void removeListeners() {
        // Unregisters the dialog from both managers, the reverse of addListeners.
        TargetManager.getInstance().removeTargetListener(this);
        LUManager.getInstance().removeLUListener(this);
    }

    /**
     * Sets the v switch selected.
     *
     * @param exposedOn the new v switch selected
     */

    private void setVSwitchSelected(String exposedOn) {
        // Walks the combo items, casting each to VSwitchNode, and selects the first whose name
        // matches exposedOn ignoring case. With no match, or a null exposedOn, the current
        // selection is left unchanged.
        int size = exposedOnVSwitchFld.getItemCount();
        for (int i = 0; i < size; i++) {
            VSwitchNode vsNode = (VSwitchNode) exposedOnVSwitchFld.getItemAt(i);
            if (vsNode.getName().equalsIgnoreCase(exposedOn)) {
                exposedOnVSwitchFld.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Do on cancel.
     */

    public void doOnCancel() {
        // Resets the shared status bar to the ready message with this dialog as source, then
        // clears the node's user object as dispose does.
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
        targetNode.setUserObject(null);
    }

    /**
     * Dispose.
     */

    public void dispose() {
        // Clears the user object before the superclass dispose. targetRemove also closes the
        // dialog through this method.
        targetNode.setUserObject(null);
        super.dispose();
    }

    /**
     * LU removed.
     *
     * @param event the LUEvent
     */

    public void luRemoved(LUEvent event) {
        // Any LU event, whatever its target, causes a recount from the node rather than the event,
        // so the field always shows the node's current total. For example, if a target had 4 LUs
        // and one is removed, it shows 3 and the name field stays disabled.
        luNum = targetNode.getLuCount();
        realLULbl.setText("" + luNum);
        if (luNum > 0) {
            nameFld.setEnabled(false);
        }

    }

    /**
     * LU created.
     *
     * @param event the LUEvent
     */

    public void luCreated(LUEvent event) {
        // Same recount as luRemoved. Creating a first LU raises the count from 0 to 1, and the
        // name field is disabled again.
        luNum = targetNode.getLuCount();
        realLULbl.setText("" + luNum);
        if (luNum > 0) {
            nameFld.setEnabled(false);
        }
    }

    /**
     * LU changed.
     *
     * @param event the LUEvent
     */

    public void luChanged(LUEvent event) {
        // do nothing
    }

    /**
     * LU status changed.
     *
     * @param event the LUEvent
     */

    public void luStatusChanged(LUEvent event) {
        // Do nothing
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#newTargetCreate(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void newTargetCreate(TargetEvent e) {
        //do nothing
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetRemove(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetRemove(TargetEvent e) {
        // Events for other targets are ignored by comparing stubs. When this target is removed,
        // the dialog is disposed, since its values no longer describe an existing target.
        if (e.getStub().equals(targetNode.getStub())) {
            theLogger.trace(SrLogCategories.LEGACY, "The target was removed, properties are not valid");
            dispose();
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetStatusCanged(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetStatusCanged(TargetEvent e) {
        //do nothing
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetAliasChanged(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetAliasChanged(TargetEvent e) {

        // The alias is taken from the event and replaces whatever is in the alias field, including
        // any edit not yet confirmed with OK.
        if (e.getStub().equals(targetNode.getStub())) {
            theLogger.trace(SrLogCategories.LEGACY, "The target alias changed, changing alias in dialog");
            aliasFld.setText(e.getAlias());
            repaint();
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetVSwitchNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetVSwitchNameChanged(TargetEvent e) {
        // Unlike the alias and name handlers, this one re-reads the vSwitch name from the node
        // rather than the event and applies it through setVSwitchSelected.
        if (e.getStub().equals(targetNode.getStub())) {
            theLogger.trace(SrLogCategories.LEGACY, "The target vswitch name changed, changing name in dialog");
            setVSwitchSelected(targetNode.getExposedOnVSwitchName());
            repaint();
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetNameChanged(TargetEvent e) {
        if (e.getStub().equals(targetNode.getStub())) {
            theLogger.trace(SrLogCategories.LEGACY, "The target name changed");
            // The name comes from the event and overwrites the disabled name field, so the later
            // OK comparison sees it as unchanged only if the node already holds it.
            nameFld.setText(e.getName());
            repaint();
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.target.TargetListener#targetUserNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
     */
    public void targetUserNameChanged(TargetEvent e) {
        //do nothing
    }

    /** The my ok action.*/
    private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
        /**
         * OK button behaviour.
         *
         * @param args the arguments
         */
        @SuppressWarnings("unchecked")
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> args) {
            // Set to true before anything else; only the cancel branch below sets it back to false
            // before returning.
            myIsShouldDispose = true;
            Permission permission = (Permission) defAccessCbx.getSelectedItem();
            Collection<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>();
            // Every prompt answer other than Yes or No, including closing the prompt, falls into
            // the cancel branch.
            if (!permission.equals(defaultPermission)) {
                String warningMsg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_TARGET_PROPERTIES_ACL_CHANGED_WARNING_MSG);
                int answer = SrOptionPaneUtil.showYesNoCancelConfirmDialog(TargetPropertiesDialog.this, warningMsg,
                    TargetPropertiesDialog.this.getTitle());
                if (answer == JOptionPane.YES_OPTION) {
                    ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(targetNode);
                    PolicyManager policyMgr = clusterNode.getPolicyManager();
                    // The ACL edit is returned as its own future, separate from the property
                    // change request built further down.
                    retVal.add(policyMgr.editDefaultAclEntry(targetNode, permission));
                } else {
                    if (answer == JOptionPane.NO_OPTION) {
                        // No puts the combo back to the baseline permission and continues with the
                        // other edits, leaving the ACL unchanged.
                        defAccessCbx.setSelectedItem(defaultPermission);
                    } else {
                        //cancel operation.
                        myIsShouldDispose = false;
                        // Cancel returns an empty list before any other field is read, so nothing
                        // is sent.
                        return Collections.EMPTY_LIST;
                    }
                }
            }

            //edit target properties
            String alias = aliasFld.getText();
            String name = nameFld.getText();
            // Only values that differ from the node go into params. If nothing was changed the map
            // stays empty and no change request is made.
            HashMap params = new HashMap<>();
            if ((alias != null) && (!alias.equals(targetNode.getAlias()))) {
                params.put(ClientParameterCode.TARGET_ALIAS, alias);
            }

            if ((name != null) && (!name.equals(targetNode.getName()))) {
                params.put(ClientParameterCode.TARGET_NAME, name);
            }

            // The selected item's toString is taken as the vSwitch name and compared ignoring
            // case, so "VS1" against "vs1" adds nothing to params.
            String vsName = exposedOnVSwitchFld.getSelectedItem().toString();
            if (!(vsName.equalsIgnoreCase(targetNode.getExposedOnVSwitchName()))) {
                params.put(ClientParameterCode.TARGET_EXPOSED_ON, vsName);
            }

            // The user name is trimmed before validation and comparison, so "  admin " is checked
            // and sent as "admin".
            String userName = userNameFld.getText().trim();
            String password = new String(passwordFld.getPassword());

            CredentialsValidator validator = new CredentialsValidator(userName, password, false);
            // When validation fails, a failed future carrying the validator's message is returned
            // and no property change is sent. An ACL future added above stays in the returned
            // list.
            if (!validator.isValidForCreation()) {
                retVal.add(new FailedFuture(new IllegalValueException(validator.getErrorMessage()),
                        "TargetProperies.OKAction"));
                return retVal;
            }

            // The comparison ignores case, so changing only the case, such as "Admin" to "admin",
            // sends nothing.
            if (!userName.equalsIgnoreCase(targetNode.getUserName())) {
                params.put(ClientParameterCode.TARGET_USER_NAME, userName);
            }
            // An empty password field means the current password is kept; only a non-empty entry
            // is sent.
            if (password.length() > 0) {
                params.put(ClientParameterCode.TARGET_PASSWORD, password);
            }

            if (!params.isEmpty()) {
                // All changed values go out in one changeElements call that carries only this
                // target's identifier.
                retVal.add(ClientAOImpl.getInstance().changeElements(Collections.singleton(targetNode.getIdentifier()), params));
            }
            return retVal;
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };
}
