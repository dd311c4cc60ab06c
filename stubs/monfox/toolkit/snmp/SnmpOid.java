/*
 * Stand-in for monfox.toolkit.snmp.SnmpOid of the monfox DSNMP toolkit: an OBJECT IDENTIFIER, also
 * as a value. toString() and getString() give the symbolic form "name.index" from the MIB metadata
 * (e.g. "ifDescr.3", "sysUpTime.0"), the dotted numbers when no prefix is named. A session that
 * reads its own metadata (the RAID traps) names its OIDs from it first, then from the framework's.
 */
package monfox.toolkit.snmp;

import java.util.Arrays;

import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpMetadataException;
import monfox.toolkit.snmp.metadata.SnmpOidInfo;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

public class SnmpOid extends SnmpValue {

	private static final SnmpMetadata theNoNames = new SnmpMetadata();

	private long[] myOid;
	/** the metadata that names this OID first; null: the framework's only */
	private final SnmpMetadata myMetadata;
	/** false for an index, which is always shown as numbers */
	private final boolean myNamed;

	public SnmpOid() {
		this(new long[0], null, true);
	}

	public SnmpOid(String aOid) throws SnmpValueException {
		this();
		fromString(aOid);
	}

	public SnmpOid(long[] aOid) {
		this(aOid, null, true);
	}

	/**
	 * An OID named from aMetadata first, then from the framework's metadata.
	 */
	public SnmpOid(long[] aOid, SnmpMetadata aMetadata) {
		this(aOid, aMetadata, true);
	}

	private SnmpOid(long[] aOid, SnmpMetadata aMetadata, boolean aNamed) {
		myOid = aOid.clone();
		myMetadata = aMetadata;
		myNamed = aNamed;
	}

	private static SnmpMetadata framework() {
		SnmpMetadata metadata = SnmpFramework.getMetadata();
		return metadata == null ? theNoNames : metadata;
	}

	/**
	 * Sets this OID from "name", "name.index" or dotted numbers.
	 */
	public void fromString(String aOid) throws SnmpValueException {
		myOid = (myMetadata == null ? framework() : myMetadata).toOid(aOid);
	}

	public long[] toLongArray() {
		return myOid.clone();
	}

	/**
	 * The named OID (object, table, trap or node) that is the longest prefix of this one, or null.
	 */
	public SnmpOidInfo getOidInfo() {
		SnmpOidInfo info = myMetadata == null ? null : myMetadata.getOidInfo(myOid);
		return info == null ? framework().getOidInfo(myOid) : info;
	}

	/**
	 * The arcs after the named object, e.g. 3 for ifDescr.3.
	 */
	public SnmpOid getIndexOid() throws SnmpValueException, SnmpMetadataException {
		SnmpOidInfo info = getOidInfo();
		if (info == null) {
			throw new SnmpMetadataException("No MIB name for " + new SnmpOid(myOid, null, false));
		}
		return new SnmpOid(Arrays.copyOfRange(myOid, info.getOid().length, myOid.length), null, false);
	}

	/**
	 * This OID without its last arc.
	 */
	public SnmpOid getParent() {
		return new SnmpOid(Arrays.copyOf(myOid, Math.max(0, myOid.length - 1)), myMetadata, myNamed);
	}

	public String getString() {
		return toString();
	}

	public String toString() {
		SnmpOidInfo info = myNamed ? getOidInfo() : null;
		StringBuilder sb = new StringBuilder();
		int from = 0;
		if (info != null) {
			sb.append(info.getName());
			from = info.getOid().length;
		}
		for (int i = from; i < myOid.length; i++) {
			if (sb.length() > 0) {
				sb.append('.');
			}
			sb.append(myOid[i]);
		}
		return sb.toString();
	}

	public int getType() {
		return 6;
	}

	public Variable toVariable() {
		int[] arcs = new int[myOid.length];
		for (int i = 0; i < arcs.length; i++) {
			arcs[i] = (int) myOid[i];
		}
		return new OID(arcs);
	}

	public boolean equals(Object aOther) {
		return aOther instanceof SnmpOid && Arrays.equals(myOid, ((SnmpOid) aOther).myOid);
	}

	public int hashCode() {
		return Arrays.hashCode(myOid);
	}
}
