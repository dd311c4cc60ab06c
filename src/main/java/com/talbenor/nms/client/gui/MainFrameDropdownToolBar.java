/*
 * Builds the strip of dropdown menus shown at the top of the main window, and holds the actions
 * those menus and other callers invoke. The constructor creates one SrDropdownMenuBar, fills it
 * through the four create*Menu methods, and places it in a panel inside a scroll pane. Each nested
 * action extends SrClientAction: derivedActionPerformed opens a dialog or wizard or selects a tree
 * node, and derivedClientUpdateEnabled returns null when it has no objection and otherwise a
 * message from the validation bundle. Many cluster actions resolve their target through the shared
 * getSelectedCluster at run time. ConfigureRaidAction keeps its launched process and view in
 * static fields shared by every instance.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRJournalRootNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRRootTreeNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.topology.ExportTopology;
import com.talbenor.nms.client.data.volume.VolumeCreationHandler;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.acl.dialogs.AclGlobalDialog;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.volume.VolumeActions;
import com.talbenor.nms.client.gui.alarm.dialogs.AlarmNotificationConfigurationDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.HistoryAlarmsDialog;
import com.talbenor.nms.client.gui.conf.dialogs.EmailParametersConfigDialog;
import com.talbenor.nms.client.gui.dr.SrSelectAndStartReplicateDialog;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalWizardFrame;
import com.talbenor.nms.client.gui.dr.wizards.pair.PairWizardValidations;
import com.talbenor.nms.client.gui.dr.wizards.pair.SrPairWizardFrame;
import com.talbenor.nms.client.gui.identity.dialogs.NewIdentityDialog;
import com.talbenor.nms.client.gui.iscsi.session.statistics.ISCSISessionsStatisticsDialog;
import com.talbenor.nms.client.gui.log.LogParameterConfigDialog;
import com.talbenor.nms.client.gui.login.ChangePasswordDialog;
import com.talbenor.nms.client.gui.login.UsersDialog;
import com.talbenor.nms.client.gui.topology.TopologyViewDialog;
import com.talbenor.nms.client.gui.volume.NewVolumeWindow;
import com.talbenor.nms.client.gui.volume.VolumeOperationFramePool;
import com.talbenor.nms.client.gui.volume.copy.dialogs.MirrorSyncOperationDialog;
import com.talbenor.nms.client.gui.volume.copy.dialogs.OfflineCopyOperationDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotVolumesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotsVolumesDialogPool;
import com.talbenor.nms.client.gui.volume.wizard.clone.SrMigrateVolumeWizardFrame;
import com.talbenor.nms.client.gui.vswitch.dialogs.VSwitchPropertiesDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.AboutDialog;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrDropdownMenu;
import com.talbenor.swing.components.SrDropdownMenuBar;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;

public class MainFrameDropdownToolBar extends JPanel {

	/**
	 * Single logger shared by the nested actions, used by the RAID wait thread and the topology
	 * export and view handlers.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * All labels are read once from ClientLoader.BUNDLE when this class is initialized, so the
     * bundle must be loaded before the class is first used, and later bundle changes do not
     * relabel existing menus.
     */
    private static final String theConfigurationName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_CONFIG);
    private static final String theNewSystemName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NEW);
    private static final String theNetworkingName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_NETWORKING);
    private static final String theCreateJournalName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_JOURNAL);
    private static final String theCloneName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CLONE_VOLUME);
    private static final String theCreateVolumeName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME);
    private static final String theCreateVolumeAdvancedName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_VOLUME_ADVANCED);
    /**
     * Label for ConfigureRaidAction, the last item of the configuration menu.
     */
    private static final String theConfigureRaidName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_CONFIG_CONFIGURE_RAID);

    /**
     * Labels for the monitor menu header and its items, passed either directly to the action
     * constructors or read inside them.
     */
    private static final String theMonitorName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_MONITOR);
    private static final String theMonitorAlarmsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_ALARM);
    private static final String theMonitorStorageTrapsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_STORAGE_TRAPS);
    private static final String theMonitorSessionsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SESSION);
    private static final String theMonitorMirrorsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_MIRROR);
    private static final String theMonitorSnapshotsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_SNAPSHOT);
    private static final String theMonitorOfflineCopyName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_COPY);
    private static final String theMonitorJournalName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_MONITOR_JOURNAL);
    
    /**
     * Labels for the GDR menu header and its three items.
     */
    private static final String theGDRName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_GDR);
    private static final String theGDRCreatePairName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_PAIR);
    private static final String theGDRStartReplicationName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_REPLICATION);
    private static final String theGDRMonitorName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_MONITOR);
    
    /**
     * Labels for the security menu; theSecurityNewHostName labels OpenNewIdentityAction and
     * theSecurityAccessName labels OpenGlobalACLAction.
     */
    private static final String theSecurityName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_SECURITY);
    private static final String theSecurityNewHostName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_HOST_GROUP);
    private static final String theSecurityAccessName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_ACCESS);

   
    /**
     * Tree panel passed to the constructor; needed because the New Site action is an inner class
     * bound to this instance.
     */
    private SrMainTreePanel myMainTree;
    /**
     * Owner frame of the tree panel, handed to the actions that need a dialog parent or must
     * select tree nodes.
     */
    private MainFrame myFrame;

    /**
     * The frame is taken from aMainTree.getOwner() before any menu is built, because every
     * create*Menu call reads myFrame. Menus are added in the order configuration, monitor, GDR,
     * security.
     */
    public MainFrameDropdownToolBar(SrMainTreePanel aMainTree) {
        super(new BorderLayout());
        myMainTree = aMainTree;
        myFrame = aMainTree.getOwner();

        // Five pixels of empty space on the left only, so the menu bar does not touch the window
        // edge.
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // The panel and menu bar are transparent, so the only painted background is the scroll
        // viewport colour set below.
        this.setOpaque(false);
        SrDropdownMenuBar menuBar = new SrDropdownMenuBar();
        menuBar.setOpaque(false);

        createConfigurationMenu(menuBar);
        createMonitorMenu(menuBar);
        createGDRMenu(menuBar);
        createScurityMenu(menuBar);
        // wrap the menu bar in its own panel inside the scroll pane
        SrPanel innerPanel = new SrPanel();
        innerPanel.setOpaque(false);
        innerPanel.add(menuBar);
        // Scrolling lets the menu bar stay reachable when the window is narrower than the menus.
        SrScrollPane scroll = new SrScrollPane(innerPanel);

        // The viewport is the one opaque layer, painted with the colour from the UI bundle, while
        // the scroll pane itself stays transparent.
        scroll.getViewport().setOpaque(true);
        scroll.getViewport().setBackground(ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.MAIN_DROPDOWN_MENU_BACKGROUND_COLOR));
        scroll.setBorder(BorderFactory.createLoweredBevelBorder());
        scroll.setOpaque(false);
        add(scroll, BorderLayout.CENTER);
    }

    /**
     * Configuration menu: volume creation, the exchange volume wizard, networking, the New System
     * submenu, journal creation, cloning and RAID configuration, added in that order. The header
     * uses an EmptyAction under the general license path.
     */
    private void createConfigurationMenu(SrDropdownMenuBar aMenuBar) {
        SrDropdownMenu configMenu = new SrDropdownMenu(
                new EmptyAction(theConfigurationName, false, false, SrLicenseTreePath.GENERAL_PATH));

        // Create Volume sub menu item
        configMenu.addMenuItem(new CreateVolumeAction(ClientImageObject.DROPDOWN_MENU_VOLUME.getImageIcon()));
        // This action comes from the shared VolumeActions instance rather than being built here.
        configMenu.addMenuItem(VolumeActions.getInstance().getExchangeVolumeWizardDropdownMenuAction());

        // Add networking sub menu item
        configMenu.addMenuItem(new NetworkingAction(myFrame, ClientImageObject.DROPDOWN_MENU_NETWORKING.getImageIcon()));

        // Add New System sub menu item - contains sub menu items of its own
        configMenu.addMenu(createNewSystemMenu(myMainTree, myFrame, ClientImageObject.DROPDOWN_MENU_NEW_SYSTEM.getImageIcon()));

        // CreateJournalAction and CloneAction check their own preconditions through
        // derivedClientUpdateEnabled whenever the framework asks for the enabled state.
        configMenu.addMenuItem(new CreateJournalAction(ClientImageObject.DROPDOWN_MENU_CREATE_JOURNAL.getImageIcon()));

        configMenu.addMenuItem(new CloneAction(ClientImageObject.DROPDOWN_MENU_CLONE_VOLUME.getImageIcon()));

        // ConfigureRaidAction reuses the networking icon, and its visibility follows the same
        // check as its enabled state.
        configMenu.addMenuItem(new ConfigureRaidAction(ClientImageObject.DROPDOWN_MENU_NETWORKING.getImageIcon()));
        aMenuBar.addMenu(configMenu);
    }

    /**
     * Monitor menu: current alarms, storage traps, iSCSI sessions, mirrors, offline copy,
     * snapshots and journals. Only the first two receive their label from here; the others read
     * theirs in their own constructors.
     */
    private void createMonitorMenu(SrDropdownMenuBar aMenuBar) {
        SrDropdownMenu monitorMenu = new SrDropdownMenu(
                new EmptyAction(theMonitorName, false, false, SrLicenseTreePath.GENERAL_PATH));

        monitorMenu.addMenuItem(new CurrentAlarmsAction(theMonitorAlarmsName, ClientImageObject.DROPDOWN_MENU_CURRENT_ALARMS.getImageIcon()));
        // The storage traps item reuses the current alarms icon.
        monitorMenu.addMenuItem(new CurrentStorageTrapsAction(theMonitorStorageTrapsName, 
        		ClientImageObject.DROPDOWN_MENU_CURRENT_ALARMS.getImageIcon()));

        monitorMenu.addMenuItem(new SessionsStatisticsAction(myFrame, ClientImageObject.DROPDOWN_MENU_SESSION.getImageIcon()));

        monitorMenu.addMenuItem(new MirrorSyncAction(myFrame, ClientImageObject.DROPDOWN_MENU_MIRROR.getImageIcon()));

        monitorMenu.addMenuItem(new OfflineCopyAction(myFrame, ClientImageObject.DROPDOWN_MENU_OFFLINE_COPY.getImageIcon()));

        monitorMenu.addMenuItem(new OpenSnapshotsAction(myFrame, ClientImageObject.DROPDOWN_MENU_SNAPSHOT.getImageIcon()));

        monitorMenu.addMenuItem(new MonitorJournalsAction(myFrame, ClientImageObject.DROPDOWN_MENU_MONITOR_JOURNAL.getImageIcon()));

        aMenuBar.addMenu(monitorMenu);
    }

    /**
     * GDR menu; its header is tied to the GDR license path, unlike the configuration and monitor
     * headers, which use the general path.
     */
    private void createGDRMenu(SrDropdownMenuBar aMenuBar) {
        SrDropdownMenu gdrMenu = new SrDropdownMenu(
                new EmptyAction(theGDRName, false, false, SrLicenseTreePath.GDR_PATH));

        gdrMenu.addMenuItem(new CreatePairAction(myFrame, ClientImageObject.DROPDOWN_MENU_GDR_PAIR.getImageIcon()));

        gdrMenu.addMenuItem(new GDRReplicationAction(ClientImageObject.DROPDOWN_MENU_GDR_REPLICATION.getImageIcon()));

        gdrMenu.addMenuItem(new GDRMonitorAction(ClientImageObject.DROPDOWN_MENU_GDR_MONITOR.getImageIcon()));

        aMenuBar.addMenu(gdrMenu);
    }

    /**
     * Security menu, with its header tied to the volume license path; the identity item comes
     * before the access item.
     */
    private void createScurityMenu(SrDropdownMenuBar aMenuBar) {
        SrDropdownMenu securityMenu = new SrDropdownMenu(
                    new EmptyAction(theSecurityName, false, false, SrLicenseTreePath.VOLUME_PATH));
        securityMenu.addMenuItem(new OpenNewIdentityAction(myFrame,  ClientImageObject.DROPDOWN_MENU_IDENTITY.getImageIcon()));
        securityMenu.addMenuItem(new OpenGlobalACLAction(myFrame,ClientImageObject.DROPDOWN_MENU_ACL.getImageIcon()));
        aMenuBar.addMenu(securityMenu);
    }

    /**
     * Icon-free overload for callers that build the same New System submenu elsewhere in this
     * package; it passes a null icon to the full version.
     */
    static SrMenu createNewSystemMenu(SrMainTreePanel aMainTree, MainFrame aFrame) {
        return createNewSystemMenu(aMainTree, aFrame, null);
    }

    /**
     * Builds a submenu with three items: new site, new cluster and new vSwitch. Each item is
     * backed by an action taken from SrMainTreePanel.
     */
    static SrMenu createNewSystemMenu(SrMainTreePanel aMainTree, MainFrame aFrame, Icon aIcon) {

        SrMenu newItem = new SrMenu(new EmptyAction(theNewSystemName, true, false, SrLicenseTreePath.GENERAL_PATH));
        // The icon is stored as the header action's SMALL_ICON; the overload above stores null
        // here, leaving the header without an icon.
        newItem.getAction().putValue(Action.SMALL_ICON, aIcon);

        // NewSiteAction is an inner class of SrMainTreePanel, so it has to be created through the
        // given panel instance.
        SrClientAction newSiteAction = aMainTree.new NewSiteAction();
        SrMenuItem newSiteItem = new SrMenuItem(newSiteAction);
        newItem.add(newSiteItem);

        // The cluster action watches the frame's view of SiteNode selections, and it also receives
        // the frame itself.
        SrClientAction newClusterAction = new SrMainTreePanel.NewClusterAction(aFrame.getMainTreeView(
                SiteNode.class), aFrame);
        SrMenuItem newClusterItem = new SrMenuItem(newClusterAction);
        newItem.add(newClusterItem);

        // The vSwitch action watches the frame's view of VSwitchGroupNode selections.
        SrClientAction newVSwitchAction = new SrMainTreePanel.NewVswitchAction(aFrame.getMainTreeView(
                VSwitchGroupNode.class));
        newItem.add(new SrMenuItem(newVSwitchAction));

        return newItem;
    }

    /**
     * Opens the properties dialog of a vSwitch taken from the frame's VSwitchNode view.
     */
    static class NetworkingAction extends SrClientAction<VSwitchNode, Void> {

        private JFrame myFrame;

        public NetworkingAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        /**
         * The frame's view is cast to View<VSwitchNode>, and setName repeats the label so the
         * action is also identified by it.
         */
        public NetworkingAction(MainFrame aFrame, Icon aIcon) {
            super(theNetworkingName, aIcon, true, true, (View<VSwitchNode>) aFrame.getMainTreeView(VSwitchNode.class),
                    SrLicenseTreePath.GENERAL_PATH);
            this.setName(theNetworkingName);
            myFrame = aFrame;
        }

        /**
         * Uses only the first node of aArg, so the view must supply at least one node, or
         * iterator().next() throws NoSuchElementException. The returned CompleteFuture carries a
         * fixed tag string.
         */
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> aArg) {
            VSwitchPropertiesDialog dialog = new VSwitchPropertiesDialog(myFrame, aArg.iterator().next(),true);
            dialog.show();
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.openVSwitchProperties"));
        }

        /**
         * Enabled only when VSwitchManager.validateVswitchExists returns null; any message it
         * returns is passed on unchanged.
         */
        protected String derivedClientUpdateEnabled() {
            return VSwitchManager.getInstance().validateVswitchExists();
        }

    }

   
    /**
     * Launches the journal wizard. The action has no view, so the collection passed to
     * derivedActionPerformed is not used.
     */
    public static class CreateJournalAction extends SrClientAction<DRJournalRootNode, Void> {

        public CreateJournalAction() {
            this(null);
        }

        CreateJournalAction(Icon aIcon) {
            super(theCreateJournalName, aIcon, true, true, null, SrLicenseTreePath.GDR_PATH);

        }

        /**
         * The wizard is owned by the main frame from ClientLoader, not by a frame passed in, so
         * this action can be built without one.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRJournalRootNode> arg) {
        	
            SrJournalWizardFrame frm = new SrJournalWizardFrame(ClientLoader.getMainFrame());
            frm.runWizard();
            return Collections.emptyList();
        }

        /**
         * Checks run in a fixed order and the first failure wins: cluster validation, then at
         * least one site with a vSwitch, then a nonzero journal allowance, then no journal wizard
         * already open. For example, with two sites and no vSwitch on either, the no-sites message
         * is returned even when the allowed count is also zero.
         */
        protected String derivedClientUpdateEnabled() {

            String message = ClusterManager.getInstance().validateClustersInSystem();

            if (message != null) {
                return message;
            }

            SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
            boolean siteHasVSwitch = false;

            // Stops at the first site that contains a vSwitch; an empty site array leaves
            // siteHasVSwitch false.
            for (SiteNode site : sites) {
                if (site.containsVSwitches()) {
                    siteHasVSwitch = true;
                    break;
                }
            }
            
            // Without any vSwitch there is nothing a journal could be created for, so this message
            // is returned before the allowance check.
            if (!siteHasVSwitch) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NO_JOURNAL_CREATION_NO_SITES_CONFIGURED);
            }
            else if (VolumeManager.getInstance().getJournalCreateAllowedCount() == 0) {
            			// no journal can be created any more
            				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NO_JOURNAL_CREATION_EVERY_VSWITCH_HAS_A_JOURNAL);
            		
            }
   
            else if (SrWizardFrame.isAlreadyRunningWizard(SrJournalWizardFrame.class)) {
                // Blocks a second wizard of the same class while one is already running.
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NO_JOURNAL_CREATION_WIZARD_IS_ALREADY_OPENED);
            }
            return null;
        }
    }

    /**
     * Launches the migrate volume wizard for the currently selected cluster.
     */
    static class CloneAction extends SrClientAction<ClusterNode, Void> {

        CloneAction() {
            this(null);
        }

        CloneAction(Icon aIcon) {
            // An empty constant view of ClusterNode is used, so the target cluster comes from
            // getSelectedCluster, not from the collection passed in.
            super(theCloneName, aIcon, true, true, ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH);
        }

        /**
         * getSelectedCluster may return null, and that null is passed on to the wizard as is.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {

            SrMigrateVolumeWizardFrame frm = new SrMigrateVolumeWizardFrame(ClientLoader.getMainFrame(),
                    getSelectedCluster(), null, false);
            frm.runWizard();
            return Collections.emptyList();
        }

        /**
         * The check for a wizard that is already open comes first, so it is reported even when no
         * cluster exists.
         */
        protected String derivedClientUpdateEnabled() {
            if (SrWizardFrame.isAlreadyRunningWizard(SrMigrateVolumeWizardFrame.class)) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NO_MIGRATE_WIZARD_IS_ALREADY_OPENED);
            }

            return ClusterManager.getInstance().validateClustersInSystem();
        }

    }

    /**
     * Opens the new volume window for the selected cluster.
     */
    static class CreateVolumeAction extends SrClientAction<ClusterNode, Void> {

        public CreateVolumeAction() {
            this(null);
        }

        public CreateVolumeAction(Icon aIcon) {
            // Besides the empty ClusterNode view and the volume license path, this constructor
            // passes two extra flags, both true.
            super(theCreateVolumeName, aIcon, true, true, ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH, true, true);
        }

        /**
         * The window is opened through invokeLater, so the cluster is resolved when the runnable
         * runs, not when the item was clicked.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> arg) {
            
        	SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    NewVolumeWindow.show(ClientLoader.getMainFrame(), getSelectedCluster());
                }
            });
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            
            String msg = null;
            // Both return paths give the cluster validation result, so a null from ClusterManager
            // means enabled.
            msg = ClusterManager.getInstance().validateClustersInSystem();
            if (msg != null) {
                return msg;
            }
            return msg;
        }
    }

    /**
     * Starts an external storage management program at most once at a time. The process and view
     * are static, so every instance sees the same running state.
     */
    static class ConfigureRaidAction extends SrClientAction<Void, Void> {

        /**
         * Set when the program starts and reset to null on the event thread after it exits;
         * derivedClientUpdateEnabled reads it to report that the program is already running.
         */
        private static Process theProcess = null;
        /**
         * Resolved once at class initialization; separators in the configured location are
         * normalized by LogParameterMgr before use.
         */
        private static String theConfigureRaidLocation = LogParameterMgr.getInstance().replaceFileSeparator(ClientLoader.getRaidConfigurationLocation());
        private static String theConfigureRaidFile = ClientLoader.getRaidConfigurationFile();
        
        /**
         * Shared view passed to every instance, through which the process start and exit are
         * announced.
         */
        private static ProcessExistsView theView = new ProcessExistsView();                
        public ConfigureRaidAction(Icon aIcon) {
            // The two false flags here differ from the true, true used by the cluster actions. The
            // view is the shared ProcessExistsView.
            super(theConfigureRaidName, aIcon, false, false, theView, SrLicenseTreePath.GENERAL_PATH, true, false);            
        }

        /**
         * When no process is tracked, the program is started in its own directory, and a
         * daemon-like wait thread is started to track its exit. In both cases processStateChanged
         * is fired afterwards, so listening actions re-check and turn disabled while the process
         * runs.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            try {
                if (theProcess == null) {                    
                    // The command is the configured location and file name joined by the file separator.
                    ProcessBuilder procBuilder = new ProcessBuilder(theConfigureRaidLocation + File.separator + theConfigureRaidFile);
                    // The working directory is the configured location, so the program can resolve
                    // relative paths against it.
                    procBuilder.directory(new File(theConfigureRaidLocation));
                    // Standard error is merged into standard output and both are discarded, so the
                    // child never blocks on a full pipe.
                    procBuilder.redirectErrorStream(true);
                    procBuilder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
                    theProcess = procBuilder.start();
                    Thread waitForTermination = new Thread(new Runnable() {
                        public void run() {
                            try {
                                // This guard covers the case where the field has already been
                                // cleared when the thread runs.
                                if (theProcess != null) {
                                    theProcess.waitFor();
                                }
                            }
                            catch (InterruptedException exp) {
                                // An interruption is logged, and the thread still goes on to clear
                                // the process state.
                                theLogger.error(SrLogCategories.ERROR, exp, "The configureRaidWaitThread has been interrupted.");
                            }

                            // Clearing the field and firing the update on the event thread keeps
                            // these changes ordered with the enabled checks done there.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {                                	
                                    theProcess = null;
                                    ((ProcessExistsView) myView).processStateChanged();                                    
                                }

                            });
                        }

                    }, "ConfigureRaidWaitThread");
                    // The thread is named ConfigureRaidWaitThread, so it can be recognized in
                    // thread dumps.
                    waitForTermination.start();
                }
                ((ProcessExistsView) myView).processStateChanged();
                
            }
            catch (IOException e) {
                // A failed start leaves theProcess null, so the item stays enabled for another
                // try.
                SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),"Failed to find the Storage Management Application");
            }
            return Collections.emptyList();
        }

        /**
         * A running process is reported first; otherwise the result depends on
         * ClusterManager.validateVStorExists.
         */
        protected String derivedClientUpdateEnabled() {

            if (theProcess != null) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.STORAGE_MANAGEMENT_IS_ALREADY_RUNNING);
            }

            return ClusterManager.getInstance().validateVStorExists();
        }

        /**
         * Visibility mirrors the enabled check, so the item is hidden while the program runs or
         * while the vStor validation returns a message.
         */
        protected boolean shouldClientActionBeVisible() {
            return derivedClientUpdateEnabled() == null;
        }

        /**
         * View that always yields one null element and lets actions register for update events,
         * which processStateChanged fires.
         */
        private static class ProcessExistsView implements View<java.lang.Void> {

            /**
             * Holds the actions registered through addListener, for processStateChanged to notify.
             */
            private SrEventListenerManager myListeners = new SrEventListenerManager();

            public ProcessExistsView() {
            }

            /**
             * A new list is built on each call, holding exactly one null, so the action always
             * receives a one-element collection.
             */
            public Collection<java.lang.Void> getValue() {
                ArrayList<java.lang.Void> retVal = new ArrayList<java.lang.Void>();
                retVal.add(null);
                return retVal;
            }

            public void addListener(SrAction<java.lang.Void, ?> aAction) {
                myListeners.add(aAction);
            }

            public void removeListener(SrAction<java.lang.Void, ?> aAction) {
                myListeners.remove(aAction);
            }

            public void processStateChanged() {
                // Sends SrAction.theUpdateInformer to every registered action, prompting each to
                // re-evaluate its state.
                myListeners.fireEvent(SrAction.class, null, SrAction.theUpdateInformer);
            }
        }
    }

    /**
     * Opens the advanced volume operation frame in creation mode for the selected cluster. No menu
     * built in this class adds it.
     */
    static class CreateVolumeAdvancedAction extends SrClientAction<ClusterNode, Void> {

        public CreateVolumeAdvancedAction() {
            this(null);
        }

        public CreateVolumeAdvancedAction(Icon aIcon) {
            super(theCreateVolumeAdvancedName, aIcon, true, true, ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH, true, true);
        }

        /**
         * The frame receives a null volume together with a VolumeCreationHandler bound to the
         * cluster resolved when the runnable runs.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> arg) {
            
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	VolumeOperationFramePool.getInstance().openVolumeOperationFrame((VolumeTreeNode) null,
                        new VolumeCreationHandler(getSelectedCluster()));
                    
                }
                
            });
            return Collections.emptyList();
        }

        /**
         * Reads the first value from the view; a non-null cluster must pass
         * validateCreateVirtualizationOnCluster before the system-wide cluster check runs, while a
         * null value skips straight to that check.
         */
        protected String derivedClientUpdateEnabled() {
            String msg = null;
            
            ClusterNode cluster = myView.getValue().iterator().next();
            if (cluster != null) {
                msg = ClusterManager.validateCreateVirtualizationOnCluster(cluster);
                if (msg != null) {
                    return msg;
                }
            }
            
            msg = ClusterManager.getInstance().validateClustersInSystem();
            if (msg != null) {
                return msg;
            }
            
            return msg;
        }

    }

    /**
     * Shows the main frame's current alarms dialog; the label comes from the caller and there is
     * no view.
     */
    static class CurrentAlarmsAction extends SrClientAction<Void, Void> {

        CurrentAlarmsAction(String aName) {
            this(aName, null);
        }

        CurrentAlarmsAction(String aName, Icon aIcon) {
            super(aName, aIcon, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The dialog is owned and shown by the main frame, not by this action.
            ClientLoader.getMainFrame().showCurrentAlarmsDialog();
            return Collections.emptyList();
        }

        /**
         * Always enabled, because null is returned unconditionally.
         */
        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }
  
    /**
     * Shows the main frame's current storage traps dialog, with the label given by the caller.
     */
    static class CurrentStorageTrapsAction extends SrClientAction<Void, Void> {

        CurrentStorageTrapsAction(String aName) {
            this(aName, null);
        }

        CurrentStorageTrapsAction(String aName, Icon aIcon) {
            super(aName, aIcon, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            ClientLoader.getMainFrame().showCurrentStorageTrapsDialog();
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }

    /**
     * Opens the alarm history dialog and reuses one dialog for every instance of this action.
     */
    static class HistoryAlarmsAction extends SrClientAction<Void, Void> {

        /**
         * Static, so the dialog is created once and kept for later use.
         */
        private static HistoryAlarmsDialog theHistoryAlarmsDialog;

        public HistoryAlarmsAction(String aName) {
            this(aName, null);
        }

        public HistoryAlarmsAction(String aName, Icon aIcon) {
            super(aName, aIcon, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The first call creates and shows the dialog. Later calls reinitialize the same
            // dialog, make it visible, request focus and refresh its buttons.
            if (theHistoryAlarmsDialog == null) {
                theHistoryAlarmsDialog = new HistoryAlarmsDialog(ClientLoader.getMainFrame());
                theHistoryAlarmsDialog.show();
            }
            else {
                theHistoryAlarmsDialog.initialize();
                theHistoryAlarmsDialog.setVisible(true);
                theHistoryAlarmsDialog.requestFocus();
                theHistoryAlarmsDialog.setButtonsEnable();
            }
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Opens a new alarm notification configuration dialog on each call.
     */
    static class AlarmsNotificationSetupAction extends SrClientAction<Void, Void> {

        AlarmsNotificationSetupAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            new AlarmNotificationConfigurationDialog(ClientLoader.getMainFrame()).show();
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Opens a new email parameters dialog on each call.
     */
    static class AlarmsNotificationEmailParamsAction extends SrClientAction<Void, Void> {

        AlarmsNotificationEmailParamsAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            new EmailParametersConfigDialog(ClientLoader.getMainFrame()).show();
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Shows the iSCSI session statistics for the selected cluster; the action is tied to the iSCSI
     * license path.
     */
    static class SessionsStatisticsAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        SessionsStatisticsAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        SessionsStatisticsAction(MainFrame aFrame, Icon aIcon) {
            super(theMonitorSessionsName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.ISCSI_PATH);
            myFrame = aFrame;
        }

        /**
         * getSelectedCluster may return null, and the dialog receives it as is. The returned
         * CompleteFuture carries a fixed tag string.
         */
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            ISCSISessionsStatisticsDialog iscsiSessionsStatisticsDialog = new ISCSISessionsStatisticsDialog(myFrame,
                    getSelectedCluster());
            iscsiSessionsStatisticsDialog.show();
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.SessionsStatisticsAction"));

        }

        /**
         * Enabled whenever the system-wide cluster validation returns null.
         */
        protected String derivedClientUpdateEnabled() {
            return ClusterManager.getInstance().validateClustersInSystem();
        }

    }

    /**
     * Shows the mirror sync dialog obtained from MirrorSyncOperationDialog.getInstance for the
     * frame and the selected cluster.
     */
    static class MirrorSyncAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        MirrorSyncAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        MirrorSyncAction(MainFrame aFrame, Icon aIcon) {
            super(theMonitorMirrorsName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH);
            myFrame = aFrame;
        }

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            MirrorSyncOperationDialog.getInstance(myFrame, getSelectedCluster()).show();
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.MirrorSyncAction"));
        }

        protected String derivedClientUpdateEnabled() {
            return ClusterManager.getInstance().validateClustersInSystem();
        }
    }

    /**
     * Shows the offline copy dialog obtained from OfflineCopyOperationDialog.getInstance for the
     * frame and the selected cluster.
     */
    static class OfflineCopyAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        OfflineCopyAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        OfflineCopyAction(MainFrame aFrame, Icon aIcon) {
            super(theMonitorOfflineCopyName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH);
            myFrame = aFrame;
        }

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            OfflineCopyOperationDialog.getInstance(myFrame, getSelectedCluster()).show();
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.OfflineCopyAction"));
        }

        protected String derivedClientUpdateEnabled() {
            return ClusterManager.getInstance().validateClustersInSystem();
        }
    }

    /**
     * Shows the snapshots dialog that SnapshotsVolumesDialogPool supplies for the frame and the
     * selected cluster.
     */
    static class OpenSnapshotsAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        OpenSnapshotsAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        OpenSnapshotsAction(MainFrame aFrame, Icon aIcon) {
            super(theMonitorSnapshotsName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH);
            myFrame = aFrame;
        }

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            SnapshotVolumesDialog snapshotsVolumeDialog = SnapshotsVolumesDialogPool.getInstance().getSnapshotsVolumeDialog(myFrame,
                    getSelectedCluster());
            snapshotsVolumeDialog.show();
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.OfflineCopyAction"));
        }

        protected String derivedClientUpdateEnabled() {
            return ClusterManager.getInstance().validateClustersInSystem();
        }
    }

    /**
     * Moves the main tree selection to the journal root node, with no dialog involved.
     */
    static class MonitorJournalsAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        MonitorJournalsAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        MonitorJournalsAction(MainFrame aFrame, Icon aIcon) {
            super(theMonitorJournalName, aIcon, true, true, null, SrLicenseTreePath.VOLUME_PATH);
            myFrame = aFrame;
        }

        /**
         * Searches the DR root's subtree for the DRJournalRootNode and asks the frame to select
         * it; the result is cast to SrTreeNode.
         */
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            DRRootTreeNode drRootNode = SrMainTreeModel.getInstance().getDRRootNode();
            myFrame.selectTreeNode((SrTreeNode)drRootNode.findNodeInSubTree(DRJournalRootNode.class));
            return Collections.singleton(new CompleteFuture("MainFrameDropdownToolBar.MonitorJournalsAction"));
        }

        /**
         * Always enabled, because null is returned unconditionally.
         */
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }
    
    /**
     * Runs the pair creation wizard owned by the given frame; it is public, so code outside this
     * package can reuse it.
     */
    public static class CreatePairAction extends SrClientAction<Void, Void> {

        private MainFrame myFrame;

        public CreatePairAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        CreatePairAction(MainFrame aFrame, Icon aIcon) {
            super(theGDRCreatePairName, aIcon, true, true, null, SrLicenseTreePath.GDR_PATH);
            myFrame = aFrame;
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            SrPairWizardFrame frm = new SrPairWizardFrame(myFrame);
            frm.runWizard();
            return Collections.emptyList();
        }

        /**
         * Whether a pair can be created is decided entirely by PairWizardValidations.
         */
        protected String derivedClientUpdateEnabled() {
            return PairWizardValidations.validateCanCreatePair();
        }
    }
    
    /**
     * Opens the dialog that selects DR elements and starts their replication.
     */
    static class GDRReplicationAction extends SrClientAction<Void, Void> {

        GDRReplicationAction() {
            this(null);
        }

        GDRReplicationAction(Icon aIcon) {
            super(theGDRStartReplicationName, aIcon, true, true, null, SrLicenseTreePath.GDR_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The dialog is created and shown later on the event thread, and it gets no owner
            // frame.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    SrSelectAndStartReplicateDialog dlg = new SrSelectAndStartReplicateDialog();
                    dlg.setVisible(true);
                }
            });
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            // PRE1: there is at least one DR element (gdr, log gdr, pair)
            // PRE2: there is at least one DR element that is relevant for replication (replication can be triggered)
            
            // pre1
            SiteNode[] systemSites = SystemRootNode.getInstance().getSiteNodes();
            // Consistency groups come from the table model as a whole, while sync pairs are
            // gathered per site below.
            ExtendedElementNode[] cgs = SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes();
            ArrayList<DRSyncPairNode> syncPairs = new ArrayList<DRSyncPairNode>();

            // Collects the sync pairs that are primary on each site. For example, with two sites
            // where one has a primary pair and there are no groups, the first check passes.
            for (SiteNode site : systemSites) {
                     syncPairs.addAll(SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(site));
            }
            // The no-elements message is returned only when both the group array and the pair list
            // are empty.
            if (cgs.length == 0 && syncPairs.size()==0) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_DR_ELEMENTS);
            }
            // pre2
            boolean isAnyGDRElementForReplication = false;
            // The scan stops at the first site that has elements ready for replication; if no site
            // has any, the second message is returned.
            for (SiteNode site : systemSites) {
                SrTreeNode[] drElementForReplication = DRManager.getInstance().getElementsForReplicate(site);
                if (drElementForReplication.length > 0) {
                    isAnyGDRElementForReplication = true;
                    break;
                }
            }
            if (!isAnyGDRElementForReplication) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.SYSTEM_NO_DR_ELEMENTS_CAN_REPLICATE);
            }
            return null;
        }

    }

    /**
     * Selects the DR root node in the main tree.
     */
    static class GDRMonitorAction extends SrClientAction<Void, Void> {

        GDRMonitorAction() {
            this(null);
        }

        GDRMonitorAction(Icon aIcon) {
            super(theGDRMonitorName, aIcon, true, true, null, SrLicenseTreePath.GDR_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            ClientLoader.getMainFrame().selectTreeNode(SrMainTreeModel.getInstance().getDRRootNode());
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Opens the global access control dialog for the selected cluster.
     */
    static class OpenGlobalACLAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        public OpenGlobalACLAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        public OpenGlobalACLAction(MainFrame aFrame, Icon aIcon) {
            // Like the other security action, it passes true and false as its two trailing flags.
            super(theSecurityAccessName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH, true, false);
            myFrame = aFrame;
        }

        /**
         * The dialog is shown at once, unlike OpenNewIdentityAction, which defers to the event
         * thread.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            AclGlobalDialog aclDialog = new AclGlobalDialog(myFrame, getSelectedCluster());
            aclDialog.show();
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return ClusterManager.getInstance().validateClustersInSystem();
        }
    }

    /**
     * Opens the new identity dialog for the selected cluster.
     */
    static class OpenNewIdentityAction extends SrClientAction<ClusterNode, Void> {

        private MainFrame myFrame;

        public OpenNewIdentityAction(MainFrame aFrame) {
            this(aFrame, null);
        }

        public OpenNewIdentityAction(MainFrame aFrame, Icon aIcon) {
            super(theSecurityNewHostName, aIcon, true, true, (View<ClusterNode>) ConstantView.getEmptyView(ClusterNode.class),
                    SrLicenseTreePath.VOLUME_PATH, true, false);
            myFrame = aFrame;
        }

        /**
         * The dialog is built inside invokeLater, so both the frame and the cluster are read when
         * the runnable runs.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> arg) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    NewIdentityDialog identityDialog = new NewIdentityDialog(myFrame, getSelectedCluster());
                    identityDialog.show();
                }
            });
            return Collections.emptyList();
        }

        /**
         * Returns the cluster validation message, or null when it passes.
         */
        protected String derivedClientUpdateEnabled() {
            String msg = ClusterManager.getInstance().validateClustersInSystem();

            if (msg != null) {
                return msg;
            }
            return null;
        }
    }

    /**
     * Builds the users dialog later on the event thread; the label comes from the caller and no
     * menu in this class adds it.
     */
    static class UsersAction extends SrClientAction<Void, Void> {

        UsersAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Only the constructor is called; nothing here calls show or setVisible on the
                    // dialog.
                    new UsersDialog(ClientLoader.getMainFrame());
                }
            });
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }

    /**
     * Builds the change password dialog later on the event thread; as with the users action, only
     * its constructor is called.
     */
    static class PasswordAction extends SrClientAction<Void, Void> {

        PasswordAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    new ChangePasswordDialog(ClientLoader.getMainFrame());
                }
            });
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }

    /**
     * Starts a file transfer to the host through the static MainFrame.transferFileToHost.
     */
    static class ImportAction extends SrClientAction<Void, Void> {

        ImportAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            ClientLoader.getMainFrame();
            MainFrame.transferFileToHost();
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;

        }
    }

    /**
     * Opens the log parameter dialog on the event thread, editing the shared LogParameterMgr
     * instance.
     */
    static class LogAction extends SrClientAction<Void, Void> {

        LogAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    LogParameterConfigDialog dialog = new LogParameterConfigDialog(ClientLoader.getMainFrame(),
                            LogParameterMgr.getInstance());
                    dialog.show();
                }

            });
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }

    /**
     * Shows the about dialog, placing the version text by the position, colour and font read from
     * the UI bundle on each call.
     */
    static class AboutDialogAction extends SrClientAction<Void, Void> {

        AboutDialogAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The coordinates are trimmed before parsing, so " 120 " gives 120. A non-numeric
            // value throws NumberFormatException out of this method before the dialog is built.
            int versionX = Integer.parseInt(ClientLoader.UI_BUNDLE.getString(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_X).trim());
            int versionY = Integer.parseInt(ClientLoader.UI_BUNDLE.getString(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_Y).trim());
            Color colorVersion = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_COLOR);
            Font fontVersion = ClientLoader.UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_FONT);

            // Version and product name come from ClientLoader constants, and the image from
            // ClientImageObject.ABOUT.
            AboutDialog about = new AboutDialog(ClientLoader.getMainFrame(), ClientLoader.VERSION, ClientLoader.PRODUCT_NAME,
                    ClientImageObject.ABOUT.getImageIcon(), versionX, versionY, colorVersion, fontVersion);
            about.setVisible(true);
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }

    }
    
    /**
     * This class handles the 'Export Topology' action 
     *
     */
    static class ExportTopologyAction extends SrClientAction<Void, Void> {

		/**
		 * Serialization version constant, kept fixed.
		 */
		private static final long serialVersionUID = 1L;

		ExportTopologyAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        /**
         * Writes the topology XML to a path built from the configured directory and file name,
         * joined by the platform file separator.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            ExportTopology expTP = new ExportTopology();
            try {
                
            	String destFileAndPath = LogParameterMgr.getInstance().getClientExportTopologyXMLDirectory() + System.getProperties().getProperty("file.separator") + LogParameterMgr.getInstance().getClientExportTopologyXMLFileName();
                
                File f = new File(destFileAndPath);
                // An existing file is overwritten only after confirmation. Any answer other than
                // YES cancels the export.
                if (f.exists()) {
                    int choice = SrOptionPaneUtil.showYesNoConfirmDialog(null,
                            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXPORT_TOPOLOGY_OVERWRITE_WARNING_MSG),
                            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_TOPOLOGY));
                    if (choice != JOptionPane.YES_OPTION) {
                        return Collections.emptyList();
                    }
                }

                // Any JAXBException from the export is logged and reported as a general error
                // dialog; other exceptions are not caught here.
                expTP.exportToXML(destFileAndPath);
            }
            catch (JAXBException e) {
            	theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
                SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_EXPORT_TOPOLOGY_GENERAL_ERROR));                
            }
            
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }
    
    /**
     * This class handles the 'View Topology' action 
     *
     */
    static class ViewTopologyAction extends SrClientAction<Void, Void> {

		/**
		 * Serialization version constant, kept fixed.
		 */
		private static final long serialVersionUID = 1L;

		ViewTopologyAction(String aName) {
            super(aName, null, false, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        /**
         * Turns the previously exported topology XML into HTML and shows it in a dialog. A missing
         * XML file stops the method with an error message before any transform runs.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
        	try {
        		// Uses the same directory, separator and file name as ExportTopologyAction, so
        		// viewing reads exactly what export wrote.
        		String xmlFileAndPath = LogParameterMgr.getInstance().getClientExportTopologyXMLDirectory() + System.getProperties().getProperty("file.separator") + LogParameterMgr.getInstance().getClientExportTopologyXMLFileName();
                File f = new File(xmlFileAndPath);
                
                if (!f.exists()) {
                	 SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_EXPORT_TOPOLOGY_IS_MISSING_ERROR));
                	return Collections.emptyList();
                }
                
        		ExportTopology expTP = new ExportTopology();
				// The stylesheet location is logged before the transform, so a wrong path can be
				// seen in the log.
				String xslLoc = LogParameterMgr.getInstance().getClientExportTopologyXSLFile();
				theLogger.info(SrLogCategories.INFORMATIVE,"The transform is on the following dir: ", xslLoc);
				String htmlFileAndPath = expTP.transformXML2HTML(xmlFileAndPath, xslLoc); 
				TopologyViewDialog viewDialog= new TopologyViewDialog(ClientLoader.getMainFrame());
				viewDialog.loadPage("file:///"+htmlFileAndPath);
			} catch (IOException e) {
				// All three handlers show the same general view error and then log the exception;
				// the last one catches whatever the first two do not.
				SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(), ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_VIEW_TOPOLOGY_GENERAL_ERROR));
				theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
			} catch (TransformerException e) {
				SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(), ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_VIEW_TOPOLOGY_GENERAL_ERROR));
				theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
			}
			catch (Exception e) {
			 SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(), ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_VIEW_TOPOLOGY_GENERAL_ERROR));                
             theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
         }
            
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Shared by the cluster actions: returns the current cluster only when VSwitchManager finds a
     * connected vSwitch for it (a null result). In every other case, including no current cluster,
     * it returns null, and callers pass that null on.
     */
    private static ClusterNode getSelectedCluster() {
        ClusterNode cluster = SystemRootNode.getInstance().getCurrentClusterNode();
        if (cluster != null) {
            if (VSwitchManager.getInstance().validateConnectedVswitchExists(cluster) == null) {
                return cluster;
            }
        }

        return null;
    }
}
