/*
 * Builds the widget definitions for the FC interface properties table, one per column name from
 * FCInterfacePropertiesTableHeader, in that order. The Speed and Topology columns get editable
 * combo boxes, and every other column gets a read-only label.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.fc;

import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.vswitch.interfaces.fc.FCInterfacePropertiesTableHeader;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.List;
import java.util.Vector;

public class SrFCInterfacePropertiesTableColumns extends SrTableColumns {

	public SrFCInterfacePropertiesTableColumns() {
		List<String> colNames = FCInterfacePropertiesTableHeader.getColumnNames();
		Vector colDefs = new Vector(colNames.size());
		for (int i = 0; i < colNames.size(); ++i) {
			String colName = colNames.get(i);
			SrComponent component = null;
			boolean readOnly = true;
			// The choice is made by comparing column names, so renaming a header column changes
			// which cells become editable.
			if(!colName.equals(FCInterfacePropertiesTableHeader.SPEED.getColumnName()) 
					&& !colName.equals(FCInterfacePropertiesTableHeader.TOPOLOGY.getColumnName())) {	
				component = new SrClientLabel();
			} else {
				readOnly = false;
				component = new SrComboBox();
			}
			// Each widget is named after its column, which keeps the column definitions aligned
			// with the header names.
			SrWidget widget = new SrWidget(colName, component);
			widget.setReadOnly(readOnly);
			colDefs.add(widget);
		}
		setColumns(colDefs);
	}
}
