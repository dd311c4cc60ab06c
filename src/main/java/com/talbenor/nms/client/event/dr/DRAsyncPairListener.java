package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * One event type serves creation, removal and changes. Each callback gets the asynchronous pair as
 * the event source.
 */
public interface DRAsyncPairListener extends EventListener
{
    /**
     * An asynchronous pair has been created.
     */
    public void asyncPairCreated(DRAsyncPairEvent pairEvent);
    /**
     * An asynchronous pair has been removed.
     */
    public void asyncPairRemoved(DRAsyncPairEvent pairEvent);
    /**
     * At least one property of a specific asynchronous pair
     * has changed.
     */
    public void asyncPairChanged(DRAsyncPairEvent pairEvent);
    
    
}
