/*
 * Defines the PSCSI table's columns from the header names using the default widgets. It then makes
 * the Bus ID column alone editable, through a text field.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.gui.vswitch.interfaces.pscsi.PSCSIInterfacePropertiesTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

public class SrPSCSIInterfacePropertiesTableColumns extends SrDefaultTableColumns {
	
	public SrPSCSIInterfacePropertiesTableColumns() {
		super(PSCSIInterfacePropertiesTableHeader.getColumnNames());
		SrWidget w = getWidgetByName(PSCSIInterfacePropertiesTableHeader.BUS_ID.getColumnName());
		w.setReadOnly(false);
		w.setComponent(new SrTextField());
		setWidgetProperties(w);
	}
}
