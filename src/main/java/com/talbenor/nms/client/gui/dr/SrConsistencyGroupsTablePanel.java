/*
 * Shows disaster-recovery consistency groups as a table and wires up the actions a user runs on
 * the selected groups. Each action field reads the selection through one shared view, which maps
 * selected rows to the group node objects kept in the node column. Each enablement check walks the
 * selected groups and returns a message for the first blocking condition found, or null when none
 * applies. Running an action hands the groups to a manager singleton or to a server call. Field
 * initializers run in textual order before the constructor body, so the view must precede the
 * actions, and the actions already exist when the constructor passes them to the popup menu.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.dr.SrCGPairsTableModel;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableHeader;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteDRAction;
import com.talbenor.nms.client.gui.dr.pit.SrConsistencyGroupPiTsDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * A selection change reloads the pairs table model with the group in the first selected row.
 */
public class SrConsistencyGroupsTablePanel extends SrClientTablePanel {

    /**
     * Model index of the node column. It is found by header name in the constructor and then
     * passed to hideTableColumn, and getSelectedRowNode reads each row's node at this index.
     */
    private int m_rowNodeIndex;

    /**
     * Shared selection source for the action fields below. It is declared before them because
     * field initializers run top to bottom and each action receives this reference when it is
     * built. getValue builds a fresh list of the selected nodes on each call, so an empty
     * selection gives an empty list.
     */
    private final View<ExtendedElementNode> myView = new SrTableView<ExtendedElementNode>(getTable()) {
        public Collection<ExtendedElementNode> getValue() {
            return Arrays.asList(getSelectedNodes());
        }
    };

    /**
     * Switches the main tree to the first child of the DR root, then selects the given groups in
     * this table.
     */
    private class SelectorAction extends SrClientAction<ExtendedElementNode,Void> {
        public SelectorAction(View<ExtendedElementNode> aView) {
            super(true, true, aView, SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> aArg) {
            ClientLoader.getMainFrame().selectTreeNode((SrTreeNode)SrMainTreeModel.getInstance().getDRRootNode().getChildAt(0));
            selectConsistencyGroups(aArg);
            // All work is done before returning, so the result is a single CompleteFuture.
            return Collections.singleton(new CompleteFuture("SrConsistencyGroupsTablePanel.SelectorAction"));
        }

        /**
         * Null means no condition blocks this action.
         */
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    }

    public SrConsistencyGroupsTablePanel() {
        // Binds the panel to the model from SrConsistencyGroupsTableModel.getInstance(), the same
        // model that getSelectedNodes reads directly.
        super(SrConsistencyGroupsTableModel.getInstance());

        m_rowNodeIndex = getModel().getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        // The node column holds the group objects themselves. The selection helpers read it by
        // model index, so it is still reachable after hideTableColumn is called on it.
        hideTableColumn(m_rowNodeIndex);

        // The replication policy's method and run-every columns are grouped under one caption
        // taken from the resource bundle.
        int[] repIndeces = new int[]{    getModel().getColumnIndex(SrConsistencyGroupsTableHeader.REPLICATION_POLICY_METHOD.getColumnName()),
                                         getModel().getColumnIndex(SrConsistencyGroupsTableHeader.REPLICATION_POLICY_RUN_EVERY.getColumnName()) };
        addNewColumnGroup(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                    CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY), repIndeces);
        TableColumn myColumn1 = getTable().getColumnModel().getColumn(repIndeces[0]);
        TableColumn myColumn2 = getTable().getColumnModel().getColumn(repIndeces[1]);
        // Each of the two grouped columns is narrowed by 10 pixels; for example, a preferred width
        // of 75 becomes 65.
        myColumn1.setPreferredWidth(myColumn1.getPreferredWidth() - 10);
        myColumn2.setPreferredWidth(myColumn2.getPreferredWidth() - 10);
        // The transfer-policy pair gets the same grouping but keeps its widths.
        int[] transIndeces = new int[]{ getModel().getColumnIndex(SrConsistencyGroupsTableHeader.TRANSFER_POLICY_METHOD.getColumnName()),
                                        getModel().getColumnIndex(SrConsistencyGroupsTableHeader.TRANSFER_POLICY_RUN_EVERY.getColumnName()) };
        addNewColumnGroup(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                    CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY), transIndeces);

        // Multiple-interval selection lets each action work on several groups at once.
        getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Start and abort replication report to the shared status panel. Both registrations can
        // run here because the action fields are already initialized when the constructor body
        // runs.
        startReplicationAction.addControllerAsListener(StatusPanel.getInstance());

        // The popup offers six actions. Delete, properties and the alarm actions are exposed
        // through public getters or fields instead.
        SrConsistencyGroupTablePopupMenu popup =
                new SrConsistencyGroupTablePopupMenu(this,
                                                     showPiTsAction,
                                                     disasterOccurredAction,
                                                     startReplicationAction,
                                                     abortReplicationAction,
                                                     plannedFailoverAction,
                                                     fallbackAction
                                                     );
        setTablePopUpMenuObject(popup);

        // Cells go through CGTableCellRenderer, which adds the hourglass to groups waiting on a
        // control function.
        GenericTableCellRenderer renderer = new CGTableCellRenderer();;
        setTablePanelCellRenderer(renderer);

        abortReplicationAction.addControllerAsListener(StatusPanel.getInstance());
    }

    /**
     * Reads the node of the lead selected row. getSelectedRow gives -1 when nothing is selected,
     * so callers need a selection first.
     */
    private ExtendedElementNode getSelectedRowNode() {
        return (ExtendedElementNode) getModel().getRow(getTable().getSelectedRow()).get(m_rowNodeIndex);
    }

    /**
     * Asks for confirmation, then notifies DRManager for each group and sends one abort request
     * carrying all the group identifiers. It returns the future of that server call.
     */
    private final SrClientAction abortReplicationAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            String confirmTitle =
                            ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE);
            String confirmMsg =
                            ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG);

            int answer =
                SrOptionPaneUtil.showYesNoConfirmDialog(ClientLoader.getMainFrame(),
                                                        confirmMsg, confirmTitle);
            // Only an explicit YES answer goes on to abort; No or closing the dialog cancels.
            if (answer != JOptionPane.YES_OPTION) {
                return Collections.emptyList();
            }
            ExtendedElementNode[] nodes = getSelectedNodes();
            Collection<String> ids = new ArrayList<String>(nodes.length);
            // Identifiers are collected in the order of the argument, so the request lists groups
            // in the same order as the notifications.
            for (ExtendedElementNode node : arg) {
                ids.add(node.getIdentifier());
                DRManager.getInstance().abortReplicationRequestNotify(node);
            }
            return Collections.<SrFuture<Void>>singleton(ClientAOImpl.getInstance().abortReplicate(ids));
        }

        // Blocked if any selected group is empty. The first empty group found decides, and the
        // remaining groups are not examined.
        protected String derivedClientUpdateEnabled() {
            for (ExtendedElementNode cgNode : getSelectedGroupsNodes()) {
                if (cgNode.isEmpty()) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_EMPTY_CG_MSG);
                }
            }
            return null;
        }


    };

    /**
     * Delete goes through DeleteDRAction. Its confirmator builds the message from the bundle text,
     * then the group's toString, then a question mark.
     */
    private final DeleteAction myDeleteAction = new DeleteDRAction<ExtendedElementNode>(myView,
                                                                                       StatusPanel.getInstance(),
                                                                                       new DeleteAction.Confirmator<ExtendedElementNode>() {
        protected String getMessage(ExtendedElementNode item) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_DELETE_CG_MSG_BOX_STRING) + item + "?";
        }

        public String getTitle(ExtendedElementNode aArg) {
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_DELETE_CGS_MSG_BOX_TITLE);
        }
    }) {

       // Blocks deletion while any selected group is both non-empty and not INACTIVE. An empty
       // group can be deleted whatever its replication state.
       protected String derivedClientUpdateEnabled() {
            for (ExtendedElementNode cgNode: myView.getValue()) {
                if(! DRReplicationStateConstant.INACTIVE.equals(cgNode.getReplicationState()) && ! cgNode.isEmpty()) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CG_IS_ACTIVE_MSG);
                }
            }
            return null;
        }
    };

    public DeleteAction getDeleteAction() {
        return myDeleteAction;
    }

    /**
     * Collects the stub of each selected group. It returns an empty list when no row is selected
     * or when getSelectedRows gives null.
     */
    private ArrayList getSelectedGroupsStub() {

        ArrayList listOfDeleteObjects = new ArrayList();
        ExtendedElementNode cgNode = null;
        int[] sel = getSelectedRows();
        if (sel != null && sel.length > 0) {
            int nodeColIndexInModel = getModel().getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
            // JTable.getValueAt takes view indices, so the model column index is converted before
            // reading.
            int nodeColIndx = m_table.convertColumnIndexToView(nodeColIndexInModel);
            for (int i = 0; i < sel.length; i++) {
                cgNode = (ExtendedElementNode) m_table.getValueAt(sel[i], nodeColIndx);
                listOfDeleteObjects.add(cgNode.getStub());
            }
        }
        return listOfDeleteObjects;
    }

    /**
     * Builds one array entry per selected row by reading the model at the alias column index. The
     * enablement checks of abort, disaster, planned failover and start replication iterate this
     * array.
     */
    public ExtendedElementNode[] getSelectedGroupsNodes() {
        int aliasCol = getModel().getColumnIndex(SrConsistencyGroupsTableHeader.ALIAS.getColumnName());
        int[] rows = getTable().getSelectedRows();
        // With no selection the array is empty, so a loop over it finds nothing to block.
        ExtendedElementNode[] retValues = new ExtendedElementNode[rows.length];
        for(int i=0 ; i<rows.length ; i++ ) {
            retValues[i] = (ExtendedElementNode)getModel().getValueAt(rows[i], aliasCol);
        }
        return retValues;
    }

    /**
     * Passes the selected groups to SiteManager together with the main frame. The empty result
     * means no future is tracked for this action.
     */
    private final SrClientAction disasterOccurredAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            SiteManager.getInstance().disasterOccurred(arg.toArray(new ExtendedElementNode[arg.size()]), ClientLoader.getMainFrame());
            return Collections.emptyList();
        }

        // Checks run per group in this order: an empty group; then a partial group whose remote
        // cluster is missing or has no connected vSwitches; then a local cluster that still has
        // connected vSwitches. For example, a full group whose local cluster reports two connected
        // vSwitches returns the local-vSwitch message.
        protected String derivedClientUpdateEnabled() {
            for (ExtendedElementNode cgNode : getSelectedGroupsNodes()) {
                if(cgNode.isEmpty()) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_GROUP_NOT_EXISTS_ON_BOTH_CLUSTERS_MSG);
                }
                ClusterNode remoteClusterNode = cgNode.getRemoteCluster();
                // The remote cluster is tested for null before its vSwitches are read, so a
                // partial group with no remote cluster gets the message instead of a
                // NullPointerException.
                if(cgNode.isPartial() && (remoteClusterNode == null || remoteClusterNode.getConnectedVSwitches().length == 0)) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITHOUT_REMOTE_CONNECTED_VSWITCHES);
                }
                ClusterNode localClusterNode = cgNode.getLocalCluster();
                // This check applies to partial and full groups alike, and a missing local cluster
                // passes it.
                if(localClusterNode != null && localClusterNode.getConnectedVSwitches().length > 0) {
                    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CANT_DISASTER_FAILOVER_WITH_LOCAL_CONNECTED_VSWITCHES);
                }
            }
            return null;
        }

    };

    /**
     * Same hand-off to SiteManager as the disaster action, but for planned failover.
     */
    public final SrClientAction plannedFailoverAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            SiteManager.getInstance().plannedFailover(arg.toArray(new ExtendedElementNode[arg.size()]), ClientLoader.getMainFrame());
            return Collections.emptyList();
        }

        // The first failing rule wins, in this order: an empty group; a partial group missing
        // either cluster; a mode other than NORMAL; a replication state containing
        // PLANNED_FAILOVER; any pair still in initial sync; a control function in CF_WAIT.
        protected String derivedClientUpdateEnabled() {
            for(ExtendedElementNode cgNode: getSelectedGroupsNodes()) {
                if(cgNode.isEmpty()) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_GROUP_NOT_EXISTS_ON_BOTH_CLUSTERS_MSG);
                }
                if(cgNode.isPartial() && (cgNode.getRemoteCluster() == null || cgNode.getLocalCluster() == null)) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_MISSING_SITE_MSG);
                }
                if(! DRModeConstant.NORMAL.equals(cgNode.getMode())) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_SWITCHED_MSG);
                }
                // This is a containment test rather than equality, so any state that includes
                // PLANNED_FAILOVER blocks, not only an exact match.
                if(cgNode.getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER)) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FAILOVER_IN_PROGRESS_MSG);
                }

                // A single pair with initial sync IN_PROGRESS is enough to block the whole
                // selection.
                for(DRASyncPairNode pair:cgNode.getPairs()) {
                    if(DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState())) {
                        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                        CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_INITIAL_SYNC_IN_PROGRESS_MSG);
                    }
                }
                if(CFStateConstant.CF_WAIT.equals(cgNode.getControlFunctionState())) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
                }
            }
            return null;
        }

    };

    /**
     * Fallback hands the groups to SiteManager. Its check reads the selection through myView
     * rather than getSelectedGroupsNodes.
     */
    private final SrClientAction fallbackAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            SiteManager.getInstance().fallback(arg.toArray(new ExtendedElementNode[arg.size()]), ClientLoader.getMainFrame());
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            for(ExtendedElementNode cgNode: myView.getValue()) {
                if(cgNode.isEmpty()) {
                    return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_GROUP_NOT_EXISTS_ON_BOTH_CLUSTERS_MSG);
                }
                // Partial groups are checked only for having both clusters. The mode,
                // fallback-state, initial-sync and control-function checks apply only to full
                // groups. For example, a partial group with both clusters passes even when its
                // mode is NORMAL.
                if(cgNode.isPartial()) {
                    if(cgNode.getRemoteCluster() == null || cgNode.getLocalCluster() == null) {
                        return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_MISSING_SITE_MSG);
                    }
                } else {
                    if(! DRModeConstant.SWITCHED.equals(cgNode.getMode())) {
                        return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_NOT_SWITCHED_MSG);
                    }
                    if(cgNode.getReplicationState().contains(DRReplicationStateConstant.FALLBACK)) {
                        return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FALLBACK_IN_PROGRESS_MSG);
                    }

                    for(DRASyncPairNode pair:cgNode.getPairs()) {
                        if(DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState())) {
                            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                                                     CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_INITIAL_SYNC_IN_PROGRESS_MSG);
                        }
                    }
                    if(CFStateConstant.CF_WAIT.equals(cgNode.getControlFunctionState())) {
                        return  ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                                    CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG);
                    }
                }
            }
            return null;
        }

    };

    /**
     * Maps each selected table row to the node in the node column, reading the model singleton
     * directly. The shared view hands these nodes to the action fields as their argument.
     */
    private ExtendedElementNode[] getSelectedNodes() {
        int nodeInx = getModel().getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        int[] selSet = getTable().getSelectedRows();
        ExtendedElementNode[] selectedCgs = new ExtendedElementNode[selSet.length];
        for(int i=0; i<selSet.length; i++) {
            selectedCgs[i] = (ExtendedElementNode)SrConsistencyGroupsTableModel.getInstance().getValueAt(selSet[i], nodeInx);
        }
        return selectedCgs;
    }

    /**
     * Opens one properties dialog per selected group. Each is posted to the Swing event queue, so
     * the dialogs open one after another in selection order.
     */
    public final SrClientAction propertiesAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            // A one-element array carries the location between the Runnables, because an anonymous
            // class can only capture final locals.
            final Point[] prevLocation = new Point[1];
            for(final ExtendedElementNode node: arg) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        SrConsistencyGroupPropertiesDialog dialog = new SrConsistencyGroupPropertiesDialog(ClientLoader.getMainFrame(), node);
                        dialog.show();
                        Point prevDialogLocation = prevLocation[0];
                        // The first dialog keeps its own location and records it. Each later
                        // dialog moves 22 pixels right and down from the previous one, e.g.
                        // (100,100), then (122,122), then (144,144), because the shared Point is
                        // changed in place and the offsets add up.
                        if (prevDialogLocation != null) {
                            prevDialogLocation.x += 22;
                            prevDialogLocation.y += 22;
                            dialog.setLocation(prevDialogLocation);
                        }else {
                            prevDialogLocation = dialog.getLocation();
                            prevLocation[0] = prevDialogLocation;
                        }
                    }
                });
            }
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    public void showPairs() {
    }

    /**
     * Delegates to DRManager.startReplicate with null as the second argument and returns its
     * futures. Enablement asks DRConsistencyGroupManager to validate each selected group and
     * returns the first non-null error message.
     */
    private final SrClientAction startReplicationAction = new SrClientAction<ExtendedElementNode,Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            return DRManager.getInstance().startReplicate(arg.toArray(new ExtendedElementNode[arg.size()]), null);
        }

        protected String derivedClientUpdateEnabled() {
            DRConsistencyGroupManager manager = DRConsistencyGroupManager.getInstance();
            for(ExtendedElementNode cgNode : getSelectedGroupsNodes()) {
                String errorMsg = manager.validateStartReplication(cgNode);
                if(errorMsg != null) {
                    return errorMsg;
                }
            }
            return null;
        }

    };

    /**
     * Fills the pairs table from the first selected row only, or clears it with null when the
     * selection is empty. Other selected rows do not affect it.
     */
    protected void rowSelectionChanged(int[] rowIndices) {
        if (rowIndices != null && rowIndices.length > 0) {
            ExtendedElementNode cg = (ExtendedElementNode) getRow(rowIndices[0]).get(0);
            SrCGPairsTableModel.getInstance().initRows(cg);
        } else {
            SrCGPairsTableModel.getInstance().initRows(null);
        }
    }

    /**
     * The two alarm actions differ only by their boolean flag: false here, true for
     * mySpecificAlarmsAction.
     */
    public final AlarmAction myPropagatedAlarmsAction = new AlarmAction<ExtendedElementNode>(myView, false);

    public SrClientAction getPropagatedAlarmsAction() {
        return myPropagatedAlarmsAction;
    }

    public final AlarmAction mySpecificAlarmsAction = new AlarmAction<ExtendedElementNode>(myView, true);

    public SrClientAction getSpecificAlarmsAction() {
        return mySpecificAlarmsAction;
    }

    /**
     * Unlike the other actions, this one is built with a label from the bundle and two extra false
     * flags.
     */
    public final SrClientAction showPiTsAction = new SrClientAction<ExtendedElementNode,Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_SHOW_PITS),
                                                                          null, true, true, myView, SrLicenseTreePath.GENERAL_PATH, false, false) {

        // Opens a points-in-time dialog per group directly in the loop, cascading like the
        // properties dialogs: the first keeps its place, and each later one moves 22 pixels right
        // and down from the previous.
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<ExtendedElementNode> arg) {
            Point prevDialogLocation = null;
            for(ExtendedElementNode selectedNode: arg) {
                SrConsistencyGroupPiTsDialog dialog = new SrConsistencyGroupPiTsDialog(selectedNode);
                dialog.show();

                if (prevDialogLocation == null) {
                    // Component.getLocation returns a new Point, so shifting it afterwards does
                    // not move the first dialog.
                    prevDialogLocation = dialog.getLocation();
                }else {
                    prevDialogLocation.x += 22;
                    prevDialogLocation.y += 22;
                    dialog.setLocation(prevDialogLocation);
                }
            }
            return Collections.emptySet();
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    /**
     * Scans every table row, collects the indices whose node is in the given collection, and
     * replaces the selection with them. Nodes with no row are skipped, and a node given twice
     * still yields one index in the set.
     */
    public void selectConsistencyGroups(Collection<? extends ExtendedElementNode> cgNodesToSelect) {
        int rowCount = getTable().getRowCount();
        int nodeColIndx = getModel().getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());

        Set<Integer> rows = new HashSet<Integer>(cgNodesToSelect.size());

        for (int i = 0; i < rowCount; i++) {
            // Reads through the table's model using the model column index, taking row i as a
            // model row.
            ExtendedElementNode node = (ExtendedElementNode)getTable().getModel().getValueAt(i, nodeColIndx);
            if(cgNodesToSelect.contains(node)) {
                rows.add(i);
            }
        }
        setSelectedRows(rows);
    }

    /**
     * Tells the base panel which header enum describes these columns.
     */
    protected Class getTableHeaderClass() {
        return SrConsistencyGroupsTableHeader.class;
    }

    /**
     * Returns null, so no cluster node is supplied to the base panel.
     */
    protected ClusterNode getClusterNode() {
        return null;
    }




    /**
     * Renders as the base renderer does, then adjusts the cells that hold group nodes.
     */
    public static class CGTableCellRenderer extends GenericTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            GenericTableCellRenderer renderer = (GenericTableCellRenderer) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (!(value instanceof ExtendedElementNode))
                return renderer;

            // Pair nodes are shown with no text and no icon, but the hourglass below can still be
            // added to them.
            if (value instanceof ExtendedPairNode) {
                renderer.setText("");
                renderer.setIcon(null);
            }

            ExtendedElementNode cg = (ExtendedElementNode)value;
            // For a group waiting on its control function, the hourglass icon is joined
            // horizontally with the current icon, hourglass first.
            if(CFStateConstant.CF_WAIT.equals(cg.getControlFunctionState())) {
                this.setIcon(SrSwingUtils.horizontallyJoinTwoIcons(ClientImageObject.DR_HOURGLASS.getImageIcon(), (ImageIcon) this.getIcon(), 1));
            }
            return renderer;
        }
    }


}
