package com.talbenor.nms.client.event.alarm;

import java.util.EventListener;

/**
 * Interface defining a listener on historyAlarmsTableModel events.
 */

public interface HistoryAlarmsTableModelListener extends EventListener
{
	/**
	 * Invoked when the model has started reading alarms from server.
	 */
	public void loadingHistoryAlarms(HistoryAlarmsTableModelEvent e);
	
	/**
	 * Invoked when the model has read all alarms from server.
	 */
	public void historyAlarmsLoaded(HistoryAlarmsTableModelEvent e);
	
	/**
	 * Invoked from model when a network error has occured during
	 * call to server (i.e. reading alarms).
	 */
	public void serverConnectionError(HistoryAlarmsTableModelEvent e);
}
