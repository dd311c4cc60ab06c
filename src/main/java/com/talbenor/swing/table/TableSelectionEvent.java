/*
 * Selection event carrying its source object plus a minimum and maximum row index for listeners.
 */
package com.talbenor.swing.table;

import java.util.EventObject;

public class TableSelectionEvent extends EventObject {
    private int      minRow;
    private int      maxRow;

    /**
     * Rows are stored as given; minRow above maxRow is not rejected.
     */
    public TableSelectionEvent(Object src, int minRow, int maxRow)
    {
        super(src);
        this.minRow = minRow;
        this.maxRow = maxRow;
    }

    public int getMinRow() {
        return minRow;
    }

    public int getMaxRow() {
        return maxRow;
    }
}
