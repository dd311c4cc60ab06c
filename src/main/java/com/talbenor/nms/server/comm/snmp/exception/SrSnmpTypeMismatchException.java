/*
 * Same shape as SnmpTypeMismatchException, also under SrSnmpConversionException, so one base catch
 * handles both.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SrSnmpTypeMismatchException extends SrSnmpConversionException {
    public SrSnmpTypeMismatchException(String messsage){
        super(messsage);
    }

    public SrSnmpTypeMismatchException(){
        super();
    }
}
