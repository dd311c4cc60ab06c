/*
 * Adds no members; the message-only constructor leaves both binding fields null.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpInconsistentValueException extends SrSnmpException {
    public SrSnmpInconsistentValueException(String errorMsg) {
        super(errorMsg);


    }

    /**
     * Forwards the request's bindings and the failing binding so handlers can inspect them.
     */
    public SrSnmpInconsistentValueException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);

    }
}
