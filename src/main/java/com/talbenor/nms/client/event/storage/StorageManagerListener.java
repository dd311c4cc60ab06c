/*
 * Single callback that receives storage data wrapped in a StorageManagerEvent.
 */
package com.talbenor.nms.client.event.storage;

import java.util.EventListener;

public interface StorageManagerListener extends EventListener {
	public void addStorageData(StorageManagerEvent e);
}
