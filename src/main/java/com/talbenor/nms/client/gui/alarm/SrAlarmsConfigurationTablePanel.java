/*
 * Shows the alarm configuration table with whole-row, multi-interval selection and the
 * configuration renderer on its columns, naming AlarmsConfigurationTableHeader as its header
 * class.
 */
package com.talbenor.nms.client.gui.alarm;

import com.talbenor.nms.client.data.alarm.SrAlarmsConfigurationTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class SrAlarmsConfigurationTablePanel extends SrClientTablePanel {
	
	/** Constructor **/
	public SrAlarmsConfigurationTablePanel(SrAlarmsConfigurationTableModel aModel) {
		super(aModel);
	
		initTable(aModel);
		
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		getTable().setRowSelectionAllowed(true);
		
	}

	protected void initTable(TableModel model) {
		// The column whose header matches the mail trigger's name is skipped and keeps its default
		// renderer; every other column gets its own new AlarmConfigurationTableRenderer.
		int mailCol = ((SrAlarmsConfigurationTableModel)model).getColumnIndex(
				AlarmsConfigurationTableHeader.MAIL_TRIGGER.getColumnName());
		for (int i = 0; i < getTable().getColumnCount(); i++){
			if (i != mailCol)
				getTable().getColumnModel().getColumn(i).setCellRenderer(new AlarmConfigurationTableRenderer());
		}
	}
	
	protected Class getTableHeaderClass() {
		return AlarmsConfigurationTableHeader.class;
	}
}
