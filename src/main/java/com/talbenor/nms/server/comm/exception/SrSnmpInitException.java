/*
 * Unchecked exception with no extra state; every constructor defers to the matching
 * RuntimeException constructor.
 */
package com.talbenor.nms.server.comm.exception;

public class SrSnmpInitException 
	extends RuntimeException {
	public SrSnmpInitException() {
		super();
	}
	
	public SrSnmpInitException(String aMessage) {
		super(aMessage);
	}
	
	public SrSnmpInitException(String aMessage, 
			Throwable aCause) {
		super(aMessage, aCause);
	}
}
