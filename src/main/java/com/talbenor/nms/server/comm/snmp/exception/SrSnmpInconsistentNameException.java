/*
 * Adds nothing to SrSnmpException.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpInconsistentNameException extends SrSnmpException {
    public SrSnmpInconsistentNameException(String errorMsg) {
        super(errorMsg);

    }

    /**
     * Use this form when the failing binding is known; SrSnmpException stores both and copies the
     * message into errorString.
     */
    public SrSnmpInconsistentNameException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
