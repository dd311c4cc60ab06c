/*
 * Reports that reading an element failed, with the fixed type READ_ELEMENT_FAILED_EVENT and a
 * matching name.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrReadElementFailedEvent 
                        extends SrElementOperationFailedEvent {

    /**
     * @param source
     * @param element
     */
    public SrReadElementFailedEvent(Object source,
                                     ConfigElementData element) {
        // Type comes first here, as the failed-operation base expects.
        super(READ_ELEMENT_FAILED_EVENT, source, element,
              "READ_ELEMENT_FAILED_EVENT");
    }

}
