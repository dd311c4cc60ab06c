/*
 * Collects an alias, a name, a vswitch and a default access permission for a new iSCSI target, and
 * hands them to TargetManager when OK is pressed. Both constructors build an alias and name panel
 * at the top and a vswitch and access panel in the center. They then give the labels one width,
 * register myOKAction and show the dialog. The OK action checks its input before creating
 * anything: a failed future is returned for an empty name, a missing vswitch or a name the manager
 * rejects. Otherwise it returns the future from createISCSITarget. Cancelling puts the status
 * panel back to ready.
 */
package com.talbenor.nms.client.gui.target.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class NewTargetDialog extends SrOKCancelDialog {

    private static SrLogger theLogger = SrLogger.getLogger();

    private SrTextField aliasFld, nameFld;

    private SrClientLabel aliasLabel, nameLbl, defAccessLbl, vswitchLbl;

    private SrComboBox<VSwitchNode> vswitchCombo;

    /**
     * The order of this array is the order in which the access choices are passed to
     * defAccessCombo.
     */
    private final static Permission[] permissions = {Permission.READ_WRITE, Permission.N_A, Permission.READ_ONLY};

    /**
     * Field initializers run after the super constructor returns and before init(), so this combo
     * already exists when initCenterPanel adds it to the dialog.
     */
    private SrComboBox<Permission> defAccessCombo = new SrComboBox<Permission>(permissions);

    public NewTargetDialog(JFrame owner, ClusterNode workingCluster) {
        super(owner, "New Target", workingCluster);
        init();
    }

    public NewTargetDialog(JDialog owner, ClusterNode workingCluster) {
        super(owner, "New Target", workingCluster);
        init();
    }

    /**
     * The order matters: fixSizes reads vswitchLbl, which only initCenterPanel creates. Showing
     * comes last, so the dialog appears fully built and with its OK action in place.
     */
    private void init() {
        initComponents();
        fixSizes();
        setSizeAndMoveToCenter(370, 240);
        setOKAction(myOKAction);
		show();
    }
	
	/**
	 * Fixes components sizes
	 */
	private void fixSizes() {
		// Every other label takes the vswitch label's preferred size, so the labels share one
		// width and the fields beside them line up.
		Dimension dim = vswitchLbl.getPreferredSize();
		aliasLabel.setPreferredSize(dim);
		nameLbl.setPreferredSize(dim);
		defAccessLbl.setPreferredSize(dim);
	}

    private void initComponents() {
        initNorthPanel();
        initCenterPanel();
        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
    }

    private void initNorthPanel() {
        SrPanel northPanel = new SrPanel();
        // The grid has two rows, one for the alias row and one for the name row.
        northPanel.setLayout(new GridLayout(2, 1, 1, 1));
        SrPanel aliasPanel = new SrPanel();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        aliasPanel.setLayout(flowLayout);
        aliasLabel = new SrClientLabel("Target Alias: ");
        aliasFld = new SrTextField(15);
        aliasPanel.add(aliasLabel);
        aliasPanel.add(aliasFld);
        northPanel.add(aliasPanel);
        SrPanel namePanel = new SrPanel();
        namePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        nameLbl = new SrClientLabel("Target Name: ");
        nameFld = new SrTextField(15);
        namePanel.add(nameLbl);
        namePanel.add(nameFld);
        northPanel.add(namePanel);
        getContentPane().add(northPanel, BorderLayout.NORTH);
    }

    /**
     * This action is built as a field, so it is already set when init() passes it to setOKAction.
     */
    private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
        @Override
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            String targetAlias = aliasFld.getText();
            String targetName = nameFld.getText();
            VSwitchNode selectedVswitch = (VSwitchNode) vswitchCombo.getSelectedItem();
            Permission defaultAccess = (Permission) defAccessCombo.getSelectedItem();
            // Only the name and the vswitch are required; the alias is passed on even when it is
            // empty.
            if (!targetName.equals("") && selectedVswitch != null) {
                StringBuffer sb = new StringBuffer();
                sb.append("NewTargetDialog: creating new target: ");
                sb.append("target alias: ");
                sb.append(targetAlias);
                sb.append(", target name: ");
                sb.append(targetName);
                sb.append(", ");
                sb.append(ClientLoader.VSWITCH_DISPLAY_STRING);
                sb.append(": ");
                sb.append(selectedVswitch.toString());
                theLogger.trace(SrLogCategories.LEGACY, sb);
                // This buffer starts with "The target name " and is handed to isTargetNameLegal.
                // Its final text becomes the message of the exception when the name is refused.
                StringBuffer msg = new StringBuffer("The target name ");
                if (!TargetManager.getInstance().isTargetNameLegal(targetName, msg)) {
                    return Collections.singleton(new FailedFuture(new IllegalValueException(msg.toString()), "NewTargetDialog.OKAction, illegal name"));
                } else {
                    // This uses the same cluster choice as initCenterPanel: the working cluster,
                    // or the current cluster when none was given. The target is therefore created
                    // on the cluster whose vswitches were listed.
                    ClusterNode cluster = (m_workingCluster != null) ? m_workingCluster : SystemRootNode.getInstance().getCurrentClusterNode();
                    // The vswitch is passed by its toString text, not as a node.
                    return Collections.singleton(TargetManager.getInstance().createISCSITarget(targetName, targetAlias, selectedVswitch.toString(),
                            defaultAccess, cluster));
                }
            } else {
                // This branch is reached both for an empty name and when no vswitch is selected,
                // for example when the cluster had no vswitches to list.
                return Collections.singleton(new FailedFuture(new IllegalValueException("The Target name is mandatory. "), "NewTargetDialog.OKAction, empty name"));
            }
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    protected void initCenterPanel() {
        SrPanel centerPanel = new SrPanel();
        centerPanel.setLayout(new BorderLayout());
        SrPanel innerPanel = new SrPanel();
        innerPanel.setLayout(new GridLayout(2, 1));
        vswitchLbl = new SrClientLabel(ClientLoader.VSWITCH_DISPLAY_STRING + " Exposed on: ");
        ClusterNode clusterNode = (m_workingCluster != null) ? m_workingCluster : SystemRootNode.getInstance().getCurrentClusterNode();
        // The combo holds only the vswitches that the manager returns for this cluster. If the
        // list is empty, nothing is selected and OK takes the mandatory-field failure path.
        Vector<VSwitchNode> vs = VSwitchManager.getInstance().getAvailableVSwitches(clusterNode);
        vswitchCombo = new SrComboBox<VSwitchNode>(vs);
        SrPanel panel = createSrPanel(vswitchLbl, vswitchCombo);
        defAccessLbl = new SrClientLabel("Default Access: ");
        SrPanel defAccessPanel = createSrPanel(defAccessLbl, defAccessCombo);
        innerPanel.add(panel);
        innerPanel.add(defAccessPanel);
        centerPanel.add(innerPanel, BorderLayout.CENTER);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
    }

    @Override
    public void doOnCancel() {
        // On cancel, the status panel is set back to READY with INFO level.
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
    }

    @Override
    public void removeListeners() {
    }
}
