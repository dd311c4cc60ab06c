/*
 * Column set for the interface table, built from the interface header's column names.
 */
package com.talbenor.nms.client.data.vswitch.dialogs;

import com.talbenor.nms.client.gui.vswitch.dialogs.InterfaceTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

public class SrInterfaceTableColumns extends SrDefaultTableColumns {

	public SrInterfaceTableColumns() {
		super(InterfaceTableHeader.getColumnNames());
	}
}
