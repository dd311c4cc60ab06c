package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.dialogs.SrIPTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * A select-through panel to inject appropriate Actions for multiselection of SrIPTableRow objects
 *
 */
public class SrIPTablePanel extends SrTablePanel {

    /**
     * Constructs a new SrIPTablePanel Object
     * @param model the SrIPTableModel used with this table
     */
    public SrIPTablePanel(SrIPTableModel model) {
        super(model);
        // Multiple selection lets a single delete act on several IP entries.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * View of Selected values for this table
     */
    public final View<IPTableRow> myView = new SrTableView<IPTableRow>(getTable()) {

        /**
         * Gets the selected IP table rows
         * @return the selected IP table rows
         */
        public Collection<IPTableRow> getValue() {
            int[] selectedRows = getSelectedRows();
            // An empty selection returns an immutable empty list.
            if (selectedRows == null || selectedRows.length == 0) {
                return Collections.emptyList();
            }

            Vector<IPTableRow> deleted = new Vector<IPTableRow>();
            for (int i = 0; i < selectedRows.length; i++) {
                List<Object> rowData = getRow(selectedRows[i]);
                // The IP table row travels on the IP address cell as its additional value. The
                // column is looked up by header name rather than by fixed position.
                int col = getModel().getColumnIndex(IPTableHeader.IP_ADDRESS.getColumnName());
                AliasObject row = (AliasObject) rowData.get(col);
                IPTableRow ipTableRow = (IPTableRow) row.getAdditionalValue();
                // Cells without an attached row are left out, so the count can be smaller than the
                // number of selected rows.
                if (ipTableRow != null) {
                    deleted.addElement(ipTableRow);
                }
            }
            return deleted;
        }
    };

}
