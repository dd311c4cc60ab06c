/*
 * Stand-in for monfox.toolkit.snmp.ext.SnmpTable of the monfox DSNMP toolkit: a table of an agent,
 * named in the MIB metadata. performUpdate walks all its readable columns (GETBULK, GETNEXT for v1)
 * and keeps the rows in index order.
 */
package monfox.toolkit.snmp.ext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import monfox.toolkit.snmp.NoSuchObjectException;
import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpFramework;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpValue;
import monfox.toolkit.snmp.SnmpValueException;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpTableInfo;
import monfox.toolkit.snmp.mgr.SnmpPeer;
import monfox.toolkit.snmp.mgr.SnmpSession;

public class SnmpTable {

	/** the rows asked for in each GETBULK of an update */
	private static final int ROWS_PER_REQUEST = 10;

	private final SnmpPeer myPeer;
	private final SnmpTableInfo myTableInfo;
	private final SnmpObjectInfo[] myColumns;
	private List<SnmpRow> myRows = new ArrayList<SnmpRow>();

	public SnmpTable(SnmpPeer aPeer, String aTableName) throws SnmpValueException {
		SnmpMetadata metadata = SnmpFramework.getMetadata();
		if (metadata == null) {
			throw new SnmpValueException("No MIB metadata for table " + aTableName);
		}
		myPeer = aPeer;
		myTableInfo = metadata.getTable(aTableName);
		myColumns = myTableInfo.getColumns();
	}

	public String getName() {
		return myTableInfo.getName();
	}

	/**
	 * Reads the whole table from the agent again.
	 */
	public void performUpdate(SnmpSession aSession) throws SnmpException {
		SnmpVarBindList columns = new SnmpVarBindList();
		for (SnmpObjectInfo column : myColumns) {
			columns.add(new SnmpVarBind(new SnmpOid(column.getOid()), (SnmpValue) null));
		}
		List<SnmpRow> rows = new ArrayList<SnmpRow>();
		int columnLength = myColumns[0].getOid().length;
		for (SnmpVarBindList row : aSession.performBulkGetAllInstances(myPeer, columns, ROWS_PER_REQUEST)) {
			long[] oid = row.get(0).getOid().toLongArray();
			rows.add(new SnmpRow(new SnmpOid(Arrays.copyOfRange(oid, columnLength, oid.length)), row));
		}
		myRows = rows;
	}

	public int getRowCount() {
		return myRows.size();
	}

	public SnmpRow getRow(int aRow) {
		return myRows.get(aRow);
	}

	/**
	 * The row of that index, or null.
	 */
	public SnmpRow getRow(SnmpOid aIndex) {
		for (SnmpRow row : myRows) {
			if (Arrays.equals(row.getIndex().toLongArray(), aIndex.toLongArray())) {
				return row;
			}
		}
		return null;
	}

	/**
	 * The first row whose aColumn holds aValue, or null.
	 */
	public SnmpRow getRow(String aColumn, SnmpValue aValue) throws NoSuchObjectException, SnmpValueException {
		SnmpObjectInfo column = SnmpFramework.getMetadata().getObject(aColumn);
		int position = Arrays.asList(myColumns).indexOf(column);
		if (position < 0) {
			throw new NoSuchObjectException(aColumn + " is not a column of " + getName());
		}
		for (SnmpRow row : myRows) {
			if (aValue.equals(row.getVarBind(position).getValue())) {
				return row;
			}
		}
		return null;
	}
}
