package com.talbenor.nms.jobs;

import static com.talbenor.nms.jobs.TargetIdentityJobsTest.column;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.components;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.okButton;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.theCluster;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.theSystem;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.theVSwitch;
import static com.talbenor.nms.jobs.TargetIdentityJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

import org.jfree.chart.ChartPanel;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.initiator.SrSCSIInitiatorPortsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsManager;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsClusterViewTableModel;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.FCTopologyConstants;
import com.talbenor.nms.client.event.initiator.SrSCSIInitiatorPortsListener;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.iscsi.connection.ISCSIConnectionsTableHeader;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalPropertiesDialog;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetAddPortalDialog;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteTargetsTablePanel;
import com.talbenor.nms.client.gui.iscsi.session.show.ISCSISessionsTableHeader;
import com.talbenor.nms.client.gui.vswitch.interfaces.fc.FCInterfacePropertiesTableHeader;
import com.talbenor.nms.client.gui.vswitch.interfaces.pscsi.PSCSIInterfacePropertiesTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.types.constants.RemoteTargetLoginStatusConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.text.SignedIntegerDocument;
import com.talbenor.util.concurrent.SrExecutionException;

/**
 * The iSCSI and statistics jobs through the main tree's actions, the client's managers and
 * ClientAOImpl, on one running system.
 */
public class IscsiStatisticsJobsTest {

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		// the shipped san.xml polls statistics every 10 s; the iSCSI, ACL (the latter holds the
		// remote targets) and general (the switch's name) groups every 3 s here
		TargetIdentityJobsTest.logIn("iscsiStatisticsJobs",
				"<IScsiPollInterval>0.05</IScsiPollInterval><AclPollInterval>0.05</AclPollInterval><GeneralPollInterval>0.05</GeneralPollInterval>");
	}

	@AfterClass
	public static void stopServer() throws Exception {
		TargetIdentityJobsTest.stopServer();
	}

	@Test
	public void vSwitchStatisticsPollWhileTheirDialogsAreOpen() throws Exception {
		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		SrClientAction<?, ?>[] actions = { tree.interfacesStatistics, tree.ipStatistics, tree.icmpStatistics, tree.tcpStatistics,
				tree.udpStatistics };
		List<Window> dialogs = new ArrayList<Window>();
		for (SrClientAction<?, ?> action : actions) {
			dialogs.add(open(action, theVSwitch));
		}
		// the switch's initiator ports, and the SCSI port, session and connected initiator
		// statistics of a target with a host logged in
		Window ports = open(tree.iscsiInitiatorPortsStatistics, theVSwitch);
		TargetNode target = targetWithSession("iqn.2001-01.com.test:s1");
		dialogs.add(open(tree.openScsiTargetPortsStatisticsAction, target));
		dialogs.add(open(tree.openIscsiSessionsStatisticsAction, target));
		dialogs.add(open(tree.openIscsiConnectedInitiatorsStatisticsAction, target));
		// the charts get the rates of the stand-in's counters (a rate takes two polls)
		for (Window dialog : dialogs) {
			waitFor(() -> {
				// the chart of a dialog with a table shows the selected row
				EventQueue.invokeAndWait(() -> {
					for (Component component : components(dialog)) {
						if (component instanceof JTable && ((JTable) component).getRowCount() > 0
								&& ((JTable) component).getSelectedRow() < 0) {
							((JTable) component).setRowSelectionInterval(0, 0);
						}
					}
				});
				return chartPoints(dialog) > 0;
			}, 45000);
			close(dialog);
		}
		// the initiator ports dialog shows the polled counters in its table
		String first = tableText(ports);
		waitFor(() -> tableRows(ports) > 0 && !tableText(ports).equals(first), 45000);
		close(ports);
		// the cluster's session statistics: the dialog's cluster choice reads its sessions again,
		// and the nodes that the chart selects from follow the rows
		Window sessions = open(tree.openIscsiSessionsStatisticsAction, theCluster);
		waitFor(() -> tableRows(sessions) > 0);
		SrISCSISessionsStatisticsClusterViewTableModel model = (SrISCSISessionsStatisticsClusterViewTableModel) components(sessions).stream()
				.filter(c -> c instanceof SrTablePanel).map(c -> ((SrTablePanel) c).getModel()).findFirst().get();
		EventQueue.invokeAndWait(() -> model.initModel(theCluster));
		assertEquals(model.getRowCount(), model.getSessionStatisticsNodes().length);
		close(sessions);
		// each dialog stopped the polling it started: nothing is left to stop
		try {
			ClientAOImpl.getInstance().deactivateStatistics(theVSwitch.getIPStatistics().getIdentifier(), theVSwitch.getIdentifier()).get();
			fail("IP statistics were still polled");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("never started"));
		}
	}

	@Test
	public void initiatorPortRatesComeUnderInitiatorPortCodes() throws Exception {
		// the rates of the switch's initiator ports, which the ports dialog's polling brings
		List<Map<?, ?>> changes = Collections.synchronizedList(new ArrayList<Map<?, ?>>());
		SrSCSIInitiatorPortsListener listener = e -> changes.add(e.getValuesMap());
		SrSCSIInitiatorPortsManager.getInstance().addInitiatorPortsListener(listener);
		Window ports = open(ClientLoader.getMainFrame().getMainTreePanel().iscsiInitiatorPortsStatistics, theVSwitch);
		Map<?, ?> rates = waitFor(() -> {
			synchronized (changes) {
				for (Map<?, ?> change : changes) {
					if (change.containsKey(ClientParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS_PER_SEC)
							|| change.containsKey(ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS_PER_SEC)) {
						return change;
					}
				}
			}
			return null;
		}, 45000);
		close(ports);
		SrSCSIInitiatorPortsManager.getInstance().removeInitiatorPortsListener(listener);
		assertTrue(rates.toString(), rates.containsKey(ClientParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS_PER_SEC)
				&& rates.containsKey(ClientParameterCode.SCSI_INITIATOR_PORT_READ_MB_PER_SEC)
				&& rates.containsKey(ClientParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB_PER_SEC));
		assertFalse(rates.toString(), rates.containsKey(ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS_PER_SEC));
	}

	@Test
	public void hardwareStatusFollowsThePowerSupplies() throws Exception {
		// the switch's number of power supplies, which its Hardware Status window shows
		theSystem.getAgent().change("srHwPSMaxNumber.0", "3");
		try {
			waitFor(() -> Integer.valueOf(3).equals(theVSwitch.getHardwareData().getMaxNumOfPowerSuppliers()), 45000);
		} finally {
			theSystem.getAgent().change("srHwPSMaxNumber.0", "2");
		}
	}

	@Test
	public void closedHardwareStatusWindowStaysDisposedWhenTheSwitchChanges() throws Exception {
		Window hardware = open(ClientLoader.getMainFrame().getMainTreePanel().vSwitchHardwareStatus, theVSwitch);
		close(hardware);
		// the switch is renamed (its sysName), and back: the closed window is not told
		String name = theVSwitch.getName();
		for (String newName : new String[] { "vswitch1d", name }) {
			theSystem.getAgent().change("sysName.0", newName);
			waitFor(() -> newName.equals(theVSwitch.getName()));
		}
		EventQueue.invokeAndWait(() -> {});
		assertFalse("the closed window was packed again", hardware.isDisplayable());
	}

	/**
	 * The properties window of another cluster (one without a switch), open while the switch's
	 * keep-alive interval changes and back, keeps showing that cluster's values, not the switch's.
	 */
	@Test
	public void anotherClustersPropertiesKeepItsValuesWhenTheSwitchChanges() throws Exception {
		SiteManager.getInstance().addCluster("ClusterP", (SiteNode) theCluster.getParent()).get();
		ClusterNode other = waitFor(() -> SystemRootNode.getInstance().getClusterNodes().stream()
				.filter(c -> "ClusterP".equals(c.getAlias())).findFirst().orElse(null));
		try {
			Window properties = open(ClientLoader.getMainFrame().getMainTreePanel().openClusterPropertiesAction, other);
			String shown = text(properties);
			for (String interval : new String[] { "14", "10" }) {
				theSystem.getAgent().change("srStorageDomainKeepAliveInterval.1", interval);
				waitFor(() -> Integer.valueOf(interval).equals(theVSwitch.getKeepAlive()));
			}
			assertEquals(shown, text(properties));
			close(properties);
		} finally {
			ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(other.getIdentifier())).get();
		}
	}

	@Test
	public void remoteTargetsPortalsAndDiscovery() throws Exception {
		SrInitiatorNode initiator = waitFor(() -> theVSwitch.getISCSIInitiators().length == 0 ? null : theVSwitch.getISCSIInitiators()[0]);
		ClientAOImpl.getInstance().createISCSIRemoteTarget(theCluster.getStorageID(), "iqn.2001-01.com.remote:r1", "R1").get();
		SrISCSIRemoteTargetNode remote = waitFor(() -> {
			for (SrISCSIRemoteTargetNode node : initiator.getConnectedTargets()) {
				if ("R1".equals(node.getAlias())) {
					return node;
				}
			}
			return null;
		});
		assertTrue(column("scsiDscTgtName").containsValue("iqn.2001-01.com.remote:r1"));

		// its Add portal dialog (whose group tag field takes its bounds from the constants bundle)
		// names it in its title; a digit typed over the selected first digit of the group tag
		// takes its place
		EventQueue.invokeAndWait(() -> {
			SrISCSIRemoteTargetAddPortalDialog dialog = new SrISCSIRemoteTargetAddPortalDialog(ClientLoader.getMainFrame(), "Site", theCluster, remote);
			JTextComponent tag = (JTextComponent) components(dialog).stream()
					.filter(c -> c instanceof JTextComponent && ((JTextComponent) c).getDocument() instanceof SignedIntegerDocument)
					.findFirst().get();
			tag.setText("105");
			tag.select(0, 1);
			tag.replaceSelection("2");
			assertEquals("205", tag.getText());
			dialog.dispose();
			assertTrue(dialog.getTitle(), dialog.getTitle().contains(" R1; "));
		});
		// a portal of the remote target, as SrISCSIRemoteTargetAddPortalDialog adds it
		SrISCSIRemoteTargetPortalsManager.getInstance().createISCSIRemoteTargetPortal("127.0.0.2", 3260, 1, remote).get();
		waitFor(() -> remote.getPortals(theVSwitch.getName()).length == 1);
		assertTrue(column("srRemoteTgtPortalPort").containsValue("3260"));

		// a connected remote target cannot be deleted; the switch reports its logout
		waitFor(() -> RemoteTargetLoginStatusConstant.CONNECTED.equals(remote.getLoginStatus(theVSwitch)));
		Window connected = open(ClientLoader.getMainFrame().getMainTreePanel().iscsiRemoteTargetsShowAction, theVSwitch);
		EventQueue.invokeAndWait(() -> {
			SrISCSIRemoteTargetsTablePanel table = (SrISCSIRemoteTargetsTablePanel) components(connected).stream()
					.filter(c -> c instanceof SrISCSIRemoteTargetsTablePanel).findFirst().get();
			table.selectRemoteTarget(remote);
			assertFalse(table.myDeleteAction.isEnabled());
		});
		close(connected);
		String row = null;
		for (Map.Entry<String, String> name : column("scsiDscTgtName").entrySet()) {
			if (name.getValue().equals("iqn.2001-01.com.remote:r1")) {
				row = name.getKey();
			}
		}
		theSystem.getAgent().change("srRemoteTgtLoginStatus." + row, "logout");
		waitFor(() -> RemoteTargetLoginStatusConstant.LOGOUT.equals(remote.getLoginStatus(theVSwitch)));
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(remote.getIdentifier()))).get();
		waitFor(() -> initiator.getConnectedTargets().length == 0);
		assertFalse(column("scsiDscTgtName").containsValue("iqn.2001-01.com.remote:r1"));

		// a remote discovery portal, and the discovery of its targets
		SrISCSIRemoteDiscoveryPortalsManager portals = SrISCSIRemoteDiscoveryPortalsManager.getInstance();
		portals.createISCSIRemoteDiscoveryPortal("127.0.0.2", 3260, theCluster).get();
		SrISCSIRemoteDiscoveryPortalNode portal = waitFor(() -> initiator.getRemoteDiscoveryPortals().length == 0 ? null
				: initiator.getRemoteDiscoveryPortals()[0]);
		assertEquals(1, column("srRemotePortalDiscState").size());
		// its properties dialog, opened and closed before the discovery, keeps what it showed
		Window[] properties = new Window[1];
		EventQueue.invokeAndWait(() -> {
			properties[0] = new SrISCSIRemoteDiscoveryPortalPropertiesDialog(new JDialog(), portal, theVSwitch);
			properties[0].setVisible(true);
		});
		close(properties[0]);
		String shown = text(properties[0]);
		// the portals window refreshes the portals' fields every 5 s
		portals.refreshRemoteDiscoveryPortalsTable(new ArrayList<VSwitchNode>(Collections.singleton(theVSwitch))).get();
		// the view's discover action works on the cluster of the node selected in the main tree
		EventQueue.invokeAndWait(() -> ClientLoader.getMainFrame().getMainTreePanel().select(theVSwitch));
		portals.discoverPortalRemoteTargets(new SrISCSIRemoteDiscoveryPortalNode[] { portal }).get();
		// the switch finds the target behind the portal, discovered but not configured, and its
		// discovery ends
		assertEquals("2", column("srRemotePortalDiscActivate").values().iterator().next());
		SrISCSIRemoteTargetNode found = waitFor(() -> {
			for (SrISCSIRemoteTargetNode node : initiator.getConnectedTargets()) {
				if ("iqn.2001-01.com.remote:127-0-0-2".equals(node.getName())) {
					return node;
				}
			}
			return null;
		});
		assertEquals("Yes", found.getIsDiscovered());
		assertEquals("No", found.getIsConfigured());
		// the vSwitch's Remote Targets window shows the target's name in its Name column
		Window targets = open(ClientLoader.getMainFrame().getMainTreePanel().iscsiRemoteTargetsShowAction, theVSwitch);
		assertEquals(found.getName(), waitFor(() -> {
			for (Component component : components(targets)) {
				if (component instanceof JTable && ((JTable) component).getRowCount() > 0) {
					JTable table = (JTable) component;
					return ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0)).getText();
				}
			}
			return null;
		}));
		close(targets);
		waitFor(() -> String.valueOf(portal.getState(theVSwitch.getName())).startsWith("Completed at"));
		waitFor(() -> "1".equals(column("srRemotePortalDiscState").values().iterator().next()));
		assertEquals(shown, text(properties[0]));
	}

	@Test
	public void fcAndParallelScsiInterfaceProperties() throws Exception {
		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		// the FC dialog shows the switch's FC port and WWNN; a topology chosen there reaches the
		// switch
		Window fc = open(tree.openFCProperties, theVSwitch);
		assertTrue(tree.openFCProperties.isEnabled() && tree.openPScsiProperties.isEnabled());
		waitFor(() -> text(fc).contains("|Fabric|") && text(fc).contains("20:00:00:1B:32:00:00:01"));
		EventQueue.invokeAndWait(() -> {
			JTable table = (JTable) components(fc).stream().filter(c -> c instanceof JTable).findFirst().get();
			table.setValueAt(FCTopologyConstants.P2P_MODE, 0, columnOf(table, FCInterfacePropertiesTableHeader.TOPOLOGY.getColumnName()));
			okButton(fc).doClick();
		});
		waitFor(() -> "2".equals(column("srFCConnectMode").get("3")) && !fc.isShowing());
		// the parallel SCSI dialog sends a bus id as its cell edit stops
		Window pscsi = open(tree.openPScsiProperties, theVSwitch);
		EventQueue.invokeAndWait(() -> {
			JTable table = (JTable) components(pscsi).stream().filter(c -> c instanceof JTable).findFirst().get();
			table.editCellAt(0, columnOf(table, PSCSIInterfacePropertiesTableHeader.BUS_ID.getColumnName()));
			((JTextComponent) table.getEditorComponent()).setText("5");
			table.getCellEditor().stopCellEditing();
		});
		waitFor(() -> "5".equals(column("srPSCSIIfBusId").get("4")));
		close(pscsi);
	}

	/** The index of a table's column of that name. */
	static int columnOf(JTable aTable, String aName) {
		for (int column = 0; column < aTable.getColumnCount(); column++) {
			if (aTable.getColumnName(column).equals(aName)) {
				return column;
			}
		}
		throw new AssertionError("no column " + aName);
	}

	@Test
	public void sessionsConnectionsAndConnectedInitiators() throws Exception {
		String name = "iqn.2001-01.com.test:x1";
		TargetNode target = targetWithSession(name);
		// host h7 logs in and out: the switch keeps its initiator
		hostLogsIn(name, 3, "h7");
		waitFor(() -> target.getISCSISessions().size() == 2);
		theSystem.getAgent().change("iscsiCxnCid." + node(name) + ".3.1", null);
		theSystem.getAgent().change("iscsiSsnDirection." + node(name) + ".3", null);
		waitFor(() -> target.getISCSISessions().size() == 1);
		// h7 logs in again, with two sessions, and h8 logs in with its own initiator, while the
		// client's event thread is busy: the switch's poll has made them before the client reads them
		EventQueue.invokeAndWait(() -> {
			try {
				hostLogsIn(name, 3, "h7");
				hostLogsIn(name, 4, "h7");
				hostLogsIn(name, 2, "h8");
				Thread.sleep(8000);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		for (SrClientAction<?, ?> action : new SrClientAction<?, ?>[] { tree.openIscsiSessionsShowAction, tree.openIscsiConnectionsAction,
				tree.openIscsiConnectedInitiatorShowAction }) {
			for (SrTreeNode node : new SrTreeNode[] { target, theCluster, theVSwitch }) {
				Window dialog = open(action, node);
				// a row for each session, with its ISID
				waitFor(() -> tableText(dialog).contains("iqn.1991-05.com.host:h8|023d00000002|")
						&& tableText(dialog).contains("iqn.1991-05.com.host:h7|023d00000003|")
						&& tableText(dialog).contains("iqn.1991-05.com.host:h7|023d00000004|"));
				close(dialog);
			}
		}
	}

	@Test
	public void connectedInitiatorsStatisticsShowTheSwitchsNewName() throws Exception {
		TargetNode target = targetWithSession("iqn.2001-01.com.test:n1");
		Window initiators = open(ClientLoader.getMainFrame().getMainTreePanel().openIscsiConnectedInitiatorsStatisticsAction, target);
		waitFor(() -> tableRows(initiators) > 0);
		// the switch is renamed (its sysName), and back: the rows show the name it has now
		String name = theVSwitch.getName();
		for (String newName : new String[] { "vswitch1b", name }) {
			theSystem.getAgent().change("sysName.0", newName);
			waitFor(() -> newName.equals(theVSwitch.getName()));
			EventQueue.invokeAndWait(() -> assertTrue(tableText(initiators), tableText(initiators).contains("|" + newName + "|")));
		}
		close(initiators);
	}

	@Test
	public void clusterConnectionsAndSessionsRepaintTheSwitchsNewName() throws Exception {
		// a host with two sessions: the switch has two connection rows and two session rows
		String name = "iqn.2001-01.com.test:n2";
		TargetNode target = targetWithSession(name);
		hostLogsIn(name, 2, "h6");
		waitFor(() -> target.getISCSISessions().size() == 2);
		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		String[] columns = { ISCSIConnectionsTableHeader.VSWITCH.getColumnName(), ISCSISessionsTableHeader.VSWITCH.getColumnName() };
		SrClientAction<?, ?>[] actions = { tree.openIscsiConnectionsAction, tree.openIscsiSessionsShowAction };
		for (int window = 0; window < actions.length; window++) {
			// the cluster's window, which shows the switch column
			Window dialog = open(actions[window], theCluster);
			waitFor(() -> tableRows(dialog) >= 2);
			SrTableModel model = components(dialog).stream().filter(c -> c instanceof SrTablePanel).map(c -> ((SrTablePanel) c).getModel())
					.findFirst().get();
			int column = model.getColumnIndex(columns[window]);
			// the switch is renamed, and back: the view is told of the switch cell of each row
			String oldName = theVSwitch.getName();
			for (String newName : new String[] { "vswitch1c", oldName }) {
				List<Integer> told = Collections.synchronizedList(new ArrayList<Integer>());
				TableModelListener listener = e -> {
					if (e.getType() == TableModelEvent.UPDATE && e.getColumn() == column) {
						told.add(e.getFirstRow());
					}
				};
				EventQueue.invokeAndWait(() -> model.addTableModelListener(listener));
				theSystem.getAgent().change("sysName.0", newName);
				waitFor(() -> newName.equals(theVSwitch.getName()));
				EventQueue.invokeAndWait(() -> {
					model.removeTableModelListener(listener);
					for (int row = 0; row < model.getRowCount(); row++) {
						assertTrue(model.getClass().getSimpleName() + " row " + row + " of " + model.getRowCount() + ", told " + told,
								told.contains(row));
					}
				});
			}
			close(dialog);
		}
	}

	/**
	 * A new target aName, with a host logged in to it: the switch shows the host's session,
	 * connection and port, whose counters move.
	 */
	static TargetNode targetWithSession(String aName) throws Exception {
		TargetManager.getInstance().createISCSITarget(aName, aName.substring(aName.indexOf(':') + 1), theVSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, aName));
		hostLogsIn(aName, 1, "h9");
		return target;
	}

	/**
	 * Host aHost logs in to the target aName as its session aSession: the switch shows the host's
	 * initiator, session, connection and port.
	 */
	static void hostLogsIn(String aName, int aSession, String aHost) throws Exception {
		String node = node(aName);
		String[] login = { "scsiAuthIntrName.@.1.# = iqn.1991-05.com.host:" + aHost, "scsiAuthIntrAttachedTimes.@.1.# = 1",
				"scsiAuthIntrReadMegaBytes.@.1.# = 0+2/s", "scsiAuthIntrWrittenMegaBytes.@.1.# = 0+1/s",
				"scsiAuthIntrHSOutCommands.@.1.# = 0+30/s", "iscsiSsnDirection.@.# = inBound", "iscsiSsnInitiatorName.@.# = iqn.1991-05.com.host:" + aHost,
				"iscsiSsnTargetName.@.# = " + aName,
				"iscsiSsnTargetAlias.@.# = " + aName.substring(aName.indexOf(':') + 1), "iscsiSsnTSIH.@.# = #", "iscsiSsnISID.@.# = hex:023d0000000#",
				"iscsiSsnInitiatorAlias.@.# = " + aHost, "iscsiSsnType.@.# = normalState",
				"iscsiSsnAuthIdentity.@.# = 0.0", "iscsiSsnCmdPDUs.@.# = 0+30/s", "iscsiSsnRspPDUs.@.# = 0+30/s",
				"iscsiSsnTxDataOctets.@.# = 0+4096/s", "iscsiSsnRxDataOctets.@.# = 0+4096/s", "iscsiSsnDigestErrors.@.# = 0",
				"iscsiSsnCxnTimeoutErrors.@.# = 0", "iscsiCxnCid.@.#.1 = 1", "iscsiCxnState.@.#.1 = full",
				"iscsiCxnLocalAddrType.@.#.1 = ipv4", "iscsiCxnLocalAddr.@.#.1 = 127.0.0.1", "iscsiCxnLocalPort.@.#.1 = 3260",
				"iscsiCxnRemoteAddrType.@.#.1 = ipv4", "iscsiCxnRemoteAddr.@.#.1 = 127.0.0.1", "iscsiCxnRemotePort.@.#.1 = 5000#",
				"iscsiCxnMaxRecvDataSegLength.@.#.1 = 8192", "iscsiCxnMaxXmitDataSegLength.@.#.1 = 8192",
				"iscsiCxnHeaderIntegrity.@.#.1 = 1", "iscsiCxnDataIntegrity.@.#.1 = 1", "scsiAttIntrPortAuthIntrIdx.@.1.# = 0",
				"scsiAttIntrPortName.@.1.# = iqn.1991-05.com.host:" + aHost + ",i,0x023d0000000#", "scsiAttIntrPortIdentifier.@.1.# = 0x#" };
		for (String line : login) {
			line = line.replace("#", String.valueOf(aSession));
			theSystem.getAgent().change(line.substring(0, line.indexOf(' ')).replace("@", node), line.substring(line.indexOf('=') + 2));
		}
	}

	/** The index of the SCSI device of the target aName on the switch. */
	static String node(String aName) throws Exception {
		String node = null;
		for (Map.Entry<String, String> name : column("srIscsiTgtName").entrySet()) {
			if (name.getValue().equals(aName)) {
				node = name.getKey().substring(name.getKey().indexOf('.') + 1);
			}
		}
		return node;
	}

	/** The cells of the tables of a window. */
	static String tableText(Window aWindow) {
		StringBuilder text = new StringBuilder();
		for (Component component : components(aWindow)) {
			if (component instanceof JTable) {
				JTable table = (JTable) component;
				for (int row = 0; row < table.getRowCount(); row++) {
					for (int column = 0; column < table.getColumnCount(); column++) {
						text.append(table.getValueAt(row, column)).append('|');
					}
				}
			}
		}
		return text.toString();
	}

	/** The rows of the tables of a window. */
	static int tableRows(Window aWindow) {
		int rows = 0;
		for (Component component : components(aWindow)) {
			if (component instanceof JTable) {
				rows += ((JTable) component).getRowCount();
			}
		}
		return rows;
	}

	@Test
	public void instanceAndInitiatorViews() throws Exception {
		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		waitFor(() -> theVSwitch.getISCSIInitiators().length > 0);
		// the instance of the stand-in's iSCSI, and its initiator
		Window instance = open(tree.openIscsiInstanceInfo, theVSwitch);
		waitFor(() -> text(instance).contains("Number of portals||1|"));
		close(instance);
		Window initiator = open(tree.openIscsiInitiator, theVSwitch);
		waitFor(() -> text(initiator).contains("iqn.2001-01.com.talbenor:vswitch1"));
		close(initiator);
	}

	/** The texts of the labels, text fields and tables of a window. */
	static String text(Window aWindow) throws Exception {
		StringBuilder text = new StringBuilder(tableText(aWindow));
		EventQueue.invokeAndWait(() -> {
			for (Component component : components(aWindow)) {
				if (component instanceof JLabel) {
					text.append(((JLabel) component).getText()).append('|');
				} else if (component instanceof JTextComponent) {
					text.append(((JTextComponent) component).getText()).append('|');
				}
			}
		});
		return text.toString();
	}

	/** Opens the window of a main tree action on aNode, as its popup menu item does. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Window open(SrClientAction aAction, SrTreeNode aNode) throws Exception {
		List<Window> before = new ArrayList<Window>();
		Collections.addAll(before, Window.getWindows());
		// the popup's node is selected (and its cluster current)
		EventQueue.invokeAndWait(() -> ClientLoader.getMainFrame().getMainTreePanel().select(aNode));
		EventQueue.invokeLater(() -> aAction.derivedActionPerformed(Collections.singleton(aNode)));
		return waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && !before.contains(window)) {
					return window;
				}
			}
			return null;
		});
	}

	/** Presses the Close (or Cancel) button of a dialog. */
	static void close(Window aDialog) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Component component : components(aDialog)) {
				if (component instanceof JButton && (OKCancelDialog.CLOSE.equals(((JButton) component).getText())
						|| OKCancelDialog.CANCEL.equals(((JButton) component).getText()))) {
					((JButton) component).doClick();
					return;
				}
			}
			throw new AssertionError("no Close button");
		});
		waitFor(() -> !aDialog.isShowing());
	}

	/** The points of the time series charts of a window. */
	static int chartPoints(Window aWindow) throws Exception {
		int points = 0;
		for (Component component : components(aWindow)) {
			if (component instanceof ChartPanel) {
				TimeSeriesCollection dataset = (TimeSeriesCollection) ((ChartPanel) component).getChart().getXYPlot().getDataset();
				for (int series = 0; series < dataset.getSeriesCount(); series++) {
					points += dataset.getItemCount(series);
				}
			}
		}
		return points;
	}
}
