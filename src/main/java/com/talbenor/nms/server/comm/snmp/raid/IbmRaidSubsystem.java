package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Represents a simple model of an IBM Raid subsystem.
 */
public class IbmRaidSubsystem implements RaidSubsystem {

	/**
	 * The WWN is not checked here and may be null; only the name and the address list are
	 * required.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	private String myName;

	private List<SrIpAddress> myIPAddresses;

	private String myWWN;

	/**
	 * Creates a raid subsystem from the given name and the given IP addresses
	 * 
	 * @param aName
	 *            The name of the raid subsystem
	 * 
	 * @param aIpAddresses
	 *            The IP addresses of the raid subsystem
	 * 
	 * @throws IllegalArgumentException
	 *             If one of the follow violated:
	 *             <ul>
	 *             <li>aName is null or empty
	 *             <li>aIpAddresses is null or empty list
	 *             </ul>
	 */
	private IbmRaidSubsystem(String aName, String aWWN,
	    List<SrIpAddress> aIpAddresses) {
		// Start - Demand
		if ((aName == null) || (aName.length() == 0)) {
			throw new IllegalArgumentException(
			    "RaidSubsystem doesn't have a name; the given name is " + aName);
		}

		if ((aIpAddresses == null) || aIpAddresses.isEmpty()) {
			throw new IllegalArgumentException("RaidSubsystem " + aName + " "
			    + "need at least one IP address; the gives addresses are " + aIpAddresses);
		}
		// End - Demand

		myName = aName;
		myWWN = aWWN;
		// The list is wrapped, not copied, so later changes to the caller's list still show
		// through. createRaidSystem always passes a fresh list.
		myIPAddresses = Collections.unmodifiableList(aIpAddresses);
	}

	/**
	 * Returns the raid IP addresses
	 */
	public List<SrIpAddress> getIPAddresses() {
		// Returns a copy, so callers may change it without touching this subsystem.
		return new ArrayList<SrIpAddress>(myIPAddresses);
	}

	/**
	 * Returns the raid name
	 */
	public String getName() {
		return myName;
	}

	/**
	 * Returns the raid wwn
	 */
	public String getWWN() {
		return myWWN;
	}

	/**
	* Sets the raid wwn.
	*/
	public void setWWN(String aWWN) {
		myWWN = aWWN;
	}
	
	/**
	 * Returns a string representation of this raid, including the IP addresses
	 * and the raid name. The general format is:
	 * 
	 * <pre>
	 *  RaidSubsystem &lt;subsystem name&gt;[&lt;ip address&gt;, &lt;ip address&gt;, ...]
	 * </pre>
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The addresses come from List.toString, so there is no space before the bracket:
		// "RaidSubsystem name[a, b]".
		sb.append("RaidSubsystem ").append(myName).append(myIPAddresses);

		return sb.toString();
	}

	/**
	 * Check the equality of the object. The <code>Object</code> is considered
	 * equal if it is of type <code>IbmRaidSubsystem</code> and the name
	 * (returned by <code>getName()</code>) is the same and the smaller IPs set
	 * is contained in the bigger one
	 * 
	 * @param obj
	 *            The object which will be checked for equality with this
	 */
	public boolean equals(Object obj) {

		// Check first the super.
		if (super.equals(obj)) {
			// This is Object.equals, so it only catches the same instance.
			return true;
		}

		// Check first if the obj is completely different
		if ((obj == null) || !this.getClass().equals(obj.getClass())) {
			return false;
		}

		IbmRaidSubsystem other = (IbmRaidSubsystem) obj;

		// First name need to match
		boolean nameMatch = myName.equals(other.myName);

		// Now take the smallest set of IPs and check if each of them contain in
		// the other IPs which carry the bigger set
		boolean ipMatchFound = false;
		// Names must match and the longer list must contain every address of the shorter one. With
		// names equal, [A, B] equals [A], but [A, B] does not equal [A, C]. The WWN is not
		// compared.
		if ((myIPAddresses.size() == other.myIPAddresses.size())
		    || (myIPAddresses.size() > other.myIPAddresses.size())) {
			ipMatchFound = myIPAddresses.containsAll(other.myIPAddresses);
		} else if (myIPAddresses.size() < other.myIPAddresses.size()) {
			ipMatchFound = other.myIPAddresses.containsAll(myIPAddresses);
		}

		return nameMatch && ipMatchFound;
	}

	/**
	 * Checks if this RaidSubsystem contains the IP addresses specified
	 * 
	 * @param aIPAddress
	 *            The IP addresses that will be checked as part of the
	 *            RaidSubsystem IP addresses
	 * 
	 * @return <code>true</code> if all the IP addresses are part of the
	 *         RaidSubsystem. Otherwise <b>false</b> is returned
	 */
	public boolean containsIPs(SrIpAddress... aIPAddress) {

		// An empty or null array gives false rather than a vacuous true.
		if ((aIPAddress == null) || (aIPAddress.length == 0)) {
			return false;
		}

		for (SrIpAddress nextIp : aIPAddress) {
			// Null entries are skipped, so an array holding only nulls returns true.
			if (nextIp != null) {
				if (!myIPAddresses.contains(nextIp)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Checks if this RaidSubsystem contains the IP addresses specified
	 * 
	 * @param aIPAddress
	 *            The string representation IP addresses that will be checked as
	 *            part of the RaidSubsystem IP addresses
	 * 
	 * @return <code>true</code> if all the IP addresses are part of the
	 *         RaidSubsystem. Otherwise <b>false</b> is returned
	 */
	public boolean containsIPs(String... aIPAddress) {
		if ((aIPAddress == null) || (aIPAddress.length == 0)) {
			return false;
		}

		// Take the input IP addresses to the level of SrIpAddress
		ArrayList<SrIpAddress> ipList = new ArrayList<SrIpAddress>();
		for (String nextIp : aIPAddress) {
			// Null strings are dropped. If all of them are null, the array passed on is empty and
			// the result is false, unlike the SrIpAddress overload.
			if (nextIp != null) {
				ipList.add(new SrIpAddress(nextIp));
			}
		}

		return containsIPs(ipList.toArray(new SrIpAddress[ipList.size()]));
	}

	/**
	 * Checks if the specified input contains the RaidSubsystem parameters,
	 * including it's name and IP addresses
	 * 
	 * @param aInput
	 *            The string prospective representation of RaidSubsystem
	 * 
	 * @return <code>true</code> if the input contains the RaidSubsystem data.
	 *         Otherwise <b>false</b> is returned
	 */
	static boolean containsSubsystemParams(String aInput) {
		// aInput must not be null, because isMatch calls split on it directly.
		return Parser.isMatch(aInput);
	}

	/**
	 * Creates a RaidSubsystem from the given input
	 * 
	 * @param aInput
	 *            The string representation of the RaidSubsystem
	 * 
	 * @return A match RaidSubsystem
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given input doesn't match a RaidSubsystem
	 */
	static IbmRaidSubsystem createRaidSubsystem(String aInput) {
		return Parser.createRaidSystem(aInput);
	}

	/**
	 * Parse internal class which provide all the means required for validating,
	 * retrieval and parse a RaidSubsystem object
	 */
	private static class Parser {
		/**
		 * matches() is used, so the whole name field must be free of whitespace.
		 */
		private static String NAME = "(\\S+)";

		/**
		 * Only letters, digits and underscore are allowed, so a WWN written with colons or dashes
		 * is rejected.
		 */
		private static String WWN = "(\\w+)";
		   
		private static String IP_LAST_TOKEN = "\\d{1,3}";

		private static String IP_TOKEN = "\\d{1,3}\\.";

		private static String IP;

		private static String DELIMITERS = " \\s\t";

		private static Pattern theIpPattern;

		private static Pattern theNamePattern;

		private static Pattern theWWNPattern;
		
		static {
			// The result is four dot-separated groups of 1 to 3 digits. The pattern does not check
			// the range of each group.
			StringBuilder ipBuilder = new StringBuilder();
			ipBuilder.append(IP_TOKEN).append(IP_TOKEN).append(IP_TOKEN).append(
			    IP_LAST_TOKEN);
			IP = ipBuilder.toString();

			theIpPattern = Pattern.compile(IP);
			theNamePattern = Pattern.compile(NAME);
			theWWNPattern = Pattern.compile(WWN);
		}

		/**
		 * Validates the input is built from RaidSubsystem data
		 * 
		 * @param aInput
		 *            The potential RaidSubsystem input
		 * 
		 * @return <code>true</code> if the input contains the RaidSubsystem
		 *         data. Otherwise <code>false</code> is returned
		 */
		static boolean isMatch(String aInput) {

			String[] tokens = aInput.split("\t");

			// Three fields at least, so at least one address follows the name and WWN.
			if (tokens.length < 3) {
				return false;
			}

			// the raid name is expected as the first element
			if (!theNamePattern.matcher(tokens[0]).matches()) {
				return false;
			}

			//check the raid wwn
			if (!theWWNPattern.matcher(tokens[1]).matches()) {
				return false;
			}
			
			// the rest of the elements can be either IP or a host name
			// we should also validate that the name is a valid host name
			for (int i = 2; i < tokens.length; i++) {
				String nextToken = tokens[i];

				// A field that is not a dotted quad is treated as a host name and resolved. This
				// can block on DNS, and one failed lookup rejects the whole input.
				if (!theIpPattern.matcher(nextToken).matches()) {

					try {
						InetAddress.getByName(nextToken);
					} catch (UnknownHostException e) {
						return false;
					}

				}
			}

			return true;
		}

		/**
		 * Creates a RaidSubsystem from the given input
		 * 
		 * @param aInput
		 *            The string representation of the RaidSubsystem
		 * 
		 * @return A match RaidSubsystem
		 * 
		 * @throws IllegalArgumentException
		 *             In case the given input doesn't match a RaidSubsystem
		 */
		static IbmRaidSubsystem createRaidSystem(String aInput) {
			// Start - Demand
			if (!isMatch(aInput)) {
				// Host names resolved in isMatch are resolved again below, so the two lookups can
				// disagree.
				throw new IllegalArgumentException(aInput
				    + " does not match a RaidSubsystem data");
			}
			// End - Demand

			String[] tokens = aInput.split("\t");

			String raidName = tokens[0];

			String raidWWN = tokens[1];
			
			// and create RaidSubsystem
			ArrayList<SrIpAddress> ipAddresses = new ArrayList<SrIpAddress>();
			for (int i = 2; i < tokens.length; i++) {
				String nextToken = tokens[i];

				if (!theIpPattern.matcher(nextToken).matches()) {
					try {
						InetAddress inetAddr = InetAddress.getByName(nextToken);

						// The resolved numeric address is stored, not the host name.
						ipAddresses.add(new SrIpAddress(inetAddr.getHostAddress()));
					} catch (UnknownHostException e) {
						// it is already checked in the isMatch check
						theLogger.error(SrLogCategories.EXCEPTION, e, "Input string,\"",
						    aInput, "\" is matching for RaidSubsystem input but",
						    " IP address wasn't found for \"", nextToken, "\"");
					}
				} else {
					// Dotted quads are kept as text and not resolved.
					ipAddresses.add(new SrIpAddress(nextToken));
				}
			}

			// If every lookup above failed, the list is empty and the constructor throws
			// IllegalArgumentException.
			return new IbmRaidSubsystem(raidName, raidWWN, ipAddresses);
		}
	}


    @Override
    public String getRaidSysID() {
        // The IBM ID is the name, while the Nexsan ID is the first IP.
        return getName();
    }
}
