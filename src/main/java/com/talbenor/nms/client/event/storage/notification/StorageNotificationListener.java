/*
 * Callbacks for storage notifications being created or removed, each given a
 * StorageNotificationEvent.
 */
package com.talbenor.nms.client.event.storage.notification;

import java.util.EventListener;

public interface StorageNotificationListener extends EventListener {
	
	public void storageNotificationCreated(StorageNotificationEvent e);
	
	public void storageNotificationRemoved(StorageNotificationEvent e);
}
