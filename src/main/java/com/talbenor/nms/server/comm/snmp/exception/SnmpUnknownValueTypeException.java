/*
 * Unchecked like SnmpUnknownValueType but unrelated to it, so catching one never catches the
 * other.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SnmpUnknownValueTypeException extends RuntimeException {
    public SnmpUnknownValueTypeException() {
        super();
    }

    public SnmpUnknownValueTypeException(String message) {
        super(message);
    }


}
