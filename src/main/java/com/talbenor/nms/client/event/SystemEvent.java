package com.talbenor.nms.client.event;

import java.util.EventObject;

/**
 * This class holds the information for a system discovery event.
 */
public class SystemEvent extends EventObject
{
	/**
	 * The constructor.
	 */
	public SystemEvent(Object source)
	{
		// Carries only the source; listeners get no discovery results from it.
		super(source);
	}
}
