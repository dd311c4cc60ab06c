/*
 * Carries SrSnmpException state only.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;

public class SrSnmpNoCreationException extends SrSnmpException {
    public SrSnmpNoCreationException(String errorMsg) {
        super(errorMsg);

    }


    /**
     * Records the full binding list and the offending binding; without them, vbList and errorVb
     * remain null.
     */
    public SrSnmpNoCreationException(CommVarBindList allList, CommVarBind errorVb, String errorMsg) {
        super(allList, errorVb, errorMsg);
    }
}
