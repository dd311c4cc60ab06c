/*
 * Extends the unchecked SrSnmpConversionException, so handlers catching that base type catch this
 * too.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SnmpTypeMismatchException extends SrSnmpConversionException {
    public SnmpTypeMismatchException(String messsage){
        super(messsage);
    }

    public SnmpTypeMismatchException(){
        super();
    }

}
