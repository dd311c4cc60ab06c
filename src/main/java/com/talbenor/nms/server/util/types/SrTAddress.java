/*
 * Holds an IP address and a port, converting between them and a hex string form wrapped as '...'H:
 * eight characters from the address's SNMP string, then a four-digit hex port.
 */
package com.talbenor.nms.server.util.types;

public class SrTAddress extends SrType {
	SrIpAddress myIp = null;
	SrInteger myPort = null;

	public SrTAddress(String tAddress) {
		super("SrTAddress");
		// Input needs at least 13 characters: the first nine go to SrIpAddress with "'H" appended,
		// and characters 9 to 12 are the hex port, so "00a1" gives 161.
		myIp = new SrIpAddress(tAddress.substring(0,9) + "'H");
		String portInHex = "" + tAddress.substring(9,13);
		myPort = new SrInteger(Integer.parseInt(portInHex,16));
	}

	public SrTAddress(SrIpAddress ip, SrInteger port) {
		super("SrTAddress");
		myIp = ip;
		myPort = port;
	}

	public SrIpAddress getIp() {
		return myIp;
	}

	public SrInteger getPort() {
		return myPort;
	}

	public boolean equals(Object obj) {
		if (obj instanceof SrTAddress)
			return this.myPort.equals(((SrTAddress)obj).getPort()) && this.myIp.equals(((SrTAddress)obj).getIp());
 		else
 			return false;
	}

	public String toString() {
		String ip = myIp.toInetAddressSnmpString().substring(1,9);
		String port = Integer.toHexString(myPort.intValue());
		// Left-pads the hex port to four digits, so 161 becomes "00a1".
		while (port.length() < 4)
			port = "0" + port;
		return "'" + ip + port + "'H";
	}

	public String errorDisplayString() {
		return "IP is: " + myIp.toDisplayString() + " port: " + myPort;
	}

	public int getTypeNumber() {
		return SrType.SR_TADDRESS;
	}
}
