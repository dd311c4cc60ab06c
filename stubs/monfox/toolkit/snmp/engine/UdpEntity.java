/*
 * Stand-in for monfox.toolkit.snmp.engine.UdpEntity of the monfox DSNMP toolkit: a UDP source
 * address and port.
 */
package monfox.toolkit.snmp.engine;

import java.net.InetAddress;

public class UdpEntity extends TransportEntity {

	private final InetAddress myInetAddress;
	private final int myPort;

	public UdpEntity(InetAddress aAddress, int aPort) {
		super(aAddress.getHostAddress() + "/" + aPort);
		myInetAddress = aAddress;
		myPort = aPort;
	}

	public InetAddress getAddress() {
		return myInetAddress;
	}

	public int getPort() {
		return myPort;
	}
}
