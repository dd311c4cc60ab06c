/*
 * Specializes InitializationException without adding state; the no-argument constructor leaves the
 * message to the superclass default.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.exception.InitializationException;

public class SnmpInitializationException extends InitializationException {
	public SnmpInitializationException() {
	}
	public SnmpInitializationException(String message) {
		super(message);

	}
}
