/*
 * Stand-in for monfox.toolkit.snmp.SnmpIpAddress of the monfox DSNMP toolkit: an IpAddress value
 * (four octets), written as dotted decimal.
 */
package monfox.toolkit.snmp;

import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Variable;

public class SnmpIpAddress extends SnmpValue {

	private final IpAddress myValue;

	public SnmpIpAddress(String aAddress) throws SnmpValueException {
		String[] parts = aAddress.split("\\.", -1);
		byte[] bytes = new byte[4];
		try {
			if (parts.length != 4) {
				throw new NumberFormatException();
			}
			for (int i = 0; i < 4; i++) {
				int part = Integer.parseInt(parts[i]);
				if (part < 0 || part > 255) {
					throw new NumberFormatException();
				}
				bytes[i] = (byte) part;
			}
		} catch (NumberFormatException e) {
			throw new SnmpValueException("Bad IP address: " + aAddress);
		}
		myValue = new IpAddress(bytes);
	}

	SnmpIpAddress(IpAddress aValue) {
		myValue = aValue;
	}

	public byte[] getByteArray() {
		return myValue.toByteArray();
	}

	public Variable toVariable() {
		return myValue;
	}
}
