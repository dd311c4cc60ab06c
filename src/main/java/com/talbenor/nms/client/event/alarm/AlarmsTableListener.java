package com.talbenor.nms.client.event.alarm;

import java.util.EventListener;

/**
 * Interface defining a listener on selection changes in the
 * alarms table.
 */

public interface AlarmsTableListener extends EventListener
{

	/**
	 * 	The selection in the table has changed, alarm information may be set.
	 */
	public void rowsSelected(AlarmsTableEvent e);

	/**
	 * 	Invoked when the selection has been cleared.
	 */
	public void emptySelection();
}
