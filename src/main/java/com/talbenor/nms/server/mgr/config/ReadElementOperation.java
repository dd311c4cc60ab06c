/*
 * Read operation over one element or a list. The execute hook does nothing, the read-after hook
 * has the configurator read the element, and the event hook always publishes a read event. A
 * failure publishes a read-failed event for that element.
 */
package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrReadElementFailedEvent;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class ReadElementOperation extends SrConfigOperation {

    public ReadElementOperation(ConfigElementDataList aCEDList)
    {
        super(aCEDList);
    }

    public ReadElementOperation(ConfigElementData aCED)
    {
        super(aCED);
    }

    @Override
    protected void internalExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        // Nothing to execute; the read itself is done in readAfterExecute().
    }

    @Override
    protected void operationFailed(ConfigElementData aCed) {
        SrReadElementFailedEvent event = new SrReadElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    @Override
    protected void readAfterExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        // The element is read into aCed itself, so the event sent next carries the fresh values.
        aConfigurator.internalRead(aCed);
    }

    @Override
    protected void sendEvent(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        // Unlike change and create, no flag is checked here, so a read event goes out on every
        // call.
        SrEventHandler.getEventMgr().sendReadElementEvent(aCed, this);
    }
}
