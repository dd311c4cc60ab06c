/*
 * Same handleElementEvent callback as AllEventsListener, but typed as an SrListener.
 */
package com.talbenor.nms.server.event;

import com.talbenor.util.concurrent.SrFuture;

public interface DataMgrListener extends SrListener
{
     public SrFuture<Void> handleElementEvent(SrEvent sre);
}
