package com.talbenor.nms.client.event.alarm;

import java.util.EventListener;

/**
 * Defines an interface for listening on alarm events.
 */

public interface AlarmsListener extends EventListener
{
	
	/**
	 * 	Invoked when an alarm has been opened in the server
	 */
	public void alarmOpened(AlarmsEvent e);
	
	/**
	 * 	Invoked when an alarm has been closed.
	 */
	public void alarmClosed(AlarmsEvent e);
	
	/**
	 * 	Invoked when an alarm has changed.
	 */
	public void alarmChanged(AlarmsEvent e);
}
