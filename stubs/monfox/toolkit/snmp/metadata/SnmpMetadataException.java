/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpMetadataException of the monfox DSNMP toolkit: MIB
 * metadata that cannot be read or does not hold what is asked of it.
 */
package monfox.toolkit.snmp.metadata;

import monfox.toolkit.snmp.SnmpException;

public class SnmpMetadataException extends SnmpException {

	public SnmpMetadataException(String aMessage) {
		super(aMessage);
	}
}
