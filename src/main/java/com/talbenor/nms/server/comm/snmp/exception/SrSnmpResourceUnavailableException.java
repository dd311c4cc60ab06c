/*
 * Delegates all state to SrSnmpException; the message-only form sets no bindings.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpResourceUnavailableException extends SrSnmpException {
    public SrSnmpResourceUnavailableException(String errorMsg) {
        super(errorMsg);


    }

    /**
     * Keeps the whole request list as well as the single binding that failed.
     */
    public SrSnmpResourceUnavailableException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);

    }
}
