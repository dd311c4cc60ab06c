package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrCreateElementFailedEvent extends SrElementOperationFailedEvent
{
    public SrCreateElementFailedEvent(Object source, ConfigElementData element)
    {
        // The 10 is the type code paired with CREATE_ELEMENT_FAILED_EVENT.
        super(CREATE_ELEMENT_FAILED_EVENT, source, element,
            "CREATE_ELEMENT_FAILED_EVENT");
    }

}
