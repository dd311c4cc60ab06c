/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpTimeoutException of the monfox DSNMP toolkit: no
 * response came from the agent within the peer's timeout and retries.
 */
package monfox.toolkit.snmp.mgr;

import monfox.toolkit.snmp.SnmpException;

public class SnmpTimeoutException extends SnmpException {

	public SnmpTimeoutException(String aMessage) {
		super(aMessage);
	}
}
