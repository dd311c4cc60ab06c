/*
 * Stand-in for monfox.toolkit.snmp.SnmpTimeTicks of the monfox DSNMP toolkit: a TimeTicks value (hundredths of a second).
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

public class SnmpTimeTicks extends SnmpValue {

	private final TimeTicks myValue;

	public SnmpTimeTicks(long aValue) {
		myValue = new TimeTicks(aValue);
	}

	public Variable toVariable() {
		return myValue;
	}
}
