package com.talbenor.nms.client.gui.alarm;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Enumeration type.
 * This class contains static objects for the column name header  as well as
 * list of column names.
 */
public class AlarmsConfigurationTableHeader extends SrClientTableHeader {
	 /**
	  * Must stay declared above the constants: a static initializer placed after them would reset
	  * the list they fill. Order is Alarm, Number, Email.
	  */
	 private static List columnNames = null;

	 public final static AlarmsConfigurationTableHeader
		ALARM_NAME = new AlarmsConfigurationTableHeader("Alarm");
	 public final static AlarmsConfigurationTableHeader
		 ALARM_NUMBER = new AlarmsConfigurationTableHeader("Number");
	 public final static AlarmsConfigurationTableHeader
		 MAIL_TRIGGER = new AlarmsConfigurationTableHeader("Email");
	 
	 private AlarmsConfigurationTableHeader(String columnName)
	 {
		 super(columnName);
		 if (columnNames == null)
			 columnNames = new ArrayList();
		 columnNames.add(getColumnName());
	 }
	
	 /**
	  * Returns the shared list itself, not a copy.
	  */
	 public static List getColumnNames()
	 {
	 	return columnNames;
	 }


}
