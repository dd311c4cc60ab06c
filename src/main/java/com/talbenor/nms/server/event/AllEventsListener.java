/*
 * Callback contract for receiving element events, each handled with an SrFuture<Void> result.
 */
package com.talbenor.nms.server.event;

import com.talbenor.util.concurrent.SrFuture;

import java.util.EventListener;

public interface AllEventsListener extends EventListener
{ 
    public SrFuture<Void> handleElementEvent(SrEvent sre);
}
