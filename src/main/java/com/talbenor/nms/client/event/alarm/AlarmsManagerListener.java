package com.talbenor.nms.client.event.alarm;

/**
 * Defines an interface for listening on events from AlarmsManager.
 */


public interface AlarmsManagerListener extends AlarmsListener
{
	/**
	 * 	Invoked when alarms have been deleted.
	 */
	public void alarmsDeleted(AlarmsEvent e);
	
	/**
	 * 	Invoked when alarms have been read completely from server.
	 */
	public void alarmsReadFromServer(AlarmsEvent e);
}
