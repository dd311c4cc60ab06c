/*
 * Stand-in for monfox.toolkit.snmp.SnmpValueException of the monfox DSNMP toolkit: a name, OID or
 * value that cannot be resolved or converted.
 */
package monfox.toolkit.snmp;

public class SnmpValueException extends SnmpException {

	public SnmpValueException() {
		super();
	}

	public SnmpValueException(String aMessage) {
		super(aMessage);
	}
}
