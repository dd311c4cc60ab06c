/*
 * Restarts copy, offline-copy, mirror-sync and snapshot-rollback operations chosen in a view.
 * derivedActionPerformed first runs confirm, which asks the user about rollbacks and about
 * operations in unknown state on a disconnected vswitch, and drops operations that are active. The
 * identifiers that remain go to the server in one restartOperation call. confirm stores the dialog
 * owner and derivedActionPerformed stores the confirmed nodes in fields, so onActionFinished can
 * count which operations became active and show a summary. derivedClientUpdateEnabled keeps the
 * action disabled while a selected operation is operating or waiting, a volume has a
 * non-functional alarm, or a restore is not allowed.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.OfflineCopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.RestoreOperationNode;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class RestartOperationAction<A extends CopyOperationNode> extends SrClientAction<A, Void> {
  private static final SrLogger theLogger = SrLogger.getLogger();

  /**
   * Both titles are read from the bundle once, when the class loads; getTitle chooses between them
   * per node.
   */
  private final static String DEFAULT_TITLE = ClientLoader.BUNDLE
      .getString(SrClientBundleKeys.CLIENT_GUI_RESTART_COPY_CONFIRMATION_TITLE);
  private final static String RESTORE_SNAPSHOT_TITLE = ClientLoader.BUNDLE
      .getString(SrClientBundleKeys.CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_TITLE);
  private final static String RESTART = "Restart";

  /**
   * Set by confirm and reused by onActionFinished as the parent of the summary window; null when
   * no JFrame is found in the owner chain.
   */
  private JFrame myOwner;
  /**
   * Holds the nodes confirmed by the last derivedActionPerformed; it is only replaced when at
   * least one node was confirmed.
   */
  private Collection<A> myLastArgs = null;

  public RestartOperationAction(View<A> view) {
    // Requires a connection and no DB corruption, allows multi-selection (singleSelection false)
    // and blocks other actions while running.
    super(RESTART, null, true, true, view, SrLicenseTreePath.GENERAL_PATH, false, true);
    setConnectionErrorMessage("Failed to restart the Copy Operation.");
  }

  protected Collection<A> confirm(Collection<A> arg) {
    // Keeps the input order, so the identifiers sent to the server follow the selection order.
    Collection<A> opersToRestart = new Vector<A>(arg.size());
    StringBuffer msg;

    // first find the main frame which this action was performed on, so we can display it as dialog parent
    myOwner = null;
    // Walks the owner chain to its top; each JFrame overwrites myOwner, so the outermost JFrame
    // wins, e.g. a dialog owned by a frame resolves to that frame.
    for(Window window = getConfirmationOwner(); window != null; window = window.getOwner()) {
      if(window instanceof JFrame) myOwner = (JFrame)window;
    }

    for(A current : arg) {
      // Restore nodes get the rollback dialog before any status check; cancelling skips the node,
      // and one that passes may still get the disconnected-vswitch dialog below.
      if(current instanceof RestoreOperationNode) {
        // The cast on the next statement relies on the source being a snapshot volume; this only
        // logs and asserts.
        theLogger.logAndAssert(SrLogCategories.ERROR, current.getSource() instanceof SnapshotVolumeNode,
            new Object[] { "Volume " + current.getSource() + " is the source of a restore snapshot operation and non-snapshot" });

        // Verify user knows about rollback
        msg = CopyOperManager.getInstance().getRollbackConfirmMsg((SnapshotVolumeNode)current.getSource());
        if(JOptionPane.showConfirmDialog(myOwner, msg.toString(), "Restart rollback operation Confirmation",
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.OK_OPTION) continue;
      }

      // only allow disconnected vswitches if their copy status is not 'operating'
      VolumeOperationOperStatusConstant operStat = current.getCopyStatus();
      // Unknown state on a disconnected vswitch needs an extra confirmation; unknown state on a
      // connected vswitch is restarted without asking.
      if(operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_UNKNOWN)) {
        // the operation is in 'unknown' state and the vswitch is disconnected. display a message
        if(!current.getVSwitch().isConnected()) {
          int result = JOptionPane.showConfirmDialog(myOwner, getMessage(current), getTitle(current), JOptionPane.OK_CANCEL_OPTION,
              JOptionPane.QUESTION_MESSAGE);
          // Anything but OK skips the node; closing the dialog returns CLOSED_OPTION, so
          // the node is skipped.
          if(result != JOptionPane.OK_OPTION) continue;
        }
      } else {
        // Active operations are skipped silently, with no dialog.
        if(operStat.isActive()) continue;
      }

      opersToRestart.add(current);
    }
    return opersToRestart;
  }

  private String getMessage(A node) {
    // Placeholder order for every message key: vswitch class name, vswitch name, destination
    // alias.
    String[] args = { ClassID.VSWITCH.toString(), node.getVSwitch().getName(), node.getDestination().getAlias() };

    // Restore is tested before mirror sync, so a restore node always gets the restore text.
    if(node instanceof RestoreOperationNode)
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RESTART_RESTORE_SNAPSHOT_CONFIRMATION_MSG, args);
    else if(node.isMirrorSync()) return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RESTART_MIRROR_SYNC_CONFIRMATION_MSG, args);
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RESTART_COPY_CONFIRMATION_MSG, args);
  }

  private String getTitle(A node) {
    if(node instanceof RestoreOperationNode) {
      return RESTORE_SNAPSHOT_TITLE;
    }
    return DEFAULT_TITLE;
  }

  @Override
  public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<A> arg) {
    // confirm may show dialogs; if nothing is confirmed, an empty list is returned, nothing is
    // sent and myLastArgs keeps its earlier value.
    arg = confirm(arg);
    if(arg.isEmpty()) return new ArrayList<SrFuture<Void>>();

    ArrayList<CommKeyClassId> identifiers = new ArrayList<CommKeyClassId>(arg.size());
    for(CopyOperationNode<?> node : arg) {
      identifiers.add(node.getIdentifier());
    }
    myLastArgs = arg;
    // All confirmed operations share one server request, so the result holds exactly one future.
    return Collections.singleton(ClientAOImpl.getInstance().restartOperation(identifiers));
  }


  @Override
  protected String derivedClientUpdateEnabled() {
    Collection<A> arg = myView.getValue();

    // Returns the reason for the first node that fails a check; null keeps the action enabled.
    for(A current : arg) {
      if(current.getCopyStatus().equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING)
          || current.getCopyStatus().equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING))
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RESTART_RUNNING, new String[] { current.toString() });

      // Verify no health issues in the presence of LUN offline
      String volNonFunc = AlarmsManager.VOLUME_NON_FUNC;
      // Destination is checked before source, so when both have the alarm the destination is
      // named.
      for(VolumeTreeNode vol : new VolumeTreeNode[] { current.getDestination(), current.getSource() }) {
        if(AlarmsManager.getInstance().isAlarmExist(vol, volNonFunc))
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RESTART_VOL_NON_FUNCTIONAL, new String[] {
              current.toString(), vol.toString() });
      }

      // Verify no pending restore operations
      if(current instanceof RestoreOperationNode) {
        // isLegitimateForRestoreOper fills this buffer with the refusal text when it returns
        // false.
        StringBuffer reason = new StringBuffer();
        if(!CopyOperManager.getInstance().isLegitimateForRestoreOper((SnapshotVolumeNode)current.getSource(), reason))
          return reason.toString();
      }
    }
    return null;
  }

  @Override
  protected void onActionFinished(Collection<? extends SrFuture<Void>> futures) {
    super.onActionFinished(futures);

    // Nothing to report if the last run confirmed no nodes.
    if(myLastArgs.isEmpty()) return;
    A item = myLastArgs.iterator().next();

    if(!isSuccessful(futures, 1)) return;

    // Filter out the constant operations which could not be unrevived
    Collection<A> succeeded = new ArrayList<A>(myLastArgs.size());
    for(A operation : myLastArgs) {
      // An operation counts as started if its status is active when the action finishes, e.g. 2 of
      // 3 active gives a 2/3 summary.
      if(operation.getCopyStatus().isActive()) succeeded.add(operation);
    }

    // The summary kind is chosen from the first node only, with mirror sync tested before restore
    // and offline copy.
    if(item.isMirrorSync()) SrTransientWindowPane.showMultiMirrorSyncStarted(myOwner, succeeded.size(), myLastArgs.size(),
        MainFrame.createShowConstantMirrorSyncOperationsAction((Collection)succeeded));
    else {
      if(item instanceof RestoreOperationNode) {
        SrTransientWindowPane.showMultiSnapshotRollbackStarted(myOwner, succeeded.size(), myLastArgs.size(),
            MainFrame.createShowConstantRestoreOperationAction((Collection)succeeded));
      } else if(item instanceof OfflineCopyOperationNode) {
        SrTransientWindowPane.showMultiOfflineCopyStarted(myOwner, succeeded.size(), myLastArgs.size(),
            MainFrame.createShowConstantCopyOperationAction(succeeded));
      } else {
        // Any other node class gets no summary, only an error log.
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] { "Unsupported copy operation node class: ", item.getClass(),
            item });
      }
    }
  }

}
