/*
 * Drives the client's target, LU, identity, credential, ACL, RADIUS and iSNS operations end to end
 * against one running system that is started once for the class. logIn starts the server and the
 * client, fills the login dialog on the event thread, and stores the first cluster and vSwitch in
 * static fields that the tests read. Most tests send a request through a manager or ClientAOImpl
 * and block on the returned future. They then poll with waitFor until the client's node tree shows
 * the change, and read the agent's values through column, which walks one MIB table column over
 * SNMP. Swing dialogs are found with shown or shownWith and reached through components, always
 * inside EventQueue calls so the widgets are touched on the event thread.
 */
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
import java.util.ArrayList;
import java.util.Arrays;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;
import java.util.concurrent.Callable;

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
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsValidator;
import com.talbenor.nms.client.data.srv.isns.ISNSServerValidator;
import com.talbenor.nms.client.data.srv.radius.RadiusServerValidator;
import com.talbenor.nms.client.data.srv.isns.ISNSServerManager;
import com.talbenor.nms.client.data.srv.isns.ISNSServerNode;
import com.talbenor.nms.client.data.srv.radius.RadiusServerManager;
import com.talbenor.nms.client.data.srv.radius.RadiusServerNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.acl.SrAclGlobalTableModel;
import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.data.identity.IdentitiesTableModelCollection;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.identity.IdentityNameManager;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.SrIdentitiesTableModel;
import com.talbenor.nms.client.data.identity.auth.CHAPCredentialsNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ExposeVolumeDialog;
import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.nms.client.gui.acl.AclWorkbenchFrame;
import com.talbenor.nms.client.gui.acl.AclWorkbenchPool;
import com.talbenor.nms.client.gui.identity.SrIdentitiesTablePanel;
import com.talbenor.nms.client.gui.actions.target.TargetActions;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.target.dialogs.NewTargetDialog;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;

/**
 * The target, LU, identity, ACL, RADIUS and iSNS jobs through the client's managers and
 * ClientAOImpl, on one running system.
 */
public class TargetIdentityJobsTest {

	/**
	 * Upper bound for each waitFor wait. With the 200 ms sleep between calls, 20000 ms allows
	 * about 100 attempts before the test fails.
	 */
	private static final long TIMEOUT_MILLIS = 20000;

	/**
	 * Set by logIn before any test runs and shared by all tests. Objects that a test does not
	 * delete stay in the system for the tests that follow, which is why some checks compare
	 * against earlier rows or use at least instead of exactly.
	 */
	static RunningSystem theSystem;
	/**
	 * The first cluster under the root after login. get(0) throws if the root has none.
	 */
	static ClusterNode theCluster;
	/**
	 * The first vSwitch of theCluster. New targets are created on it by name through toString.
	 */
	static VSwitchNode theVSwitch;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		// A null aVSwitchSettings keeps the san.xml's vSwitch settings as they are.
		logIn("targetIdentityJobs", null);
	}

	/**
	 * Starts a RunningSystem of aName (its san.xml's vSwitch taking the elements aVSwitchSettings,
	 * when not null) and the client, and logs in as the default user.
	 */
	static void logIn(String aName, String aVSwitchSettings) throws Exception {
		// Assigned before anything can fail, so that stopServer can still close the system if a
		// later step throws.
		theSystem = new RunningSystem(aName);
		if (aVSwitchSettings != null) {
			theSystem.addVSwitchSettings(aVSwitchSettings);
		}
		// the client starts (its log first), then the server; the login dialog takes the default
		// user, and the events reach the managers once the main window is loaded
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		// Login runs off the test thread so the test can go on to find and fill the dialog while
		// login waits for it. As a daemon thread, it cannot keep the JVM alive if it never
		// returns.
		Thread login = new Thread(() -> loader.login(false), "login");
		login.setDaemon(true);
		login.start();
		// Returns the dialog once it is showing, or fails after TIMEOUT_MILLIS.
		LoginDialog dialog = waitFor(() -> shown(LoginDialog.class));
		// Widgets are changed on the event dispatch thread. invokeAndWait makes the test wait
		// until both fields are filled and OK is clicked. The password field also gets the default
		// user name.
		EventQueue.invokeAndWait(() -> {
			for (Component component : components(dialog)) {
				if (component instanceof SrTextField) {
					((SrTextField) component).setText(RunningSystem.getDefaultUser());
				} else if (component instanceof SrPasswordTextField) {
					((SrPasswordTextField) component).setText(RunningSystem.getDefaultUser());
				}
			}
			// A second pass, so OK is clicked only after every field has its text, whatever the
			// order of the components in the tree.
			for (Component component : components(dialog)) {
				if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
					((JButton) component).doClick();
				}
			}
		});
		// The managers and the root node are read only after the client reports that it is loaded,
		// because the cluster may not be in the tree before then.
		waitFor(() -> ClientLoader.isClientLoaded());
		SystemRootNode root = SystemRootNode.getInstance();
		theCluster = root.getChildrenOfType(ClusterNode.class).get(0);
		theVSwitch = theCluster.getChildrenOfType(VSwitchNode.class).get(0);
	}

	/**
	 * Flattens a container depth first, each component followed by all of its descendants. This
	 * fixed order is what refusedCreateReachesTheUser relies on for fields.get(0) and
	 * fields.get(1).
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
		// The main frame is null if login never finished, so it is checked before dispose.
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		if (theSystem != null) {
			theSystem.close();
		}
	}

	@Test
	public void targetNewPropertiesQosDelete() throws Exception {
		// get() blocks until the server has answered. The node reaches the client tree later, so
		// waitFor polls for it.
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t1", "T1", theVSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:t1"));
		assertEquals("T1", target.getAlias());
		// column maps instance suffix to value, so containsValue checks whether any row of the
		// column holds the name.
		assertTrue(column("srIscsiTgtName").containsValue("iqn.2001-01.com.test:t1"));

		// properties: a new alias
		HashMap<ClientParameterCode, Object> changes = new HashMap<ClientParameterCode, Object>();
		changes.put(ClientParameterCode.TARGET_ALIAS, "T1b");
		TargetManager.getInstance().editTarget(target, changes).get();
		// With a Boolean, waitFor returns once the lambda gives true.
		waitFor(() -> "T1b".equals(target.getAlias()));
		assertTrue(column("srIscsiTgtAlias").containsValue("T1b"));

		// QoS low puts the target into the vSwitch's QoS group, high takes it out
		TargetActions actions = TargetActions.getInstance();
		// derivedActionPerformed gives one future per selected target. With a single target, the
		// first future is the only one, and get() waits for it.
		actions.getSetLowQosAction().derivedActionPerformed(Collections.singleton(target)).iterator().next().get();
		waitFor(() -> target.getQosGroup() != null);
		// the target's row points at the group's row (srIscsiTgtQosGroupIndex.1)
		assertTrue(column("srIscsiTgtQosGroup").containsValue("1.3.6.1.4.1.10059.1.20.13.2.1.1.1"));
		actions.getSetHighQosAction().derivedActionPerformed(Collections.singleton(target)).iterator().next().get();
		waitFor(() -> target.getQosGroup() == null);

		// delete
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(target.getIdentifier()))).get();
		waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:t1") == null);
		assertFalse(column("srIscsiTgtName").containsValue("iqn.2001-01.com.test:t1"));
	}

	@Test
	public void exposeAndUnexposeAVolume() throws Exception {
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t2", "T2", theVSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:t2"));
		// a free disk of the stand-in (the only volume there is internal to its disk)
		VolumeTreeNode volume = null;
		DirectAccessDeviceNode other = null;
		for (DirectAccessDeviceNode disk : StorageManager.getInstance().getDisksOfCluster(theCluster)) {
			if ("Disk1".equals(disk.getAlias())) {
				volume = disk;
			} else if ("Disk2".equals(disk.getAlias())) {
				other = disk;
			}
		}
		assertNotNull(volume);
		SrExposedVolumesTableModel view = (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getModel(theCluster);
		// The row count before the expose, so the rows added and removed later can be checked
		// against it.
		int exposedRows = view.getRowCount();

		// the dialog: the target chosen, LUN 3
		final VolumeTreeNode exposed = volume;
		// invokeLater keeps the test thread from waiting on setVisible. The dialog is then found
		// by polling.
		EventQueue.invokeLater(() -> new ExposeVolumeDialog(ClientLoader.getMainFrame(), exposed).setVisible(true));
		ExposeVolumeDialog dialog = waitFor(() -> shown(ExposeVolumeDialog.class));
		EventQueue.invokeAndWait(() -> {
			// Three separate passes, so every checkbox is cleared before any combo box or integer
			// field is set, whatever the order of the components in the tree.
			for (Component component : components(dialog.getContentPane())) {
				if (component instanceof SrCheckbox) {
					// neither an automatic target name nor an automatic LUN
					((SrCheckbox) component).setSelected(false);
				}
			}
			for (Component component : components(dialog.getContentPane())) {
				if (component instanceof SrComboBox) {
					((SrComboBox<?>) component).setSelectedItem(target);
				}
			}
			for (Component component : components(dialog.getContentPane())) {
				if (component instanceof SrIntegerTextField) {
					((SrIntegerTextField) component).setText("3");
				}
			}
		});
		// an LU of Disk2 made meanwhile leaves the typed LUN; OK
		ClientConfigElementData made = new ClientConfigElementData(ClassID.LUN, theCluster.getIdentifier(), ConfigOperation.CREATE);
		// The LUN is passed as a Long. The LU's volume and parent target are given by identifier.
		made.putValue(ClientParameterCode.LU_LUN, Long.valueOf(5));
		made.putValue(ClientParameterCode.LU_VOLUME_CHILD, other.getIdentifier());
		made.putValue(ClientParameterCode.LU_PARENT_TARGET, target.getIdentifier());
		ClientAOImpl.getInstance().configureElementsTree(made).get();
		// lu5 is kept so that it can be deleted once LU 3 exists.
		LUNode lu5 = waitFor(() -> target.getLUNode(5));
		// The dialog's request runs after the click returns, so the resulting LU 3 is awaited by
		// polling.
		EventQueue.invokeAndWait(() -> okButton(dialog).doClick());
		// a disk is exposed through a subdisk of its full size, which the LU holds
		LUNode lu = waitFor(() -> target.getLUNode(3));
		assertEquals("Disk1", lu.getVolumeChild().getAlias());
		// LU 5 is deleted before the row count is checked, so exposedRows + 1 counts only the LU
		// made through the dialog.
		ClientAOImpl.getInstance().configureElementsTree(new ClientConfigElementData(lu5.getIdentifier(),
				theCluster.getIdentifier(), ConfigOperation.DELETE)).get();
		waitFor(() -> target.getLUNode(5) == null);
		// Values come back as the text of each SNMP variable, so the LUN is compared as the string
		// "3".
		assertTrue(column("srVirtLogUnLUN").containsValue("3"));
		waitFor(() -> view.getRowCount() == exposedRows + 1);

		// unexpose, as UnexposeAction sends it for the LU alone
		ClientAOImpl.getInstance().configureElementsTree(new ClientConfigElementData(lu.getIdentifier(),
				theCluster.getIdentifier(), ConfigOperation.DELETE)).get();
		waitFor(() -> target.getLUNode(3) == null);
		assertFalse(column("srVirtLogUnLUN").containsValue("3"));
		waitFor(() -> view.getRowCount() == exposedRows);
	}

	@Test
	public void identityNamesCredentialsEditDelete() throws Exception {
		// get() waits for the server's answer, and the identity is then looked up by alias until
		// the client has it.
		IdentityManager.getInstance().createIdentity(theCluster, "Host1", "the first host").get();
		IdentityNode identity = waitFor(() -> identity("Host1"));
		assertEquals("the first host", identity.getDescription());
		assertTrue(column("srAuthIdentExtensionAlias").containsValue("Host1"));

		IdentityNameManager.getInstance().createIdentityName(identity, "iqn.1991-05.com.test:host1").get();
		// Exactly one name is expected, since the identity was created without one.
		waitFor(() -> identity.getNames().size() == 1);
		assertTrue(column("ipsAuthIdentName").containsValue("iqn.1991-05.com.test:host1"));

		// CHAP and SRP credentials, as NewCredentialsDialog sends them
		ClientAOImpl.getInstance().createCHAPCredentials(identity.getIdentifier(), "chapuser", "chapsecret12", false).get();
		ClientAOImpl.getInstance().createSRPCredentials(identity.getIdentifier(), "srpuser", "srpsecret123").get();
		// Two credentials are expected, the CHAP one and the SRP one.
		waitFor(() -> identity.getCredentials().size() == 2);
		assertTrue(column("ipsAuthCredChapUserName").containsValue("chapuser"));
		assertTrue(column("ipsAuthCredSrpUserName").containsValue("srpuser"));

		// edit: the identity's alias, and the CHAP user name as EditCredentialsDialog sends it
		HashMap<ClientParameterCode, Object> changes = new HashMap<ClientParameterCode, Object>();
		changes.put(ClientParameterCode.IDENTITY_ALIAS, "Host1b");
		IdentityManager.getInstance().editIdentity(identity, changes).get();
		waitFor(() -> "Host1b".equals(identity.getAlias()));
		CredentialsNode<?> chap = null;
		for (Object credentials : identity.getCredentials()) {
			if (credentials instanceof CHAPCredentialsNode) {
				chap = (CHAPCredentialsNode) credentials;
			}
		}
		HashMap<ClientParameterCode, Object> chapChanges = new HashMap<ClientParameterCode, Object>();
		chapChanges.put(ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, "chapuser2");
		// The new password is also 12 characters long.
		chapChanges.put(ClientParameterCode.CHAP_CREDENTIALS_PASSWORD, "chapsecret34");
		ClientAOImpl.getInstance().changeElements(Collections.singleton(chap.getIdentifier()), chapChanges).get();
		// chap is assigned inside the loop, so it is not effectively final. This copy is what the
		// lambda can capture.
		CredentialsNode<?> changed = chap;
		waitFor(() -> "chapuser2".equals(changed.getUserName()));
		assertTrue(column("ipsAuthCredChapUserName").containsValue("chapuser2"));

		// Only the identity is deleted. The SRP check below expects its credentials to leave the
		// agent's table with it.
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Collections.singleton(identity.getIdentifier()))).get();
		waitFor(() -> identity("Host1b") == null);
		assertFalse(column("srAuthIdentExtensionAlias").containsValue("Host1b"));
		assertFalse(column("ipsAuthCredSrpUserName").containsValue("srpuser"));
	}

	/** An identities table reapplies a selection of rows 0 and 2 without row 1 between them. */
	@Test
	public void identitiesTableReappliesRowsZeroAndTwoOnly() throws Exception {
		// Identifiers are collected for the single cleanup request at the end.
		List<Object> ids = new ArrayList<Object>();
		for (String alias : new String[] {"Gap1", "Gap2", "Gap3"}) {
			IdentityManager.getInstance().createIdentity(theCluster, alias, "").get();
			// alias is a fresh variable on each pass of the loop, so the lambda can capture it.
			ids.add(waitFor(() -> identity(alias)).getIdentifier());
		}
		SrIdentitiesTableModel model = (SrIdentitiesTableModel) IdentitiesTableModelCollection.getInstance().getModel(theCluster);
		// At least three rows, not exactly three, because identities left by other tests may still
		// be in the model.
		waitFor(() -> model.getRowCount() >= 3);
		// An assertion failing inside invokeAndWait comes back as an InvocationTargetException,
		// which still fails the test. The selection is read before it is cleared and the listeners
		// are removed.
		EventQueue.invokeAndWait(() -> {
			SrIdentitiesTablePanel panel = new SrIdentitiesTablePanel(model);
			panel.getTable().setRowSelectionInterval(0, 0);
			panel.getTable().addRowSelectionInterval(2, 2);
			panel.selectSelectedRows();
			int[] selected = panel.getTable().getSelectedRows();
			panel.getTable().clearSelection();
			panel.removeListeners();
			assertEquals("[0, 2]", Arrays.toString(selected));
		});
		// The three identities go in one request. The test does not wait for them to leave the
		// tree.
		ClientAOImpl.getInstance().deleteObjects(ids).get();
	}

	@Test
	public void aclWorkbenchEditApplyAndGlobalView() throws Exception {
		// READ_ONLY as the target's default permission, unlike the other tests' targets.
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t3", "T3", theVSwitch.toString(),
				Permission.READ_ONLY, theCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:t3"));
		IdentityManager.getInstance().createIdentity(theCluster, "Host2", "").get();
		IdentityNode identity = waitFor(() -> identity("Host2"));
		PolicyManager policies = theCluster.getPolicyManager();
		// A snapshot of the access column before any apply. Removing these keys later leaves only
		// the rows that this test added.
		Map<String, String> before = column("srIscsiTgtALHostAccess");

		// start edit: the workbench of the target; change: attach the identity, RW chosen in its
		// access cell; apply: what OK sends once the user confirms
		applyInWorkbench(target, identity, Permission.READ_WRITE);
		waitFor(() -> policies.getAcl(target).containsIdentity(identity));
		Map<String, String> access = column("srIscsiTgtALHostAccess");
		access.keySet().removeAll(before.keySet());
		// Exactly one new row, holding the value "3".
		assertEquals(Collections.singletonList("3"), new ArrayList<String>(access.values()));

		// a second apply, RO for another identity: the stand-in holds the list as the workbench
		// shows it (the old row replaced, the default one kept), in the order of the positions
		IdentityManager.getInstance().createIdentity(theCluster, "Host3", "").get();
		IdentityNode other = waitFor(() -> identity("Host3"));
		// shown is the list that the workbench built and that was sent, used below as the expected
		// order.
		List<List<Object>> shown = applyInWorkbench(target, other, Permission.READ_ONLY);
		waitFor(() -> policies.getAcl(target).containsIdentity(other));
		access = column("srIscsiTgtALHostAccess");
		access.keySet().removeAll(before.keySet());
		Map<String, String> positions = column("srIscsiTgtALPosition");
		// Positions become Integer keys, so the TreeMap sorts them by number. For example, 10
		// comes after 9, where string order would put "10" before "9".
		TreeMap<Integer, String> byPosition = new TreeMap<Integer, String>();
		for (String row : access.keySet()) {
			byPosition.put(Integer.valueOf(positions.get(row)), access.get(row));
		}
		List<String> expected = new ArrayList<String>();
		for (List<Object> row : shown) {
			// Element 1 of each applied row is its Permission. It is compared as the text of its
			// intValue, as the agent column holds it.
			expected.add(Integer.toString(((Permission) row.get(1)).intValue()));
		}
		assertEquals(expected, new ArrayList<String>(byPosition.values()));
		// If two new rows shared a position, the TreeMap would hold fewer entries than access, so
		// this check also catches repeated positions.
		assertEquals(access.size(), byPosition.size());

		// the global view lists the new entry
		SrAclGlobalTableModel view = new SrAclGlobalTableModel(theCluster);
		boolean listed = false;
		for (int row = 0; row < view.getRowCount(); row++) {
			// |= keeps listed true once any row pairs the target with the first identity.
			listed |= view.getValueAt(row, 0) == target && view.getValueAt(row, 1) == identity;
		}
		assertTrue(listed);
	}

	/** Attaches aIdentity in the workbench of aTarget with aAccess, applies, gives what was applied. */
	static List<List<Object>> applyInWorkbench(TargetNode aTarget, IdentityNode aIdentity, Permission aAccess) throws Exception {
		// Filled on the event thread and read after invokeAndWait returns.
		List<List<Object>> acl = new ArrayList<List<Object>>();
		EventQueue.invokeAndWait(() -> {
			AclWorkbenchFrame workbench = AclWorkbenchPool.getInstance().getWorkbench(aTarget);
			// The access is set on the last row, so this relies on attachIdentities adding the new
			// identity at the end of the table.
			workbench.getAclWorkbenchMainPanel().getAclTablePanel().attachIdentities(new IdentityNode[] { aIdentity });
			SrAclTableModel model = (SrAclTableModel) workbench.getAclWorkbenchMainPanel().getAclTablePanel().getACLTable().getModel();
			model.setValueAt(aAccess, model.getRowCount() - 1, model.getColumnIndex(AclTableHeader.ACCESS.getColumnName()));
			// The new ACL is read from the table before the workbench is disposed.
			acl.addAll(workbench.getAclWorkbenchMainPanel().getNewAclFromTable());
			workbench.dispose();
			AclWorkbenchPool.getInstance().removeAlarmsDialog(aTarget);
		});
		// The update is sent from the test thread, and get() waits for the server's answer.
		theCluster.getPolicyManager().updateAcl(aTarget, acl).get();
		return acl;
	}

	@Test
	public void radiusAndIsnsServersAddRemove() throws Exception {
		// The port is passed as text, and the node reports it as an Integer.
		RadiusServerManager.getInstance().addNewRadiusServer(theCluster, "127.0.0.1", "1812", "radiuskey12345").get();
		// The lambda gives null until a RADIUS server exists, then the first one. The test assumes
		// no other server is configured, and it removes its own at the end.
		RadiusServerNode radius = (RadiusServerNode) waitFor(() -> theCluster.getRadiusServers().isEmpty() ? null : theCluster.getRadiusServers().get(0));
		assertEquals(Integer.valueOf(1812), radius.getPort());
		assertTrue(column("srRadiusAuthClientServerPortNumber").containsValue("1812"));

		ISNSServerManager.getInstance().addNewISNSServer(theCluster, "127.0.0.1").get();
		ISNSServerNode isns = (ISNSServerNode) waitFor(() -> theCluster.getISNSServers().isEmpty() ? null : theCluster.getISNSServers().get(0));
		assertEquals("127.0.0.1", isns.getServerIp());
		// Exactly one iSNS address row, the one just added.
		assertEquals(1, column("srIsnsLocalAddrCfgAddr").size());

		// remove, as the servers dialogs' delete action sends it
		ClientAOImpl.getInstance().deleteObjects(new ArrayList<Object>(Arrays.asList(radius.getIdentifier(), isns.getIdentifier()))).get();
		waitFor(() -> theCluster.getRadiusServers().isEmpty() && theCluster.getISNSServers().isEmpty());
		// isEmpty means the walk found no rows at all under the column.
		assertTrue(column("srRadiusAuthClientServerPortNumber").isEmpty());
		assertTrue(column("srIsnsLocalAddrCfgAddr").isEmpty());
	}

	@Test
	public void lunRangeOnTheFieldAndOnTheServer() throws Exception {
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t4", "T4", theVSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		TargetNode target = waitFor(() -> TargetManager.getInstance().getTargetByName(theCluster, "iqn.2001-01.com.test:t4"));
		// A new target has no LUs, so the first free LU number is 0.
		assertEquals(0, LUManager.getNextFreeLuNumber(target));
		DirectAccessDeviceNode disk = null;
		for (DirectAccessDeviceNode candidate : StorageManager.getInstance().getDisksOfCluster(theCluster)) {
			if ("Disk2".equals(candidate.getAlias())) {
				disk = candidate;
			}
		}
		// the dialog's LUN field takes 0 to the constants bundle's MAX_LUN_VALUE, 255
		final DirectAccessDeviceNode exposed = disk;
		List<String> typed = new ArrayList<String>();
		// The dialog is only constructed, never shown. Its integer fields are set and read back
		// directly, and then it is disposed.
		EventQueue.invokeAndWait(() -> {
			ExposeVolumeDialog dialog = new ExposeVolumeDialog(ClientLoader.getMainFrame(), exposed);
			for (Component component : components(dialog.getContentPane())) {
				if (component instanceof SrIntegerTextField) {
					((SrIntegerTextField) component).setText("255");
					// Each value is read back right after setText, so typed records what the field
					// kept for 255 and then for 256.
					typed.add(((SrIntegerTextField) component).getText());
					((SrIntegerTextField) component).setText("256");
					typed.add(((SrIntegerTextField) component).getText());
				}
			}
			dialog.dispose();
		});
		assertEquals("255", typed.get(0));
		// The check only requires that 256 was not kept as typed, whatever the field shows
		// instead.
		assertFalse("256".equals(typed.get(1)));
		// and the server refuses it
		ClientConfigElementData lu = new ClientConfigElementData(ClassID.LUN, theCluster.getIdentifier(), ConfigOperation.CREATE);
		// 256 is sent straight to the server, without going through the dialog's field.
		lu.putValue(ClientParameterCode.LU_LUN, Long.valueOf(256));
		lu.putValue(ClientParameterCode.LU_VOLUME_CHILD, disk.getIdentifier());
		lu.putValue(ClientParameterCode.LU_PARENT_TARGET, target.getIdentifier());
		try {
			ClientAOImpl.getInstance().configureElementsTree(lu).get();
			// fail throws an AssertionError, not an SrExecutionException, so the catch below does
			// not hide it.
			fail("LUN 256 was taken");
		} catch (SrExecutionException e) {
			// The refusal message must name the upper bound 255.
			assertTrue(e.getMessage(), e.getMessage().contains("255"));
		}
		assertFalse(column("srVirtLogUnLUN").containsValue("256"));
	}

	@Test
	public void refusedCreateReachesTheUser() throws Exception {
		// The first create must succeed. Its target is not deleted afterwards.
		TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t5", "T5", theVSwitch.toString(),
				Permission.READ_WRITE, theCluster).get();
		// the server refuses a second target of that name
		try {
			TargetManager.getInstance().createISCSITarget("iqn.2001-01.com.test:t5", "T5b", theVSwitch.toString(),
					Permission.READ_WRITE, theCluster).get();
			fail("a second target of the same name was created");
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("already in use"));
		}
		// and through NewTargetDialog the refusal shows in an error message box
		EventQueue.invokeLater(() -> new NewTargetDialog(ClientLoader.getMainFrame(), theCluster));
		Window dialog = waitFor(() -> shown(NewTargetDialog.class));
		EventQueue.invokeAndWait(() -> {
			List<SrTextField> fields = new ArrayList<SrTextField>();
			for (Component component : components(dialog)) {
				if (component instanceof SrTextField) {
					fields.add((SrTextField) component);
				}
			}
			// In the depth-first order from components, the first text field takes the alias and
			// the second takes the iSCSI name, which repeats the taken name.
			fields.get(0).setText("T5c");
			fields.get(1).setText("iqn.2001-01.com.test:t5");
			okButton(dialog).doClick();
		});
		// shownWith skips the main frame, so the error box is found by its text and not by its
		// class.
		Window error = waitFor(() -> shownWith("already in use"));
		EventQueue.invokeAndWait(() -> {
			// the message box's own button closes it
			for (Component component : components(error)) {
				if (component instanceof JButton) {
					((JButton) component).doClick();
				}
			}
			// The new target dialog is disposed here, after the message box has been closed.
			dialog.dispose();
		});
		// No target with alias T5c may exist on the agent after the refusal.
		assertFalse(column("srIscsiTgtAlias").containsValue("T5c"));
	}

	@Test
	public void validatorsCheckLengthsNamesAndAddresses() {
		// CHAP/SRP passwords: 12 to 16 characters, or none; a user name unless RADIUS is used
		assertFalse(new CredentialsValidator("user", "12345678901", false).isValidForCreation());
		assertTrue(new CredentialsValidator("user", "123456789012", false).isValidForCreation());
		assertTrue(new CredentialsValidator("user", "1234567890123456", false).isValidForCreation());
		assertFalse(new CredentialsValidator("user", "12345678901234567", false).isValidForCreation());
		assertTrue(new CredentialsValidator("user", "", false).isValidForCreation());
		assertFalse(new CredentialsValidator("", "123456789012", false).isValidForCreation());
		assertTrue(new CredentialsValidator("", "1", true).isValidForCreation());
		// RADIUS keys: 1 to 64 characters, typed twice alike; the server address given
		assertTrue(new RadiusServerValidator("127.0.0.1", "1812", "k", "k").isValidForCreation());
		assertFalse(new RadiusServerValidator("127.0.0.1", "1812", "k", "K").isValidForCreation());
		assertFalse(new RadiusServerValidator("127.0.0.1", "1812", "key1", "key2").isValidForCreation());
		// 65 characters is one more than the 64 allowed for a RADIUS key.
		assertFalse(new RadiusServerValidator("127.0.0.1", "1812", repeat('k', 65), repeat('k', 65)).isValidForCreation());
		assertFalse(new RadiusServerValidator("", "1812", "key", "key").isValidForCreation());
		assertFalse(new ISNSServerValidator("").isValidForCreation());
		assertTrue(new ISNSServerValidator("127.0.0.1").isValidForCreation());
		// iSCSI names: lower-case letters, digits, '-', '.' and ':'
		StringBuffer message = new StringBuffer();
		assertTrue(TargetManager.getInstance().isTargetNameLegal("iqn.2001-01.com.test:t-1", message));
		assertFalse(TargetManager.getInstance().isTargetNameLegal("iqn.2001-01.com.Test:t1", message));
		assertFalse(TargetManager.getInstance().isTargetNameLegal("iqn.2001-01.com.test:t_1", message));
		assertTrue(message.toString().contains("iSCSI RFC"));
	}

	/**
	 * Builds a string of aCount copies of aChar. For example, repeat('k', 65) gives a string of 65
	 * k characters.
	 */
	static String repeat(char aChar, int aCount) {
		char[] chars = new char[aCount];
		Arrays.fill(chars, aChar);
		return new String(chars);
	}

	/** A shown window of that class, or null. */
	static <W extends Window> W shown(Class<W> aType) {
		// The first window of aType that is showing. Windows that exist but are hidden or disposed
		// are skipped, so waitFor keeps polling until one appears.
		for (Window window : Window.getWindows()) {
			if (aType.isInstance(window) && window.isShowing()) {
				return aType.cast(window);
			}
		}
		return null;
	}

	/** A shown window with a label or text holding aText, or null. */
	static Window shownWith(String aText) {
		for (Window window : Window.getWindows()) {
			// The main frame is skipped, so text in its own labels cannot match.
			if (window.isShowing() && window != ClientLoader.getMainFrame()) {
				for (Component component : components(window)) {
					// Only JLabel and JTextComponent text is searched. Any other component gives
					// null and is passed over.
					String text = component instanceof JLabel ? ((JLabel) component).getText()
							: component instanceof JTextComponent ? ((JTextComponent) component).getText() : null;
					if (text != null && text.contains(aText)) {
						return window;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Linear search by exact alias, returning the first match. The null result when nothing
	 * matches lets waitFor keep polling.
	 */
	static IdentityNode identity(String aAlias) {
		for (IdentityNode identity : IdentityManager.getInstance().getAllIdentities(theCluster)) {
			if (aAlias.equals(identity.getAlias())) {
				return identity;
			}
		}
		return null;
	}

	/**
	 * The first button whose text equals OKCancelDialog.OK. The AssertionError fails the calling
	 * test if there is none.
	 */
	static JButton okButton(Container aDialog) {
		for (Component component : components(aDialog)) {
			if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
				return (JButton) component;
			}
		}
		throw new AssertionError("no OK button");
	}

	/** The stand-in's values of a column of the MIB XML: instance suffix to value text. */
	static Map<String, String> column(String aName) throws Exception {
		// The MIB XML is read again on every call. The regex needs an attribute name equal to
		// aName followed directly by an oid attribute. For example, name="srIscsiTgtAlias" oid="X"
		// gives the column OID X.
		String xml = new String(Files.readAllBytes(new File(theSystem.getDir(), "classes/mibs/talbenor-mibs.xml").toPath()), StandardCharsets.UTF_8);
		Matcher matcher = Pattern.compile("name=\"" + aName + "\" oid=\"([0-9.]+)\"").matcher(xml);
		// Fails with the column's name if the XML has no such entry.
		assertTrue(aName, matcher.find());
		OID column = new OID(matcher.group(1));
		Map<String, String> values = new TreeMap<String, String>();
		// A new UDP session on each call, using SNMP v2c against the agent's port on the loopback
		// address. It is always closed in finally.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + theSystem.getAgent().getSnmpPort()), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			// TreeUtils walks every instance under the column OID. Any event that reports an error
			// fails the test with its message.
			for (TreeEvent event : new TreeUtils(snmp, new DefaultPDUFactory()).getSubtree(target, column)) {
				assertFalse(event.getErrorMessage(), event.isError());
				for (VariableBinding binding : event.getVariableBindings()) {
					OID oid = binding.getOid();
					// The key is the binding's OID with the column prefix removed. For example,
					// column 1.2.3 and binding 1.2.3.7.1 give the key "7.1". The TreeMap orders
					// keys as strings.
					values.put(new OID(oid.getValue(), column.size(), oid.size() - column.size()).toDottedString(), binding.getVariable().toString());
				}
			}
		} finally {
			snmp.close();
		}
		return values;
	}

	/** Calls aValue until it gives other than null (or true). */
	static <T> T waitFor(Callable<T> aValue) throws Exception {
		return waitFor(aValue, TIMEOUT_MILLIS);
	}

	static <T> T waitFor(Callable<T> aValue, long aMillis) throws Exception {
		// The deadline uses wall-clock time. The lambda is called, then the loop sleeps 200 ms,
		// and no further call is made once the deadline has passed.
		long end = System.currentTimeMillis() + aMillis;
		while (System.currentTimeMillis() < end) {
			T value = aValue.call();
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			Thread.sleep(200);
		}
		// fail always throws. The return after it is there only so the method compiles.
		fail("timed out");
		return null;
	}
}
