/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpTypeInfo of the monfox DSNMP toolkit: a textual
 * convention of the MIB metadata (RowStatus, InetAddress, DateAndTime, SrBlockSize, ...) with its
 * SMI syntax, display hint, enum names and BITS names.
 */
package monfox.toolkit.snmp.metadata;

import java.util.Map;

public class SnmpTypeInfo {

	private final String myName;
	private final String mySyntax;
	private String myDisplayHint;
	private final Map<Integer, String> myEnums;
	private final Map<Integer, String> myBitNames;

	SnmpTypeInfo(String aName, String aSyntax, String aDisplayHint, Map<Integer, String> aEnums,
			Map<Integer, String> aBitNames) {
		myName = aName;
		mySyntax = aSyntax;
		myDisplayHint = aDisplayHint;
		myEnums = aEnums;
		myBitNames = aBitNames;
	}

	/**
	 * The textual-convention name, e.g. "InetAddress".
	 */
	public String getName() {
		return myName;
	}

	/**
	 * The SMI base syntax: INTEGER, OCTET STRING, OBJECT IDENTIFIER, IpAddress, Counter32, Gauge32,
	 * TimeTicks, Counter64, Unsigned32 or BITS.
	 */
	public String getSyntax() {
		return mySyntax;
	}

	/**
	 * The DISPLAY-HINT, e.g. "255a" or "1d.1d.1d.1d"; null when there is none.
	 */
	public String getDisplayHint() {
		return myDisplayHint;
	}

	public void setDisplayHint(String aDisplayHint) {
		myDisplayHint = aDisplayHint;
	}

	/**
	 * Enum value to name, in value order; empty when the type has no enums.
	 */
	public Map<Integer, String> getEnums() {
		return myEnums;
	}

	/**
	 * BITS bit number to name, in bit order; empty when the type is not BITS.
	 */
	public Map<Integer, String> getBitNames() {
		return myBitNames;
	}

	public String toString() {
		return myName;
	}
}
