package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrChangeElementFailedEvent extends SrElementOperationFailedEvent
{
    public SrChangeElementFailedEvent(Object source, ConfigElementData element)
    {
        // The 11 is the type code paired with CHANGE_ELEMENT_FAILED_EVENT.
        super(CHANGE_ELEMENT_FAILED_EVENT, source, element,
            "CHANGE_ELEMENT_FAILED_EVENT");
    }

}
