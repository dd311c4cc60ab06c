/*
 * Shows volume, storage and snapshot nodes in a Swing tree and registers the client actions a user
 * can run on the selected nodes. Each action is an anonymous SrClientAction bound to the shared
 * myView, which exposes the current tree selection as VolumeTreeNode values.
 * derivedClientUpdateEnabled returns null to enable an action, or a message explaining why it is
 * disabled. derivedActionPerformed either opens a dialog, wizard or operation frame and returns an
 * empty list, or sends one request through ClientAOImpl and returns a single future. Some actions
 * remember their selection so onActionFinished can show a notice of what started. The panel also
 * listens to its tree model to re-expand nodes when children are inserted, and to alarm source
 * selection so it can select and scroll to the node.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.ConcatinationVolumeNode;
import com.talbenor.nms.client.data.volume.CubeVolumeNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.ReplaceVolumeOperationHandler;
import com.talbenor.nms.client.data.volume.ResizeVolumeOperationHandler;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.StripeVolumeNode;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncOperationNode;
import com.talbenor.nms.client.data.volume.copy.MirrorSyncTableModelCollection;
import com.talbenor.nms.client.data.volume.copy.OfflineCopyOperationHandler;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.data.volume.copy.SrMirrorSyncTableModel;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.storage.dialogs.DirectAccessDevicePropertiesDialog;
import com.talbenor.nms.client.gui.storage.dialogs.SubdiskPropertiesDialog;
import com.talbenor.nms.client.gui.volume.SrVolumeTreePopupMenu;
import com.talbenor.nms.client.gui.volume.VolumeOperationFramePool;
import com.talbenor.nms.client.gui.volume.copy.dialogs.MirrorSyncOperationDialog;
import com.talbenor.nms.client.gui.volume.copy.dialogs.OfflineCopyOperationDialog;
import com.talbenor.nms.client.gui.volume.dialogs.JournalVolumePropertiesDialog;
import com.talbenor.nms.client.gui.volume.dialogs.StripeVolumePropertiesDialog;
import com.talbenor.nms.client.gui.volume.dialogs.VolumePropertiesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.SnapshotSchedulerDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotVolumePropertiesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotVolumesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotsVolumesDialogPool;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.TakeSnapshotDialog;
import com.talbenor.nms.client.gui.volume.wizard.clone.SrAddMirrorWizardFrame;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * All the volume tree actions are registered here
 */
public abstract class SrVolumeTreePanel extends SrClientTreePanel implements TreeModelListener {

    /**
     * Shared logger; only the expand action uses it, to log and assert that each node it expands
     * is a concatenation or mirror volume.
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Owner frame handed to the snapshot list, offline copy and mirror sync dialogs opened by the
     * show actions.
     */
    protected JFrame myOwner;
    /**
     * Registered with AlarmsManager in the constructor; when an alarm source volume is selected it
     * selects and scrolls to that node in this tree.
     */
    private VolumeSelectionAdapter m_sourceAdapter = new VolumeSelectionAdapter();
    /**
     * Built in createTree and installed as the tree's cell editor; it trims the displayed label
     * down to the editable name.
     */
    protected VolumeTreeCellEditor volumeTreeCellEditor;
    /**
     * License path for the properties feature of transparent non-virtual volumes;
     * volumePropertiesAction checks it and disables itself for any selected transparent volume
     * when this path is not enabled.
     */
    private static final SrLicenseTreePath theTransparentPropertiesLicensePath = new SrLicenseTreePath(SrLicenseTreePath.VOLUME_PATH,
            new SrFeatureNameConstant[]{SrFeatureNameConstant.NON_VIRTUAL, SrFeatureNameConstant.TRANSPARENT,
            SrFeatureNameConstant.PROPERTIES});

    /**
     * Java runs super(model) first, then every field initializer in this class (myView and all
     * actions), and only then this body. The actions therefore already exist when they are
     * configured below. createTree and getPopupObject are overridable and run here, before any
     * subclass field initializers, so overrides must not rely on subclass fields.
     */
    protected SrVolumeTreePanel(SrTreeModel model, JFrame owner) {
        super(model);
        myOwner = owner;
        //Start by creating the tree
        createTree();

        // set up the client actions
        breakMirrorAction.setConfirmationString("Are you sure you want to break the selected Mirror Children?");
        breakMirrorAction.setConfirmationTitle("Break Mirror Confirmation");
        // The actions that send a request to the server report progress through the status panel;
        // the activate and deactivate snapshot actions receive it through their constructors
        // instead.
        breakMirrorAction.addControllerAsListener(StatusPanel.getInstance());
        mirrorSyncAction.addControllerAsListener(StatusPanel.getInstance());
        expandAction.addControllerAsListener(StatusPanel.getInstance());
        retractAction.addControllerAsListener(StatusPanel.getInstance());
        restoreSnapshotAction.addControllerAsListener(StatusPanel.getInstance());
        // getPopupObject returns null here, so a tree popup menu exists only when a subclass
        // supplies one.
        setTreePopupMenu(getPopupObject());

        // listen to alarm source selection
        AlarmsManager.getInstance().addAlarmSourceSelectionListener(m_sourceAdapter);

        // Small plain nine-point font for all node labels.
        getTreeObject().setFont(new Font("Verdana",Font.PLAIN,9));
        // cancel the 'view open/closed node' for the folders:
        getTreeObject().setShowsRootHandles(false);


    }

    /**
     * Hook for subclasses to supply the tree popup menu. It is called from the constructor, before
     * the subclass's own fields are initialized.
     */
    protected com.talbenor.swing.SrPopupMenu getPopupObject() {
        return null;
    }

    /**
     * Subclasses react here when another cluster is selected; nothing in this class calls it.
     */
    public abstract void newClusterHasBeenSelected();

    /**
     * Single view over the tree selection, restricted to VolumeTreeNode, that every action reads
     * through getValue(). It must stay declared above the actions, because field initializers run
     * in text order and each action receives myView when it is constructed.
     */
    public final View<VolumeTreeNode> myView = new TreeView<VolumeTreeNode>(m_tree, VolumeTreeNode.class);
    /**
     * The boolean selects the direction: true builds the activate action and false the deactivate
     * action. Both work on the same view and report to the status panel.
     */
    public final SrClientAction activateSnapshot = new VolumeManager.ActivateDeactivateSnapshot<>(true, myView, StatusPanel.getInstance());
    public final SrClientAction deactivateSnapshot = new VolumeManager.ActivateDeactivateSnapshot<>(false, myView, StatusPanel.getInstance());

    /**
     * Starts a rollback from each selected snapshot volume. The user confirms every snapshot
     * separately, and all confirmed snapshots go to the server in one restoreSnapshots request.
     */
    public final SrClientAction restoreSnapshotAction =
            new SrClientAction<VolumeTreeNode, Void>("Start Rollback",true, true, myView, SrLicenseTreePath.VOLUME_PATH) {

                // Snapshots the user confirmed in the last run. onActionFinished reads them to
                // build the result notice and then sets the field to null.
                private Collection<VolumeTreeNode> myLastArgs;

                // The casts rely on shouldClientActionBeVisible, which shows the action only when
                // every selected node is a snapshot volume. The cluster used for the request is
                // that of the last node iterated, so all selected snapshots are expected to share
                // one cluster. Example: with three snapshots selected and two confirmed, ids and
                // myLastArgs each hold two entries. A request is still sent with an empty id list
                // if every dialog is cancelled.
                @Override
                public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                    Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(arg.size());
                    // all the operations should be  on the same cluster
                    myLastArgs = new ArrayList<VolumeTreeNode>(arg.size());
                    ClusterNode cluster = null;
                    for (VolumeTreeNode volumeNode : arg) {
                        SnapshotVolumeNode node = (SnapshotVolumeNode) volumeNode;
                        cluster = SystemRootNode.getInstance().getClusterNodeOfSource(node);
                        JFrame frame = new JFrame();
                        frame.setIconImage (ClientImageObject.APP_ICON.getImageIcon().getImage());
                        // Each snapshot gets its own confirmation text from CopyOperManager, so
                        // the user sees what rolling back that particular snapshot involves.
                        StringBuffer msg = CopyOperManager.getInstance().getRollbackConfirmMsg(node);
                        int result = JOptionPane.showConfirmDialog(SrVolumeTreePanel.this, msg.toString(),
                                                                   "Start Rollback Operation Confirmation", JOptionPane.OK_CANCEL_OPTION,
                                                                   JOptionPane.QUESTION_MESSAGE);
                        // Cancel and closing the dialog both count as not OK, so that snapshot is
                        // skipped and the loop continues with the next one.
                        if (result != JOptionPane.OK_OPTION)
                            continue;
                        ids.add(node.getIdentifier());
                        myLastArgs.add(node);
                    }
                    // One request covers every confirmed snapshot, so the action always yields
                    // exactly one future.
                    return Collections.singleton(ClientAOImpl.getInstance().restoreSnapshots(cluster.getCopyOperManagerID(),
                                                                                             ids));
                }

                // Every selected snapshot must pass isLegitimateForRestoreOper, which fills the
                // reason buffer when it refuses. The first refusal's text is returned and disables
                // the action.
                protected String derivedClientUpdateEnabled() {
                    // check validate rollback in every node
                    for (VolumeTreeNode volumeNode : myView.getValue()) {
                        SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) volumeNode;
                        StringBuffer reason = new StringBuffer("");
                        boolean isLegitimateForRestoreOper =
                            CopyOperManager.getInstance().isLegitimateForRestoreOper(snapshotVolume, reason);
                        if (!isLegitimateForRestoreOper) {
                            return reason.toString();
                        }
                    }
                    return null;
                }

                // Visible only when every selected node is a snapshot volume. An empty selection
                // never enters the loop and returns true.
                protected boolean shouldClientActionBeVisible() {
                    VolumeManager volMgr = VolumeManager.getInstance();
                    for (VolumeTreeNode volumeNode : myView.getValue()) {
                        if (!volMgr.isSnapshotVolume(volumeNode)) {
                            return false;
                        }
                    }
                    return true;
                }

                // The base handling runs first. The notice appears only when at least one snapshot
                // was confirmed and isSuccessful(aFutures, 1) holds. It counts only rollbacks
                // whose copy status is now active. Example: three confirmed, two active, gives a
                // notice with counts 2 and 3 and an action that shows those two restore
                // operations. The field is reset afterwards, so each finish must follow its own
                // derivedActionPerformed.
                @Override
                protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
                    super.onActionFinished(aFutures);
                    if (!myLastArgs.isEmpty() && isSuccessful(aFutures,1)){
                        Collection<RestoreOperationNode> started = new ArrayList<RestoreOperationNode> (myLastArgs.size());
                        for(VolumeTreeNode volume : myLastArgs){
                            RestoreOperationNode restoreOperation = ((SnapshotVolumeNode)volume).getRestoreOperation();
                           if(CopyOperManager.getInstance().operationStatusActive(restoreOperation.getCopyStatus())){
                            started.add(restoreOperation);
                           }
                        }
                        SrTransientWindowPane.showMultiSnapshotRollbackStarted(ClientLoader.getMainFrame(), started.size(),
                                                                               myLastArgs.size(),MainFrame.createShowConstantRestoreOperationAction(started));
                    }
                    myLastArgs = null;
                }

            };

    /**
     * Sends one mirrorSync request for all selected mirrors. After success it shows how many sync
     * operations started and lets the user jump to them.
     */
    public final SrClientAction mirrorSyncAction =
            new SrClientAction<VolumeTreeNode, Void>("Sync", true, true, myView, SrLicenseTreePath.VOLUME_PATH) {
                // The argument collection from the last run, kept so onActionFinished can match
                // the new sync operations against the selection.
                private Collection<VolumeTreeNode> myLastArg = null;
                @Override
                public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                    myLastArg = arg;
                    // ids keeps the selection's iteration order.
                    Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(arg.size());
                    for (VolumeTreeNode<?> node : arg) {
                        ids.add(node.getIdentifier());
                    }
                    return Collections.singleton(ClientAOImpl.getInstance().mirrorSync(ids));
                }

                // Nothing is shown unless the single future succeeded. The cluster comes from the
                // first selected node, so the matching assumes every selected mirror is in that
                // cluster.
                @Override
                protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
                    super.onActionFinished(aFutures);
                    if(!isSuccessful(aFutures,1)){
                        return;
                    }

                    ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(myLastArg.iterator().next());
                    SrMirrorSyncTableModel model = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(clusterNode);
                    Collection<MirrorSyncOperationNode> toSelect = new ArrayList <MirrorSyncOperationNode>();
                    for(MirrorSyncOperationNode operation : (Collection<MirrorSyncOperationNode>) (Collection) model.getCopyOperations()){
                        // A sync operation's source is a child of the mirror, so its parent is
                        // compared with the selected nodes. Example: with mirrors M1 and M2
                        // selected, an operation whose source is a child of M1 is picked and one
                        // under M3 is not.
                        if(myLastArg.contains(operation.getSource().getParent())){
                            toSelect.add(operation);
                        }
                    }
                    // The notice compares the number of matched operations with the number of
                    // selected mirrors; for example 1 and 2 means only one of two syncs is listed
                    // as started.
                    SrTransientWindowPane.showMultiMirrorSyncStarted(ClientLoader.getMainFrame(), toSelect.size(), myLastArg.size(), MainFrame.createShowConstantMirrorSyncOperationsAction(toSelect));
                    myLastArg = null;
                }

                // Each selected node goes through handleMirrSync with this action. The first
                // non-null message disables the action, so one invalid node is enough.
                protected String derivedClientUpdateEnabled() {
                    for(VolumeTreeNode node: myView.getValue()) {
                        String retVal = handleMirrSync(this, node);
                        if(retVal != null) {
                            return retVal;
                        }
                    }
                    return null;
                }
            };

    /**
     * Shared validation for mirrorSyncAction and showMirrorSyncAction. It branches on which of the
     * two action objects was passed in, comparing identity with ==. It resolves the mirror as the
     * node itself or its parent and returns null when the action may run, otherwise the message to
     * show.
     */
    private String handleMirrSync(SrClientAction<VolumeTreeNode, Void> action, VolumeTreeNode node) {
        TreeNode nodeParent = node.getParent ();
        MirrorVolumeNode mirrVol = null;
        if (node instanceof MirrorVolumeNode) {
            mirrVol = (MirrorVolumeNode) node;
        } else if (nodeParent instanceof MirrorVolumeNode) {
            mirrVol = (MirrorVolumeNode) nodeParent;
        }

        // Neither the node nor its parent is a mirror, so both actions are refused with the same
        // message.
        if (mirrVol == null) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_IS_NOT_A_MIRROR);
        }

        // handling active rollbacks
        if (VolumeManager.getInstance().getClusterSnapshotMap().isInvolvedInActiveRestore(mirrVol) && action==mirrorSyncAction) {
            return "This volume is involved in an active restore";
        }

        // find out whether a functional child of the mirror is already a mirror sync destination
        boolean oneOfChildIsMirrorSyncDst = false;
        Enumeration children = mirrVol.children ();
        // The cluster's sync table model answers every destination and copy source query that
        // follows.
        ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(mirrVol);
        SrMirrorSyncTableModel currentModel = (SrMirrorSyncTableModel)MirrorSyncTableModelCollection.getInstance().getModel(cluster);
        int i = 0;
        // Stops at the first functional child that is already a mirror sync destination.
        // Non-functional children are ignored even if the model lists them.
        while (children.hasMoreElements ()) {
            VolumeTreeNode<?> child = (VolumeTreeNode) children.nextElement ();
            if ((!child.isNonFunctional ()) && currentModel.isMirrorSyncDst(child)) {
                oneOfChildIsMirrorSyncDst=true;
                break;
            }
            i++;
        }
        // The flags are computed up front; the checks below read them in a fixed order, so the
        // first failing condition decides the message.
        VolumeTreeNode<?> treeNode = node;
        boolean isMirrorVolume = mirrVol.equals(node);
        boolean isParentMirrorVolume = (mirrVol==nodeParent);
        boolean isCopySrc = currentModel.isCopySrc(node);
        boolean isNotDstOfMirrorSync = !(currentModel.isMirrorSyncDst(node));
        // True only when the selected node sits directly under a snapshot that is in another
        // active rollback.
        boolean isParentSnapshotInActiveRollbackOper = (nodeParent instanceof SnapshotVolumeNode) && ((SnapshotVolumeNode)nodeParent).isInvolvedInAnotherActiveRestoreOperation();

        // A missing cluster is logged, and an empty string is returned. Being non-null, it
        // disables the action with an empty message.
        if(cluster == null) {
            SrLogger.getLogger().error(SrLogCategories.LEGACY,">>>> ERROR!!! ClusterSnapshotMap: clusterNode is NULL when trying to call to getSnapshotMap");
            return("");
        }

        // The checks in this block apply only to the sync action itself.
        if (action==mirrorSyncAction) {

            // No sync while a snapshot of the mirror is involved in another restore operation
            List snapshots = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotsForSource(cluster, mirrVol);
            if (snapshots!=null) {
                for (int j = 0; j < snapshots.size(); j++) {
                    SnapshotVolumeNode sns = (SnapshotVolumeNode)snapshots.get(j);
                    if (sns.isInvolvedInAnotherRestoreOperation()) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_VOLUME_IS_SRC_OF_COPY_OPER));
                    }
                }
            }

            // case when selected node is not the mirror volume itself
            if (!isMirrorVolume) {
                if (!isParentMirrorVolume) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_PARENT_IS_A_MIRROR_VOLUME));
                } else if (!isNotDstOfMirrorSync) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_IS_DST_OF_MIRROR_SYNC));
                } else if (isCopySrc) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_VOLUME_IS_SRC_OF_COPY_OPER));
                } else if (treeNode.isNonFunctional()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_NON_FUNCTIONAL));
                } else {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOURCE_IS_NOT_A_MIRROR));
                }
            }

            // a child of the mirror is dst of another mirror sync
            if (oneOfChildIsMirrorSyncDst) {
                return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_SOME_CHILD_IS_A_MIRROR_SYNC_DST));
            }

            // Only a selected mirror reaches this point, so this refuses a mirror that sits
            // directly under a snapshot in an active rollback.
            if(isParentSnapshotInActiveRollbackOper) {
                return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_SYNC_VALIDATION_VOLUME_IS_SRC_OF_COPY_OPER));
            }
        }

        // For the show action the node must already take part in a mirror sync. For the sync
        // action this condition is false and the check has no effect.
        if (!CopyOperManager.getInstance().isInvolvedInMirrorSync(node) &&
                action==SrVolumeTreePanel.this.showMirrorSyncAction) {
            return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_SHOW_MIRROR_SYNC_VALIDATION_SOURCE_IS_A_TARGET_OR_DST_OF_MIRROR_SYNC));
        }

        // Null means every check passed and the calling action is enabled.
        return (null);
    }

    /** Replace(Operation)
     *
     * Enabled only for a non-functional volume that is neither illegal nor inconsistent, is not exposed
     * on a disconnected vSwitch, takes no part in an active copy or mirror sync, and whose parent
     * volume is neither illegal nor inconsistent.
    */
    public final SrClientAction replaceVolumeAction =
        new SrClientAction<VolumeTreeNode, Void>("Replace", true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // Only the first selected node is used. The work happens in the operation frame that
            // the pool opens with a replace handler, so no request is sent here and the list of
            // futures is empty.
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 VolumeTreeNode node = arg.iterator().next();
                 VolumeOperationFramePool.getInstance().
                         openVolumeOperationFrame(node,new ReplaceVolumeOperationHandler(node));
                 return Collections.emptyList();
           }

            // Returns the source-null-or-not-a-volume message; the base class decides when this
            // tooltip is shown.
            protected String getContextMismatchTooltip() {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_SOURCE_IS_NULL_OR_NOT_A_VOLUME);
            }

            // Checks run in order and the first failure returns. A node whose parent is not a
            // VolumeTreeNode, including a null parent since instanceof is then false, gets the
            // root message.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode treeNode = myView.getValue().iterator().next();

                if (!treeNode.isNonFunctional()) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_FUNCTIONAL));
                }

                if (treeNode.isInconsistent()) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_INCONSISTENT));
                }

                if (treeNode.isIllegal()) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL));
                }

                if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(treeNode)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH));
                }

                if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(treeNode)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXISTS_IN_OFFLINE_COPY_OR_MIRROR_SYNC));
                }

                    Object parent = treeNode.getParent();
                    if (parent instanceof VolumeTreeNode) {
                      VolumeTreeNode<?> parentNode = (VolumeTreeNode)parent;
                      if(parentNode.isIllegal()) {
                          return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_REPLACE_VALIDATION_VOLUME_PARENT_IS_ILLEGAL));
                      }
                      if(parentNode.isInconsistent()) {
                          return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_REPLACE_VALIDATION_VOLUME_PARENT_IS_INCONSISTENT));
                      }
                    } else {
                      // root case
                      return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_REPLACE_VALIDATION_VOLUME_IS_ROOT));
                    }

                return (null);
            }
        };


    /**
     * Opens the offline copy operation frame for a single selected volume.
     */
    public final SrClientAction copyAction =
        new SrClientAction<VolumeTreeNode, Void>("Copy...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

           // Only the first selected node is used. The copy itself is driven from the operation
           // frame, so no future is returned.
           public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
               // only one selection
                VolumeTreeNode node =  arg.iterator().next();
                VolumeOperationFramePool.getInstance().
                        openVolumeOperationFrame(node,new OfflineCopyOperationHandler(node));
                return Collections.emptyList();
            }

            // Exposed volumes are refused before anything else. For other volumes
            // isLegitimateForCopyOper decides and writes its reason into the buffer, which becomes
            // the tooltip.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode node = myView.getValue().iterator().next();
                if (node.isExposed()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_COPY_OPER_NOT_ALLOWED_ON_EXPOSED ));
                } else {
                    StringBuffer reason = new StringBuffer("");
                    if (!CopyOperManager.getInstance().isLegitimateForCopyOper(node, reason)) {
                        return reason.toString();
                    }
                }

                return (null);
            }
        };


    public final SrClientAction showSnapshotAction =
        new SrClientAction<VolumeTreeNode, Void>("Show snapshots...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // The pool hands back a snapshot list dialog for this owner, cluster and source
            // volume, which is then shown. No request is sent from here.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 VolumeTreeNode node =  arg.iterator().next();
                 ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
                 SnapshotVolumesDialog dialog = SnapshotsVolumesDialogPool.getInstance().
                     getSnapshotsVolumeDialog(myOwner, clusterNode, node);
                 dialog.show();
                 return Collections.emptyList();

            }

            // Enabled only when the snapshot map of the node's cluster records it as the source of
            // a snapshot.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode node = myView.getValue().iterator().next();
                if (!VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(
                            SystemRootNode.getInstance().getClusterNodeOfSource(node),node)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_NOT_A_SNAPSHOT_SOURCE));
                } else{
                    return (null);
                }
            }
        };

    public final SrClientAction copyShowAction =
        new SrClientAction<VolumeTreeNode, Void>("Show...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // getInstance may return null, in which case nothing is shown and the action still
            // finishes with no futures.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 VolumeTreeNode node =  arg.iterator().next();
                 ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
                 OfflineCopyOperationDialog dialog = OfflineCopyOperationDialog.getInstance(myOwner, clusterNode);
                 if(dialog != null){
                     dialog.show();
                 }
                 return Collections.emptyList();
            }

            // Validation for copy->Show to check if source is involved in a Copy
            protected String derivedClientUpdateEnabled() {
                // Only the first selected node is checked; it must take part in an offline copy.
                VolumeTreeNode node = myView.getValue().iterator().next();
                if (!CopyOperManager.getInstance().isInvolvedInOfflineCopy(node)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_COPY_SHOW_VALIDATION_VOLUME_NOT_INVOLVE_IN_OFFLINE_COPY));
                }

                return (null);
            }
        };

    public final SrClientAction showMirrorSyncAction =
        new SrClientAction<VolumeTreeNode, Void>("Show...",true, true, myView, SrLicenseTreePath.VOLUME_PATH) {


            // The dialog is chosen by the owner frame and the first selected node's cluster, so it
            // lists that cluster's sync operations rather than one volume's.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(arg.iterator().next());
                 MirrorSyncOperationDialog dialog = MirrorSyncOperationDialog.getInstance(myOwner, clusterNode);
                 dialog.show();
                 return Collections.emptyList();
            }

            // Runs the shared handleMirrSync with this action, so the sync-only checks are
            // skipped. A node that is neither a mirror nor a mirror child is still refused, and
            // every node must be involved in a mirror sync.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode treeNode;
                for(Iterator itr=myView.getValue().iterator();itr.hasNext();) {
                    treeNode = (VolumeTreeNode)itr.next();
                    String retVal = handleMirrSync(this, treeNode);
                    if(retVal != null) {
                        return retVal;
                    }
                }
                return null;
            }
        };

    public final SrClientAction snapshotSchedulerAction =
        new SrClientAction<VolumeTreeNode, Void>("Create snapshot schedule...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // The dialog is created through invokeLater, so it opens after the current event has
            // been handled. The node is final because the Runnable captures it.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 final VolumeTreeNode node =  arg.iterator ().next();
                 javax.swing.SwingUtilities.invokeLater(new Runnable(){
                  public void run () {
                    SnapshotSchedulerDialog d=new SnapshotSchedulerDialog(node);
                    d.setVisible(true);
                  }
                });
                 return Collections.emptyList();
            }

            // Validation also renames the action: Edit when the volume already has a schedule,
            // Create otherwise, so the label follows every enablement refresh. Editing an existing
            // schedule skips the snapshot capacity check.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode vol = myView.getValue().iterator().next();
                SnapshotSchedulerNode schedNode = SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(vol);
                setName(schedNode==null?"Create snapshot schedule...":"Edit snapshot schedule...");
                StringBuffer reason = new StringBuffer ("");
                if (!VolumeManager.getInstance().canBeSnapshotSource(vol, reason)) {
                    return (reason.toString ());
                }
                if (schedNode==null && !canAllocateMoreSnapshots(vol)) {
                    return ("Cannot create any more snapshots");
                }

                return (null);
            }

            // The remaining capacity is MAX_SNAPSHOTS_PER_VOLUME minus the snapshots the cluster
            // map counts for this volume. A volume at the maximum gets 0 and is refused; one
            // snapshot fewer leaves 1 and is allowed.
            private boolean canAllocateMoreSnapshots(VolumeTreeNode aVolume) {
                ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(aVolume);
                int snapCount = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotCount(cluster,aVolume);
                int leftSnaps = VolumeManager.MAX_SNAPSHOTS_PER_VOLUME-snapCount;
                return (leftSnaps>0);
            }
        };

    public final SrClientAction createSnapshotAction =
        new SrClientAction<VolumeTreeNode, Void>("Take snapshot now...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {


            // Same deferred pattern as the scheduler action: the take snapshot dialog is built and
            // shown on a later event.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // only one selection
                 final VolumeTreeNode node =  arg.iterator().next();
                 javax.swing.SwingUtilities.invokeLater(new Runnable(){
                  public void run () {
                    TakeSnapshotDialog d=new TakeSnapshotDialog(node);
                    d.setVisible(true);
                  }
                });
                 return Collections.emptyList();

            }

            // The only rule is canBeSnapshotSource for the first selected node; its reason buffer
            // supplies the tooltip.
            protected String derivedClientUpdateEnabled() {
                StringBuffer reason = new StringBuffer ("");
                if (!VolumeManager.getInstance().canBeSnapshotSource(
                        myView.getValue().iterator().next(), reason)) {
                    return reason.toString();
                }

                return (null);
            }
        };

    public final SrClientAction addMirrorAction =
        new SrClientAction<VolumeTreeNode, Void>("Add...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // A selected snapshot is replaced by its first child, so the mirror is added below the
            // snapshot rather than to the snapshot node itself. The wizard is parented to the main
            // frame and does its own work, so no future is returned.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                 VolumeTreeNode node = arg.iterator().next();
                 if (node instanceof SnapshotVolumeNode) {
                    node = (VolumeTreeNode)node.getChildAt(0);
                 }
                 ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
                 SrAddMirrorWizardFrame frm = new SrAddMirrorWizardFrame(ClientLoader.getMainFrame(), clusterNode, node, true);
                 frm.runWizard();
                 return Collections.emptyList();
            }

            // The running-wizard check comes first and needs no selection, so only one add mirror
            // wizard can be open at a time.
            protected String derivedClientUpdateEnabled() {
                if(SrWizardFrame.isAlreadyRunningWizard (SrAddMirrorWizardFrame.class)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NO_ADD_MIRROR_WIZARD_IS_ALREADY_OPENED));
                }

                VolumeTreeNode node = myView.getValue().iterator().next();
                if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(node)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH));
                }

                TreeNode nodeParent = node.getParent ();
                MirrorVolumeNode mirrVol = null;

                // Checks run in order and the first failure returns. Transparent volumes, children
                // of transparent or cube volumes, and children of a snapshot whose source a pair
                // uses are refused before the mirror itself is examined.
                if (node instanceof TransparentVolumeNode) {
                	return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_TANSPARENT));
                }

                if ((nodeParent instanceof SnapshotVolumeNode)&&VolumeManager.getInstance().isSnapshotSourceUsedByAPair((SnapshotVolumeNode)nodeParent)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_GDR_SNAPSHOT));
                }

                if (nodeParent instanceof TransparentVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_TANSPARENT));
                } else if (nodeParent instanceof CubeVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_IS_A_CUBE));
                }

                // The mirror is resolved the same way as in handleMirrSync: the node itself, or
                // its parent. It stays null for a node that is neither.
                if (node instanceof MirrorVolumeNode) {
                    mirrVol = (MirrorVolumeNode) node;
                } else if (nodeParent instanceof MirrorVolumeNode) {
                    mirrVol = (MirrorVolumeNode) nodeParent;
                }

                // A mirror may have at most four children. Example: with three children one more
                // may be added; with four the action is refused and the message receives "4".
                if ((mirrVol != null) && mirrVol.getChildCount() >= 4) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_VALIDATION_THE_MIRROR_CHILD_COUNT_IS_BIGGER_THAN_MAX_CHILD_ALLOWED, new String[]{"4"}));
                }

                if ((mirrVol != null) && mirrVol.isIllegal()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL));
                }

                if ((mirrVol != null) && mirrVol.isInconsistent()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_INCONSISTENT));
                }

                VolumeTreeNode<?> treeNode  = node;
                // The selected volume and, when there is one, its mirror must both be outside any
                // pair.
                DRPairNode pair = DRPairManager.getPairContainingVolume(treeNode);
                if(pair != null) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR));
                }

                if ((mirrVol != null) && (DRPairManager.getPairContainingVolume(mirrVol) != null)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR));
                }
                    //Checking if the volume exists in an active copy.
                if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(treeNode)){
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXISTS_IN_OFFLINE_COPY_OR_MIRROR_SYNC));
                }
                // Refused when the volume is unexposed, is not a mirror, and has no volume parent.
                // Example: an unexposed top-level stripe is refused, while the same stripe exposed
                // passes this check.
                if (
                       (treeNode.isExposed() == false) &&
                       (node instanceof MirrorVolumeNode == false) &&
                       (treeNode.getParent () instanceof VolumeTreeNode == false)
                   )
                {
                   return (ClientLoader.DATA_VALIDATION_BUNDLE.getString
                           (SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_VALIDATION_INTERNAL_VOLUME_HAS_NO_PARENT_VOLUME_AND_IS_NOT_A_MIRROR));
                }

                if (treeNode.isIllegal()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL));
                }

                if(treeNode.isInconsistent()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_INCONSISTENT));
                }
                // A volume that is the source of a snapshot schedule cannot get a new mirror.
                if(SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(node)!=null) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT_SCHEDULER));
                }
                return (null);
            }
        };

    public final SrClientAction resizeAction =
        new SrClientAction<VolumeTreeNode, Void>("Resize...",true, true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            // As with add mirror, a selected snapshot is replaced by its first child, so that
            // child is what gets resized. The operation frame does the work and no future is
            // returned.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                VolumeTreeNode node = arg.iterator().next();
                if (node instanceof SnapshotVolumeNode) {
                   node = (VolumeTreeNode)node.getChildAt(0);
                }
                VolumeOperationFramePool.getInstance().
                    openVolumeOperationFrame(node, new ResizeVolumeOperationHandler(node));
                 return Collections.emptyList();
            }


            // Storage devices are checked first. Tapes and processors are refused, and a subdisk
            // or disk is refused when its disk is missing or invalid. Other storage devices
            // continue to the general rules below.
            protected String derivedClientUpdateEnabled() {
                VolumeTreeNode treeNode = myView.getValue().iterator().next ();
                if(treeNode instanceof StorageDeviceNode) {
                    StorageDeviceNode storageDeviceNode = (StorageDeviceNode)treeNode;
                    if(storageDeviceNode.isTape() || storageDeviceNode.isProcessor()) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString
                                (SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_STORAGE_IS_NOT_A_DISK_OR_SUBDISK));
                    }

                    if(storageDeviceNode.isSubDisk()) {
                        DirectAccessDeviceNode parentDisk = ((SubDirectAccessDeviceNode)treeNode).getDirectAccessDeviceParent ();
                        if(VolumeManager.getInstance().isMissingOrInvalidDisk (parentDisk)) {
                            return (ClientLoader.DATA_VALIDATION_BUNDLE.getString
                                    (SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_SUBDISK_PARENT_IS_MISSING_OR_INVALID));
                        }
                    }

                    if(storageDeviceNode.isDisk() && VolumeManager.getInstance().isMissingOrInvalidDisk ((DirectAccessDeviceNode)treeNode)) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString
                                (SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_DISK_IS_MISSING_OR_INVALID));
                    }
                }


                // Volume kinds that cannot be resized are refused one by one: transparent, stripe,
                // journal, snapshot and mirror.
                if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(treeNode)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_SOURCE_IS_EXPOSED_ON_DISCONNECTED_VSWITCH));
                }

                if (treeNode instanceof TransparentVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_TRANSPARENT_VOLUME));
                }
                if (treeNode instanceof StripeVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_STRIPE_VOLUME));
                }
                if (treeNode instanceof JournalVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_JOURNAL_VOLUME));
                }
                if (treeNode instanceof SnapshotVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_SNAPSHOT_VOLUME));
                }
                if (treeNode instanceof MirrorVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_CANNOT_BE_MIRROR_VOLUME));
                }

                
                TreeNode nodeParent = treeNode.getParent ();

                // Each check returns on its first failure, so the message always names the
                // earliest rule the node breaks in this order.
                if(DRPairManager.getPairContainingVolume (treeNode)!=null) {
                     return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR));
                 }

                if (treeNode.isNonFunctional()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_NON_FUNCTIONAL));
                }

                if (treeNode.isIllegal()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL));
                }

                if(treeNode.isInconsistent()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_INCONSISTENT));
                }

                if (nodeParent instanceof TransparentVolumeNode) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_PARENT_VOLUME_IS_TANSPARENT));
                }

                // Under a snapshot only a disk or a concatenation volume may be resized; any other
                // child type is refused.
                if((nodeParent instanceof SnapshotVolumeNode)
                    &&(!(treeNode instanceof DirectAccessDeviceNode))
                    &&(!(treeNode instanceof ConcatinationVolumeNode))) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_THE_SNAPSHOT_CHILD_IS_NOT_A_DISK_OR_CONCATINATION_VOLUME));
                }

                

                if(SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(treeNode)!=null) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT_SCHEDULER));
                }

                // A volume that is itself the source of a snapshot in its cluster cannot be
                // resized.
                ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(treeNode);
                if(VolumeManager.getInstance().getClusterSnapshotMap().
                    isSourceOfSnapshot(clusterNode, treeNode)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT));
                }

                //check if the volume is under a snapshot that belongs to a scheduler
                SnapshotVolumeNode snapshotParent = (SnapshotVolumeNode)treeNode.getAncestorOfType(SnapshotVolumeNode.class);
                if((snapshotParent != null) && (SnapshotSchedulerManager.getInstance().getSchedulerOfSnapshot(snapshotParent)!= null)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_RESIZE_VALIDATION_SNAPSHOT_BELONGS_SCHEDULER));
                }

                //Checking if the volume exists in an active copy.
                if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(treeNode)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_IS_PART_OF_COPY_OPR_OR_MIRROR_SYNC));
                }
                // check if the parent is part of a pair
                if (nodeParent instanceof VolumeTreeNode) {
                    if (DRPairManager.getPairContainingVolume((VolumeTreeNode)nodeParent) != null) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_IS_USED_BY_GDR));
                    }
                }

                return (null);
            }
        };

     public final SrClientAction expandAction =
        new SrClientAction<VolumeTreeNode, Void>("Expand",true, true, myView, SrLicenseTreePath.VOLUME_PATH) {


            // Each node is asserted, and logged if not, to be a concatenation or mirror volume,
            // yet it is still added to the request. A single expand request covers the whole
            // selection.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
            	setConnectionErrorMessage("Failed to Expand.");
             	Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(arg.size());
                for (VolumeTreeNode node : arg) {
                    theLogger.logAndAssert(SrLogCategories.ERROR,
                        (node instanceof ConcatinationVolumeNode) || (node instanceof MirrorVolumeNode),
                        node + " to expand is neither Concat nor Mirror");
                    ((Collection) ids).add(node.getIdentifier());
                }
                return Collections.singleton(ClientAOImpl.getInstance().expand(ids));
            }

            // Every selected node must pass all three checks: not in any copy operation, not
            // exposed on a disconnected vSwitch, and accepted by canBeExpand. The first failure
            // disables the action.
            protected String derivedClientUpdateEnabled() {
                for (VolumeTreeNode node : myView.getValue()) {
                    if(CopyOperManager.getInstance().isInvolvedInAnyCopyOper(node)) {
                        return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_IS_PART_OF_COPY_OPR_OR_MIRROR_SYNC));
                    }

                    if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(node)) {
                        return(ClientLoader.DATA_VALIDATION_BUNDLE.getString
                               (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH));
                    }

                    if(!VolumeManager.getInstance().canBeExpand(node)) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_EXPAND_VALIDATION_THE_SOURCE_CANNOT_BE_EXPAND));
                    }
                }

                return (null);

            }
        };

    public final SrClientAction retractAction =
        new SrClientAction<VolumeTreeNode, Void>("Retract",true, true, myView, SrLicenseTreePath.VOLUME_PATH) {

            // Sends one retract request with the identifiers of all selected nodes, in selection
            // order.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(arg.size());
                for (VolumeTreeNode<?> node : arg) {
                    ids.add(node.getIdentifier());
                }
                return Collections.singleton(ClientAOImpl.getInstance().retract(ids));
            }


            // Only concatenation volumes qualify. A single node of any other type disables the
            // action for the whole selection.
            protected String derivedClientUpdateEnabled() {
                for (VolumeTreeNode node : myView.getValue()) {
                    if(!(node instanceof ConcatinationVolumeNode)) {
                        return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_NOT_A_CONCATINATION_VOLUME));
                    }

                    if(!VolumeManager.getInstance().canBeRetract(node)) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_RETRACT_VALIDATION_THE_SOURCE_CANNOT_BE_RETRACT));
                    }

                    if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(node)) {
                        return(ClientLoader.DATA_VALIDATION_BUNDLE.getString
                               (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH));
                    }

                    if(CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(node)) {
                        return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_IS_PART_OF_COPY_OPR_OR_MIRROR_SYNC));
                    }
                }
               return (null);
            }
        };

    public final SrClientAction breakMirrorAction =
        new SrClientAction<VolumeTreeNode, Void>("Break",true, true, myView, SrLicenseTreePath.VOLUME_PATH) {

            // The child keys follow selection order. The mirror is taken from the first node's
            // parent, which is valid because validation requires every selected child to share
            // that parent. One request carries the mirror id and all the child keys.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                CommKeyClassId[] childrenKeys = new CommKeyClassId[arg.size()];
                int i = 0;
                for (VolumeTreeNode<?> node : arg) {
                    childrenKeys[i++] = node.getIdentifier();
                }
                MirrorVolumeNode parent = (MirrorVolumeNode)arg.iterator().next().getParent();
                return Collections.singleton(ClientAOImpl.getInstance().breakMirror(parent.getIdentifier(), childrenKeys));
            }


            
            // The first selected node must be a mirror child. The checks on that mirror come
            // before the same-parent loop, so their messages take priority over the mixed-parents
            // message.
            protected String derivedClientUpdateEnabled() {
                Collection<VolumeTreeNode> value = myView.getValue();
                VolumeTreeNode node = value.iterator().next();

                //check if sources are in the same mirror volume
                Object firstParent = node.getParent();

                if(!(firstParent instanceof MirrorVolumeNode)) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_BREAK_VALIDATION_NOT_MIRROR_CHILD));
                }
                
                MirrorVolumeNode mirrorVol = (MirrorVolumeNode) firstParent;

                if (SrVolumeTreePopupMenu.isExposedOnDisconnectedVswitch(mirrorVol)) {
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXPOSE_ON_DISCONNECTED_VSWITCH));
                }
                
                if(mirrorVol.isIllegal()) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_IS_ILLEGAL));
                }
                
                if(DRPairManager.getPairContainingVolume(mirrorVol) != null) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_SOURCE_IS_USED_BY_PAIR));
                }
                    //Checking if the volume exists in an active copy.
                if (CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(node)){
                    return(ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_VOLUME_EXISTS_IN_OFFLINE_COPY_OR_MIRROR_SYNC));
                }

                // Parents are compared with equals, so every selected child must sit under the
                // first node's mirror.
                for(VolumeTreeNode curNode: value) {
                    if(!firstParent.equals(curNode.getParent())) {
                        return (ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_BREAK_VALIDATION_NOT_ALL_SELECTED_SOURCES_HAVE_THE_SAME_PARENT));
                    }
                }
                
               // at least one child that can sync must remain if any remaining child needs sync
                Vector canSyncChildren = new Vector();
                // Each child is sorted once: needing sync puts it in needSyncChildren; otherwise a
                // functional child goes to canSyncChildren, and a non-functional one that needs no
                // sync goes to neither. numOfChildren counts them all.
                Vector needSyncChildren = new Vector();
                Enumeration children = ((MirrorVolumeNode)firstParent).children ();
                int numOfChildren = 0;
                while (children.hasMoreElements ()) {
                  VolumeTreeNode child = (VolumeTreeNode) children.nextElement ();
                  if (child.isNeedSync ()) {
                    needSyncChildren.add (child);
                  } else if (!(child.isNeedSync () || child.isNonFunctional())) {
                      canSyncChildren.add (child);
                  }
                  numOfChildren++;
                }

                // Selecting every child of the mirror is refused. Example: a mirror with three
                // children and three selected.
                if (numOfChildren == value.size()) {
                  return (ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_BREAK_VALIDATION_CANNOT_BREAK_ALL_THE_MIRROR_CHILDREN));
                }

                // After removing the selected children, the vectors hold only the children that
                // would remain after the break.
                for(VolumeTreeNode selected: value) {
                  canSyncChildren.remove(selected);
                  needSyncChildren.remove (selected);
                }

                // Example: children A needs sync, B and C are fine. Selecting B and C leaves A
                // needing sync with no child able to sync, so the break is refused; selecting only
                // B keeps C and is allowed.
                if (needSyncChildren.size() > 0 && canSyncChildren.size() == 0) {
                  return (ClientLoader.DATA_VALIDATION_BUNDLE.getString (SrDataValidationResourceBundleKeys.VOLUME_TREE_MIRROR_BREAK_VALIDATION_CANNOT_BREAK_LAST_CHILD_THAT_CAN_SYNC_IF_ANOTHER_CHILD_NEED_SYNC));
                }
                
                // A mirror that is the source of a snapshot schedule cannot be broken.
                if(SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(mirrorVol)!=null) {
                    return (ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_TREE_VALIDATION_THE_VOLUME_HAS_A_SNAPSHOT_SCHEDULER));
                }
                return (null);
            }
        };

    /**
     * Two alarm actions over the same view; they differ only in the boolean passed to AlarmAction.
     */
    public final AlarmAction mySpecificAction = new AlarmAction<>(myView, true);
    public final AlarmAction myPropagatedAction = new AlarmAction<>(myView, false);
    /**
     * Opens or refocuses a properties dialog for every selected node; the action has no name and
     * uses the general license path.
     */
    public final SrClientAction volumePropertiesAction =
        new SrClientAction<VolumeTreeNode, Void>(null,null,true,true, myView,SrLicenseTreePath.GENERAL_PATH, false, false) {
            // A node's user object caches its open properties dialog; openPropertiesDialog stores
            // it there. A node without one gets a new dialog, offset by its index i in the
            // selection. A node with one is focused, and volume nodes are also made visible again
            // through the event dispatcher. The cast requires the user object to be null or a
            // JDialog.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                 int i = 0;

                 for(VolumeTreeNode node : arg) {
                    JDialog uo = (JDialog)(node.getUserObject());
                    if (uo == null) {
                        openPropertiesDialog(node,i);
                    }
                    else {
                        uo.requestFocus();
                        if (node instanceof VolumeNode){
                            final JDialog uof = uo;
                            EventDispatcherTask.submit(new Runnable(){

                                public void run() {
                                    uof.setVisible(true);
                                }
                            });
                        }
                    }
                    i++;
                 }
                 return Collections.emptyList();
            }

            // The transparent-properties license is checked once. When it is off, any transparent
            // volume in the selection disables the action with the license tooltip.
            protected String derivedClientUpdateEnabled() {
                if (!LicenseManager.getInstance().isEnabled(theTransparentPropertiesLicensePath, null)) {
                    for(VolumeTreeNode node: myView.getValue()) {
                        if(node instanceof TransparentVolumeNode) {
                            return (LICENSE_TOOLTIP);
                        }
                    }
                }

                return (null);
            }

        };

    /**
     * Chooses the dialog class by node type; the first matching instanceof wins, so the order of
     * the tests decides which dialog a node gets. Each dialog is stored as the node's user object
     * so later runs reuse it. Node types that match none of the branches open nothing.
     */
    private void openPropertiesDialog(SrTreeNode node, int location) {
        JFrame frame = new JFrame ();
        frame.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());

        if (node instanceof SubDirectAccessDeviceNode) {
            SubdiskPropertiesDialog props = new SubdiskPropertiesDialog(frame,(SubDirectAccessDeviceNode)node);
            ((SubDirectAccessDeviceNode)node).setUserObject(props);
           props.show();
        }else if (node instanceof DirectAccessDeviceNode) {
            DirectAccessDevicePropertiesDialog props = new DirectAccessDevicePropertiesDialog(frame, (DirectAccessDeviceNode)node);
            ((DirectAccessDeviceNode)node).setUserObject(props);
            // Cascades dialogs by 4 pixels per selection index: the dialog for index 2 is moved 8
            // pixels right and 8 down from its default position. The subdisk dialog above is not
            // offset.
            int x = (int)props.getLocation().getX();
            int y = (int)props.getLocation().getY();
            props.setLocation(x+location*4, y+location*4);
            props.show();
        } else if (node instanceof StorageDeviceNode ) {
            DirectAccessDevicePropertiesDialog props = new DirectAccessDevicePropertiesDialog(frame,(StorageDeviceNode)node);
            ((StorageDeviceNode)node).setUserObject(props);
            int x = (int)props.getLocation().getX();
            int y = (int)props.getLocation().getY();
            props.setLocation(x+location*4, y+location*4);
            props.show();
        } else if (node instanceof VolumeNode) {
            VolumePropertiesDialog prop = null;
            // Snapshot, stripe and journal volumes get their own dialog subclasses; every other
            // volume uses the generic volume dialog.
            if (node instanceof SnapshotVolumeNode)prop = new SnapshotVolumePropertiesDialog(frame,(VolumeNode) node);
            else if (node instanceof StripeVolumeNode)prop = new StripeVolumePropertiesDialog(frame,(VolumeNode) node);
            else if (node instanceof JournalVolumeNode)prop = new JournalVolumePropertiesDialog(frame,(JournalVolumeNode) node);
            else prop = new VolumePropertiesDialog(frame,(VolumeNode) node);
            ((VolumeNode)node).setUserObject(prop);
           int x = (int)prop.getLocation().getX();
            int y = (int)prop.getLocation().getY();
            prop.setLocation(x+location*4, y+location*4);
            prop.show();
        }

    }

    public final SrClientAction renameAction =
        new SrClientAction<VolumeTreeNode, Void>("Rename",true,true, myView, SrLicenseTreePath.VOLUME_PATH, true) {

            //This is the place where the edit client needs to start.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<VolumeTreeNode> arg) {
                // Starts in-place editing at the first selected path. The cell editor then shows
                // only the name part of the label.
                startEditingAtPath(getSelectionPaths()[0]);
                return Collections.emptyList();
            }

            // This method adds no rule of its own, so rename is enabled whenever the base class
            // allows it.
            protected String derivedClientUpdateEnabled() {
                return (null);
            }
        };

    /**
     * The listener is removed from the old model before the swap and added to the new one after
     * it, so only the current model reports insertions to this panel. The new tree is then
     * expanded.
     */
    public void setModel(TreeModel model) {
        getTreeObject().getModel ().removeTreeModelListener(this);
        getTreeObject().setModel(model);
        getTreeObject().getModel ().addTreeModelListener(this);
        expandTree();
    }

    /**
     * This method sets the tree's cell renderer and cell editor and makes the tree editable.
     */
    protected void createTree() {

        // The renderer is created and installed first because the editor is built around that same
        // renderer; the constructor calls this method.
        VolumeTreeCellRenderer volumeTreeCellRenderer = initTreeRenderer();
        volumeTreeCellEditor = new VolumeTreeCellEditor(getTreeObject(), volumeTreeCellRenderer);
        getTreeObject().setCellEditor(volumeTreeCellEditor);
        getTreeObject().setEditable(true);
    }

     /**
      * Overridable hook that creates and installs the renderer. createTree passes the returned
      * instance to the cell editor, which casts it to VolumeTreeCellRenderer.
      */
     protected VolumeTreeCellRenderer initTreeRenderer(){
        VolumeTreeCellRenderer volumeTreeCellRenderer = new VolumeTreeCellRenderer();

        getTreeObject().setCellRenderer(volumeTreeCellRenderer);
        return volumeTreeCellRenderer;
    }

    //Selects the node in this tree and scrolls it into view
    protected void selectNode(SrTreeNode selected){
       // The node must be a VolumeTreeNode for the cast. Its path is built from the model's root
       // down to the node, then selected and scrolled into view; the alarm selection adapter calls
       // this.
       VolumeTreeNode node=(VolumeTreeNode)selected;
       TreeNode[] nodesInPath=getTreeModel().getPathToRoot(node);

       TreePath tp=new TreePath(nodesInPath);

       if (tp!=null){
           getTreeObject().setSelectionPath(tp);
           getTreeObject().scrollPathToVisible(tp);
       }

   }

    /**
     * Clears the selection through the tree's selection model, which leaves every action with an
     * empty view.
     */
    public void clearSelection() {
           getTreeObject().getSelectionModel().clearSelection();
    }


    //we will use the volume Nodes tree listener event in order to
    //expand the parent. unfortunately we will need to implement the full Listener

    public void treeNodesChanged(TreeModelEvent e) {
    }

    /**
     * Every insertion re-expands the parent path reported by the event, so new children become
     * visible at once.
     */
    public void treeNodesInserted(TreeModelEvent e) {
      expandIfFirstChild (e.getTreePath ());
    }

    public void treeNodesRemoved(TreeModelEvent e) {
    }

    public void treeStructureChanged(TreeModelEvent e) {
    }


    /**
     * Runs for every insertion, whatever the child's position. Collapsing and then expanding makes
     * the tree show the path's current children.
     */
    protected void expandIfFirstChild(TreePath treePath) {
        // re-expand the node so its inserted children are shown
      getTreeObject().collapsePath (treePath);
      getTreeObject().expandPath (treePath);
    }

    /**
     * A null path, for instance when nothing is selected, is ignored and no editing starts.
     */
    public void startEditingAtPath(TreePath path) {
        if (path != null) {
           getTreeObject().startEditingAtPath(path);
        }
    }
    
    /**
     * Subclasses supply the delete action that fits their tree.
     */
    public abstract DeleteAction getDeleteAction();
    
    //Inner class VolumeTreeCellEditor
    class VolumeTreeCellEditor extends DefaultTreeCellEditor {

        /**
         * The renderer passed in must be a VolumeTreeCellRenderer, because
         * getTreeCellEditorComponent casts the inherited renderer field to that type.
         */
        public VolumeTreeCellEditor(JTree tree, DefaultTreeCellRenderer rend) {
            super(tree,rend);
        }

        /**
         * Everything from the first '[' onward is cut off and the rest trimmed, so for example
         * "vol1 [2 GB]" is edited as "vol1". A label that starts with '[' becomes an empty string.
         * The renderer is configured for this node, with focus, before the base editor builds its
         * component from the shortened text.
         */
        public Component getTreeCellEditorComponent(JTree tree, Object value,
            boolean isSelected,
            boolean expanded,
            boolean leaf, int row)  {
            String strValue = value.toString();

           //Strip the bracketed suffix so only the name is edited

           int ind = strValue.indexOf("[");

           if (ind!=-1) {
                strValue = strValue.substring(0,ind);
                strValue = strValue.trim();
            }

            DefaultTreeCellRenderer def = ((VolumeTreeCellRenderer)renderer);
            def.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);

            return super.getTreeCellEditorComponent(tree, strValue, isSelected, expanded, leaf, row);

        }
    }

    /**
     * Reacts only to volume selections from the alarm view. It selects the reported node in this
     * tree, which must therefore be a VolumeTreeNode.
     */
    class VolumeSelectionAdapter extends AlarmSourceSelectionAdapter {
        public void volumeSelected(AlarmSourceSelectionEvent e) {
            SrTreeNode selected = e.getNode();
            selectNode(selected);
        }
    }


}
