/*
 * Unchecked exception with an optional message and no other state.
 */
package com.talbenor.nms.server.comm.snmp.exception;

public class SrSnmpMgrNotdefined extends RuntimeException {
	public SrSnmpMgrNotdefined() {
	}
	public SrSnmpMgrNotdefined(String message) {
		super(message);
	}
}
