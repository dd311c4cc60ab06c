/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpTrapListener of the monfox DSNMP toolkit: told of each
 * trap that a session receives.
 */
package monfox.toolkit.snmp.mgr;

public interface SnmpTrapListener {

	void handleTrap(SnmpTrap aTrap);
}
