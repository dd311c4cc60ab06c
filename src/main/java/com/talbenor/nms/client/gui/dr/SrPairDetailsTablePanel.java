/*
 * Shows disaster-recovery pairs in a table backed by the shared SrPairDetailsTableModel singleton,
 * and offers the pair operations as SrClientAction fields. Every action reads its input through
 * myView, which turns the current table selection into DRPairNode objects taken from the hidden
 * node column. Enabling checks walk that same selection and return the first blocking message.
 * Perform methods either call ClientAOImpl with pair identifiers or hand the selected elements to
 * SiteManager or DRManager. Field initializers use the table built by the superclass constructor,
 * and four renderers color each row by reading its pair from the node column for every cell.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableHeader;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteDRAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.pit.SrConsistencyGroupPiTsDialog;
import com.talbenor.nms.client.gui.dr.pit.SrPairPiTTableDialog;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.actions.ViewDecorator;
import com.talbenor.swing.components.SrProgressDotsPanel;
import com.talbenor.swing.table.SrTableCellTooltip;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

/**
 * Table panel of the DR pairs, backed by SrPairDetailsTableModel.
 */
public class SrPairDetailsTablePanel extends SrTablePanel implements SrPairActions {

  /**
   * Constructor. Creates the pairs table, its popup menu and the column renderers.
   */
  public SrPairDetailsTablePanel() {
    // Field initializers of this class, including myView and every action, run only after this
    // call returns. The getTable() they use therefore already exists, and the constructor body
    // below can pass those actions to the popup menu without them being null.
    super(SrPairDetailsTableModel.getInstance());

    //register StatusPanel listener to this action.
    startReplicationAction.addControllerAsListener(StatusPanel.getInstance());

    // The panel itself is passed together with the five private site-level actions, which have no
    // getters in this class.
    final SrPairDetailsTablePopupMenu popup = new SrPairDetailsTablePopupMenu(this, disasterOccurredAction, startReplicationAction, abortReplicationAction, plannedFailoverAction, fallbackAction);
    setTablePopUpMenuObject(popup);

    // The node column holds the DRPairNode object for each row. It is hidden from view but stays
    // in the model, where every selection helper and renderer reads it.
    m_colNodeIndex = getModel().getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
    hideTableColumn(m_colNodeIndex);

    // Multiple-interval selection is what lets every action receive several pairs at once.
    getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    final GenericTableCellRenderer renderer = new PairTableCellRenderer();
    setTablePanelCellRenderer(renderer);

    final ProgressBarRenderer initialSyncProgressRenderer = new ProgressBarRenderer();
    // Renderers are installed on view columns, so each model index is converted first. After the
    // node column is hidden, view and model indices can differ.
    final int initialSyncIndexInModel = getModel().getColumnIndex(SrPairDetailsTableHeader.INIT_SYNC.getColumnName());
    final int initialSyncIndexInTable = getTable().convertColumnIndexToView(initialSyncIndexInModel);
    getTable().getColumnModel().getColumn(initialSyncIndexInTable).setCellRenderer(initialSyncProgressRenderer);

    final ModeRenderer modeRenderer = new ModeRenderer();
    final int modeIndexInModel = getModel().getColumnIndex(SrPairDetailsTableHeader.MODE.getColumnName());
    final int modeIndexInTable = getTable().convertColumnIndexToView(modeIndexInModel);
    getTable().getColumnModel().getColumn(modeIndexInTable).setCellRenderer(modeRenderer);

    final PendingPITsRenderer pitsRenderer = new PendingPITsRenderer();
    final int pitsIndexInModel = getModel().getColumnIndex(SrPairDetailsTableHeader.PENDING_PITS.getColumnName());
    final int pitsIndexInTable = getTable().convertColumnIndexToView(pitsIndexInModel);
    getTable().getColumnModel().getColumn(pitsIndexInTable).setCellRenderer(pitsRenderer);

    // The same StatusPanel registration is applied to the abort and end/abort initial-sync
    // actions. startInitialSync and the three site-level actions are not registered here.
    abortReplicationAction.addControllerAsListener(StatusPanel.getInstance());

    abortInitialSync.addControllerAsListener(StatusPanel.getInstance());
    endInitialSync.addControllerAsListener(StatusPanel.getInstance());
  }

  /**
   * Shared selection view for the actions. Each getValue call rereads the table selection, so
   * enabling checks see the current rows rather than a snapshot. It must be declared before the
   * actions, whose initializers take it as an argument.
   */
  private final View<DRPairNode> myView = new SrTableView<DRPairNode>(getTable()) {
    @Override
    public Collection<DRPairNode> getValue() {
      return Arrays.asList(getSelectedPairsNodes());
    }
  };

  /**
   * Deletion runs through DeleteDRAction over the current selection. The confirmator supplies the
   * dialog title and a per-pair question built from the bundle text, the pair's string form and a
   * trailing question mark.
   */
  private final DeleteAction myDeleteAction = new DeleteDRAction<DRPairNode>(myView, StatusPanel.getInstance(),
      new DeleteAction.Confirmator<DRPairNode>() {
        @Override
        public String getTitle(DRPairNode item) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_DELETE_PAIRS_MSG_BOX_TITLE);
        }

        @Override
        protected String getMessage(DRPairNode item) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_DELETE_PAIR_MSG_BOX_STRING) + item + '?';
        }
      }
  );

  @Override
  public DeleteAction getDeleteAction() {
    return myDeleteAction;
  }

  /**
   * Get the selected DR Pairs.
   *
   * @return selected DR Pairs.
   */
  @Override
  public DRPairNode[] getSelectedPairsNodes() {
    // Produces one entry per selected row, in the order getSelectedRows returns them, by reading
    // the hidden node column. With nothing selected the result is an empty array, so actions that
    // use myView get an empty list.
    final int nodeColIndx = getModel().getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
    final int[] rows = getTable().getSelectedRows();
    DRPairNode[] retValues = new DRPairNode[rows.length];
    for (int i = 0; i < rows.length; i++) {
      retValues[i] = (DRPairNode) (getModel().getValueAt(rows[i], nodeColIndx));
    }

    return retValues;
  }

  /**
   * Works like getSelectedPairsNodes, except that an async pair whose consistency group is an
   * ExtendedPairNode is replaced by that group, so site operations act on the group. The array
   * keeps one slot per selected row, so two selected pairs of the same group yield that group
   * twice.
   */
  private SrTreeNode[] getSelectedDRElementsForActivation() {
    final int nodeColIndx = getModel().getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
    final int[] rows = getTable().getSelectedRows();
    SrTreeNode[] retValues = new SrTreeNode[rows.length];
    for (int i = 0; i < rows.length; i++) {
      final DRPairNode pair = (DRPairNode) (getModel().getValueAt(rows[i], nodeColIndx));
      if (pair instanceof DRASyncPairNode && ((DRASyncPairNode) pair).getConsistencyGroup() instanceof ExtendedPairNode) {
        retValues[i] = ((DRASyncPairNode) pair).getConsistencyGroup();
      } else {
        retValues[i] = pair;
      }
    }

    return retValues;
  }

  /**
   * Opens a properties dialog per selected pair: the async dialog type for DRASyncPairNode, the
   * sync dialog type otherwise. Dialogs are registered on their node, so a second request for the
   * same pair focuses the existing window instead of opening another.
   */
  public final SrClientAction propertiesAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      Point prevDialogLocation = null;
      for (DRPairNode selectedNode : arg) {
        JDialog dialog = null;
        boolean isNewDialog = false;
        if (selectedNode instanceof DRASyncPairNode) {
          dialog = (JDialog) selectedNode.getDialog(SrASyncPairPropertiesDialog.class);
          if (dialog == null) {
            dialog = new SrASyncPairPropertiesDialog(ClientLoader.getMainFrame(), (DRASyncPairNode) selectedNode);
            isNewDialog = true;
          }
        } else {
          dialog = (JDialog) selectedNode.getDialog(SrSyncPairPropertiesDialog.class);
          if (dialog == null) {
            dialog = new SrSyncPairPropertiesDialog(ClientLoader.getMainFrame(), selectedNode);
            isNewDialog = true;
          }
        }

        if (isNewDialog) {
          selectedNode.addDialog(dialog);
          dialog.setVisible(true);
        } else {
          dialog.requestFocus();
        }

        // Cascades dialogs: the first dialog's location becomes the anchor, and each later dialog,
        // reused ones included, moves the anchor 22 pixels on both axes. With an anchor at (100,
        // 100), the second and third dialogs land at (122, 122) and (144, 144).
        if (prevDialogLocation != null) {
          prevDialogLocation.x += 22;
          prevDialogLocation.y += 22;
          dialog.setLocation(prevDialogLocation);
        } else {
          prevDialogLocation = dialog.getLocation();
        }
      }

      // No server call is made, so there are no futures to return.
      return Collections.emptyList();
    }

    // Imposes no condition of its own on the selection, so pairs of mixed types can be opened
    // together.
    @Override
    protected String derivedClientUpdateEnabled() {
      return null;
    }
  };

  /**
   * Both alarm actions use the same selection and differ only in the flag given to AlarmAction:
   * false here and true for the specific-alarms action below.
   */
  public final AlarmAction myPropagatedAlarmsAction = new AlarmAction<DRPairNode>(myView, false);

  public AlarmAction getPropagatedAlarmsAction() {
    return myPropagatedAlarmsAction;
  }

  public final AlarmAction mySpecificAlarmsAction = new AlarmAction<DRPairNode>(myView, true);

  public AlarmAction getSpecificAlarmsAction() {
    return mySpecificAlarmsAction;
  }

  public final SrClientAction startInitialSync = new SrClientAction<DRPairNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_START_INITIAL_SYNC), true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    // Remembers the pairs of the last request so onActionFinished can report which of them
    // started. It is cleared there after each completion.
    private Collection<DRPairNode> myLastArgs = null;

    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      // The server call takes pair identifiers, not nodes. All selected pairs go in one request,
      // hence a single future.
      final Collection<String> drPairs = new ArrayList<String>(arg.size());
      for (DRPairNode node : arg) {
        drPairs.add(node.getIdentifier());
      }

      myLastArgs = arg;
      return Collections.singleton(ClientAOImpl.getInstance().startInitialSync(drPairs));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Returns the first blocking message found while walking the selection, or null when no pair
      // blocks the action. Per pair, the order is: volume in copy, async pair inside a
      // ConsistencyGroupNode, inactive replication, then for sync pairs an initial sync state
      // other than NEED_SYNC and a CF_WAIT control function. Any other pair type is refused as not
      // a sync pair.
      for (DRPairNode node : myView.getValue()) {
        if (node.isInCopy()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG);
        }

        boolean isInactive = DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState());
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
        } else {
          boolean isCFWait = CFStateConstant.CF_WAIT.equals(node.getControlFunctionState());
          if (isInactive) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_INACTIVE_MSG);
          } else if (node instanceof DRSyncPairNode) {
            if (!(DRInitialSyncStateConstant.NEED_SYNC.equals(node.getInitialSyncState()))) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_NEED_SYNC_MSG);
            }

            if (DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState())) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_INACTIVE_MSG);
            }

            if (isCFWait) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
            }
          } else {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_SYNC_PAIR_MSG);
          }
        }
      }

      return null;
    }

    @Override
    protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
      // The singleton future from derivedActionPerformed gives a size of one, and each remembered
      // pair whose initial sync state is now OK or IN_PROGRESS counts as started. For example, if
      // three pairs were sent and two are now IN_PROGRESS, the notice reports 2 of 3, and its
      // SelectorAction selects those two pairs. When none started, no notice appears.
      super.onActionFinished(aFutures);
      if (aFutures.size() == 1) {
        Collection<DRPairNode> started = new ArrayList<DRPairNode>(myLastArgs.size());
        for (DRPairNode pair : myLastArgs) {
          if (pair.getInitialSyncState().equals(DRInitialSyncStateConstant.OK) || pair.getInitialSyncState().equals(DRInitialSyncStateConstant.IN_PROGRESS)) {
            started.add(pair);
          }
        }

        if (started.size() != 0) {
          SrTransientWindowPane.showMultiGDRInitialSyncStarted(ClientLoader.getMainFrame(), started.size(), myLastArgs.size(), new SelectorAction(new ConstantView<DRPairNode>(started)));
        }
      }

      // Cleared on every completion so a later run never reports on pairs from an earlier request.
      myLastArgs = null;
    }
  };

  public final SrClientAction endInitialSync = new SrClientAction<DRPairNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_END_INITIAL_SYNC), true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      // Sends the same identifier-list request as startInitialSync, without a completion notice.
      final Collection<String> ids = new ArrayList<String>(arg.size());
      for (DRPairNode node : arg) {
        ids.add(node.getIdentifier());
      }

      return Collections.singleton(ClientAOImpl.getInstance().endInitialSync(ids));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Async pairs inside a ConsistencyGroupNode pass only with an IN_PROGRESS initial sync of
      // OFFLINE type, and the inactive check does not apply to them. Other pairs are refused when
      // inactive or when they are sync pairs. The rest need OFFLINE type, an IN_PROGRESS initial
      // sync and no CF_WAIT state, checked in that order.
      for (DRPairNode node : myView.getValue()) {
        if (node.isInCopy()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG);
        }

        final boolean isInactive = DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState());
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          String tooltipEIS = null;
          if (!DRInitialSyncStateConstant.IN_PROGRESS.equals(node.getInitialSyncState())) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_INIT_SYNC_MSG);
          }

          if (!DRPairInitialSyncTypeConstant.OFFLINE.equals(node.getInitialSyncType())) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_OFFLINE_MSG);
          }
        } else {
          final boolean isCFWait = CFStateConstant.CF_WAIT.equals(node.getControlFunctionState());
          if (isInactive) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_INACTIVE_MSG);
          } else if (node instanceof DRSyncPairNode) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_END_SYNC_ON_A_SYNC_PAIR_MSG);
          } else {
            if (!node.getInitialSyncType().equals(DRPairInitialSyncTypeConstant.OFFLINE)) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_OFFLINE_MSG);
            }

            if (!DRInitialSyncStateConstant.IN_PROGRESS.equals(node.getInitialSyncState())) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NO_INIT_SYNC_MSG);
            }

            if (isCFWait) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
            }
          }
        }
      }

      return null;
    }
  };

  public final SrClientAction abortInitialSync = new SrClientAction<DRPairNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_INITIAL_SYNC), true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      final Collection<String> ids = new ArrayList<String>(arg.size());
      for (DRPairNode node : arg) {
        ids.add(node.getIdentifier());
      }

      return Collections.singleton(ClientAOImpl.getInstance().abortInitialSync(ids));
    }

    @Override
    protected String derivedClientUpdateEnabled() {

      // Only sync pairs qualify: async pairs in a ConsistencyGroupNode and any other non-sync pair
      // are refused, as are inactive pairs. A sync pair also needs an IN_PROGRESS initial sync and
      // no CF_WAIT state.
      for (DRPairNode node : myView.getValue()) {
        if (node.isInCopy()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG);
        }

        final boolean isInactive = DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState());
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
        } else {
          final boolean isCFWait = CFStateConstant.CF_WAIT.equals(node.getControlFunctionState());
          if (isInactive) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_INACTIVE_MSG);
          } else if (node instanceof DRSyncPairNode) {
            if (!DRInitialSyncStateConstant.IN_PROGRESS.equals(node.getInitialSyncState())) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_INIT_SYNC_NOT_IN_PROGRESS_MSG);
            }
            if (isCFWait) {
              return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
            }
          } else {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_SYNC_PAIR_MSG);
          }

        }
      }

      return null;
    }
  };

  public final SrClientAction abortReplicationAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      final String confirmTitle = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE);
      final String confirmMsg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG);
      final int answer = SrOptionPaneUtil.showYesNoConfirmDialog(ClientLoader.getMainFrame(), confirmMsg, confirmTitle);
      // Only an explicit YES answer goes on to abort. Any other value returned by the dialog
      // cancels.
      if (answer != JOptionPane.YES_OPTION) {
        return Collections.emptyList();
      }

      // An async pair in an ExtendedPairNode is aborted through its group identifier; other pairs
      // use their own. DRManager is notified for each element before the single server request is
      // sent. Two selected pairs of one group both add the group's identifier.
      final Collection<String> ids = new ArrayList<String>(arg.size());
      for (DRPairNode node : arg) {
        SrTreeNode<? extends RemoteObject, String> activationNode = null;
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ExtendedPairNode) {
          activationNode = ((DRASyncPairNode) node).getConsistencyGroup();
        } else {
          activationNode = node;
        }

        ids.add(activationNode.getIdentifier());
        DRManager.getInstance().abortReplicationRequestNotify(activationNode);
      }

      return Collections.singleton(ClientAOImpl.getInstance().abortReplicate(ids));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Only async pairs inside a ConsistencyGroupNode block this action. Unlike the initial-sync
      // actions, in-copy and inactive pairs are not checked.
      for (DRPairNode node : myView.getValue()) {
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
        }
      }

      return null;
    }
  };

  private final SrClientAction disasterOccurredAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      // The argument is not used. The elements are reread from the table selection so grouped
      // async pairs become their ExtendedPairNode, and SiteManager receives them with the main
      // frame as parent window.
      final SrTreeNode[] drElements = getSelectedDRElementsForActivation();
      SiteManager.getInstance().disasterOccurred(drElements, ClientLoader.getMainFrame());
      return Collections.emptyList();
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Each pair needs a remote cluster with at least one connected VSwitch; a missing remote
      // cluster counts the same as one without. Given that, the pair is still blocked if its local
      // cluster has connected VSwitches, or if it is an async pair in a ConsistencyGroupNode.
      for (DRPairNode node : myView.getValue()) {
        final ClusterNode remoteClusterNode = node.getRemoteCluster();
        if ((remoteClusterNode != null) && (remoteClusterNode.getConnectedVSwitches().length != 0)) {
          final ClusterNode localClusterNode = node.getLocalCluster();
          if ((localClusterNode != null) && (localClusterNode.getConnectedVSwitches().length > 0)) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITH_LOCAL_CONNECTED_VSWITCHES);
          }
          if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
          }
        } else {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITHOUT_REMOTE_CONNECTED_VSWITCHES);
        }
      }
      return null;
    }
  };

  private final SrClientAction fallbackAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      // Uses the same element mapping as disasterOccurredAction, passed to SiteManager.fallback.
      final SrTreeNode[] drElements = getSelectedDRElementsForActivation();
      SiteManager.getInstance().fallback(drElements, ClientLoader.getMainFrame());
      return Collections.emptyList();
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Checks run in this order: volume in copy, async pair in a ConsistencyGroupNode, mode other
      // than SWITCHED, partial pair, replication state that already contains FALLBACK, initial
      // sync IN_PROGRESS, then CF_WAIT. The first failing pair's message is returned.
      for (DRPairNode node : myView.getValue()) {
        if (node.isInCopy()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG);
        } else if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
        } else {
          final boolean isCFWait = CFStateConstant.CF_WAIT.equals(node.getControlFunctionState());
          if (!DRModeConstant.SWITCHED.equals(node.getMode())) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_NOT_SWITCHED_MSG);
          } else if (node.isPartial()) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_MISSING_SITE_MSG);
          } else if (node.getReplicationState().contains(DRReplicationStateConstant.FALLBACK)) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_FALLBACK_IN_PROGRESS_MSG);
          } else if (DRInitialSyncStateConstant.IN_PROGRESS.equals(node.getInitialSyncState())) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_INIT_SYNC_IN_PROGRESS_MSG);
          } else if (isCFWait) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
          }
        }
      }
      return null;
    }
  };

  private final SrClientAction plannedFailoverAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      final SrTreeNode[] drElements = getSelectedDRElementsForActivation();
      SiteManager.getInstance().plannedFailover(drElements, ClientLoader.getMainFrame());

      return Collections.emptyList();
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Mirrors the fallback checks with the mode reversed: a pair must be in NORMAL mode, and a
      // replication state that already contains PLANNED_FAILOVER blocks it.
      for (DRPairNode node : myView.getValue()) {
        if (node.isInCopy()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG);
        } else if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ConsistencyGroupNode) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG);
        } else if (!DRModeConstant.NORMAL.equals(node.getMode())) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_SWITCHED_MSG);
        } else if (node.isPartial()) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_MISSING_SITE_MSG);
        } else if (node.getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER)) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_FAILOVER_IN_PROGRESS_MSG);
        } else if (DRInitialSyncStateConstant.IN_PROGRESS.equals(node.getInitialSyncState())) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_INIT_SYNC_IN_PROGRESS_MSG);
        } else if (CFStateConstant.CF_WAIT.equals(node.getControlFunctionState())) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
        }
      }
      return null;
    }
  };

  public final void startReplication() {}

  private final SrClientAction startReplicationAction = new SrClientAction<DRPairNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {
      // Splits the selection: async pairs in an ExtendedPairNode contribute their group, once per
      // selected member, and every other pair goes to the second list. DRManager.startReplicate
      // receives both arrays and supplies the futures returned.
      final ArrayList<ExtendedPairNode> cgsList = new ArrayList<ExtendedPairNode>();
      final ArrayList<DRPairNode> syncList = new ArrayList<DRPairNode>();
      for (DRPairNode node : arg) {
        if (node instanceof DRASyncPairNode && ((DRASyncPairNode) node).getConsistencyGroup() instanceof ExtendedPairNode) {
          cgsList.add((ExtendedPairNode) ((DRASyncPairNode) node).getConsistencyGroup());
        } else {
          syncList.add(node);
        }
      }

      return DRManager.getInstance().startReplicate(cgsList.toArray(new ExtendedPairNode[cgsList.size()]), syncList.toArray(new DRSyncPairNode[syncList.size()]));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      // Validation is delegated per pair to DRPairManager, and the first non-null message is
      // returned.
      for (DRPairNode node : myView.getValue()) {
        String msg = DRPairManager.validatePairStartReplication(node);
        if (msg != null) {
          return msg;
        }
      }
      return null;
    }
  };

  public final SrClientAction showCGParentPiTs = new SrClientAction<DRPairNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CG_PITS),
      null, true, true, myView, SrLicenseTreePath.GENERAL_PATH, false, false) {
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> aArg) {
      // The argument is not used; getAvailableSelectedPairsForPiTs is reused, so only active pairs
      // of exactly the DRASyncPairNode class get a dialog, and that filter makes the cast below
      // hold. The group PiT dialog is registered on the pair node, not on the group, so two
      // selected pairs of one group each get their own dialog.
      DRPairNode[] selectedNodes = getAvailableSelectedPairsForPiTs();
      SrConsistencyGroupPiTsDialog dialog;
      Point prevDialogLocation = null;
      for (int i = 0; i < selectedNodes.length; i++) {

        dialog = (SrConsistencyGroupPiTsDialog) selectedNodes[i].getDialog(SrConsistencyGroupPiTsDialog.class);
        if (dialog == null) {
          dialog = new SrConsistencyGroupPiTsDialog(((DRASyncPairNode) selectedNodes[i]).getConsistencyGroup());
          selectedNodes[i].addDialog(dialog);
          dialog.show();
        } else {
          dialog.requestFocus();
        }

        // Uses the same 22-pixel cascade as propertiesAction, anchored on the first dialog
        // handled.
        if (prevDialogLocation != null) {
          prevDialogLocation.x += 22;
          prevDialogLocation.y += 22;
          dialog.setLocation(prevDialogLocation);
        } else {
          prevDialogLocation = dialog.getLocation();
        }
      }

      return Collections.emptyList();
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      return null;
    }
  };

  public final SrClientAction showPiTsAction = new SrClientAction<DRPairNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_SHOW_PITS),
      true, true, new ViewDecorator<DRPairNode, DRPairNode>(myView) {
    @Override
    public Collection<DRPairNode> getValue() {
      return Arrays.asList(getAvailableSelectedPairsForPiTs());
    }
  }, SrLicenseTreePath.GENERAL_PATH) {
    @Override
    public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> aArg) {
      DRPairNode[] selectedNodes = getAvailableSelectedPairsForPiTs();
      SrPairPiTTableDialog dialog;
      Point prevDialogLocation = null;
      for (int i = 0; i < selectedNodes.length; i++) {

        dialog = (SrPairPiTTableDialog) selectedNodes[i].getDialog(SrPairPiTTableDialog.class);
        if (dialog == null) {
          dialog = new SrPairPiTTableDialog((DRASyncPairNode) selectedNodes[i]);
          selectedNodes[i].addDialog(dialog);
          dialog.show();
        } else {
          dialog.requestFocus();
        }

        if (prevDialogLocation != null) {
          prevDialogLocation.x += 22;
          prevDialogLocation.y += 22;
          dialog.setLocation(prevDialogLocation);
        } else {
          prevDialogLocation = dialog.getLocation();
        }
      }

      // Returns an already completed future, named after this action, rather than the empty list
      // used by the group variant.
      return Collections.singleton(new CompleteFuture<Void>("SrPairDetailsTablePanel.showPiTsAction"));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      return null;
    }
  };

  /**
   * Keeps selected pairs whose class is exactly DRASyncPairNode, so subclasses fail the equals
   * test, and whose replication state is not INACTIVE. Order follows the selection, and an empty
   * selection gives an empty array.
   */
  public DRPairNode[] getAvailableSelectedPairsForPiTs() {
    final DRPairNode[] selectedNodes = getSelectedPairsNodes();
    final ArrayList<DRPairNode> availableList = new ArrayList<DRPairNode>();
    for (int i = 0; i < selectedNodes.length; i++) {
      final boolean isActive = !DRReplicationStateConstant.INACTIVE.equals(selectedNodes[i].getReplicationState());
      if (selectedNodes[i].getClass().equals(DRASyncPairNode.class) && isActive) {
        availableList.add(selectedNodes[i]);
      }
    }

    return availableList.toArray(new DRPairNode[availableList.size()]);
  }

  /**
   * Scans every table row and collects the indices whose node is contained, by equals, in the
   * given collection. That set goes to setSelectedRows; an empty collection yields an empty set.
   */
  public void selectPairs(Collection<DRPairNode> pairNodesToSelect) {
    final int rowCount = getTable().getRowCount();
    final int nodeColIndx = getModel().getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
    final Set<Integer> rows = new HashSet<Integer>(pairNodesToSelect.size());
    for (int i = 0; i < rowCount; i++) {
      SrTreeNode node = (SrTreeNode) getTable().getModel().getValueAt(i, nodeColIndx);
      if (node instanceof DRPairNode && pairNodesToSelect.contains(node)) {
        rows.add(i);
      }
    }

    setSelectedRows(rows);
  }

  /**
   * Selects only the first row whose node is an ExtendedPairNode with an equal stub, then stops.
   * With no match, the current selection is left untouched.
   */
  public void selectExtendedPair(final ExtendedPairNode epNode) {
    final int rowCount = getTable().getRowCount();
    final int nodeColIndx = getModel().getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
    for (int i = 0; i < rowCount; i++) {
      SrTreeNode node = (SrTreeNode) getTable().getModel().getValueAt(i, nodeColIndx);
      if (node instanceof ExtendedPairNode && node.getStub().equals(epNode.getStub())) {
        // select it
        getTable().setRowSelectionInterval(i, i);
        return;
      }
    }
  }

  /**
   * Renders pair-node cells as the pair type name and adds an hourglass while the control function
   * is in CF_WAIT. ExtendedPairNode cells are blanked, and other values keep what the generic
   * renderer set.
   */
  public static class PairTableCellRenderer extends GenericTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      if (value instanceof DRPairNode) {
        final DRPairNode pair = (DRPairNode) value;
        setText(pair.getPairType().toString());
        if (CFStateConstant.CF_WAIT.equals(pair.getControlFunctionState())) {
          // The hourglass is joined in front of the icon the generic renderer has just set, which
          // is why super runs first.
          setIcon(SrSwingUtils.horizontallyJoinTwoIcons(ClientImageObject.DR_HOURGLASS.getImageIcon(), (ImageIcon) getIcon(), 1));
        }
      } else if (value instanceof ExtendedPairNode) {
        setText("");
        setIcon(null);
      }
      final int nodeIndexInModel = ((SrTableModel) table.getModel()).getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
      final int nodeIndex = table.convertColumnIndexToView(nodeIndexInModel);
      // The row's pair is read from the node column, not from value, so every cell in an inactive
      // pair's row gets the inactive foreground unless the row is selected.
      final DRPairNode node = (DRPairNode) table.getValueAt(row, nodeIndex);

      if (isSelected) {
        setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
      } else {
        setBackground(LookAndFill.TABLE_BACKGROUND);
        if ((node != null) && DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState())) {
          setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
        } else {
          setForeground(LookAndFill.TABLE_FOREGROUND);
        }
      }
      return this;
    }
  }

  /**
   * Shows the initial-sync percentage as a padded label beside a 0 to 100 progress bar, and uses
   * the label text as the tooltip.
   */
  static class ProgressBarRenderer extends JPanel implements TableCellRenderer, SrTableCellTooltip {
    private JProgressBar m_progressBar = new JProgressBar(0, 100);
    private SrClientLabel m_label = new SrClientLabel();

    ProgressBarRenderer() {
      setLayout(new BorderLayout(0, 1));
      m_progressBar.setBackground(LookAndFill.TABLE_BACKGROUND);
      add(m_label, BorderLayout.WEST);
      add(m_progressBar, BorderLayout.CENTER);
    }

    @Override
    public String getTooltipText(int aRow, int aCol) {
      return m_label.getText();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // A null value clears the label and hides the bar. Any type other than Integer throws
      // ClassCastException.
      if (value == null) {
        m_label.setText("");
        m_progressBar.setVisible(false);
      } else if (value instanceof Integer) {
        final int intValue = ((Integer) value).intValue();
        // The bar shows only strictly between 0 and 100. At 0, at 100 and beyond, only the label
        // remains.
        if (intValue < m_progressBar.getMaximum() && intValue > m_progressBar.getMinimum()) {
          m_progressBar.setVisible(true);
        } else {
          m_progressBar.setVisible(false);
        }
        StringBuffer sb = new StringBuffer();
        // Left-pads with spaces to three characters so labels line up: 5 becomes "  5%", 42
        // becomes " 42%", and 100 becomes "100%".
        if (intValue < 100) sb.append(' ');
        if (intValue < 10) sb.append(' ');
        sb.append(value);
        sb.append('%');
        m_label.setText(sb.toString());
        m_progressBar.setValue(intValue);
      } else {
        throw new ClassCastException("This renderer get only value of type Integer");
      }

      final int nodeIndexInModel = ((SrTableModel) table.getModel()).getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
      final int nodeIndex = table.convertColumnIndexToView(nodeIndexInModel);
      final DRPairNode node = (DRPairNode) table.getValueAt(row, nodeIndex);
      // Applies the same coloring rule as PairTableCellRenderer, and also to the label, since it
      // is a separate component.
      if (isSelected) {
        setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        m_label.setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
      } else {
        setBackground(LookAndFill.TABLE_BACKGROUND);
        if ((node != null) && DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState())) {
          setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
          m_label.setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
        } else {
          setForeground(LookAndFill.TABLE_FOREGROUND);
          m_label.setForeground(LookAndFill.TABLE_FOREGROUND);
        }
      }
      return this;
    }
  }

  /**
   * Shows the pair mode, or a replication state with progress dots, and returns the dots panel
   * text as the tooltip.
   */
  private static class ModeRenderer extends JPanel implements TableCellRenderer, SrTableCellTooltip {
    private SrProgressDotsPanel m_progress = new SrProgressDotsPanel(3, 2);

    ModeRenderer() {
      setLayout(new BorderLayout(0, 1));
      add(m_progress, BorderLayout.CENTER);
    }

    @Override
    public String getTooltipText(int aRow, int aCol) {
      return m_progress.getText();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // Handles three value shapes. Null shows nothing. A DRModeConstant shows its text with zero
      // progress. Anything else must be a two-element array of an SrBITSConstant state and an
      // Integer progress, or the casts throw.
      if (value == null) {
        m_progress.setText("");
        m_progress.setValue(0);
      } else if (value instanceof DRModeConstant) {
        m_progress.setText(value.toString());
        m_progress.setValue(0);
      } else {
        Object[] replicationAndProgress = (Object[]) value;
        SrBITSConstant replicationState = (SrBITSConstant) replicationAndProgress[0];
        Integer progressValue = (Integer) replicationAndProgress[1];

        // FALLBACK is tested before PLANNED_FAILOVER, so a state holding both is labelled as
        // fallback. Either one is formatted through the mode-progress bundle message; any other
        // state shows its own string.
        if (replicationState.contains(DRReplicationStateConstant.FALLBACK)) {
          String[] args = {DRReplicationStateConstant.FALLBACK.toString()};
          String display = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_MODE_PROGRESS_VALUE, args);
          m_progress.setText(display);
        } else if (replicationState.contains(DRReplicationStateConstant.PLANNED_FAILOVER)) {
          String[] args = {DRReplicationStateConstant.PLANNED_FAILOVER.toString()};
          String display = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_MODE_PROGRESS_VALUE, args);
          m_progress.setText(display);
        } else {
          m_progress.setText(replicationState.toString());
        }

        m_progress.setValue(progressValue.intValue());
      }

      final int nodeIndexInModel = ((SrTableModel) table.getModel()).getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
      final int nodeIndex = table.convertColumnIndexToView(nodeIndexInModel);
      final DRPairNode node = (DRPairNode) table.getValueAt(row, nodeIndex);
      if (isSelected) {
        setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        // Selection and inactive colors also go to the dots panel's progress foreground, so the
        // dots match the row text.
        m_progress.setProgressForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
        setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
      } else {
        setBackground(LookAndFill.TABLE_BACKGROUND);
        if ((node != null) && DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState())) {
          setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
          m_progress.setProgressForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
        } else {
          setForeground(LookAndFill.TABLE_FOREGROUND);
          m_progress.setProgressForeground(LookAndFill.TABLE_FOREGROUND);
        }
      }
      return this;
    }
  }

  /**
   * Formats a two-element array into the pending-PiTs bundle message, where String.valueOf turns a
   * null element into the text "null". Non-array values keep the generic renderer's text, and rows
   * are colored as in the other renderers.
   */
  private static class PendingPITsRenderer extends GenericTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      if (value instanceof Object[]) {
        final Object[] args = (Object[]) value;
        String[] strArgs = new String[]{String.valueOf(args[0]), String.valueOf(args[1])};
        setText(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PENDING_PITS_VALUE, strArgs));
      }

      final int nodeIndexInModel = ((SrTableModel) table.getModel()).getColumnIndex(SrPairDetailsTableHeader.NODE.getColumnName());
      final int nodeIndex = table.convertColumnIndexToView(nodeIndexInModel);
      final DRPairNode node = (DRPairNode) table.getValueAt(row, nodeIndex);
      if (isSelected) {
        setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
        setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
      } else {
        setBackground(LookAndFill.TABLE_BACKGROUND);
        if ((node != null) && DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState())) {
          setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
        } else {
          setForeground(LookAndFill.TABLE_FOREGROUND);
        }
      }
      return this;
    }
  }

  /**
   * Action behind the initial-sync notice. It selects the DR root node in the main tree, then
   * selects the given pairs in this panel, and returns a completed future.
   */
  private class SelectorAction extends SrClientAction<DRPairNode, Void> {

    public SelectorAction(View<DRPairNode> aView) {
      super(true, true, aView, SrLicenseTreePath.GENERAL_PATH);
    }

    @Override
    public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> aArg) {
      ClientLoader.getMainFrame().selectTreeNode(SrMainTreeModel.getInstance().getDRRootNode());
      selectPairs(aArg);

      return Collections.singleton(new CompleteFuture<Void>("SrPairDetailsTablePanel.SelectorAction"));
    }

    @Override
    protected String derivedClientUpdateEnabled() {
      return null;
    }
  }

  /**
   * Model index of the node column, set once in the constructor before that column is hidden.
   */
  private int m_colNodeIndex;
}
