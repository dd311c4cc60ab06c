/*
 * Defines the UDP listener table's column headers as three static constants. Building each
 * constant appends its name to a shared static vector, so STUB, ADDRESS and PORT become columns 0,
 * 1 and 2 in declaration order. The STUB name is a fixed string, while the other two come from the
 * client resource bundle.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class SrUPDListenerTableHeader extends SrClientTableHeader{

	/**
	 * Declared before the constants so its null initializer runs first; placed after them, it
	 * would wipe out the names their constructors had already added.
	 */
	private static Vector columnNames = null;

	public static final SrUPDListenerTableHeader STUB    = new SrUPDListenerTableHeader("Stub");	
	public static final SrUPDListenerTableHeader ADDRESS = new SrUPDListenerTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_TABLE_COLUMN_ADDRESS));
	public static final SrUPDListenerTableHeader PORT    = new SrUPDListenerTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_UDP_STATISTICS_TABLE_COLUMN_PORT));

	protected SrUPDListenerTableHeader(String columnName) {
		super(columnName);
		if(columnNames==null) 
			columnNames=new Vector();

		// Column order follows construction order, and any further instance, including one made by
		// a subclass, adds another column.
		columnNames.addElement(getColumnName());
	}

	/**
	 * Returns the shared vector itself, which SrUPDListenerTableModel passes in to build its
	 * columns.
	 */
	public static Vector getColumnNames() {
		return columnNames;
	}

}
