package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * No added behaviour; both constructors forward to SrSnmpException.
 */
public class SrSnmpWrongEncodingException extends SrSnmpException {
    public SrSnmpWrongEncodingException(String errorMsg) {
        super(errorMsg);

    }


    /**
     * Stores the binding list and the failing binding alongside the message for later inspection.
     */
    public SrSnmpWrongEncodingException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);


    }
}
