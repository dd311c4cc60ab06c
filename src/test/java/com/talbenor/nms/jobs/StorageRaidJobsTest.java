/*
 * Drives a running server and a logged-in Swing client through storage device and RAID jobs, then
 * waits until the client's managers and dialogs reflect what the server and the switch agent
 * report. The class setup starts the system, logs in through the login dialog and keeps the first
 * cluster node in a static field that the tests read; the class teardown disposes the main frame
 * and closes the system. Tests change agent values through theSystem.getAgent(), send jobs through
 * the managers or ClientAOImpl, and poll with waitFor until the client model shows the effect. The
 * helpers find dialog widgets, devices by alias and RAIDs by controller address, while attach and
 * detach build the config elements the attach dialog sends. All tests share one running system, so
 * some put agent values back or detach RAIDs in finally blocks.
 */
package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.AttachedRaidNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.traps.StorageNotificationManager;
import com.talbenor.nms.client.data.storage.traps.StorageNotificationNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.storage.dialogs.DirectAccessDevicePropertiesDialog;
import com.talbenor.nms.client.gui.storage.dialogs.NewPhysStorageDeviceDialog;
import com.talbenor.nms.client.gui.volume.AvailableStorageTablePanel;
import com.talbenor.nms.client.gui.volume.NewVolumeWindow;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrHexAddressTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrMultiTextField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

/**
 * Storage devices and RAID jobs through the client's managers and ClientAOImpl, against the server
 * and the vSwitch stand-in. The events reach the managers once the main window is loaded, so it
 * needs a display.
 */
public class StorageRaidJobsTest {

	/**
	 * Upper bound for each waitFor call; with its 200 ms sleep between checks, that allows about
	 * 100 checks before the test fails.
	 */
	private static final long TIMEOUT_MILLIS = 20000;

	/**
	 * Shared by all tests for the whole class run, created once in startServerAndLogIn and closed
	 * in stopServer.
	 */
	private static RunningSystem theSystem;
	/**
	 * The first cluster the client lists after login; the helpers that take no cluster search this
	 * one.
	 */
	private static ClusterNode theCluster;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		theSystem = new RunningSystem("storageRaidJobs");
		// the disks' table polled every 3 s, not every minute
		theSystem.addVSwitchSettings("<VirtPollInterval>0.05</VirtPollInterval>");
		// the RAID tools that server.properties and client.properties name: the stand-ins of stubs/raid
		Process copy = new ProcessBuilder("cp", "-r", new File("../../stubs/raid").getAbsolutePath(),
				theSystem.getDir().getPath()).inheritIO().start();
		// A non-zero exit of cp stops the setup before the server starts, so the server never runs
		// without the copied RAID tools in its directory.
		assertEquals(0, copy.waitFor());
		// the client starts (its log first), then the server; the login dialog takes the default
		// user, and the events reach the managers once the main window is loaded
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		// login blocks until the dialog is answered, so it runs on its own thread; as a daemon
		// thread it cannot keep the JVM alive if the login never finishes.
		Thread login = new Thread(() -> loader.login(false), "login");
		login.setDaemon(true);
		login.start();
		// Polls until the login dialog is on screen, because filling it any earlier would find no
		// fields.
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					return true;
				}
			}
			return false;
		});
		// Swing components are touched only on the event thread, and invokeAndWait keeps the setup
		// from going on until the OK click has been dispatched.
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					for (Component component : components(window)) {
						// The user and password fields both get the default user name, so it does
						// not matter which branch a field matches.
						if (component instanceof SrTextField) {
							((SrTextField) component).setText(RunningSystem.getDefaultUser());
						} else if (component instanceof SrPasswordTextField) {
							((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
						}
					}
					// A second pass, so that OK is clicked only after every field has been filled.
					for (Component component : components(window)) {
						if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
							((JButton) component).doClick();
						}
					}
				}
			}
		});
		// The first cluster is read only after the main window is loaded, since get(0) on a still
		// empty cluster list would throw.
		waitFor(() -> ClientLoader.isClientLoaded());
		theCluster = SystemRootNode.getInstance().getClusterNodes().get(0);
	}

	/**
	 * Collects every descendant of aContainer depth-first, each parent before its children; the
	 * tests that pair a label with the field after it, or that take the first text field, rely on
	 * this order. A container with no children gives an empty list.
	 */
	static List<Component> components(Container aContainer) {
		List<Component> components = new ArrayList<Component>();
		for (Component component : aContainer.getComponents()) {
			components.add(component);
			if (component instanceof Container) {
				components.addAll(components((Container) component));
			}
		}
		return components;
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// The null checks cover a setup that failed before the main frame or the system existed;
		// the frame is disposed before the system is closed.
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		if (theSystem != null) {
			theSystem.close();
		}
	}

	/** Polls aCondition until it gives true. */
	static void waitFor(Callable<Boolean> aCondition) throws Exception {
		// The deadline is absolute, so time spent inside slow conditions counts against the same
		// 20 s.
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			// An exception thrown by aCondition is not caught, so it fails the test at once
			// instead of being retried.
			if (aCondition.call()) {
				return;
			}
			Thread.sleep(200);
		}
		// No last check is made after the deadline, so a condition that becomes true during the
		// final sleep still fails.
		fail("timed out");
	}

	/** The storage device of the cluster with that alias, or null. */
	static StorageDeviceNode storage(String anAlias) {
		return storage(theCluster, anAlias);
	}

	/** The storage device of aCluster with that alias, or null. */
	static StorageDeviceNode storage(ClusterNode aCluster, String anAlias) {
		// Linear scan of the manager's current list; if two devices share an alias, the first in
		// that list wins.
		for (StorageDeviceNode node : StorageManager.getInstance().getStorages(aCluster)) {
			if (anAlias.equals(node.getAlias())) {
				return node;
			}
		}
		return null;
	}

	/**
	 * Waits until the alias appears, then looks it up again to return the node; after the timeout
	 * it fails the test instead of returning null.
	 */
	static StorageDeviceNode waitForStorage(final String anAlias) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return storage(anAlias) != null;
			}
		});
		return storage(anAlias);
	}

	@Test
	public void storageDevicesAreCreatedChangedAndDeleted() throws Exception {
		DirectAccessDeviceManager devices = DirectAccessDeviceManager.getInstance();
		PhysicalStorageTypeConstant disk = PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE;
		// get() waits for each job's future, but the node can reach the client later, which is why
		// each alias is awaited below.
		devices.createISCSIPhysicalStorage(theCluster, disk, "IscsiDisk", "iqn.2001-01.com.acme:disk9", 0, "IS1").get();
		devices.createFiberChannelStorage(theCluster, disk, "FcDisk", new byte[] { 0x50, 6, 1, 0x60, 0, 0, 0, 1 }, 2, "FC1").get();
		devices.createPSCSIPhysicalStorage(theCluster, disk, "ScsiDisk", 1, 2, 3, "PS1").get();
		// The target name given at creation must come back as the node's entity name.
		assertEquals("iqn.2001-01.com.acme:disk9", waitForStorage("IscsiDisk").getEntityName());
		assertNotNull(waitForStorage("FcDisk"));
		assertNotNull(waitForStorage("ScsiDisk"));

		// properties: the alias, as the properties dialog sends it
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, "IscsiDisk2");
		// Only the alias is in the map, so nothing else is changed; storage("IscsiDisk") is looked
		// up before the call and must still exist.
		devices.renameStorageDevice(storage("IscsiDisk"), params).get();
		waitForStorage("IscsiDisk2");

		// Both devices go in one delete call, and the wait passes only once neither alias is left.
		StorageManager.getInstance().deleteObjects(new SrTreeNode[] { storage("FcDisk"), storage("ScsiDisk") }).get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return storage("FcDisk") == null && storage("ScsiDisk") == null;
			}
		});
	}

	@Test
	public void diskPropertiesShowTheInfoTheSwitchReports() throws Exception {
		// One-element array so the lambdas can hand the dialog out of the event thread and use it
		// again later.
		final DirectAccessDevicePropertiesDialog[] dialog = new DirectAccessDevicePropertiesDialog[1];
		EventQueue.invokeAndWait(() -> {
			dialog[0] = new DirectAccessDevicePropertiesDialog(ClientLoader.getMainFrame(), storage("Disk1"));
			dialog[0].setVisible(true);
		});
		// the switch reports a new info of the disk meanwhile
		theSystem.getAgent().change("srPhysStorInfo.1.1", "Rack 4");
		// Passes only when a text area of the already open dialog shows the new value, so the
		// dialog has to pick up changes while it is shown, not only when it is built.
		waitFor(() -> components(dialog[0]).stream().anyMatch(c -> c instanceof JTextArea && "Rack 4".equals(((JTextArea) c).getText())));
		EventQueue.invokeAndWait(() -> dialog[0].dispose());
	}

	@Test
	public void degradedRaidDiskIsShownDegradedInItsProperties() throws Exception {
		// the switch reports the Nexsan RAID's LUN degraded
		theSystem.getAgent().change("srPhysStorRaidStatus.1.2", "degraded");
		// The finally block puts the status back to empty, so other tests, which JUnit runs in no
		// fixed order, see Disk2 without the degraded status.
		try {
			// Waits for the client model first, so the dialog built below reads the degraded
			// state.
			waitFor(() -> ((DirectAccessDeviceNode) storage("Disk2")).getRaidStatus()
					.contains(PhysicalStorageRaidStatusConstant.PHYS_STOR_RAID_STATUS_DEGRADED));
			final String[] status = new String[1];
			EventQueue.invokeAndWait(() -> {
				DirectAccessDevicePropertiesDialog dialog = new DirectAccessDevicePropertiesDialog(ClientLoader.getMainFrame(), storage("Disk2"));
				// the RAID Details tab's field after the "Raid Status: " label
				boolean label = false;
				for (Component component : components(dialog)) {
					if (component instanceof SrLabelField) {
						label = "Raid Status: ".equals(((SrLabelField) component).getText());
					} else if (label && component instanceof SrTextField) {
						status[0] = ((SrTextField) component).getText();
						label = false;
					}
				}
				dialog.dispose();
			});
			// Compared with the text the dialog displays, not with the status constant.
			assertEquals("Degraded", status[0]);
		} finally {
			theSystem.getAgent().change("srPhysStorRaidStatus.1.2", "");
		}
	}

	@Test
	public void parallelScsiDeviceIsMadeFromTheNewStorageDialog() throws Exception {
		EventQueue.invokeAndWait(() -> {
			// the dialog makes the device on the cluster chosen in the tree
			SystemRootNode.getInstance().setCurrentClusterNode(theCluster);
			NewPhysStorageDeviceDialog dialog = new NewPhysStorageDeviceDialog(ClientLoader.getMainFrame());
			// the transport type first: it shows the port/bus fields in place of the target name
			for (Component component : components(dialog)) {
				// Every enabled combo box gets the transport type, and disabled ones are left
				// alone; this pass comes before the fields are filled.
				if (component instanceof SrComboBox && component.isEnabled()) {
					((SrComboBox<?>) component).setSelectedItem(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI);
				}
			}
			// Only the first plain text field in component order is taken as the alias; later ones
			// stay as they are.
			boolean alias = true;
			for (Component component : components(dialog)) {
				// Hex address fields are excluded, so only the other multi-part fields get "2 /
				// 5".
				if (component instanceof SrMultiTextField && !(component instanceof SrHexAddressTextField)) {
					((SrMultiTextField) component).setText("2 / 5");
				} else if (SwingUtilities.getAncestorOfClass(SrMultiTextField.class, component) != null) {
					// The parts inside a multi-part field are already set through their parent, so
					// they are skipped rather than overwritten one by one.
					continue;
				} else if (component instanceof SrIntegerTextField) {
					((SrIntegerTextField) component).setText("4");
				} else if (component instanceof SrTextField && alias) {
					((SrTextField) component).setText("ScsiDlg");
					alias = false;
				}
			}
			// OK is clicked in a separate pass, after every field has its value.
			for (Component component : components(dialog)) {
				if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
					((JButton) component).doClick();
				}
			}
		});
		// The dialog's job completes asynchronously, so the new device is awaited by alias.
		assertNotNull(waitForStorage("ScsiDlg"));
	}

	@Test
	public void subDiskIsCutFromAFreeDisk() throws Exception {
		final DirectAccessDeviceNode disk = (DirectAccessDeviceNode) storage("Disk1");
		// Part1 covers offsets 0 up to 2048 of Disk1.
		SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(disk, "Part1", BigInteger.ZERO,
				BigInteger.valueOf(2048)).get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return disk.getSubdisk("Part1") != null;
			}
		});
		// a second one further on, then the last block (512 bytes on the stand-in's disks) of the
		// free space between them
		SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(disk, "Part2", BigInteger.valueOf(4096),
				BigInteger.valueOf(2048)).get();
		// Part1 ends at 2048 and Part2 starts at 4096, leaving 2048 to 4096 free; Part3 starts at
		// 3584 and is 512 long, so it ends at 3584 + 512 = 4096, right against Part2.
		SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(disk, "Part3", BigInteger.valueOf(3584),
				BigInteger.valueOf(512)).get();
		waitFor(() -> disk.getSubdisk("Part2") != null && disk.getSubdisk("Part3") != null);
	}

	/** The RAID of the cluster's disks with that controller address. */
	static RaidSystem raid(String anIp) {
		return raid(theCluster, anIp);
	}

	/** The RAID of aCluster's disks with that controller address. */
	static RaidSystem raid(ClusterNode aCluster, String anIp) {
		// Only the first controller address is compared.
		for (RaidSystem raid : RaidManager.getInstance().getRaids(aCluster)) {
			if (anIp.equals(raid.getCtrlIp1())) {
				return raid;
			}
		}
		return null;
	}

	/** Attaches aRaid to aVSwitch as the attach dialog's OK action does for one selected RAID. */
	static SrFuture<Void> attach(RaidSystem aRaid, VSwitchNode aVSwitch) {
		// The cluster identifier comes from the vSwitch's own cluster, not from theCluster.
		ClientConfigElementData ced = new ClientConfigElementData(ClassID.ATTACHED_RAID,
				SystemRootNode.getInstance().getClusterNodeOfSource(aVSwitch).getIdentifier(),
				ConfigOperation.CREATE);
		ced.putValue(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME, AttachedRaid.ISCSI_RAID_UNIQUE_NAME);
		// The WWN's bytes are turned into a String with the platform's default charset.
		ced.putValue(ClientParameterCode.ATTACHED_RAID_NAME, new String(aRaid.getWWN().getBytes()));
		ced.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1, aRaid.getCtrlIp1());
		ced.putValue(ClientParameterCode.VSWITCH_ID, aVSwitch.getIdentifier());
		// The vendor is taken from the RAID's first disk, so a RAID with no disks makes this throw
		// IndexOutOfBoundsException.
		ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, aRaid.getDisks().get(0).getVendor());
		// Returns the job's future without waiting; callers call get() and then poll isAttached,
		// because a finished job does not yet mean the client model has been updated.
		return ClientAOImpl.getInstance().configureElementsTree(ced);
	}

	/** Detaches it as the attach dialog's OK action does for an unselected attached RAID. */
	static SrFuture<Void> detach(RaidSystem aRaid, VSwitchNode aVSwitch) {
		// An attached node must already exist for the RAID, since its identifier and controller
		// address are read from that node, not from aRaid.
		AttachedRaidNode node = AttachedRaidManager.getInstance().findEquivalent(aRaid);
		// The delete is addressed to theCluster, whereas attach uses the vSwitch's cluster.
		ClientConfigElementData ced = new ClientConfigElementData(node.getIdentifier(),
				theCluster.getIdentifier(), ConfigOperation.DELETE);
		ced.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1, node.getCtrlIp1());
		ced.putValue(ClientParameterCode.VSWITCH_ID, aVSwitch.getIdentifier());
		return ClientAOImpl.getInstance().configureElementsTree(ced);
	}

	/** Sends the IBM DS storageArrayCritical trap of the RAID aLabel to 127.0.0.1:aPort. */
	static void sendIbmRaidTrap(int aPort, String aLabel, String aDescription) throws IOException {
		// A new SNMP session is made for each trap and closed in finally, even if sending fails.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + aPort), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			PDU pdu = new PDU();
			pdu.setType(PDU.TRAP);
			// sysUpTime and snmpTrapOID come first among the bindings, as SNMPv2c traps require.
			pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(100)));
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID("1.3.6.1.4.1.1123.4.500.2")));
			// Index 0 is never read: column c takes values[c - 1], so column 2 gets the address,
			// column 4 gets aLabel and column 7 gets aDescription.
			String[] values = { null, "127.0.0.2", "ds3400host", aLabel, "0x1234", "2026-12-17 04:10", aDescription,
					"Drive", "Enclosure 0, Slot 3" };
			// Column 1 is sent as an Integer32 of 1 and is not taken from values.
			pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.1123.4.500.1.1.1.1"), new Integer32(1)));
			for (int column = 2; column <= 9; column++) {
				pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.1123.4.500.1.1." + column + ".1"),
						new OctetString(values[column - 1])));
			}
			snmp.send(pdu, target);
		} finally {
			snmp.close();
		}
	}

	@Test
	public void ibmRaidIsAttachedAndDetachedThroughSMcliAndItsTrapsReachTheClient() throws Exception {
		// The first vSwitch of the cluster; get(0) throws if the cluster has none.
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = raid("127.0.0.2");
		assertNotNull(raid);
		attach(raid, vSwitch).get();
		waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));

		// a trap of the RAID, named by the label the attach gave it in SMcli, on the RAID trap
		// port (whichever port of the server's that is)
		for (int port : theSystem.getServerUdpPorts()) {
			sendIbmRaidTrap(port, "iqn.2001-01.com.acme:disk3", "Drive failed");
		}
		waitFor(() -> {
			// The notification list is refreshed on each poll, and the wait passes once any
			// notification carries the description that was sent.
			for (StorageNotificationNode node : StorageNotificationManager.getInstance().refreshAllStorageNotifications()) {
				if ("Drive failed".equals(node.getDescription())) {
					return true;
				}
			}
			return false;
		});
		// Detached at the end so that later tests start with this RAID unattached; this is skipped
		// if an earlier step fails.
		detach(raid, vSwitch).get();
		waitFor(() -> !AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
	}

	@Test
	public void closedNewVolumeWindowIsNotToldOfADetachedRaid() throws Exception {
		// a RAID attached: the New Volume window lists its disks
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = raid("127.0.0.1");
		attach(raid, vSwitch).get();
		waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
		NewVolumeWindow[] window = new NewVolumeWindow[1];
		// Synchronized, because the listener adds on the event thread while the test reads the
		// size from its own thread.
		List<TableModelEvent> told = Collections.synchronizedList(new ArrayList<TableModelEvent>());
		EventQueue.invokeAndWait(() -> {
			NewVolumeWindow.show(ClientLoader.getMainFrame(), theCluster);
			// If more than one New Volume window is showing, the last one listed is kept.
			for (Window shown : Window.getWindows()) {
				if (shown instanceof NewVolumeWindow && shown.isShowing()) {
					window[0] = (NewVolumeWindow) shown;
				}
			}
		});
		// its Cancel button closes it
		EventQueue.invokeAndWait(() -> {
			// Cancel is clicked before the listener is added, so only events that arrive after the
			// window closed are counted.
			for (Component component : components(window[0])) {
				if (component instanceof JButton && OKCancelDialog.CANCEL.equals(((JButton) component).getText())) {
					((JButton) component).doClick();
				}
			}
			// the closed window's storage table is watched
			for (Component component : components(window[0])) {
				if (component instanceof AvailableStorageTablePanel) {
					((AvailableStorageTablePanel) component).getModel().addTableModelListener(told::add);
				}
			}
		});
		detach(raid, vSwitch).get();
		waitFor(() -> !AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
		// An empty task queued on the event thread returns only after the events queued before it
		// have run, so any table update caused by the detach is counted before the check.
		EventQueue.invokeAndWait(() -> {});
		assertEquals("rows changed in the closed window", 0, told.size());
	}

	@Test
	public void volumeIsCutFromTheBiggerDiskOfTwoRaidsOfOneSize() throws Exception {
		// 15 GB free in each RAID: the Nexsan RAID's one LUN (Disk2) grows to 15 GB, the IBM RAID
		// (Disk3, 10 GB) gets a 5 GB LUN
		final DirectAccessDeviceNode disk2 = (DirectAccessDeviceNode) storage("Disk2");
		// 31457280 blocks of 512 bytes give 31457280 × 512 = 16106127360 bytes, which is 15L <<
		// 30, the size the wait below expects for Disk2.
		theSystem.getAgent().change("srPhysDiskNumberOfBlocks.1.2", "num8:31457280");
		DirectAccessDeviceManager.getInstance().createISCSIPhysicalStorage(theCluster,
				PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE, "IbmLun1", "iqn.2001-01.com.acme:disk3",
				1, "IB1").get();
		final DirectAccessDeviceNode lun = (DirectAccessDeviceNode) waitForStorage("IbmLun1");
		// The agent's rows for the new LUN are keyed by its SNMP key, so the key is read from the
		// node's identifier before the values are changed.
		String key = ((CommKeyClassId) lun.getIdentifier()).getSnmpCommKey().getKey();
		theSystem.getAgent().change("srPhysStorDriveType." + key, "sas");
		theSystem.getAgent().change("srPhysStorRaidLevel." + key, "raid5");
		// 10485760 × 512 = 5368709120 bytes, which is 5L << 30, the size awaited for the new LUN.
		theSystem.getAgent().change("srPhysDiskNumberOfBlocks." + key, "num8:10485760");
		// Both sizes are awaited before any RAID is attached, so the server places the volume
		// knowing the final sizes.
		waitFor(() -> disk2.getAllocationSpace().equals(BigInteger.valueOf(15L << 30))
				&& lun.getAllocationSpace().equals(BigInteger.valueOf(5L << 30)));
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem nexsan = raid("127.0.0.1");
		final RaidSystem ibm = raid("127.0.0.2");
		attach(nexsan, vSwitch).get();
		attach(ibm, vSwitch).get();
		// The finally block detaches both RAIDs even when the placement check fails.
		try {
			waitFor(() -> AttachedRaidManager.getInstance().isAttached(nexsan, vSwitch)
					&& AttachedRaidManager.getInstance().isAttached(ibm, vSwitch));
			// a 1 GB volume of their drive type and RAID level, its space found by the server
			ClientConfigElementData ced = new ClientConfigElementData(ClassID.GENERAL_VOLUME,
					theCluster.getIdentifier(), ConfigOperation.CREATE);
			ced.putValue(ClientParameterCode.VOLUME_ALIAS, "Placed1");
			ced.putValue(ClientParameterCode.VOLUME_SPACE, BigInteger.valueOf(1L << 30));
			// The drive type and RAID level come from Disk2, and no disk is named, so the choice
			// among matching disks is left to the server.
			ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, disk2.getDriveType());
			ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, disk2.getRaidLevel());
			ced.putValue(ClientParameterCode.VSWITCH_NAME, vSwitch.getName());
			ClientAOImpl.getInstance().configureElementsTree(ced).get();
			final List<DirectAccessDeviceNode> disks = Arrays.asList(disk2, (DirectAccessDeviceNode) storage("Disk3"), lun);
			// Waits until any of the three disks has a subdisk, then takes the first one in list
			// order that has one; that disk must be Disk2.
			waitFor(() -> disks.stream().anyMatch(DirectAccessDeviceNode::hasSubdisks));
			assertEquals("the disk the volume was cut from", "Disk2",
					disks.stream().filter(DirectAccessDeviceNode::hasSubdisks).findFirst().get().getAlias());
		} finally {
			detach(nexsan, vSwitch).get();
			detach(ibm, vSwitch).get();
			waitFor(() -> !AttachedRaidManager.getInstance().isAttached(nexsan, vSwitch)
					&& !AttachedRaidManager.getInstance().isAttached(ibm, vSwitch));
		}
	}

	@Test
	public void nexsanRaidIsAttachedAndDetached() throws Exception {
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = raid("127.0.0.1");
		assertNotNull(raid);
		attach(raid, vSwitch).get();
		waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
		detach(raid, vSwitch).get();
		waitFor(() -> !AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
	}
}
