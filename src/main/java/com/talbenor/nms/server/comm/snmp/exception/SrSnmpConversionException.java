/*
 * Unchecked base that both type-mismatch exceptions extend, letting one catch block handle either.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SrSnmpConversionException extends RuntimeException {

    public SrSnmpConversionException() {
    }

    public SrSnmpConversionException(String errMsg) {
        super(errMsg);
    }
}
