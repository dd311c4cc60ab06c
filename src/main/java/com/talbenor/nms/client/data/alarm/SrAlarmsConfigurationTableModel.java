/*
 * Table model that lists every alarm type with a checkbox that says whether mail is sent for it in
 * one cluster. initModel rebuilds the rows from AlarmsManager and records each row's starting mail
 * flag. getChangedMailEnabledAlarmTypes then compares the current cells with those flags and
 * returns only the rows the user changed.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.alarm.AlarmsConfigurationTableHeader;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.swing.SrTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SrAlarmsConfigurationTableModel extends SrTableModel {

	/**
	 * Maps each AlarmType to the Boolean mail flag it had when its row was loaded; this is the
	 * baseline that edits are compared against.
	 */
	private HashMap m_originalData = new HashMap();
	
	public SrAlarmsConfigurationTableModel(ClusterNode aClusterNode) {
		
		super(new SrAlarmsConfigurationTableColumns(AlarmsConfigurationTableHeader.getColumnNames()));
		initModel(aClusterNode);
	}
	
	public void initModel(ClusterNode aClusterNode) {
		
		// Clears the old rows first, so calling initModel again does not add duplicate alarm
		// types.
		removeAllRows();
		List mailEnabledAlarmTypes = AlarmsManager.getInstance().getEmailEnabledAlarmTypes(aClusterNode);
		addAllAlarmTypes(mailEnabledAlarmTypes);
	}
	
	private void addAllAlarmTypes(List mailEnabledAlarmTypes) {
		List types = AlarmsManager.getInstance().getAllAlarmTypes();
		for (int i = 0; i < types.size(); i++) {
			AlarmType alarmType = (AlarmType)types.get(i);
			boolean mailEnabled = isMailEnabled(alarmType, mailEnabledAlarmTypes);
			addAlarmType(alarmType, mailEnabled);
		}
		// Fires a single insert event for all rows once the loop ends, because rows are added
		// quietly.
		fireTableRowsInserted(0, getLastRowIndex());
	}
	
	/**
	 * Checks if alarmType exists in mailEnabledAlarmTypes. 
	 * @param alarmType
	 * @param mailEnabledAlarmTypes
	 * @return boolean
	 */
	private boolean isMailEnabled(AlarmType alarmType, List mailEnabledAlarmTypes) {
		for (int i = 0; i < mailEnabledAlarmTypes.size(); i++) {
			AlarmType type = (AlarmType)mailEnabledAlarmTypes.get(i);
			// Matching uses AlarmType.equals, so types from the two AlarmsManager lists must
			// compare equal, not just be the same instance.
			if (type.equals(alarmType)) {
				return true;
			}
		}
		return false;
	}
	
	protected void addAlarmType(AlarmType alarmType, boolean mailEnabled) {
		// Values are added in column order: alarm type object, alarm id, mail flag. Changing the
		// header order would put values in the wrong columns.
		List rowData = new ArrayList(AlarmsConfigurationTableHeader.getColumnNames().size());
		rowData.add(alarmType);
		rowData.add(alarmType.getAlarmId());
		Boolean isMailEnabled = new Boolean(mailEnabled);
		rowData.add(isMailEnabled);
		addRowQuetly(rowData.toArray(), -1);
		m_originalData.put(alarmType, isMailEnabled);
	}
	
	public List getChangedMailEnabledAlarmTypes(boolean mailEnabled) {
		List mailEnabledVec = new ArrayList();
		int size = getRowCount();
		int mailCol = getColumnIndex(AlarmsConfigurationTableHeader.MAIL_TRIGGER.getColumnName());
		int alarmTypeCol = getColumnIndex(AlarmsConfigurationTableHeader.ALARM_NAME.getColumnName());
		for (int i = 0; i < size; i++) {
			Object type = getValueAt(i, alarmTypeCol);
			Object mail = getValueAt(i, mailCol);
			Object original = m_originalData.get(type);
			// A row is reported only if its flag differs from the baseline and now equals the
			// requested value. For example, a row loaded false and checked true is returned for
			// mailEnabled=true but not for false.
			if ((!mail.equals(original)) && ((Boolean)mail).booleanValue() == mailEnabled) {
				mailEnabledVec.add(type);
			}
		}
		return mailEnabledVec;
	}
	
	public void removeListeners() {}
	
	public void addListeners() {}	
}
