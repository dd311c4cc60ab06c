package com.talbenor.nms.server.event;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

public class ErrorMgr extends SrEventMgr
{
    private static ErrorMgr theInstance = new ErrorMgr();

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructs a new ErrorMgr.
     */
    private ErrorMgr()
    {
        super(SrEventHandler.getInstance());
    }

    /**
     * @return the singelton instance of ErrorMgr.
     */
     public static ErrorMgr getInstance()
     {
        return theInstance;
     }

     /**
     * Sends with error details that a vSwitch configuration error had occured.
     * The ErrorEvent.errorType will be CONFIGURATION_ERROR.
     * In case of this event, other vSwitch processing will not be affected.
     * The vSwitch is used as the event source.
     */
    public void sendConfigurationError(String message, CommKeyClassId vSwitch)
    {
        // The vSwitch is only the source here. It is not stored as vSwitch data, so getVSwitchData
        // on this event gives nothing from this call.
        ErrorEvent event = new ErrorEvent(
            vSwitch, message, ErrorEvent.CONFIGURATION_ERROR);
        // Traced only after the event has been handed off.
        DataMgrAOImpl.getInstance().sendConfigurationError(event);
        theLogger.trace(SrLogCategories.LEGACY, message);
    }

    /**
     * Sends with error details that a vSwitch configuration error had occured.
     * The ErrorEvent.errorType will be CONFIGURATION_ERROR.
     * In case of this event, other vSwitch processing will not be affected.
     * The vSwitch is looked up by its SNMP agent index.
     */
    public void sendConfigurationError(String message, char snmpAgentIndex)
    {
        // Looks up the vSwitch by agent index and then reports exactly like the overload taking a
        // CommKeyClassId.
        CommKeyClassId vSwitch = CommKeyUtil.getVSwitchData(snmpAgentIndex);
        sendConfigurationError(message, vSwitch);
    }
    /**
     * Sends with error details that a fatal vSwitch configuration error had
     * occured.
     * The ErrorEvent.errorType will be FATAL_CONFIGURATION_ERROR.
     * A vSwitchData object will ALWAYS be attached in this event.
     */
    public void sendFatalConfigurationError(String message,
                                             CommKeyClassId vSwitch)
    {
        // The vSwitch is passed both as source and as vSwitch data, so listeners can always read
        // it from getVSwitchData.
        ErrorEvent event = new ErrorEvent(
                vSwitch, message, vSwitch, ErrorEvent.FATAL_CONFIGURATION_ERROR);
        DataMgrAOImpl.getInstance().sendFatalConfigurationError(event);

        theLogger.trace(SrLogCategories.LEGACY, message);
    }

    
}
