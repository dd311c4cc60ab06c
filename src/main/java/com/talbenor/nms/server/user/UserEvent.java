/*
 * Event carrying the user whose stored data has just changed.
 */
package com.talbenor.nms.server.user;

import java.util.EventObject;

public class UserEvent extends EventObject
{
	public UserEvent(Object source)
	{
		super(source);
	}
}
