/*
 * Stand-in for monfox.toolkit.snmp.ext.SnmpRow of the monfox DSNMP toolkit: one row of an
 * SnmpTable, its index and the varbind of each column.
 */
package monfox.toolkit.snmp.ext;

import monfox.toolkit.snmp.NoSuchObjectException;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;

public class SnmpRow {

	private final SnmpOid myIndex;
	private final SnmpVarBindList myVarBinds;
	private int myNotificationMask;

	SnmpRow(SnmpOid aIndex, SnmpVarBindList aVarBinds) {
		myIndex = aIndex;
		myVarBinds = aVarBinds;
	}

	SnmpOid getIndex() {
		return myIndex;
	}

	public int size() {
		return myVarBinds.size();
	}

	public SnmpVarBind getVarBind(int aColumn) throws NoSuchObjectException {
		if (aColumn < 0 || aColumn >= myVarBinds.size()) {
			throw new NoSuchObjectException("No column " + aColumn + " in row " + myIndex);
		}
		return myVarBinds.get(aColumn);
	}

	/**
	 * Which changes of the row are reported; the stand-in reports none, it only keeps the mask.
	 */
	public void setNotificationMask(int aMask) {
		myNotificationMask = aMask;
	}

	public String toString() {
		return "row " + myIndex + " " + myVarBinds + (myNotificationMask == 0 ? "" : " mask " + myNotificationMask);
	}
}
