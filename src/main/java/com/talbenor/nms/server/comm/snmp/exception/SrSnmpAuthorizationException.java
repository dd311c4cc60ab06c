/*
 * SrSnmpException subtype built only from a message, so the inherited binding fields stay null.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SrSnmpAuthorizationException extends SrSnmpException {
    public SrSnmpAuthorizationException(String message) {
        super(message);
    }


}
