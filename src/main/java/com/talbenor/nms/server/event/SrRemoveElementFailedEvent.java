/*
 * Reports that removing an element failed, with the fixed type REMOVE_ELEMENT_FAILED_EVENT and a
 * matching name.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrRemoveElementFailedEvent 
                        extends SrElementOperationFailedEvent {

    /**
     * @param source
     * @param element
     */
    public SrRemoveElementFailedEvent(Object source,
                                       ConfigElementData element) {
        // Type comes first here, as the failed-operation base expects.
        super(REMOVE_ELEMENT_FAILED_EVENT, source, element,
              "REMOVE_ELEMENT_FAILED_EVENT");
    }

}
