/*
 * Part of the vSwitch stand-in (the storage virtualization switch that the server manages, which
 * these machines lack): turns the plain text of its data file into SNMP values of the type that
 * mibs/talbenor-mibs.xml gives each object, turns values back into text for the data file's row
 * templates, and reads the index objects out of a row's index OID.
 */
package vswitch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpTableInfo;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

final class MibValues {

	private MibValues() {
	}

	/**
	 * The value of aText for the object, by its syntax and textual convention:
	 * <ul>
	 * <li>INTEGER: a number or one of the object's enum names;</li>
	 * <li>Counter32, Gauge32, Unsigned32, TimeTicks, Counter64: a number;</li>
	 * <li>IpAddress, and InetAddress strings: dotted decimal; TAddress: "a.b.c.d:port";</li>
	 * <li>OBJECT IDENTIFIER: dotted numbers;</li>
	 * <li>BITS: the bit names, separated by spaces or commas ("" for none);</li>
	 * <li>DateAndTime: "yyyy-MM-dd,HH:mm:ss" or "now";</li>
	 * <li>other strings: the text itself, or "hex:0a1b..." for raw bytes, "bytes:0.5.0.0" for
	 * dotted decimal bytes, "numN:value" for an N-byte big-endian number.</li>
	 * </ul>
	 */
	static Variable parse(SnmpObjectInfo aInfo, String aText) {
		String text = aText.trim();
		String syntax = aInfo.getSyntax();
		String type = aInfo.getTypeInfo() == null ? "" : aInfo.getTypeInfo().getName();
		if (syntax.equals("INTEGER")) {
			return new Integer32((int) number(aInfo.getEnums(), text));
		} else if (syntax.equals("Counter32")) {
			return new Counter32(Long.parseLong(text));
		} else if (syntax.equals("Gauge32") || syntax.equals("Unsigned32")) {
			return new Gauge32(Long.parseLong(text));
		} else if (syntax.equals("TimeTicks")) {
			return new TimeTicks(Long.parseLong(text));
		} else if (syntax.equals("Counter64")) {
			return new Counter64(Long.parseLong(text));
		} else if (syntax.equals("IpAddress")) {
			return new IpAddress(text);
		} else if (syntax.equals("OBJECT IDENTIFIER")) {
			return new OID(text);
		} else if (syntax.equals("BITS")) {
			return bits(aInfo, text);
		} else if (type.equals("InetAddress")) {
			return new OctetString(new IpAddress(text).toByteArray());
		} else if (type.equals("TAddress")) {
			int colon = text.lastIndexOf(':');
			byte[] ip = new IpAddress(text.substring(0, colon)).toByteArray();
			int port = Integer.parseInt(text.substring(colon + 1));
			return new OctetString(new byte[] {ip[0], ip[1], ip[2], ip[3], (byte) (port >> 8), (byte) port});
		} else if (type.equals("DateAndTime")) {
			return dateAndTime(text.equals("now") ? new Date() : parseDate(text));
		}
		return octets(text);
	}

	private static long number(Map<Integer, String> aNames, String aText) {
		for (Map.Entry<Integer, String> entry : aNames.entrySet()) {
			if (entry.getValue().equals(aText)) {
				return entry.getKey();
			}
		}
		return Long.parseLong(aText);
	}

	private static OctetString bits(SnmpObjectInfo aInfo, String aText) {
		byte[] bytes = new byte[0];
		for (String name : aText.split("[\\s,{}]+")) {
			if (name.length() == 0) {
				continue;
			}
			int bit = (int) number(aInfo.getBitNames(), name);
			if (bytes.length <= bit / 8) {
				byte[] longer = new byte[bit / 8 + 1];
				System.arraycopy(bytes, 0, longer, 0, bytes.length);
				bytes = longer;
			}
			bytes[bit / 8] |= (byte) (0x80 >> (bit % 8));
		}
		return new OctetString(bytes);
	}

	private static OctetString octets(String aText) {
		if (aText.startsWith("hex:")) {
			return OctetString.fromHexStringPairs(aText.substring(4));
		}
		if (aText.startsWith("bytes:")) {
			String[] parts = aText.substring(6).split("\\.");
			byte[] bytes = new byte[parts.length];
			for (int i = 0; i < parts.length; i++) {
				bytes[i] = (byte) Integer.parseInt(parts[i]);
			}
			return new OctetString(bytes);
		}
		if (aText.startsWith("num") && aText.indexOf(':') > 3) {
			int colon = aText.indexOf(':');
			byte[] bytes = new byte[Integer.parseInt(aText.substring(3, colon))];
			long value = Long.parseLong(aText.substring(colon + 1));
			for (int i = bytes.length; i-- > 0; value >>>= 8) {
				bytes[i] = (byte) value;
			}
			return new OctetString(bytes);
		}
		return new OctetString(aText);
	}

	private static Date parseDate(String aText) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss").parse(aText);
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException("Bad DateAndTime " + aText);
		}
	}

	/**
	 * The 8-byte DateAndTime of aDate in local time.
	 */
	static OctetString dateAndTime(Date aDate) {
		Calendar c = Calendar.getInstance();
		c.setTime(aDate);
		int year = c.get(Calendar.YEAR);
		return new OctetString(new byte[] {(byte) (year >> 8), (byte) year, (byte) (c.get(Calendar.MONTH) + 1),
				(byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
				(byte) c.get(Calendar.SECOND), (byte) (c.get(Calendar.MILLISECOND) / 100)});
	}

	/**
	 * The text a row template puts in place of a value: numbers in decimal, IpAddress dotted,
	 * OIDs dotted, printable strings as text, other strings as "hex:..".
	 */
	static String text(Variable aValue) {
		if (aValue instanceof OctetString) {
			OctetString s = (OctetString) aValue;
			return s.isPrintable() ? s.toString() : "hex:" + s.toHexString().replace(":", "");
		}
		if (aValue instanceof OID) {
			return ((OID) aValue).toDottedString();
		}
		return aValue.toString();
	}

	/**
	 * Whether a value of aValue's type may be stored in the object: numbers for number syntaxes,
	 * strings or IP addresses for string and IpAddress syntaxes, OIDs for OIDs. Within each of
	 * these the value keeps the type it came with (the MIB's syntax is sometimes a guess).
	 */
	static boolean isCompatible(SnmpObjectInfo aInfo, Variable aValue) {
		return family(aInfo.getSyntax()) == family(aValue.getSyntax());
	}

	private static int family(String aSyntax) {
		if (aSyntax.equals("OCTET STRING") || aSyntax.equals("BITS") || aSyntax.equals("IpAddress")) {
			return 1;
		}
		return aSyntax.equals("OBJECT IDENTIFIER") ? 2 : 0;
	}

	private static int family(int aSmiSyntax) {
		switch (aSmiSyntax) {
		case SMIConstants.SYNTAX_OCTET_STRING:
		case SMIConstants.SYNTAX_IPADDRESS:
		case SMIConstants.SYNTAX_OPAQUE:
			return 1;
		case SMIConstants.SYNTAX_OBJECT_IDENTIFIER:
			return 2;
		default:
			return 0;
		}
	}

	/**
	 * Whether an INTEGER value is one of the object's enum values (true when it has none).
	 */
	static boolean isInRange(SnmpObjectInfo aInfo, Variable aValue) {
		if (!aInfo.getSyntax().equals("INTEGER") || !(aValue instanceof Integer32) || aInfo.getEnums().isEmpty()) {
			return true;
		}
		return aInfo.getEnums().containsKey(((Integer32) aValue).getValue());
	}

	/**
	 * The index objects of aTable read out of aIndex, in order; null when aIndex does not fit
	 * them. Numbers take one sub-identifier, IpAddress four, strings and OIDs their fixed size or a
	 * length sub-identifier, the last one all that is left when the table says IMPLIED.
	 */
	static Map<SnmpObjectInfo, Variable> decodeIndex(SnmpTableInfo aTable, OID aIndex) {
		Map<SnmpObjectInfo, Variable> values = new LinkedHashMap<SnmpObjectInfo, Variable>();
		SnmpObjectInfo[] indexes = aTable.getIndexes();
		int at = 0;
		for (int i = 0; i < indexes.length; i++) {
			String syntax = indexes[i].getSyntax();
			boolean implied = aTable.isImplied() && i == indexes.length - 1;
			int length;
			if (syntax.equals("IpAddress")) {
				length = 4;
			} else if (syntax.equals("OCTET STRING") || syntax.equals("BITS") || syntax.equals("OBJECT IDENTIFIER")) {
				if (implied) {
					length = aIndex.size() - at;
				} else if (indexes[i].getSize() > 0) {
					length = indexes[i].getSize();
				} else {
					if (at >= aIndex.size()) {
						return null;
					}
					length = aIndex.get(at++);
				}
			} else {
				length = 1;
			}
			if (length < 0 || at + length > aIndex.size()) {
				return null;
			}
			int[] part = new int[length];
			for (int j = 0; j < length; j++) {
				part[j] = aIndex.get(at + j);
			}
			at += length;
			values.put(indexes[i], indexValue(indexes[i], part));
		}
		return at == aIndex.size() ? values : null;
	}

	private static Variable indexValue(SnmpObjectInfo aInfo, int[] aPart) {
		String syntax = aInfo.getSyntax();
		if (syntax.equals("OBJECT IDENTIFIER")) {
			return new OID(aPart);
		}
		if (syntax.equals("IpAddress") || syntax.equals("OCTET STRING") || syntax.equals("BITS")) {
			byte[] bytes = new byte[aPart.length];
			for (int i = 0; i < aPart.length; i++) {
				bytes[i] = (byte) aPart[i];
			}
			return syntax.equals("IpAddress") ? new IpAddress(bytes) : new OctetString(bytes);
		}
		long value = aPart[0] & 0xFFFFFFFFL;
		if (syntax.equals("INTEGER")) {
			return new Integer32(aPart[0]);
		}
		return syntax.equals("TimeTicks") ? new TimeTicks(value) : new UnsignedInteger32(value);
	}
}
