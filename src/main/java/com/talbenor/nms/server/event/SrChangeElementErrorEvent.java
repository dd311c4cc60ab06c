/*
 * Element-operation error event for a failed change, naming either one offending parameter code or
 * an array of them.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

public class SrChangeElementErrorEvent extends SrElementOperationErrorEvent
{
    public SrChangeElementErrorEvent(Object source, ConfigElementData element,
                                     ParameterCode errorParam)
    {
        // The type code and the name string describe the same event type. Change them together.
        super(CHANGE_ELEMENT_ERROR_EVENT, source, element, errorParam,
            "CHANGE_ELEMENT_ERROR_EVENT");
    }

    /**
     * Array form for several failing parameters; keeps the same type code and name as the
     * single-parameter constructor.
     */
    public SrChangeElementErrorEvent(Object source, ConfigElementData element,
                                     ParameterCode[] errorParam)
    {
        super(CHANGE_ELEMENT_ERROR_EVENT, source, element, errorParam,
            "CHANGE_ELEMENT_ERROR_EVENT");
    }
}
