/*
 * Event whose storage data array is attached after construction through setStorageData, so
 * getStorageData returns null until that setter runs.
 */
package com.talbenor.nms.client.event.storage;

import java.util.EventObject;

public class StorageManagerEvent extends EventObject {
	
	private Object[] storageData;

	public StorageManagerEvent(Object source) {
		super(source);
	}

	public void setStorageData(Object[] storageData) {
		// Keeps the caller's array reference itself, so later changes to the array show through
		// getStorageData.
		this.storageData = storageData;
	}

	public Object[] getStorageData() {
		return storageData;
	}		
}
