/*
 * Thin subclass: both constructors delegate directly to the matching SrSnmpException constructor.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpNoAccessException extends SrSnmpException {
    public SrSnmpNoAccessException(String errorMsg) {
        super(errorMsg);
    }


    /**
     * Also sets errorString, which the message-only form leaves empty.
     */
    public SrSnmpNoAccessException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
