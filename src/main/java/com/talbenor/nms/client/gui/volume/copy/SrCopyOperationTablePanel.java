/*
 * Builds the table panel that lists copy operations and wires abort, restart and delete actions to
 * the rows the user selects. Selection flows through myView, which turns the selected rows into
 * CopyOperationNode objects by reading the hidden node column. Each action asks the
 * SrCopyOperationTableModel whether the current selection allows it. Selection changes and mouse
 * releases fire a CopyOperationTableEvent so listeners can enable or disable abort, and after any
 * action succeeds the selection is cleared.
 */
package com.talbenor.nms.client.gui.volume.copy;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.event.volume.copy.CopyOperationTableEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationTableListener;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.RestartOperationAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.volume.copy.dialogs.CopyOperationDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ListSelectionModel;

public class SrCopyOperationTablePanel extends SrClientTablePanel {

    /**
     * Shared by all three actions: on success it clears the table selection so rows just acted on
     * are no longer selected; progress and failure are ignored here.
     */
    private OperationController clearSelectionController = new OperationController() {
        public void success(final SrAction action) {
            // Used in order to unselect entries for which an operation has
            // been applied
            SrCopyOperationTablePanel.this.getTable().clearSelection();
        }

        public void inProcess(final String message) {
        }

        public void fail(final String message) {
        }
    };


    /**
     * Owning dialog; it is registered as a controller on abort and restart, and it is handed to
     * the delete action.
     */
    private CopyOperationDialog myDialog;

    public SrCopyOperationTablePanel(CopyOperationDialog aDialog, SrCopyOperationTableModel model) {
        super(model);
        myDialog = aDialog;
        // Hides the column holding the CopyOperationNode objects; they stay in the model and are
        // read by column name.
        initTableColumnsInvisible();

        // Whole rows only, in several ranges at once, so a single action can apply to many
        // operations.
        getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        getTable().setColumnSelectionAllowed(false);
        getTable().setCellSelectionEnabled(false);
        getTable().setRowSelectionAllowed(true);

        // Each column counted by the table gets its own renderer instance, and so its own
        // RendererPanel.
        int cols = getTable().getColumnCount();
        for (int i = 0; i < cols; i++) {
            getTable().getColumnModel().getColumn(i).setCellRenderer(new CopyOperationTableRenderer());
        }
        // Abort asks for confirmation first; on completion both the dialog and the selection
        // clearer are told.
        abortCopyOperationAction.setConfirmationString("Are you sure you want to abort the operation?");
        abortCopyOperationAction.setConfirmationTitle("Abort operation");
        abortCopyOperationAction.addControllerAsListener(myDialog);
        abortCopyOperationAction.addControllerAsListener(clearSelectionController);

        restartCopyOperationAction.addControllerAsListener(myDialog);
        restartCopyOperationAction.addControllerAsListener(clearSelectionController);

        // Overrides the enabled check: when the model refuses deletion for the selected rows, it
        // returns the localized reason text; otherwise it falls back to the default delete checks.
        myDeleteCopyOperation = new DeleteAction<CopyOperationNode>(myView, myDialog, new DeleteAction.Confirmator()) {
            @Override
            protected String derivedClientUpdateEnabled() {
                // explanation for why we cannot delete this node
                if (!SrCopyOperationTablePanel.this.canBeDeleted(SrCopyOperationTablePanel.this.m_table.getSelectedRows())) {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.COPY_OPR_POPUP_CANNOT_DELETE);
                } else {    // otherwise allowing operations to be submitted by default delete handling code
                    return super.derivedClientUpdateEnabled();
                }
            }
        };

        myDeleteCopyOperation.addControllerAsListener(clearSelectionController);

        // The popup reads all three action fields, so it must be built after myDeleteCopyOperation
        // is assigned, or it would receive null.
        SrCopyOperationTablePopupMenu popup = new SrCopyOperationTablePopupMenu(this);
        setTablePopUpMenuObject(popup);
        setMouseListener();

        // Sorts by column index 1 when the table starts.
        invokeColumnSortOnStartup(1, true);

    }

    protected void initTableColumnsInvisible() {
        // set MO header as invisible
        hideTableColumn(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());
    }

    @Override
    protected void rowSelectionChanged(final int[] rowIndices) {
        // The passed indices are not used; the current selection is read again, so callers may
        // pass any array.
        final boolean canBeAborted = canBeAborted(getSelectedRows());
        // raising the event to activate the abort copy operation action
        final CopyOperationTableEvent event = new CopyOperationTableEvent(this, canBeAborted);
        // Each registered CopyOperationTableListener gets the event through
        // enableAbortBtnInformer, which calls its enableAbortBtn.
        m_listeners.fireEvent(CopyOperationTableListener.class, event, enableAbortBtnInformer);

    }


    public void addCopyTableListener(CopyOperationTableListener listener) {
        m_listeners.add(listener);               
    }

    public void removeCopyTableListener(CopyOperationTableListener listener) {
        m_listeners.remove(listener);
    }

    /**
     * Informer enabling the abort button
     */
    SrEventListenerManager.Informer<CopyOperationTableListener, CopyOperationTableEvent> enableAbortBtnInformer =
            new SrEventListenerManager.Informer<CopyOperationTableListener, CopyOperationTableEvent>() {
                public void inform(CopyOperationTableListener tableListener, CopyOperationTableEvent tableEvent) {
                    tableListener.enableAbortBtn(tableEvent);
                }
            };

    protected void setMouseListener() {
        // A mouse release re-evaluates the abort state even when the selection did not change, for
        // example after clicking an already selected row; the {0} argument is not read.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(final MouseEvent e) {
                SrCopyOperationTablePanel.this.rowSelectionChanged(new int[]{0});
            }

        });
    }

    /**
     * These checks hand the row indices to the model unchanged; canBeAborted feeds both the abort
     * event and the abort action's enabled state.
     */
    public boolean canBeAborted(int[] selectedRows) {
        SrCopyOperationTableModel tableModel = (SrCopyOperationTableModel) getModel();
        return tableModel.canBeAborted(selectedRows);
    }

    public boolean canBeRestarted(int[] selectedRows) {
        SrCopyOperationTableModel tableModel = (SrCopyOperationTableModel) getModel();
        return tableModel.canBeRestarted(selectedRows);
    }

    public boolean canBeDeleted(int[] selectedRows) {
        SrCopyOperationTableModel tableModel = (SrCopyOperationTableModel) getModel();
        return tableModel.canBeDeleted(selectedRows);
    }



    /**
     * Must stay declared before the action fields: field initializers run in textual order, and
     * the actions take myView when they are created. getValue returns the current selection as a
     * fixed-size list of nodes.
     */
    private View<CopyOperationNode> myView = new SrTableView<CopyOperationNode>(getTable()) {
        public Collection<CopyOperationNode> getValue() {
            return Arrays.asList(SrCopyOperationTablePanel.this.getSelectedOperations());
        }
    };

    private static final String ABORT = "Abort";


    /**
     * Skips operations already in the end-OK status and sends one request for the rest, returning
     * its single future; if every selected operation ended OK, the request carries an empty
     * collection.
     */
    public final SrClientAction abortCopyOperationAction = new SrClientAction<CopyOperationNode, Void>(ABORT, true, true, myView, SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(final Collection<CopyOperationNode> arg) {
            Collection<CommKeyClassId> operations = new ArrayList<CommKeyClassId>(arg.size());
            for (CopyOperationNode<?> node : arg) {
                if (node.getCopyStatus().equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK)) {
                    continue;
                }
                operations.add(node.getIdentifier());
            }
            return Collections.singleton(ClientAOImpl.getInstance().abortCopyOperations(operations));
        }

        // Returns the localized reason when the model refuses abort for the selection, and null
        // when abort is allowed.
        protected String derivedClientUpdateEnabled() {
            if (!SrCopyOperationTablePanel.this.canBeAborted(SrCopyOperationTablePanel.this.m_table.getSelectedRows())) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.COPY_OPR_POPUP_CANNOT_ABORT);
            }

            return null;
        }
    };

    /**
     * Restart is handled entirely by RestartOperationAction over the same view; the constructor
     * only adds its controllers.
     */
    public final SrClientAction restartCopyOperationAction =
            new RestartOperationAction<CopyOperationNode>(myView);

    /**
     * Assigned in the constructor because its anonymous subclass needs the dialog passed in there.
     */
    public final DeleteAction myDeleteCopyOperation;

    /**
     * Reads the hidden node column, found by name so the lookup does not depend on column
     * position. Example: a selection of rows {2, 5} yields a two-element array holding the nodes
     * of rows 2 and 5.
     */
    private CopyOperationNode[] getSelectedOperations() {
        int[] copyIndices = getSelectedRows();
        CopyOperationNode[] copyOpers = new CopyOperationNode[copyIndices.length];
        int operCol = getModel().getColumnIndex(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());
        for (int i = 0; i < copyIndices.length; i++) {
            copyOpers[i] = (CopyOperationNode) getModel().getValueAt(copyIndices[i], operCol);
        }

        return copyOpers;
    }

    /**
     * Selects each row whose node is contained in newSelection, matched by equals; nodes not in
     * the table are ignored.
     */
    public void setSelectedOperations(Collection<? extends CopyOperationNode> newSelection) {
        int operCol = getModel().getColumnIndex(CopyOperationTableHeader.COPY_OPER_NODE.getColumnName());
        Set<Integer> rows = new HashSet<Integer>(newSelection.size());

        for (int row = 0; row < getRowCount(); row++) {
            if (newSelection.contains(getModel().getValueAt(row, operCol))) {
                rows.add(row);
            }
        }

        setSelectedRows(rows);
    }

    /**
     * @see com.talbenor.nms.client.gui.SrClientTablePanel#getTableHeaderClass()
     */
    protected Class getTableHeaderClass() {
        return CopyOperationTableHeader.class;
    }

}
