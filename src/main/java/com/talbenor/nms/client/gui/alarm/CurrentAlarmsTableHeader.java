/*
 * Declares the nine current-alarm table columns, from Severity to Ack At, as shared constants
 * built from their display names.
 */
package com.talbenor.nms.client.gui.alarm;

import java.util.List;

/**
 * Enumeration type.
 * This class contains static objects for the column name header  as well as
 * list of column names.
 */
public class CurrentAlarmsTableHeader extends AlarmTableHeader {

	public  final static CurrentAlarmsTableHeader
	SEVERITY = new CurrentAlarmsTableHeader("Severity");

	public  final static CurrentAlarmsTableHeader
	NAME = new CurrentAlarmsTableHeader("Name");

	public  final static CurrentAlarmsTableHeader
	CLUSTER = new CurrentAlarmsTableHeader("Cluster");

	public  final static CurrentAlarmsTableHeader
	SOURCE = new CurrentAlarmsTableHeader("Source");

	public  final static CurrentAlarmsTableHeader
	TEXT = new CurrentAlarmsTableHeader("Description");

	public  final static CurrentAlarmsTableHeader
	OPENED_AT = new CurrentAlarmsTableHeader("Opened At");

	public final static CurrentAlarmsTableHeader
	ACK = new CurrentAlarmsTableHeader("Ack");

	public final static CurrentAlarmsTableHeader
	ACK_BY = new CurrentAlarmsTableHeader("Ack By");

	public final static CurrentAlarmsTableHeader
	ACK_AT = new CurrentAlarmsTableHeader("Ack At");

	public CurrentAlarmsTableHeader(String aColumnName) {
		super(aColumnName);
	}	

	/**
	 * Delegates to the inherited getColumnNames(Class) and passes this class, instead of filling
	 * its own list from the constructor as HistoryAlarmsTableHeader does.
	 */
	public static List getColumnNames() {
		return getColumnNames(CurrentAlarmsTableHeader.class);
	}
}
