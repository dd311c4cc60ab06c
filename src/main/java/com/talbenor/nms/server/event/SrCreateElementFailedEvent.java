/*
 * Reports a failed creation of one ConfigElementData through SrElementOperationFailedEvent, tagged
 * CREATE_ELEMENT_FAILED_EVENT with its matching name string.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrCreateElementFailedEvent extends SrElementOperationFailedEvent
{
    public SrCreateElementFailedEvent(Object source, ConfigElementData element)
    {
        super(CREATE_ELEMENT_FAILED_EVENT, source, element,
            "CREATE_ELEMENT_FAILED_EVENT");
    }

}
