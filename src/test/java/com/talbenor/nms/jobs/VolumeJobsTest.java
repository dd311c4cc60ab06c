package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.IOException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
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
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.volume.ConcatinationVolumeNode;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.StripeVolumeNode;
import com.talbenor.nms.client.data.volume.TransparentVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.data.volume.copy.OfflineCopyTableModelCollection;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.volume.ExposedVolumesDetailsViewPanel;
import com.talbenor.nms.client.gui.volume.UnExposedVolumeCellRenderer;
import com.talbenor.nms.client.gui.volume.copy.dialogs.OfflineCopyOperationDialog;
import com.talbenor.nms.client.gui.volume.wizard.clone.SrAddMirrorWizardFrame;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.virtualization.Allocable;
import com.talbenor.util.virtualization.AllocationUtil;

/**
 * Volume, snapshot, copy and mirror jobs through the client's managers and ClientAOImpl, against the server
 * and the vSwitch stand-in. The events reach the managers once the main window is loaded, so it
 * needs a display.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VolumeJobsTest {

	private static final long TIMEOUT_MILLIS = 20000;

	private static RunningSystem theSystem;
	private static ClusterNode theCluster;
	private static DirectAccessDeviceNode theDisk;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		theSystem = new RunningSystem("volumeJobs");
		// the client starts (its log first), then the server; the login dialog takes the default
		// user, and the events reach the managers once the main window is loaded
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		Thread login = new Thread(() -> loader.login(false), "login");
		login.setDaemon(true);
		login.start();
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					return true;
				}
			}
			return false;
		});
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					for (Component component : components(window)) {
						if (component instanceof SrTextField) {
							((SrTextField) component).setText(RunningSystem.getDefaultUser());
						} else if (component instanceof SrPasswordTextField) {
							((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
						}
					}
					for (Component component : components(window)) {
						if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
							((JButton) component).doClick();
						}
					}
				}
			}
		});
		waitFor(() -> ClientLoader.isClientLoaded());
		theCluster = SystemRootNode.getInstance().getClusterNodes().get(0);
		// sub-disks of 512 KB (start and size in bytes, as NewSubdiskDialog sends them) cut from the free
		// disk Disk1, as children
		final DirectAccessDeviceNode disk = (DirectAccessDeviceNode) StorageRaidJobsTest.storage(theCluster, "Disk1");
		for (int i = 0; i < 24; i++) {
			SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(disk, "S" + i,
					BigInteger.valueOf(524288L * i), BigInteger.valueOf(524288L)).get();
		}
		waitFor(() -> disk.getSubdisk("S23") != null);
		theDisk = disk;
	}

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
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		if (theSystem != null) {
			theSystem.close();
		}
	}

	/** Polls aCondition until it gives true. */
	static void waitFor(Callable<Boolean> aCondition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			if (aCondition.call()) {
				return;
			}
			Thread.sleep(200);
		}
		fail("timed out");
	}

	/** The volume of the cluster (anywhere in a volume tree) with that alias, or null. */
	static VolumeTreeNode<?> volume(String anAlias) {
		for (VolumeTreeNode<?> volume : VolumeManager.getInstance().getAllVolumes(theCluster)) {
			VolumeTreeNode<?> found = find(volume, anAlias);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static VolumeTreeNode<?> find(VolumeTreeNode<?> aVolume, String anAlias) {
		if (anAlias.equals(aVolume.getAlias())) {
			return aVolume;
		}
		for (Object child : VolumeManager.getChildrenNodes(aVolume)) {
			if (child instanceof VolumeTreeNode) {
				VolumeTreeNode<?> found = find((VolumeTreeNode<?>) child, anAlias);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static VolumeTreeNode<?> waitForVolume(final String anAlias) throws Exception {
		waitFor(() -> volume(anAlias) != null);
		return volume(anAlias);
	}

	static Vector<VolumeTreeNode> subDisks(int... aNumbers) {
		Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>();
		for (int number : aNumbers) {
			children.add(theDisk.getSubdisk("S" + number));
		}
		return children;
	}

	@Test
	public void advancedCreateRenameAndDelete() throws Exception {
		VolumeManager volumes = VolumeManager.getInstance();
		volumes.createConcatinationVolume("Concat1", subDisks(0, 1)).get();
		volumes.createStripeVolume("Stripe1", subDisks(2, 3), BigInteger.valueOf(64 * 1024)).get();
		volumes.createMirrorVolume("Mirror1", subDisks(4, 5)).get();
		// a transparent volume covers a whole disk
		Vector<VolumeTreeNode> disk = new Vector<VolumeTreeNode>();
		disk.add((VolumeTreeNode) StorageRaidJobsTest.storage(theCluster, "Disk2"));
		volumes.createTransparentVolume("Transp1", disk).get();
		assertTrue(waitForVolume("Concat1") instanceof ConcatinationVolumeNode);
		assertTrue(waitForVolume("Stripe1") instanceof StripeVolumeNode);
		assertTrue(waitForVolume("Mirror1") instanceof MirrorVolumeNode);
		assertTrue(waitForVolume("Transp1") instanceof TransparentVolumeNode);

		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put(ClientParameterCode.VOLUME_ALIAS, "Concat2");
		volumes.setAlias(volume("Concat1"), params).get();
		waitForVolume("Concat2");

		// deleted, they give their children back (Disk2 is free again for the snapshot test)
		StorageManager.getInstance().deleteObjects(new SrTreeNode[] { volume("Stripe1"), volume("Transp1") }).get();
		waitFor(() -> volume("Stripe1") == null && volume("Transp1") == null);
	}

	/** The unexposed volumes' cell renderer draws a volume node in its panel (the alarm icon beside it). */
	@Test
	public void unexposedVolumeCellDrawsTheVolume() throws Exception {
		Component[] cell = new Component[1];
		EventQueue.invokeAndWait(() -> cell[0] = new UnExposedVolumeCellRenderer().getTableCellRendererComponent(
				new JTable(), theDisk.getSubdisk("S23"), false, false, 0, 0));
		assertTrue(String.valueOf(cell[0]), cell[0] instanceof RendererPanel);
	}

	/**
	 * An exposed volumes view whose listeners are removed (as when it is dropped) no longer has its
	 * volume tree told of changes, here of a disk renamed and back.
	 */
	@Test
	public void droppedExposedVolumesViewIsNoLongerTold() throws Exception {
		List<String> told = new Vector<String>();
		ExposedVolumesDetailsViewPanel[] view = new ExposedVolumesDetailsViewPanel[1];
		EventQueue.invokeAndWait(() -> {
			view[0] = new ExposedVolumesDetailsViewPanel(ClientLoader.getMainFrame());
			view[0].removeListeners();
			view[0].getVolumeTree().getTreeModel().addTreeModelListener(new TreeModelListener() {
				public void treeNodesChanged(TreeModelEvent e) {
					told.add("changed " + e.getTreePath());
				}

				public void treeNodesInserted(TreeModelEvent e) {
					told.add("inserted " + e.getTreePath());
				}

				public void treeNodesRemoved(TreeModelEvent e) {
					told.add("removed " + e.getTreePath());
				}

				public void treeStructureChanged(TreeModelEvent e) {
					told.add("structure " + e.getTreePath());
				}
			});
		});
		String alias = theDisk.getAlias();
		for (String newAlias : new String[] { alias + "r", alias }) {
			HashMap<Object, Object> params = new HashMap<Object, Object>();
			params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, newAlias);
			DirectAccessDeviceManager.getInstance().renameStorageDevice(theDisk, params).get();
			waitFor(() -> newAlias.equals(theDisk.getAlias()));
		}
		EventQueue.invokeAndWait(() -> {});
		assertEquals(view[0].getClass().getSimpleName(), "[]", told.toString());
	}

	@Test
	public void concatenationHasItsChildrensSizeAndTakesAMirror() throws Exception {
		// two sub-disks of 512 KB make 1 MB (2048 blocks) in the client and on the stand-in
		VolumeManager.getInstance().createConcatinationVolume("Big1", subDisks(22, 23)).get();
		final VolumeTreeNode<?> concat = waitForVolume("Big1");
		waitFor(() -> BigInteger.valueOf(1L << 20).equals(concat.getAccessibleSpace()));
		String key = concat.getIdentifier().getSnmpCommKey().getKey();
		assertEquals("00:00:00:00:00:00:08:00", agentGet("1.3.6.1.4.1.10059.1.20.12.2.1.6." + key));

		// add mirror on the exposed volume, as its wizard does it: a volume of the same size allocated
		// on Disk2, then the mirror
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:big1", "big1", vSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:big1") != null);
		VolumeManager.getInstance().exposeVolume(0, concat,
				TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:big1").getIdentifier()).get();
		waitFor(() -> concat.isExposed());
		ClientConfigElementData create = new ClientConfigElementData(ClassID.GENERAL_VOLUME, theCluster.getIdentifier(),
				ConfigOperation.CREATE);
		final DirectAccessDeviceNode disk2 = (DirectAccessDeviceNode) StorageRaidJobsTest.storage(theCluster, "Disk2");
		create.putValue(ClientParameterCode.VOLUME_ALIAS, "Copy_of_Big1");
		create.putValue(ClientParameterCode.VOLUME_SPACE, concat.getAccessibleSpace());
		create.putValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY, AllocationPolicy.ALLOWED_STORAGES
				.createResourcesPolicy(Collections.singletonList((CommKeyClassId) disk2.getIdentifier()))
				.addPolicy(AllocationPolicy.IGNORE_RAID_ATTACHMENT));
		create.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, disk2.getDriveType());
		create.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, disk2.getRaidLevel());
		ClientAOImpl.getInstance().configureElementsTree(create).get();
		waitFor(() -> disk2.getSubdisk("Copy_of_Big1") != null);
		VolumeTreeNode<?> copy = disk2.getSubdisk("Copy_of_Big1");
		ClientAOImpl.getInstance().addMirror(concat.getIdentifier(), copy.getIdentifier(),
				"MirBig1", false).get();
		final VolumeTreeNode<?> mirror = waitForVolume("MirBig1");
		waitFor(() -> VolumeManager.getChildrenNodes(mirror).contains(concat));
		assertEquals(BigInteger.valueOf(1L << 20), mirror.getAccessibleSpace());
		key = mirror.getIdentifier().getSnmpCommKey().getKey();
		assertEquals("00:00:00:00:00:00:08:00", agentGet("1.3.6.1.4.1.10059.1.20.12.2.1.6." + key));
		// srVirtVolNumOfChildren
		assertEquals("2", agentGet("1.3.6.1.4.1.10059.1.20.12.2.1.4." + key));

		// the copy broken off again, the mirror goes on the switch too and Big1 is exposed again; the
		// client's event tasks all end, though the mirror is gone from the server when they read it
		List<Throwable> eventFailures = new Vector<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> eventFailures.add(e));
		ClientAOImpl.getInstance().breakMirror(mirror.getIdentifier(), new CommKeyClassId[] { copy.getIdentifier() }).get();
		waitFor(() -> volume("MirBig1") == null && concat.isExposed());
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertEquals("[]", eventFailures.toString());
		assertEquals("noSuchInstance", agentGet("1.3.6.1.4.1.10059.1.20.12.2.1.5." + key));
	}

	@Test
	public void replaceIsRefusedForAWorkingChildAndResizeAddsAChild() throws Exception {
		// Concat2 (S0, S1) of advancedCreateRenameAndDelete; S2 is free again after Stripe1
		VolumeManager volumes = VolumeManager.getInstance();
		final VolumeTreeNode<?> concat = waitForVolume("Concat2");
		final VolumeTreeNode<?> s1 = theDisk.getSubdisk("S1");
		final VolumeTreeNode<?> s2 = theDisk.getSubdisk("S2");
		// only a child that stopped working is replaced
		try {
			volumes.replaceVolume(s1, s2).get();
			fail("a working child was replaced");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Non-Functional"));
		}

		// a concatenation grows by the new child
		volumes.resize("Cube1", concat, s2).get();
		waitFor(() -> VolumeManager.getChildrenNodes(concat).contains(s2));
		assertEquals(key(concat), parentOnTheSwitch(s2));
	}

	@Test
	public void replaceSwapsAChildThatStoppedWorking() throws Exception {
		// Concat2's child S1 stops working (nonFunc on its simple volume): it is replaced by the free S3
		final VolumeTreeNode<?> concat = waitForVolume("Concat2");
		final VolumeTreeNode<?> s1 = theDisk.getSubdisk("S1");
		final VolumeTreeNode<?> s3 = theDisk.getSubdisk("S3");
		theSystem.getAgent().change("srVirtVolState.1." + simpleVolumeOf(s1), "internal nonFunc");
		waitFor(() -> s1.isNonFunctional());
		VolumeManager.getInstance().replaceVolume(s1, s3).get();
		waitFor(() -> VolumeManager.getChildrenNodes(concat).contains(s3));
	}

	@Test
	public void snapshotIsTakenDeactivatedAndRestored() throws Exception {
		VolumeManager volumes = VolumeManager.getInstance();
		volumes.createConcatinationVolume("SnapSrc", subDisks(6, 7)).get();
		VolumeTreeNode<?> source = waitForVolume("SnapSrc");
		volumes.createSnapshotVolume("Snap1", source, subDisks(8), VolumeManager.SNAPSHOT_DEFAULT_THRESHOLD_VALUE).get();
		final SnapshotVolumeNode snapshot = (SnapshotVolumeNode) waitForVolume("Snap1");
		assertTrue(volumes.isSnapshotInActivState(snapshot));

		ClientAOImpl.getInstance().activateDeactivateSnapshots(theCluster.getStorageID(),
				new CommKeyClassId[] { snapshot.getIdentifier() }, SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE).get();
		waitFor(() -> !volumes.isSnapshotInActivState(snapshot));
		ClientAOImpl.getInstance().activateDeactivateSnapshots(theCluster.getStorageID(),
				new CommKeyClassId[] { snapshot.getIdentifier() }, SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE).get();
		waitFor(() -> volumes.isSnapshotInActivState(snapshot));

		CopyOperManager.getInstance().restore(snapshot).get();
		waitFor(() -> !CopyOperManager.getInstance().getRestoreOperationsFromServer(theCluster).isEmpty());
	}

	@Test
	public void snapshotIsTakenInTheActivationStateItsCreatorAsks() throws Exception {
		// the storage's create with a creation state, as ClientSimulator calls it: a snapshot of
		// SnapSrc asked to start inactive, though the switch makes a new snapshot active by itself
		// (S21 is free again after retractAndExpandFollowTheSwitchsStateBits)
		Storage storage = ((Cluster) theSystem.getUserManager().getSystemRoot().getClusters().get(0)).getStorage();
		try {
			storage.createSnapshotVolume("Snap2", waitForVolume("SnapSrc").getIdentifier(), theDisk.getSubdisk("S21").getIdentifier(),
					VolumeManager.SNAPSHOT_DEFAULT_THRESHOLD_VALUE, SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE);
		} catch (RemoteException e) {
			// its result cannot cross RMI; the snapshot is made all the same
		}
		final SnapshotVolumeNode snapshot = (SnapshotVolumeNode) waitForVolume("Snap2");
		// srVirtVolSpecSnapActivate: inactive(1)
		assertEquals("1", agentGet("1.3.6.1.4.1.10059.1.20.12.5.1.6." + snapshot.getIdentifier().getSnmpCommKey().getKey()));
		assertFalse(VolumeManager.getInstance().isSnapshotInActivState(snapshot));
	}

	@Test
	public void guidedCreateAllocatesFromAttachedRaidsAndExposes() throws Exception {
		// NewVolumeWindow's request: size, drive type and RAID level of the chosen storage row, a
		// new target and its LUN; the space comes from the RAIDs attached to a vSwitch (Disk2's)
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = StorageRaidJobsTest.raid(theCluster, "127.0.0.1");
		if (!AttachedRaidManager.getInstance().isAttached(raid, vSwitch)) {
			StorageRaidJobsTest.attach(raid, vSwitch).get();
			waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
		}
		DirectAccessDeviceNode disk2 = (DirectAccessDeviceNode) StorageRaidJobsTest.storage(theCluster, "Disk2");
		ClientConfigElementData ced = new ClientConfigElementData(ClassID.GENERAL_VOLUME, theCluster.getIdentifier(),
				ConfigOperation.CREATE);
		ced.putValue(ClientParameterCode.VOLUME_ALIAS, "Guided1");
		ced.putValue(ClientParameterCode.VOLUME_SPACE, BigInteger.valueOf(1L << 30));
		ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, disk2.getDriveType());
		ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, disk2.getRaidLevel());
		ced.putValue(ClientParameterCode.TARGET_NAME, "iqn.2001-01.com.test:guided1");
		ced.putValue(ClientParameterCode.VSWITCH_NAME, vSwitch.getName());
		ced.putValue(ClientParameterCode.LU_LUN, Long.valueOf(0));
		ClientAOImpl.getInstance().configureElementsTree(ced).get();
		assertTrue(waitForVolume("Guided1").isExposed());
	}

	@Test
	public void offlineCopyAndMirrorAddSyncBreak() throws Exception {
		VolumeManager volumes = VolumeManager.getInstance();
		volumes.createConcatinationVolume("CopySrc", subDisks(9, 10)).get();
		volumes.createConcatinationVolume("CopyDst", subDisks(11, 12)).get();
		CopyOperManager.getInstance().offlineCopy(waitForVolume("CopySrc"), waitForVolume("CopyDst")).get();
		waitFor(() -> !CopyOperManager.getInstance().getOfflineCopyOperationsFromServer(theCluster).isEmpty());
		// add a mirror child without sync (the add-mirror wizard's choice), sync it, break it off again
		volumes.createMirrorVolume("Mir1", subDisks(13, 14)).get();
		final MirrorVolumeNode mirror = (MirrorVolumeNode) waitForVolume("Mir1");
		final VolumeTreeNode<?> child = theDisk.getSubdisk("S15");
		ClientAOImpl.getInstance().addMirror(mirror.getIdentifier(), child.getIdentifier(), "Mir1", false).get();
		waitFor(() -> VolumeManager.getChildrenNodes(mirror).contains(child));

		// mirror sync: the switch marks a child out of date (needSync on the simple volume over
		// the sub-disk), then the sync copies to it
		String volumeId = agentGet("1.3.6.1.4.1.10059.1.20.10.5.1.5." + child.getIdentifier().getSnmpCommKey().getKey());
		theSystem.getAgent().change("srVirtVolState.1." + volumeId, "internal needSync");
		waitFor(() -> child.isNeedSync());
		ClientAOImpl.getInstance().mirrorSync(Collections.singleton(mirror.getIdentifier())).get();
		// the sync runs a few seconds: when done the child is in sync, and a second sync runs on
		// the same row
		waitFor(() -> !child.isNeedSync());
		theSystem.getAgent().change("srVirtVolState.1." + volumeId, "internal needSync");
		waitFor(() -> child.isNeedSync());
		ClientAOImpl.getInstance().mirrorSync(Collections.singleton(mirror.getIdentifier())).get();
		waitFor(() -> !child.isNeedSync());
		theSystem.getAgent().change("srVirtVolState.1." + volumeId, "internal needSync");
		waitFor(() -> child.isNeedSync());
		assertEquals(key(mirror), parentOnTheSwitch(child));
		ClientAOImpl.getInstance().breakMirror(mirror.getIdentifier(), new CommKeyClassId[] { child.getIdentifier() }).get();
		waitFor(() -> !VolumeManager.getChildrenNodes(mirror).contains(child));
		// out of the mirror it needs no sync: the switch says so, and its alarm closes
		assertEquals("0", parentOnTheSwitch(child));
		waitFor(() -> !child.isNeedSync());
	}

	/** The offline copy from the volume of that alias, as the server has it now, or null. */
	private static CopyOperationNode<?> copyFrom(String anAlias) {
		for (Object copy : CopyOperManager.getInstance().getOfflineCopyOperationsFromServer(theCluster)) {
			if (anAlias.equals(((CopyOperationNode<?>) copy).getSource().getAlias())) {
				return (CopyOperationNode<?>) copy;
			}
		}
		return null;
	}

	@Test
	public void offlineCopyRunsAndIsAbortedAndRestarted() throws Exception {
		VolumeManager volumes = VolumeManager.getInstance();
		volumes.createConcatinationVolume("AbSrc", subDisks(16, 17)).get();
		volumes.createConcatinationVolume("AbDst", subDisks(18, 19)).get();
		CopyOperManager.getInstance().offlineCopy(waitForVolume("AbSrc"), waitForVolume("AbDst")).get();
		// the copy runs a few seconds: aborted while it runs, then restarted, it runs to its end
		waitFor(() -> copyFrom("AbSrc") != null && copyFrom("AbSrc").getCopyStatus().isActive());
		CopyOperManager.getInstance().abortOperations(new CopyOperationNode[] { copyFrom("AbSrc") }).get();
		waitFor(() -> VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED.equals(copyFrom("AbSrc").getCopyStatus()));
		ClientAOImpl.getInstance().restartOperation(Collections.singleton(copyFrom("AbSrc").getIdentifier())).get();
		waitFor(() -> copyFrom("AbSrc").getCopyStatus().isActive());
		// the copy table counts AbDst a completed destination only once its copy has ended
		final VolumeTreeNode<?> dst = waitForVolume("AbDst");
		final SrCopyOperationTableModel copies = (SrCopyOperationTableModel) OfflineCopyTableModelCollection.getInstance().getModel(theCluster);
		waitFor(() -> copies.isActiveCopyDst(dst));
		assertFalse(copies.isCompletedCopyDst(dst));
		// its end reaches the server when the copy dialog refreshes the table
		waitFor(() -> {
			CopyOperManager.getInstance().refreshOperations(theCluster).get();
			CopyOperationNode<?> copy = copyFrom("AbSrc");
			return VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK.equals(copy.getCopyStatus())
					&& copy.getProgress().intValue() == 100;
		});
		// the table read again, as the client's refresh of the cluster reads it
		CopyOperManager.getInstance().getAllCopyOpersFromServer(theCluster);
		assertTrue(copies.isCompletedCopyDst(dst));
	}

	/** The offline copy dialog shows a Refresh button beside Close, for the user to press. */
	@Test
	public void offlineCopyDialogHasARefreshButton() throws Exception {
		EventQueue.invokeAndWait(() -> {
			OfflineCopyOperationDialog dialog = OfflineCopyOperationDialog.getInstance(ClientLoader.getMainFrame(), theCluster);
			JButton refresh = null;
			for (Component component : components(dialog)) {
				if (component instanceof JButton && "Refresh".equals(((JButton) component).getText())) {
					refresh = (JButton) component;
				}
			}
			assertNotNull("no Refresh button in the dialog", refresh);
			refresh.doClick();
			dialog.doOnCancel();
		});
	}

	/** The id of the simple volume over a sub-disk, as the stand-in holds it (srPhysDiskSplitVolId). */
	private static String simpleVolumeOf(VolumeTreeNode<?> aSubDisk) throws IOException {
		return agentGet("1.3.6.1.4.1.10059.1.20.10.5.1.5." + aSubDisk.getIdentifier().getSnmpCommKey().getKey());
	}

	private static String key(VolumeTreeNode<?> aVolume) {
		String key = aVolume.getIdentifier().getSnmpCommKey().getKey();
		return key.substring(key.indexOf('.') + 1);
	}

	/** The parent of a sub-disk's simple volume on the stand-in (srVirtVolParId), 0 for none. */
	private static String parentOnTheSwitch(VolumeTreeNode<?> aSubDisk) throws IOException {
		return agentGet("1.3.6.1.4.1.10059.1.20.12.2.1.3.1." + simpleVolumeOf(aSubDisk));
	}

	@Test
	public void retractAndExpandFollowTheSwitchsStateBits() throws Exception {
		// the switch marks a concatenation expandable; with a child marked retractable, it is
		// retracted by that child
		VolumeManager.getInstance().createConcatinationVolume("Retract1", subDisks(20, 21)).get();
		final ConcatinationVolumeNode concat = (ConcatinationVolumeNode) waitForVolume("Retract1");
		String volume = "srVirtVolState." + concat.getIdentifier().getSnmpCommKey().getKey();
		// not yet marked expandable, its expand is refused
		assertFalse(concat.getExpandable().booleanValue());
		try {
			ClientAOImpl.getInstance().expand(Collections.singleton(concat.getIdentifier())).get();
			fail("a concatenation the switch does not mark expandable was expanded");
		} catch (SrExecutionException e) {
			// no vSwitch accepts the expand, so none is sent
		}
		theSystem.getAgent().change(volume, "internal expandable");
		waitFor(() -> concat.getExpandable().booleanValue());
		ClientAOImpl.getInstance().expand(Collections.singleton(concat.getIdentifier())).get();
		final VolumeTreeNode<?> s21 = theDisk.getSubdisk("S21");
		theSystem.getAgent().change("srVirtVolState.1." + simpleVolumeOf(s21), "internal retractable");
		waitFor(() -> concat.getRetractable().booleanValue());
		VolumeManager.getInstance().retract(concat).get();
		waitFor(() -> !VolumeManager.getChildrenNodes(concat).contains(s21));
		assertEquals("0", parentOnTheSwitch(s21));
		waitFor(() -> ((SrNotExposedVolumeTreeModel) NotExposedVolumeTreeModelCollection.getInstance().getModel(theCluster))
				.getAllSubdisks().contains(s21));
	}

	@Test
	public void refusedCreatesReachTheCallerAsErrors() throws Exception {
		// the server's validators: a concatenation needs two children, a stripe at least 2 KB
		try {
			VolumeManager.getInstance().createConcatinationVolume("One", subDisks(3)).get();
			fail("a concatenation of one child was created");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("less than 2 children"));
		}
		try {
			VolumeManager.getInstance().createStripeVolume("Small", subDisks(3, 4), BigInteger.valueOf(1024)).get();
			fail("a stripe of 1 KB was created");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("at least 2KB"));
		}
	}

	/** A resource of aSize free bytes, for AllocationUtil. */
	private static Allocable space(final long aSize) {
		return new Allocable() {
			public BigInteger getAllocationSpace() {
				return BigInteger.valueOf(aSize);
			}
		};
	}

	@Test
	public void allocationTakesSpaceByTheRulesOfEachKind() {
		Allocable six = space(6);
		Allocable three = space(3);
		Allocable two = space(2);
		Allocable eight = space(8);
		// simple: in the given order, only the last one used in part
		Map<Allocable, BigInteger> simple = AllocationUtil.getSimpleAllocation(BigInteger.valueOf(7), Arrays.asList(three, six, two));
		assertEquals(BigInteger.valueOf(3), simple.get(three));
		assertEquals(BigInteger.valueOf(4), simple.get(six));
		assertFalse(simple.containsKey(two));
		// biggest first: 10 from 6, 3, 8 takes 8 and then 2 of the 6
		Map<Allocable, BigInteger> biggest = AllocationUtil.getBiggestFirstAllocation(BigInteger.valueOf(10), Arrays.asList(six, three, eight));
		assertEquals(BigInteger.valueOf(8), biggest.get(eight));
		assertEquals(BigInteger.valueOf(2), biggest.get(six));
		assertEquals(2, biggest.size());
		// not enough space: no allocation
		assertNull(AllocationUtil.getSimpleAllocation(BigInteger.valueOf(12), Arrays.asList(six, three, two)));
		assertNull(AllocationUtil.getBiggestFirstAllocation(BigInteger.valueOf(12), Arrays.asList(six, three, two)));
		assertEquals(BigInteger.valueOf(11), AllocationUtil.getMaxSize(Arrays.asList(six, three, two)));
	}

	@Test
	public void snapshotIsTakenNowAndDeletedWithItsTree() throws Exception {
		// Disk3 (10 GB, RAID 5, under a simple volume); the snapshot's space is allocated from the
		// free space of the other disks of its drive type and RAID level on RAIDs attached to a
		// vSwitch: Disk2, once its RAID is attached
		final VolumeTreeNode<?> source = (VolumeTreeNode<?>) StorageRaidJobsTest.storage(theCluster, "Disk3");
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = StorageRaidJobsTest.raid(theCluster, "127.0.0.1");
		StorageRaidJobsTest.attach(raid, vSwitch).get();
		waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));

		// take snapshot now, as TakeSnapshotDialog sends it: 10 % of the source and the header
		ClientConfigElementData start = new ClientConfigElementData(ClassID.SNAPSHOT_VOLUME,
				theCluster.getIdentifier(), ConfigOperation.CHANGE);
		start.putValue(ClientParameterCode.SNAPSHOT_ACTIVATE, SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE);
		ClientConfigElementData create = new ClientConfigElementData(ClassID.SNAPSHOT_VOLUME,
				theCluster.getIdentifier(), ConfigOperation.CREATE);
		create.putValue(ClientParameterCode.VOLUME_SPACE, source.getAccessibleSpace().divide(BigInteger.TEN)
				.add(SnapshotVolumeNode.getSnapshotHeaderSizeInBytes(source)));
		create.putValue(ClientParameterCode.VOLUME_ALIAS, "Disk3.snapshot");
		create.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, source.getIdentifier());
		create.putValue(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, VolumeManager.SNAPSHOT_DEFAULT_THRESHOLD_VALUE);
		create.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, source.getPhysicalResources().get(0).getDriveType());
		create.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, source.getPhysicalResources().get(0).getRaidLevel());
		start.putNestedElementData(ClientParameterCode.ELEMENT_ID, create);
		ClientAOImpl.getInstance().configureElementsTree(start).get();
		assertTrue(waitForVolume("Disk3.snapshot") instanceof SnapshotVolumeNode);

		// deleted with its tree (as DeleteTreeAction sends it), the resource goes too: Disk2 is whole
		final DirectAccessDeviceNode disk2 = (DirectAccessDeviceNode) StorageRaidJobsTest.storage(theCluster, "Disk2");
		assertNotNull(disk2.getSubdisk("Disk3.snapshot.resource"));
		ClientAOImpl.getInstance().configureElementsTree(new ClientConfigElementData(volume("Disk3.snapshot").getIdentifier(),
				theCluster.getIdentifier(), ConfigOperation.DELETE_TREE)).get();
		waitFor(() -> volume("Disk3.snapshot") == null && disk2.getSubdisk("Disk3.snapshot.resource") == null);
	}

	@Test
	public void snapshotSchedulerIsCreatedChangedAndRemoved() throws Exception {
		// as SnapshotSchedulerDialog sends them: created stopped inside a start, stopped, its period
		// changed, removed (Disk3's snapshots come from Disk2's space, as in the test above)
		final VolumeTreeNode<?> source = (VolumeTreeNode<?>) StorageRaidJobsTest.storage(theCluster, "Disk3");
		final VSwitchNode vSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
		final RaidSystem raid = StorageRaidJobsTest.raid(theCluster, "127.0.0.1");
		if (!AttachedRaidManager.getInstance().isAttached(raid, vSwitch)) {
			StorageRaidJobsTest.attach(raid, vSwitch).get();
			waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));
		}
		CommKeyClassId cluster = theCluster.getIdentifier();
		ClientConfigElementData start = new ClientConfigElementData(ClassID.SNAPSHOT_SCHEDULER, cluster, ConfigOperation.CHANGE);
		start.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.RUNNING);
		start.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, source.getIdentifier());
		ClientConfigElementData create = new ClientConfigElementData(ClassID.SNAPSHOT_SCHEDULER, cluster, ConfigOperation.CREATE);
		create.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD, Long.valueOf(60));
		create.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, Long.valueOf(2));
		create.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, Long.valueOf(2097152L
				+ SnapshotVolumeNode.getSnapshotHeaderSizeInBlocks(source).longValue()));
		create.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT, new Date(0));
		create.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.STOPPED);
		create.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, source.getIdentifier());
		start.putNestedElementData(ClientParameterCode.ELEMENT_ID, create);
		start.setPreConfigurationElement(new ClientConfigElementData[] { create });
		ClientAOImpl.getInstance().configureElementsTree(start).get();
		// its source is the sub-disk that the server makes over the whole disk
		final SnapshotSchedulerManager schedulers = SnapshotSchedulerManager.getInstance();
		waitFor(() -> ((DirectAccessDeviceNode) source).getSubdisk("Disk3") != null);
		final VolumeTreeNode<?> whole = ((DirectAccessDeviceNode) source).getSubdisk("Disk3");
		waitFor(() -> schedulers.getSnapshotSchedulerOfSource(whole) != null
				&& schedulers.getSnapshotSchedulerOfSource(whole).isRunning());
		final SnapshotSchedulerNode scheduler = schedulers.getSnapshotSchedulerOfSource(whole);

		ClientConfigElementData stop = new ClientConfigElementData(scheduler.getIdentifier(), cluster,
				ConfigOperation.CHANGE);
		stop.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.STOPPED);
		ClientAOImpl.getInstance().configureElementsTree(stop).get();
		waitFor(() -> !scheduler.isRunning());
		ClientConfigElementData change = new ClientConfigElementData(scheduler.getIdentifier(), cluster,
				ConfigOperation.CHANGE);
		change.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD, Long.valueOf(120));
		ClientAOImpl.getInstance().configureElementsTree(change).get();
		waitFor(() -> scheduler.getPeriod().longValue() == 120);

		ClientAOImpl.getInstance().configureElementsTree(new ClientConfigElementData(scheduler.getIdentifier(),
				cluster, ConfigOperation.DELETE_TREE)).get();
		waitFor(() -> schedulers.getSnapshotSchedulerOfSource(whole) == null);
	}

	@Test
	public void theAddMirrorWizardAddsTheMirrorOnceThoughItsSummaryIsShownTwice() throws Exception {
		// the volume tree's Add mirror on the exposed Big1: its copy allocated on the disk offered,
		// the summary, back to the allocation and on to the summary again, Finish (its button reads
		// Apply)
		final VolumeTreeNode<?> source = waitForVolume("Big1");
		SrAddMirrorWizardFrame[] wizard = new SrAddMirrorWizardFrame[1];
		EventQueue.invokeAndWait(() -> {
			wizard[0] = new SrAddMirrorWizardFrame(ClientLoader.getMainFrame(), theCluster, source, true);
			wizard[0].runWizard();
		});
		for (String button : new String[] { Wizard.NEXT, Wizard.BACK, Wizard.NEXT, Wizard.APPLY }) {
			boolean[] pressed = { false };
			waitFor(() -> {
				EventQueue.invokeAndWait(() -> {
					for (Component component : components(wizard[0])) {
						if (component instanceof JButton && button.equals(((JButton) component).getText())
								&& component.isShowing() && component.isEnabled()) {
							((JButton) component).doClick();
							pressed[0] = true;
							break;
						}
					}
				});
				return pressed[0];
			});
		}
		waitFor(() -> source.getAncestorOfType(MirrorVolumeNode.class) != null && !wizard[0].isShowing());
	}

	/** The value of an instance of the stand-in, read over SNMP. */
	private static String agentGet(String anOid) throws IOException {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + theSystem.getAgent().getSnmpPort()),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(new OID(anOid)));
			return snmp.get(pdu, target).getResponse().get(0).getVariable().toString();
		} finally {
			snmp.close();
		}
	}
}
