/*
 * Stand-in for monfox.toolkit.snmp.SnmpGauge of the monfox DSNMP toolkit: a Gauge32 (also Unsigned32) value.
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Variable;

public class SnmpGauge extends SnmpValue {

	private final Gauge32 myValue;

	public SnmpGauge(long aValue) {
		myValue = new Gauge32(aValue);
	}

	public Variable toVariable() {
		return myValue;
	}
}
