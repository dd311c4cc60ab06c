package com.talbenor.nms.client.comm;

import com.talbenor.nms.server.RemoteEvent;

import java.util.EventListener;

/**
 * Data ready listener
 */
public interface DataListener extends EventListener {
    /**
     * Remote event received
     * @param aEvent
     */
    public void dataReady(RemoteEvent aEvent);
}
