package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrRemoveElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

/**
 * Configuration operation that removes the provided elements.
 */
public class RemoveElementOperation extends SrConfigOperation {

    /**
     * <p>
     * Create a new operation instance for provided element data container.
     * </p>
     *
     * @param aCEDList - configuration element data list
     */
    public RemoveElementOperation(final ConfigElementDataList aCEDList) {
        super(aCEDList);
    }

    /**
     * <p>
     * Create a new operation instance for single element data.
     * </p>
     *
     * @param aCED - configuration element data
     */
    public RemoveElementOperation(final ConfigElementData aCED) {
        super(aCED);
    }

    /**
     * <p>
     * Remove the instance defined by provided ConfigElementData.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             instance
     */
    @Override
    protected void internalExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // If this throws, neither the remove event nor postSendRemoveEvent runs for this element.
        aConfigurator.internalRemove(aCed);
    }

    /**
     * <p>
     * Sends a remove-element-failed event for the given element.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     */
    @Override
    protected void operationFailed(final ConfigElementData aCed) {
        // Only the failing element gets this event. Earlier elements in the list were already
        // removed and reported.
        final SrRemoveElementFailedEvent event = new SrRemoveElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void readAfterExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // do nothing
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void sendEvent(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // There is nothing to read back after a remove, so this runs directly after
        // internalExecute.
        SrEventHandler.getEventMgr().sendRemoveElementEvent(aCed, this);
        // This step always follows the remove event. If sending the event throws, this step is
        // skipped.
        aConfigurator.postSendRemoveEvent(aCed);
    }

}
