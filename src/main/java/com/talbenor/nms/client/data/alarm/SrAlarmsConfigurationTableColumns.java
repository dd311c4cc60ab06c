/*
 * Column set for the alarms-configuration table: the default columns, except that the mail-trigger
 * column is an editable checkbox.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.gui.alarm.AlarmsConfigurationTableHeader;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.components.SrWidget;

import java.util.List;

public class SrAlarmsConfigurationTableColumns extends SrDefaultTableColumns {

	public SrAlarmsConfigurationTableColumns(List colNames) {
		
		super(colNames);
		// Looked up by the header's column name, so the name must match one of colNames passed to
		// the base constructor.
		SrWidget w = getWidgetByName(AlarmsConfigurationTableHeader.MAIL_TRIGGER.getColumnName());
		w.setReadOnly(false);
		w.setComponent(new SrClientCheckBox());
		setWidgetProperties(w);
	}
}
