package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrReadElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

/**
 * Configuration operation that reads the fields of the provided elements.
 */
public class ReadFieldsOperation extends SrConfigOperation {

    /**
     * <p>
     * Create a new operation instance for provided element data container.
     * </p>
     *
     * @param aCEDList - configuration element data list
     */
    public ReadFieldsOperation(final ConfigElementDataList aCEDList) {
        // The base constructor checks every element in the list for a V-switch ID before keeping
        // any of them.
        super(aCEDList);
    }

    /**
     * <p>
     * Create a new operation instance for single element data.
     * </p>
     *
     * @param aCed - config element data
     */
    public ReadFieldsOperation(final ConfigElementData aCed) {
        super(aCed);
    }

    /**
     * <p>
     * Read operation does nothing, the read transaction actually occurs in {@link #readAfterExecute(com.talbenor.nms.server.mgr.ConfigElementData,
     * com.talbenor.nms.server.mgr.ElementConfigurator)
     * } call.
     * </p>
     *
     * @param aCed  - ignored
     * @param aConfigurator - ignored
     */
    @Override
    protected void internalExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
    }

    /**
     * <p>
     * Sends a read-element-failed event for the given element.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     */
    @Override
    protected void operationFailed(final ConfigElementData aCed) {
        // execute calls this for a communication failure other than a connection failure, and
        // rethrows the exception afterwards.
        final SrReadElementFailedEvent event = new SrReadElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void readAfterExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // The read happens here because internalExecute is empty. If it throws, the read event for
        // this element is not sent and execute calls operationFailed.
        aConfigurator.internalReadFields(aCed);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void sendEvent(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // This runs only after readAfterExecute has returned normally for the same element.
        SrEventHandler.getEventMgr().sendReadElementEvent(aCed, this);
    }


}
