/*
 * Message-only SrSnmpException, so the inherited errorString stays empty and the bindings stay
 * null.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SrSnmpCommitFailedException extends SrSnmpException {
    public SrSnmpCommitFailedException(String message) {
        super(message);
    }


}
