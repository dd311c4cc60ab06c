/*
 * Wraps an array of rows, each an Object[], and reads or writes single cells by row index plus
 * column name or index. Names map to indices through a lookup built in the constructor, and the
 * column classes are used to type-check writes made by name.
 */
package com.talbenor.nms.server.util.table;

import java.util.HashMap;

/**
 * Holds the rows selected from a MultiKeyTable, accessible by row and column name or index.
 */
public class SelectionResult {
    private HashMap columnNameToIndex;
    private Class m_columnClasses[];
    private Object result[];

    SelectionResult(Object result[], String columns[], Class[] colClasses) {
        columnNameToIndex = new HashMap();
        m_columnClasses = null;
        int i = columns.length;
        // Counts down, so a duplicate column name keeps its lowest index: for {a, b, a}, i=2
        // stores a→2, then i=0 overwrites it with a→0.
        while (i-- > 0)
            columnNameToIndex.put(columns[i], new Integer(i));

        m_columnClasses = colClasses;
        this.result = result;
    }

    public int getRowCount() {
        return result.length;
    }

    public Object getValueAt(int row, String colName) {
        Integer col = (Integer) columnNameToIndex.get(colName);
        if (col == null)
            throw new IllegalArgumentException("Column not found");
        else
            return getValueAt(row, col.intValue());
    }

    public Object getValueAt(int row, int col) {
        Object line[] = (Object[]) result[row];
        return line[col];
    }

    public void setValueAt(int row, String colName, Object value) {
        Integer col = (Integer) columnNameToIndex.get(colName);
        if (col != null) {
            // Null skips the type check. The int-column overload below does no type check at all.
            if (value != null && !m_columnClasses[col.intValue()].isAssignableFrom(value.getClass()))
                throw new IllegalArgumentException("Wrong type");
            setValueAt(row, col.intValue(), value);
        } else {
            throw new IllegalArgumentException("Column not found");
        }
    }

    public void setValueAt(int row, int col, Object value) {
        Object line[] = (Object[]) result[row];
        line[col] = value;
    }
}
