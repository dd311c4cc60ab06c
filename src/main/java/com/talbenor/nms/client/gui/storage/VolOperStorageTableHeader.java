/*
 * Defines the volume operation storage table's column headers as static constants. Each
 * constructor appends its name to a shared static list, so a header's list position is its column
 * index.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * Delegator class for storage's table headers properties
 */
public class VolOperStorageTableHeader extends SrClientTableHeader
{
    /** Data members */
    private static Vector columnNames = null;

    /**
     * Declaration order sets the indexes: DISK_ALIAS is 0, SUBDISK_ALIAS is 1, and so on up to
     * BLOCK_SIZE at 4.
     */
    public static final VolOperStorageTableHeader	DISK_ALIAS 				= new VolOperStorageTableHeader("Alias");
    public static final VolOperStorageTableHeader	SUBDISK_ALIAS    		= new VolOperStorageTableHeader("Subdisk");
    public static final VolOperStorageTableHeader	TOTAL_SPACE 			= new VolOperStorageTableHeader("Total Space");
    public static final VolOperStorageTableHeader	NON_ALLOCATED_SPACE 	= new VolOperStorageTableHeader("Non-allocated Space");
    public static final VolOperStorageTableHeader	BLOCK_SIZE				= new VolOperStorageTableHeader("Block Size [Bytes]");


    /** Constructor */
    private VolOperStorageTableHeader(String columnName)
    {
        super(columnName);

        // The first constant built creates the list, and each later one appends to it.
        if (columnNames == null)
            columnNames = new Vector();

        columnNames.addElement(getColumnName());
    }

    public static Vector getColumnNames()
    {
        return columnNames;
    }

    public static int getIndexOfColumnName(VolOperStorageTableHeader header)
    {
        // If the name is not in the list, the result is -1.
        return columnNames.indexOf(header.getColumnName());
    }
}
