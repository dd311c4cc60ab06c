/*
 * Names the four IP-route table columns and gathers their names into one shared Vector, in
 * declaration order.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * IPRouteTableHeader Vector of Strings to use as the IP Route table header.
 */

public class IPRouteTableHeader extends SrClientTableHeader {
	/**
	 * This declaration has to stay above the constants. Static initialisers run in source order,
	 * so a null initialiser placed after them would discard the names they registered.
	 */
	private static Vector columnNames = null;

	public static final IPRouteTableHeader DEST_IP_ADDRESS = new IPRouteTableHeader("Dest IP Address");
	public static final IPRouteTableHeader DEST_IP_MASK    = new IPRouteTableHeader("Dest IP Mask");
	public static final IPRouteTableHeader GATEWAY         = new IPRouteTableHeader("Gateway");
	public static final IPRouteTableHeader INTERFACE       = new IPRouteTableHeader("Interface");
		
	private IPRouteTableHeader(String columnName) {
		super(columnName);
		if (columnNames == null) {
            columnNames = new Vector ();
		}
		// Each constant appends its own name, so getColumnNames lists destination address,
		// destination mask, gateway and interface, in that order.
		columnNames.addElement(getColumnName());
	}
	
	/**
	 * Returns the shared Vector itself rather than a copy.
	 */
	public static Vector getColumnNames() { return columnNames; }
}
