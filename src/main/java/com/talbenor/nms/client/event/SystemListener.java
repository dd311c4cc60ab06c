package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to events that indicate
 * that system-wide discovery was finished.
 */
public interface SystemListener extends EventListener
{
	/**
	 * Invoked when system-wide discovery was completed.
	 */
	public void systemDiscoveryCompleted(SystemEvent evt);
}
