/*
 * Builds the right-click menu for target nodes in the main tree panel, laying out its groups in
 * order in the constructor. Most items wrap actions held by the panel (myWorkWith), and the two
 * QoS check items wrap actions from the TargetActions singleton. The SCSI port and QoS submenus
 * each hang off an anonymous action that only serves as a header. That action's
 * derivedClientUpdateEnabled returns null to enable the submenu, or a message giving why it is
 * disabled. The alarm and delete overrides hand the panel's target-specific actions to the base
 * menu.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.SrPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.target.TargetActions;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.components.SrCheckBoxMenuItem;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.ButtonGroup;

/**
 * Right-click menu for a target, with groups split by separators: iSCSI, SCSI port, sessions and
 * connections, QoS, alarms, delete and properties.
 */
public class TargetPopupMenu extends SrPopupMenu {

    /**
     * Shared by both header actions to report an unexpected attempt to run them.
     */
    private static final SrLogger theLogger = SrLogger.getLogger();

    public TargetPopupMenu(SrMainTreePanel workWith) {
        super(workWith);

        // Fills the session and initiator submenus before they are added to this menu below.
        createIscsiMenu();

        addSeparator();

        add(createScsiMenu());

        addSeparator();

        add(m_iscsiSessionsMenu);
        add(m_iscsiConnectionsItem);
        add(m_iscsiConnectedInitiatorsMenu);


        addSeparator();

        // The QoS items wrap actions from the TargetActions singleton, not from the panel like the
        // other items.
        SrMenu qosMenu = createQosMenu();
        SrCheckBoxMenuItem lowQosMenuItem = createLowQosMenuItem();
        SrCheckBoxMenuItem highQosMenuItem = createHighQosMenuItem();

        // The group makes the low and high QoS items mutually exclusive, so only one can be
        // checked.
        ButtonGroup bGroup = new ButtonGroup();
        bGroup.add(lowQosMenuItem);
        bGroup.add(highQosMenuItem);

        // High is added before low, so it is listed first in the submenu whatever order the button
        // group holds.
        qosMenu.add(highQosMenuItem);
        qosMenu.add(lowQosMenuItem);

        add(qosMenu);
        addSeparator();

        add(alarmsMenu);
        addSeparator();

        add(getDeleteItem());

        addSeparator();
        // The properties item, built from the panel's target properties action, closes the menu as
        // its last group.
        add(createPropertiesItem(myWorkWith.targetPropertiesAction));

    }

    protected void createIscsiMenu() {
        m_iscsiSessionsMenu.add(m_iscsiSessionsShowItem);
        m_iscsiSessionsMenu.add(m_iscsiSessionsStatisticsItem);

        m_iscsiConnectedInitiatorsMenu.add(m_iscsiConnectedInitiatorsShowItem);
        m_iscsiConnectedInitiatorsMenu.add(m_iscsiConnectedInitiatorsStatisticsItem);
    }

    protected SrMenu createScsiMenu() {

        // The TreeView limits this action's selection to TargetNode objects of the panel's tree;
        // the label comes from the client bundle, while the QoS header uses a literal.
        SrMenu scsiTargetPortMenu = new SrMenu(new SrClientAction<TargetNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_SCSI_PORT),
                true, true, new TreeView(myWorkWith.getTreeObject(), TargetNode.class), SrLicenseTreePath.GENERAL_PATH, true) {

            // This action only carries the submenu. Running it is not expected, so it logs an
            // error and returns an empty list.
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<TargetNode> arg) {
                theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Running empty actions is not supported"});
                return Collections.EMPTY_LIST;
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                // Only the first selected target is checked, so the selection must not be empty.
                ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource((SrTreeNode) myView.getValue().iterator().next());
                // One connected vSwitch anywhere in the cluster enables the menu, even if the
                // target is not exposed on it. For example, a cluster with vSwitch A disconnected
                // and B connected returns null at B. A cluster with no vSwitches skips the loop
                // and falls through to the message.
                for (VSwitchNode vswitchNode : clusterNode.getVSwitches()) {
                    if (vswitchNode.isConnected()) {
                        return null;
                    }
                }
                // The cluster's alias is put into the bundle message so the user sees which
                // cluster lacks a connected vSwitch.
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_NO_CONNECTED_VSWITCHES,
                        new String[]{clusterNode.getAlias()});
            }

        });
        // The statistics item is the submenu's only entry and runs the panel's SCSI target ports
        // statistics action.
        SrMenuItem scsiTargetPortStatisticsItem = new SrMenuItem(myWorkWith.openScsiTargetPortsStatisticsAction);
        scsiTargetPortMenu.add(scsiTargetPortStatisticsItem);
        return scsiTargetPortMenu;
    }

    @Override
    public AlarmAction getSpecificAlarmAction() {
        // Opens alarms raised on the target itself, using the panel's shared action.
        return myWorkWith.myOpenSpecificAlarmsAction;
    }

    @Override
    public AlarmAction getPropagatedAlarmAction() {
        // Opens alarms propagated to the target, using the panel's shared action.
        return myWorkWith.myOpenPropagatedAlarmsAction;
    }

    @Override
    protected DeleteAction getDeleteAction() {
        // Supplies the panel's target-specific delete action to the base menu.
        return myWorkWith.myDeleteTargetAction;
    }

    @Override
    protected void innerReset() {
    }

    private SrCheckBoxMenuItem createLowQosMenuItem() {
        // Each call makes a new item; the constructor calls this once, so the low QoS action gets
        // a single item.
        return new SrCheckBoxMenuItem(TargetActions.getInstance().getSetLowQosAction());
    }

    private SrCheckBoxMenuItem createHighQosMenuItem() {
        return new SrCheckBoxMenuItem(TargetActions.getInstance().getSetHighQosAction());
    }

    private SrMenu createQosMenu() {
        SrClientAction<TargetNode, Void> qosAction = new SrClientAction<TargetNode, Void>("QoS", true, true, new TreeView(myWorkWith.getTreeObject(), TargetNode.class), SrLicenseTreePath.GENERAL_PATH, true) {

            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<TargetNode> arg) {
                theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Running empty actions is not supported"});
                return Collections.EMPTY_LIST;
            }

            // Disabled when the target's vSwitch is missing or disconnected, or when that vSwitch
            // has no QoS group.
            @Override
            protected String derivedClientUpdateEnabled() {
                // With several targets selected, only the first decides; an empty selection would
                // make next() throw NoSuchElementException.
                TargetNode target = myView.getValue().iterator().next();

                // the VSwitch the target is exposed on must be connected
                if (!isTargetVswitchConnected(target)) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
                }

                // This point is reached only when the exposed-on vSwitch is non-null and
                // connected, so the lookup never receives null.
                TargetQosGroupNode qosGroup = TargetQosGroupsManager.getInstance().getQosGroup(target.getExposedOnVSwitchNode());
                if (qosGroup == null) {
                    // Unlike the vSwitch message, this text is a literal and not taken from the
                    // validation bundle.
                    return "QoS not available";
                }

                return null;
            }
        };
        return new SrMenu(qosAction);
    }

    /**
     * A target with no exposed-on vSwitch counts as not connected.
     */
    private boolean isTargetVswitchConnected(TargetNode aTarget) {
        VSwitchNode expsoedOnVs = aTarget.getExposedOnVSwitchNode();
        // The null check comes first, so isConnected is never called on a missing vSwitch.
        return (expsoedOnVs != null) && expsoedOnVs.isConnected();
    }
}
