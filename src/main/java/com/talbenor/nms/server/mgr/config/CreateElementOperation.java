package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrCreateElementFailedEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

/**
 * Create operation: skips elements that are already created. Otherwise it creates the element,
 * reads it back, and sends the add event unless read-after-create already sent it.
 */
public class CreateElementOperation extends SrConfigOperation {
    /**
     * Only consulted for elements that were not already created, and readAfterExecute overwrites
     * it for each such element.
     */
    private boolean myIsEventSent = false;
    /**
     * readAfterExecute and sendEvent test this flag, so internalExecute must run first for the
     * same element.
     */
    private boolean myIsElementCreated;

    public CreateElementOperation(ConfigElementDataList aCEDList)
    {
        super(aCEDList);
    }

    public CreateElementOperation(ConfigElementData aCED)
    {
        super(aCED);
    }

    @Override
    protected void internalExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        myIsElementCreated = aCed.isCreated();
        if( myIsElementCreated == true )
            {
            // If the ElementData is already created, we do not need to create it again.
            // We return with no action.
            return;
            }
        aConfigurator.create(aCed);
        // Note: the CreateElementEvent must be sent **only after** we performed read-after-write
    }

    @Override
    protected void readAfterExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        if( myIsElementCreated == true )
            {
            // The ElementData was already created; nothing was done, so nothing to read.
            return;
            }
        myIsEventSent = aConfigurator.readAfterCreate(aCed);
    }

    @Override
    protected void sendEvent(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        if( myIsElementCreated == true )
            {
            // The ElementData was already created; no event to send.
            return;
            }
        // Send the add event only if read-after-create did not already send it.
        if (!myIsEventSent) {
            SrEventHandler.getEventMgr().sendAddElementEvent(aCed, this);
        }
        // postSendCreateEvent runs even when read-after-create already sent the add event.
        aConfigurator.postSendCreateEvent(aCed);
    }

    @Override
    protected void operationFailed(ConfigElementData aCed) {
        SrCreateElementFailedEvent event = new SrCreateElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }
}
