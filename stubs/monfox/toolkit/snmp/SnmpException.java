/*
 * Stand-in for monfox.toolkit.snmp.SnmpException of the monfox DSNMP toolkit, which no registry
 * serves: the checked root of the toolkit's SNMP exceptions.
 */
package monfox.toolkit.snmp;

public class SnmpException extends Exception {

	public SnmpException() {
		super();
	}

	public SnmpException(String aMessage) {
		super(aMessage);
	}
}
