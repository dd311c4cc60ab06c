/*
 * Stand-in for monfox.toolkit.snmp.SnmpFramework of the monfox DSNMP toolkit: holds the MIB
 * metadata that names OIDs ("sysUpTime.0") for the whole toolkit.
 */
package monfox.toolkit.snmp;

import monfox.toolkit.snmp.metadata.SnmpMetadata;

public class SnmpFramework {

	private static volatile SnmpMetadata theMetadata;

	private SnmpFramework() {
	}

	public static void setMetadata(SnmpMetadata aMetadata) {
		theMetadata = aMetadata;
	}

	/**
	 * The metadata set by setMetadata, or null.
	 */
	public static SnmpMetadata getMetadata() {
		return theMetadata;
	}
}
