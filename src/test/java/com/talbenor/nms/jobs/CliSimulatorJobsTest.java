/*
 * Drives a running server end to end: the class setup cuts four subdisks and joins them into two
 * concatenation volumes. Test a then runs ClientSimulator as a separate JVM and waits until the
 * snapshot AlexSnap appears in the storage's volume forest. Tests b and c send CLI strings through
 * the session facade. Results are checked two ways: QoS settings are read back from the agent over
 * SNMP v2c, and snapshot state is polled from the server's object model. The static system, facade
 * and storage are set up once and shared, so b depends on a having left AlexSnap in place.
 */
package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrExecutionException;

/**
 * The server CLI (ServerFacade.execCLICommand) and ClientSimulator, against the server and the
 * vSwitch stand-in. ClientSimulator snapshots the first two volume trees of the first cluster,
 * which the class makes first (two concatenations of subdisks), and the CLI then works on that
 * snapshot: the tests run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CliSimulatorJobsTest {

	/**
	 * Polling limit for waitFor and the per-test timeout of c_cliAnswersItsErrors; at 200 ms per
	 * poll it allows about 100 checks.
	 */
	private static final long TIMEOUT_MILLIS = 20000;

	/** srIscsiTgtQosActivity.0 and srIscsiTgtQosMaxRateLimit.0 of the stand-in. */
	private static final String QOS_ACTIVITY = "1.3.6.1.4.1.10059.1.20.13.1.1.0";
	private static final String QOS_LIMIT = "1.3.6.1.4.1.10059.1.20.13.1.2.0";

	/**
	 * Set once in startServerAndMakeVolumes, shared by every test and closed in stopServer.
	 */
	private static RunningSystem theSystem;
	private static ServerFacade theFacade;
	private static Storage theStorage;

	@BeforeClass
	public static void startServerAndMakeVolumes() throws Exception {
		RunningSystem.startClientLog();
		theSystem = new RunningSystem("cliSimulatorJobs");
		theSystem.startServer();
		theFacade = theSystem.openSession();
		// Only the first cluster's storage is used, and the volume helpers below search it alone.
		theStorage = ((Cluster) theSystem.getUserManager().getSystemRoot().getClusters().get(0)).getStorage();
		// two subdisks of each free disk, then two concatenations across the disks
		List<DirectAccessDevice> disks = new ArrayList<DirectAccessDevice>();
		// Every storage device is cast to DirectAccessDevice, so a device of another type fails
		// setup with a ClassCastException.
		for (Object device : theStorage.getStorageDevices()) {
			disks.add((DirectAccessDevice) device);
		}
		// i / 2 puts Part0 and Part1 on the first disk and Part2 and Part3 on the second, each of
		// size 1000000; get() waits for each job before the next is sent.
		for (int i = 0; i < 4; i++) {
			theFacade.createSubDirectAccessDevice(disks.get(i / 2).getCommKeyClassId(), "Part" + i,
					BigInteger.valueOf(1000000)).get();
		}
		// Concat0 joins Part0 (disk 0) with Part2 (disk 1), and Concat1 joins Part1 with Part3, so
		// each concatenation spans both disks; subdisk keys are looked up only after all four
		// subdisk jobs have finished.
		for (int i = 0; i < 2; i++) {
			theFacade.createConcatinationVolume(theStorage.hashKey(), "Concat" + i, new CommKeyClassId[] {
					sub(disks.get(0), "Part" + i), sub(disks.get(1), "Part" + (2 + i)) }).get();
		}
	}

	@AfterClass
	public static void stopServer() throws Exception {
		theSystem.close();
	}

	/**
	 * Finds a subdisk of aDisk by alias and returns its key; an absent alias fails setup with
	 * AssertionError instead of passing null into the volume call.
	 */
	private static CommKeyClassId sub(DirectAccessDevice aDisk, String anAlias) throws Exception {
		for (Object sub : aDisk.getSubDirectAccessDevices()) {
			VolumeNode node = (VolumeNode) sub;
			if (anAlias.equals(node.getAlias())) {
				return node.getCommKeyClassId();
			}
		}
		throw new AssertionError("no subdisk " + anAlias);
	}

	/** The snapshot of the first cluster with that alias, or null. */
	private static SnapshotVolume snapshot(String anAlias) throws Exception {
		// Only tree roots are checked, and a root with the alias that is not a SnapshotVolume is
		// skipped.
		for (Object tree : theStorage.getVolumeForest()) {
			VolumeNode root = ((VolumeTree) tree).getTreeRoot();
			if (anAlias.equals(root.getAlias()) && root instanceof SnapshotVolume) {
				return (SnapshotVolume) root;
			}
		}
		return null;
	}

	/**
	 * Polls aCondition every 200 ms until it returns true; after TIMEOUT_MILLIS, fail throws
	 * AssertionError. An exception from the condition ends the wait at once.
	 */
	private static void waitFor(Callable<Boolean> aCondition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			if (aCondition.call()) {
				return;
			}
			Thread.sleep(200);
		}
		fail("timed out");
	}

	/** The stand-in's value of anOid, read over SNMP. */
	private static int snmpGet(String anOid) throws Exception {
		// A fresh UDP transport for each read; listen() must run before get so the reply can be
		// received, and the finally closes it even when the read throws.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			// The agent's SNMP port comes from the running system, with community public over SNMP
			// v2c.
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + theSystem.getAgent().getSnmpPort()),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(new OID(anOid)));
			ResponseEvent response = snmp.get(pdu, target);
			// Only the first binding is read and converted with toInt, so the OID must name an
			// integer value.
			return response.getResponse().get(0).getVariable().toInt();
		} finally {
			snmp.close();
		}
	}

	/** Runs the command and gives back the message it fails with. */
	private static String cliError(String aCommand) throws Exception {
		// get() waits for the command job, whose failure surfaces as SrExecutionException and its
		// message is returned; a command that succeeds falls through to the AssertionError.
		try {
			theFacade.execCLICommand(aCommand).get();
		} catch (SrExecutionException e) {
			return e.getMessage();
		}
		throw new AssertionError("no error for " + aCommand);
	}

	@Test
	public void a_clientSimulatorTakesASnapshotOfTheFirstVolumes() throws Exception {
		// The simulator's combined stdout and stderr go to this file in the system directory.
		File out = new File(theSystem.getDir(), "simulator.out");
		Process simulator = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				"classes" + File.pathSeparator + "lib/*", "com.talbenor.nms.server.ClientSimulator")
				.directory(theSystem.getDir()).redirectErrorStream(true).redirectOutput(out).start();
		// Waits at most 60 seconds for the simulator to exit, then needs exit code 0; the snapshot
		// may appear only afterwards, hence the polling.
		assertTrue(simulator.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, simulator.exitValue());
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return snapshot("AlexSnap") != null;
			}
		});
	}

	@Test
	public void b_cliCommandsReachTheVSwitch() throws Exception {
		// Upper-case QOS and lower-case qos are both sent, and each setting is read back from the
		// agent: enable reads 2, limit 700 reads 700, disable reads 1.
		theFacade.execCLICommand("-ip 127.0.0.1 -cli QOS enable").get();
		assertEquals(2, snmpGet(QOS_ACTIVITY));
		theFacade.execCLICommand("-ip 127.0.0.1 -cli qos limit 700").get();
		assertEquals(700, snmpGet(QOS_LIMIT));
		theFacade.execCLICommand("-ip 127.0.0.1 -cli QOS disable").get();
		assertEquals(1, snmpGet(QOS_ACTIVITY));

		// Snapshot state changes are applied asynchronously, so each one is polled in the server
		// model instead of checked right after get().
		theFacade.execCLICommand("-ip 127.0.0.1 -cli volume snapshot deactivate -vol AlexSnap").get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE.equals(snapshot("AlexSnap").getActivatedState());
			}
		});
		theFacade.execCLICommand("-ip 127.0.0.1 -cli volume snapshot activate -vol AlexSnap").get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE.equals(snapshot("AlexSnap").getActivatedState());
			}
		});
	}

	/**
	 * Bounded by TIMEOUT_MILLIS so a CLI job that never completes fails the test instead of
	 * hanging it.
	 */
	@Test(timeout = TIMEOUT_MILLIS)
	public void c_cliAnswersItsErrors() throws Exception {
		// Each case checks only that the error message contains a marker: the usage text for a bad
		// verb, the unknown volume name, or the unmatched IP address.
		assertTrue(cliError("-ip 127.0.0.1 -cli qos start").contains("A valid command must be specified"));
		assertTrue(cliError("-ip 127.0.0.1 -cli volume snapshot activate -vol NoSuchSnap").contains("NoSuchSnap"));
		assertTrue(cliError("-ip 127.0.0.9 -cli QOS enable").contains("127.0.0.9"));
		// the parser lets a limit without its number through; the executor's failure comes back
		assertTrue(cliError("-ip 127.0.0.1 -cli qos limit").contains("Cannot parse null string"));
	}
}
