package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrChangeElementFailedEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ResetConstant;

/**
 * Change operation: writes with internalChange, reads the element back unless the vSwitch is being
 * shut down or hardware-reset, then sends the change event.
 */
public class ChangeElementOperation extends SrConfigOperation {

    /**
     * Set by readAfterChange when it has already sent the change event. It stays false when the
     * read is skipped, so sendEvent then sends the event.
     */
    private boolean myIsEventSent = false;

    public ChangeElementOperation(ConfigElementData aCed)
    {
        super(aCed);
    }

    @Override
    protected void internalExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        aConfigurator.internalChange(aCed);
    }

    @Override
    protected void readAfterExecute(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        // A vSwitch going down for shutdown or hardware reset is not read back after the write.
        if (!isVSwitchShutdown(aCed))
            {
            myIsEventSent = aConfigurator.readAfterChange(aCed);        // Note: the ChangeElementEvent must be sent **only after** we performed read-after-write
            }
    }

    @Override
    protected void sendEvent(ConfigElementData aCed,
            ElementConfigurator aConfigurator) throws SrCommException {
        // Send the change event only if read-after-change did not already send it.
        if (!myIsEventSent) {
            SrEventHandler.getEventMgr().sendChangeElementEvent(aCed, this);
        }
        // postChangeOperation runs whether the event was sent here or during the read.
        aConfigurator.postChangeOperation(aCed);
    }

    @Override
    protected void operationFailed(ConfigElementData aCed) {
        SrChangeElementFailedEvent event = new SrChangeElementFailedEvent(this, aCed);
        SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    /**
     * Check if the VSwitch is going to be restarted. If it does, then read-after-write
     * should not be performed.
     * @param   aCed                The data of the vSwitch to change.
     * @return  true = reset is identified and read-after-write should not be done
     */
    private boolean isVSwitchShutdown(ConfigElementData aCed) {
        if (ClassID.VSWITCH.equals(aCed.getClassId())) {
            // The VSWITCH_RESET value must be a ResetConstant. A missing value means no reset, so
            // the read-after-write is done.
            ResetConstant val = (ResetConstant)aCed.getValue(ParameterCode.VSWITCH_RESET);
            if (val != null) {
                return val.equals(ResetConstant.SHUTDOWN) || val.equals(ResetConstant.RESET_HW);
            }
        }
        return false;
    }

}
