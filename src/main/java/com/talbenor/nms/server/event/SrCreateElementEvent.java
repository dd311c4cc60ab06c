/*
 * Element event of type CREATE_ELEMENT_EVENT, built from either one ElementData or a
 * ConfigElementDataList; both constructors pass the same code and name.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

public class SrCreateElementEvent extends SrElementEvent
{


    public SrCreateElementEvent(Object source, ElementData element)
    {

        super(source, CREATE_ELEMENT_EVENT, element,
            "CREATE_ELEMENT_EVENT");

    }

    public SrCreateElementEvent(Object source, ConfigElementDataList element)
    {

        super(source, CREATE_ELEMENT_EVENT, element,
            "CREATE_ELEMENT_EVENT");

    }

}
