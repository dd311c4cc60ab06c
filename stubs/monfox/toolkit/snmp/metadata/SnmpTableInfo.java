/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpTableInfo of the monfox DSNMP toolkit: a table of
 * the MIB metadata with its columns in order and its index objects.
 */
package monfox.toolkit.snmp.metadata;

import java.util.ArrayList;
import java.util.List;

public class SnmpTableInfo extends SnmpOidInfo {

	private final String myEntryName;
	private final SnmpObjectInfo[] myColumns;
	private SnmpObjectInfo[] myIndexes;
	private final boolean myImplied;

	SnmpTableInfo(String aName, long[] aOid, String aEntryName, SnmpObjectInfo[] aColumns, boolean aImplied) {
		super(aName, aOid);
		myEntryName = aEntryName;
		myColumns = aColumns;
		myImplied = aImplied;
	}

	/**
	 * The name of the conceptual row, e.g. "ifEntry" (OID: the table OID plus ".1").
	 */
	public String getEntryName() {
		return myEntryName;
	}

	/**
	 * The columns a manager reads, in column order: every column but the not-accessible ones.
	 */
	public SnmpObjectInfo[] getColumns() {
		List<SnmpObjectInfo> readable = new ArrayList<SnmpObjectInfo>();
		for (SnmpObjectInfo column : myColumns) {
			if (column.isReadable()) {
				readable.add(column);
			}
		}
		return readable.toArray(new SnmpObjectInfo[readable.size()]);
	}

	/**
	 * Every column in column order, including the not-accessible index columns.
	 */
	public SnmpObjectInfo[] getAllColumns() {
		return myColumns.clone();
	}

	/**
	 * The index objects in order; they may be columns of other tables (e.g. ifIndex).
	 */
	public SnmpObjectInfo[] getIndexes() {
		return myIndexes.clone();
	}

	/**
	 * Whether the last index object is IMPLIED (a string index without its length sub-identifier).
	 */
	public boolean isImplied() {
		return myImplied;
	}

	void setIndexes(SnmpObjectInfo[] aIndexes) {
		myIndexes = aIndexes;
	}
}
