/*
 * Names the four IP address table columns and gathers their names into one shared Vector, in
 * declaration order.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * IPTableHeader Vector of Strings to use as the IP table header.
 */

public class IPTableHeader extends SrClientTableHeader {
	/**
	 * This declaration must come before the constants, because static initialisers run in source
	 * order and a later null assignment would erase the names.
	 */
	private static Vector columnNames = null;
	public static final IPTableHeader IP_ADDRESS = new IPTableHeader("IP Address");
	public static final IPTableHeader IP_MASK	 = new IPTableHeader("IP Mask");
	public static final IPTableHeader ACTIVITY	 = new IPTableHeader("Activity");
	public static final IPTableHeader INTERFACE	 = new IPTableHeader("Interface");
	
	private IPTableHeader(String columnName) {
		super(columnName);
		if (columnNames == null) {
            columnNames = new Vector ();
		}
		// The names come out as IP address, mask, activity and interface, in that order.
		columnNames.addElement(getColumnName());
	}
	
	public static Vector getColumnNames() { return columnNames; }
}
