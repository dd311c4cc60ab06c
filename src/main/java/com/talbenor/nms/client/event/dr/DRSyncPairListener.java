package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * Each callback receives the synchronous pair node as the event source.
 */
public interface DRSyncPairListener extends EventListener
{
	/**
	 * A synchonous pair has been created.
	 */
	public void syncPairCreated(DRSyncPairEvent pairEvent);
	/**
	 * A synchonous pair has been removed.
	 */
	public void syncPairRemoved(DRSyncPairEvent pairEvent);
	/**
	 * At least one property of a specific synchonous pair
	 * has changed.
	 */
	public void syncPairChanged(DRSyncPairEvent pairEvent);
}
