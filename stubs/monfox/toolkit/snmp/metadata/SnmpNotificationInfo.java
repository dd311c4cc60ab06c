/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpNotificationInfo of the monfox DSNMP toolkit: a trap
 * (NOTIFICATION-TYPE) of the MIB metadata with the objects it carries.
 */
package monfox.toolkit.snmp.metadata;

public class SnmpNotificationInfo extends SnmpOidInfo {

	private SnmpObjectInfo[] myObjects;

	SnmpNotificationInfo(String aName, long[] aOid) {
		super(aName, aOid);
	}

	/**
	 * The objects whose values the trap carries, in order.
	 */
	public SnmpObjectInfo[] getObjects() {
		return myObjects.clone();
	}

	void setObjects(SnmpObjectInfo[] aObjects) {
		myObjects = aObjects;
	}
}
