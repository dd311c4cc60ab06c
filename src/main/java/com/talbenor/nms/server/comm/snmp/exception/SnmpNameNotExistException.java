/*
 * Unchecked exception with no added state; the no-argument form carries a null message.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SnmpNameNotExistException extends RuntimeException {
    public SnmpNameNotExistException() {
    }
    public SnmpNameNotExistException(String s) {
        super(s);
    }
}
