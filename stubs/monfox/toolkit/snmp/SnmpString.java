/*
 * Stand-in for monfox.toolkit.snmp.SnmpString of the monfox DSNMP toolkit: an OCTET STRING value.
 * The text form 'hex'H (e.g. "'0A1B'H") gives those octets; any other text gives its UTF-8 octets.
 */
package monfox.toolkit.snmp;

import java.nio.charset.StandardCharsets;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

public class SnmpString extends SnmpValue {

	private final OctetString myValue;

	public SnmpString(String aValue) throws SnmpValueException {
		myValue = new OctetString(isHex(aValue) ? parseHex(aValue.substring(1, aValue.length() - 2))
				: aValue.getBytes(StandardCharsets.UTF_8));
	}

	SnmpString(byte[] aValue) {
		myValue = new OctetString(aValue);
	}

	private static boolean isHex(String aValue) {
		return aValue.length() >= 3 && aValue.charAt(0) == '\'' && aValue.charAt(aValue.length() - 2) == '\''
				&& Character.toUpperCase(aValue.charAt(aValue.length() - 1)) == 'H';
	}

	private static byte[] parseHex(String aHex) throws SnmpValueException {
		if (aHex.length() % 2 != 0 || !aHex.matches("[0-9A-Fa-f]*")) {
			throw new SnmpValueException("Bad hex string: '" + aHex + "'H");
		}
		byte[] bytes = new byte[aHex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(aHex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	public byte[] getByteArray() {
		return myValue.getValue();
	}

	public Variable toVariable() {
		return myValue;
	}

	/**
	 * The octets read as UTF-8 text.
	 */
	public String toString() {
		return new String(myValue.getValue(), StandardCharsets.UTF_8);
	}
}
