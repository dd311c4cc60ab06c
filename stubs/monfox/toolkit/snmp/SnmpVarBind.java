/*
 * Stand-in for monfox.toolkit.snmp.SnmpVarBind of the monfox DSNMP toolkit: an OID and its value.
 * getFormattedString() shows an OCTET STRING as the MIB metadata says: BITS as "{ a, b }" (bit 0 is
 * the top bit of the first octet), by the DISPLAY-HINT of its textual convention when it has one
 * (RFC 2579 octet-format: "255a" text, "1x:" hex with colons, "2d-1d-1d,1d:1d:1d.1d,1a1d:1d"
 * DateAndTime ...), else as hex 'hh..'H. Other values show as their plain text.
 */
package monfox.toolkit.snmp;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpOidInfo;

public class SnmpVarBind {

	private final SnmpOid myOid;
	private final SnmpValue myValue;

	public SnmpVarBind(SnmpOid aOid, SnmpValue aValue) {
		myOid = aOid;
		myValue = aValue;
	}

	/**
	 * A varbind whose value is that text as an OCTET STRING, or no value for null.
	 */
	public SnmpVarBind(SnmpOid aOid, String aValue) throws SnmpValueException {
		this(aOid, aValue == null ? null : new SnmpString(aValue));
	}

	/**
	 * @param aOid "name.index" or dotted numbers
	 */
	public SnmpVarBind(String aOid, SnmpValue aValue) throws SnmpValueException {
		this(new SnmpOid(aOid), aValue);
	}

	public SnmpOid getOid() {
		return myOid;
	}

	/**
	 * The value, or null when the varbind has none.
	 */
	public SnmpValue getValue() {
		return myValue;
	}

	/**
	 * The plain text of the value ("" for none).
	 */
	public String getValueString() {
		return myValue == null ? "" : myValue.toString();
	}

	public String getFormattedString() {
		if (myValue == null) {
			return "";
		}
		if (myValue.getType() != 4) {
			return myValue.toString();
		}
		byte[] octets = myValue.getByteArray();
		SnmpOidInfo info = myOid.getOidInfo();
		if (info instanceof SnmpObjectInfo) {
			SnmpObjectInfo object = (SnmpObjectInfo) info;
			if ("BITS".equals(object.getSyntax())) {
				return formatBits(octets, object.getBitNames());
			}
			if (object.getDisplayHint() != null) {
				return formatHint(octets, object.getDisplayHint());
			}
		}
		StringBuilder sb = new StringBuilder("'");
		for (byte octet : octets) {
			sb.append(String.format("%02X", octet & 0xff));
		}
		return sb.append("'H").toString();
	}

	private static String formatBits(byte[] aOctets, Map<Integer, String> aNames) {
		StringBuilder sb = new StringBuilder("{ ");
		for (int bit = 0; bit < aOctets.length * 8; bit++) {
			if ((aOctets[bit / 8] & (0x80 >> (bit % 8))) != 0) {
				String name = aNames.get(bit);
				sb.append(sb.length() > 2 ? ", " : "").append(name == null ? String.valueOf(bit) : name);
			}
		}
		return sb.append(" }").toString();
	}

	/**
	 * RFC 2579 octet-format: each specification is [*]length format [separator] [terminator], and
	 * the last one is applied again while octets remain.
	 */
	private static String formatHint(byte[] aOctets, String aHint) {
		StringBuilder sb = new StringBuilder();
		int pos = 0;
		int lastSpec = 0;
		int i = 0;
		while (i < aOctets.length) {
			if (pos >= aHint.length()) {
				pos = lastSpec;
			}
			lastSpec = pos;
			boolean repeat = aHint.charAt(pos) == '*';
			if (repeat) {
				pos++;
			}
			int start = pos;
			while (pos < aHint.length() && Character.isDigit(aHint.charAt(pos))) {
				pos++;
			}
			int length = Integer.parseInt(aHint.substring(start, pos));
			char format = aHint.charAt(pos++);
			Character separator = null;
			Character terminator = null;
			if (pos < aHint.length() && !Character.isDigit(aHint.charAt(pos)) && aHint.charAt(pos) != '*') {
				separator = aHint.charAt(pos++);
			}
			if (repeat && pos < aHint.length() && !Character.isDigit(aHint.charAt(pos)) && aHint.charAt(pos) != '*') {
				terminator = aHint.charAt(pos++);
			}
			int count = repeat ? aOctets[i++] & 0xff : 1;
			for (int r = 0; r < count && i < aOctets.length; r++) {
				int n = Math.min(length, aOctets.length - i);
				if (format == 'a' || format == 't') {
					sb.append(new String(aOctets, i, n,
							format == 'a' ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8));
				} else {
					long number = 0;
					for (int k = 0; k < n; k++) {
						number = (number << 8) | (aOctets[i + k] & 0xff);
					}
					sb.append(Long.toString(number, format == 'x' ? 16 : format == 'o' ? 8 : 10));
				}
				i += n;
				if (separator != null && i < aOctets.length && !(terminator != null && r == count - 1)) {
					sb.append(separator);
				}
			}
			if (terminator != null && i < aOctets.length) {
				sb.append(terminator);
			}
		}
		return sb.toString();
	}

	public String toString() {
		return myOid + " = " + getFormattedString();
	}
}
