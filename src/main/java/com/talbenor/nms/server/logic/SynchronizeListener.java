/*
 * Callbacks for the result of a synchronization: completion with an event, or an error with no
 * details.
 */
package com.talbenor.nms.server.logic;

import java.util.EventListener;

public interface SynchronizeListener extends EventListener
{
	public void synchronizingCompleted(SynchronizeEvent e);
	public void errorInSynchronizing();

}
