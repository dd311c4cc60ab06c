/*
 * Read-only accessors for one recorded alarm: its source and source type, VSwitch, cluster alias,
 * type, severity, message, acknowledgement state, and who closed it and when, with times given as
 * boxed Long values.
 */
package com.talbenor.util.alarm;

import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.util.ClassID;

public interface HistoryAlarmData {

    public String getSource();

    public String getVSwitch();

    public AlarmType getType();

    public AlarmSeverity getSeverity();

	public Long getDateAndTime();
	
	public Boolean isAcknowledged();
	
	public String getMessage();
	
	public String getClosedBy();
		
	public Long getClosedDateAndTime();
	
	public ClassID getSourceType();
	
	public String getClusterAlias();
	
	
}
