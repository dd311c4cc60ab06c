package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * Subclass of SrSnmpException with no fields of its own.
 */
public class SrSnmpWrongTypeException extends SrSnmpException {
    public SrSnmpWrongTypeException(String errorMsg) {
        super(errorMsg);


    }


    /**
     * Hands the request bindings and the failing one to the parent, which keeps them.
     */
    public SrSnmpWrongTypeException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
