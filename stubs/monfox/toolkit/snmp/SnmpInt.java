/*
 * Stand-in for monfox.toolkit.snmp.SnmpInt of the monfox DSNMP toolkit: an INTEGER (Integer32)
 * value.
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Variable;

public class SnmpInt extends SnmpValue {

	private final Integer32 myValue;

	public SnmpInt(int aValue) {
		myValue = new Integer32(aValue);
	}

	public int intValue() {
		return myValue.getValue();
	}

	public Variable toVariable() {
		return myValue;
	}
}
