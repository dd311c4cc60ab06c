package com.talbenor.swing.table;

import com.talbenor.swing.SrTableCellRenderer;
import com.talbenor.swing.components.SrComboBox;

import java.awt.Component;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * A combobox used as a table cell renderer.
 */
public class SrComboboxTableCellRenderer extends SrComboBox implements TableCellRenderer {
    /**
     * Draws cells that cannot be edited, so those cells do not show a combobox.
     */
    private SrTableCellRenderer myUnEditableRenderer = new SrTableCellRenderer();

    public SrComboboxTableCellRenderer() {
        super();
    }

    public SrComboboxTableCellRenderer(List aValueOptions) {
        super(aValueOptions);
    }

    /**
     * return a component according to the cell's editable status.
     * If the cell is editable we return the embedded combobox component otherwise returning a
     * plain cell renderer component.
     * @param aTable table to be rendered.
     * @param aObject object to be rendered
     * @param aIsSelected whether the cell is selected
     * @param aHasFocus whether the cell has focus
     * @param aRow the row index
     * @param aColumn the column index
     * @return a component according to the cell's editable status.
     */
    public Component getTableCellRendererComponent(JTable aTable, Object aObject,
        boolean aIsSelected, boolean aHasFocus, int aRow, int aColumn) {
        // Selects the cell's value first, so the combobox shows it when it is returned.
        // Editability is then asked of the table, which maps the view indices to the model.
        setSelectedItem(aObject);
        Component result = this;
        if (!aTable.isCellEditable(aRow, aColumn)) {
            result = myUnEditableRenderer.getTableCellRendererComponent(aTable, aObject, aIsSelected, aHasFocus, aRow,
                aColumn);
        }
        return result;
    }
}
