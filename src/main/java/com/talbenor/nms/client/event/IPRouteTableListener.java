package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that are invoked when a row in the ip-route table is
 * created or removed.
 */
public interface IPRouteTableListener extends EventListener
{
	/**
	 * Invoked when a new row has been created in the ip-route table.
	 */
	public void ipRouteTableRowCreated(IPRouteTableEvent e);

	/**
	 * Invoked when a row has been removed from the ip-route table.
	 */
	public void ipRouteTableRowRemoved(IPRouteTableEvent e);
}
