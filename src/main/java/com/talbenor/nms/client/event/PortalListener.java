package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that are invoked when a row in the portal table is
 * created or removed.
 */
public interface PortalListener extends EventListener
{
	/**
	 * Invoked when a new row has been created in the portal table.
	 */
	public void portalTableRowCreated(PortalEvent e);

	/**
	 * Invoked when a row has been removed from the portal table.
	 */
	public void portalTableRowRemoved(PortalEvent e);
}
