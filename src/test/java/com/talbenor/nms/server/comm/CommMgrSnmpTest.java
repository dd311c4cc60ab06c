/*
 * Drives CommMgr's SNMP get, set, table walk and trap paths end to end against an SnmpTestAgent on
 * loopback. Setup starts one agent and builds two DefaultSnmpMgr instances. One points at the
 * agent's port. The other points at a UDP port that was free when probed. Setup writes both into
 * CommMgr's static snmpMgrs field by reflection. Every test shares that agent, its value map and
 * those managers, so a row created in one test stays in the agent for the rest of the run. Each
 * test puts values or sets rows, calls CommMgr, then compares what comes back as the server's Sr
 * types.
 */
package com.talbenor.nms.server.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.VariableBinding;

import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.exception.SrOperationException;
import com.talbenor.nms.server.comm.snmp.DefaultSnmpMgr;
import com.talbenor.nms.server.comm.snmp.SnmpAgentParams;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.comm.snmp.trap.TrapManager;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTAddress;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;
import com.talbenor.util.concurrent.SrFuture;

/**
 * The server's SNMP calls (CommMgr over DefaultSnmpMgr over the monfox stand-in on SNMP4J) against
 * SnmpTestAgent on 127.0.0.1. Agent 0 answers; agent 1 has no agent behind its port.
 */
public class CommMgrSnmpTest {

	/**
	 * Each index is the manager's position in the array written into snmpMgrs and is also the
	 * index given to its DefaultSnmpMgr, to CommMgr.getInstance and to each call; the trap test
	 * also expects AGENT as the trap's source index.
	 */
	private static final char AGENT = 0;
	private static final char NO_AGENT = 1;

	/**
	 * Shared by all tests and closed once, after the whole class.
	 */
	private static SnmpTestAgent theAgent;

	@BeforeClass
	public static void startAgentAndManagers() throws Exception {
		// The server's class init reads config/log.properties of the run folder and starts the log.
		Class.forName("com.talbenor.nms.server.Server");
		// The agent resolves names through the manager's own metadata, so a name such as
		// "sysDescr.0" maps to the same OID on both sides; its communities match the ones
		// manager() sets.
		theAgent = new SnmpTestAgent(DefaultSnmpMgr.metaData, "public", "private");
		// What CommMgr.getAndInitAllVSwitches builds from the <VSwitch> elements of config/san.xml.
		DefaultSnmpMgr[] managers = { manager(theAgent.getPort(), 2000, AGENT), manager(freeUdpPort(), 300, NO_AGENT) };
		// The field is private and static, so it is opened by reflection and set with a null
		// target.
		Field snmpMgrs = CommMgr.class.getDeclaredField("snmpMgrs");
		snmpMgrs.setAccessible(true);
		snmpMgrs.set(null, managers);
	}

	@AfterClass
	public static void stopAgent() throws Exception {
		theAgent.close();
	}

	/**
	 * Every manager built here is v2c with zero retries, so a lost request fails after a single
	 * timeout.
	 */
	private static DefaultSnmpMgr manager(int aPort, long aTimeout, char aIndex) throws Exception {
		SnmpAgentParams params = new SnmpAgentParams(new SrIpAddress("127.0.0.1"));
		params.setReadCommunity(new SrString("public"));
		params.setWriteCommunity(new SrString("private"));
		params.setSnmpPort(new SrInteger(aPort));
		params.setTimeout(new SrLong(aTimeout));
		params.setNumberOfRetries(new SrInteger(0));
		params.setSnmpVersion(SnmpVersion.V2C);
		return new DefaultSnmpMgr(params, aIndex);
	}

	/**
	 * Port 0 lets the OS pick an unused port; the socket is closed at once so the port is left
	 * unbound for whoever uses the number next.
	 */
	private static int freeUdpPort() throws Exception {
		DatagramSocket socket = new DatagramSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/**
	 * Matches on the key's name without its index, so "sysDescr" finds the binding made from
	 * "sysDescr.0". The first match wins. A missing name throws AssertionError with the whole
	 * list, so the test fails with what was actually returned.
	 */
	private static SrType value(CommVarBindList aList, String aName) {
		for (CommVarBind varBind : aList) {
			if (aName.equals(((SrOid) varBind.getVarBindKey()).getOid())) {
				return varBind.getValue();
			}
		}
		throw new AssertionError(aName + " not in " + aList);
	}

	private static CommVarBindList list(SrSnmpVarBind... aVarBinds) {
		CommVarBindList list = new CommVarBindList();
		for (SrSnmpVarBind varBind : aVarBinds) {
			list.add(varBind);
		}
		return list;
	}

	@Test
	public void scalarsAreReadAsTheirMibTypes() throws Exception {
		theAgent.put("sysDescr.0", new OctetString("vSwitch stand-in"));
		theAgent.put("sysUpTime.0", new TimeTicks(4200));
		theAgent.put("srGenCapabilities.0", new OctetString(new byte[] { 0x60 }));
		theAgent.put("srGenMyMgmAddress.0", OctetString.fromHexString("7f:00:00:01:1f:90"));
		CommVarBindList list = list(new SrSnmpVarBind("sysDescr.0"), new SrSnmpVarBind("sysUpTime.0"),
				new SrSnmpVarBind("srGenCapabilities.0"), new SrSnmpVarBind("srGenMyMgmAddress.0"));

		// getList writes the agent's values into the same list in place, which is why the
		// assertions read from list afterwards.
		CommMgr.getInstance(AGENT).getList(list, AGENT);

		assertEquals("vSwitch stand-in", value(list, "sysDescr").toString());
		assertEquals(new SrTimeTicks(4200), value(list, "sysUpTime"));
		SrType capabilities = VSwitchCapabilityConstant.getSuperSetValueOf("{ basic, virtualization }");
		// Guards the parse of the capability set, so the next assertion never compares against
		// null.
		assertNotNull(capabilities);
		assertEquals(capabilities, value(list, "srGenCapabilities"));
		assertEquals(new SrTAddress(new SrIpAddress("127.0.0.1"), new SrInteger(8080)), value(list, "srGenMyMgmAddress"));
	}

	@Test
	public void aRowMadeByCreateAndGoIsReadBackByTheTableWalk() throws Exception {
		// All four columns of row "1" go in one SET. The agent creates them only because the same
		// PDU sets that row's RowStatus to createAndGo.
		CommVarBindList row = list(
				new SrSnmpVarBind(new SrOid("srManagerRowStatus", "1"), RowStatusConstants.ROW_STATUS_CREATE_AND_GO),
				new SrSnmpVarBind(new SrOid("srManagerIPAddress", "1"), new SrIpAddress("127.0.0.1")),
				new SrSnmpVarBind(new SrOid("srManagerTrapPort", "1"), new SrInteger(16200)),
				new SrSnmpVarBind(new SrOid("srManagerReadCommunity", "1"), new SrString("public")));

		CommMgr.getInstance(AGENT).setListSnmpOnly(row, AGENT);
		// getAll walks the named table and returns one binding list per row found.
		CommVarBindList[] rows = CommMgr.getInstance(AGENT).getAll("srManagersTable", AGENT);

		assertEquals(1, rows.length);
		// The agent stores createAndGo as active, so the walk reads ACTIVE rather than the value
		// that was sent.
		assertEquals(RowStatusConstants.ROW_STATUS_ACTIVE, value(rows[0], "srManagerRowStatus"));
		assertEquals(new SrIpAddress("127.0.0.1"), value(rows[0], "srManagerIPAddress"));
		assertEquals(new SrInteger(16200), value(rows[0], "srManagerTrapPort"));
		assertEquals("public", value(rows[0], "srManagerReadCommunity").toString());
		// The row index used in the SET comes back as the index of the first binding's key.
		assertEquals("1", rows[0].get(0).getVarBindKey().getIndex());
	}

	@Test
	public void anAgentErrorStatusIsAnOperationException() throws Exception {
		try {
			// Row "2" has no RowStatus createAndGo in this PDU and is not in the agent, so the
			// agent rejects the whole SET with noCreation.
			CommMgr.getInstance(AGENT).setListSnmpOnly(
					list(new SrSnmpVarBind(new SrOid("srManagerTrapPort", "2"), new SrInteger(16200))), AGENT);
			fail("a column of a row that is not there was set");
		} catch (SrOperationException e) {
			assertEquals(PDU.noCreation, e.getErrorStatus());
			// The agent puts error index 1 on the response for the first binding; the exception is
			// expected to carry 0.
			assertEquals(0, e.getErrorIndex());
		}
	}

	@Test(expected = SrConnectionException.class)
	public void noAnswerIsAConnectionException() throws Exception {
		// No responder is on that port, so the request times out once with no retry, and this must
		// come out as SrConnectionException rather than an operation error.
		CommMgr.getInstance(NO_AGENT).getList(list(new SrSnmpVarBind("sysUpTime.0")), NO_AGENT);
	}

	@Test
	public void trapsReachTheMonitorsListenerWithTheirType() throws Exception {
		// The listener thread pushes each trap onto this queue, so the test thread can wait on it
		// with a bounded poll.
		final BlockingQueue<SrTrap> traps = new LinkedBlockingQueue<SrTrap>();
		CommMgr.addTrapListenerToAllMonitors(new TrapListener() {
			public SrFuture trapReceived(TrapEvent aEvent) {
				traps.add(aEvent.getTrap());
				return null;
			}
		});
		// The returned port is used for sending, not the probed one passed in, since traps must go
		// where the monitor actually listens.
		int port = TrapManager.getInstance().createTrapMonitorIfNeeded(freeUdpPort(), AGENT, new SrIpAddress("127.0.0.1"));

		PDU v2c = new PDU();
		v2c.setType(PDU.TRAP);
		// sysUpTime and snmpTrapOID come first, as a v2c trap requires; the trap type is read from
		// snmpTrapOID.
		v2c.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(100)));
		v2c.add(new VariableBinding(SnmpConstants.snmpTrapOID, theAgent.oid("srVolumeStateChange")));
		v2c.add(new VariableBinding(theAgent.oid("srVirtVolType.1.5"), new Integer32(1)));
		theAgent.sendTrap(port, v2c);
		SrTrap trap = traps.poll(5, TimeUnit.SECONDS);
		assertNotNull("the v2c trap did not come", trap);
		assertEquals(SrTrapType.VOLUME_STATE_CHANGE, trap.getTrapType());
		assertEquals(AGENT, trap.getSourceIndex());
		// The Integer32 1 sent in srVirtVolType.1.5 must arrive as VOLUME_TYPE_SIMPLE, matched by
		// name without the index.
		assertEquals(VolumeTypeConstants.VOLUME_TYPE_SIMPLE, value(trap.getVarBindList(), "srVirtVolType"));

		OID statusChange = theAgent.oid("srGenStatusChange");
		PDUv1 v1 = new PDUv1();
		v1.setType(PDU.V1TRAP);
		// The enterprise is the trap OID without its last two sub-ids, and the specific trap is
		// its last sub-id. With an OID of 12 sub-ids, the enterprise is the first 10. The listener
		// must still resolve the trap to VSWITCH_STATUS.
		v1.setEnterprise(new OID(statusChange.getValue(), 0, statusChange.size() - 2));
		v1.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
		v1.setSpecificTrap(statusChange.last());
		theAgent.sendTrap(port, v1);
		trap = traps.poll(5, TimeUnit.SECONDS);
		assertNotNull("the v1 trap did not come", trap);
		assertEquals(SrTrapType.VSWITCH_STATUS, trap.getTrapType());
		// Removes the monitor for AGENT.
		TrapManager.getInstance().removeTrapMonitorIfNeeded(AGENT);
	}
}
