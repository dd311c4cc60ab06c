/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpObjectInfo of the monfox DSNMP toolkit: a scalar or
 * a table column of the MIB metadata, with its SMI syntax, textual convention, access, enum names
 * and BITS names.
 */
package monfox.toolkit.snmp.metadata;

import java.util.Map;

public class SnmpObjectInfo extends SnmpOidInfo {

	private final String mySyntax;
	private final SnmpTypeInfo myTypeInfo;
	private final String myAccess;
	private final Map<Integer, String> myEnums;
	private final Map<Integer, String> myBitNames;
	private final int mySize;
	private SnmpTableInfo myTable;

	SnmpObjectInfo(String aName, long[] aOid, String aSyntax, SnmpTypeInfo aTypeInfo, String aAccess,
			Map<Integer, String> aEnums, Map<Integer, String> aBitNames, int aSize) {
		super(aName, aOid);
		mySyntax = aSyntax;
		myTypeInfo = aTypeInfo;
		myAccess = aAccess;
		myEnums = aEnums;
		myBitNames = aBitNames;
		mySize = aSize;
	}

	/**
	 * The textual convention of the object, or null when it has none (its values are then named
	 * by the object itself).
	 */
	public SnmpTypeInfo getTypeInfo() {
		return myTypeInfo;
	}

	/**
	 * The SMI base syntax, as SnmpTypeInfo.getSyntax.
	 */
	public String getSyntax() {
		return mySyntax;
	}

	/**
	 * read-only, read-write, read-create, not-accessible or accessible-for-notify.
	 */
	public String getAccess() {
		return myAccess;
	}

	public boolean isReadable() {
		return myAccess.startsWith("read");
	}

	public boolean isWritable() {
		return myAccess.equals("read-write") || myAccess.equals("read-create");
	}

	/**
	 * The display hint of the textual convention, or null.
	 */
	public String getDisplayHint() {
		return myTypeInfo == null ? null : myTypeInfo.getDisplayHint();
	}

	/**
	 * Enum value to name: the object's own, else those of its textual convention.
	 */
	public Map<Integer, String> getEnums() {
		return myEnums.isEmpty() && myTypeInfo != null ? myTypeInfo.getEnums() : myEnums;
	}

	/**
	 * BITS bit number to name: the object's own, else those of its textual convention.
	 */
	public Map<Integer, String> getBitNames() {
		return myBitNames.isEmpty() && myTypeInfo != null ? myTypeInfo.getBitNames() : myBitNames;
	}

	/**
	 * The fixed length of an OCTET STRING index object, or 0 when its length is not fixed.
	 */
	public int getSize() {
		return mySize;
	}

	/**
	 * The table of a column, or null for a scalar.
	 */
	public SnmpTableInfo getTable() {
		return myTable;
	}

	public boolean isColumn() {
		return myTable != null;
	}

	void setTable(SnmpTableInfo aTable) {
		myTable = aTable;
	}
}
