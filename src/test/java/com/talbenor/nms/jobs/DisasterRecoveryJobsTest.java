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
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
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
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.dr.SrConsistencyGroupsTablePanel;
import com.talbenor.nms.client.gui.dr.SrPairDetailsTablePanel;
import com.talbenor.nms.client.gui.dr.wizards.recover.SrRecoverStartReplicateWizardPanel;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;
import com.talbenor.nms.client.gui.vswitch.dialogs.AttachRaidDialog;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.dr.DRSyncPairImpl;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.validation.ValidatorKey;
import com.talbenor.nms.server.logic.validation.dr.DRAbortReplicateValidator;
import com.talbenor.nms.server.logic.validation.dr.DRDisasterGroupValidation;
import com.talbenor.nms.server.logic.validation.dr.DRFallBackValidator;
import com.talbenor.nms.server.logic.validation.dr.DRPlanedFailOverValidator;
import com.talbenor.nms.server.logic.validation.dr.DRValidationKey;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import vswitch.VSwitchAgent;

/**
 * The disaster recovery jobs through the client's managers and ClientAOImpl, on two sites: the
 * RunningSystem's stand-in (site A, 127.0.0.1) and a second stand-in (site B, 127.0.0.2). The
 * client logs in through its login dialog, so a display is needed.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DisasterRecoveryJobsTest {

	private static final long TIMEOUT_MILLIS = 20000;

	private static RunningSystem theSystem;
	private static VSwitchAgent theAgentB;
	private static ClusterNode theClusterA;
	private static ClusterNode theClusterB;

	@BeforeClass
	public static void startTwoSitesAndLogIn() throws Exception {
		theSystem = new RunningSystem("disasterRecoveryJobs");
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("vswitch/vswitch.properties")) {
			settings.load(in);
		}
		// the second site's switch: its own address (the server knows a switch by its address)
		settings.setProperty("address", "127.0.0.2");
		settings.setProperty("snmpPort", "0");
		settings.setProperty("telnetPort", "0");
		theAgentB = new VSwitchAgent(settings);
		theAgentB.start();
		File sanXml = new File(theSystem.getDir(), "config/san.xml");
		String san = new String(Files.readAllBytes(sanXml.toPath()), StandardCharsets.UTF_8);
		Matcher trapPort = Pattern.compile("<TrapPort>(\\d+)</TrapPort>").matcher(san);
		assertTrue(trapPort.find());
		Files.write(sanXml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Root>\n"
				+ site("SiteA", 1, "127.0.0.1", theSystem.getAgent().getSnmpPort(), trapPort.group(1))
				+ site("SiteB", 3, "127.0.0.2", theAgentB.getSnmpPort(), trapPort.group(1)) + "</Root>\n")
				.getBytes(StandardCharsets.UTF_8));
		logIn();
		for (ClusterNode cluster : SystemRootNode.getInstance().getClusterNodes()) {
			if ("ClusterA".equals(cluster.getAlias())) {
				theClusterA = cluster;
			} else {
				theClusterB = cluster;
			}
		}
		assertNotNull(theClusterA);
		assertNotNull(theClusterB);
	}

	private static String site(String aAlias, int anId, String anAddress, int aPort, String aTrapPort) {
		return "<Site siteAlias=\"" + aAlias + "\" id=\"" + anId + "\"><Cluster alias=\"Cluster" + aAlias.substring(4)
				+ "\" id=\"" + (anId + 1) + "\"><VSwitch IpAddress=\"" + anAddress + "\"><IpMask>255.255.255.0</IpMask>"
				+ "<ReadCommunity>public</ReadCommunity><WriteCommunity>private</WriteCommunity><SnmpPort>" + aPort
				+ "</SnmpPort><TrapPort>" + aTrapPort + "</TrapPort><SnmpVersion>v2c</SnmpVersion><Timeout>3000</Timeout>"
				+ "<MaxRetries>2</MaxRetries></VSwitch></Cluster></Site>\n";
	}

	/** Starts the client, then the server, and logs in as the default user (as TargetIdentityJobsTest does). */
	private static void logIn() throws Exception {
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		Thread login = new Thread(() -> loader.login(false), "login");
		login.setDaemon(true);
		login.start();
		LoginDialog dialog = waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					return (LoginDialog) window;
				}
			}
			return null;
		});
		EventQueue.invokeAndWait(() -> {
			for (Component component : components(dialog)) {
				if (component instanceof SrTextField) {
					((SrTextField) component).setText(RunningSystem.getDefaultUser());
				} else if (component instanceof SrPasswordTextField) {
					((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
				}
			}
			for (Component component : components(dialog)) {
				if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
					((JButton) component).doClick();
				}
			}
		});
		waitFor(() -> ClientLoader.isClientLoaded());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		if (theSystem != null) {
			theSystem.close();
		}
		if (theAgentB != null) {
			theAgentB.stop();
		}
	}

	@Test
	public void job1CreateJournalOnEachSite() throws Exception {
		journal(theClusterA, "JA");
		journal(theClusterB, "JB");
		assertTrue(column(theSystem.getAgent(), "127.0.0.1", "srVirtVolAlias").containsValue("JA"));
		assertTrue(column(theAgentB, "127.0.0.2", "srVirtVolAlias").containsValue("JB"));
	}

	@Test
	public void job2SyncPairReplicationAndDelete() throws Exception {
		// the pairs view (it reads the pairs when made; later ones come by events)
		SrPairDetailsTablePanel[] view = new SrPairDetailsTablePanel[1];
		EventQueue.invokeAndWait(() -> view[0] = new SrPairDetailsTablePanel());
		VolumeTreeNode primary = expose(theClusterA, "Disk2", "iqn.2001-01.com.test:prim");
		VolumeTreeNode secondary = expose(theClusterB, "Disk2", "iqn.2001-01.com.test:sec");
		DRSyncPairManager.getInstance().createSyncPair(DRPairInitialSyncTypeConstant.ONLINE, primary, secondary,
				primary.getLUNode().getTargetParent().getName(), primary.getLUNode().getLUN(),
				secondary.getLUNode().getTargetParent().getName(), secondary.getLUNode().getLUN()).get();
		SiteNode siteA = SystemRootNode.getInstance().getSiteNode(theClusterA);
		DRSyncPairNode pair = waitFor(() -> {
			List<DRSyncPairNode> pairs = SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA);
			return pairs.isEmpty() ? null : pairs.get(0);
		});
		assertEquals(secondary, pair.getPairSecondaryVolume());
		// the exposed volumes table shows the primary's role, also after its LU changes (as an LU
		// change from the server reaches the LU manager)
		SrExposedVolumesTableModel exposed = (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getModel(theClusterA);
		Callable<Object> role = () -> exposed.getValueAt(exposed.findRow(primary, ExposedVolumesTableHeader.VOLUME_NAME.getColumnName()),
				exposed.getColumnIndex(ExposedVolumesTableHeader.DR_VOLUME_ROLE.getColumnName()));
		waitFor(() -> "Primary".equals(role.call()));
		EventQueue.invokeAndWait(() -> LUManager.getInstance().changeLU(primary.getLUNode(), primary));
		assertEquals("Primary", role.call());
		// a pair row on each switch: local on the primary's, remote on the secondary's
		String index = column(theSystem.getAgent(), "127.0.0.1", "srPairType").keySet().iterator().next();
		assertEquals("2", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairRole").get(index));
		assertEquals("3", column(theAgentB, "127.0.0.2", "srSynchPairRole").values().iterator().next());

		// recover (the recover wizard) is for a pair that lost one side: on a whole pair the server
		// refuses it, and the error reaches the client
		try {
			DRSyncPairManager.getInstance().recover(pair, secondary).get();
			fail("refused");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("attempt to recover"));
		}

		// start replication (GDR menu, Replication): the pair's activate becomes startReplicate(5)
		for (SrFuture<Void> future : DRManager.getInstance().startReplicate(null, new DRSyncPairNode[] {pair})) {
			future.get();
		}
		assertEquals("5", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));
		// the switch starts transferring, and the pair in the client shows it
		waitFor(() -> !DRReplicationStateConstant.INACTIVE.equals(pair.getReplicationState()));
		// the pair popup's abort replication asks first: its prompt closed, nothing is sent
		Collection<?>[] sent = new Collection<?>[1];
		EventQueue.invokeLater(() -> sent[0] = view[0].abortReplicationAction.derivedActionPerformed(Collections.singleton(pair)));
		String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE);
		Window prompt = waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getTitle().endsWith(title)) {
					return window;
				}
			}
			return null;
		});
		EventQueue.invokeAndWait(() -> prompt.dispatchEvent(new WindowEvent(prompt, WindowEvent.WINDOW_CLOSING)));
		assertTrue(waitFor(() -> sent[0]).isEmpty());
		assertEquals("5", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));
		// abort replication (pair popup): abortReplicate(3)
		DRManager.getInstance().abortReplicationRequestNotify(pair);
		ClientAOImpl.getInstance().abortReplicate(Collections.singleton(pair.getIdentifier())).get();
		assertEquals("3", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));
		waitFor(() -> DRReplicationStateConstant.INACTIVE.equals(pair.getReplicationState()));

		// initial sync (pair popup): the pair does not need one (its sync began with the replication),
		// so the DR validator refuses a start and the error reaches the client; progress and abort
		// (suspendInitSync(2)) go to the switch, and the aborted pair needs its sync: a start
		// (resumeInitSync(11)) is taken and runs
		try {
			ClientAOImpl.getInstance().startInitialSync(Collections.singleton(pair.getIdentifier())).get();
			fail("refused");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Cannot perform this action"));
		}
		ClientAOImpl.getInstance().refreshInitialSyncProgress(pair.getIdentifier()).get();
		ClientAOImpl.getInstance().abortInitialSync(Collections.singleton(pair.getIdentifier())).get();
		assertEquals("2", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));
		waitFor(() -> DRInitialSyncStateConstant.NEED_SYNC.equals(pair.getInitialSyncState()));
		ClientAOImpl.getInstance().startInitialSync(Collections.singleton(pair.getIdentifier())).get();
		assertEquals("11", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));
		waitFor(() -> DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState()));

		// planned failover (its wizard's last step): plannedFailover(6)
		ClientAOImpl.getInstance().plannedFailover(Collections.singleton(pair.getIdentifier())).get();
		assertEquals("6", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(index));

		// delete: the rows go from both switches and the pair from the view
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(pair.getIdentifier()))).get();
		waitFor(() -> SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA).isEmpty());
		assertTrue(column(theSystem.getAgent(), "127.0.0.1", "srPairType").isEmpty());
		assertTrue(column(theAgentB, "127.0.0.2", "srPairType").isEmpty());
	}

	@Test
	public void job3AsyncPairInANewConsistencyGroup() throws Exception {
		VolumeTreeNode primary = expose(theClusterA, "Disk3", "iqn.2001-01.com.test:aprim");
		VolumeTreeNode secondary = expose(theClusterB, "Disk3", "iqn.2001-01.com.test:asec");
		HashMap<ClientParameterCode, Object> pit = periodicPolicy();
		// first an async pair with no consistency group (the wizard's "No consistency group"): each
		// switch makes the pair's system group, which the server then sets
		DRASyncPairManager.getInstance().createPair(DRPairInitialSyncTypeConstant.NONE, primary, secondary,
				primary.getLUNode().getTargetParent().getName(), primary.getLUNode().getLUN(),
				secondary.getLUNode().getTargetParent().getName(), secondary.getLUNode().getLUN(), null, null, null,
				VolumeManager.getInstance().getJournalOnVSwitch(theClusterA.getChildrenOfType(VSwitchNode.class).get(0)),
				VolumeManager.getInstance().getJournalOnVSwitch(theClusterB.getChildrenOfType(VSwitchNode.class).get(0)),
				pit, new HashMap<ClientParameterCode, Object>(pit), mergePolicy()).get();
		ExtendedElementNode single = waitFor(() -> {
			for (ExtendedElementNode node : SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes()) {
				if (node instanceof ExtendedPairNode && node.getPairs().length == 1) {
					return node;
				}
			}
			return null;
		});
		assertEquals("1", column(theSystem.getAgent(), "127.0.0.1", "srDRGroupOwnedBy").values().iterator().next());
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(single.getPairs()[0].getIdentifier()))).get();
		waitFor(() -> SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes().length == 0);
		assertTrue(column(theSystem.getAgent(), "127.0.0.1", "srDRGroupOwnedBy").isEmpty());
		createAsyncPair(primary, secondary, "CG1", pit);
		// the group on both switches, with the pair in it, and in the consistency groups view
		assertTrue(column(theSystem.getAgent(), "127.0.0.1", "srVirtGroupAlias").containsValue("CG1"));
		assertTrue(column(theAgentB, "127.0.0.2", "srVirtGroupAlias").containsValue("CG1"));
		ConsistencyGroupNode cg = waitFor(() -> group("CG1"));
		assertEquals("1", column(theSystem.getAgent(), "127.0.0.1", "srAsyncPairGroupId").values().iterator().next());
		// the consistency groups view offers Delete for the inactive group
		SrConsistencyGroupsTablePanel[] groups = new SrConsistencyGroupsTablePanel[1];
		EventQueue.invokeAndWait(() -> {
			groups[0] = new SrConsistencyGroupsTablePanel();
			groups[0].selectConsistencyGroups(Collections.singleton(cg));
		});
		assertTrue((String) groups[0].getDeleteAction().getValue(Action.SHORT_DESCRIPTION), groups[0].getDeleteAction().isEnabled());

		// points in time of the group and its pairs (the PiT views' refresh)
		DRConsistencyGroupManager.getInstance().refreshPiTs(cg).get();
		DRASyncPairManager.getInstance().refreshPiTs(Arrays.asList(cg.getPairs())).get();
		// the switch formed a PiT of each (its date in the row's index): both reach the client
		assertEquals(DRPiTStateConstant.FORMING, waitFor(() -> cg.getPiTs().length == 0 ? null : cg.getPiTs()[0]).getState());
		assertEquals(DRPiTStateConstant.FORMING, waitFor(() -> cg.getPairs()[0].getPiTs().length == 0 ? null : cg.getPairs()[0].getPiTs()[0]).getState());

		// group properties: a new transfer period
		HashMap<ClientParameterCode, Object> transfer = new HashMap<ClientParameterCode, Object>(pit);
		transfer.put(ClientParameterCode.DR_POLICY_RUN_EVERY, 120L);
		HashMap<ClientParameterCode, Object> params = new HashMap<ClientParameterCode, Object>();
		params.put(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY, transfer);
		ClientAOImpl.getInstance().changeElements(Collections.singleton(cg.getIdentifier()), params).get();
		waitFor(() -> cg.getTransferPolicy().getRunEvery() == 120);

		// start and abort replication of the group: srDRGroupActivate startReplicate(5), abortReplicate(3);
		// the start runs the initial sync of its pair: an online one runs to ok
		DRASyncPairNode pair = cg.getPairs()[0];
		HashMap<ClientParameterCode, Object> type = new HashMap<ClientParameterCode, Object>();
		type.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, DRPairInitialSyncTypeConstant.ONLINE);
		ClientAOImpl.getInstance().changeElements(Collections.singleton(pair.getIdentifier()), type).get();
		ClientAOImpl.getInstance().startReplicate(Collections.singleton(cg.getIdentifier())).get();
		assertEquals("5", column(theSystem.getAgent(), "127.0.0.1", "srDRGroupActivate").get("1"));
		waitFor(() -> DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState()));
		waitFor(() -> DRInitialSyncStateConstant.OK.equals(pair.getInitialSyncState()));
		ClientAOImpl.getInstance().abortReplicate(Collections.singleton(cg.getIdentifier())).get();
		assertEquals("3", column(theSystem.getAgent(), "127.0.0.1", "srDRGroupActivate").get("1"));
		// an offline one stays in progress until End initial sync: endInitSync(8)
		type.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, DRPairInitialSyncTypeConstant.OFFLINE);
		ClientAOImpl.getInstance().changeElements(Collections.singleton(pair.getIdentifier()), type).get();
		ClientAOImpl.getInstance().startReplicate(Collections.singleton(cg.getIdentifier())).get();
		waitFor(() -> DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState()));
		ClientAOImpl.getInstance().endInitialSync(Collections.singleton(pair.getIdentifier())).get();
		assertEquals("8", column(theSystem.getAgent(), "127.0.0.1", "srAsyncPairActivate").values().iterator().next());
		waitFor(() -> DRInitialSyncStateConstant.OK.equals(pair.getInitialSyncState()));
		ClientAOImpl.getInstance().abortReplicate(Collections.singleton(cg.getIdentifier())).get();

		// disaster occurred (its wizard's last step) goes to the secondary site: disasterFailover(10)
		ClientAOImpl.getInstance().disasterOccured(Collections.singleton(cg.getIdentifier())).get();
		assertEquals("10", column(theAgentB, "127.0.0.2", "srDRGroupActivate").get("1"));
		// the secondary's switch switches alone (the primary is gone), and the group shows it
		waitFor(() -> DRModeConstant.SWITCHED.equals(cg.getMode()));

		// delete the pair: it and its group go from the surviving site and from the view
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(cg.getPairs()[0].getIdentifier()))).get();
		waitFor(() -> SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes().length == 0);
		assertTrue(column(theAgentB, "127.0.0.2", "srPairType").isEmpty());
		assertTrue(column(theAgentB, "127.0.0.2", "srVirtGroupAlias").isEmpty());
	}

	@Test
	public void job2bRecoverPartialSyncPair() throws Exception {
		DRSyncPairNode pair = syncPair();
		VolumeTreeNode secondary = pair.getPairSecondaryVolume();
		// site B loses its side of the pair: its switch removes the row and sends srPairDeleted
		String indexB = column(theAgentB, "127.0.0.2", "srPairType").keySet().iterator().next();
		waitForTraps();
		theAgentB.change("srPairRowStatus." + indexB, null);
		waitFor(() -> pair.isPartial());
		// a planned failover of the partial pair is refused, and the switches' traps come back on
		try {
			ClientAOImpl.getInstance().plannedFailover(Collections.singleton(pair.getIdentifier())).get();
			fail("refused");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("is not available"));
		}
		waitForTraps();
		// recover (the recover wizard's last step) on site B's volume: site A's disk for site B's LU
		// must carry the LU's serial number, which site A's switch reads from the LU when it logs in
		// to it. The test plays the device: the remote LU goes and comes back with its serial number,
		// and the status traps make the server re-read the disk
		Map<String, String> serials = column(theAgentB, "127.0.0.2", "srVirtLogUnSerialNo");
		assertEquals(1, serials.size());
		for (Map.Entry<String, String> disk : column(theSystem.getAgent(), "127.0.0.1", "srPhysStorEntityName").entrySet()) {
			if (disk.getValue().equals(secondary.getLUNode().getTargetParent().getName())) {
				theSystem.getAgent().change("srPhysStorOperStatus." + disk.getKey(), "storageIsMissing");
				theSystem.getAgent().change("srPhysStorSerialNo." + disk.getKey(), serials.values().iterator().next());
				theSystem.getAgent().change("srPhysStorOperStatus." + disk.getKey(), "enabled");
			}
		}
		waitFor(() -> {
			try {
				DRSyncPairManager.getInstance().recover(pair, secondary).get();
				return true;
			} catch (SrExecutionException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("should have the same serial number"));
				Thread.sleep(500);
				return false;
			}
		});
		// site B's side is back: a remote pair row on its switch, and the whole pair in the view
		assertEquals("3", column(theAgentB, "127.0.0.2", "srSynchPairRole").values().iterator().next());
		SiteNode siteA = SystemRootNode.getInstance().getSiteNode(theClusterA);
		DRSyncPairNode whole = waitFor(() -> {
			for (DRSyncPairNode node : SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA)) {
				if (!node.isPartial()) {
					return node;
				}
			}
			return null;
		});
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(whole.getIdentifier()))).get();
		waitFor(() -> SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA).isEmpty());
	}

	/** The recover wizard's last step shows its start replication check box and the label that names the pair. */
	@Test
	public void job2bbRecoverLastStepShowsStartReplication() throws Exception {
		List<Component> shown = new ArrayList<Component>();
		EventQueue.invokeAndWait(() -> shown.addAll(components(new SrRecoverStartReplicateWizardPanel())));
		assertTrue(shown.toString(), shown.stream().anyMatch(component -> component instanceof SrClientCheckBox));
		assertTrue(shown.toString(), shown.stream().anyMatch(component -> component instanceof SrMultiLineLabel));
	}

	/**
	 * Planned failover and fallback (their wizard's last step). The switch that gets the command
	 * starts the switch action; the test plays the two switches' replication link, which brings
	 * the other site along and ends the action on both: each site's replication state back to
	 * inactive and its mode switched (then normal again), whose traps the server re-reads by.
	 */
	@Test
	public void job2cPlannedFailoverAndFallback() throws Exception {
		DRSyncPairNode pair = syncPair();
		List<String> ids = Collections.singletonList(pair.getIdentifier());
		String indexA = column(theSystem.getAgent(), "127.0.0.1", "srPairType").keySet().iterator().next();
		String indexB = column(theAgentB, "127.0.0.2", "srPairType").keySet().iterator().next();
		ClientAOImpl.getInstance().plannedFailover(ids).get();
		assertEquals("6", column(theSystem.getAgent(), "127.0.0.1", "srSynchPairActivate").get(indexA));
		waitForTraps();
		theAgentB.change("srPairMode." + indexB, "switched");
		theSystem.getAgent().change("srSynchPairReplicationState." + indexA, "inactive");
		theSystem.getAgent().change("srPairMode." + indexA, "switched");
		waitFor(() -> DRModeConstant.SWITCHED.equals(pair.getMode()));
		// the fallback wizard's start of replication (site A's side inactive) goes to site B, whose
		// sync runs before it is ok: the fallback waits for that ok
		ClientAOImpl.getInstance().startReplicate(ids).get();
		assertEquals("5", column(theAgentB, "127.0.0.2", "srSynchPairActivate").get(indexB));
		waitFor(() -> DRInitialSyncStateConstant.IN_PROGRESS.equals(pair.getInitialSyncState()));
		waitFor(() -> DRInitialSyncStateConstant.OK.equals(pair.getInitialSyncState()));

		// fallback goes to site B: fallback(9); the link brings both sites back to normal
		ClientAOImpl.getInstance().fallback(ids).get();
		assertEquals("9", column(theAgentB, "127.0.0.2", "srSynchPairActivate").get(indexB));
		waitForTraps();
		theAgentB.change("srSynchPairReplicationState." + indexB, "inactive");
		theAgentB.change("srPairMode." + indexB, "normal");
		theSystem.getAgent().change("srPairMode." + indexA, "normal");
		waitFor(() -> DRModeConstant.NORMAL.equals(pair.getMode()));

		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(ids)).get();
		SiteNode siteA = SystemRootNode.getInstance().getSiteNode(theClusterA);
		waitFor(() -> SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA).isEmpty());
	}

	/**
	 * Rediscovery while site A's switch holds, besides a group with its async pair, a group that is
	 * not ready (as after createAndWait) with a pair in it: that group and its pair are left out,
	 * and the other group's pair is still discovered and shown.
	 */
	@Test
	public void job2dRediscoverBesideANotReadyGroup() throws Exception {
		createAsyncPair(exposed(theClusterA, "iqn.2001-01.com.test:prim"), exposed(theClusterB, "iqn.2001-01.com.test:sec"),
				"CG2", periodicPolicy());
		waitFor(() -> group("CG2"));
		// site A's switch also holds group 9, not ready, with pair 9 (of the same volumes) in it
		VSwitchAgent switchA = theSystem.getAgent();
		String index = column(switchA, "127.0.0.1", "srPairType").keySet().iterator().next();
		switchA.change("srDRGroupRowStatus.9", "notReady");
		switchA.change("srAsyncPairGroupId.9", "9");
		switchA.change("srPairPrimaryId.9", column(switchA, "127.0.0.1", "srPairPrimaryId").get(index));
		switchA.change("srPairSecondaryId.9", column(switchA, "127.0.0.1", "srPairSecondaryId").get(index));
		switchA.change("srPairType.9", "asynchronous");
		switchA.change("srPairRowStatus.9", "active");
		SrFuture<Void> rediscovered = ClientAOImpl.getInstance().rediscover(theClusterA.getIdentifier());
		waitFor(() -> {
			cancelAttachRaid();
			return rediscovered.isDone();
		});
		rediscovered.get();
		// the group's pair again whole: site A's side too, not only site B's
		ConsistencyGroupNode cg = waitFor(() -> group("CG2"));
		assertFalse(cg.getPairs()[0].toString(), cg.getPairs()[0].isPartial());

		// the rows go again, and the pair (with its group) is deleted, for job 3
		switchA.change("srPairRowStatus.9", null);
		switchA.change("srDRGroupRowStatus.9", null);
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(cg.getPairs()[0].getIdentifier()))).get();
		waitFor(() -> SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes().length == 0);
	}

	/**
	 * A group's alarm stays open, the same alarm, while its own condition holds: site A's switch
	 * puts the group in unknown mode, then its pair in error; the alarm closes once the mode is
	 * normal again.
	 */
	@Test
	public void job2eGroupAlarmStaysWhileItsConditionHolds() throws Exception {
		createAsyncPair(exposed(theClusterA, "iqn.2001-01.com.test:prim"), exposed(theClusterB, "iqn.2001-01.com.test:sec"),
				"CG3", periodicPolicy());
		ConsistencyGroupNode cg = waitFor(() -> group("CG3"));
		VSwitchAgent switchA = theSystem.getAgent();
		String index = column(switchA, "127.0.0.1", "srDRGroupMode").keySet().iterator().next();
		waitForTraps();
		switchA.change("srDRGroupMode." + index, "unknown");
		long opened = waitFor(() -> drAlarm(AlarmType.CG_DR_UNKNOWN)).getDateAndTime();
		// a change of its pair on site A makes the server check the group's alarms again
		String pair = column(switchA, "127.0.0.1", "srPairState").keySet().iterator().next();
		switchA.change("srPairState." + pair, "error");
		Thread.sleep(2000);
		assertEquals(opened, drAlarm(AlarmType.CG_DR_UNKNOWN).getDateAndTime());
		switchA.change("srPairState." + pair, "ok");
		switchA.change("srDRGroupMode." + index, "normal");
		waitFor(() -> drAlarm(AlarmType.CG_DR_UNKNOWN) == null);

		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(cg.getPairs()[0].getIdentifier()))).get();
		waitFor(() -> SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes().length == 0);
	}

	/** The server's open GDR alarm of that type, or null. */
	private static Alarm drAlarm(AlarmType aType) throws Exception {
		for (List<Alarm> alarms : Communication.getInstance().getDrAlarmManager().getAllAlarms().values()) {
			for (Alarm alarm : alarms) {
				if (aType.equals(alarm.getType())) {
					return alarm;
				}
			}
		}
		return null;
	}

	/** The consistency groups view's group of that alias once it shows its pair, or null. */
	private static ConsistencyGroupNode group(String anAlias) {
		for (ExtendedElementNode node : SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes()) {
			if (node instanceof ConsistencyGroupNode && anAlias.equals(((ConsistencyGroupNode) node).getAlias())
					&& node.getPairs().length == 1) {
				return (ConsistencyGroupNode) node;
			}
		}
		return null;
	}

	/** The volume exposed as LU 0 of aCluster's target aTarget (job 2's targets). */
	private static VolumeTreeNode exposed(ClusterNode aCluster, String aTarget) {
		return TargetManager.getInstance().getTargetByName(aCluster, aTarget).getLUNode(0).getVolumeChild();
	}

	/**
	 * An async pair of the two volumes in the new consistency group aGroup (the pair wizard's last
	 * step), with aPit as its point-in-time policy and a copy of it as its transfer policy.
	 */
	private static void createAsyncPair(VolumeTreeNode aPrimary, VolumeTreeNode aSecondary, String aGroup,
			HashMap<ClientParameterCode, Object> aPit) throws Exception {
		DRASyncPairManager.getInstance().createPair(DRPairInitialSyncTypeConstant.NONE, aPrimary, aSecondary,
				aPrimary.getLUNode().getTargetParent().getName(), aPrimary.getLUNode().getLUN(),
				aSecondary.getLUNode().getTargetParent().getName(), aSecondary.getLUNode().getLUN(), null, null, null,
				VolumeManager.getInstance().getJournalOnVSwitch(theClusterA.getChildrenOfType(VSwitchNode.class).get(0)),
				VolumeManager.getInstance().getJournalOnVSwitch(theClusterB.getChildrenOfType(VSwitchNode.class).get(0)),
				aGroup, aPit, new HashMap<ClientParameterCode, Object>(aPit), mergePolicy()).get();
	}

	/** A periodic point-in-time policy: every 60 s, from now. */
	private static HashMap<ClientParameterCode, Object> periodicPolicy() {
		HashMap<ClientParameterCode, Object> pit = new HashMap<ClientParameterCode, Object>();
		pit.put(ClientParameterCode.DR_POLICY_METHOD, PolicyTypeConstant.REPLICATE_PERIODIC);
		pit.put(ClientParameterCode.DR_POLICY_RUN_EVERY, 60L);
		pit.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, System.currentTimeMillis());
		return pit;
	}

	/** The merge policy the async pairs are made with. */
	private static HashMap<ClientParameterCode, Object> mergePolicy() {
		HashMap<ClientParameterCode, Object> merge = new HashMap<ClientParameterCode, Object>();
		merge.put(ClientParameterCode.DR_POLICY_METHOD, PolicyTypeConstant.MERGE_ONLY_CURRENT);
		merge.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, 60L);
		return merge;
	}

	/** A new sync pair of job 2's exposed volumes, from its node in the pairs view. */
	private static DRSyncPairNode syncPair() throws Exception {
		VolumeTreeNode primary = exposed(theClusterA, "iqn.2001-01.com.test:prim");
		VolumeTreeNode secondary = exposed(theClusterB, "iqn.2001-01.com.test:sec");
		DRSyncPairManager.getInstance().createSyncPair(DRPairInitialSyncTypeConstant.ONLINE, primary, secondary,
				primary.getLUNode().getTargetParent().getName(), primary.getLUNode().getLUN(),
				secondary.getLUNode().getTargetParent().getName(), secondary.getLUNode().getLUN()).get();
		SiteNode siteA = SystemRootNode.getInstance().getSiteNode(theClusterA);
		return waitFor(() -> {
			List<DRSyncPairNode> pairs = SrPairDetailsTableModel.getInstance().getSyncPairsPrimaryOnSite(siteA);
			return pairs.isEmpty() ? null : pairs.get(0);
		});
	}

	/**
	 * The DR validators by command and mode: a planned failover is checked (no pair may need sync)
	 * only in normal mode, a fallback only in switched mode, a disaster on a pair in normal mode;
	 * abort replication is checked in every mode, and start initial sync needs a pair that needs sync.
	 */
	@Test
	public void drValidatorsByCommandAndMode() {
		Map<ValidatorKey, Object> table = Validator.getInstance().new ValidatorTable();
		assertEquals(DRPlanedFailOverValidator.PLANED_FAIL_OVER_VALIDATOR, table.get(pairKey(DRActivateConstant.PLANNED_FAILOVER, DRModeConstant.NORMAL)));
		assertEquals(Boolean.FALSE, DRPlanedFailOverValidator.PLANED_FAIL_OVER_VALIDATOR.get(AlarmType.NEED_SYNC));
		assertNull(table.get(pairKey(DRActivateConstant.PLANNED_FAILOVER, DRModeConstant.SWITCHED)));
		assertEquals(DRFallBackValidator.FALL_BACK_VALIDATOR, table.get(pairKey(DRActivateConstant.FALLBACK, DRModeConstant.SWITCHED)));
		assertNull(table.get(pairKey(DRActivateConstant.FALLBACK, DRModeConstant.NORMAL)));
		assertEquals(DRDisasterGroupValidation.DISASTER_VALIDATOR, table.get(pairKey(DRActivateConstant.DISASTER_FAILOVER, DRModeConstant.NORMAL)));
		for (DRModeConstant mode : new DRModeConstant[] {DRModeConstant.NORMAL, DRModeConstant.SWITCHED}) {
			assertEquals(DRAbortReplicateValidator.ABORT_REPLICATE_VALIDATOR, table.get(pairKey(DRActivateConstant.ABORT_REPLICATE, mode)));
		}
		assertEquals(Boolean.TRUE, ((Map<?, ?>) table.get(pairKey(DRActivateConstant.RESUME_INIT_SYNC, DRModeConstant.NORMAL))).get(AlarmType.NEED_SYNC));
	}

	private static DRValidationKey pairKey(DRActivateConstant aCommand, DRModeConstant aMode) {
		return new DRValidationKey(DRSyncPairImpl.class, DRValidationKey.createDRKey(aCommand, aMode));
	}

	/** Creates a journal on aCluster's Disk1 (the journal wizard's last step) and waits for its node. */
	private static JournalVolumeNode journal(ClusterNode aCluster, String anAlias) throws Exception {
		VSwitchNode vswitch = aCluster.getChildrenOfType(VSwitchNode.class).get(0);
		VolumeManager.getInstance().createJournalVolume(anAlias, 80,
				(VolumeTreeNode<?>) storage(aCluster, "Disk1"), vswitch).get();
		return waitFor(() -> VolumeManager.getInstance().getJournalOnVSwitch(vswitch));
	}

	/**
	 * Exposes aCluster's disk anAlias through a new target of that name (the pair wizard's target
	 * steps) and gives the exposed volume (the disk's subdisk that the LU was created on).
	 */
	private static VolumeTreeNode expose(ClusterNode aCluster, String anAlias, String aTarget) throws Exception {
		VSwitchNode vswitch = aCluster.getChildrenOfType(VSwitchNode.class).get(0);
		TargetManager.getInstance().createISCSITarget(aTarget, aTarget.substring(aTarget.indexOf(':') + 1),
				vswitch.toString(), Permission.READ_WRITE, aCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(aCluster, aTarget));
		StorageDeviceNode disk = storage(aCluster, anAlias);
		VolumeManager.getInstance().exposeVolume(0, (VolumeTreeNode<?>) disk, target.getIdentifier()).get();
		LUNode lu = waitFor(() -> target.getLUNode(0));
		return lu.getVolumeChild();
	}

	/**
	 * Waits until the server has turned the traps of both switches on again (it turns them off
	 * while it configures a switch), so that the switches' own changes reach it.
	 */
	private static void waitForTraps() throws Exception {
		waitFor(() -> !column(theSystem.getAgent(), "127.0.0.1", "srManagerTrapsEnabled").containsValue("2")
				&& !column(theAgentB, "127.0.0.2", "srManagerTrapsEnabled").containsValue("2"));
	}

	/** The values of a column of a stand-in, by row index. */
	private static Map<String, String> column(VSwitchAgent anAgent, String anAddress, String aName) throws Exception {
		String xml = new String(Files.readAllBytes(new File(theSystem.getDir(), "classes/mibs/talbenor-mibs.xml").toPath()),
				StandardCharsets.UTF_8);
		Matcher matcher = Pattern.compile("name=\"" + aName + "\" oid=\"([0-9.]+)\"").matcher(xml);
		assertTrue(aName, matcher.find());
		OID column = new OID(matcher.group(1));
		Map<String, String> values = new TreeMap<String, String>();
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress(anAddress + "/" + anAgent.getSnmpPort()),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			for (TreeEvent event : new TreeUtils(snmp, new DefaultPDUFactory()).getSubtree(target, column)) {
				assertFalse(event.getErrorMessage(), event.isError());
				if (event.getVariableBindings() != null) {
					for (VariableBinding binding : event.getVariableBindings()) {
						OID oid = binding.getOid();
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

	/** The storage device of aCluster with that alias. */
	private static StorageDeviceNode storage(ClusterNode aCluster, String anAlias) {
		for (StorageDeviceNode node : StorageManager.getInstance().getStorages(aCluster)) {
			if (anAlias.equals(node.getAlias())) {
				return node;
			}
		}
		throw new AssertionError(anAlias);
	}

	private static List<Component> components(Container aContainer) {
		List<Component> components = new ArrayList<Component>();
		for (Component component : aContainer.getComponents()) {
			components.add(component);
			if (component instanceof Container) {
				components.addAll(components((Container) component));
			}
		}
		return components;
	}

	/** Closes the attach-RAID dialog that a finished discovery opens (it holds the client's event tasks). */
	private static void cancelAttachRaid() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof AttachRaidDialog && window.isShowing()) {
					for (Component component : components(window)) {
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
