package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrReadElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

/**
 * Configuration operation that refreshes the table fields of an element and
 * reports the refreshed data as a change event.
 */
public class RefreshTableFieldsOperation extends SrConfigOperation {

    /**
     * Holds the refreshed data between readAfterExecute and sendEvent for the current element, and
     * is null between runs.
     */
    private ConfigElementDataList myAllData;

    /**
     * <p>
     * Create a new operation instance for single element data.
     * </p>
     *
     * @param aCED - configuration element data
     */
    public RefreshTableFieldsOperation(final ConfigElementData aCED) {
        super(aCED);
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
        // Reached when the refresh or the change event throws a communication error other than a
        // connection failure.
        final SrReadElementFailedEvent event = new SrReadElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void readAfterExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException {
        // The refresh happens here because internalExecute is empty. If it throws, sendEvent is
        // skipped and myAllData stays null.
        myAllData = aConfigurator.refreshTableFields(aCed);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void sendEvent(ConfigElementData aCed, ElementConfigurator aConfigurator) throws SrCommException {
        // The change event carries the refreshed list, not aCed.
        SrEventHandler.getEventMgr().sendChangeElementEvent(myAllData, this);
        // Cleared so a later run never resends data from an earlier refresh.
        myAllData = null;
    }

}
