/*
 * Defines the fixed history-alarm table columns as constants. Each constant appends its name to a
 * shared list when it is created, so getColumnNames returns Severity, Name, Cluster, Source,
 * Description, Opened At, Closed At and By in declaration order.
 */
package com.talbenor.nms.client.gui.alarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Enumeration type.
 * This class contains static objects for the column name header  as well as
 * list of column names.
 */
public class HistoryAlarmsTableHeader extends AlarmTableHeader {
	 /**
	  * Must stay declared above the constants: static initializers run in text order, and a null
	  * initializer placed after them would erase the names already added.
	  */
	 private static List columnNames = null;

	 public final static HistoryAlarmsTableHeader
	 	SEVERITY = new HistoryAlarmsTableHeader("Severity");
	 
	 public final static HistoryAlarmsTableHeader
	 	NAME = new HistoryAlarmsTableHeader("Name");
	 
	 public final static HistoryAlarmsTableHeader
	 	CLUSTER = new HistoryAlarmsTableHeader("Cluster");
	 
	 public final static HistoryAlarmsTableHeader
	 	SOURCE = new HistoryAlarmsTableHeader("Source");
	 
	 public final static HistoryAlarmsTableHeader
	 	TEXT = new HistoryAlarmsTableHeader("Description");
	 
	 public final static HistoryAlarmsTableHeader
	 	OPENED_AT = new HistoryAlarmsTableHeader("Opened At");
	 
	 public final static HistoryAlarmsTableHeader
	 	CLOSED = new HistoryAlarmsTableHeader("Closed At");
	 
	 public final static HistoryAlarmsTableHeader
	 	CLOSED_BY = new HistoryAlarmsTableHeader("By");
	 
	 private HistoryAlarmsTableHeader(String columnName)
	 {
		 super(columnName);
		 if (columnNames == null)
			 columnNames = new ArrayList();
		 columnNames.add(getColumnName());
	 }
	
	 public static List getColumnNames()
	 {
	 	return columnNames;
	 }
}
