/*
 * Unchecked exception holding only an optional message, no other state.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SnmpUnknownValueType extends RuntimeException {
	public SnmpUnknownValueType() {
	}
	public SnmpUnknownValueType(String message) {
		super(message);
	}
}
