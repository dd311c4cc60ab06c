/*
 * Builds a two-switch cluster and checks it from the client GUI and from the second agent's SNMP
 * tables. Setup starts agent B from a copy of the shared properties and data file and occupies the
 * configured trap port. It then starts the server, logs the client in by filling the dialog on the
 * event thread, and creates identity Host9 while only the first switch is in the cluster. Only
 * after that does it add B. Tests read B's tables through column, which finds a column OID in the
 * MIB XML and walks it over SNMP, and waitFor polls GUI and SNMP state because every change
 * arrives asynchronously. The static system, agent, cluster node and socket are shared by all
 * tests and released in stopServer.
 */
package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import javax.swing.JButton;
import javax.swing.tree.TreePath;
import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TreeEvent;
import org.snmp4j.util.TreeUtils;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.AttachRaidDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.InterfaceTableHeader;
import com.talbenor.nms.client.gui.vswitch.dialogs.SrInterfaceTablePanel;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;

import vswitch.VSwitchAgent;

/**
 * Synchronize of a cluster of two vSwitches (the RunningSystem's stand-in on 127.0.0.1 and a
 * second one on 127.0.0.2, which joins it through the add-vSwitch dialog's call), through the
 * cluster popup's action. Another program holds the configured trap port, so the server listens on
 * another. The client logs in through its login dialog, so a display is needed.
 */
public class ClusterSynchronizeJobTest {

	/**
	 * Limit for waitFor and for the futures of the identity, vSwitch and synchronize calls.
	 */
	private static final long TIMEOUT_MILLIS = 20000;

	private static RunningSystem theSystem;
	private static VSwitchAgent theAgentB;
	private static ClusterNode theCluster;
	/**
	 * Bound to the trap port from san.xml before the server starts and held until stopServer, so
	 * that port is taken while the server runs.
	 */
	private static DatagramSocket theTrapPortHolder;

	@BeforeClass
	public static void startTwoVSwitchesAndLogIn() throws Exception {
		Properties settings = new Properties();
		// A relative path, so the test must run from a directory that holds
		// vswitch/vswitch.properties.
		try (InputStream in = new FileInputStream("vswitch/vswitch.properties")) {
			settings.load(in);
		}
		// the second switch of the cluster: its own address and name
		Path data = Files.createTempFile("vswitchB", ".txt");
		// The data file is copied with sysName.0 changed from vswitch1 to vswitch2; the interfaces
		// test tells the two switches apart by this name.
		Files.write(data, new String(Files.readAllBytes(new File(settings.getProperty("dataFile")).toPath()),
				StandardCharsets.UTF_8).replace("sysName.0 = vswitch1", "sysName.0 = vswitch2").getBytes(StandardCharsets.UTF_8));
		data.toFile().deleteOnExit();
		settings.setProperty("address", "127.0.0.2");
		settings.setProperty("snmpPort", "0");
		settings.setProperty("telnetPort", "0");
		settings.setProperty("dataFile", data.toString());
		theAgentB = new VSwitchAgent(settings);
		theAgentB.start();
		theSystem = new RunningSystem("clusterSynchronizeJob");
		// The first TrapPort element of the system's san.xml; find() must succeed or setup stops
		// here.
		Matcher trapPort = Pattern.compile("<TrapPort>(\\d+)</TrapPort>").matcher(new String(
				Files.readAllBytes(new File(theSystem.getDir(), "config/san.xml").toPath()), StandardCharsets.UTF_8));
		assertTrue(trapPort.find());
		theTrapPortHolder = new DatagramSocket(Integer.parseInt(trapPort.group(1)), InetAddress.getByName("127.0.0.1"));
		// Created before the server starts but used only afterwards, from the login thread.
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		// Login runs on a daemon thread so this thread can find and fill the dialog, and a login
		// that never ends does not keep the JVM alive.
		Thread login = new Thread(() -> loader.login(false), "login");
		login.setDaemon(true);
		login.start();
		// Polls the open windows until a showing LoginDialog appears; waitFor returns it as soon
		// as the lambda gives a non-null window.
		LoginDialog dialog = waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					return (LoginDialog) window;
				}
			}
			return null;
		});
		// All Swing changes run on the event thread: the first pass gives both the user name field
		// and the password field the default user, and the second pass clicks the button labelled
		// OK.
		EventQueue.invokeAndWait(() -> {
			for (Component component : TargetIdentityJobsTest.components(dialog)) {
				if (component instanceof SrTextField) {
					((SrTextField) component).setText(RunningSystem.getDefaultUser());
				} else if (component instanceof SrPasswordTextField) {
					((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
				}
			}
			for (Component component : TargetIdentityJobsTest.components(dialog)) {
				if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
					((JButton) component).doClick();
				}
			}
		});
		// The condition yields a Boolean, so waitFor keeps polling while it is false.
		waitFor(() -> ClientLoader.isClientLoaded());
		// The first cluster under the root; every test works on this node.
		theCluster = SystemRootNode.getInstance().getChildrenOfType(ClusterNode.class).get(0);
		// an identity of the first switch alone, which synchronize is to make on the second
		IdentityManager.getInstance().createIdentity(theCluster, "Host9", "").get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		// the add-vSwitch dialog's call: the second switch joins the cluster
		ClusterManager.getInstance().createVSwitch("127.0.0.2", "255.255.255.0", theAgentB.getSnmpPort(),
				Integer.parseInt(trapPort.group(1)), "public", "private", 3000, 2, theCluster).get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		// Each round first cancels any attach-RAID dialog that discovery opened, then requires two
		// connected switches and no discovery tooltip.
		waitFor(() -> {
			cancelAttachRaid();
			return theCluster.getConnectedVSwitches().length == 2 && theCluster.getInDiscoveryTooltip() == null;
		});
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Each resource is released only if setup got far enough to create it, so a setup failure
		// is not masked by a NullPointerException here.
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		if (theSystem != null) {
			theSystem.close();
		}
		if (theAgentB != null) {
			theAgentB.stop();
		}
		if (theTrapPortHolder != null) {
			theTrapPortHolder.close();
		}
	}

	@Test
	public void synchronizeMakesTheMissingIdentity() throws Exception {
		// Before synchronize, B's alias column lacks Host9, because the identity was created while
		// only the first switch was in the cluster.
		assertFalse(column("srAuthIdentExtensionAlias").containsValue("Host9"));
		// the cluster popup's Synchronize
		@SuppressWarnings("unchecked")
		SynchronizeElementAction<ClusterNode> synchronize = (SynchronizeElementAction<ClusterNode>) ClientLoader.getMainFrame()
				.getMainTreePanel().mySynchronizeCluster;
		// The cluster is selected in the main tree on the event thread before the action's
		// enabling check is asked.
		EventQueue.invokeAndWait(() -> ClientLoader.getMainFrame().getMainTreePanel().getTreeObject()
				.setSelectionPath(new TreePath(theCluster.getPath())));
		// enabled: two connected vSwitches, discovery done
		assertNull(synchronize.derivedClientUpdateEnabled());
		// Only the first future from the action is awaited; the identity's arrival on B is then
		// polled over SNMP.
		synchronize.derivedActionPerformed(Collections.singleton(theCluster)).iterator().next().get(TIMEOUT_MILLIS,
				TimeUnit.MILLISECONDS);
		waitFor(() -> column("srAuthIdentExtensionAlias").containsValue("Host9"));
	}

	/** The added switch's manager row has the port the server listens on, not the held one. */
	@Test
	public void theAddedSwitchSendsItsTrapsToTheServersPort() throws Exception {
		// Waits until B's manager table has any row, since B is configured asynchronously after it
		// joins.
		waitFor(() -> !column("srManagerTrapPort").isEmpty());
		// Exactly one row, index 1, holding the held port plus 1000; for example, a held port of
		// 10162 expects 11162.
		assertEquals(Collections.singletonMap("1", Integer.toString(theTrapPortHolder.getLocalPort() + 1000)),
				column("srManagerTrapPort"));
	}

	/** The first switch's Interfaces tab keeps its own row when the second switch's eth1 goes down. */
	@Test
	public void interfacesTabKeepsItsSwitchsRowWhenTheOtherSwitchsLinkGoesDown() throws Exception {
		// The switch not named vswitch2 is taken as the first, whatever order the cluster lists
		// them in, and the other eth1 is B's.
		List<VSwitchNode> switches = theCluster.getChildrenOfType(VSwitchNode.class);
		VSwitchNode first = "vswitch2".equals(switches.get(0).getName()) ? switches.get(1) : switches.get(0);
		InterfaceTableRowNode<?> own = InterfaceManager.getInstance().getInterfaceByName(first, "eth1");
		InterfaceTableRowNode<?> other = InterfaceManager.getInstance().getInterfaceByName(switches.get(0) == first ? switches.get(1)
				: switches.get(0), "eth1");
		// A one-element array carries the panel out of the event-thread lambda.
		SrInterfaceTablePanel[] tab = new SrInterfaceTablePanel[1];
		EventQueue.invokeAndWait(() -> tab[0] = new SrInterfaceTablePanel(first));
		SrTableModel model = tab[0].getModel();
		try {
			// B's ifOperStatus.2 is set down, and the test waits until the client's node for B's
			// eth1 reports it.
			theAgentB.change("ifOperStatus.2", "down");
			waitFor(() -> "down".equals(other.getOperStatus()));
			EventQueue.invokeAndWait(() -> {
				// On the event thread, the eth1 row must still hold the first switch's own node,
				// the same instance, in its alias column, along with that node's status.
				int row = model.findRow("eth1", InterfaceTableHeader.NAME.getColumnName());
				assertSame("the first switch's eth1", own, model.getValueAt(row, InterfaceTableHeader.ALIAS.getIndexInModel()));
				assertEquals(own.getOperStatus(), model.getValueAt(row, InterfaceTableHeader.OPER_STATUS.getIndexInModel()));
			});
		} finally {
			// Restores B's link and detaches the model's listeners even when an assertion failed,
			// so later tests see B's eth1 up.
			theAgentB.change("ifOperStatus.2", "up");
			EventQueue.invokeAndWait(() -> model.removeListeners());
		}
	}

	/** The values of a column of the second switch, by row index. */
	private static Map<String, String> column(String aName) throws Exception {
		// Column OIDs come from the MIB XML in the system's classes directory, and the assert
		// names the column if the regex finds none.
		String xml = new String(Files.readAllBytes(new File(theSystem.getDir(), "classes/mibs/talbenor-mibs.xml").toPath()),
				StandardCharsets.UTF_8);
		Matcher matcher = Pattern.compile("name=\"" + aName + "\" oid=\"([0-9.]+)\"").matcher(xml);
		assertTrue(aName, matcher.find());
		OID column = new OID(matcher.group(1));
		Map<String, String> values = new TreeMap<String, String>();
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.2/" + theAgentB.getSnmpPort()),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			// Walks the column's subtree on B and fails on any walk error; events without bindings
			// are skipped.
			for (TreeEvent event : new TreeUtils(snmp, new DefaultPDUFactory()).getSubtree(target, column)) {
				assertFalse(event.getErrorMessage(), event.isError());
				if (event.getVariableBindings() != null) {
					for (VariableBinding binding : event.getVariableBindings()) {
						OID oid = binding.getOid();
						// The key is the OID part after the column prefix: with a column of length
						// n, an OID of length n+1 ending in 1 gives key 1. The TreeMap orders keys
						// as strings.
						values.put(new OID(oid.getValue(), column.size(), oid.size() - column.size()).toDottedString(),
								binding.getVariable().toString());
					}
				}
			}
		} finally {
			snmp.close();
		}
		return values;
	}

	/** Closes the attach-RAID dialog that a discovered cluster opens (it holds the client's event tasks). */
	private static void cancelAttachRaid() throws Exception {
		// Checks every showing AttachRaidDialog on the event thread and clicks its button labelled
		// Cancel; if no such dialog is showing, nothing happens.
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof AttachRaidDialog && window.isShowing()) {
					for (Component component : TargetIdentityJobsTest.components(window)) {
						if (component instanceof JButton && OKCancelDialog.CANCEL.equals(((JButton) component).getText())) {
							((JButton) component).doClick();
						}
					}
				}
			}
		});
	}

	/** Calls aValue until it gives other than null (or true). */
	private static <T> T waitFor(Callable<T> aValue) throws Exception {
		// Polls every 200 ms until TIMEOUT_MILLIS, and a Boolean FALSE counts like null, so
		// boolean and object conditions share this helper. An exception from aValue ends the wait
		// at once.
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			T value = aValue.call();
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("timed out");
	}
}
