package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.dialogs.SrPortalTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * A select-through panel to inject appropriate Actions for multiselection of SrPortalRow objects
 *
 */
public class SrPortalTablePanel extends SrTablePanel {

    /**
     * Constructs a new SrPortalTablePanel Object
     * @param model the SrTableModel to use with this table
    */
    public SrPortalTablePanel(SrPortalTableModel model) {
        super(model);
        // Several portals can be selected so that one delete can remove them together.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * View of the selected portal rows of the table
     */
    public final View<PortalTableRow> myView = new SrTableView<PortalTableRow>(getTable()) {

        /**
         * Gets the selected portal rows
         * @return the selected portal rows
         */
        public Collection<PortalTableRow> getValue() {
            int[] selectedRows = getSelectedRows();
            // An empty selection gives an immutable empty list.
            if (selectedRows == null || selectedRows.length == 0) {
                return Collections.emptyList();
            }
            Vector<PortalTableRow> selected = new Vector<PortalTableRow>();
            for (int i = 0; i < selectedRows.length; i++) {
                List<Object> rowData = getRow(selectedRows[i]);
                // Each portal row rides on its IP address cell as the additional value. The column
                // is found by header name, so its position does not matter.
                int col = getModel().getColumnIndex(PortalTableHeader.IP_ADDRESS.getColumnName());
                AliasObject row = (AliasObject) rowData.get(col);
                PortalTableRow portalTableRow = (PortalTableRow) row.getAdditionalValue();
                // Cells carrying no portal row are skipped, so the result may hold fewer rows than
                // were selected.
                if (portalTableRow != null) {
                    selected.addElement(portalTableRow);
                }
            }
            return selected;
        }
    };
}
