package com.talbenor.nms.client.event.dr;

import java.util.EventObject;

/**
 * A DREvent does not contain any information but a notifier
 * that Disaster Recovery sites configuration have been
 * discovered.
 */
public class DREvent extends EventObject
{
	/**
	 * Pure notification. The source may be any object except null, as EventObject requires.
	 */
	public DREvent(Object source)
	{
	    super(source);
	}
}
