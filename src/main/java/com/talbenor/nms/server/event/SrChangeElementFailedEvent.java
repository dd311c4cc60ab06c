/*
 * Reports a failed change of one ConfigElementData through SrElementOperationFailedEvent, tagged
 * CHANGE_ELEMENT_FAILED_EVENT with its matching name string.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrChangeElementFailedEvent extends SrElementOperationFailedEvent
{
    public SrChangeElementFailedEvent(Object source, ConfigElementData element)
    {
        super(CHANGE_ELEMENT_FAILED_EVENT, source, element,
            "CHANGE_ELEMENT_FAILED_EVENT");
    }

}
