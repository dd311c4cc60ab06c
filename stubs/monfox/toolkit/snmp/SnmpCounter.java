/*
 * Stand-in for monfox.toolkit.snmp.SnmpCounter of the monfox DSNMP toolkit: a Counter32 value.
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Variable;

public class SnmpCounter extends SnmpValue {

	private final Counter32 myValue;

	public SnmpCounter(long aValue) {
		myValue = new Counter32(aValue);
	}

	public Variable toVariable() {
		return myValue;
	}
}
