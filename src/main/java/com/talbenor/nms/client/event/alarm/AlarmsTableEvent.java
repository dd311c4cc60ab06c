package com.talbenor.nms.client.event.alarm;

import com.talbenor.nms.client.data.alarm.AlarmNode;

import java.util.EventObject;

/**
 * Event used to notify changed selection in the table containing
 * active alarms information.
 */

public class AlarmsTableEvent extends EventObject
{

	private AlarmNode alarm;
	
	/**
	 * The alarm node is kept exactly as passed, null included.
	 */
	public AlarmsTableEvent(Object src, AlarmNode alarm)
	{
		super(src);
		
		this.alarm = alarm;
	}

	public AlarmNode getAlarm()
	{
		return alarm;
	}
}
