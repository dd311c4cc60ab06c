/*
 * Serves as the client's main window. The constructor reads storage, RAID, QoS, snapshot, identity
 * and policy data from the server, builds the view panels, the tree, the alarms panel and the
 * toolbars, and registers the frame for tree-selection, cluster, vSwitch, system and
 * communication-error events. Selecting a tree node swaps one view panel into rightPanel through
 * switchToPanel, which applies license enable and visible rules to the panel's subtree and updates
 * the painted title. Each cluster has a discovery flag that blocks most view switches while it is
 * set. A one-shot timer, re-armed by every event for a discovering cluster, forces the flag off
 * and refreshes everything if events stop for a minute. The refresh paths clear per-cluster state
 * with clearAll and then re-read it from the server, and the exit action notifies registered
 * MainFrameListeners.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationErrorEvent;
import com.talbenor.nms.client.comm.CommunicationErrorListener;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.comm.CommunicationListener;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.alarm.AlarmsConfigurationTableModelCollection;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.alarm.SrLimitedAlarmsTableModel;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.identity.IdentitiesTableModelCollection;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.NexsanManagedRaidNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.srv.isns.ISNSServerManager;
import com.talbenor.nms.client.data.srv.isns.ISNSServersTableModelCollection;
import com.talbenor.nms.client.data.srv.radius.RadiusServerManager;
import com.talbenor.nms.client.data.srv.radius.RadiusServersTableModelCollection;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.StorageTableModelCollection;
import com.talbenor.nms.client.data.storage.traps.StorageNotificationManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.TargetTableModelCollection;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.data.volume.ExposedVolumesManager;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.UnExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncOperationNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncTableModelCollection;
import com.talbenor.nms.client.data.volume.copy.OfflineCopyTableModelCollection;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.MainTreeEvent;
import com.talbenor.nms.client.event.MainTreeListener;
import com.talbenor.nms.client.event.SystemEvent;
import com.talbenor.nms.client.event.SystemListener;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.AlarmsListener;
import com.talbenor.nms.client.event.alarm.AlarmsManagerListener;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.cluster.ClusterListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.acl.dialogs.AclGlobalDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.target.TargetActions;
import com.talbenor.nms.client.gui.actions.volume.VolumeActions;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.client.gui.alarm.dialogs.AlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.CurrentAlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialogsPool;
import com.talbenor.nms.client.gui.cluster.ClusterViewPanel;
import com.talbenor.nms.client.gui.components.SrLicensedComponent;
import com.talbenor.nms.client.gui.dr.CGPairDetailsView;
import com.talbenor.nms.client.gui.dr.ConsistencyGroupsViewPanel;
import com.talbenor.nms.client.gui.dr.JournalsViewPanel;
import com.talbenor.nms.client.gui.dr.MainCGViewPanel;
import com.talbenor.nms.client.gui.dr.PairDetailsViewPanel;
import com.talbenor.nms.client.gui.dr.SrPairDetailsTablePanel;
import com.talbenor.nms.client.gui.site.SiteViewPanel;
import com.talbenor.nms.client.gui.storage.DiskGraphicViewPanel;
import com.talbenor.nms.client.gui.storage.StorageViewPanel;
import com.talbenor.nms.client.gui.storage.trap.dialog.StorageTrapsDialog;
import com.talbenor.nms.client.gui.target.TargetViewPanel;
import com.talbenor.nms.client.gui.volume.ExposedVolumesViewPanel;
import com.talbenor.nms.client.gui.volume.UnExposedVolumesViewPanel;
import com.talbenor.nms.client.gui.volume.VolumeOperationFramePool;
import com.talbenor.nms.client.gui.volume.VolumesViewPanel;
import com.talbenor.nms.client.gui.volume.copy.dialogs.CopyOperationDialog;
import com.talbenor.nms.client.gui.volume.copy.dialogs.MirrorSyncOperationDialog;
import com.talbenor.nms.client.gui.volume.copy.dialogs.OfflineCopyOperationDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotVolumesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotsVolumesDialogPool;
import com.talbenor.nms.client.gui.vswitch.VSwitchViewPanel;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.FrameView;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPanelTitle;
import com.talbenor.swing.SrSplitPane;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.ToolBarListener;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import org.jvnet.substance.SubstanceLookAndFeel;

/**
 * This is the main frame of the client application.
 * It contains:
 * 1. The main menu bar.
 * 2. Two main panels the Main Tree and the Right View panel.
 * 3. The Alarms panel at the bottom .
 * 4. A status panel at the bottom - for general status messages.
 */
public class MainFrame extends FrameView implements MainTreeListener, SystemListener, ClusterListener, VSwitchListener, CommunicationErrorListener, ToolBarListener

{
    /**
     * Static so the static nested ExportAction can log through it as well as the frame.
     */
    private static SrLogger theLogger =
        SrLogger.getLogger();

    /**
     * Window title made from the product and vendor names in ClientLoader; initComponents applies
     * it.
     */
    private static final String TITLE =
        ClientLoader.PRODUCT_NAME + " - " + ClientLoader.VENDOR_NAME +
        " Management Station ";


    /**
     * Holds the MainFrameListeners. The only event fired through it is the exit event, sent by
     * ExitAction with exitMainFrameInformer.
     */
    private  SrEventListenerManager                    m_listeners          = new SrEventListenerManager();
    /**
     * DR pair details view. Its current table is cast to SrPairDetailsTablePanel by the select
     * methods, and setSelectionInAllTables toggles its row selection.
     */
    private PairDetailsViewPanel m_pairsViewPanel;
    /**
     * DR consistency-group view. Its group table and its pair-details table may be null, and
     * setSelectionInAllTables checks both.
     */
    private MainCGViewPanel      			m_consistencyGroupsViewPanel;
    /**
     * DR journals view. refreshView reads it again for each cluster and clearAll empties it for
     * each cluster.
     */
    private JournalsViewPanel         m_journalsViewPanel;

    //View Panels
    private SiteViewPanel               mySiteViewPanel = new SiteViewPanel();
    /**
     * Panel shown for the root node, for the cluster selection, and whenever discovery of the
     * current cluster starts.
     */
    private ClusterViewPanel            clusterViewPanel = new ClusterViewPanel();

    /**
     * Created as an ExposedVolumesViewPanel in the constructor, because that class needs this
     * frame.
     */
    private VolumesViewPanel            exposedVolumesViewPanel;
    /**
     * Created as an UnExposedVolumesViewPanel; showUnExposedVolumesView casts it back to reach its
     * volume tree.
     */
    private VolumesViewPanel            unExposedVolumesViewPanel;
    private StorageViewPanel            storageViewPanel;
    /**
     * URL of the RAID node selected last, passed to the storage panel's embedded management view.
     */
    private String                      myNexsanViewPanelUrl = null;
    private IdentitiesViewPanel         identitiesViewPanel;
    private TargetViewPanel             targetViewPanel;
    private VSwitchViewPanel            vSwitchViewPanel = new VSwitchViewPanel();
    /**
     * The single container for the current view. switchToPanel replaces its only child, and the
     * BorderLayout lets that child fill the whole area.
     */
    private SrPanel						rightPanel = new SrPanel(new BorderLayout());

    /**
     * Built in the constructor before the panels and actions that take it. init registers the
     * frame on it as a MainTreeListener.
     */
    private SrMainTreePanel             mainTreePanel;

    /**
     * closeAllGeneralWindows disposes it and resets it to null, so any later use must create it
     * again.
     */
    private AclGlobalDialog             aclDialog = null;

    /**
     * Created inside createAlarmsPanel. It keeps its own count text current by listening to
     * AlarmsManager.
     */
    private AlarmsLabel                 alarmsTitleLabel;

    /**
     * Delay of the forced-discovery timer: 60 * 1000 = 60000 ms. It is used both as the timer's
     * delay and as its initial delay.
     */
    private final int                   FORCE_DISCOVERY_TIME = 60 * 1000; //    1 minute in milisecond.

    /**
     * Width in pixels of the empty right-hand border around the vertical split pane.
     */
    public static final int BORDER_WIDTH = 5;

     /**
      * A Swing timer, so ForceDiscoveryTask runs on the event-dispatch thread. It is created
      * stopped; EventTimer.discoverStarted and restartTimer start it.
      */
     private Timer timer = new Timer(FORCE_DISCOVERY_TIME, new ForceDiscoveryTask());

    /**
     * Created once in the constructor and kept hidden. closeAllGeneralWindows disposes it, and
     * showCurrentAlarmsDialog shows the same instance again with setVisible(true).
     */
    private CurrentAlarmsDialog             currAlarmsDialog;
    /**
     * Kept for the frame's lifetime like currAlarmsDialog. showCurrentStorageTrapsDialog shows it,
     * unless the notification manager failed to initialize.
     */
    private StorageTrapsDialog              myCurrStorageTrapsDialog;
    /**
     * Adapter that SrEventListenerManager.fireEvent calls once for each registered listener. It
     * turns the generic event into an exitMainFrame call.
     */
    SrEventListenerManager.Informer<MainFrameListener, MainFrameEvent> exitMainFrameInformer = new SrEventListenerManager.Informer<MainFrameListener, MainFrameEvent>()
    {
      public void inform(MainFrameListener listener, MainFrameEvent event)
      {
        listener.exitMainFrame(event);
      }
    };
    /**
     * Starts true. discoverStarted sets it false and systemDiscoveryCompleted sets it true again.
     * At its end, refreshView(ClusterNode) uses it to choose between the discovering status text
     * and the ready text.
     */
    private boolean isSystemDiscoveryCompleted = true;

    /**
     * Text painted centered by myTitlePanel. Only setViewTitle changes it, and that method rejects
     * null, so painting never measures a null string.
     */
    private String myMainViewTitleText = "";
    /**
     * Custom-painted title strip next to the logo. initComponents creates it, and it must exist
     * before setViewTitle is first called.
     */
    private JPanel					myTitlePanel;

    /**
     * Creates new form SrMainFrame
     */
    public MainFrame(boolean applet, boolean refreshMode) throws RemoteException {
        // Order matters in this constructor. Server data is read before the panels that show it
        // are built. mainTreePanel is created before targetViewPanel, which receives it.
        // initComponents must run before init, because init reaches setViewTitle, which repaints
        // myTitlePanel.
        super(false);

		// Registered first, so the frame receives systemDiscoveryCompleted and can reset
		// isSystemDiscoveryCompleted.
		CommunicationEventService.getInstance().addSystemListener(this);

        //Init Data Objects
        StorageManager.getInstance().readAllStorageDataFromServer();
        // The RAID, QoS and, below, snapshot-scheduler data are read before the volume and storage
        // panels are constructed.
        AttachedRaidManager.getInstance().readDataFromServer();
        TargetQosGroupsManager.getInstance().readDataFromServer();
        exposedVolumesViewPanel = new ExposedVolumesViewPanel(this);
        unExposedVolumesViewPanel = new UnExposedVolumesViewPanel(this);
        SnapshotSchedulerManager.getInstance().readDataFromServer();

        mainTreePanel = new SrMainTreePanel(this);
        storageViewPanel = new StorageViewPanel(this);
        initActions();
        // Identities are read, then every cluster's policy managers are set up, then the
        // identities panel is built. Only then is notifyIdentitiesCreated sent, so the new panel
        // is already there to react.
        IdentityManager.getInstance().readAllIdentities(false);
        SystemRootNode.getInstance().initAllPolicyManagers();
        identitiesViewPanel = new IdentitiesViewPanel(this);
        IdentityManager.getInstance().notifyIdentitiesCreated();
        targetViewPanel = new TargetViewPanel(this, mainTreePanel);
        // Binds the shared disk graphic view to this frame and hooks it to alarm-source selection.
        DiskGraphicViewPanel.getInstance(this).addAlarmSourceSelectionListener();

        //initialize DR
        m_journalsViewPanel = new JournalsViewPanel(this);
                    //Consistency Group view panel
            m_consistencyGroupsViewPanel = new MainCGViewPanel();

        m_pairsViewPanel = new PairDetailsViewPanel();


        // Both event dialogs are created now but hidden. Menu or toolbar commands make them
        // visible later.
        currAlarmsDialog = new CurrentAlarmsDialog(this);
        currAlarmsDialog.setVisible(false);

        myCurrStorageTrapsDialog = new StorageTrapsDialog();
        myCurrStorageTrapsDialog.setVisible(false);
        // When the server will not push updates to this client, a constant note is pinned to the
        // status panel.
        if (!ClientAOImpl.isUpdatedByServer())
        {
            StatusPanel.getInstance().setConstantText("NOTE: This window will not be updated automatically by the server!");
        }
        // Builds the menu bar, the split panes, the alarms area and the title strip. init and
        // showRootView rely on them.
        initComponents();

        /*When we click on close, we need to make sure that we allow the user to cancel termination or complete
         * all other termination operations (e.g. sav order)*/
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Because the default close operation is DO_NOTHING_ON_CLOSE, the close button only runs
        // EXIT_ACTION. That action asks for confirmation, and the frame is neither hidden nor
        // disposed here. EXIT_ACTION is an instance field initializer, so it is already set when
        // this constructor body runs.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                EXIT_ACTION.actionPerformed(null);
            }
        });

        // Registers the frame's listeners and the discovery EventTimer, then selects the root node
        // and shows the root view.
        init();
        // In refresh mode every cluster and the DR data are read again right after setup.
        if (refreshMode)
            refreshView();

        // Each cluster that asks for the attached-RAID dialog gets one, queued with invokeLater.
        // The dialog therefore opens only after the current event-dispatch work, including this
        // construction, has finished.
        for (final ClusterNode clusterNode : SystemRootNode.getInstance().getClusterNodes())
            if(clusterNode.shouldAttachedRaidDlgPopUpAppear()){
                SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                   mainTreePanel.popUpAttachRaidDialog(clusterNode);
                }
            });
        }

        // Called with null, because the panels' newClusterHasBeenSelected methods take no event.
        // It lets each panel catch up with the current cluster at startup.
        this.newClusterHasBeenSelected(null);
        // The menu search panels are hidden once the window opens, when the look-and-feel has
        // realized the menu bar.
        addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				SubstanceLookAndFeel.hideMenuSearchPanels();
			}

		});
  }

    ////////////////////////////////////////////////////////////////////////
    // ACTIONS
    ////////////////////////////////////////////////////////////////////////
    private void initActions() {
    	// The target and volume action sets are bound to this frame once, before the data panels
    	// that use them are built.
    	TargetActions.init(this);
        VolumeActions.init(this);
    }

    private void init()
    {
        // The frame listens to tree selections, cluster and vSwitch changes, and communication
        // errors. Each of those listener methods is implemented in this class.
        mainTreePanel.addMainTreeListener(this);
        ClusterManager.getInstance().addClusterListener(this);
        VSwitchManager.getInstance().addVSwitchListener(this);
        CommunicationEventService.getInstance().addCommunicationErrorListener(this);

        // A single EventTimer receives both communication and alarm events. Any such event for a
        // cluster that is still discovering pushes the forced-discovery deadline back.
        EventTimer et = new EventTimer();
        CommunicationEventService.getInstance().addCommunicationListener(et);
        CommunicationEventService.getInstance().addAlarmsListener(et);

        // Selecting the root node and then showing its view makes the tree selection and the right
        // panel agree at startup.
        mainTreePanel.select(SystemRootNode.getInstance());
        showRootView();
    }

    /**
     * Only updates the status line. The vSwitch's discovery flag is set elsewhere, for example by
     * vSwitchRediscovered.
     */
    public void resetVSwitchStarted(VSwitchEvent event) {
        StatusPanel.getInstance().setText("Resetting " + ClientLoader.VSWITCH_DISPLAY_STRING + "...", StatusPanel.INFO, MainFrame.this);
    }

    ////////////////////////////////////////////////////////////////////////
    // COPY OPERATIONS
    ////////////////////////////////////////////////////////////////////////
    private static abstract class ShowAndSelectCopyActions<T extends SrTreeNode> extends SrClientAction<T, Void>
    {




      /**
       * Every copy-related action uses the volume license path, so licensing enables or hides all
       * of them together.
       */
      public ShowAndSelectCopyActions(String aName, Icon aIcon, View<T> aView, boolean aSingleSelection)
      {
        super(aName, aIcon, true, true, aView, SrLicenseTreePath.VOLUME_PATH, aSingleSelection, true);

      }

      /**
       * The subclass picks the dialog and the operations to preselect. A null dialog does nothing.
       * The action does no asynchronous work, so it returns an empty list of futures.
       */
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg)
      {
        CopyOperationDialog dialog = getCopyOperationDialog(arg);
        if (dialog != null)
        {
          Collection<? extends CopyOperationNode> copyOperations =  getCopyOperations(arg);
          dialog.setSelectedOperations(copyOperations);
          dialog.show();
        }
        return Collections.emptyList();
      }

      /**
       * Returns the dialog for the cluster of the given selection, or null to skip showing it.
       */
      protected abstract CopyOperationDialog getCopyOperationDialog(Collection<T> arg);

      /**
       * Operations to preselect in the dialog. An empty collection opens it with nothing selected.
       */
      protected abstract Collection<? extends CopyOperationNode> getCopyOperations(Collection<T> arg);


      protected String derivedClientUpdateEnabled()
      {
        return null;
      }
    }

    /**
     * Opens the offline-copy dialog for the cluster that the subclass resolves from the selection.
     */
    private static abstract class ShowCopyOperDialogBaseAction<T extends SrTreeNode> extends ShowAndSelectCopyActions<T>

    {
      /**
       * Owner frame passed to the dialog factory, so the dialog is tied to the main window.
       */
      private JFrame myOwner;

      public ShowCopyOperDialogBaseAction(View<T> aView, JFrame aOwner, boolean aSingleSelection)
      {
        // Uses the default action name "Copy".
        this("Copy", aView, aOwner, aSingleSelection);
      }

      public ShowCopyOperDialogBaseAction(String aName, View<T> aView, JFrame aOwner, boolean aSingleSelection)
      {
        super(aName, ClientImageObject.OFFLINE_COPY_OPERATION16.getImageIcon(), aView, aSingleSelection);
        myOwner = aOwner;
      }

      /**
       * OfflineCopyOperationDialog.getInstance is keyed by owner and cluster, so each cluster gets
       * its own dialog.
       */
      protected CopyOperationDialog getCopyOperationDialog(Collection<T> arg)
      {
        ClusterNode clusterNode = getClusterNode(arg);
        return OfflineCopyOperationDialog.getInstance(myOwner, clusterNode);
      }

      /**
       * Maps the selected items to the cluster whose dialog opens.
       */
      protected abstract ClusterNode getClusterNode(Collection<T> aArg);
    }
    /*show copy*/

    public final SrClientAction openOfflineCopyTableAction = new ShowCopyOperDialogBaseAction<ClusterNode>(SystemRootNode.getInstance().getClusterView(), this, true)
    {
      // The action is built for single selection over the cluster view, so the first element is
      // the selected cluster. An empty collection would make next() throw.
      @Override
      protected ClusterNode getClusterNode(Collection<ClusterNode> arg)
      {
        return arg.iterator().next();
      }


      // Opened from a cluster, so no operation is preselected.
      @Override
      protected Collection<CopyOperationNode> getCopyOperations(Collection<ClusterNode> arg)
      {
        return Collections.emptyList();
      }

      // Uses the view's current clusters. The action reports the no-connected-vSwitches reason
      // when none of them has a connected vSwitch.
      @Override
      protected String getPreferredDisabledText()
      {
        return MainFrame.this.getPreferredDisabledTextForToolbar(myView.getValue());
      }
    };

    /**
     * Opens the offline-copy dialog with every given operation preselected, allowing multiple
     * selection. The cluster is taken from the first operation.
     */
    public static class ShowAndSelectCopyOperationAction<T extends CopyOperationNode> extends ShowCopyOperDialogBaseAction<T>
    {


      public ShowAndSelectCopyOperationAction(String aName, View<T> aView, JFrame aOwner)
      {
        super(aName, aView, aOwner, false);
      }

      /**
       * The cluster is the parent of the first operation's vSwitch. All given operations are
       * assumed to be in that cluster.
       */
      protected ClusterNode getClusterNode(Collection<T> arg)
      {
        return (ClusterNode) arg.iterator().next().getVSwitch().getParent();
      }

      protected Collection<T> getCopyOperations(Collection<T> arg)
      {
        return arg;
      }
    }

    /**
     * Builds an unnamed action over a fixed set of operations, owned by the main frame. Running it
     * selects exactly those operations.
     */
    public static <T extends CopyOperationNode> ShowAndSelectCopyOperationAction<T> createShowConstantCopyOperationAction(Collection<T> nodes)
    {
      return new ShowAndSelectCopyOperationAction<T>("", new ConstantView<T>(nodes), ClientLoader.getMainFrame());
    }
    /*show copy*/

    /*show mirrorSync*/

    private static abstract class OpenMirrorSyncTableAction<T extends SrTreeNode> extends ShowAndSelectCopyActions<T>
    {
      /**
       * Owner frame used when the mirror-sync dialog is first created for a cluster.
       */
      private JFrame myOwner;

      /**
       * Mirror actions share the name "Mirror", its icon and its tooltip. Only the view, the
       * selection mode and the owner vary.
       */
      public OpenMirrorSyncTableAction(View<T> aView, boolean aSingleSelection, JFrame aOwner)
      {
        super("Mirror", ClientImageObject.ADD_MIRROR_OPERATION16.getImageIcon(), aView, aSingleSelection);
        setEnabledTooltip("Mirror Sync.");
        myOwner = aOwner;
      }

      protected abstract ClusterNode getClusterNode(Collection<T> arg);

      /**
       * MirrorSyncOperationDialog.getInstance with an owner and a cluster returns that cluster's
       * dialog. closeAllGeneralWindows instead uses the no-argument getInstance.
       */
      protected CopyOperationDialog getCopyOperationDialog(Collection<T> aArg)
      {
        ClusterNode clusterNode = getClusterNode(aArg);
        return MirrorSyncOperationDialog.getInstance(myOwner, clusterNode);
      }
    }

    /**
     * Toolbar or menu entry that opens the mirror-sync dialog for the single selected cluster,
     * with nothing preselected.
     */
    public final SrClientAction OPEN_MIRROR_SYNC_TABLE_ACTION = new OpenMirrorSyncTableAction<ClusterNode>(
            SystemRootNode.getInstance().getClusterView(), true, this)
    {
      @Override
      protected ClusterNode getClusterNode(Collection<ClusterNode> aArg)
      {
        // Single selection over the cluster view, so the first element is the selected cluster.
        return aArg.iterator().next();
      }

      @Override
      protected Collection<CopyOperationNode> getCopyOperations(Collection<ClusterNode> aArg)
      {
        return Collections.emptyList();
      }

        // Same disabled-reason rule as openOfflineCopyTableAction: the no-vSwitches message when
        // no selected cluster has a connected vSwitch.
        @Override
        protected String getPreferredDisabledText()
        {
            return MainFrame.this.getPreferredDisabledTextForToolbar(myView.getValue());
        }
    };

    /**
     * Builds a multi-selection action over a fixed set of mirror-sync operations. It opens their
     * cluster's dialog with all of them selected.
     */
    public static SrClientAction createShowConstantMirrorSyncOperationsAction(Collection<MirrorSyncOperationNode> toSelect)
    {
      return new OpenMirrorSyncTableAction<MirrorSyncOperationNode>(new ConstantView<MirrorSyncOperationNode>(toSelect), false, ClientLoader.getMainFrame())
      {
        @Override
        protected ClusterNode getClusterNode(Collection<MirrorSyncOperationNode> aArg)
        {
          // Resolves the cluster from the first operation's vSwitch parent.
          return (ClusterNode) aArg.iterator().next().getVSwitch().getParent();
        }

        protected Collection<? extends CopyOperationNode<?>> getCopyOperations(Collection<MirrorSyncOperationNode> aArg)
        {
          return aArg;
        }
      };
    }
    /*show mirrorSync*/

    //    ------------------------------------------------------------------------------
    public void discoverCompleted(ClusterEvent e)
    {
        // Turns row selection back on and clears the cluster's discovery flag before refreshView.
        // That order matters: refreshView(ClusterNode) does nothing while the flag is set. The
        // attached-RAID dialog is offered after the data has been read again.
        ClusterNode     clusterNode = e.getClusterNode();

        //Set all views back to enabled state again.
        setSelectionInAllTables(true);
        setClusterDiscoveryProccesss(clusterNode, false);

        theLogger.trace(SrLogCategories.LEGACY, "clearing all data structures.");
        refreshView(clusterNode);

        if(clusterNode.shouldAttachedRaidDlgPopUpAppear()){
            mainTreePanel.popUpAttachRaidDialog(clusterNode);
        }
 	}

    private void setClusterDiscoveryProccesss(ClusterNode clusterNode, boolean discovery)
    {
        // Besides setting the flag, the tree model is told the node changed, so the tree redraws
        // the node's discovery state.
        clusterNode.setDiscoveryProcess(discovery);
        SrMainTreeModel.getInstance().nodeChanged(clusterNode);
    }

    /**
     * Read the cluster data from the server and refresh gui.
     */
    private void refreshView(ClusterNode clusterNode)
    {
        // Skipped entirely while the cluster is discovering. Otherwise it clears the cluster and
        // re-reads cluster, RADIUS, iSNS, storage, RAID, QoS, snapshot-schedule and exposed-volume
        // data, then rebuilds the tree. It sets the discovery flag again while it reads
        // identities, ACLs, copy operations, journals and alarms, which blocks most view switches
        // and makes events re-arm the timer. It clears the flag before it writes the final status.
        if (!clusterNode.isInDiscoveryProcess())
        {
            String args [] = {clusterNode.toString()};
            StatusPanel.getInstance().setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATUS_PANEL_READING_CLUSTER, args), StatusPanel.NO_INFO, MainFrame.this);

            // Everything cached for the cluster is dropped before reading, so the read data
            // replaces the old state and is not merged into it.
            clearAll(clusterNode);

            theLogger.info(SrLogCategories.INFORMATIVE, "Reading storage data.");

            ClusterManager.getInstance().readClusterDataFromServer(clusterNode);
            //read radius servers configuration.
            clusterNode.readRadiusServers(true);
                clusterNode.readISNSServers(true);
            StorageManager.getInstance().readStorageDataFromServer(clusterNode);
            AttachedRaidManager.getInstance().readDataFromServer(clusterNode);
            TargetQosGroupsManager.getInstance().readDataFromServer(clusterNode);
            SnapshotSchedulerManager.getInstance().readDataFromServer(clusterNode);
            ExposedVolumesManager.getInstance().init(clusterNode);

            theLogger.info(SrLogCategories.INFORMATIVE, "initializing Main tree.");
            // The tree is rebuilt only after the cluster, storage and volume data are in place.
            mainTreePanel.refreshClusterView(clusterNode);

            // The second half of the reading runs with the flag set. Views switched during this
            // time stay on their current panel.
            setClusterDiscoveryProccesss(clusterNode, true);

            theLogger.info(SrLogCategories.INFORMATIVE, "reading all Host Groups from server.");
            IdentityManager.getInstance().readAllIdentities(clusterNode,true);

            // The policy manager is created lazily, once per cluster. The identities table model
            // is attached only at creation, so later refreshes do not add it as a listener again.
            if (clusterNode.getPolicyManager() == null)
            {
                clusterNode.initPolicyManager();
                clusterNode.getPolicyManager().addPolicyManagerListener(IdentitiesTableModelCollection.getInstance());
            }

            theLogger.info(SrLogCategories.INFORMATIVE, "reading all policy manager from server.");
            PolicyManager policyMgr = clusterNode.getPolicyManager();
            // The ACLs are read before the read/write totals are computed, because
            // recalculateTotalReadWriteData runs right after.
            policyMgr.readAllAclMapFromServer(true);

            IdentitiesTableModelCollection.getInstance().recalculateTotalReadWriteData(clusterNode);
            CopyOperManager.getInstance().getAllCopyOpersFromServer(clusterNode);

            theLogger.info(SrLogCategories.INFORMATIVE, "reading alarms from server.");
            m_journalsViewPanel.readFromServer(clusterNode);
            AlarmsManager.getInstance().getAllAlarmsFromServer(clusterNode, true);

            theLogger.info(SrLogCategories.INFORMATIVE, "set default cursor.");

            setClusterDiscoveryProccesss(clusterNode, false);

            // While system-wide discovery is still running, the status says discovering even
            // though this cluster has finished. Otherwise it shows ready.
            if (!isSystemDiscoveryCompleted)
            {
                StatusPanel.getInstance().setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_STATUS_PANEL_DISCOVERING), StatusPanel.NO_INFO, MainFrame.this);
            }
            else
            {
                StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, MainFrame.this);
            }
        }
    }

   /**
    * Full refresh: close every general window and tree dialog, clear all alarms, refresh each
    * cluster in list order, then re-read the DR data. The wait cursor covers the whole sequence.
    */
   public void refreshView()
   {
       //Set the wait cursor
       setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       closeAllGeneralWindows();

       //Close all dialogs
       mainTreePanel.closeAllDialogs();

       // clear all alarms
       AlarmsManager.getInstance().clearAllAlarms();
       Vector clusters = SystemRootNode.getInstance().getClusterNodes();
       for (int i = 0 ; i < clusters.size() ; i++)
       {
           // Raw Vector, so each element is cast to ClusterNode.
           ClusterNode clusterNode =  (ClusterNode) clusters.get(i);
           refreshView(clusterNode);
       }
       // DR data is refreshed once, after all the clusters.
       drRefresh();

       //Set the default cursor
       setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Re-initializes the three DR managers. It then drops the alarms of the DR vSwitch group and
    * reads the DR alarms again from the server.
    */
   private void drRefresh()
   {
       DRConsistencyGroupManager.getInstance().init();
       DRASyncPairManager.getInstance().init();
       DRSyncPairManager.getInstance().init();

       AlarmsManager.getInstance().clearAllAlarms(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
       AlarmsManager.getInstance().getAllDrAlarmsFromServer(true);
   }   /**
     *	Handles a "discover started" event of a cluster.
     *
     * @param	e	discover event.
     */
    public void discoverStarted(ClusterEvent e)
    {
        // Marks the whole system as discovering. Only for the current cluster does it turn off
        // table row selection and fall back to the cluster view, so the views show no partial
        // data. It then flags the cluster and clears its cached state.
        isSystemDiscoveryCompleted = false;
        ClusterNode     clusterNode = e.getClusterNode();

        if(clusterNode.isCurrentCluster())
        {
            //Unset all views to diable state.
            setSelectionInAllTables(false);
            showClusterView();
        }

        setClusterDiscoveryProccesss(clusterNode, true);

        clearAll(clusterNode);
     }

       /**
     * Refresh the view of the given cluster.
     */
    public void refreshCluster(ClusterEvent e)
    {
        // Goes through refreshView, so nothing happens while the cluster is flagged as
        // discovering.
        ClusterNode     clusterNode = e.getClusterNode();
        refreshView(clusterNode);
    }

    public void clusterStatusChanged(ClusterEvent event)
    {
        // A repaint is enough here; the tree's renderer shows the new status.
        mainTreePanel.getTreeObject().repaint();
    }
       /**
        * Show Current Alarms dialog.
        */
    public void showCurrentAlarmsDialog()
    {
        // Reuses the dialog created in the constructor, even after closeAllGeneralWindows has
        // disposed it.
        currAlarmsDialog.setVisible(true);
        currAlarmsDialog.requestFocus();
    }

    public void showCurrentStorageTrapsDialog()
    {
        // If the storage notification manager failed to initialize, an error message is shown and
        // the dialog is not. Otherwise the dialog is shown, restored if iconified, and given
        // focus.
        if (StorageNotificationManager.isInitializationExceptionOccured())
        {
            SrOptionPaneUtil.showErrorMessage(this, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_PORT_162_OCCUPIED_ERROR));
        }
        else
        {
            myCurrStorageTrapsDialog.setVisible(true);
            myCurrStorageTrapsDialog.setState(java.awt.Frame.NORMAL);
            myCurrStorageTrapsDialog.requestFocus();
        }
    }

    /**
     * showClusterView sets a cluster-prefixed title, and this method then replaces it with the
     * root node's name.
     */
    private void showRootView()
    {
        showClusterView();
        setViewTitle(SystemRootNode.getInstance().toString());
    }

    /**
     * Needed after rightPanel's child is replaced: revalidate lays out the new child and repaint
     * clears the old one.
     */
    private void refreshPanel(JPanel panel)
    {
    	panel.revalidate();
    	panel.repaint();
    }

    private void showSiteView(String aAlias)
    {
        // The site view has no discovery check, because it does not depend on one cluster's data.
        switchToPanel(mySiteViewPanel);
        setViewTitle("Site " + aAlias);
        refreshPanel(rightPanel);
    }

    private void showClusterView()
    {
        switchToPanel(clusterViewPanel);
        setClusterRelatedViewTitle(ClientLoader.CLUSTER_DISPLAY_STRING);
        refreshPanel(rightPanel);
    }

    private void showVSwitchView(VSwitchNode node)
    {
    	// The panel is configured for this vSwitch's type before it is shown, so the first paint
    	// already matches the node.
    	vSwitchViewPanel.setPanelForVSwitchType(node);
        switchToPanel(vSwitchViewPanel);
        setClusterRelatedViewTitle(ClientLoader.VSWITCH_DISPLAY_STRING);
        refreshPanel(rightPanel);
    }

   /**
     *	Shows root view (VSwitch base).
     *	Happens when a MainTreeEvent is thrown from the main tree (the top node was chosen.
     *
     * @param	e	main tree event.
     */
    public void showRootView(MainTreeEvent e)
    {
        showRootView();
    }

       /**
        * Shows Cluster View upon MainTreeEvent Such as vSwitch is selected, Storage is selected etc...
        */
    public void showClusterView(MainTreeEvent e)
    {
        // While the current cluster is discovering, the right panel keeps whatever it shows.
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            showClusterView();
        }
    }

      public void showSiteView(MainTreeEvent e)
    {
        // Only called for site nodes, so the selected node is cast without a check.
        SiteNode site = (SiteNode)e.getSelectedNode();
        showSiteView(site.getAlias());
    }
        /**
         * Shows storage (physical disks) view.
    */
    public void showStorageMgmtView(MainTreeEvent e)
    {
        // The subdisks sub-panel is chosen before the switch. That choice holds even when
        // showStorageView then skips the switch because of discovery.
        storageViewPanel.showSubdisksPanel();
        showStorageView();
    }

    public void showNexsanMgmtView(MainTreeEvent e)
    {
        // The URL is stored in the field and handed to the storage panel, which then shows the
        // RAID's management view.
        NexsanManagedRaidNode raidNode = (NexsanManagedRaidNode) e.getSelectedNode();
        myNexsanViewPanelUrl = raidNode.getNexsanUrlForManage();
        storageViewPanel.showNexsanPanel(myNexsanViewPanelUrl);
        showStorageView();
    }

    private void showStorageView()
    {
         // Shared by both storage entry points. It switches and sets the title only when the
         // current cluster is not discovering.
         ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
         if (!clusterNode.isInDiscoveryProcess())
         {
             switchToPanel(storageViewPanel);
             setClusterRelatedViewTitle("Storage");
             refreshPanel(rightPanel);
         }
    }

        /**
     * Show  view selected vSwitch.
     */
    public void showVSwitchView(MainTreeEvent e)
    {
        // The selected node is read only after the discovery check, and it is cast to VSwitchNode.
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            VSwitchNode node = (VSwitchNode)e.getSelectedNode();
            showVSwitchView(node);
        }
    }

    public void showIdentitiesView(MainTreeEvent e)
    {
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            // Blocked during discovery like the other cluster-scoped views.
            switchToPanel(identitiesViewPanel);
            setClusterRelatedViewTitle("Host Groups");
            refreshPanel(rightPanel);
        }
    }

    public void showExposedVolumesView(MainTreeEvent e)
    {
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            // Refreshed as it is switched in, so the exposed-volume table shows current data.
            switchToPanel(exposedVolumesViewPanel);
            exposedVolumesViewPanel.refresh();
            setClusterRelatedViewTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.TARGETS_LUS_LABEL));
            refreshPanel(rightPanel);
        }
    }

    public void showUnExposedVolumesView(MainTreeEvent e)
    {
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            switchToPanel(unExposedVolumesViewPanel);
            setClusterRelatedViewTitle("Unexposed Volumes");
            //Exteme redraw of the tree in necessery sisnce it's size was changed in apper panel and diffetent locations
            SrNotExposedVolumeTreePanel tree = (SrNotExposedVolumeTreePanel)((UnExposedVolumesViewPanel)unExposedVolumesViewPanel).getVolumesDetailsViewPanel().getVolumeTree();
            tree.getTreeObject().revalidate();
            tree.getTreeObject().repaint();

            refreshPanel(rightPanel);
        }
    }

    public void showTargetView(MainTreeEvent e)
    {
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        if (!clusterNode.isInDiscoveryProcess())
        {
            // The target node and the vSwitch flag both come from the event.
            TargetNode node = e.getTargetNode();
            showTargetView(node, e.hasVswitches());
        }
    }

    private void showTargetView(TargetNode node, boolean hasVswitches)
    {
        // The target is set before the switch, so the panel is filled when license checks and
        // layout run.
        targetViewPanel.setTargetNode(node);
        switchToPanel(targetViewPanel);
        setClusterRelatedViewTitle("Target");
        refreshPanel(rightPanel);
    }

    public void newClusterHasBeenSelected(MainTreeEvent e)
    {
        // Passes a cluster change to each cluster-scoped panel. The DR panels are not included.
        storageViewPanel.newClusterHasBeenSelected();
        identitiesViewPanel.newClusterHasBeenSelected();
        exposedVolumesViewPanel.newClusterHasBeenSelected();
        unExposedVolumesViewPanel.newClusterHasBeenSelected();
        targetViewPanel.newClusterHasBeenSelected();
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // IMPLEMENT CLUSTER AND V_SWITCH LISTENERS
    ///////////////////////////////////////////////////////////////////////////////////////

    public void vSwitchCreated(VSwitchEvent e)
    {
    }

    public void clusterCreated(ClusterEvent e)
    {
        ClusterNode clusterNode = (ClusterNode)SystemRootNode.getInstance().getRefByStub(e.getStub());
    }

    /**
     * Clears every cached item for the removed cluster and then drops its table and tree models.
     * Refreshes only clear; they keep the models.
     */
    public void clusterRemoved(ClusterEvent e)
    {
        ClusterNode clusterNode = e.getClusterNode();
        clearAll(clusterNode);

        removeModels(clusterNode);
    }

    public void clusterPropertiesChanged(ClusterEvent e){}
    public void vSwitchRemoved(VSwitchEvent e)
    {
        // Only resets the status line to ready.
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, MainFrame.this);
    }

    public void vSwitchRediscovered(VSwitchEvent e)
    {
        // Flags the cluster as discovering, which blocks view switches. The flag is cleared again
        // by EventTimer.discoverCompleted or by ForceDiscoveryTask.
        ClusterNode     clusterNode = e.getClusterNode();

        setClusterDiscoveryProccesss(clusterNode, true);

        StatusPanel.getInstance().setText("Rediscovering " + ClientLoader.VSWITCH_DISPLAY_STRING + ": " + e.getName() + "...", MainFrame.this);
    }
    public void vSwitchPropertiesChanged(VSwitchEvent e){}

    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////

    private void closeAllGeneralWindows()
    {
        // Closes the frame's top-level dialogs and pools, but not the tree panel's dialogs. Each
        // pool is checked with hasInstance first, so closing never creates one. The mirror-sync
        // and offline-copy dialogs are disposed only when visible, and the ACL dialog reference is
        // dropped.
        theLogger.trace(SrLogCategories.LEGACY, "closing all windows...");

        //Close all dialogs
        if(currAlarmsDialog != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "closing Current Alarms...");
            currAlarmsDialog.dispose();
        }

        if (myCurrStorageTrapsDialog != null)
        {
            theLogger.trace(SrLogCategories.LEGACY, "closing Current Storage Events...");
            myCurrStorageTrapsDialog.dispose();
        }

        theLogger.trace(SrLogCategories.LEGACY, "closing Filtered Alarms...");
        if (FilteredAlarmsDialogsPool.hasInstance())
        {
            FilteredAlarmsDialogsPool.getInstance().disposeAll();
        }

        theLogger.trace(SrLogCategories.LEGACY, "closing Volume Operations windows...");
        if (VolumeOperationFramePool.hasInstance())
        {
            VolumeOperationFramePool.getInstance().closeVolumeOperationFrame();
        }

        theLogger.trace(SrLogCategories.LEGACY, "closing Snapshot windows...");
        if (SnapshotsVolumesDialogPool.hasInstance())
        {
            SnapshotsVolumesDialogPool.getInstance().closeAllDialogs();
        }

        theLogger.trace(SrLogCategories.LEGACY, "closing Volume Creation Frame...");
        storageViewPanel.closeVolumeCreationFrame();

        theLogger.trace(SrLogCategories.LEGACY, "closing Offline Copy and MirrorSync Windows...");
        // The no-argument getInstance may return null when no dialog was ever created, so the
        // result is checked before use.
        MirrorSyncOperationDialog mirrDialog = MirrorSyncOperationDialog.getInstance();
        if (mirrDialog != null && mirrDialog.isVisible())
        {
            mirrDialog.dispose();
        }

        OfflineCopyOperationDialog copyDialog = OfflineCopyOperationDialog.getInstance();
        if (copyDialog != null && copyDialog.isVisible())
        {
          copyDialog.dispose();
        }


        if (aclDialog != null)
        {
            aclDialog.dispose();
            aclDialog = null;
        }
    }

    private void setSelectionInAllTables(boolean flag)
    {
        // The DR tables may not exist yet, so each is checked for null. The other panels were all
        // built in the constructor.
        SrTablePanel pairsTablePanel = m_pairsViewPanel.getCurrentTablePanel();

        if (pairsTablePanel != null)
        {
            pairsTablePanel.getTable().setRowSelectionAllowed(flag);
        }

        final CGPairDetailsView cgPairDetailsTable = m_consistencyGroupsViewPanel.getCgDetailsTable();

        if (cgPairDetailsTable != null)
        {
            cgPairDetailsTable.getCurrentTablePanel().getTable().setRowSelectionAllowed(flag);
        }

        final ConsistencyGroupsViewPanel cgTable = m_consistencyGroupsViewPanel.getCgTable();

        if (null != cgTable)
        {
            cgTable.getCurrentTablePanel().getTable().setRowSelectionAllowed(flag);
        }

        // Each data panel toggles its own tables: false while discovering, true when discovery
        // completes.
        m_journalsViewPanel.setRowSelectionAllowed(flag);
        exposedVolumesViewPanel.setRowSelectionAllowed(flag);
        unExposedVolumesViewPanel.setRowSelectionAllowed(flag);
        storageViewPanel.setRowSelectionAllowed(flag);
        identitiesViewPanel.setRowSelectionAllowed(flag);
        targetViewPanel.setRowSelectionAllowed(flag);
    }

    /**
     * Exports the configuration to a directory the user picks. The file name comes from the
     * constants bundle, and the export runs asynchronously through ClientAOImpl. The target file
     * is kept in a field so onActionFinished can put its path in an error message.
     */
    public static class ExportAction extends SrClientAction<Void, Void>
    {
        private File myDestinationZIPFile = null;

        public ExportAction(String aName)
        {
            // No icon and no view; the action works on the general license path.
            super(aName, null, true, false, null, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
        {

            // Only a directory can be chosen. Cancelling returns null.
            File destinationZIPDirectory =
                selectFile(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_EXPORT_DIALOG_TITLE), JFileChooser.DIRECTORIES_ONLY);
            if (destinationZIPDirectory != null)
            {
                // The directory and the configured file name are joined with the file separator.
                StringBuffer sb = new StringBuffer(destinationZIPDirectory.getPath());
                sb.append(File.separatorChar);
                sb.append(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.IMPORT_CONFIGURATION_FILE_NAME));

                // For example, directory D and configured name N give the path D, then the
                // separator, then N.
                myDestinationZIPFile = new File(sb.toString());
                // Returns the export's future. The framework later passes it to onActionFinished.
                return Collections.singleton(ClientAOImpl.getInstance().exportConfigurationFile(myDestinationZIPFile));
            }
            // Cancelling returns no futures, so onActionFinished has nothing to wait for.
            return Collections.emptyList();        }


        protected String derivedClientUpdateEnabled()
        {
            return null;
        }

        @Override
        protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures)
        {
            // Waits for each future in turn. FileNotFoundException is tested before IOException,
            // because it is a subclass and gets the more specific destination message. A failure
            // of any other type shows no message.
            super.onActionFinished(aFutures);
            for (SrFuture<Void> f : aFutures)
            {
                try
                {
                    f.get();
                }
                catch (InterruptedException e)
                {
                    // An interrupted wait is logged and asserted, and no message is shown to the
                    // user.
                    theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);
                }
                catch (ExecutionException e)
                {
                    if (e.getCause() instanceof FileNotFoundException)
                    {
                        String args[] = {myDestinationZIPFile.getPath()};
                        SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),
                                                          ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_EXPORT_DESTINATION_DIR_ERROR, args));
                    }
                    else if (e.getCause() instanceof IOException)
                    {
                        // Any other I/O failure shows the general export error with the cause's
                        // message.
                        String args[] = {e.getCause().getMessage()};
                        SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),
                                                          ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_EXPORT_GENERAL_ERROR, args));

                    }
                }
            }
            // Reset so the next run does not report this run's path.
            myDestinationZIPFile = null;
        }
    }

    /**
     * Opens the pooled snapshot dialog for the cluster resolved by the subclass, with the
     * subclass's volumes preselected.
     */
    private static abstract class OpenSnapshotsAction<T extends SrTreeNode> extends SrClientAction<T, Void>
    {

        private JFrame myOwner;

      public OpenSnapshotsAction(View<T> aView, boolean aIsSingleSelection, JFrame aOwner)
      {
        // Uses the volume license path, like the copy actions.
        super("Snapshot", ClientImageObject.SNAPSHOT16.getImageIcon(), true, true, aView, SrLicenseTreePath.VOLUME_PATH);
          myOwner = aOwner;
      }

      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg)
      {
          ClusterNode clusterNode = getClusterNode(arg);
          // The pool returns the dialog for this owner and cluster. Unlike closeAllGeneralWindows,
          // this calls getInstance without checking hasInstance.
          SnapshotVolumesDialog snapshotsVolumeDialog = SnapshotsVolumesDialogPool.getInstance().getSnapshotsVolumeDialog(myOwner, clusterNode);
          snapshotsVolumeDialog.setSelectedVolumeNodes(getVolumes(arg));
          snapshotsVolumeDialog.show();
          // Only shows a dialog, so it returns no futures.
          return Collections.emptyList();
      }

      protected abstract Collection<SnapshotVolumeNode> getVolumes(Collection<T> aArg);

      protected abstract ClusterNode getClusterNode(Collection<T> aArg);

      protected String derivedClientUpdateEnabled()
      {
        return null;
      }
  }

      /**
       * Builds a multi-selection action over fixed restore operations. It opens the snapshot
       * dialog with their source volumes selected.
       */
      public static SrClientAction createShowConstantRestoreOperationAction(Collection<RestoreOperationNode> nodes)
    {
      return new OpenSnapshotsAction<RestoreOperationNode>(new ConstantView<RestoreOperationNode>(nodes), false, ClientLoader.getMainFrame())
      {

        @Override
        protected ClusterNode getClusterNode(Collection<RestoreOperationNode> arg)
        {
          // The cluster is the parent of the first operation's vSwitch.
          return (ClusterNode) arg.iterator().next().getVSwitch().getParent();
        }

        @Override
        protected Collection<SnapshotVolumeNode> getVolumes(Collection<RestoreOperationNode> aArg)
        {
          // Each restore operation's source is cast to SnapshotVolumeNode. One volume is added per
          // operation, in iteration order.
          Collection<SnapshotVolumeNode> volumes = new ArrayList<SnapshotVolumeNode>(aArg.size());
          for (RestoreOperationNode operations: aArg)
          {
            volumes.add((SnapshotVolumeNode)operations.getSource());
          }
          return volumes;
        }
      };
    }

    /**
     * An inner class, not a static one, so it can reach the frame's windows, its tree panel and
     * its listener registry.
     */
    class ExitAction extends SrClientAction<Void, Void> 
    {


    	public ExitAction()
    	{
    		// The confirmation text and title are set, so a confirmation step can show before
    		// derivedActionPerformed runs.
    		super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.QUIT_PRODUCT_ACTION_NAME), ClientImageObject.EXIT.getImageIcon(), false, false, null, SrLicenseTreePath.GENERAL_PATH);
    		setConfirmationString(ClientLoader.BUNDLE.getString(SrClientBundleKeys.QUIT_PRODUCT_CONFIRMATION_MESSAGE));
    		setConfirmationTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.QUIT_PRODUCT_CONFIRMATION_TITLE));
    		setEnabledTooltip(ClientLoader.BUNDLE.getString(SrClientBundleKeys.QUIT_PRODUCT_TOOLTIP));
    	}

    	/**
    	 * Closes the general windows and the tree dialogs, then fires the exit event to every
    	 * MainFrameListener. The frame itself is not disposed here.
    	 */
    	public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
    	{
            // Exit the application.
            closeAllGeneralWindows();

            //Close all dialogs
            mainTreePanel.closeAllDialogs();

            // Inside ExitAction, this refers to the action, so the event's source is the action
            // and not the frame.
            MainFrameEvent event = new MainFrameEvent(this);
            m_listeners.fireEvent(MainFrameListener.class, event, exitMainFrameInformer);

            return Collections.emptyList();
        }

    	protected String derivedClientUpdateEnabled()
    	{
    		return null;
    	}


    }

    /**
     * Both the window-closing handler and the menus use this same instance.
     */
    public final SrClientAction EXIT_ACTION = new ExitAction();

     /**
      * Runs clearAll(ClusterNode) on every cluster after closing the general windows and the tree
      * dialogs. It does not re-read anything from the server.
      */
     public void clearAll()
    {
        closeAllGeneralWindows();

        //Close all dialogs
        mainTreePanel.closeAllDialogs();

        Vector clusters = SystemRootNode.getInstance().getClusterNodes();
        for (int i = 0 ; i < clusters.size() ; i++)
        {
            ClusterNode clusterNode = (ClusterNode) clusters.get(i);
             clearAll(clusterNode);
        }
    }

    private void clearAll(ClusterNode clusterNode)
    {
        // Read once, at the start, to decide the final repaint.
        boolean clusterNodeIsCurrentCluster = clusterNode.isCurrentCluster();
        // This runs again for each cluster, so clearing N clusters through clearAll() closes the
        // general windows N + 1 times.
        closeAllGeneralWindows();

        //Close all dialogs for this cluster.
        mainTreePanel.closeClusterDialogs(clusterNode);

        // Besides this cluster's alarms, the DR group's alarms are cleared and the DR alarms are
        // read again at once. The cluster's own alarms come back only on its next refresh.
        AlarmsManager.getInstance().clearAllAlarms(clusterNode);
        AlarmsManager.getInstance().clearAllAlarms(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
        AlarmsManager.getInstance().getAllDrAlarmsFromServer(true);

        PolicyManager policyMgr = clusterNode.getPolicyManager();
        // A cluster that was never refreshed has no policy manager, so there is nothing to clear.
        if(policyMgr != null)
        {
            policyMgr.clear();
        }


        ExposedVolumesManager.getInstance().clear(clusterNode);
        m_journalsViewPanel.clear(clusterNode);
        exposedVolumesViewPanel.clear(clusterNode);
        unExposedVolumesViewPanel.clear(clusterNode);
        storageViewPanel.clearTable(clusterNode);
        mainTreePanel.clear(clusterNode);
        // Drops the cached stub mappings but keeps the vSwitch entries, which the rest of the
        // cluster hangs from.
        clusterNode.getStubToReference().clearAllButVSwitches();

        RadiusServerManager.getInstance().clearExternalServers(clusterNode);
        ISNSServerManager.getInstance().clearExternalServers(clusterNode);

        targetViewPanel.clear(clusterNode);

        // Clears the pool's snapshot volumes only if the pool was ever created.
        if(SnapshotsVolumesDialogPool.hasInstance())
        {
            SnapshotsVolumesDialogPool.getInstance().clearAllSnapshotVolumes();
        }

        VolumeManager.getInstance().getClusterSnapshotMap().clearAll(clusterNode);


        // Only the current cluster is on screen. Only then is the right panel redrawn and any open
        // volume creation frame closed.
        if (clusterNodeIsCurrentCluster)
        {
            rightPanel.revalidate();
            rightPanel.repaint();
            storageViewPanel.closeVolumeCreationFrame();
        }

    }

    /**
     * Removes this cluster's model from each per-cluster model collection. Only clusterRemoved
     * calls it.
     */
    private void removeModels(ClusterNode clusterNode)
    {
        AlarmsConfigurationTableModelCollection.getInstance().removeModel(clusterNode);
        MirrorSyncTableModelCollection.getInstance().removeModel(clusterNode);
        OfflineCopyTableModelCollection.getInstance().removeModel(clusterNode);
        IdentitiesTableModelCollection.getInstance().removeModel(clusterNode);
        ISNSServersTableModelCollection.getInstance().removeModel(clusterNode);
        NotExposedVolumeTreeModelCollection.getInstance().removeModel(clusterNode);
        RadiusServersTableModelCollection.getInstance().removeModel(clusterNode);
        StorageTableModelCollection.getInstance().removeModel(clusterNode);
        TargetTableModelCollection.getInstance().removeModel(clusterNode);
        ExposedVolumesTableModelCollection.getInstance().removeModel(clusterNode);
        UnExposedVolumesTableModelCollection.getInstance().removeModel(clusterNode);

    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Sizes the frame to the screen, adds the menu bar, a logo and title strip, and nested
        // split panes (toolbar | (tree | view) over alarms). The status panel goes at the bottom
        // of the content pane.
        setTitle(TITLE);
        setLocation(0, 0); // should always be at top left corner.
        // The frame is the full screen width and 40 px shorter than the screen. On a 1920x1080
        // screen it is 1920x1040.
        int h = getToolkit().getScreenSize().height;
        int w = getToolkit().getScreenSize().width;

        setSize(new java.awt.Dimension(w, h - 40));

        initMenuBar();

		JPanel logoPane = new JPanel(new BorderLayout());
		// Stretches the under-menu image over the strip, then draws the title centered. With width
		// 800, text width 200, height 40 and font size 16, x = (800 - 200) / 2 = 300 and the
		// baseline y = (40 + 16) / 2 = 28.
		myTitlePanel = new JPanel()
		{

			@Override
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				g.drawImage(ClientImageObject.UNDER_MENU_LINE.getImageIcon().getImage(), 0, 0, getWidth(), getHeight(), null);
				g.setFont(LookAndFill.UPPER_PANEL_TITLE_LABEL_FONT);
	            int strW = g.getFontMetrics().stringWidth(myMainViewTitleText);
	            int strH = LookAndFill.UPPER_PANEL_TITLE_LABEL_FONT.getSize();
	            g.drawString(myMainViewTitleText, (getWidth() -  strW) / 2, (getHeight() + strH) / 2);
			}
		};

		logoPane.add(new JLabel(ClientImageObject.LOGO_SOUTH.getImageIcon()), BorderLayout.WEST);
		logoPane.add(myTitlePanel, BorderLayout.CENTER);

        clusterViewPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        vSwitchViewPanel.setBorder(BorderFactory.createLoweredBevelBorder());


        // The shared 10x10 minimum lets the split panes squeeze any of their sides almost shut.
        Dimension minDimension = new Dimension(10, 10);

        JPanel alarmsPanel = createAlarmsPanel();

        alarmsPanel.setMinimumSize(minDimension);
        rightPanel.setMinimumSize(minDimension);
        mainTreePanel.getPanelScrollPane().getViewport().setBackground(Color.white);
        mainTreePanel.setBackground(Color.white);

        mainTreePanel.setMinimumSize(minDimension);
        mainTreePanel.setBorder(BorderFactory.createLoweredBevelBorder());

        // Tree on the left and the current view on the right; the divider starts 200 px from the
        // left.
        SrSplitPane mainTreeAndComponentsViewSplitPanel = new SrSplitPane(JSplitPane.HORIZONTAL_SPLIT , mainTreePanel, rightPanel);
        mainTreeAndComponentsViewSplitPanel.setMinimumSize(minDimension);
        mainTreeAndComponentsViewSplitPanel.setDividerLocation(200);

        // The tree-and-view pane on top of the alarms panel; the divider starts 520 px from the
        // top.
        SrSplitPane totalViewSplitPanel = new SrSplitPane(JSplitPane.VERTICAL_SPLIT,mainTreeAndComponentsViewSplitPanel,alarmsPanel);
        totalViewSplitPanel.setDividerLocation(520);
        totalViewSplitPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,BORDER_WIDTH));

        // The dropdown toolbar sits in its own split. The divider starts at the toolbar's
        // preferred width, and the one-touch expand stops at that same width.
        MainFrameDropdownToolBar toolBar = new MainFrameDropdownToolBar(mainTreePanel);

        int tollbarWidth = toolBar.getPreferredSize().width;
        SrSplitPane dropDownAndTotalViewSplitPanel = new SrSplitPane(JSplitPane.HORIZONTAL_SPLIT, toolBar, totalViewSplitPanel);
        dropDownAndTotalViewSplitPanel.setDividerLocation(tollbarWidth);
        dropDownAndTotalViewSplitPanel.setOneTouchExpandable(true);
        dropDownAndTotalViewSplitPanel.setOneTouchExpandMaxLocation(tollbarWidth);
        SrPanel mainSplitAndLogoPanel = new SrPanel(new BorderLayout());
        mainSplitAndLogoPanel.add(dropDownAndTotalViewSplitPanel, BorderLayout.CENTER);
        mainSplitAndLogoPanel.add(logoPane, BorderLayout.NORTH);

        // put panel - mainSplitAndLogoPanel in the middle of the frame, with no borders around
        getMainPanel().setBorder(null);
        // The split-and-logo panel fills the center of the main panel, with no border.
        getMainPanel().add(mainSplitAndLogoPanel, BorderLayout.CENTER);
        // The status panel goes south of the content pane, outside the main panel, so it stays
        // along the bottom edge.
        getContentPane().add(StatusPanel.getInstance(), BorderLayout.SOUTH);

        getContentPane().setBackground(
        		ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.MAIN_FRAME_BACKGROUND_COLOR)
        );
    }

    private JPanel createAlarmsPanel()
    {
         // Builds the bottom alarms area: a title row showing the total alarm count above a table
         // backed by the shared limited alarms model.
         JPanel     alarmsPanel = new JPanel();
         alarmsPanel.setLayout(new BorderLayout());
         alarmsPanel.setBorder(BorderFactory.createLoweredBevelBorder());

         alarmsPanel.setBackground(ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.PANEL_BACKGROUND_COLOR));

         SrPanel alarmsTitlePanel = new SrPanel();
         alarmsTitlePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

         alarmsTitleLabel = new AlarmsLabel();
         alarmsTitlePanel.add(alarmsTitleLabel);

         // The table uses the singleton limited model, which every view of these recent alarms
         // shares.
         SrAlarmsTablePanel     tablePan = new SrAlarmsTablePanel(SrLimitedAlarmsTableModel.getInstance());
         tablePan.getScrollPane().getViewport().setBackground(Color.white);

         alarmsPanel.add(tablePan, BorderLayout.CENTER);
         alarmsPanel.add(alarmsTitlePanel, BorderLayout.NORTH);

         return alarmsPanel;
    }

    private void initMenuBar()
    {
      // The menu bar receives the tree panel, which it uses for its actions.
      MainMenuBar menuBar = new MainMenuBar(mainTreePanel);
      setJMenuBar(menuBar);
    }

    public void configurationError(CommunicationErrorEvent e)
    {
        // The modal error dialog blocks while it is shown. The forced-discovery timer is stopped
        // for that time and restarted only if it was running; restart then gives it its full delay
        // again.
        boolean timerRunning = timer.isRunning();

        if (timerRunning)
        {
            timer.stop();
        }
        
        JOptionPane.showMessageDialog(getActiveWindow(), e.getErrorMessage(), "Configuration Error", JOptionPane.ERROR_MESSAGE);

        if (timerRunning)
        {
            timer.restart();
        }
    }

    public void fatalConfigurationError(CommunicationErrorEvent e)
    {
        boolean timerRunning = timer.isRunning();

        if (timerRunning)
        {
            timer.stop();
        }

        // When the volume creation frame is open, it owns the dialog so the dialog appears over
        // it. Otherwise getActiveWindow picks the owner.
        if (storageViewPanel.isVolumeCreationFrameShown())
        {
            JOptionPane.showMessageDialog(storageViewPanel.getVolumeCreationFrame(), e.getErrorMessage(), "Fatal Configuration Error", JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(getActiveWindow(), e.getErrorMessage(), "Fatal Configuration Error", JOptionPane.ERROR_MESSAGE);
        }

        if (timerRunning)
        {
            timer.restart();
        }
    }

    public void snmpError(CommunicationErrorEvent e)
    {
        // Same timer pause and owner choice as fatalConfigurationError, with the SNMP error title.
        boolean timerRunning = timer.isRunning();

        if(timerRunning)
        {
            timer.stop();
        }

        if(storageViewPanel.isVolumeCreationFrameShown())
            {
                JOptionPane.showMessageDialog(storageViewPanel.getVolumeCreationFrame(), e.getErrorMessage(), "SNMP Error", JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(getActiveWindow(), e.getErrorMessage(), "SNMP Error", JOptionPane.ERROR_MESSAGE);
        }

        if(timerRunning)
        {
            timer.restart();
        }
    }

    /**
     * In case of sync problems
     * @param e the error event
     */
    public void eventSynchronizationError(CommunicationErrorEvent e)
    {
        // The client and server are out of step, so everything is read again.
        refreshView();
    }

    class ForceDiscoveryTask implements ActionListener
    {

        /**
         * Runs on the event-dispatch thread when the timer expires. Every cluster still flagged
         * as discovering is unflagged; if there was any, the whole view is refreshed once and the
         * timer is stopped.
         */
        public void actionPerformed(ActionEvent e)
        {
            // refreshView runs only after every stuck flag is cleared, because
            // refreshView(ClusterNode) skips clusters that are still flagged.
            boolean anyStuck = false;
            Enumeration nodes = SystemRootNode.getInstance().getClusterNodes().elements();
            while(nodes.hasMoreElements())
            {
                ClusterNode clusterNode = (ClusterNode)nodes.nextElement();
                if(clusterNode.isInDiscoveryProcess())
                {
                    theLogger.trace(SrLogCategories.LEGACY, "forcing refresh, discovery coul'd not end properly...");
                    setClusterDiscoveryProccesss(clusterNode, false);
                    anyStuck = true;
                }
            }
            if(anyStuck)
            {
                refreshView();
                // Stopped so no further firing can follow this forced refresh.
                timer.stop();
            }
        }
    }

    /** helping class */
    class EventTimer implements CommunicationListener, AlarmsListener
    {

        /**
         * Each event for a discovering cluster re-arms the one-shot timer. The forced refresh
         * therefore comes only after 60 s without such events. With events at 0 s, 30 s and 50 s,
         * it fires at 110 s.
         */
        public EventTimer() { }

        public void elementCreate(CommunicationEvent e)
        {
            // Each element created during discovery adds a dot to the status text as progress.
            if(e.getClusterNode().isInDiscoveryProcess())
            {
                StatusPanel.getInstance().append(".");
                restartTimer();
            }
        }

        public void elementRemove(CommunicationEvent e)
        {
            ClusterNode clusterNode = e.getClusterNode();

            // An event with no cluster also re-arms the timer.
            if (clusterNode == null || clusterNode.isInDiscoveryProcess())
            {
                restartTimer();
            }
        }

        public void elementChanged(CommunicationEvent e)
        {
            if (e.getClusterNode().isInDiscoveryProcess())
            {
                restartTimer();
            }
        }

        public void discoverCompleted(CommunicationEvent e)
        {
            // Clears the flag and stops the timer only if the cluster was still discovering. An
            // unflagged cluster is left as it is.
            ClusterNode clusterNode = e.getClusterNode();

            if(clusterNode.isInDiscoveryProcess())
            {
                // this cluster is in discover process
                theLogger.trace(SrLogCategories.LEGACY, "discovery proccess is completed.");
                setClusterDiscoveryProccesss(clusterNode, false);
                timer.stop();
            }
        }

        public void discoverStarted(CommunicationEvent e)
        {
            // Synchronized on this listener, so the initial delay, the repeat mode and the start
            // are applied together.
            synchronized(this)
            {
                timer.setInitialDelay(FORCE_DISCOVERY_TIME);
                timer.setRepeats(false);
                theLogger.trace(SrLogCategories.LEGACY, "scheduling a new timer for discovery proccess.");

                timer.start();
            }
        }

        public void resetVSwitchStarted(CommunicationEvent e) {}

        public void storageDiscoveryStarted(CommunicationEvent e) {}

        public void loginSucceed(CommunicationEvent e)  {}

        public void alreadyKnownByVSwitch(CommunicationEvent e)
        {
            if(e.getClusterNode().isInDiscoveryProcess())
            {
                restartTimer();
            }
        }

        public void elementRemovedFromVSwitch(CommunicationEvent e){}

        /**
         * Alarm events with no cluster are ignored; those with a discovering cluster re-arm the
         * timer.
         */
        public void alarmOpened(AlarmsEvent event)
        {
            if(event.getClusterNode() != null)
            {
                if (event.getClusterNode().isInDiscoveryProcess())
                {
                    restartTimer();
                }
            }
        }

        public void alarmClosed(AlarmsEvent event)
        {
            ClusterNode clusterNode = event.getClusterNode();

            if (clusterNode != null && clusterNode.isInDiscoveryProcess())
            {
                restartTimer();
            }
        }

        public void alarmChanged(AlarmsEvent event)
        {
            if(event.getClusterNode() != null && event.getClusterNode().isInDiscoveryProcess())
            {
                restartTimer();
            }
        }

        /**
         * Timer.restart also starts a stopped timer, so any qualifying event arms the countdown
         * again.
         */
        private void restartTimer()
        {
             timer.setRepeats(false);
             timer.restart();
        }
    }

    /**
     * Title label "Last 10 Alarms (out of N)", where N is AlarmsManager's total count; 37 alarms
     * read "Last 10 Alarms (out of 37)". It recomputes the text when alarms are opened, closed,
     * deleted or read from the server, but not when one changes.
     */
    class AlarmsLabel extends SrPanelTitle implements AlarmsManagerListener
    {
        final String text = "Last 10 Alarms (out of ";

        public AlarmsLabel()
        {
            super();
            init();
        }

        /**
         * init overwrites the given text at once with the count text.
         */
        public AlarmsLabel(String text)
        {
            super(text);
            init();
        }

        private void init()
        {
            setText("Last 10 Alarms (out of " + total() + ")");
            // Registered with AlarmsManager, so the count follows alarm events for the label's
            // lifetime.
            AlarmsManager.getInstance().addAlarmListener(this);
        }

        private int total()
        {
            return AlarmsManager.getInstance().getTotalAlarmsCount();
        }

        protected void setText()
        {
            setText("Last 10 Alarms (out of " + total() + ")");
        }

        public void alarmOpened(AlarmsEvent event)
        {
            setText();
        }

        public void alarmClosed(AlarmsEvent event)
        {
            setText();
        }

        public void alarmChanged(AlarmsEvent event){}

        public void alarmsDeleted(AlarmsEvent event)
        {
            setText();
        }

        public void alarmsReadFromServer(AlarmsEvent event)
        {
            setText();
        }
    }

    public void serverWasShutdown(CommunicationErrorEvent e)
    {
        // The message is logged, shown in a dialog over the active window, and pinned as constant
        // status text.
        theLogger.error(SrLogCategories.LEGACY, e.getErrorMessage());


        SrOptionPaneUtil.showErrorMessage(getActiveWindow(), e.getErrorMessage());
        StatusPanel.getInstance().setConstantText(e.getErrorMessage());
    }

    //    ------------------------------------------------------------------------------------------------------------------
    // Main frame listeners.
    //    ------------------------------------------------------------------------------------------------------------------

    public void addMainFrameListener(MainFrameListener listener)
    {
        // Listeners added here receive the exit event that ExitAction fires.
        m_listeners.add(listener);
    }
    public void removeMainFrameListener(MainFrameListener listener)
    {
        m_listeners.remove(listener);
    }
    //    ------------------------------------------------------------------------------------------------------------------

    private String getClusterPrefixTitle()
    {
        // With a current cluster alias A, the prefix is the vSwitch or cluster display string,
        // then " A - ". The vSwitch string is used in single-vSwitch mode. With no current cluster
        // the prefix is empty.
        ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();
        StringBuffer titlePrefix = new StringBuffer();
        if (clusterNode != null)
        {
            String prefix = clusterNode.isSingleVSwitchMode() ? ClientLoader.VSWITCH_DISPLAY_STRING : ClientLoader.CLUSTER_DISPLAY_STRING;
        
            titlePrefix.append(prefix);
            titlePrefix.append(" ");
            titlePrefix.append(clusterNode.getAlias());
            titlePrefix.append(" - ");
        }
        return titlePrefix.toString();
    }

    private void setViewTitle(String title)
    {
    	// Storing the text and repainting the strip is all that is needed; paintComponent reads
    	// the field.
    	if (title == null)
    	{
    		throw new IllegalArgumentException("Title cannot be null");
    	}
		myMainViewTitleText = title;
		myTitlePanel.repaint();
    }

    private void setClusterRelatedViewTitle(String title)
    {
        // Builds the cluster prefix plus the given title, for example prefix " A - " followed by
        // "Storage".
        StringBuffer titleBuffer = new StringBuffer(getClusterPrefixTitle());
        titleBuffer.append(title);
        setViewTitle(titleBuffer.toString());

    }

    /**
     * The DR views skip the discovery check and the cluster prefix, because they are not scoped to
     * one cluster.
     */
    public void showConsistencyGroupsView(MainTreeEvent e)
    {
      switchToPanel(m_consistencyGroupsViewPanel);
      setViewTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_VIEW_DESC));

      refreshPanel(rightPanel);
    }


    public void selectConsistencyGroupInConsistencyGroupsView(ConsistencyGroupNode node)
    {
        m_consistencyGroupsViewPanel.selectConsistencyGroup(node);
    }

  public void showJournalsView(MainTreeEvent e)
  {
      switchToPanel(m_journalsViewPanel);
      setViewTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNALS_VIEW_DESC));
      refreshPanel(rightPanel);
  }

  public void showPairDetailsView(MainTreeEvent e)
  {
    switchToPanel(m_pairsViewPanel);
    setViewTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_VIEW_DESC));
    refreshPanel(rightPanel);
  }

  /**
   * The pairs view's current table is cast to SrPairDetailsTablePanel to select a single pair.
   */
  public void selectPairInPairDetailsView(DRPairNode node)
  {
    ((SrPairDetailsTablePanel)m_pairsViewPanel.getCurrentTablePanel()).selectPairs(Collections.singleton(node));
  }

  public void selectExtendedPairInPairDetailsView(ExtendedPairNode epNode)
  {
      ((SrPairDetailsTablePanel)m_pairsViewPanel.getCurrentTablePanel()).selectExtendedPair(epNode);
  }


    /**
     * Replaces rightPanel's only child and applies the license rules under the current cluster's
     * capability, or null when there is none. It does not relayout; callers follow it with
     * refreshPanel(rightPanel).
     */
    private void switchToPanel(JComponent panel)
    {
        rightPanel.removeAll();
        if (panel != null)
        {
            rightPanel.add(panel);
            ClusterNode clusterNode = SystemRootNode.getInstance().getCurrentClusterNode();

            checkLicenseAvailability(panel, clusterNode != null ? clusterNode.getCapability() : null);
        }
    }

    /**
     * Walks the container tree depth first. Each SrLicensedComponent is enabled and shown
     * according to its license path and the capability. It is hidden if any of its invisible paths
     * is licensed visible. A split pane holding such a component gets a zero-width divider while
     * the component is hidden, and a centered default divider while it is shown.
     */
    private void checkLicenseAvailability(Container parent, SrBITSConstant vswitchCapability)
    {
        LicenseManager  mgr   = LicenseManager.getInstance();
        Component[]	   comps   = parent.getComponents();
        int i;

        for (i = 0; i < comps.length; i++)
        {
            if (comps[i] instanceof Container)
            {
                if (comps[i] instanceof SrLicensedComponent)
                {
                    SrLicensedComponent clientComp = (SrLicensedComponent)comps[i];

                    comps[i].setEnabled(mgr.isEnabled(clientComp.getLicensePath(), vswitchCapability));
                    boolean isVisible = mgr.isVisible(clientComp.getLicensePath(), vswitchCapability);
                    comps[i].setVisible(isVisible);

                    // in case the parent is JSPlitpane, set divider size to 0 to make it invisible.
                    Container parentContainer = comps[i].getParent();

                    if (parentContainer instanceof JSplitPane)
                    {
                        if (isVisible)
                        {
                            JSplitPane split = (JSplitPane)parentContainer;
                            split.setDividerSize(UIManager.getLookAndFeelDefaults().getInt("SplitPane.dividerSize"));
                            if (split.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
                            {
                                // The divider is centered only once the pane has a size: width 800
                                // puts it at 400, and width 0 leaves it where it is.
                                int width = parentContainer.getWidth();
                                if (width > 0) ((JSplitPane) parentContainer).setDividerLocation(width / 2);
                            }
                            else if (split.getOrientation() == JSplitPane.VERTICAL_SPLIT)
                            {
                                int height = parentContainer.getHeight();
                                if (height > 0) split.setDividerLocation(height / 2);
                            }
                        }
                        else
                        {
                            ((JSplitPane) parentContainer).setDividerSize(0);
                        }
                    }

                    SrLicenseTreePath[] invisiblePaths = clientComp.getInvisiblePaths();

                    if (invisiblePaths != null)
                    {
                        // Walks the paths from last to first. The first path that is licensed
                        // visible hides the component and ends the loop.
                        for (int j = invisiblePaths.length ; j-- > 0 ; )
                        {
                            if (mgr.isVisible(invisiblePaths[j], vswitchCapability))
                            {
                                comps[i].setVisible(false);
                                break;
                            }
                        }
                    }
                }

                // Recurses only into visible containers, so children of a hidden container keep
                // their earlier state.
                if (comps[i].isVisible())
                {
                    checkLicenseAvailability((Container)comps[i], vswitchCapability);
                }
            }
        }
    }

     /**
     * Active window may be one of the following:
 1.   Main frame.
 2.   Wizard frame.
 3.   Filtered Alarms dialog.
 */
    public Window getActiveWindow()
    {
        // Returns the focused window when it is a wizard, an OK/Cancel dialog, an alarms dialog or
        // a FrameView. Otherwise, including when no window of this application is active, it
        // returns this frame.
        Window w  = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();

        if (w instanceof SrWizardFrame
            || w instanceof OKCancelDialog
            || w instanceof AlarmsDialog
            || w instanceof FrameView)
        {
            return w;
        }
        else
        {
            return this;
        }
    }

    ////////////////////////////////////////////////////////////////
    // IMPORT/ EXPORT FILE METHODS
    ////////////////////////////////////////////////////////////////

    /**
     * @param title - the title of the dialog
     * @param selectionMode - JFileChooser.DIRECTORIES_ONLY or JFileChooser.FILES_ONLY
     */
    private static File selectFile(String title, int selectionMode)
    {
        // Replaces all default filters with one filter that shows directories and files ending in
        // the configured name. Only a CANCEL_OPTION result returns null; any other result returns
        // the selected file.
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogType(JFileChooser.CUSTOM_DIALOG);
        chooser.setMultiSelectionEnabled(false);
        chooser.setDialogTitle(title);

        javax.swing.filechooser.FileFilter[] defaultFilters = chooser.getChoosableFileFilters();
        int i = defaultFilters.length;
        while (i-- > 0)
        {
            chooser.removeChoosableFileFilter(defaultFilters[i]);
        }

        chooser.setFileSelectionMode(selectionMode);

        FileFilter ff = new FileFilter()
        {
            public boolean accept(File f)
            {
                // Directories are always accepted, so the user can browse. A file matches when its
                // lowercased name ends with the lowercased configured name.
                if (f.isDirectory() || f.isFile())
                {
                    if (f.isDirectory())
                    {
                        return true;
                    }

                    String importFileName =
                        ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.IMPORT_CONFIGURATION_FILE_NAME);

                    return (f.getName().toLowerCase().endsWith(importFileName.toLowerCase()));
                }
                return false;
            }

            public String getDescription()
            {
                return ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.IMPORT_CONFIGURATION_FILE_NAME);
            }
        };

        chooser.setFileFilter(ff);
        // Set to an open dialog after the custom type, so the chooser behaves as an open dialog;
        // the approve button is labelled OK.
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);

        if (chooser.showDialog(ClientLoader.getMainFrame(), OKCancelDialog.OK) == JFileChooser.CANCEL_OPTION)
        {
            return null;
        }
        else
        {
            return chooser.getSelectedFile();
        }
    }

    /**
     * Reads the chosen file into an array sized from its length and uploads it through the file
     * interface stub. The success or error message is submitted to EventDispatcherTask for
     * display. RemoteException and FileNotFoundException are caught before the general
     * IOException, because both are subclasses of it.
     */
    public static void transferFileToHost()
    {
        final File file =
            selectFile(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_DIALOG_TITLE), JFileChooser.FILES_ONLY);
        if (file != null)
        {
            try
            {
                byte buffer[] = new byte[(int)file.length()];
                BufferedInputStream input = new BufferedInputStream(new FileInputStream(file.getPath()));
                try
                {
                    input.read(buffer, 0, buffer.length);
                }
                finally
                {
                    // The stream is closed in finally, so it is closed even if the read throws.
                    input.close();
                }
                SystemRootNode.getInstance().getFileInterfaceStub().uploadFile(buffer);
                EventDispatcherTask.submit(new Runnable()
                {
                  public void run()
                  {
                    SrOptionPaneUtil.showInfoMsg(ClientLoader.getMainFrame(),
                                                 ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_SUCCESS_MSG),
                                                 ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_SUCCESS_MSG_TITLE));
                  }
                });
            }
            catch (final RemoteException e)
            {
                EventDispatcherTask.submit(new Runnable()
                {
                  public void run()
                  {
                    // Remote failures report the remote exception's message through the general
                    // import error text.
                    String args[] = {e.getMessage()};
                    SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),
                                                      ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_GENERAL_ERROR, args));
                  }
                });
            }
            catch (FileNotFoundException e)
            {
                EventDispatcherTask.submit(new Runnable()
                {
                  public void run()
                  {
                    String args[] = {file.getPath()};
                    SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),
                                                      ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_SOURCE_FILE_ERROR, args));
                  }
                });
            }
            catch (final IOException e)
            {
                EventDispatcherTask.submit(new Runnable()
                {
                  public void run()
                  {
                    String args[] = {e.getMessage()};
                    SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(),
                                                      ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_IMPORT_GENERAL_ERROR, args));
                  }
                });
            }
        }
    }

    public void selectTreeNode(SrTreeNode node)
    {
    	// Selecting through the tree panel fires the same MainTreeListener callbacks as a user
    	// selection.
    	mainTreePanel.select(node);
    }

	@SuppressWarnings("unchecked")
	public <A extends SrTreeNode> TreeView<A> getMainTreeView(final Class<A> aClass)
	{
		// The view's value is a one-element list holding the nearest ancestor of the given class
		// of the current tree selection. When nothing is selected, the list holds null.
		return new TreeView<A>(mainTreePanel.getTreeObject(), aClass)
		{

			@Override
			public Collection<A> getValue()
			{
				SrTreeNode selection = (SrTreeNode) mainTreePanel.getSelectedNode();
				@SuppressWarnings("unchecked")
				A viewSelectedNode = null;
				if (selection != null)
				{
					viewSelectedNode = (A)selection.getAncestorOfType(aClass);
				}
				ArrayList<A> retValues = new ArrayList<A>();
				retValues.add(viewSelectedNode);

				return retValues;
			}
		};
	}

	public SrMainTreePanel getMainTreePanel()
	{
		// Exposes the tree panel.
		return mainTreePanel;
	}

    public void systemDiscoveryCompleted(SystemEvent e)
    {
        // Resets the flag that refreshView(ClusterNode) checks, and shows ready.
        isSystemDiscoveryCompleted = true;
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, MainFrame.this);
    }

    /**
     * Return the reason to why toolbar is disabled, by checking whether none of the selected clusters has connected vswitches
     * @param aClusters
     * @return null if there's no reason, or the reason if there is
     */
    private String getPreferredDisabledTextForToolbar(Collection<ClusterNode> aClusters)
    {
        // Returns the no-vSwitches message unless at least one cluster has a connected vSwitch.
        // Clusters with 0 and 2 connected give null. An empty collection also gives the message.
        boolean isNoConnectedVswitches = true;
        for (ClusterNode cluster : aClusters)
        {
            if (cluster.getConnectedVSwitches().length > 0)
            {
                isNoConnectedVswitches = false;
            }
        }
        if (isNoConnectedVswitches)
        {
            return SrMainTreePanel.THE_CLUSTER_CONTAINS_NO_V_SWITCHES;
        }
        return null;
    }
}
