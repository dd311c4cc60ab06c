/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpOidInfo of the monfox DSNMP toolkit: a named OID of
 * the MIB metadata (a plain node such as "private" or "nexsan"; the base of objects, tables and
 * notifications).
 */
package monfox.toolkit.snmp.metadata;

public class SnmpOidInfo {

	private final String myName;
	private final long[] myOid;

	SnmpOidInfo(String aName, long[] aOid) {
		myName = aName;
		myOid = aOid;
	}

	/**
	 * The MIB name, e.g. "sysUpTime".
	 */
	public String getName() {
		return myName;
	}

	/**
	 * The OID as a new array, e.g. {1, 3, 6, 1, 2, 1, 1, 3}.
	 */
	public long[] getOid() {
		return myOid.clone();
	}

	/**
	 * The OID in dotted form, e.g. "1.3.6.1.2.1.1.3".
	 */
	public String getOidString() {
		return SnmpMetadata.toDotted(myOid, 0);
	}

	public String toString() {
		return myName;
	}
}
