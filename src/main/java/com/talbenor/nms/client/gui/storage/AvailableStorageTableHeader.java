/*
 * Names the columns of the available-storage table from the client resource bundle and records
 * them in construction order, so TYPE is 0, TOTAL_SIZE 1 and NON_ALLOCATED_SPACE 2.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.ArrayList;
import java.util.Vector;

public class AvailableStorageTableHeader extends SrClientTableHeader {
    
    /**
     * Must stay declared before the constants: its null initializer runs first, then each
     * constructor creates the list lazily and appends to it.
     */
    private static ArrayList<String> columnNames = null;
    
    public static final AvailableStorageTableHeader TYPE = new AvailableStorageTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TABLE_HEADER_TYPE_COLUMN_NAME));
    public static final AvailableStorageTableHeader TOTAL_SIZE   = new AvailableStorageTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TABLE_HEADER_TOTAL_SIZE_COLUMN_NAME));
    public static final AvailableStorageTableHeader NON_ALLOCATED_SPACE = new AvailableStorageTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TABLE_HEADER_NON_ALLOCATED_SPACE_COLUMN_NAME));
    
    private AvailableStorageTableHeader(String columnName) {
        super(columnName);
        if(columnNames == null) {
            columnNames = new ArrayList<String>();
        }
        columnNames.add(getColumnName());
    }
    
    public static Vector<String> getColumnNames() {
        // Returns a copy, so callers cannot change the stored order.
        return new Vector<String>(columnNames);
    }
    
    public static int getIndexOfColumnName(AvailableStorageTableHeader header){
        // Matches by name, so two headers with equal bundle text would both get the first index.
        return columnNames.indexOf(header.getColumnName());
    }
    
}
