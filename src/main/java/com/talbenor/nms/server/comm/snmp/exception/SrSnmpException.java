package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.exception.SrCommunicationException;

public class SrSnmpException extends SrCommunicationException {
    // All variable bindings of the failed operation
    CommVarBindList vbList;

    // The variable binding that caused the error
    CommVarBind errorVb;
    // Error message
    String errorString  = "";

    /**
     * Leaves vbList and errorVb null and errorString empty; handlers must check before use.
     */
    public SrSnmpException(String errorMsg) {
        super(errorMsg);
    }


    /**
     * Keeps errorMsg both as the exception message and in errorString.
     */
    public SrSnmpException(CommVarBindList allList,CommVarBind errorVb, String errorMsg) {
        super(errorMsg);
        this.vbList = allList;
        this.errorVb = errorVb;
        this.errorString = errorMsg;
    }


}
