/*
 * Column set for the current-alarms table, built from CurrentAlarmsTableHeader: each column gets a
 * read-only label except the acknowledge column, which gets an editable checkbox.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.gui.alarm.CurrentAlarmsTableHeader;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.ArrayList;
import java.util.List;

public class SrAlarmsTableColumns extends SrTableColumns {

	public SrAlarmsTableColumns() {
		
		List colNames = CurrentAlarmsTableHeader.getColumnNames();
		
		List colDefs = new ArrayList(colNames.size());
		
		for (int i=0; i<colNames.size(); i++) {
			
			String colName = (String)colNames.get(i);
			
			boolean readOnly = true;
			SrComponent com = null;
			// Matched by column name, so renaming the ACK header column changes which column can
			// be edited.
			if (colName.equals(CurrentAlarmsTableHeader.ACK.getColumnName())) {

				com = new SrClientCheckBox();
				readOnly = false;
			}
			else {
				com = new SrClientLabel();
			}
			
			SrWidget widget = new SrWidget(colName, com);
			widget.setReadOnly(readOnly);
			colDefs.add(widget);
		}
		
		setColumns(colDefs);
	}	
}
