/*
 * Event reporting that elements were removed. It uses REMOVE_ELEMENT_EVENT for one element or a
 * list.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class SrRemoveElementEvent extends SrElementEvent {

    /**
     * @param source
     * @param element
     */
    public SrRemoveElementEvent(Object source, ConfigElementData element) {
        super(source, REMOVE_ELEMENT_EVENT, element,
              "REMOVE_ELEMENT_EVENT");
    }
    
    /**
     * The list form copies the given elements and takes the vSwitch id from the first one that has
     * it.
     */
    public SrRemoveElementEvent(Object source, ConfigElementDataList element) {
        super(source, REMOVE_ELEMENT_EVENT, element,
              "REMOVE_ELEMENT_EVENT");
    }

}
