/*
 * ErrorEvent subclass for SNMP failures that makes all four ErrorEvent constructors public and
 * prints as its bare message.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

public class SnmpErrorEvent extends ErrorEvent
{

    public SnmpErrorEvent(Object source, int errorType)
    {
        super(source, errorType);
    }

    public SnmpErrorEvent(Object source, String message, int errorType)
    {
        super(source, message, errorType);
    }

    public SnmpErrorEvent(Object source, String message,
                          CommKeyClassId vSwitch, int errorType)
    {
        super(source, message, vSwitch, errorType);
    }

    public SnmpErrorEvent(Object source, String message,
                          CommKeyClassId vSwitch, ConfigElementData element,
                          int errorType)
    {
        super(source, message, vSwitch, element, errorType);
    }

    /**
     * Drops the source, type, vSwitch and element lines that ErrorEvent.toString builds; only the
     * value of getMessage is returned.
     */
    public String toString()
    {
        return getMessage();
    }


}
