/*
 * Defines the PSCSI table's columns as shared constants; each construction appends its name to a
 * static list, so getColumnNames returns Alias then Bus ID.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class PSCSIInterfacePropertiesTableHeader extends SrClientTableHeader {

	private static Vector colNames = null;
	
	public PSCSIInterfacePropertiesTableHeader(String columnName) {
		super(columnName);
		// colNames is set to null before the constants are built, so the first constructor call
		// creates the list.
		if(colNames == null) {
			colNames = new Vector();
		} 
		colNames.addElement(getColumnName()); 
	}

	public static final PSCSIInterfacePropertiesTableHeader ALIAS = 
		new PSCSIInterfacePropertiesTableHeader("Alias");
	
	public static final PSCSIInterfacePropertiesTableHeader BUS_ID = 
		new PSCSIInterfacePropertiesTableHeader("Bus ID");

	public static Vector getColumnNames() {
		return colNames;
	}
}
