/*
 * Wraps a changed configuration element, either a single ConfigElementData or a
 * ConfigElementDataList, as an SrElementEvent under the CHANGE_ELEMENT_EVENT code.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class SrChangeElementEvent extends SrElementEvent
{
    public SrChangeElementEvent(Object source, ConfigElementData element)
    {
        // The name string mirrors the type code, so change them together.
        super(source, CHANGE_ELEMENT_EVENT, element,
            "CHANGE_ELEMENT_EVENT");
    }
    
    public SrChangeElementEvent(Object source, ConfigElementDataList element)
    {
        // Same type code as the single-element form. Only the payload differs.
        super(source, CHANGE_ELEMENT_EVENT, element,
            "CHANGE_ELEMENT_EVENT");
    }
}
