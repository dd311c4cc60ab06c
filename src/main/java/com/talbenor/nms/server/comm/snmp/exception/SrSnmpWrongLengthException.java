package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * Only forwards constructor arguments to SrSnmpException.
 */
public class SrSnmpWrongLengthException extends SrSnmpException {
    public SrSnmpWrongLengthException(String errorMsg) {
        super(errorMsg);
    }


    /**
     * With this form vbList, errorVb and errorString are all set; the one-argument form sets none
     * of them.
     */
    public SrSnmpWrongLengthException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
