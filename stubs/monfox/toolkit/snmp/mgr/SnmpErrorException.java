/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpErrorException of the monfox DSNMP toolkit: the agent
 * answered with a non-zero error-status (tooBig, noSuchName, ..., inconsistentName).
 */
package monfox.toolkit.snmp.mgr;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpVarBindList;

public class SnmpErrorException extends SnmpException {

	private final int myErrorStatus;
	private final int myErrorIndex;
	private final SnmpVarBindList myVarBindList;

	public SnmpErrorException(int aErrorStatus, int aErrorIndex, SnmpVarBindList aVarBindList) {
		super("SNMP error-status " + aErrorStatus + " at varbind " + aErrorIndex);
		myErrorStatus = aErrorStatus;
		myErrorIndex = aErrorIndex;
		myVarBindList = aVarBindList;
	}

	public int getErrorStatus() {
		return myErrorStatus;
	}

	/**
	 * The 1-based position of the varbind in error, 0 when none is named.
	 */
	public int getErrorIndex() {
		return myErrorIndex;
	}

	/**
	 * The varbinds of the response.
	 */
	public SnmpVarBindList getVarBindList() {
		return myVarBindList;
	}
}
