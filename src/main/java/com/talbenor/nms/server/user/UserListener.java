/*
 * Callback contract for objects told when a user's stored data changes.
 */
package com.talbenor.nms.server.user;

import java.util.EventListener;

public interface UserListener extends EventListener
{
	public void userChanged(UserEvent aEvent);
}
