/*
 * Stand-in for monfox.toolkit.snmp.SnmpCounter64 of the monfox DSNMP toolkit: a Counter64 value
 * (unsigned 64 bits).
 */
package monfox.toolkit.snmp;

import java.math.BigInteger;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Variable;

public class SnmpCounter64 extends SnmpValue {

	private final Counter64 myValue;

	public SnmpCounter64(long aValue) {
		myValue = new Counter64(aValue);
	}

	public BigInteger getBigInteger() {
		return new BigInteger(Long.toUnsignedString(myValue.getValue()));
	}

	public Variable toVariable() {
		return myValue;
	}
}
