package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.IPRouteTableRow;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * A select-through panel to inject appropriate Actions for multiselection of SrIPRouteTableRow objects
 *
 */
public class SrIPRouteTablePanel extends SrTablePanel {

    /**
     * Constructs a new SrIPRouteTablePanel Object
     * @param model the SrTableModel used with this table
     */
    public SrIPRouteTablePanel(SrTableModel model) {
        super(model);
        // Several routes can be selected at once, so one action can act on all of them.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * View of selected values in this table
     * Holds on to IPRouteTableRows
     */
    public final View<IPRouteTableRow> myView = new SrTableView<IPRouteTableRow>(getTable()) {

        /**
         * Gets the selected IP route rows
         * @return the selected IP route rows
         */
        public Collection<IPRouteTableRow> getValue() {
            int[] selectedRows = getSelectedRows();
            // With no selection, an empty immutable list is returned rather than an empty Vector.
            if (selectedRows == null || selectedRows.length == 0) {
                return Collections.emptyList();
            }

            Vector<IPRouteTableRow> selected = new Vector<IPRouteTableRow>();
            for (int i = 0; i < selectedRows.length; i++) {
                List<Object> rowData = getRow(selectedRows[i]);
                // The route object is carried as the additional value of the destination IP cell.
                // That column is found by name, so its position in the model does not matter.
                int col = getModel().getColumnIndex(IPRouteTableHeader.DEST_IP_ADDRESS.getColumnName());
                AliasObject row = (AliasObject) rowData.get(col);
                IPRouteTableRow ipRouteTableRow = (IPRouteTableRow) row.getAdditionalValue();
                // Rows with no attached route are skipped, so the result can be shorter than the
                // selection.
                if (ipRouteTableRow != null) {
                    selected.addElement(ipRouteTableRow);
                }
            }
            return selected;
        }
    };
}
