/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpPeer of the monfox DSNMP toolkit: an agent's address,
 * port, timeout, retries, SNMP version (0 = v1, 1 = v2c, 3 = v3) and communities (read for GET and
 * GETBULK, write for SET). It gives the SNMP4J CommunityTarget of a request.
 */
package monfox.toolkit.snmp.mgr;

import java.net.InetAddress;
import java.net.UnknownHostException;

import monfox.toolkit.snmp.SnmpException;

import org.snmp4j.CommunityTarget;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;

public class SnmpPeer {

	/**
	 * A community (the v1/v2c security name) with the SNMP version it goes with.
	 */
	public static class Profile {

		private final int myVersion;
		private final String mySecurityName;

		Profile(int aVersion, String aSecurityName) {
			myVersion = aVersion;
			mySecurityName = aSecurityName;
		}

		public int getSnmpVersion() {
			return myVersion;
		}

		public String getSecurityName() {
			return mySecurityName;
		}
	}

	/**
	 * The profiles of reads, writes and informs; the default one is the read profile.
	 */
	public static class Parameters {

		private final Profile myRead;
		private final Profile myWrite;
		private final Profile myInform;

		Parameters(int aVersion, String aRead, String aWrite, String aInform) {
			myRead = new Profile(aVersion, aRead);
			myWrite = new Profile(aVersion, aWrite);
			myInform = new Profile(aVersion, aInform);
		}

		public Profile getReadProfile() {
			return myRead;
		}

		public Profile getWriteProfile() {
			return myWrite;
		}

		public Profile getInformProfile() {
			return myInform;
		}

		public Profile getDefaultProfile() {
			return myRead;
		}
	}

	private final String myHostName;
	private final InetAddress myAddress;
	private final int myPort;
	private int myMaxRetries = 0;
	private long myTimeout = 1000;
	private Parameters myParameters = new Parameters(1, "public", "public", "public");

	public SnmpPeer(String aHost, int aPort) throws UnknownHostException {
		myHostName = aHost;
		myAddress = InetAddress.getByName(aHost);
		myPort = aPort;
	}

	public InetAddress getAddress() {
		return myAddress;
	}

	/**
	 * The host as it was given.
	 */
	public String getHostName() {
		return myHostName;
	}

	public int getPort() {
		return myPort;
	}

	public int getMaxRetries() {
		return myMaxRetries;
	}

	public void setMaxRetries(int aMaxRetries) {
		myMaxRetries = aMaxRetries;
	}

	/**
	 * The time to wait for each response, in milliseconds.
	 */
	public long getTimeout() {
		return myTimeout;
	}

	public void setTimeout(long aTimeout) {
		myTimeout = aTimeout;
	}

	public Parameters getParameters() {
		return myParameters;
	}

	/**
	 * @param aVersion 0 = v1, 1 = v2c, 3 = v3
	 */
	public void setParameters(int aVersion, String aReadCommunity, String aWriteCommunity, String aInformCommunity) {
		myParameters = new Parameters(aVersion, aReadCommunity, aWriteCommunity, aInformCommunity);
	}

	/**
	 * The target of a request: the write community for a SET, the read community otherwise.
	 */
	CommunityTarget<UdpAddress> getTarget(boolean aWrite) throws SnmpException {
		Profile profile = aWrite ? myParameters.getWriteProfile() : myParameters.getReadProfile();
		CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(new UdpAddress(myAddress, myPort),
				new OctetString(profile.getSecurityName()));
		if (profile.getSnmpVersion() == 0) {
			target.setVersion(SnmpConstants.version1);
		} else if (profile.getSnmpVersion() == 1) {
			target.setVersion(SnmpConstants.version2c);
		} else {
			throw new SnmpException("SNMP version " + profile.getSnmpVersion()
					+ " is not supported: only v1 and v2c communities are set up");
		}
		target.setTimeout(myTimeout);
		target.setRetries(myMaxRetries);
		return target;
	}

	public boolean equals(Object aOther) {
		return aOther instanceof SnmpPeer && myAddress.equals(((SnmpPeer) aOther).myAddress)
				&& myPort == ((SnmpPeer) aOther).myPort;
	}

	public int hashCode() {
		return myAddress.hashCode() * 31 + myPort;
	}

	public String toString() {
		return myHostName + ":" + myPort;
	}
}
