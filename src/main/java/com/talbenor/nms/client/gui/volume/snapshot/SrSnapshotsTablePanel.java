/*
 * Shows the snapshot volumes of one source volume in a multi-select table and builds the actions
 * that work on the current selection: delete, expose and unexpose, properties, alarms, and
 * starting, restarting, aborting or clearing restore (rollback) operations. Each action reads its
 * targets from a view over the selected rows. myView yields the selected snapshot nodes,
 * myRestoreView yields their restore operations for a single-row selection, and operView yields
 * the operations to restart. Field initializers run in textual order before the constructor body,
 * so each view is declared above the actions built from it. Actions that change restore state
 * clear the table selection after they submit their work.
 */
package com.talbenor.nms.client.gui.volume.snapshot;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotsTableHeader;
import com.talbenor.nms.client.data.volume.snapshot.SrSnapshotsTableModel;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.ExposeInternalVolumeAction;
import com.talbenor.nms.client.gui.actions.RestartOperationAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.VolumeLUView;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteTreeAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAction;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialogsPool;
import com.talbenor.nms.client.gui.volume.dialogs.VolumePropertiesDialog;
import com.talbenor.nms.client.gui.volume.snapshot.dialogs.SnapshotVolumePropertiesDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.actions.ViewDecorator;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Table panel whose model is built for one cluster and one source volume; the popup menu built in
 * the constructor is given this panel.
 */
public class SrSnapshotsTablePanel extends SrTablePanel {

    /**
     * Shared logger, used here only to assert that a restore operation's source is a snapshot.
     */
    private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * Main frame of the client, fetched from ClientLoader in the constructor body, which runs
     * after every field initializer.
     */
    protected MainFrame myOwner;
    /**
     * Controller handed to the delete and unexpose actions so they run their work through it.
     */
    public final OperationController myController;
    /**
     * Exposure view built over myView; unexpose uses it as its source, and its tooltip is checked
     * first.
     */
    private VolumeLUView<SnapshotVolumeNode> myLuView;

    // view of the currently selected snapshot volumes
    public final View<SnapshotVolumeNode> myView = new SrTableView<SnapshotVolumeNode>(getTable()) {

        @Override
        public Collection<SnapshotVolumeNode> getValue() {
            // The current selection is read on every call, so the view always reflects the rows
            // selected at that moment.
            return SrSnapshotsTablePanel.this.getSelectedVolumesNodes();
        }
    };
    /**
     * Deletes the selected snapshot volumes; its tree validation is overridden so that no volume
     * is refused.
     */
    public final DeleteAction myDeleteAction;

    public SrSnapshotsTablePanel(ClusterNode aClusterNode, VolumeTreeNode aSourceVolume, OperationController aController) {
        // The model is built before anything else, because the selection helpers below look up the
        // snapshot column in it by name.
        super(new SrSnapshotsTableModel(aClusterNode, aSourceVolume));
        myOwner = ClientLoader.getMainFrame();
        myController = aController;

        // Several rows may be selected at once, so every action below must handle more than one
        // snapshot.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Renderers are set after super() has built the table, since they are attached to each of
        // its columns.
        setRenderer();

        // The subclass returns null from the tree check, so every selected head node passes
        // validation.
        myDeleteAction = new DeleteTreeAction<SnapshotVolumeNode>(myView, myController) {

            @Override
            protected String validateTreeDeletion(SnapshotVolumeNode aHeadNode) {
                // allow deletion of internal volume but show confirm
                return null;
            }
        };

        // Seek for the operation related to selected snapshot and delete it
        myDeleteRestoreOperation = new DeleteAction<RestoreOperationNode>("Clear",  // NOI18N
                myRestoreView, myController, new DeleteAction.Confirmator(), false) {

            // With exactly one row selected, a mismatch means that snapshot has no restore
            // operation to clear, so a specific message replaces the generic tooltip; with zero or
            // several rows the inherited text is used.
            @Override
            protected String getContextMismatchTooltip() {
                if (getSelectedVolumesNodes().size() == 1) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_OPERATION_CANNOT_BE_DELETED);
                }

                return super.getContextMismatchTooltip();
            }
        };


        // Wraps the snapshot selection so unexpose works on the exposure of the selected volumes.
        myLuView = new VolumeLUView<SnapshotVolumeNode>(myView);

        myUnexposeAction = new UnexposeAction(myLuView, myController) {

            @Override
            protected String getContextMismatchTooltip() {
                // The exposure view's mismatch text is used when it has one; only when it returns
                // null does the inherited tooltip apply.
                String luViewTooltip = myLuView.getContextMismatchTooltip();
                if (luViewTooltip != null) {
                    return luViewTooltip;
                }

                return super.getContextMismatchTooltip();
            }
        };


        // Both alarm actions were built by field initializers before this line, so their owner can
        // now be set to this panel.
        myOpenSpecificAlarmsAction.setOwnerComponent(this);
        myOpenPropagatedAlarmsAction.setOwnerComponent(this);

        // set pop up menu
        SrSnapshotsTablePopupMenu popup = new SrSnapshotsTablePopupMenu(this);
        // Installs the panel-specific popup menu on the table.
        setTablePopUpMenuObject(popup);
    }

    /**
     * Calls removeProxy on both alarm actions, which the constructor tied to this panel as their
     * owner component.
     */
    public void releaseActions() {
        myOpenSpecificAlarmsAction.removeProxy();
        myOpenPropagatedAlarmsAction.removeProxy();
    }

    private void setRenderer() {
        // set cell rendering
        for (int i = 0; i < getTable().getColumnCount(); i++) {
            // Every column gets its own SnapshotVolumeTableRenderer, so the model's column count
            // fixes how many are made.
            getTable().getColumnModel().getColumn(i).setCellRenderer(new SnapshotVolumeTableRenderer());
        }
    }

    /*
     * In some contexts stubs are used instead root nodes.
     */
    protected Vector getSelectedVolumesStubs(Vector nodes) {

        // Swaps each element in place for its stub and returns the same vector, so the caller's
        // vector is changed; for example [a, b] becomes [stub of a, stub of b].
        for (int i = 0; i < nodes.size(); i++) {

            SnapshotVolumeNode volume = (SnapshotVolumeNode) nodes.get(i);
            Object stub = volume.getStub();
            nodes.remove(volume);
            nodes.add(i, stub);
        }
        return nodes;
    }

    /**
     * Returns a new vector of the nodes in the snapshot column for each selected row, in selection
     * order; with no selection it is empty, never null.
     */
    public Vector<SnapshotVolumeNode> getSelectedVolumesNodes() {
        int rows[] = getSelectedRows();
        // The column is found by its header name rather than by a fixed index.
        int snapshotVolumeCol = ((SrSnapshotsTableModel) getModel()).getColumnIndex(
                SnapshotsTableHeader.SNAPSHOT.getColumnName());

        Vector<SnapshotVolumeNode> selection = new Vector<SnapshotVolumeNode>(rows.length);
        for (int i = 0; i < rows.length; i++) {
            // Rows from getSelectedRows are table rows and are read through the table, which
            // matches them.
            selection.addElement((SnapshotVolumeNode) getTable().getValueAt(rows[i], snapshotVolumeCol));
        }

        return selection;
    }

    /**
     * location is the position of the node in the action's input, used to stagger windows that
     * open together.
     */
    private void openPropertiesDialog(SnapshotVolumeNode node, int location) {
        VolumePropertiesDialog prop = null;
        // The dialog is owned by the window that holds this panel.
        Window owner = (Window) SwingUtilities.getAncestorOfClass(Window.class, this);
        prop = new SnapshotVolumePropertiesDialog(owner, node);

        prop.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());
        // Storing the dialog as the node's user object lets the properties action focus it instead
        // of opening another one.
        node.setUserObject(prop);

        int x = (int) (prop.getLocation().getX());
        int y = (int) (prop.getLocation().getY());
        // Each later dialog is shifted 4 pixels right and down; the third one (location 2) opens 8
        // pixels off the default position.
        prop.setLocation(x + (location * 4), y + (location * 4));
        prop.show();

    }

    /**
     * Does nothing when an operation succeeds.
     */
    public void success() {
    }

    /**
     * Reports a failure as a modal warning dialog owned by this panel.
     */
    public void fail(String msg) {
        JOptionPane.showMessageDialog(this, msg, "Operation failed", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Progress messages are ignored.
     */
    public void inProccess(String msg) {
    }

    /**
     * Restore operations of the selection, defined only for a single selected row: with zero or
     * several rows, or when that snapshot has no operation, the result is empty.
     */
    private final View<RestoreOperationNode> myRestoreView = new SrTableView<RestoreOperationNode>(getTable()) {

        @Override
        public Collection<RestoreOperationNode> getValue() {
            if (SrSnapshotsTablePanel.this.getSelectedVolumesNodes().size() != 1) {
                return Collections.emptyList();
            }

            // The array comes from the current selection; it is copied into a LinkedList so
            // callers get a list of their own.
            RestoreOperationNode[] operationsToDelete = SrSnapshotsTablePanel.this.getSelectedRestoreOperation();
            if (operationsToDelete == null) {
                return Collections.emptyList();
            } else {
                return new LinkedList<RestoreOperationNode>(Arrays.asList(operationsToDelete));
            }
        }
    };
    /**
     * Aborts the selected restore operations after the user confirms each one, then sends the
     * approved ones to the copy operation manager in one call.
     */
    public final SrAction abortRestoreOperation = new SrClientAction<RestoreOperationNode, Void>("Abort", true, true, myRestoreView, SrLicenseTreePath.GENERAL_PATH, true) {

        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<RestoreOperationNode> arg) {
            // If any operation is inactive this gives an empty collection, and then no dialog is
            // shown at all.
            Collection<RestoreOperationNode> operationsToAbort = filterNotAbortedRestoreOperation(arg);

            Vector<RestoreOperationNode> opersToAbort = new Vector<RestoreOperationNode>();
            for (RestoreOperationNode current : operationsToAbort) {
                // The source of each restore operation is cast to a snapshot to build the
                // confirmation text.
                StringBuffer msg = CopyOperManager.getInstance().getAbortRollbackConfirmMsg((SnapshotVolumeNode) current.getSource());

                int result = JOptionPane.showConfirmDialog(SrSnapshotsTablePanel.this, msg.toString(), "Abort Rollback Confirmation", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                // Only OK counts as approval; closing the dialog does not.
                if (result == JOptionPane.OK_OPTION) {
                    opersToAbort.add(current);
                }
            }

            // unselect the table but don't update our action manually
            // since it will be updated automatically
            SrSnapshotsTablePanel.this.getTable().clearSelection();
            // The abort call is made even when nothing was approved, with an empty array; its
            // single future is the result of the action.
            return Collections.singleton(CopyOperManager.getInstance().abortOperations(opersToAbort.toArray(new RestoreOperationNode[opersToAbort.size()])));
        }

        // All-or-nothing check: it returns the input unchanged when every operation is active and
        // an empty list as soon as one is not, so a mixed selection of one active and one finished
        // operation yields empty.
        private Collection<RestoreOperationNode> filterNotAbortedRestoreOperation(Collection<RestoreOperationNode> arg) {
            for (Iterator<RestoreOperationNode> iter = arg.iterator(); iter.hasNext();) {
                RestoreOperationNode snapshotRestoreOperationNode = iter.next();
                if (!CopyOperManager.getInstance().operationStatusActive(snapshotRestoreOperationNode.getCopyStatus())) {
                    return Collections.emptyList();
                }
            }

            return arg;
        }

        @Override
        protected String derivedClientUpdateEnabled() {

            // The current selection is read here instead of being passed in, because enablement is
            // checked apart from any run of the action.
            Collection<RestoreOperationNode> arg = myView.getValue();
            // An empty selection also ends here, since an empty input stays empty; so the first
            // element read below always exists.
            if (filterNotAbortedRestoreOperation(arg).isEmpty()) {
                return "Some of selected restore operations are inactive";
            }

            // Only the first operation's snapshot is checked, which for myRestoreView is the
            // single selected row.
            SnapshotVolumeNode snapshotVolumeNode = (SnapshotVolumeNode) arg.iterator().next().getSource();
            if (!snapshotVolumeNode.isInvolvedInAnotherActiveRestoreOperation()) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_NOT_RESTORING);
            }

            return null;
        }
    };

    /**
     * A snapshot qualifies only if it has no other active restore operation and the copy operation
     * manager accepts it.
     */
    private static boolean isLegitimateForRestoreOper(SnapshotVolumeNode selectedSnapshotVolume) {
        // Each snapshot volume can be involved only in one active restore operation at a time
        boolean isInvolvedInActiveRestore = selectedSnapshotVolume.isInvolvedInAnotherActiveRestoreOperation();
        if (isInvolvedInActiveRestore) {
            return false;
        }

        // check if snapshot volume is legitimate for restore operation
        StringBuffer reason = new StringBuffer();
        // The reason text filled in by the manager is not used here; callers get only the yes or
        // no answer.
        return CopyOperManager.getInstance().isLegitimateForRestoreOper(selectedSnapshotVolume, reason);
    }

    /**
     * Asks the user about each qualifying snapshot and sends the identifiers of the approved ones
     * to one cluster's copy operation manager.
     */
    private SrFuture<Void> startNewRestoreOperations(SnapshotVolumeNode[] selectedSnapshotVolumes) {
        ArrayList<CommKeyClassId> allowedSnapshotForRestore = new ArrayList<CommKeyClassId>(selectedSnapshotVolumes.length);
        ClusterNode cluster = null;

        for (int index = 0; index < selectedSnapshotVolumes.length; index++) {
            SnapshotVolumeNode snapshotNode = selectedSnapshotVolumes[index];
            // Each snapshot volume can be involved only in one active restore operation at a time
            // check legitimacy again for safety purposes
            if (isLegitimateForRestoreOper(snapshotNode)) {
                // A frame is made for each qualifying snapshot and given the app icon; the dialog
                // below is owned by this panel instead.
                JFrame frame = new JFrame();
                frame.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());
                // check that user approves
                StringBuffer msg = CopyOperManager.getInstance().getRollbackConfirmMsg(snapshotNode);
                int result = JOptionPane.showConfirmDialog(SrSnapshotsTablePanel.this, msg.toString(), "Start Rollback Operation Confirmation", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (result == JOptionPane.OK_OPTION) {
                    allowedSnapshotForRestore.add(snapshotNode.getIdentifier());
                    // Set from each approved snapshot, so the cluster of the last approved one is
                    // used for the whole request.
                    cluster = SystemRootNode.getInstance().getClusterNodeOfSource(snapshotNode);
                }
            }
        }

        // With nothing approved, no server call is made and an already complete future is
        // returned.
        if (allowedSnapshotForRestore.isEmpty()) {
            return new CompleteFuture<Void>("SrSnapshotsTablePanel.startNewRestoreOperations");
        }

        // All approved identifiers go out in a single request; cluster is non-null here, since it
        // is set together with every added identifier.
        return ClientAOImpl.getInstance().restoreSnapshots(cluster.getCopyOperManagerID(), allowedSnapshotForRestore);
    }

    // this view is used for restarting existing restore operations
    private final View<RestoreOperationNode> operView = new ViewDecorator<RestoreOperationNode, SnapshotVolumeNode>(myView) {

        // Gathers the existing restore operation of each selected snapshot, skipping snapshots
        // that have none.
        public Collection<RestoreOperationNode> getValue() {
            Collection<SnapshotVolumeNode> selectedVolumes = myView.getValue();

            ArrayList<RestoreOperationNode> restartedOperations = new ArrayList<RestoreOperationNode>();
            for (SnapshotVolumeNode snapshotNode : selectedVolumes) {
                RestoreOperationNode snapshotRestoreOperationNode = snapshotNode.getRestoreOperation();
                if (snapshotRestoreOperationNode != null) {
                    restartedOperations.add(snapshotRestoreOperationNode);
                }
            }

            return restartedOperations;
        }
    };
    /**
     * Start runs both paths at once: snapshots with a restore operation are restarted and
     * snapshots without one get a new operation.
     */
    public final SrAction startRestoreAction = new SrClientAction<SnapshotVolumeNode, Void>("Start",
            true, true, myView, SrLicenseTreePath.GENERAL_PATH, true) {

        // Helper that restarts existing operations taken from operView, with its own confirmation
        // step.
        private RestartOperationAction util = new RestartOperationAction<RestoreOperationNode>(operView) {

            @Override
            protected Collection<RestoreOperationNode> confirm(Collection<RestoreOperationNode> arg) {
                Vector<RestoreOperationNode> opersToRestart = new Vector<RestoreOperationNode>();
                for (RestoreOperationNode current : arg) {
                    // Logs and asserts when a restore source is not a snapshot, before the cast on
                    // the next line relies on it.
                    theLogger.logAndAssert(SrLogCategories.ERROR, current.getSource() instanceof SnapshotVolumeNode,
                            new Object[]{"Volume " + current.getSource() + " is a source of restore copy operation, but is not a snapshot"});
                    StringBuffer msg = CopyOperManager.getInstance().getRollbackConfirmMsg((SnapshotVolumeNode) current.getSource());

                    int result = JOptionPane.showConfirmDialog(SrSnapshotsTablePanel.this, msg.toString(), "Restart rollback operation Confirmation", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (result == JOptionPane.OK_OPTION) {
                        // Each snapshot volume can be involved only in one active restore operation at a time
                        SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) current.getSource();
                        // Legitimacy is checked only after the user approves, so a restart can
                        // still be refused after the dialog is confirmed.
                        if (isLegitimateForRestoreOper(snapshotVolume)) {
                            opersToRestart.add(current);
                        }
                    }
                }
                return opersToRestart;
            }

            // Returns no disabling reason, so the helper never blocks a restart on its own.
            @Override
            protected String derivedClientUpdateEnabled() {
                return null;
            }
        };

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<SnapshotVolumeNode> selectedVolumes) {
            // collect the snapshots that have no restore operation
            ArrayList<SnapshotVolumeNode> forStartedOperations = new ArrayList<SnapshotVolumeNode>();
            // Snapshots without an operation are split off here; those with one are handled by the
            // helper through operView.
            for (SnapshotVolumeNode snapshotNode : selectedVolumes) {
                RestoreOperationNode snapshotRestoreOperationNode = snapshotNode.getRestoreOperation();
                if (snapshotRestoreOperationNode == null) {
                    forStartedOperations.add(snapshotNode);
                }
            }

            // Restarts come first and each can show its own dialog; the futures it returns are the
            // collection that the new-start future is added to.
            Collection<SrFuture<Void>> retVal = util.derivedActionPerformed(operView.getValue());

            // now start restore operation for the snapshot that have none
            if (forStartedOperations.size() > 0) {
                // Sized array for the call below; toArray fills it because it is large enough.
                SnapshotVolumeNode[] selectedSnapshotVolumes = new SnapshotVolumeNode[forStartedOperations.size()];

                selectedSnapshotVolumes = forStartedOperations.toArray(selectedSnapshotVolumes);

                SrFuture<Void> future = startNewRestoreOperations(selectedSnapshotVolumes);
                retVal.add(future);
            }

            // unselect the table but don't update our action manually
            // since it will be updated automatically
            SrSnapshotsTablePanel.this.getTable().clearSelection();

            return retVal;
        }

        // Enablement looks only at the first selected snapshot, and with an empty selection next()
        // would throw.
        protected String derivedClientUpdateEnabled() {
            SnapshotVolumeNode selectedSnapshotVolume = myView.getValue().iterator().next();
            // A snapshot already in another active restore gets the already-restoring message;
            // otherwise the manager's reason is returned if it refuses the snapshot.
            boolean isInvolvedInActiveRestore = selectedSnapshotVolume.isInvolvedInAnotherActiveRestoreOperation();
            // Each snapshot volume can be involved only in one active restore operation at a time
            if (!isInvolvedInActiveRestore) {
                StringBuffer reason = new StringBuffer("");
                if (!CopyOperManager.getInstance().isLegitimateForRestoreOper(selectedSnapshotVolume, reason)) {
                    return reason.toString();
                }
            } else {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.RESTORE_OPR_VALIDAION_THE_SNAPSHOT_IS_ALREADY_RESTORING);
            }

            return null;
        }
    };

    /**
     * Restore operations of all selected snapshots, skipping those without one; with no selection
     * the array is empty.
     */
    private RestoreOperationNode[] getSelectedRestoreOperation() {
        Vector selectedVolumes = getSelectedVolumesNodes();
        if (selectedVolumes != null) {
            // Raw lists hold the operations, so the cast on return gives back the typed array.
            ArrayList restoreOperations = new ArrayList(selectedVolumes.size());
            for (int index = 0; index < selectedVolumes.size(); index++) {
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode) selectedVolumes.get(index);
                RestoreOperationNode snapshotRestoreOperationNode = snapshotNode.getRestoreOperation();
                if (snapshotRestoreOperationNode != null) {
                    restoreOperations.add(snapshotRestoreOperationNode);
                }
            }
            RestoreOperationNode[] array = new RestoreOperationNode[restoreOperations.size()];
            return (RestoreOperationNode[]) restoreOperations.toArray(array);
        }
        return null;
    }
    /**
     * Clears (deletes) the restore operation of the single selected snapshot; set in the
     * constructor, where it uses myRestoreView.
     */
    public final DeleteAction myDeleteRestoreOperation;

    /**
     * Selected snapshots that have no restore operation, in selection order.
     */
    private SnapshotVolumeNode[] getSelectedSnapshotVolumesNotInvolvedInRestoreOperation() {
        Vector selectedVolumes = getSelectedVolumesNodes();
        if (selectedVolumes != null) {
            ArrayList volumes = new ArrayList(selectedVolumes.size());
            for (int index = 0; index < selectedVolumes.size(); index++) {
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode) selectedVolumes.get(index);
                RestoreOperationNode snapshotRestoreOperationNode = snapshotNode.getRestoreOperation();
                if (snapshotRestoreOperationNode == null) {
                    volumes.add(snapshotNode);
                }
            }
            SnapshotVolumeNode[] array = new SnapshotVolumeNode[volumes.size()];
            return (SnapshotVolumeNode[]) volumes.toArray(array);
        }
        return null;
    }
    /**
     * Exposes the selected snapshot volumes; it is built in a field initializer, before the
     * constructor body sets myOwner.
     */
    public final SrAction myExposeAction = new ExposeInternalVolumeAction<SnapshotVolumeNode>(myOwner, myView, SrLicenseTreePath.GENERAL_PATH);
    /**
     * Set in the constructor, after myLuView exists.
     */
    public final SrAction myUnexposeAction;

    /**
     * Returns one slot per selected volume, in order; slots of volumes that are not exposed stay
     * null, so the array is as long as the input.
     */
    private String[] getSelectedLUsAliases(Vector selectedVolumes) {
        String[] aliases = new String[selectedVolumes.size()];
        for (int index = 0; index < selectedVolumes.size(); index++) {
            SnapshotVolumeNode currentSnapshotVolume = (SnapshotVolumeNode) selectedVolumes.get(index);
            if (currentSnapshotVolume.isExposed()) {
                LUNode lu = currentSnapshotVolume.getLUNode();
                // The alias is the text form of the LUN of the volume's LU node.
                aliases[index] = lu.getLUN().toString();
            }
        }
        return aliases;
    }

    /**
     * Unlike the aliases, only exposed volumes add an entry, so the result can be shorter than the
     * input.
     */
    private Object[] getSelectedLUs(Vector selectedVolumes) {
        // Retrieve mid layer stub objects
        ArrayList<LU> stubs = new ArrayList<LU>(selectedVolumes.size());
        for (int index = 0; index < selectedVolumes.size(); index++) {
            SnapshotVolumeNode currentSnapshotVolume = (SnapshotVolumeNode) selectedVolumes.get(index);
            if (currentSnapshotVolume.isExposed()) {
                LUNode lu = currentSnapshotVolume.getLUNode();
                stubs.add(lu.getStub());
            }
        }
        Object[] retStubs = new Object[stubs.size()];
        return stubs.toArray(retStubs);
    }

    /**
     * Opens a properties dialog for each selected snapshot, or focuses the one already open for
     * it.
     */
    public final SrClientAction snapshotVolumeProperties = new SrClientAction<SnapshotVolumeNode, Void>(
            true, true, myView, SrLicenseTreePath.GENERAL_PATH) {

        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SnapshotVolumeNode> arg) {
            // i counts every snapshot, open or already focused, so the stagger offset follows the
            // position in the input.
            int i = 0;
            for (SnapshotVolumeNode snapshot : arg) {
                Object uo = snapshot.getUserObject();
                // A null user object means no dialog is stored on this node yet.
                if (uo == null) {
                    openPropertiesDialog(snapshot, i);
                } else {
                    ((JDialog) uo).requestFocus();
                }
                i++;
            }
            return Collections.<SrFuture<Void>>emptyList();
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };
    // Action to handle the case user clicks on options->Propagated Alarms
    public final AlarmAction myOpenPropagatedAlarmsAction = new AlarmAction<SnapshotVolumeNode>(myView, false);
    // Action to handle the case user clicks on options->specific Alarms
    public final AlarmAction myOpenSpecificAlarmsAction = new AlarmAction<SnapshotVolumeNode>(myView, true);

    /**
     * Alarm action with no view of its own; it reads the selection directly when run.
     */
    private class OpenSpecificAlarmsAction extends SrClientAction<Void, Void> {

        public OpenSpecificAlarmsAction() {
            // Built with a null view, so its input is not used and the targets come from the
            // table.
            super(false, false, null, SrLicenseTreePath.GENERAL_PATH);
            setName("Specific...");
        }

        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // The selection is read when the action runs, not when it was enabled.
            Vector selectedVolumes = getSelectedVolumesNodes();
            Vector toShow = new Vector();

            for (int i = 0; i < selectedVolumes.size(); i++) {
                SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode) selectedVolumes.get(i);
                if (snapshotNode != null) {
                    toShow.addElement(snapshotNode);
                }
            }

            // The dialog comes from a shared pool, keyed by the owner and the nodes, and is shown
            // after requesting focus.
            FilteredAlarmsDialog dialog = FilteredAlarmsDialogsPool.getInstance().getFilteredDialog(myOwner, toShow, true);
            dialog.requestFocus();
            dialog.show();

            return Collections.<SrFuture<Void>>emptyList();
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    // auxilary method
    public void setSelectedVolumeNodes(Collection<SnapshotVolumeNode> volumes) {
        // Selects the rows whose snapshot column holds one of the given nodes and replaces the
        // previous selection.
        int snapshotVolumeCol = ((SrSnapshotsTableModel) getModel()).getColumnIndex(
                SnapshotsTableHeader.SNAPSHOT.getColumnName());

        // Matching rows are collected into a set, so each row is added only once.
        Set<Integer> rows = new HashSet<Integer>(volumes.size());

        for (int row = 0; row < getRowCount(); row++) {
            // Each row is compared with contains, so the cost grows with rows times the size of
            // volumes; nodes with no row are ignored.
            if (volumes.contains(getModel().getValueAt(row, snapshotVolumeCol))) {
                rows.add(row);
            }
        }

        // An empty input, or one with no matching rows, leaves no row selected.
        setSelectedRows(rows);
    }
}
