package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that are invoked when a row in the ip table is
 * created, changed, or removed.
 */
public interface IPTableListener extends EventListener
{
	/**
	 * Invoked when a new row has been created in the ip table.
	 */
	public void ipTableRowCreated(IPTableEvent e);

	/**
	 * Invoked when a row has been removed from the ip table.
	 */
	public void ipTableRowRemoved(IPTableEvent e);

	/**
	 * Invoked when a row has been changed in the ip table.
	 */
	public void ipTableRowChanged(IPTableEvent e);
}
