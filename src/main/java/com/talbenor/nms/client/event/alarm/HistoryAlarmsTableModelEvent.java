package com.talbenor.nms.client.event.alarm;

import java.util.EventObject;

/**
 * Event used to notify various states in History Alarms table model.
 */

public class HistoryAlarmsTableModelEvent extends EventObject
{

	/**
	 * Carries no data. Which state occurred is told by the listener method called.
	 */
	public HistoryAlarmsTableModelEvent(Object src)
	{
		super(src);
	}
}
