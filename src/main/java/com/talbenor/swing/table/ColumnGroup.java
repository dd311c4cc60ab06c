package com.talbenor.swing.table;

import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * A named group of table columns. The GroupableTableHeader shows the group's header value once,
 * above its columns.
 */
public class ColumnGroup
{
    private Object myHeaderValue;

    private Vector myColumns = new Vector();

    public ColumnGroup(String aHeaderValue)
    {
        myHeaderValue = aHeaderValue;
    }

    public void add(TableColumn aColumn)
    {
        myColumns.add(aColumn);
    }

    /**
     * Returns the group's own list of its columns, not a copy.
     */
    public Vector getGroupTableColumns()
    {
        return myColumns;
    }

    public boolean contains(TableColumn aColumn)
    {
        return myColumns.contains(aColumn);
    }

    public Object getHeaderValue()
    {
        return myHeaderValue;
    }

    public void setHeaderValue(Object aHeaderValue)
    {
        myHeaderValue = aHeaderValue;
    }
}
