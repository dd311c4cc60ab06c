/*
 * A header class with a single ALIAS column; every instance built adds its name to a static
 * vector, which getColumnNames returns directly.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class TargetsListHeader extends SrClientTableHeader {

    /**
     * This field must be declared before ALIAS. Declared after it, the explicit null initializer
     * would run later and wipe the vector the constructor had just filled.
     */
    private static Vector columnNames = null;
    public static final TargetsListHeader ALIAS = new TargetsListHeader("Alias");

    
    /**
     * The constructor is public, so each extra instance appends another name, duplicates included.
     */
    public TargetsListHeader(String columnName) {
        super(columnName);
        if (columnNames == null) {
            columnNames = new Vector();
        }
        columnNames.addElement(getColumnName());
    }
    
    public static Vector getColumnNames() {
        return columnNames;
    }
}
