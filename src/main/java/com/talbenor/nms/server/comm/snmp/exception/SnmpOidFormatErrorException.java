/*
 * Unchecked exception without extra fields, so methods may throw it without declaring it.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SnmpOidFormatErrorException extends RuntimeException {
    public SnmpOidFormatErrorException() {
        super();
    }

    public SnmpOidFormatErrorException(String message) {
        super(message);
    }
}
