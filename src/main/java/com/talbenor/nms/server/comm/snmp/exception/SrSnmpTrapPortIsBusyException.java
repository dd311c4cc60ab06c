package com.talbenor.nms.server.comm.snmp.exception;

import java.util.HashMap;

public class SrSnmpTrapPortIsBusyException extends SrSnmpException {
    // HashMap contains error i.e { ip : port }
    HashMap ipAndPortError = null;
    // Message used by the constructor taking the error data.
    static String m_message = "SNMP error: Trap Port is Busy";

    public SrSnmpTrapPortIsBusyException(String message) {
        super(message);
    }


    /**
     * Keeps the caller's map itself, so later changes to it show in getErrorData.
     */
    public SrSnmpTrapPortIsBusyException(HashMap ipAndPort) {
        this(m_message);
        this.ipAndPortError= ipAndPort;
    }

    /**
     * Null when built with the message-only constructor.
     */
    public HashMap getErrorData() {
        return this.ipAndPortError;
    }
}
