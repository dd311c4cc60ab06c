package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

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
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.cluster.ClusterPopupMenu;
import com.talbenor.nms.client.gui.cluster.dialogs.ClusterPropertiesDialog;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.site.NewSiteDialog;
import com.talbenor.nms.client.gui.vswitch.VSwitchPopupMenu;
import com.talbenor.nms.client.gui.vswitch.dialogs.AttachRaidDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.NewIPDialog;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

/**
 * Jobs on sites, clusters and the vSwitch, started as the client's main window starts them (its
 * managers, ClientAOImpl, its dialogs and popups), with the effect read back from the client's
 * tree (which the server's events build), the server's run folder or the vSwitch stand-in over
 * SNMP. The class logs in once; the tests run in name order because the jobs change one system.
 * Needs a display.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SitesClustersVSwitchJobsTest {

	private static final long TIMEOUT_MILLIS = 60000;

	private static RunningSystem theSystem;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		theSystem = new RunningSystem("sitesClustersVSwitchJobs");
		// one short try per request, so the switch that the Wake-on-LAN test stops is soon missed
		File san = new File(theSystem.getDir(), "config/san.xml");
		Files.write(san.toPath(), new String(Files.readAllBytes(san.toPath()), StandardCharsets.UTF_8)
				.replace("<Timeout>3000</Timeout>", "<Timeout>1000</Timeout>")
				.replace("<MaxRetries>2</MaxRetries>", "<MaxRetries>0</MaxRetries>").getBytes(StandardCharsets.UTF_8));
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		Thread login = new Thread("login") {
			public void run() {
				loader.login(false);
			}
		};
		login.setDaemon(true);
		login.start();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof LoginDialog && window.isShowing()) {
						for (Component component : components(window)) {
							if (component instanceof SrTextField) {
								((SrTextField) component).setText(RunningSystem.getDefaultUser());
							} else if (component instanceof SrPasswordTextField) {
								((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
							}
						}
						button(window, OKCancelDialog.OK).doClick();
						return true;
					}
				}
				return false;
			}
		});
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ClientLoader.getMainFrame() != null && ClientLoader.getMainFrame().isShowing()
						&& find(VSwitchNode.class, "vswitch1") != null;
			}
		});
	}

	@AfterClass
	public static void stopServer() throws Exception {
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				window.dispose();
			}
		}
		theSystem.close();
	}

	@Test
	public void a_sitesNewRenameMoveClusterDeleteRediscover() throws Exception {
		SiteManager sites = SiteManager.getInstance();
		done(sites.addSite("SiteA", SystemRootNode.getInstance()));
		SiteNode site = waitForNode(SiteNode.class, "SiteA");
		done(sites.setAlias(site, "SiteR"));
		waitForNode(SiteNode.class, "SiteR");

		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		done(ClientAOImpl.getInstance().moveToSite(cluster.getIdentifier(), site.getIdentifier()));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return find(ClusterNode.class, "Cluster").getParent() == site;
			}
		});

		done(sites.addSite("SiteD", SystemRootNode.getInstance()));
		SiteNode deleted = waitForNode(SiteNode.class, "SiteD");
		done(ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(deleted.getIdentifier())));
		waitForGone(SiteNode.class, "SiteD");
		rediscovered(ClientAOImpl.getInstance().rediscover(site.getIdentifier()));
		assertTrue(find(VSwitchNode.class, "vswitch1").isConnected());
	}

	/**
	 * A context combo that is open while a cluster moves to another site lists the cluster's
	 * vSwitch under it there, and no longer at its old place, as a combo made afterwards does.
	 */
	@Test
	public void aa_contextComboListsAMovedClustersVSwitchUnderIt() throws Exception {
		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		SiteNode site = (SiteNode) cluster.getParent();
		Callable<SrSystemObjectComboBox> newCombo = () -> new SrSystemObjectComboBox(SystemRootNode.getInstance(), ClusterNode.class,
				SrSystemObjectComboBox.CLUSTER_PROPERTIES);
		SrSystemObjectComboBox combo = onEdt(newCombo);
		try {
			done(SiteManager.getInstance().addSite("SiteM", SystemRootNode.getInstance()));
			SiteNode other = waitForNode(SiteNode.class, "SiteM");
			done(ClientAOImpl.getInstance().moveToSite(cluster.getIdentifier(), other.getIdentifier()));
			waitFor(() -> find(ClusterNode.class, "Cluster").getParent() == other);
			List<List<String>> lists = onEdt(() -> {
				SrSystemObjectComboBox made = newCombo.call();
				made.removeListeners();
				return Arrays.asList(aliases(made), aliases(combo));
			});
			assertEquals(lists.get(0), lists.get(1));
			done(ClientAOImpl.getInstance().moveToSite(cluster.getIdentifier(), site.getIdentifier()));
			waitFor(() -> find(ClusterNode.class, "Cluster").getParent() == site);
			done(ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(other.getIdentifier())));
			waitForGone(SiteNode.class, "SiteM");
		} finally {
			combo.removeListeners();
		}
	}

	@Test
	public void b_clustersNewPropertiesRenameRediscoverStorageDiscoveryDelete() throws Exception {
		SiteNode site = (SiteNode) find(ClusterNode.class, "Cluster").getParent();
		done(SiteManager.getInstance().addCluster("ClusterN", site));
		ClusterNode empty = waitForNode(ClusterNode.class, "ClusterN");
		done(ClusterManager.getInstance().setAlias(empty, "ClusterM"));
		waitForNode(ClusterNode.class, "ClusterM");
		done(ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(empty.getIdentifier())));
		waitForGone(ClusterNode.class, "ClusterM");

		// the properties dialog's keep-alive interval reaches the switch's storage domain row
		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put(ClientParameterCode.KEEP_ALIVE, Integer.valueOf(12));
		done(VSwitchManager.getInstance().editAllVSwitchesInCluster(cluster, params));
		assertEquals("12", snmpGet("1.3.6.1.4.1.10059.1.20.5.2.1.2.1").toString());

		rediscovered(ClientAOImpl.getInstance().rediscover(cluster.getIdentifier()));
		done(ClientAOImpl.getInstance().manualDiscover(cluster.getIdentifier()));
		// srPhysStorageDiscoveryAdminStatus on(1)
		assertEquals("1", snmpGet("1.3.6.1.4.1.10059.1.20.10.1.4.0").toString());
	}

	/**
	 * A context combo (as the dialogs' top box) that is open while a cluster is added to a site
	 * lists it after its sibling's vSwitch, not between the sibling and its vSwitch.
	 */
	@Test
	public void ba_contextComboListsANewClusterAfterItsSiblingsVSwitch() throws Exception {
		SiteNode site = (SiteNode) find(ClusterNode.class, "Cluster").getParent();
		SrSystemObjectComboBox combo = onEdt(new Callable<SrSystemObjectComboBox>() {
			public SrSystemObjectComboBox call() {
				return new SrSystemObjectComboBox(SystemRootNode.getInstance(), ClusterNode.class,
						SrSystemObjectComboBox.CLUSTER_PROPERTIES);
			}
		});
		try {
			done(SiteManager.getInstance().addCluster("ClusterO", site));
			ClusterNode added = waitForNode(ClusterNode.class, "ClusterO");
			List<String> items = onEdt(() -> aliases(combo));
			assertEquals(Arrays.asList(site.getAlias(), "Cluster", "vswitch1", "ClusterO"), items);
			done(ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(added.getIdentifier())));
			waitForGone(ClusterNode.class, "ClusterO");
		} finally {
			combo.removeListeners();
		}
	}

	/** The cluster popup's Properties shows the failover setting on its General tab. */
	@Test
	public void bb_clusterPropertiesShowFailover() throws Exception {
		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		onEdt(new Callable<Void>() {
			public Void call() {
				ClientLoader.getMainFrame().selectTreeNode(cluster);
				ClusterPopupMenu popup = new ClusterPopupMenu(ClientLoader.getMainFrame().getMainTreePanel());
				for (JMenuItem item : componentsOf(popup, JMenuItem.class)) {
					if ("Properties...".equals(item.getText())) {
						item.doClick();
					}
				}
				return null;
			}
		});
		Window dialog = waitForWindow(ClusterPropertiesDialog.class);
		String shown = onEdt(new Callable<String>() {
			public String call() {
				String shown = texts(dialog);
				dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
				return shown;
			}
		});
		assertTrue(shown, shown.contains("Failover: "));
	}

	@Test
	public void c_vSwitchNetworkingIpRoutePortalAddRemove() throws Exception {
		VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
		List<com.talbenor.nms.server.util.CommKeyClassId> ids = Collections.singletonList(vSwitch.getIdentifier());
		ClientAOImpl ao = ClientAOImpl.getInstance();

		done(ao.createIPTableRow(ids, "10.1.2.3", "255.255.0.0", "active", "eth1"));
		assertEquals("255.255.0.0", snmpGet("1.3.6.1.4.1.10059.1.20.7.2.1.4.2").toString());
		done(ao.createIPRouteTableRow(ids, "10.9.0.0", "255.255.0.0", "127.0.0.1", "mgnt"));
		assertEquals("127.0.0.1", snmpGet("1.3.6.1.2.1.4.24.4.1.4.10.9.0.0.255.255.0.0.65537.127.0.0.1").toString());
		done(ao.createPortalTableRow(ids, "10.1.2.3", 3261));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return vSwitch.getPortalTable().size() == 2 && vSwitch.getIPRouteTable().size() == 1;
			}
		});

		List<Object> rows = new ArrayList<Object>();
		rows.add(((SrTreeNode) vSwitch.getPortalTable().get(1)).getIdentifier());
		rows.add(((SrTreeNode) vSwitch.getIPRouteTable().get(0)).getIdentifier());
		done(ao.deleteObjects(rows));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return vSwitch.getPortalTable().size() == 1 && vSwitch.getIPRouteTable().isEmpty();
			}
		});
		assertNull(snmpGet("1.3.6.1.2.1.4.24.4.1.4.10.9.0.0.255.255.0.0.65537.127.0.0.1"));
	}

	/** The add-IP dialog refuses a mask that is not contiguous ones before anything is sent. */
	@Test
	public void d_newIpDialogRefusesBadMask() throws Exception {
		VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
		int rowsBefore = vSwitch.getIPTable().size();
		onEdt(new Callable<Void>() {
			public Void call() {
				new NewIPDialog(ClientLoader.getMainFrame(), vSwitch).setVisible(true);
				return null;
			}
		});
		// the dialog is modal: it is filled once it shows
		Window dialog = waitForWindow(NewIPDialog.class);
		onEdt(new Callable<Void>() {
			public Void call() {
				List<com.talbenor.swing.components.SrIPTextField> ips = componentsOf(dialog,
						com.talbenor.swing.components.SrIPTextField.class);
				ips.get(0).setText("10.7.7.7");
				ips.get(1).setText("255.0.255.0");
				button(dialog, OKCancelDialog.OK).doClick();
				return null;
			}
		});
		Window error = waitForWindowTitled("Error");
		assertTrue(texts(error).contains("Invalid mask 255.0.255.0."));
		onEdt(new Callable<Void>() {
			public Void call() {
				button(error, OKCancelDialog.OK).doClick();
				button(dialog, OKCancelDialog.CANCEL).doClick();
				return null;
			}
		});
		assertEquals(rowsBefore, vSwitch.getIPTable().size());
	}

	/** A site alias that is in use keeps the new-site dialog's OK disabled, with the reason. */
	@Test
	public void e_newSiteDialogRefusesUsedAlias() throws Exception {
		String used = ((SiteNode) find(ClusterNode.class, "Cluster").getParent()).getAlias();
		onEdt(new Callable<Void>() {
			public Void call() {
				new NewSiteDialog(ClientLoader.getMainFrame(), SystemRootNode.getInstance()).setVisible(true);
				return null;
			}
		});
		Window dialog = waitForWindow(NewSiteDialog.class);
		String[] state = onEdt(new Callable<String[]>() {
			public String[] call() {
				componentsOf(dialog, JTextField.class).get(0).setText(used);
				JButton ok = button(dialog, OKCancelDialog.OK);
				String[] state = { String.valueOf(ok.isEnabled()), ok.getToolTipText() };
				button(dialog, OKCancelDialog.CANCEL).doClick();
				return state;
			}
		});
		assertEquals("false", state[0]);
		assertEquals("The site alias is already used.", state[1]);
	}

	@Test
	public void f_vSwitchResetShutdownHardwareTelnet() throws Exception {
		VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
		List<com.talbenor.nms.server.util.CommKeyClassId> ids = Collections.singletonList(vSwitch.getIdentifier());
		done(ClientAOImpl.getInstance().reset(ids));
		// srGenReset hwReset(2), then shutdown(5)
		assertEquals("2", snmpGet("1.3.6.1.4.1.10059.1.20.1.1.2.0").toString());
		done(ClientAOImpl.getInstance().shutdown(ids));
		assertEquals("5", snmpGet("1.3.6.1.4.1.10059.1.20.1.1.2.0").toString());

		// the popup's telnet window connects to the port the switch reports and shows its prompt
		onEdt(new Callable<Void>() {
			public Void call() {
				ClientLoader.getMainFrame().selectTreeNode(vSwitch);
				VSwitchPopupMenu popup = new VSwitchPopupMenu(ClientLoader.getMainFrame().getMainTreePanel());
				for (JMenuItem item : componentsOf(popup, JMenuItem.class)) {
					if ("Telnet".equals(item.getText())) {
						item.doClick();
					}
				}
				return null;
			}
		});
		Window telnet = waitForWindow(de.mud.jta.TelnetFrame.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return texts(telnet).contains("login:");
			}
		});
		assertTrue(((java.awt.Frame) telnet).getTitle().endsWith(" " + theSystem.getAgent().getTelnetPort()));
		onEdt(new Callable<Void>() {
			public Void call() {
				telnet.dispose();
				return null;
			}
		});
	}

	@Test
	public void g_configurationExportAndImport() throws Exception {
		File zip = new File(theSystem.getDir(), "exported-spconfig.zip");
		done(ClientAOImpl.getInstance().exportConfigurationFile(zip));
		String exportedSan;
		try (ZipFile file = new ZipFile(zip)) {
			ZipEntry entry = file.getEntry("san.xml");
			assertNotNull(entry);
			exportedSan = new String(file.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
			assertNotNull(file.getEntry("alarms.xml"));
			assertNotNull(file.getEntry("LogProperties.xml"));
		}
		assertTrue(exportedSan.contains("alias=\"Cluster\""));

		// the import replaces the server's config files with those of the zip
		File san = new File(theSystem.getDir(), "config/san.xml");
		Files.write(san.toPath(), "<Root/>".getBytes(StandardCharsets.UTF_8));
		// a zip cut short inside its last entry (before its central directory) is refused, and
		// the config files stay as they were
		byte[] bytes = Files.readAllBytes(zip.toPath());
		int central = 0;
		while (!(bytes[central] == 'P' && bytes[central + 1] == 'K' && bytes[central + 2] == 1 && bytes[central + 3] == 2)) {
			central++;
		}
		try {
			SystemRootNode.getInstance().getFileInterfaceStub().uploadFile(java.util.Arrays.copyOf(bytes, central - 20));
			fail("a truncated zip was imported");
		} catch (java.rmi.RemoteException e) {
			assertTrue(e.toString(), e.getMessage().contains("Unexpected end"));
		}
		assertEquals("<Root/>", new String(Files.readAllBytes(san.toPath()), StandardCharsets.UTF_8));
		SystemRootNode.getInstance().getFileInterfaceStub().uploadFile(bytes);
		assertEquals(exportedSan, new String(Files.readAllBytes(san.toPath()), StandardCharsets.UTF_8));
		assertTrue(new File(theSystem.getDir(), "config/sanOld.xml").isFile());
	}

	@Test
	public void h_logLevelsReachTheServer() throws Exception {
		LogParameterMgr logs = LogParameterMgr.getInstance();
		done(logs.replaceLoggingLevels("log4j.logger.com.talbenor.nms.client", "WARN",
				"log4j.logger.com.talbenor.nms.server", "ERROR"));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "ERROR".equals(logs.getServerLevel()) && "WARN".equals(logs.getClientLevel());
			}
		});
	}

	/** The server refuses a cluster alias in use in its site and a route the switch already has. */
	@Test
	public void i_duplicateClusterAndRouteRefused() throws Exception {
		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		assertFails(SiteManager.getInstance().addCluster("Cluster", (SiteNode) cluster.getParent()), "already exists");
		List<com.talbenor.nms.server.util.CommKeyClassId> ids = Collections.singletonList(find(VSwitchNode.class, "vswitch1").getIdentifier());
		done(ClientAOImpl.getInstance().createIPRouteTableRow(ids, "10.8.0.0", "255.255.0.0", "127.0.0.1", "mgnt"));
		assertFails(ClientAOImpl.getInstance().createIPRouteTableRow(ids, "10.8.0.0", "255.255.0.0", "127.0.0.1", "mgnt"),
				"already exists");
	}

	/**
	 * The switch has been up a day and its last keep-alive came a minute ago (TimeTicks, in
	 * hundredths of a second since its reset): the client gets that date, not one in the future.
	 */
	@Test
	public void ia_lastKeepAliveOfASwitchUpADay() throws Exception {
		VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
		try {
			theSystem.getAgent().change("sysUpTime.0", "8640000");
			theSystem.getAgent().change("srStorageDomainKeepAliveLast.1", String.valueOf(8640000 - 6000));
			// each call reads the switch again, and gives what the read before it stored
			long end = System.currentTimeMillis() + 30000;
			Long shown;
			do {
				Thread.sleep(500);
				shown = VSwitchManager.getInstance().getLastKeepAlive(vSwitch);
			} while ((shown == null || Math.abs(shown - (System.currentTimeMillis() - 60000)) > 5000)
					&& System.currentTimeMillis() < end);
			assertNotNull(shown);
			assertTrue("last keep-alive " + new java.util.Date(shown) + " is later than now", shown <= System.currentTimeMillis());
			long off = shown - (System.currentTimeMillis() - 60000);
			assertTrue("last keep-alive " + new java.util.Date(shown) + " is " + off + " ms off a minute ago", Math.abs(off) <= 5000);
		} finally {
			theSystem.getAgent().change("sysUpTime.0", "uptime");
		}
	}

	/** A set that the switch answers with an error status fails the client's future. */
	@Test
	public void j_deviceErrorStatusReachesTheClient() throws Exception {
		// the switch loses its storage domain row: setting its keep-alive gets noCreation
		theSystem.getAgent().change("srStorageDomainKeepAliveInterval.1", null);
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put(ClientParameterCode.KEEP_ALIVE, Integer.valueOf(15));
		assertFails(VSwitchManager.getInstance().editAllVSwitchesInCluster(find(ClusterNode.class, "Cluster"), params),
				"KeepAlive");
		assertNull(snmpGet("1.3.6.1.4.1.10059.1.20.5.2.1.2.1"));
	}

	/**
	 * Wake-on-LAN, allowed once the switch stops answering: the magic packet for the MAC of its
	 * management interface goes to UDP port 9 of its address. Binding port 9 needs the rights to.
	 */
	@Test
	public void k_wakeOnLanAfterTheSwitchIsGone() throws Exception {
		VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
		java.net.DatagramSocket port9;
		try {
			port9 = new java.net.DatagramSocket(9, java.net.InetAddress.getByName("127.0.0.1"));
		} catch (java.net.SocketException e) {
			org.junit.Assume.assumeNoException(e);
			return;
		}
		try {
			theSystem.getAgent().stop();
			// a request that gets no answer marks the switch disconnected at once (polling can take a minute)
			HashMap<Object, Object> params = new HashMap<Object, Object>();
			params.put(ClientParameterCode.KEEP_ALIVE, Integer.valueOf(13));
			assertFails(VSwitchManager.getInstance().editAllVSwitchesInCluster((ClusterNode) vSwitch.getParent(), params),
					"127.0.0.1");
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return !vSwitch.isConnected();
				}
			});
			done(ClientAOImpl.getInstance().wakeOnLAN(Collections.singletonList(vSwitch.getIdentifier())));
			java.net.DatagramPacket packet = new java.net.DatagramPacket(new byte[200], 200);
			port9.setSoTimeout(5000);
			port9.receive(packet);
			assertEquals(102, packet.getLength());
			// six 0xff, then the MAC of ifPhysAddress.1 (the data file's 00:10:c6:00:00:01) 16 times
			assertEquals((byte) 0xff, packet.getData()[5]);
			assertEquals((byte) 0x01, packet.getData()[6 + 5]);
			assertEquals((byte) 0x01, packet.getData()[96 + 5]);
		} finally {
			port9.close();
		}
	}

	/**
	 * The vSwitch goes with its cluster (its own Delete is off while it is the cluster's only
	 * one), and comes back by its IP address into a new cluster, discovered again.
	 */
	@Test
	public void l_vSwitchDeletedWithItsClusterAndAddedByIp() throws Exception {
		// the switch that the Wake-on-LAN test stopped answers again, from its starting state
		theSystem.getAgent().stop();
		theSystem.getAgent().start();
		ClusterNode cluster = find(ClusterNode.class, "Cluster");
		SiteNode site = (SiteNode) cluster.getParent();
		done(ClientAOImpl.getInstance().deleteObjects(Collections.<Object>singletonList(cluster.getIdentifier())));
		waitForGone(VSwitchNode.class, "vswitch1");
		done(SiteManager.getInstance().addCluster("Cluster", site));
		ClusterNode added = waitForNode(ClusterNode.class, "Cluster");
		rediscovered(ClusterManager.getInstance().createVSwitch("127.0.0.1", "255.255.255.0",
				theSystem.getAgent().getSnmpPort(), RunningSystem.freeUdpPort(), "public", "private", 3000, 0, added));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				VSwitchNode vSwitch = find(VSwitchNode.class, "vswitch1");
				return vSwitch != null && vSwitch.getParent() == added && vSwitch.isConnected()
						&& ClusterManager.getInstance().isDiscoveryCompleted(added);
			}
		});
	}

	/**
	 * Tools > Topology: export writes the JAXB XML where the client's log properties say, view
	 * turns it into HTML with their XSL file and shows it.
	 */
	@Test
	public void m_topologyExportAndView() throws Exception {
		LogParameterMgr logs = LogParameterMgr.getInstance();
		exportAndView(new File(logs.getClientExportTopologyXMLDirectory(), logs.getClientExportTopologyXMLFileName()));
		// a file named in upper case, .XML: the view writes its HTML beside it and keeps it
		logs.getClientProps().setProperty("log4j.appender.EXPORT_TOPOLOGY_APP.File", "topology.XML");
		exportAndView(new File(logs.getClientExportTopologyXMLDirectory(), "topology.XML"));
	}

	/**
	 * Tools > Topology: exports to aXml, views it, and checks that the view shows the switch and
	 * that the XML, holding it, is still there.
	 */
	private static void exportAndView(final File aXml) throws Exception {
		aXml.delete();
		clickMenu("Tools", "Topology", "Export topology");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return aXml.isFile();
			}
		});
		clickMenu("Tools", "Topology", "View topology");
		Window view = waitForWindow(com.talbenor.nms.client.gui.topology.TopologyViewDialog.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return texts(view).contains("vswitch1");
			}
		});
		assertTrue(new String(Files.readAllBytes(aXml.toPath()), StandardCharsets.UTF_8).contains("vswitch1"));
		onEdt(new Callable<Void>() {
			public Void call() {
				view.dispose();
				return null;
			}
		});
	}

	/** Help > Help topics opens the shipped help set at its home page; Help > About shows. */
	@Test
	public void n_helpAndAbout() throws Exception {
		clickMenu("Help", "Help topics");
		final Window[] help = new Window[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof java.awt.Frame && window.isShowing()
							&& texts(window).contains("The tree on the left")) {
						help[0] = window;
					}
				}
				return help[0] != null;
			}
		});
		clickMenu("Help", "About");
		Window about = waitForWindow(com.talbenor.swing.AboutDialog.class);
		onEdt(new Callable<Void>() {
			public Void call() {
				about.dispose();
				help[0].dispose();
				return null;
			}
		});
	}

	/** Clicks the main menu bar's item at aPath (menu texts, then the item's). */
	private static void clickMenu(String... aPath) throws Exception {
		onEdt(new Callable<Void>() {
			public Void call() {
				Container menu = ClientLoader.getMainFrame().getJMenuBar();
				for (String text : aPath) {
					Container next = null;
					for (JMenuItem item : componentsOf(menu, JMenuItem.class)) {
						if (next == null && text.equals(item.getText())) {
							next = item;
						}
					}
					menu = next;
				}
				((JMenuItem) menu).doClick();
				return null;
			}
		});
	}

	/** aFuture fails with a message holding aText. */
	private static void assertFails(SrFuture<?> aFuture, String aText) throws Exception {
		try {
			aFuture.get();
		} catch (Exception e) {
			assertTrue(e.toString(), String.valueOf(e.getMessage()).contains(aText));
			return;
		}
		fail("no error");
	}

	/** Waits for aFuture and fails the test with its exception. */
	private static <T> T done(SrFuture<T> aFuture) throws Exception {
		return aFuture.get();
	}

	/** Waits for aFuture (a discovery) and fails the test with its exception. */
	private static void rediscovered(final SrFuture<Void> aFuture) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return aFuture.isDone();
			}
		});
		done(aFuture);
	}

	/** Cancels the AttachRaidDialog that a finished discovery opens. */
	private static void cancelAttachRaid() {
		for (Window window : Window.getWindows()) {
			if (window instanceof AttachRaidDialog && window.isShowing()) {
				button(window, OKCancelDialog.CANCEL).doClick();
			}
		}
	}

	/** The value of an instance of the stand-in, or null when it has none. */
	private static Variable snmpGet(String aOid) throws Exception {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget<org.snmp4j.smi.Address> target = new CommunityTarget<org.snmp4j.smi.Address>(
					GenericAddress.parse("udp:127.0.0.1/" + theSystem.getAgent().getSnmpPort()), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(3000);
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(new OID(aOid)));
			ResponseEvent<org.snmp4j.smi.Address> response = snmp.get(pdu, target);
			VariableBinding binding = response.getResponse().get(0);
			return binding.getVariable().isException() ? null : binding.getVariable();
		} finally {
			snmp.close();
		}
	}

	/** The aliases that the combo lists, in its order; on the event thread. */
	private static List<String> aliases(SrSystemObjectComboBox aCombo) {
		List<String> aliases = new ArrayList<String>();
		for (int i = 0; i < aCombo.getItemCount(); i++) {
			aliases.add(((com.talbenor.nms.client.data.SystemObjectNode) aCombo.getItemAt(i)).getAlias());
		}
		return aliases;
	}

	private static <N extends SrTreeNode> N find(Class<N> aType, String aName) {
		return find((SrTreeNode) SrMainTreeModel.getInstance().getRoot(), aType, aName);
	}

	@SuppressWarnings("unchecked")
	private static <N extends SrTreeNode> N find(SrTreeNode aNode, Class<N> aType, String aName) {
		if (aType.isInstance(aNode) && aName.equals(((com.talbenor.nms.client.data.SystemObjectNode) aNode).getAlias())) {
			return (N) aNode;
		}
		for (int i = 0; i < aNode.getChildCount(); i++) {
			N found = find((SrTreeNode) aNode.getChildAt(i), aType, aName);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static <N extends SrTreeNode> N waitForNode(final Class<N> aType, final String aName) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return find(aType, aName) != null;
			}
		});
		return find(aType, aName);
	}

	private static void waitForGone(final Class<? extends SrTreeNode> aType, final String aName) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return find(aType, aName) == null;
			}
		});
	}

	private static Window waitForWindow(final Class<? extends Window> aType) throws Exception {
		final Window[] found = new Window[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (aType.isInstance(window) && window.isShowing()) {
						found[0] = window;
					}
				}
				return found[0] != null;
			}
		});
		return found[0];
	}

	private static Window waitForWindowTitled(final String aTitle) throws Exception {
		final Window[] found = new Window[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof java.awt.Dialog && aTitle.equals(((java.awt.Dialog) window).getTitle())
							&& window.isShowing()) {
						found[0] = window;
					}
				}
				return found[0] != null;
			}
		});
		return found[0];
	}

	/**
	 * Calls aCondition on the event thread until it gives true. Meanwhile it cancels the modal
	 * AttachRaidDialog that each finished discovery opens (the RAIDs of the stand-in's disks are
	 * not attached), as the user does: until then the client handles no other server event.
	 */
	private static void waitFor(final Callable<Boolean> aCondition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			if (onEdt(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					cancelAttachRaid();
					return aCondition.call();
				}
			})) {
				return;
			}
			Thread.sleep(200);
		}
		fail("timed out");
	}

	/** Runs aTask on the event thread; a modal dialog it opens does not block the caller. */
	private static <T> T onEdt(Callable<T> aTask) throws Exception {
		FutureTask<T> task = new FutureTask<T>(aTask);
		EventQueue.invokeLater(task);
		long end = System.currentTimeMillis() + 2000;
		while (!task.isDone() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return task.isDone() ? task.get() : null;
	}

	private static List<Component> components(Container aContainer) {
		List<Component> components = new ArrayList<Component>();
		Component[] children = aContainer instanceof javax.swing.JMenu ? ((javax.swing.JMenu) aContainer).getMenuComponents()
				: aContainer.getComponents();
		for (Component component : children) {
			components.add(component);
			if (component instanceof Container) {
				components.addAll(components((Container) component));
			}
		}
		return components;
	}

	@SuppressWarnings("unchecked")
	private static <C> List<C> componentsOf(Container aContainer, Class<C> aType) {
		List<C> found = new ArrayList<C>();
		for (Component component : components(aContainer)) {
			if (aType.isInstance(component)) {
				found.add((C) component);
			}
		}
		return found;
	}

	private static JButton button(Container aContainer, String aText) {
		for (AbstractButton button : componentsOf(aContainer, AbstractButton.class)) {
			if (button instanceof JButton && aText.equals(button.getText()) && button.isShowing()) {
				return (JButton) button;
			}
		}
		throw new AssertionError("no button " + aText);
	}

	/** The texts of the labels and text components in aContainer, joined. */
	private static String texts(Container aContainer) {
		StringBuilder text = new StringBuilder();
		for (Component component : components(aContainer)) {
			if (component instanceof javax.swing.JLabel) {
				text.append(((javax.swing.JLabel) component).getText()).append('\n');
			} else if (component instanceof JTextComponent) {
				text.append(((JTextComponent) component).getText()).append('\n');
			}
		}
		return text.toString();
	}
}
