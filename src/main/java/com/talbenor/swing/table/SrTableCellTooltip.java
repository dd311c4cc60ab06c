package com.talbenor.swing.table;

/**
 * Lets a table supply separate tooltip text for each cell.
 */
public interface SrTableCellTooltip {
    /**
     * Returns the tooltip for a specific cell in the table.
     *
     * @param aRow the row index
     * @param aColumn the column index
     * @return the tooltip text
     */
    public String getTooltipText(int aRow, int aColumn);
}
