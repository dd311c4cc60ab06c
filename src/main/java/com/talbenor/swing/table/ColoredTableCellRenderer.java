/*
 * Table cell renderer whose setValue passes the value on to SrTableCellRenderer unchanged.
 */
package com.talbenor.swing.table;

import com.talbenor.swing.SrTableCellRenderer;

public class ColoredTableCellRenderer extends SrTableCellRenderer {
    public ColoredTableCellRenderer() {
    }

    public void setValue(Object value) {
        super.setValue(value);
    }
}
