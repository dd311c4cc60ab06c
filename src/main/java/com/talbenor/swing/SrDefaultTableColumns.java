/*
 * Builds table column definitions from names: each name becomes a read-only SrWidget holding a new
 * SrLabelField, and the list is passed to setColumns in the given order. The single-name
 * constructor wraps the name in a one-element list first.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrWidget;

import java.util.List;
import java.util.Vector;

public class SrDefaultTableColumns extends SrTableColumns
{
    public SrDefaultTableColumns(final List<String> colNames)
    {
        setTableColumns(colNames);
    }

    public SrDefaultTableColumns(final String colName)
    {
        setTableColumns(colName);
    }
    
    private void setTableColumns(List<String> colNames)
    {
        // Capacity matches the number of names; an empty list yields an empty column set.
        Vector<SrWidget> colDefs = new Vector<SrWidget>(colNames.size());
        
        for(String colName : colNames)
        {
            SrWidget widget = new SrWidget(colName, new SrLabelField());
            widget.setReadOnly(true);
            colDefs.add(widget);
        }
        
        setColumns(colDefs);
    }
    
    private void setTableColumns(String colName)
    {
        Vector<String> col = new Vector<String>();
        col.add(colName);
        setTableColumns(col);
    }
}
