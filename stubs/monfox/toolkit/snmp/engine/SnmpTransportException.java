/*
 * Stand-in for monfox.toolkit.snmp.engine.SnmpTransportException of the monfox DSNMP toolkit: the
 * UDP transport failed (a port that cannot be bound, a send that fails).
 */
package monfox.toolkit.snmp.engine;

import monfox.toolkit.snmp.SnmpException;

public class SnmpTransportException extends SnmpException {

	public SnmpTransportException(String aMessage) {
		super(aMessage);
	}
}
