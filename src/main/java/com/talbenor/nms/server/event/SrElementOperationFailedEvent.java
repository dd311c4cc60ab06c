/*
 * Base class for events reporting a failed operation on one element. It takes the event type
 * before the source and passes both on.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public abstract class SrElementOperationFailedEvent extends SrElementEvent {

    public SrElementOperationFailedEvent(int eventType, Object source,
                                          ConfigElementData element, String typeName) {
        super(source, eventType, element, typeName);
    }
}
