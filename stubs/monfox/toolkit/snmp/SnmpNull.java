/*
 * Stand-in for monfox.toolkit.snmp.SnmpNull of the monfox DSNMP toolkit: no value; also what a
 * response's noSuchObject, noSuchInstance and endOfMibView become.
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.Null;
import org.snmp4j.smi.Variable;

public class SnmpNull extends SnmpValue {

	private final Variable myValue;

	public SnmpNull() {
		this(new Null());
	}

	SnmpNull(Variable aValue) {
		myValue = aValue;
	}

	public Variable toVariable() {
		return myValue;
	}
}
