/*
 * Stand-in for monfox.toolkit.snmp.engine.TransportEntity of the monfox DSNMP toolkit: the
 * transport address a message came from.
 */
package monfox.toolkit.snmp.engine;

public class TransportEntity {

	private final String myAddress;

	public TransportEntity(String aAddress) {
		myAddress = aAddress;
	}

	public String toString() {
		return myAddress;
	}
}
