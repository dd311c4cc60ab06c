/*
 * Defines the storage table's column headers as a fixed set of static constants. Each constructor
 * call appends its column name to one shared static list, so the list holds the names in
 * declaration order. A header's position in that list is its column index.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * Delegator class for storage's table headers properties
 */
public class StorageTableHeader extends SrClientTableHeader
{
    /** Data members */
    private static Vector<String> columnNames = null;

    /**
     * Declaration order sets the column indexes: DISK_ALIAS is 0, TYPE is 1, and so on up to
     * BLOCK_SIZE at 6.
     */
    public static final StorageTableHeader	DISK_ALIAS 				= new StorageTableHeader("Alias");
    public static final StorageTableHeader	TYPE 					= new StorageTableHeader("Type");
    public static final StorageTableHeader	ENTITY_NAME 			= new StorageTableHeader("Target Name");
    public static final StorageTableHeader	REMOTE_LU				= new StorageTableHeader("LUN");
    public static final StorageTableHeader	TOTAL_SPACE 			= new StorageTableHeader("Total Space");
    public static final StorageTableHeader	NON_ALLOCATED_SPACE 	= new StorageTableHeader("Non-allocated");
    public static final StorageTableHeader	BLOCK_SIZE				= new StorageTableHeader("Block Size [Bytes]");


    /** Constructor */
    private StorageTableHeader(String columnName)
    {
        super(columnName);

        // The first constant created makes the list, and every later constant appends to it.
        if (columnNames == null)
            columnNames = new Vector<String>();

        columnNames.addElement(getColumnName());
    }

    public static Vector<String> getColumnNames()
    {
        return columnNames;
    }

    public static int getIndexOfColumnName(StorageTableHeader header)
    {
        // The lookup is by name, so an unknown name gives -1.
        return columnNames.indexOf(header.getColumnName());
    }
}
