package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * Adds no state beyond SrSnmpException.
 */
public class SrSnmpWrongValueException extends SrSnmpException {

    public SrSnmpWrongValueException(String errorMsg) {
        super(errorMsg);


    }


    /**
     * Supply the binding list and the failing binding when known; the message-only constructor
     * leaves them null.
     */
    public SrSnmpWrongValueException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
