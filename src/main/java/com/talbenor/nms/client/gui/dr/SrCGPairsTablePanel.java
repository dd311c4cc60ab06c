/*
 * Lists the pairs of a consistency group in a table backed by the shared SrCGPairsTableModel
 * instance, whose hidden NODE column holds each row's DRPairNode. getSelectedPairsNodes turns the
 * selected rows into those nodes, and myView passes that selection to the delete, alarm and PiT
 * actions when they run. The initial sync commands send the selected identifiers to ClientAOImpl
 * and hand the returned future to SrClientAction.blockActions. The nested renderer draws inactive
 * pairs in a separate foreground colour.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.SrCGPairsTableHeader;
import com.talbenor.nms.client.data.dr.SrCGPairsTableModel;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteDRAction;
import com.talbenor.nms.client.gui.dr.pit.SrPairPiTTableDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class SrCGPairsTablePanel extends SrClientTablePanel implements SrPairActions {

    /**
     * The NODE column is only hidden from view; it stays in the model, so the selection code and
     * the renderer can still read the pair object from it.
     */
    public SrCGPairsTablePanel() {
        super(SrCGPairsTableModel.getInstance());
        hideTableColumn(SrCGPairsTableHeader.NODE.getColumnName());
        // Several pairs can be selected, and every selection-based method below processes all of
        // them.
        getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        final GenericTableCellRenderer renderer = new SrCGPairsTableRenderer();
        setTablePanelCellRenderer(renderer);
    }

    /**
     * The selection is read on each getValue call, so actions built on this view see the rows
     * selected when they run.
     */
    private final View<DRPairNode> myView = new SrTableView<DRPairNode>(this.getTable()) {

        @Override
        public Collection<DRPairNode> getValue() {
            return (Arrays.asList(SrCGPairsTablePanel.this.getSelectedPairsNodes()));
        }
    };
    /**
     * Deletes the pairs from myView, passing a DeleteAction.Confirmator and reporting to the
     * shared status panel.
     */
    private final DeleteAction myDeleteAction = new DeleteDRAction<DRPairNode>(myView, StatusPanel.getInstance(), new DeleteAction.Confirmator<DRPairNode>());

    @Override
    public DeleteAction getDeleteAction() {
        return myDeleteAction;
    }

    public void properties() {
        // Opens one dialog per selected pair. Each dialog is shown and then moved: the first keeps
        // its own position, and each later one sits 22 pixels right and down of the previous, for
        // example (100,100), (122,122), (144,144).
        final DRPairNode[] selectedNodes = getSelectedPairsNodes();
        Point prevDialogLocation = null;
        for (int i = 0; i < selectedNodes.length; i++) {
            final SrASyncPairPropertiesDialog dialog =
                    new SrASyncPairPropertiesDialog(ClientLoader.getMainFrame(), selectedNodes[i]);
            dialog.show();
            // Cascade each further dialog from the first one's location
            if (prevDialogLocation != null) {
                prevDialogLocation.x += 22;
                prevDialogLocation.y += 22;
                dialog.setLocation(prevDialogLocation);
            } else {
                // Keeps the Point from the first dialog, which is shifted in place for each later
                // dialog.
                prevDialogLocation = dialog.getLocation();
            }
        }
    }

    /**
     * Both alarm actions read the same view and differ only in the boolean passed to AlarmAction.
     */
    public final AlarmAction myPropagatedAlarmsAction = new AlarmAction<DRPairNode>(myView, false);

    public SrClientAction getPropagatedAlarmsAction() {
        return myPropagatedAlarmsAction;
    }

    public final AlarmAction mySpecificAlarms = new AlarmAction<DRPairNode>(myView, true);

    public SrClientAction getSpecificAlarmsAction() {
        return mySpecificAlarms;
    }

    public void startInitialSync() {
        final DRPairNode[] nodes = getSelectedPairsNodes();
        // Identifiers are gathered in selection order and sent in one call; an empty selection
        // still sends an empty list.
        final Collection<String> ids = new ArrayList<String>(nodes.length);
        for (DRPairNode n : nodes) ids.add(n.getIdentifier());
        // The single returned future is wrapped in a singleton because blockActions takes a
        // collection.
        SrClientAction.blockActions(Collections.singleton(ClientAOImpl.getInstance().startInitialSync(ids)), StatusPanel.getInstance());
    }

    public void endInitialSync() {
        final Collection<String> ids = new ArrayList<String>();
        // Same pattern as startInitialSync, but the list is not presized.
        for (DRPairNode n : getSelectedPairsNodes()) ids.add(n.getIdentifier());
        SrClientAction.blockActions(Collections.singleton(ClientAOImpl.getInstance().endInitialSync(ids)), StatusPanel.getInstance());
    }

    public void abortInitialSync() {
        final Collection<String> ids = new ArrayList<String>();
        for (DRPairNode n : getSelectedPairsNodes()) ids.add(n.getIdentifier());
        SrClientAction.blockActions(Collections.singleton(ClientAOImpl.getInstance().abortInitialSync(ids)), StatusPanel.getInstance());
    }

    public void abortReplication() {
    }

    public void disasterOccurred() {
    }

    public void fallback() {
    }

    public void plannedFailover() {
    }

    public void startReplication() {
    }

    @Override
    public DRPairNode[] getSelectedPairsNodes() {
        // Raw list: each element is cast to DRPairNode when it is read, and toArray copies them
        // into a presized typed array.
        final ArrayList list = new ArrayList();
        final int[] sel = this.getSelectedRows();
        // The selected row numbers go to the model as they are, and the NODE column is looked up
        // by name on every call.
        final int nodeColIndx = this.getModel().getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName());

        for (int i = 0; i < sel.length; i++) {
            final DRPairNode pairNode =
                    (DRPairNode) this.getModel().getValueAt(sel[i], nodeColIndx);
            list.add(pairNode);
        }

        final DRPairNode[] nodes = new DRPairNode[list.size()];
        // For selected rows {1, 4} the result is the two nodes of those rows, in that order; with
        // nothing selected it is an empty array.
        return (DRPairNode[]) list.toArray(nodes);
    }

    public void showCGParentPiTs() {
    }

    public final SrClientAction showPiTsAction = new SrClientAction<DRPairNode, Void>
            ("", null, true, true, myView, SrLicenseTreePath.GENERAL_PATH, false, false) {

        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<DRPairNode> arg) {

            Point prevDialogLocation = null;
            // Each pair is cast to DRASyncPairNode for its PiT dialog, and the dialogs cascade
            // with the same 22-pixel offset as properties().
            for (DRPairNode selectedNode : arg) {

                final SrPairPiTTableDialog dialog =
                        new SrPairPiTTableDialog((DRASyncPairNode) selectedNode);
                dialog.show();
                if (prevDialogLocation != null) {
                    prevDialogLocation.x += 22;
                    prevDialogLocation.y += 22;
                    dialog.setLocation(prevDialogLocation);
                } else {
                    prevDialogLocation = dialog.getLocation();
                }

            }
            // The dialogs are opened directly, so no futures are returned for the caller to wait
            // on.
            return Collections.emptyList();
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };

    @Override
    protected Class getTableHeaderClass() {
        return SrCGPairsTableHeader.class;
    }

    @Override
    protected ClusterNode getClusterNode() {
        return null;
    }

    private static class SrCGPairsTableRenderer extends GenericTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // The column is found in the model and converted to its view index, because
            // table.getValueAt takes view columns.
            final int nodeIndexInModel = ((SrTableModel) table.getModel()).
                    getColumnIndex(SrCGPairsTableHeader.NODE.getColumnName());

            final int nodeIndex = table.convertColumnIndexToView(nodeIndexInModel);
            final DRPairNode node = (DRPairNode) table.getValueAt(row, nodeIndex);

            // An inactive pair keeps the inactive foreground even when selected; only rows in
            // other states switch to the selection foreground.
            if (DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState()))
                setForeground(LookAndFill.TABLE_INACTIVE_LINE_FOREGROUND);
            else {
                if (isSelected)
                    setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
                else
                    setForeground(LookAndFill.TABLE_FOREGROUND);
            }

            // The background depends on selection alone, whatever the replication state.
            if (isSelected)
                setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
            else
                setBackground(LookAndFill.TABLE_BACKGROUND);

            // The same renderer component is returned for every cell and reconfigured on each
            // call.
            return this;
        }
    }
}
