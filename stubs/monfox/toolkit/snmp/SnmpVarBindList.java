/*
 * Stand-in for monfox.toolkit.snmp.SnmpVarBindList of the monfox DSNMP toolkit: an ordered list of
 * varbinds, e.g. one request or one table row.
 */
package monfox.toolkit.snmp;

import java.util.ArrayList;
import java.util.List;

import monfox.toolkit.snmp.metadata.SnmpOidInfo;

public class SnmpVarBindList {

	private final List<SnmpVarBind> myVarBinds = new ArrayList<SnmpVarBind>();

	public SnmpVarBindList() {
	}

	/**
	 * Varbinds with no value for these OIDs ("name.index" or dotted); null entries are skipped.
	 */
	public SnmpVarBindList(String[] aOids) throws SnmpValueException {
		for (String oid : aOids) {
			if (oid != null) {
				add(new SnmpVarBind(oid, (SnmpValue) null));
			}
		}
	}

	public void add(SnmpVarBind aVarBind) {
		myVarBinds.add(aVarBind);
	}

	public int size() {
		return myVarBinds.size();
	}

	public SnmpVarBind get(int aIndex) {
		return myVarBinds.get(aIndex);
	}

	/**
	 * The first varbind of the object of that name (any index).
	 */
	public SnmpVarBind get(String aName) throws SnmpException {
		for (SnmpVarBind varBind : myVarBinds) {
			SnmpOidInfo info = varBind.getOid().getOidInfo();
			if (info != null && info.getName().equals(aName)) {
				return varBind;
			}
		}
		throw new NoSuchObjectException("No varbind of " + aName + " in " + this);
	}

	public String toString() {
		return myVarBinds.toString();
	}
}
