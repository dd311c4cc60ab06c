/*
 * Builds the client's main navigation tree and turns what the user does on it into listener
 * events, popups and server requests. Selection goes through onTreeSelectionEvent to
 * fireMainTreeEvents, which first updates the current cluster held by the SystemRootNode singleton
 * and then calls the registered MainTreeListener objects through one static informer chosen by the
 * node's class. A right-click reaches showPopupMenu, which builds most popups on first use and
 * shows the one matching the selected node. The public action fields each pair a
 * derivedActionPerformed, which opens a dialog or sends a request through ClientAOImpl, with a
 * derivedClientUpdateEnabled that returns null to stay enabled or a reason text otherwise. Dialogs
 * opened for a node are registered on it or kept as its user object, so closeAllDialogs and
 * closeClusterDialogs can dispose them later.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.IdentitiesNode;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupRootNode;
import com.talbenor.nms.client.data.dr.DRJournalRootNode;
import com.talbenor.nms.client.data.dr.DRRootTreeNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.raid.NexsanManagedRaidNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.StorageNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.ExposedVolumesRootNode;
import com.talbenor.nms.client.data.volume.UnExposedVolumeRootNode;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.MainTreeEvent;
import com.talbenor.nms.client.event.MainTreeListener;
import com.talbenor.nms.client.gui.acl.dialogs.AclGlobalDialog;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.client.gui.cluster.ClusterPopupMenu;
import com.talbenor.nms.client.gui.cluster.dialogs.ClusterPropertiesDialog;
import com.talbenor.nms.client.gui.cluster.dialogs.NewClusterDialog;
import com.talbenor.nms.client.gui.dr.SrDRTreePopupMenu;
import com.talbenor.nms.client.gui.dr.SrJournalTreePopupMenu;
import com.talbenor.nms.client.gui.hardware.VSwitchHardwareDataDialog;
import com.talbenor.nms.client.gui.identity.IdentitiesPopupMenu;
import com.talbenor.nms.client.gui.identity.dialogs.NewIdentityDialog;
import com.talbenor.nms.client.gui.initiator.SrISCSIInitiatorPortsShowDialog;
import com.talbenor.nms.client.gui.initiator.SrInitiatorPropertiesDlg;
import com.talbenor.nms.client.gui.iscsi.connection.ISCSIConnectionsShowDialog;
import com.talbenor.nms.client.gui.iscsi.instance.ISCSIInstanceInfoDialog;
import com.talbenor.nms.client.gui.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorsShowDialog;
import com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsDialog;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsShowDialog;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsShowDialog;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrNewISCSIRemoteTargetDialog;
import com.talbenor.nms.client.gui.iscsi.session.show.ISCSISessionsShowDialog;
import com.talbenor.nms.client.gui.iscsi.session.statistics.ISCSISessionsStatisticsDialog;
import com.talbenor.nms.client.gui.site.NewSiteDialog;
import com.talbenor.nms.client.gui.site.SrSitePopupMenu;
import com.talbenor.nms.client.gui.srv.isns.ISNSServersDialog;
import com.talbenor.nms.client.gui.srv.radius.RadiusServersDialog;
import com.talbenor.nms.client.gui.storage.NexsanMgmtPopupMenu;
import com.talbenor.nms.client.gui.storage.StorageTreePopupMenu;
import com.talbenor.nms.client.gui.storage.dialogs.NewPhysStorageDeviceDialog;
import com.talbenor.nms.client.gui.storage.dialogs.RaidPropertiesDialog;
import com.talbenor.nms.client.gui.target.ExposedVolumesPopupMenu;
import com.talbenor.nms.client.gui.target.SCSITargetPortsStatisticsDialog;
import com.talbenor.nms.client.gui.target.TargetPopupMenu;
import com.talbenor.nms.client.gui.target.dialogs.NewTargetDialog;
import com.talbenor.nms.client.gui.target.dialogs.TargetPropertiesDialog;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.client.gui.vswitch.VSwitchPopupMenu;
import com.talbenor.nms.client.gui.vswitch.dialogs.AttachRaidDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.NewVSwitchDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.VSwitchPropertiesDialog;
import com.talbenor.nms.client.gui.vswitch.interfaces.fc.FCInterfacePropertiesDialog;
import com.talbenor.nms.client.gui.vswitch.interfaces.pscsi.PSCSIInterfacePropertiesDialog;
import com.talbenor.nms.client.gui.vswitch.statistics.icmp.ICMPStatisticsDialog;
import com.talbenor.nms.client.gui.vswitch.statistics.interfaces.InterfacesStatisticsDialog;
import com.talbenor.nms.client.gui.vswitch.statistics.ip.IPStatisticsDialog;
import com.talbenor.nms.client.gui.vswitch.statistics.tcp.TCPStatisticsDialog;
import com.talbenor.nms.client.gui.vswitch.statistics.udp.UDPStatisticsDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.swing.SrTree;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The main tree of the client: the system root, its sites, clusters and vSwitches, the storage,
 * volume and identity nodes of each cluster, and the disaster recovery nodes. Selecting a node
 * tells the main tree listeners which view to show, and a right-click opens the popup of the
 * node's type. All the actions of those popups are registered here.
 */
public class SrMainTreePanel extends SrClientTreePanel {

    /**
     * Disabled text of the cluster actions that need a vSwitch in the cluster.
     */
    public static final String THE_CLUSTER_CONTAINS_NO_V_SWITCHES = "The " + ClientLoader.CLUSTER_DISPLAY_STRING +
        " contains no " + ClientLoader.VSWITCHES_DISPLAY_STRING;

    /**
     * The frame handed to the constructor; getOwner returns it, and every dialog and transient
     * message opened by the actions in this panel uses it as its parent window.
     */
    private MainFrame myOwner;

    /**
     * Each popup field below stays null until a node of its kind is first right-clicked;
     * showPopupMenu then builds it once and reuses the same instance for every later right-click
     * on that kind of node.
     */
    private SANPopupMenu mySANPopup;
    private SrSitePopupMenu mySitePopup;
    private ClusterPopupMenu myClusterPopup;
    private VSwitchPopupMenu myVSwitchPopup;
    private TargetPopupMenu myTargetPopup;
    private ExposedVolumesPopupMenu myExposedVolumesPopup;
    private IdentitiesPopupMenu myIdentitiesPopup;
    private StorageTreePopupMenu myStoragePopup;
    private NexsanMgmtPopupMenu myNexsanPopup;
    private SrDRTreePopupMenu myDRPopup;
    private SrJournalTreePopupMenu myJournalPopup;

    /**
     * The popups are built on first use, except the storage one, which is the tree's popup so
     * that right-clicks reach showPopupMenu. The action fields are initialized before this body
     * runs, so the popups can read them.
     */
    public SrMainTreePanel(MainFrame aOwner) {
        // The model is the shared SrMainTreeModel singleton, so select, refreshClusterView, clear
        // and closeAllDialogs all work on the same node objects this panel's tree displays.
        super(SrMainTreeModel.getInstance());
        myOwner = aOwner;
        // The root is shown so the system root node itself can be selected, which brings up the
        // root view, and right-clicked, which opens the SAN popup.
        getTreeObject().setRootVisible(true);
        // One renderer instance serves both for painting and as the editor's renderer, so a node
        // being renamed keeps the same icon and look while its text field is open.
        MainTreeCellRenderer renderer = new MainTreeCellRenderer();
        getTreeObject().setCellRenderer(renderer);

        // The tree becomes editable only for a rename started by startEditAction, and stops being
        // editable when that edit ends.
        DefaultTreeCellEditor editor = new DefaultTreeCellEditor(getTreeObject(), renderer);
        // Both the stop and the cancel paths call endRename, so committing a new name and pressing
        // Escape alike return the tree to read-only.
        editor.addCellEditorListener(new CellEditorListener() {
            public void editingStopped(ChangeEvent e) {
                endRename();
            }

            public void editingCanceled(ChangeEvent e) {
                endRename();
            }
        });
        getTreeObject().setCellEditor(editor);

        // Built here rather than lazily because it is installed as the tree's own popup, which has
        // to exist before the first right-click arrives.
        myStoragePopup = new StorageTreePopupMenu(this);
        setTreePopupMenu(myStoragePopup);
    }

    /**
     * Factory override: the tree object this panel works with is an SrMainTree over the given
     * model, not a plain SrTree.
     */
    protected SrTree getTreeInstance(SrTreeModel model) {
        return new SrMainTree(model);
    }

    public MainFrame getOwner() {
        return myOwner;
    }

    /**
     * Deferred with invokeLater so editing is turned off after the editor has finished its own
     * stop or cancel handling, not while that listener call is still on the stack.
     */
    private void endRename() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getTreeObject().setEditable(false);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Main tree listeners and selection
    // ------------------------------------------------------------------------------------------

    public void addMainTreeListener(MainTreeListener listener) {
        // Listeners added here receive both the new-cluster event and the view events fired from
        // fireMainTreeEvents, and the managed RAID view event that managedRaidAction fires
        // directly.
        m_listeners.add(listener);
    }

    public void removeMainTreeListener(MainTreeListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Selects the node, expanding its ancestors and scrolling it into view. A node that is not in
     * the tree is ignored.
     */
    public void select(SrTreeNode node) {
        // getPathToRoot gives the chain of nodes from the root down to this node; a null result
        // means the node is not under the model's root and nothing is selected.
        TreeNode[] nodes = SrMainTreeModel.getInstance().getPathToRoot(node);
        if (nodes != null) {
            TreePath path = new TreePath(nodes);
            getTreeObject().setSelectionPath(path);
            // Scrolling also expands the collapsed ancestors, since a JTree makes the path visible
            // before it scrolls to it.
            getTreeObject().scrollPathToVisible(path);
        }
    }

    /**
     * Overload for the root; the cast sends it to the general version so the same path lookup and
     * scrolling apply.
     */
    public void select(SystemRootNode node) {
        select((SrTreeNode) node);
    }

    /**
     * The attach dialog pops up by itself only once per discovery of the cluster.
     */
    public void popUpAttachRaidDialog(ClusterNode clusterNode) {
        // Cleared before the dialog is shown, so the flag is already off while the dialog is open
        // and stays off after it closes.
        clusterNode.setAttachedRaidDlgPopUpEnableFlag(false);
        AttachRaidDialog.showDialog(getOwner(), clusterNode);
    }

    /**
     * Rebuilds the cluster's children from the data read from the server and opens the cluster.
     */
    public void refreshClusterView(ClusterNode clusterNode) {
        // Expansion comes after the refresh so the cluster opens onto its rebuilt children; a
        // cluster that is no longer in the tree is refreshed but not expanded.
        SrMainTreeModel.getInstance().refreshCluster(clusterNode);
        TreeNode[] nodes = SrMainTreeModel.getInstance().getPathToRoot(clusterNode);
        if (nodes != null) {
            getTreeObject().expandPath(new TreePath(nodes));
        }
    }

    public void clear(ClusterNode clusterNode) {
        // Delegates to the shared model; no selection or expansion change happens here.
        SrMainTreeModel.getInstance().clear(clusterNode);
    }

    public void closeAllDialogs() {
        // Starts from the model's root, so every node of the tree is visited and every registered
        // dialog is closed.
        closeDialogs((DefaultMutableTreeNode) SrMainTreeModel.getInstance().getRoot());
    }

    public void closeClusterDialogs(ClusterNode clusterNode) {
        closeDialogs(clusterNode);
    }

    /**
     * Disposes the dialogs registered on every node of the subtree, and the properties dialogs
     * kept as the nodes' user objects.
     */
    private void closeDialogs(DefaultMutableTreeNode subTreeRoot) {
        // A null subtree root leaves nothing to close and returns at once.
        if (subTreeRoot == null) {
            return;
        }
        // Breadth-first order includes the subtree root itself, so the dialogs of the cluster
        // passed by closeClusterDialogs are closed along with those of its descendants.
        for (Enumeration e = subTreeRoot.breadthFirstEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            // Nodes of other classes have no dialog list or properties dialog and are passed over.
            if (node instanceof SrTreeNode) {
                // Each window the node hands back from removeAllDialogs is disposed here.
                for (Window dialog : ((SrTreeNode) node).removeAllDialogs()) {
                    dialog.dispose();
                }
                // The properties actions keep their dialog as the node's user object; disposing it
                // and setting null makes the next Properties request build a fresh dialog instead
                // of reshowing a disposed one.
                Object userObject = ((SrTreeNode) node).getUserObject();
                if (userObject instanceof Window) {
                    ((Window) userObject).dispose();
                    ((SrTreeNode) node).setUserObject(null);
                }
            }
        }
    }

    /**
     * Only SrTreeNode selections are passed on; an empty selection or a node of another class
     * fires no event at all.
     */
    protected void onTreeSelectionEvent(TreeSelectionEvent event) {
        TreeNode selected = getSelectedNode();
        if (selected instanceof SrTreeNode) {
            fireMainTreeEvents((SrTreeNode) selected);
        }
    }

    /**
     * The selected node's cluster becomes the current cluster first; when it changes, the
     * listeners hear of the new cluster before they are asked for the node's view.
     */
    private void fireMainTreeEvents(SrTreeNode node) {
        // setCurrentClusterNode returns the previous current cluster, and comparing it by identity
        // with the current one after the call tells whether the selection moved into another
        // cluster. Example: going from a target of cluster A to a vSwitch of cluster B fires the
        // new-cluster event, while moving between two nodes of A does not.
        ClusterNode previousCluster = SystemRootNode.getInstance().setCurrentClusterNode(node);
        // One event object is shared by the new-cluster call and the view call that follows it.
        MainTreeEvent event = new MainTreeEvent(this);
        event.setSelectedNode(node);
        if (previousCluster != SystemRootNode.getInstance().getCurrentClusterNode()) {
            // Fired before the target fields are set below, so new-cluster listeners never see
            // them.
            m_listeners.fireEvent(MainTreeListener.class, event, theNewClusterInformer);
        }

        // Stays null for node classes not listed below; then at most the new-cluster event is sent
        // and no view is asked for.
        SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> informer = null;
        if (node instanceof SystemRootNode) {
            informer = theRootViewInformer;
        } else if (node instanceof SiteNode) {
            informer = theSiteViewInformer;
        } else if (node instanceof ClusterNode) {
            informer = theClusterViewInformer;
        } else if (node instanceof VSwitchNode) {
            informer = theVSwitchViewInformer;
        } else if (node instanceof StorageNode) {
            informer = theStorageViewInformer;
        } else if (node instanceof NexsanManagedRaidNode) {
            informer = theNexsanViewInformer;
        } else if (node instanceof RaidNode) {
            informer = theStorageViewInformer;
        } else if (node instanceof IdentitiesNode) {
            informer = theIdentitiesViewInformer;
        } else if (node instanceof ExposedVolumesRootNode) {
            informer = theExposedVolumesViewInformer;
        } else if (node instanceof UnExposedVolumeRootNode) {
            informer = theUnExposedVolumesViewInformer;
        } else if (node instanceof TargetNode) {
            // Targets alone carry extra data: the target itself and whether its cluster holds any
            // vSwitch. A target for which no cluster is found counts as having none.
            event.setTargetNode((TargetNode) node);
            ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(node);
            event.setHasVswitches(cluster != null && cluster.getVswitchesCount() > 0);
            informer = theTargetViewInformer;
        } else if (node instanceof DRRootTreeNode) {
            informer = thePairDetailsViewInformer;
        } else if (node instanceof ConsistencyGroupRootNode) {
            informer = theConsistencyGroupsViewInformer;
        } else if (node instanceof DRJournalRootNode) {
            informer = theJournalsViewInformer;
        }
        if (informer != null) {
            m_listeners.fireEvent(MainTreeListener.class, event, informer);
        }
    }

    /**
     * The informers are stateless and static, so one instance of each is shared by every panel;
     * each maps the event to exactly one MainTreeListener method.
     */
    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theNewClusterInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.newClusterHasBeenSelected(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theRootViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showRootView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theSiteViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showSiteView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theClusterViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showClusterView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theVSwitchViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showVSwitchView(event);
            }
        };

    /**
     * Shared by StorageNode and plain RaidNode selections in fireMainTreeEvents.
     */
    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theStorageViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showStorageMgmtView(event);
            }
        };

    /**
     * Also used by managedRaidAction, which fires it without any change of selection.
     */
    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theNexsanViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showNexsanMgmtView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theIdentitiesViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showIdentitiesView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theExposedVolumesViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showExposedVolumesView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theUnExposedVolumesViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showUnExposedVolumesView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theTargetViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showTargetView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> thePairDetailsViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showPairDetailsView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theConsistencyGroupsViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showConsistencyGroupsView(event);
            }
        };

    private static final SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent> theJournalsViewInformer =
        new SrEventListenerManager.Informer<MainTreeListener, MainTreeEvent>() {
            public void inform(MainTreeListener listener, MainTreeEvent event) {
                listener.showJournalsView(event);
            }
        };

    // ------------------------------------------------------------------------------------------
    // Popups
    // ------------------------------------------------------------------------------------------

    /**
     * Opens the popup of the selected node's type. The DR, site, storage and RAID popups are
     * action-list popups that rebuild for the current cluster; the others are plain menus.
     */
    protected void showPopupMenu(MouseEvent e) {
        // The node comes from the tree's selection, not from the mouse position, so the popup
        // follows whatever is selected when the right-click is handled.
        Object node = getSelectedNode();
        if (node instanceof SystemRootNode) {
            if (mySANPopup == null) {
                mySANPopup = new SANPopupMenu(this);
            }
            showMenu(mySANPopup, e);
        } else if (node instanceof SiteNode) {
            if (mySitePopup == null) {
                mySitePopup = new SrSitePopupMenu(this);
            }
            // getClusterNode is read at every show, so the popup never keeps the cluster of an
            // earlier right-click.
            mySitePopup.show(e, getClusterNode());
        } else if (node instanceof ClusterNode) {
            if (myClusterPopup == null) {
                myClusterPopup = new ClusterPopupMenu(this);
            }
            // The move submenu lists the sites of the moment and is emptied when the menu hides.
            myClusterPopup.buildMoveSubMenu();
            showMenu(myClusterPopup, e);
        } else if (node instanceof VSwitchNode) {
            if (myVSwitchPopup == null) {
                myVSwitchPopup = new VSwitchPopupMenu(this);
            }
            showMenu(myVSwitchPopup, e);
        } else if (node instanceof TargetNode) {
            if (myTargetPopup == null) {
                myTargetPopup = new TargetPopupMenu(this);
            }
            showMenu(myTargetPopup, e);
        } else if (node instanceof ExposedVolumesRootNode) {
            if (myExposedVolumesPopup == null) {
                myExposedVolumesPopup = new ExposedVolumesPopupMenu(this);
            }
            showMenu(myExposedVolumesPopup, e);
        } else if (node instanceof IdentitiesNode) {
            if (myIdentitiesPopup == null) {
                myIdentitiesPopup = new IdentitiesPopupMenu(this);
            }
            showMenu(myIdentitiesPopup, e);
        } else if (node instanceof StorageNode) {
            // Never null here, since the constructor built it before any right-click could arrive.
            myStoragePopup.show(e, getClusterNode());
        } else if (node instanceof NexsanManagedRaidNode) {
            if (myNexsanPopup == null) {
                myNexsanPopup = new NexsanMgmtPopupMenu(this);
            }
            myNexsanPopup.show(e, getClusterNode());
        } else if (node instanceof DRJournalRootNode) {
            if (myJournalPopup == null) {
                myJournalPopup = new SrJournalTreePopupMenu(this);
            }
            myJournalPopup.show(e, getClusterNode());
        } else if (node instanceof DRRootTreeNode || node instanceof ConsistencyGroupRootNode) {
            if (myDRPopup == null) {
                myDRPopup = new SrDRTreePopupMenu(this);
            }
            myDRPopup.show(e, getClusterNode());
        }
    }

    /**
     * The menu is invoked on the tree and placed at the event's coordinates, taken as tree
     * coordinates, so it opens at the click point.
     */
    private void showMenu(JPopupMenu aMenu, MouseEvent e) {
        aMenu.show(getTreeObject(), e.getX(), e.getY());
    }

    // ------------------------------------------------------------------------------------------
    // Helpers of the actions
    // ------------------------------------------------------------------------------------------

    /**
     * Null when the vSwitch can show its iSCSI and statistics data: it must be connected and its
     * cluster out of discovery. Otherwise the reason.
     */
    public static String regularVSwitchTest(VSwitchNode vSwitch) {
        // Connection is checked first, so a disconnected vSwitch in a cluster under discovery
        // reports the disconnection, not the discovery.
        if (!vSwitch.isConnected()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
        }
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(vSwitch);
        // A connected vSwitch for which no cluster is found passes; otherwise the cluster's
        // discovery tooltip decides.
        return (cluster == null) ? null : cluster.getInDiscoveryTooltip();
    }

    /**
     * Null when the cluster has a connected vSwitch and is out of discovery. Otherwise the reason.
     */
    private static String connectedClusterTest(ClusterNode cluster) {
        // Checks run in order: no vSwitch at all, then no connected one, then discovery; the first
        // failing reason is returned. Example: a cluster with two disconnected vSwitches gets the
        // manager's message, not the discovery one.
        if (cluster.getVswitchesCount() == 0) {
            return THE_CLUSTER_CONTAINS_NO_V_SWITCHES;
        }
        String msg = VSwitchManager.getInstance().validateConnectedVswitchExists(cluster);
        return (msg != null) ? msg : cluster.getInDiscoveryTooltip();
    }

    /**
     * The iSCSI tests of the node kinds the iSCSI menus are offered for.
     */
    private static String iscsiNodeTest(SrTreeNode node) {
        if (node instanceof VSwitchNode) {
            return regularVSwitchTest((VSwitchNode) node);
        }
        // A target depends only on the vSwitch it is exposed on; a target exposed on none counts
        // as disconnected, and its cluster is not looked at.
        if (node instanceof TargetNode) {
            VSwitchNode exposedOn = ((TargetNode) node).getExposedOnVSwitchNode();
            if (exposedOn == null || !exposedOn.isConnected()) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
            }
            return null;
        }
        // Any other node is tested through its cluster; a node lying in no cluster gets the
        // no-vSwitches text.
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(node);
        return (cluster == null) ? THE_CLUSTER_CONTAINS_NO_V_SWITCHES : connectedClusterTest(cluster);
    }

    /**
     * Picks the view constant the iSCSI dialogs open with; any node that is neither a target nor a
     * vSwitch, a cluster or one of its inner nodes alike, gets the cluster view.
     */
    private static int getIscsiDialogView(SrTreeNode node) {
        if (node instanceof TargetNode) {
            return Utility.TARGET_VIEW;
        }
        if (node instanceof VSwitchNode) {
            return Utility.VSWITCH_VIEW;
        }
        return Utility.CLUSTER_VIEW;
    }

    /**
     * Short form of the system root's cluster lookup; callers treat a null result as the node
     * lying in no cluster.
     */
    private static ClusterNode getClusterOf(SrTreeNode node) {
        return SystemRootNode.getInstance().getClusterNodeOfSource(node);
    }

    /**
     * Precondition: the node's parent must be a SiteNode, or the cast throws ClassCastException.
     * Callers pass a cluster, or a vSwitch for which no cluster was found.
     */
    private static String getSiteAlias(SrTreeNode siteChild) {
        return ((SiteNode) siteChild.getParent()).getAlias();
    }

    /**
     * Keeps the order of the given nodes; the list is presized to their count, and empty input
     * gives an empty list.
     */
    private static Collection<CommKeyClassId> getIdentifiers(Collection<VSwitchNode> nodes) {
        Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(nodes.size());
        for (VSwitchNode node : nodes) {
            ids.add(node.getIdentifier());
        }
        return ids;
    }

    /**
     * Called only after one of the two type flags was found true; when isVSwitch3000 is false the
     * VSWITCH_SYS_OID_2000 name is used.
     */
    private static String getUnsupportedTypeName(VSwitchNode vswitch) {
        return vswitch.isVSwitch3000() ? VSwitchSysOID.VSWITCH_SYS_OID_3000.getDescriptionName() :
            VSwitchSysOID.VSWITCH_SYS_OID_2000.getDescriptionName();
    }

    /**
     * Registers the dialog on the node, which disposes an earlier dialog of the same class, and
     * shows it.
     */
    private static void showNodeDialog(SrTreeNode node, Window dialog) {
        // Registered before showing, so closeAllDialogs or closeClusterDialogs can dispose it
        // while it is open.
        node.addDialog(dialog);
        dialog.show();
    }

    /**
     * Opens a window for the single selected node of type T. The enabled test is
     * derivedClientUpdateEnabled, which defaults to none.
     */
    private abstract class OpenNodeWindowAction<T extends SrTreeNode> extends SrClientAction<T, Void> {

        /**
         * Each subclass gets a TreeView of the given class over this tree, so the argument handed
         * to derivedActionPerformed is the selected nodes of that class.
         */
        OpenNodeWindowAction(String aName, Class<T> aClass, SrLicenseTreePath aLicensePath) {
            super(aName, null, true, true, new TreeView<T>(getTreeObject(), aClass), aLicensePath, true, false);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> aArg) {
            // Only the first node is used; the view must supply at least one, since next on an
            // empty iterator throws NoSuchElementException.
            openWindow(aArg.iterator().next());
            // Opening a window sends no server request, so there are no futures to track and the
            // empty list is returned.
            return Collections.emptyList();
        }

        protected abstract void openWindow(T aNode);

        /**
         * Subclasses that need a check override this; the default keeps the action enabled
         * whatever is selected.
         */
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Single selection of any node kind; the subclasses decide by the node's class.
     */
    private abstract class IscsiNodeWindowAction extends OpenNodeWindowAction<SrTreeNode> {

        /**
         * Any SrTreeNode qualifies as the selection; the node's class decides both the enabled
         * test and the dialog's view constant.
         */
        IscsiNodeWindowAction(String aName, SrLicenseTreePath aLicensePath) {
            super(aName, SrTreeNode.class, aLicensePath);
        }

        /**
         * Tests the same first node that openWindow receives, through iscsiNodeTest.
         */
        protected String derivedClientUpdateEnabled() {
            return iscsiNodeTest(myView.getValue().iterator().next());
        }
    }

    /**
     * The vSwitch dialogs that need a connected vSwitch.
     */
    private abstract class RegularVSwitchWindowAction extends OpenNodeWindowAction<VSwitchNode> {

        RegularVSwitchWindowAction(String aName, SrLicenseTreePath aLicensePath) {
            super(aName, VSwitchNode.class, aLicensePath);
        }

        /**
         * Only the first selected vSwitch is tested, the same one openWindow receives.
         */
        protected String derivedClientUpdateEnabled() {
            return regularVSwitchTest(myView.getValue().iterator().next());
        }
    }

    // ------------------------------------------------------------------------------------------
    // New site, cluster and vSwitch
    // ------------------------------------------------------------------------------------------

    /**
     * Sites are created under the system root.
     */
    public class NewSiteAction extends SrClientAction<Void, Void> {

        public NewSiteAction() {
            // No view is given, and derivedActionPerformed ignores its argument, so the dialog
            // always gets the system root whatever is selected.
            super("Site...", null, true, false, null, SrLicenseTreePath.GENERAL_PATH, false, false);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The dialog shows itself.
            new NewSiteDialog(getOwner(), SystemRootNode.getInstance());
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Opens the new cluster dialog under the site of the view; the dialog lets the user choose
     * another site.
     */
    public static class NewClusterAction extends SrClientAction<SiteNode, Void> {

        private JFrame myFrame;

        /**
         * Static and view-driven, unlike the tree-bound actions of this panel, so the caller's
         * view decides which site is preset.
         */
        public NewClusterAction(View<SiteNode> aView, MainFrame aFrame) {
            super(ClientLoader.CLUSTER_DISPLAY_STRING + "...", null, true, false, aView, SrLicenseTreePath.GENERAL_PATH, true, false);
            myFrame = aFrame;
        }

        /**
         * The view may yield null when nothing of its type is selected.
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> aArg) {
            // The dialog is modal and shows itself.
            new NewClusterDialog(myFrame, aArg.isEmpty() ? null : aArg.iterator().next());
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    /**
     * Opens the new vSwitch dialog under the site or cluster of the view. Built from the tree
     * panel, the mode is fixed: a site vSwitch, the single vSwitch of an empty cluster, or the
     * neighbor of a cluster's only vSwitch; the fixed cluster items are shown only when they
     * apply. Built from a view, the mode follows the chosen node.
     */
    public static class NewVswitchAction extends SrClientAction<VSwitchGroupNode, Void> {

        /**
         * Set only by the tree-panel constructor; while it is false the other two flags are unused
         * and the mode follows the chosen node.
         */
        private boolean myIsFixedMode;
        private boolean myIsSingleSwitch;
        private boolean myIsSiteSwitch;

        public NewVswitchAction(View<VSwitchGroupNode> aView) {
            super(ClientLoader.VSWITCH_DISPLAY_STRING + "...", null, true, false, aView, SrLicenseTreePath.GENERAL_PATH, true, false);
        }

        public NewVswitchAction(SrMainTreePanel aMainTree, boolean aIsSingleSwitch, boolean aIsSiteSwitch) {
            // A single-switch action drops the Neighbor prefix from its name, so the two fixed
            // cluster forms read differently in a menu.
            super((aIsSingleSwitch ? "" : "Neighbor ") + ClientLoader.VSWITCH_DISPLAY_STRING + "...", null, true, false,
                new TreeView<VSwitchGroupNode>(aMainTree.getTreeObject(), VSwitchGroupNode.class),
                SrLicenseTreePath.GENERAL_PATH, true, false);
            myIsFixedMode = true;
            myIsSingleSwitch = aIsSingleSwitch;
            myIsSiteSwitch = aIsSiteSwitch;
            // Run again after the three flags are set, since they get their values only after the
            // super call and the enabled and visibility tests read them.
            updateEnabled();
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VSwitchGroupNode> aArg) {
            // In view mode a SiteNode parent gives a single site vSwitch, a ClusterNode with 0
            // vSwitches gives a single cluster vSwitch, a ClusterNode with 1 gives a neighbor, and
            // a null parent sets neither flag.
            VSwitchGroupNode parent = aArg.isEmpty() ? null : aArg.iterator().next();
            boolean isSiteSwitch = myIsFixedMode ? myIsSiteSwitch : (parent instanceof SiteNode);
            boolean isSingleSwitch = myIsFixedMode ? myIsSingleSwitch :
                (isSiteSwitch || (parent instanceof ClusterNode && ((ClusterNode) parent).getVswitchesCount() == 0));
            // The dialog shows itself.
            new NewVSwitchDialog(ClientLoader.getMainFrame(), parent, isSingleSwitch, isSiteSwitch);
            return Collections.emptyList();
        }

        protected boolean shouldClientActionBeVisible() {
            // Non-fixed actions, the site action and an action without a view are always shown.
            if (!myIsFixedMode || myIsSiteSwitch || myView == null) {
                return true;
            }
            // The first ClusterNode in the view decides. Example: the single-switch item shows for
            // a cluster with 0 vSwitches and hides for one with 1; the neighbor item does the
            // reverse. A view holding no cluster keeps the item shown.
            for (VSwitchGroupNode node : myView.getValue()) {
                if (node instanceof ClusterNode) {
                    boolean isEmpty = ((ClusterNode) node).getVswitchesCount() == 0;
                    return myIsSingleSwitch ? isEmpty : !isEmpty;
                }
            }
            return true;
        }

        /**
         * A cluster holds at most two vSwitches, and a neighbor is added only to a connected one.
         */
        protected String derivedClientUpdateEnabled() {
            // Only the fixed neighbor action is tested; view mode and the single and site forms
            // stay enabled.
            if (!myIsFixedMode || myIsSiteSwitch || myIsSingleSwitch) {
                return null;
            }
            for (VSwitchGroupNode node : myView.getValue()) {
                if (node instanceof ClusterNode) {
                    ClusterNode cluster = (ClusterNode) node;
                    // A count above one means the cluster already holds two vSwitches, so no
                    // neighbor can be added.
                    if (cluster.getVswitchesCount() > 1) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.REACHED_MAX_VSWITCHES_PER_CLUSTER);
                    }
                    // With a count of 0 or 1, a cluster with no connected vSwitch gets the
                    // disconnection text instead.
                    if (cluster.getConnectedVSwitches().length == 0) {
                        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED_ADD_NEIGHBOR);
                    }
                }
            }
            return null;
        }
    }

    /**
     * An inner-class instance bound to this panel, so its dialog can reach getOwner.
     */
    public final SrClientAction myNewSiteAction = new NewSiteAction();

    // ------------------------------------------------------------------------------------------
    // Alarms and delete
    // ------------------------------------------------------------------------------------------

    public final AlarmAction myOpenSpecificAlarmsAction =
        new AlarmAction<SrTreeNode>(new TreeView<SrTreeNode>(getTreeObject(), SrTreeNode.class), true);

    /**
     * Built the same way as the action above it except for the last argument, true there and false
     * here.
     */
    public final AlarmAction myOpenPropagatedAlarmsAction =
        new AlarmAction<SrTreeNode>(new TreeView<SrTreeNode>(getTreeObject(), SrTreeNode.class), false);

    /**
     * Each delete action asks through a Confirmator of its node class and reports to the shared
     * status panel.
     */
    public final DeleteAction myRemoveClusterAction = new DeleteAction<ClusterNode>(
        new TreeView<ClusterNode>(getTreeObject(), ClusterNode.class), StatusPanel.getInstance(),
        new DeleteAction.Confirmator<ClusterNode>());

    public final DeleteAction myRemoveSiteAction = new DeleteAction<SiteNode>(
        new TreeView<SiteNode>(getTreeObject(), SiteNode.class), StatusPanel.getInstance(),
        new DeleteAction.Confirmator<SiteNode>());

    /**
     * A cluster keeps at least one vSwitch; the last one goes with the cluster.
     */
    public final DeleteAction myRemoveVswitchAction = new DeleteAction<VSwitchNode>(
        new TreeView<VSwitchNode>(getTreeObject(), VSwitchNode.class), StatusPanel.getInstance(),
        new DeleteAction.Confirmator<VSwitchNode>()) {

        // Any selected vSwitch whose cluster holds one vSwitch or none disables the whole action;
        // vSwitches for which no cluster is found are left to the base test.
        protected String derivedClientUpdateEnabled() {
            for (VSwitchNode node : myView.getValue()) {
                ClusterNode cluster = getClusterOf(node);
                if (cluster != null && cluster.getVswitchesCount() <= 1) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.REACHED_MIN_VSWITCHES_PER_CLUSTER);
                }
            }
            // Only when every selected vSwitch's cluster allows the removal does the general
            // delete test run.
            return super.derivedClientUpdateEnabled();
        }
    };

    public final DeleteAction myDeleteTargetAction = new DeleteAction<TargetNode>(
        new TreeView<TargetNode>(getTreeObject(), TargetNode.class), StatusPanel.getInstance(),
        new DeleteAction.Confirmator<TargetNode>());

    // ------------------------------------------------------------------------------------------
    // Site and cluster actions
    // ------------------------------------------------------------------------------------------

    /**
     * Rediscovers the selected site, or the whole system when the root is selected.
     */
    public final SrClientAction rediscoverSiteAction = new SrClientAction<SiteNode, Void>("Rediscover", true, true,
        new TreeView<SiteNode>(getTreeObject(), SiteNode.class), SrLicenseTreePath.GENERAL_PATH, true) {

        // Holds the site between derivedActionPerformed and onActionFinished, which reads it to
        // word the message; cleared at the end.
        private SiteNode myLastSite;

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> aArg) {
            // Only the first selected site is rediscovered, as one request.
            myLastSite = aArg.iterator().next();
            return Collections.singleton(ClientAOImpl.getInstance().rediscover(myLastSite.getIdentifier()));
        }

        protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
            super.onActionFinished(aFutures);
            // A finish with no remembered site shows no message.
            if (myLastSite == null) {
                return;
            }
            // The expected count given to isSuccessful is 1, the number of futures
            // derivedActionPerformed returns.
            boolean isSuccess = isSuccessful(aFutures, 1);
            // The source is built over a fixed view holding just this site, so it keeps pointing
            // at it after the selection changes.
            ActionListener source = new SrAlarmsTablePanel.SourceAction<SiteNode>(new ConstantView<SiteNode>(Collections.singleton(myLastSite)));
            // The system root is named by toString and other sites by alias, and each case has its
            // own started and failed messages.
            if (myLastSite instanceof SystemRootNode) {
                if (isSuccess) {
                    SrTransientWindowPane.showSystemRediscoverStarted(getOwner(), myLastSite.toString(), source);
                } else {
                    SrTransientWindowPane.showSystemRediscoverFailed(getOwner(), myLastSite.toString(), source);
                }
            } else {
                if (isSuccess) {
                    SrTransientWindowPane.showSiteRediscoverStarted(getOwner(), myLastSite.getAlias(), source);
                } else {
                    SrTransientWindowPane.showSiteRediscoverFailed(getOwner(), myLastSite.getAlias(), source);
                }
            }
            // Cleared so a later finish cannot report an old site.
            myLastSite = null;
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    public final SrClientAction rediscoverClusterAction = new SrClientAction<ClusterNode, Void>("Rediscover", true, true,
        new TreeView<ClusterNode>(getTreeObject(), ClusterNode.class), SrLicenseTreePath.GENERAL_PATH, true) {

        private ClusterNode myLastCluster;

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            myLastCluster = aArg.iterator().next();
            return Collections.singleton(ClientAOImpl.getInstance().rediscover(myLastCluster.getIdentifier()));
        }

        /**
         * The completion is shown by the cluster manager when the discovery ends.
         */
        protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
            super.onActionFinished(aFutures);
            // Unlike the site action, there is no early return; the field is cleared whether or
            // not a message was shown.
            if (myLastCluster != null) {
                ActionListener source = new SrAlarmsTablePanel.SourceAction<ClusterNode>(new ConstantView<ClusterNode>(Collections.singleton(myLastCluster)));
                if (isSuccessful(aFutures, 1)) {
                    SrTransientWindowPane.showClusterRediscoverStarted(getOwner(), myLastCluster, source);
                } else {
                    SrTransientWindowPane.showClusterRediscoverFailed(getOwner(), myLastCluster, source);
                }
            }
            myLastCluster = null;
        }

        protected String derivedClientUpdateEnabled() {
            // Disabled while the first selected cluster is in discovery, using its discovery
            // tooltip as the reason.
            return myView.getValue().iterator().next().getInDiscoveryTooltip();
        }
    };

    public final SrClientAction storageDiscoveryAction = new SrClientAction<ClusterNode, Void>("Storage Discovery", true, true,
        new TreeView<ClusterNode>(getTreeObject(), ClusterNode.class), SrLicenseTreePath.STORAGE_PATH, true) {

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
            // One manual discovery request, for the first selected cluster's identifier.
            return Collections.singleton(ClientAOImpl.getInstance().manualDiscover(aArg.iterator().next().getIdentifier()));
        }

        protected String derivedClientUpdateEnabled() {
            // Needs a vSwitch in the cluster, a connected one, and no discovery in progress, as
            // connectedClusterTest checks them.
            return connectedClusterTest(myView.getValue().iterator().next());
        }
    };

    public final SrClientAction mySynchronizeCluster = new SynchronizeElementAction<ClusterNode>(
        new TreeView<ClusterNode>(getTreeObject(), ClusterNode.class), StatusPanel.getInstance());

    /**
     * The dialog is kept as the cluster's user object until its window is closed, so a second
     * request shows it again, after OK or Cancel too.
     */
    public final SrClientAction openClusterPropertiesAction = new OpenNodeWindowAction<ClusterNode>("Properties...",
        ClusterNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            // A Window user object is the dialog from an earlier request; it is made visible
            // again, with its state, rather than replaced.
            Object userObject = aCluster.getUserObject();
            if (userObject instanceof Window) {
                ((Window) userObject).setVisible(true);
            } else {
                ClusterPropertiesDialog dialog = new ClusterPropertiesDialog(getOwner(), aCluster);
                // Stored before showing, so a request made while the dialog is open finds and
                // reuses it.
                aCluster.setUserObject(dialog);
                dialog.show();
            }
        }
    };

    public final SrClientAction attachRaidActionForCluster = new OpenNodeWindowAction<ClusterNode>(
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_TREE_POPUP_CLUSTER_ATTACH_RAID), ClusterNode.class,
        SrLicenseTreePath.STORAGE_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            // Opens the shared attach dialog for the chosen cluster; unlike popUpAttachRaidDialog,
            // this leaves the cluster's popup flag as it is.
            AttachRaidDialog.showDialog(getOwner(), aCluster);
        }

        protected String derivedClientUpdateEnabled() {
            return attachRaidTest(myView.getValue().iterator().next());
        }
    };

    /**
     * Attaching and detaching are done in the attach dialog of the vSwitch's cluster.
     */
    public final SrClientAction attachOrDetachRaidActionForVs = new OpenNodeWindowAction<VSwitchNode>(
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_TREE_POPUP_CLUSTER_ATTACH_RAID), VSwitchNode.class,
        SrLicenseTreePath.STORAGE_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            // The dialog works on the vSwitch's cluster, found through the system root.
            AttachRaidDialog.showDialog(getOwner(), getClusterOf(aVSwitch));
        }

        protected String derivedClientUpdateEnabled() {
            ClusterNode cluster = getClusterOf(myView.getValue().iterator().next());
            return (cluster == null) ? null : attachRaidTest(cluster);
        }
    };

    private static String attachRaidTest(ClusterNode cluster) {
        // RAIDs are checked before discovery. Example: a cluster with no RAIDs gets the no-RAIDs
        // text naming its alias even while its discovery runs.
        if (RaidManager.getInstance().getRaids(cluster).isEmpty()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ATTACH_RAID_NO_RAIDS_DEFINED_FOR_THIS_CLUSTER,
                new String[]{cluster.getAlias()});
        }
        return cluster.getInDiscoveryTooltip();
    }

    public final SrClientAction accessListAction = new OpenNodeWindowAction<ClusterNode>(
        ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_ACCESS), ClusterNode.class,
        SrLicenseTreePath.VOLUME_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            new AclGlobalDialog(getOwner(), aCluster).show();
        }
    };

    public final SrClientAction isnsAction = new OpenNodeWindowAction<ClusterNode>("iSNS Servers...", ClusterNode.class,
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            // Registered on the cluster, so closing that cluster's dialogs also closes this one.
            showNodeDialog(aCluster, new ISNSServersDialog(getOwner(), aCluster));
        }
    };

    public final SrClientAction radiusAction = new OpenNodeWindowAction<ClusterNode>("RADIUS Servers...", ClusterNode.class,
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            showNodeDialog(aCluster, new RadiusServersDialog(getOwner(), aCluster));
        }
    };

    /**
     * Starts an in-place rename of the selected site or cluster; the tree model sends the new
     * alias when the edit ends.
     */
    public final SrClientAction startEditAction = new SrClientAction<VSwitchGroupNode, Void>("Rename", true, true,
        new TreeView<VSwitchGroupNode>(getTreeObject(), VSwitchGroupNode.class), SrLicenseTreePath.GENERAL_PATH, true) {

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VSwitchGroupNode> aArg) {
            // With several nodes selected, the first selected path is the one edited; with none,
            // nothing happens and no edit starts.
            TreePath path = getTreeObject().getSelectionPath();
            if (path != null) {
                // Editing is switched on just for this edit; endRename switches it off again when
                // the edit stops or is cancelled.
                getTreeObject().setEditable(true);
                getTreeObject().startEditingAtPath(path);
            }
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    // ------------------------------------------------------------------------------------------
    // New target, remote target, identity and storage
    // ------------------------------------------------------------------------------------------

    public final SrClientAction newTargetAction = new OpenNodeWindowAction<SrTreeNode>("Target...", SrTreeNode.class,
        SrLicenseTreePath.VOLUME_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            // The dialog shows itself.
            new NewTargetDialog(getOwner(), getClusterOf(aNode));
        }

        protected String derivedClientUpdateEnabled() {
            // A node in no cluster gets the no-vSwitches text; any other needs a connected vSwitch
            // and no discovery in progress.
            ClusterNode cluster = getClusterOf(myView.getValue().iterator().next());
            return (cluster == null) ? THE_CLUSTER_CONTAINS_NO_V_SWITCHES : connectedClusterTest(cluster);
        }
    };

    public final SrClientAction newRemoteTargetAction = new OpenNodeWindowAction<ClusterNode>("Remote Target...",
        ClusterNode.class, SrLicenseTreePath.REMOTE_TARGET_PATH) {

        protected void openWindow(ClusterNode aCluster) {
            // The site alias is read from the cluster's parent, which must be a SiteNode.
            new SrNewISCSIRemoteTargetDialog(getOwner(), getSiteAlias(aCluster), aCluster).show();
        }

        protected String derivedClientUpdateEnabled() {
            return connectedClusterTest(myView.getValue().iterator().next());
        }
    };

    public final SrClientAction newIdentityAction = new OpenNodeWindowAction<SrTreeNode>("Host Group...", SrTreeNode.class,
        SrLicenseTreePath.VOLUME_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            new NewIdentityDialog(getOwner(), getClusterOf(aNode)).show();
        }

        protected String derivedClientUpdateEnabled() {
            // A node inside a cluster is always enabled; for one outside any cluster the cluster
            // manager gives the reason, or null.
            return (getClusterOf(myView.getValue().iterator().next()) == null) ?
                ClusterManager.getInstance().validateClustersInSystem() : null;
        }
    };

    public final SrClientAction newStorageAction = new OpenNodeWindowAction<StorageNode>("Storage...", StorageNode.class,
        SrLicenseTreePath.STORAGE_PATH) {

        // The dialog is given only the owner frame, not the selected node or its cluster.
        protected void openWindow(StorageNode aNode) {
            new NewPhysStorageDeviceDialog(getOwner()).show();
        }

        protected String derivedClientUpdateEnabled() {
            ClusterNode cluster = getClusterOf(myView.getValue().iterator().next());
            // A storage node in no cluster stays enabled; one inside a cluster needs a connected
            // vSwitch and no discovery in progress.
            return (cluster == null) ? null : connectedClusterTest(cluster);
        }
    };

    // ------------------------------------------------------------------------------------------
    // RAID actions
    // ------------------------------------------------------------------------------------------

    /**
     * Shows the RAID's own management web pages in the storage view.
     */
    public final SrClientAction managedRaidAction = new OpenNodeWindowAction<RaidNode>("Manage", RaidNode.class,
        SrLicenseTreePath.NEXSAN_PATH) {

        protected void openWindow(RaidNode aNode) {
            // Fires the managed RAID view straight to the listeners, not through
            // fireMainTreeEvents, so the current cluster is not changed and no new-cluster event
            // is sent.
            MainTreeEvent event = new MainTreeEvent(SrMainTreePanel.this);
            event.setSelectedNode(aNode);
            m_listeners.fireEvent(MainTreeListener.class, event, theNexsanViewInformer);
        }

        protected String derivedClientUpdateEnabled() {
            RaidNode node = myView.getValue().iterator().next();
            // Other RAID node kinds are refused first; a managed node must then also return a
            // non-null management URL.
            if (!(node instanceof NexsanManagedRaidNode)) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RAID_ACTION_NOT_SUPPORTED_FOR_RAID);
            }
            if (((NexsanManagedRaidNode) node).getNexsanUrlForManage() == null) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RAID_ACTION_NO_MGMT_IPS);
            }
            return null;
        }
    };

    public final SrClientAction showRaidPropertiesAction = new OpenNodeWindowAction<RaidNode>("Properties...", RaidNode.class,
        SrLicenseTreePath.STORAGE_PATH) {

        protected void openWindow(RaidNode aNode) {
            // The dialog shows itself.
            new RaidPropertiesDialog(getOwner(), ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_DIALOG_TITLE),
                aNode.getRaid());
        }

        /**
         * The properties panel is built for the managed RAIDs and the general unmanaged ones.
         */
        protected String derivedClientUpdateEnabled() {
            RaidSystem raid = myView.getValue().iterator().next().getRaid();
            // Refused for the GDR_UNMANAGED_RAID type and for a RAID linked to no cluster.
            if (RaidSystem.Type.GDR_UNMANAGED_RAID.equals(raid.getType()) || raid.getClusters().isEmpty()) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RAID_ACTION_NOT_SUPPORTED_FOR_RAID);
            }
            return null;
        }
    };

    // ------------------------------------------------------------------------------------------
    // Target actions
    // ------------------------------------------------------------------------------------------

    /**
     * The dialog is kept as the target's user object until it closes, so a second request brings
     * it to the front.
     */
    public final SrClientAction targetPropertiesAction = new OpenNodeWindowAction<TargetNode>("Properties...",
        TargetNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(TargetNode aTarget) {
            // An open dialog is brought to the front instead of building a second one;
            // closeDialogs disposes it and clears the user object.
            Object userObject = aTarget.getUserObject();
            if (userObject instanceof Window) {
                ((Window) userObject).toFront();
            } else {
                TargetPropertiesDialog dialog = new TargetPropertiesDialog(getOwner(), aTarget);
                // Stored before showing, so a request made while the dialog is open finds it.
                aTarget.setUserObject(dialog);
                dialog.show();
            }
        }
    };

    public final SrClientAction openScsiTargetPortsStatisticsAction = new OpenNodeWindowAction<TargetNode>("Statistics...",
        TargetNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(TargetNode aTarget) {
            // Registered on the target, so closing its cluster's dialogs closes this one too.
            showNodeDialog(aTarget, new SCSITargetPortsStatisticsDialog(getOwner(), aTarget));
        }

        protected String derivedClientUpdateEnabled() {
            // iscsiNodeTest on a target only requires the vSwitch it is exposed on to be
            // connected.
            return iscsiNodeTest(myView.getValue().iterator().next());
        }
    };

    // ------------------------------------------------------------------------------------------
    // vSwitch actions
    // ------------------------------------------------------------------------------------------

    public final SrClientAction openVSwitchProperties = new OpenNodeWindowAction<VSwitchNode>("Properties...",
        VSwitchNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new VSwitchPropertiesDialog(getOwner(), aVSwitch, false));
        }
    };

    public final SrClientAction resetVSwitch = new SrClientAction<VSwitchNode, Void>("Reset", true, true,
        new TreeView<VSwitchNode>(getTreeObject(), VSwitchNode.class), SrLicenseTreePath.GENERAL_PATH) {

        {
            // Instance initializer: sets the confirmation title and question asked before the
            // reset and adds the status panel as a listener of the action.
            setConfirmationTitle("Reset " + ClientLoader.VSWITCH_DISPLAY_STRING);
            setConfirmationString("Are you sure you want to reset the selected " + ClientLoader.VSWITCHES_DISPLAY_STRING + "?");
            addControllerAsListener(StatusPanel.getInstance());
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> aArg) {
            // All selected vSwitches go in one reset request, in selection order.
            return Collections.singleton(ClientAOImpl.getInstance().reset(getIdentifiers(aArg)));
        }

        protected String derivedClientUpdateEnabled() {
            // Every selected vSwitch must be connected; the first disconnected one disables the
            // action.
            for (VSwitchNode node : myView.getValue()) {
                if (!node.isConnected()) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
                }
            }
            return null;
        }
    };

    public final SrClientAction shutdownVSwitch = new SrClientAction<VSwitchNode, Void>("Shutdown", true, true,
        new TreeView<VSwitchNode>(getTreeObject(), VSwitchNode.class), SrLicenseTreePath.GENERAL_PATH) {

        {
            setConfirmationTitle("Shutdown " + ClientLoader.VSWITCH_DISPLAY_STRING);
            setConfirmationString("Are you sure you want to shut down the selected " + ClientLoader.VSWITCHES_DISPLAY_STRING + "?");
            addControllerAsListener(StatusPanel.getInstance());
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> aArg) {
            return Collections.singleton(ClientAOImpl.getInstance().shutdown(getIdentifiers(aArg)));
        }

        // Hidden when any selected vSwitch is of either type flagged by isVSwitch3000 or
        // isVSwitch2000.
        protected boolean shouldClientActionBeVisible() {
            for (VSwitchNode node : myView.getValue()) {
                if (node.isVSwitch3000() || node.isVSwitch2000()) {
                    return false;
                }
            }
            return true;
        }

        protected String derivedClientUpdateEnabled() {
            for (VSwitchNode node : myView.getValue()) {
                // A fresh buffer per node receives the manager's reason; the first vSwitch refused
                // ends the loop and its reason is returned.
                StringBuffer reason = new StringBuffer();
                if (!VSwitchManager.getInstance().isVSwitchLegitimateForShutdown(node, reason)) {
                    return reason.toString();
                }
            }
            return null;
        }
    };

    /**
     * Wakes a vSwitch that was shut down. Its last known management interface must hold the
     * vSwitch's address and be up.
     */
    public final SrClientAction wakeOnLANVSwitch = new SrClientAction<VSwitchNode, Void>("Wake on LAN", true, true,
        new TreeView<VSwitchNode>(getTreeObject(), VSwitchNode.class), SrLicenseTreePath.GENERAL_PATH) {

        {
            // No confirmation is set here, unlike reset and shutdown.
            addControllerAsListener(StatusPanel.getInstance());
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> aArg) {
            return Collections.singleton(ClientAOImpl.getInstance().wakeOnLAN(getIdentifiers(aArg)));
        }

        protected boolean shouldClientActionBeVisible() {
            for (VSwitchNode node : myView.getValue()) {
                if (node.isVSwitch3000() || node.isVSwitch2000()) {
                    return false;
                }
            }
            return true;
        }

        protected String derivedClientUpdateEnabled() {
            for (VSwitchNode node : myView.getValue()) {
                // Each selected vSwitch must pass wakeOnLANTest; the first failing reason disables
                // the action.
                String reason = wakeOnLANTest(node);
                if (reason != null) {
                    return reason;
                }
            }
            return null;
        }
    };

    private static String wakeOnLANTest(VSwitchNode node) {
        // Checks run in order: a connected vSwitch is refused first, then the two flagged types,
        // then the address on the management interface, then that interface's state.
        if (node.isConnected()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_WAKE_ON_LAN_VALIDATION_CONNECTED);
        }
        if (node.isVSwitch3000() || node.isVSwitch2000()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_WAKE_ON_LAN_VALIDATION_NOT_SUPPORTED,
                new String[]{getUnsupportedTypeName(node)});
        }
        // The vSwitch's own address must appear in its IP table on the management interface.
        // Example: address A with management interface M passes on a row (M, A) but fails on rows
        // (M, B) and (N, A).
        InterfaceTableRowNode mgntInterface = node.getMgntInterface();
        boolean isIpOnMgnt = false;
        // With no management interface known, the address test fails and the not-configured text
        // is returned.
        if (mgntInterface != null) {
            for (Object row : node.getIPTable()) {
                IPTableRow ipRow = (IPTableRow) row;
                if (mgntInterface.equals(ipRow.getInterface()) && ipRow.getIPAddress().equals(node.getIPAddress())) {
                    isIpOnMgnt = true;
                    break;
                }
            }
        }
        if (!isIpOnMgnt) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                SrDataValidationResourceBundleKeys.VSWITCH_WAKE_ON_LAN_VALIDATION_VSWITCH_IP_IS_NOT_CONFIGURED_ON_MGNT_INTERFACE);
        }
        // Checked last, so an interface lacking the address reports that before it is found down.
        if (node.isMgntInterfaceDown()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_WAKE_ON_LAN_VALIDATION_VSWITCH_MGNT_INTERFACE_DOWN);
        }
        return null;
    }

    public final SrClientAction openFCProperties = new OpenNodeWindowAction<VSwitchNode>("FC Interfaces...",
        VSwitchNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new FCInterfacePropertiesDialog(getOwner(), aVSwitch));
        }

        protected String derivedClientUpdateEnabled() {
            // Enabled only when the first selected vSwitch has an FC interface.
            if (!myView.getValue().iterator().next().isFCInterfaceExist()) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_FC_VALIDATION_NO_FC_INTERFACE_EXISTED);
            }
            return null;
        }
    };

    public final SrClientAction openPScsiProperties = new OpenNodeWindowAction<VSwitchNode>("pSCSI Interfaces...",
        VSwitchNode.class, SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new PSCSIInterfacePropertiesDialog(getOwner(), aVSwitch));
        }

        protected String derivedClientUpdateEnabled() {
            // Enabled only when the first selected vSwitch has a pSCSI interface.
            if (!myView.getValue().iterator().next().isPSCSIInterfaceExist()) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_PSCSI_VALIDATION_NO_PSCSI_INTERFACE_EXISTED);
            }
            return null;
        }
    };

    public final SrClientAction vSwitchHardwareStatus = new RegularVSwitchWindowAction("Hardware Status...",
        SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            // Like the other RegularVSwitchWindowAction dialogs, this one needs a connected
            // vSwitch whose cluster, if found, is out of discovery.
            showNodeDialog(aVSwitch, new VSwitchHardwareDataDialog(getOwner(), aVSwitch));
        }
    };

    public final SrClientAction openIscsiInstanceInfo = new RegularVSwitchWindowAction("Instance...", SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new ISCSIInstanceInfoDialog(getOwner(), aVSwitch));
        }
    };

    /**
     * The iSCSI initiator of the vSwitch is its first one.
     */
    public final SrClientAction openIscsiInitiator = new RegularVSwitchWindowAction("Properties...", SrLicenseTreePath.INITIATOR_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            // The site alias comes from the cluster's parent, or from the vSwitch's own parent
            // when no cluster is found; that parent must be a SiteNode.
            ClusterNode cluster = getClusterOf(aVSwitch);
            String siteAlias = getSiteAlias(cluster != null ? cluster : aVSwitch);
            // Uses initiator index 0; the enabled test below refuses a vSwitch whose initiator
            // array is empty.
            showNodeDialog(aVSwitch, new SrInitiatorPropertiesDlg(getOwner(), siteAlias, cluster, aVSwitch,
                aVSwitch.getISCSIInitiators()[0]));
        }

        protected String derivedClientUpdateEnabled() {
            VSwitchNode vswitch = myView.getValue().iterator().next();
            String reason = regularVSwitchTest(vswitch);
            // Only reached when the vSwitch test passed, so a disconnection or discovery reason
            // takes priority over the missing initiator.
            if (reason == null && vswitch.getISCSIInitiators().length == 0) {
                return "No iSCSI initiator";
            }
            return reason;
        }
    };

    public final SrClientAction iscsiInitiatorPortsStatistics = new RegularVSwitchWindowAction("Ports Statistics...",
        SrLicenseTreePath.INITIATOR_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new SrISCSIInitiatorPortsShowDialog(getOwner(), aVSwitch.getISCSIInitiators()[0]));
        }

        protected String derivedClientUpdateEnabled() {
            VSwitchNode vswitch = myView.getValue().iterator().next();
            String reason = regularVSwitchTest(vswitch);
            if (reason == null) {
                SrInitiatorNode[] initiators = vswitch.getISCSIInitiators();
                // Needs a first initiator with at least one SCSI port; the length test comes first
                // so index 0 of an empty array is never read.
                if (initiators.length == 0 || initiators[0].getSCSIPorts().length == 0) {
                    return "No iSCSI initiator ports";
                }
            }
            return reason;
        }
    };

    public final SrClientAction interfacesStatistics = new RegularVSwitchWindowAction("Interfaces...", SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new InterfacesStatisticsDialog(getOwner(), aVSwitch));
        }
    };

    public final SrClientAction ipStatistics = new RegularVSwitchWindowAction("IP...", SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new IPStatisticsDialog(getOwner(), aVSwitch));
        }
    };

    public final SrClientAction icmpStatistics = new RegularVSwitchWindowAction("ICMP...", SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new ICMPStatisticsDialog(getOwner(), aVSwitch));
        }
    };

    public final SrClientAction tcpStatistics = new RegularVSwitchWindowAction("TCP...", SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new TCPStatisticsDialog(getOwner(), aVSwitch));
        }
    };

    public final SrClientAction udpStatistics = new RegularVSwitchWindowAction("UDP...", SrLicenseTreePath.GENERAL_PATH) {

        protected void openWindow(VSwitchNode aVSwitch) {
            showNodeDialog(aVSwitch, new UDPStatisticsDialog(getOwner(), aVSwitch));
        }
    };

    // ------------------------------------------------------------------------------------------
    // iSCSI actions of clusters, vSwitches and targets
    // ------------------------------------------------------------------------------------------

    public final SrClientAction iscsiRemoteTargetsShowAction = new IscsiNodeWindowAction("Remote Targets...",
        SrLicenseTreePath.REMOTE_TARGET_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            // The view constant tells the dialog whether it was opened for a target, a vSwitch or
            // a cluster.
            showNodeDialog(aNode, new SrISCSIRemoteTargetsShowDialog(getOwner(), aNode, getIscsiDialogView(aNode)));
        }
    };

    public final SrClientAction iscsiRemoteDiscoveryPortalsShowAction = new IscsiNodeWindowAction("Remote Discovery Portals...",
        SrLicenseTreePath.REMOTE_PORTAL_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            showNodeDialog(aNode, new SrISCSIRemoteDiscoveryPortalsShowDialog(getOwner(), aNode, getIscsiDialogView(aNode)));
        }
    };

    public final SrClientAction openIscsiSessionsShowAction = new IscsiNodeWindowAction("Show...", SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            showNodeDialog(aNode, new ISCSISessionsShowDialog(getOwner(), aNode, getIscsiDialogView(aNode)));
        }
    };

    public final SrClientAction openIscsiSessionsStatisticsAction = new IscsiNodeWindowAction("Statistics...",
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            // The statistics dialog has one constructor per scope: target, vSwitch, or the node's
            // cluster for anything else.
            ISCSISessionsStatisticsDialog dialog;
            if (aNode instanceof TargetNode) {
                dialog = new ISCSISessionsStatisticsDialog(getOwner(), (TargetNode) aNode);
            } else if (aNode instanceof VSwitchNode) {
                dialog = new ISCSISessionsStatisticsDialog(getOwner(), (VSwitchNode) aNode);
            } else {
                // Any node that is neither a target nor a vSwitch is widened to its cluster, but
                // the dialog is still registered on the node itself.
                dialog = new ISCSISessionsStatisticsDialog(getOwner(), getClusterOf(aNode));
            }
            showNodeDialog(aNode, dialog);
        }
    };

    public final SrClientAction openIscsiConnectionsAction = new IscsiNodeWindowAction("Connections...",
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            showNodeDialog(aNode, new ISCSIConnectionsShowDialog(getOwner(), aNode, getIscsiDialogView(aNode)));
        }
    };

    public final SrClientAction openIscsiConnectedInitiatorShowAction = new IscsiNodeWindowAction("Show...",
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            showNodeDialog(aNode, new ISCSIRemoteInitiatorsShowDialog(getOwner(), aNode, getIscsiDialogView(aNode)));
        }
    };

    public final SrClientAction openIscsiConnectedInitiatorsStatisticsAction = new IscsiNodeWindowAction("Statistics...",
        SrLicenseTreePath.ISCSI_PATH) {

        protected void openWindow(SrTreeNode aNode) {
            // This dialog takes the node alone, with no view constant.
            showNodeDialog(aNode, new ISCSIRemoteInitiatorsStatisticsDialog(getOwner(), aNode));
        }
    };
}
