package com.talbenor.nms.client.event.alarm;

import java.util.EventListener;

/**
 * Defines a listener for propagated state change of an element.
 */

public interface PropagatedStateListener extends EventListener
{

	/**
	 * A specified component's state has changed
	 */
	public void propagatedStateChanged(PropagatedStateEvent e);
	
	
}
