/*
 * Reports that the last volume operation failed, with the fixed type VOLUME_OPERATION_FAILED_EVENT
 * and a matching name.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;

public class SrVolumeOperationFailedEvent 
                        extends SrElementOperationFailedEvent {

    /**
     * @param source
     * @param element
     */
    public SrVolumeOperationFailedEvent(Object source, ConfigElementData element) {
        // Type comes first here, as the failed-operation base expects.
        super(VOLUME_OPERATION_FAILED_EVENT, source, element,
                "VOLUME_OPERATION_FAILED_EVENT");
    }

}
