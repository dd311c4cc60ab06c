package com.talbenor.nms.server.logic;

import java.util.EventObject;

/**
 * Carries only its source object.
 */
public class SynchronizeEvent extends EventObject
{
	/** Creates a new instance of <code>SynchronizeEvent</code> */
	public SynchronizeEvent(Object source)
	{
		super(source);
	}
}
