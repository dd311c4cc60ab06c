/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpTrap of the monfox DSNMP toolkit: a received trap. Its
 * OID is the value of snmpTrapOID.0 (v2c) or, for a v1 trap, enterprise.0.specific (or the
 * standard coldStart ... linkUp OID of a generic trap), named from the metadata. A v1 trap's
 * varbind list starts with sysUpTime.0 and snmpTrapOID.0 as a v2c one does (RFC 3584); the object
 * values are the varbinds after those two.
 */
package monfox.toolkit.snmp.mgr;

import java.util.Arrays;

import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpTimeTicks;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.engine.TransportEntity;
import monfox.toolkit.snmp.metadata.SnmpMetadata;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

public class SnmpTrap {

	private static final long[] SYS_UP_TIME = { 1, 3, 6, 1, 2, 1, 1, 3, 0 };
	private static final long[] SNMP_TRAP_OID = { 1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0 };
	private static final long[] SNMP_TRAPS = { 1, 3, 6, 1, 6, 3, 1, 1, 5 };

	private final TransportEntity mySource;
	private final String myMessage;
	private final SnmpVarBindList myVarBindList = new SnmpVarBindList();
	private final SnmpVarBindList myObjectValues = new SnmpVarBindList();
	private SnmpOid myTrapOid;

	SnmpTrap(TransportEntity aSource, PDU aPdu, SnmpMetadata aMetadata) {
		mySource = aSource;
		myMessage = aPdu.toString();
		if (aPdu instanceof PDUv1) {
			PDUv1 v1 = (PDUv1) aPdu;
			myTrapOid = new SnmpOid(v1.getGenericTrap() == PDUv1.ENTERPRISE_SPECIFIC
					? append(v1.getEnterprise().toUnsignedLongArray(), 0, v1.getSpecificTrap())
					: append(SNMP_TRAPS, v1.getGenericTrap() + 1), aMetadata);
			myVarBindList.add(new SnmpVarBind(new SnmpOid(SYS_UP_TIME, aMetadata), new SnmpTimeTicks(v1.getTimestamp())));
			myVarBindList.add(new SnmpVarBind(new SnmpOid(SNMP_TRAP_OID, aMetadata), myTrapOid));
		}
		for (VariableBinding binding : aPdu.getVariableBindings()) {
			SnmpVarBind varBind = SnmpSession.toVarBind(binding, aMetadata);
			myVarBindList.add(varBind);
			long[] oid = varBind.getOid().toLongArray();
			if (Arrays.equals(oid, SNMP_TRAP_OID) && binding.getVariable() instanceof OID) {
				myTrapOid = new SnmpOid(((OID) binding.getVariable()).toUnsignedLongArray(), aMetadata);
			} else if (!Arrays.equals(oid, SYS_UP_TIME)) {
				myObjectValues.add(varBind);
			}
		}
	}

	private static long[] append(long[] aBase, long... aArcs) {
		long[] oid = Arrays.copyOf(aBase, aBase.length + aArcs.length);
		System.arraycopy(aArcs, 0, oid, aBase.length, aArcs.length);
		return oid;
	}

	/**
	 * Where the trap came from (a UdpEntity for UDP).
	 */
	public TransportEntity getSource() {
		return mySource;
	}

	/**
	 * The trap's OID, or null when a v2c trap carries no snmpTrapOID.0.
	 */
	public SnmpOid getTrapOid() {
		return myTrapOid;
	}

	/**
	 * The received PDU as text.
	 */
	public String getMessage() {
		return myMessage;
	}

	public SnmpVarBindList getVarBindList() {
		return myVarBindList;
	}

	public SnmpVarBindList getObjectValues() {
		return myObjectValues;
	}

	public String toString() {
		return "trap " + myTrapOid + " from " + mySource + " " + myVarBindList;
	}
}
