package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * Thin SrSnmpException subclass with two constructors mirroring the parent's.
 */
public class SrSnmpUndoFailedException extends SrSnmpException {
    public SrSnmpUndoFailedException(String errorMsg) {
        super(errorMsg);

    }

    /**
     * Puts the failing binding in errorVb and the message in errorString.
     */
    public SrSnmpUndoFailedException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);

    }
}
