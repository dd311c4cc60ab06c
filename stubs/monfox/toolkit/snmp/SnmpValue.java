/*
 * Stand-in for monfox.toolkit.snmp.SnmpValue of the monfox DSNMP toolkit: the value of a varbind,
 * held as an SNMP4J variable. getType() is the BER tag: 2 INTEGER, 4 OCTET STRING, 5 NULL, 6 OBJECT
 * IDENTIFIER, 64 IpAddress, 65 Counter32, 66 Gauge32/Unsigned32, 67 TimeTicks, 70 Counter64.
 */
package monfox.toolkit.snmp;

import java.math.BigInteger;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

public abstract class SnmpValue {

	/**
	 * The SNMP4J form of the value.
	 */
	public abstract Variable toVariable();

	public int getType() {
		return toVariable().getSyntax();
	}

	public long longValue() {
		return toVariable().toLong();
	}

	public BigInteger getBigInteger() {
		return BigInteger.valueOf(longValue());
	}

	/**
	 * The arcs of an OBJECT IDENTIFIER value.
	 */
	public long[] toLongArray() {
		throw new UnsupportedOperationException("Not an OBJECT IDENTIFIER: " + this);
	}

	/**
	 * The octets of an OCTET STRING or IpAddress value.
	 */
	public byte[] getByteArray() {
		throw new UnsupportedOperationException("Not an OCTET STRING: " + this);
	}

	public String toString() {
		return toVariable().toString();
	}

	public boolean equals(Object aOther) {
		return aOther instanceof SnmpValue && toVariable().equals(((SnmpValue) aOther).toVariable());
	}

	public int hashCode() {
		return toVariable().hashCode();
	}

	/**
	 * The value of an SNMP4J variable; noSuchObject, noSuchInstance and endOfMibView give SnmpNull.
	 */
	public static SnmpValue fromVariable(Variable aVariable) {
		if (aVariable instanceof Integer32) {
			return new SnmpInt(aVariable.toInt());
		} else if (aVariable instanceof OctetString) {
			return new SnmpString(((OctetString) aVariable).getValue());
		} else if (aVariable instanceof OID) {
			return new SnmpOid(((OID) aVariable).toUnsignedLongArray());
		} else if (aVariable instanceof IpAddress) {
			return new SnmpIpAddress((IpAddress) aVariable);
		} else if (aVariable instanceof Counter64) {
			return new SnmpCounter64(aVariable.toLong());
		} else if (aVariable instanceof Counter32) {
			return new SnmpCounter(aVariable.toLong());
		} else if (aVariable instanceof TimeTicks) {
			return new SnmpTimeTicks(aVariable.toLong());
		} else if (aVariable instanceof UnsignedInteger32) {
			return new SnmpGauge(aVariable.toLong());
		}
		return new SnmpNull(aVariable);
	}
}
