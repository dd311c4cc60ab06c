/*
 * Defines the available-identities table columns as constants whose construction also builds a
 * shared list of column names, with Alias at index 0 and Description at index 1.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class AvailableIdentitiesTableHeader extends SrClientTableHeader {
	/**
	 * Declared before the constants so its null initializer runs first; if it were placed after
	 * them, it would wipe the names they added.
	 */
	private static Vector columnNames = null;

	public static final AvailableIdentitiesTableHeader
			ALIAS = new AvailableIdentitiesTableHeader("Alias");
	
	public static final AvailableIdentitiesTableHeader
			DESCRIPTION = new AvailableIdentitiesTableHeader("Description");
	
	
	
	protected AvailableIdentitiesTableHeader(String columnName) {
		super(columnName);
        if (columnNames==null){
            columnNames = new Vector();
        }
        // Every instance constructed, including any subclass instance, appends its name, so the
        // list order follows construction order.
        columnNames.addElement(this.getColumnName());
	}
    
    public static Vector getColumnNames(){
        return columnNames;
    }


}
