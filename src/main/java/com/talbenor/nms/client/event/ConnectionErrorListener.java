package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * Interface for listening for connection errors.
 */
public interface ConnectionErrorListener extends EventListener
{
	/**
	 * Invoked with the event describing a connection error.
	 */
	public void onConnectionError(final ConnectionErrorEvent e);
}
