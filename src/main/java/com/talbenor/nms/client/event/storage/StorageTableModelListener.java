/*
 * Callbacks for elements inserted into a storage table model and for changes to their blinking
 * state.
 */
package com.talbenor.nms.client.event.storage;

import java.util.EventListener;

public interface StorageTableModelListener extends EventListener {
	public void storageElementsInserted(StorageTableModelEvent e);
	
	public void storageElementsBlinkingStateChanged(StorageTableModelEvent e);
}
