/*
 * Event asking for elements to be refreshed. It uses REFRESH_ELEMENT_EVENT for one element or a
 * list.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class SrRefreshElementEvent extends SrElementEvent {

    /**
     * @param source
     * @param element
     */
    public SrRefreshElementEvent(Object source, ConfigElementData element) {
        super(source, REFRESH_ELEMENT_EVENT, element,
              "REFRESH_ELEMENT_EVENT");
    }
    
    /**
     * The list form copies the given elements and takes the vSwitch id from the first one that has
     * it.
     */
    public SrRefreshElementEvent(Object source, ConfigElementDataList element) {
        super(source, REFRESH_ELEMENT_EVENT, element,
              "REFRESH_ELEMENT_EVENT");
    }

}
