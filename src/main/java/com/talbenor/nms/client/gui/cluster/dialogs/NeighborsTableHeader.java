/*
 * Defines the neighbor table's four column headers as static constants, each of which adds its
 * name to a shared static Vector when built, so getColumnNames returns them in declaration order:
 * vSwitch, IP address, last keep-alive and status.
 */
package com.talbenor.nms.client.gui.cluster.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class NeighborsTableHeader extends SrClientTableHeader {

	/**
	 * Declared before the constants so its null initializer runs first; the first constructor call
	 * then creates the Vector.
	 */
	private static Vector columnNames = null;

	public NeighborsTableHeader(String columnName) {
		super(columnName);
		if (columnNames == null)
			columnNames = new Vector();

		columnNames.addElement(getColumnName());
	}

	public static Vector getColumnNames() {
		return columnNames;
	}

	public static final NeighborsTableHeader VSWITCH = new NeighborsTableHeader(
			ClientLoader.VSWITCH_DISPLAY_STRING);

	public static final NeighborsTableHeader IP_ADDRESS = new NeighborsTableHeader(
			"IP Address");

	public static final NeighborsTableHeader LAST_KA_RECEIVED = new NeighborsTableHeader(
			"Last Keep Alive Received");

	public static final NeighborsTableHeader STATUS = new NeighborsTableHeader(
			"Status");

}
