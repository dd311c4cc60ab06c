/*
 * Event reporting that elements were read. It always uses READ_ELEMENT_EVENT and the name
 * "READ_ELEMENT_EVENT", for a single element or a list.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class SrReadElementEvent extends SrElementEvent {

    /**
     * @param source
     * @param element
     */
    public SrReadElementEvent(Object source,
                               ConfigElementData element) {
        super(source, READ_ELEMENT_EVENT, element,
              "READ_ELEMENT_EVENT");
    }
    
    /**
     * The list is copied into the event, and its vSwitch id comes from the first element that has
     * one.
     */
    public SrReadElementEvent(Object source,
                              ConfigElementDataList element) {
     super(source, READ_ELEMENT_EVENT, element,
           "READ_ELEMENT_EVENT");
    }
}
