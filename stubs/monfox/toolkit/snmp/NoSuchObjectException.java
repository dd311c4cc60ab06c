/*
 * Stand-in for monfox.toolkit.snmp.NoSuchObjectException of the monfox DSNMP toolkit: an object
 * (a row's varbind, a table column) that is not there.
 */
package monfox.toolkit.snmp;

public class NoSuchObjectException extends SnmpException {

	public NoSuchObjectException(String aMessage) {
		super(aMessage);
	}
}
