/*
 * Subclass with no fields of its own; everything is stored by SrSnmpException.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpNotWriteableException extends SrSnmpException {
    public SrSnmpNotWriteableException(String errorMsg) {
        super(errorMsg);
    }


    /**
     * This form fills vbList, errorVb and errorString together.
     */
    public SrSnmpNotWriteableException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);

    }
}
