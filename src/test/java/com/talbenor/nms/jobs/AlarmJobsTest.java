/*
 * Drives the logged-in Swing client through alarm work. The test changes values on the server's
 * agent with getAgent().change, then watches AlarmsManager, the tree nodes' states and the alarm
 * dialogs respond. The class setup copies the raid folder into the run folder, starts the loader
 * and the server, logs in as the default user through the login dialog, and waits for the main
 * frame, which all tests share. Helpers walk a window's component tree, click menu items by their
 * bundle text, and poll on the event thread until a condition holds.
 */
package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.ObjectStatus;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.alarm.CurrentAlarmsTableHeader;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.client.gui.alarm.dialogs.AlarmPropertiesDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.CurrentAlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialogsPool;
import com.talbenor.nms.client.gui.alarm.dialogs.HistoryAlarmsDialog;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.storage.trap.dialog.StorageTrapsDialog;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;

/**
 * Alarm jobs from the client's main window: alarms that the stand-in's changes open, shown in the
 * alarms table and on the tree, acknowledged, unacknowledged and silenced (then in the history),
 * the alarm properties, the alarms of one element and the propagated ones, the storage traps
 * table that the RAID stand-in's traps fill; and the rules they rest on. Needs a display.
 */
public class AlarmJobsTest {

	/**
	 * Bound for each waitFor loop, with 200 ms pauses between checks.
	 */
	private static final long TIMEOUT_MILLIS = 30000;

	private static RunningSystem theSystem;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		theSystem = new RunningSystem("alarmJobs");
		// the RAID stand-in (stubs/raid, which the build copies into the test-run folder)
		Process copy = new ProcessBuilder("cp", "-r", "raid", theSystem.getDir().getPath()).inheritIO().start();
		assertEquals(0, copy.waitFor());
		// The loader is built before the server starts. Its login runs on a daemon thread, since
		// it blocks until the dialog is answered.
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		Thread login = new Thread("login") {
			public void run() {
				loader.login(false);
			}
		};
		login.setDaemon(true);
		login.start();
		// Fills every name and password field with the default user's name, which is also its
		// password, then clicks OK in the same event-thread call. The condition returns true only
		// after it has acted, so the dialog is answered once.
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof LoginDialog && window.isShowing()) {
					for (Component component : components(window)) {
						if (component instanceof SrTextField || component instanceof SrPasswordTextField) {
							((JTextComponent) component).setText(RunningSystem.getDefaultUser());
						}
					}
					button(window, OKCancelDialog.OK).doClick();
					return true;
				}
			}
			return false;
		});
		waitFor(() -> ClientLoader.getMainFrame() != null && ClientLoader.getMainFrame().isShowing());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		theSystem.close();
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

	/**
	 * Returns the first button, in depth-first order, whose text is exactly aText, or null when
	 * none matches.
	 */
	private static JButton button(Container aContainer, String aText) {
		for (Component component : components(aContainer)) {
			if (component instanceof JButton && aText.equals(((JButton) component).getText())) {
				return (JButton) component;
			}
		}
		return null;
	}

	/** Calls aCondition on the event thread until it gives true. */
	private static void waitFor(Callable<Boolean> aCondition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			// A fresh FutureTask each round, since a FutureTask runs only once. An exception from
			// the condition comes out of get as an ExecutionException.
			FutureTask<Boolean> task = new FutureTask<Boolean>(aCondition);
			EventQueue.invokeAndWait(task);
			if (task.get()) {
				return;
			}
			Thread.sleep(200);
		}
		fail("timed out");
	}

	/** Clicks the main menu's item of the client bundle's keys, e.g. (MONITOR, ALARMS, CURRENT). */
	private static void menu(final SrClientBundleKeys... aKeys) throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Steps down from the menu bar one key at a time. A child that is a JMenuItem is
			// matched itself; any other child, such as a menu's popup, is matched through its
			// sub-elements. When several items match, the last one becomes the next element.
			MenuElement element = ClientLoader.getMainFrame().getJMenuBar();
			for (SrClientBundleKeys key : aKeys) {
				String text = ClientLoader.BUNDLE.getString(key);
				MenuElement next = null;
				for (MenuElement child : element.getSubElements()) {
					for (MenuElement item : child instanceof JMenuItem ? new MenuElement[] { child } : child.getSubElements()) {
						if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
							next = item;
						}
					}
				}
				// A key whose text matches no item fails here, with that text as the message,
				// before anything is clicked.
				assertNotNull(text, next);
				element = next;
			}
			((JMenuItem) element).doClick();
		});
	}

	/**
	 * Waits for a showing window of aClass and returns the first one found. The list hands the
	 * window out of the condition that runs on the event thread.
	 */
	private static <T extends Window> T window(final Class<T> aClass) throws Exception {
		final List<T> found = new ArrayList<T>();
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (aClass.isInstance(window) && window.isShowing()) {
					found.add(aClass.cast(window));
					return true;
				}
			}
			return false;
		});
		return found.get(0);
	}

	/**
	 * Flattens the values of getAllAlarms, each read as a list of AlarmNode, and keeps the alarms
	 * of aType.
	 */
	private static List<AlarmNode> alarms(AlarmType aType) {
		List<AlarmNode> found = new ArrayList<AlarmNode>();
		for (Object list : AlarmsManager.getInstance().getAllAlarms().values()) {
			for (Object alarm : (List<?>) list) {
				if (((AlarmNode) alarm).getAlarmType().equals(aType)) {
					found.add((AlarmNode) alarm);
				}
			}
		}
		return found;
	}

	/**
	 * Returns the first alarm of aType, or null when there is none. The tests wait on null and
	 * non-null to see an alarm close or open.
	 */
	private static AlarmNode alarm(AlarmType aType) {
		List<AlarmNode> alarms = alarms(aType);
		return alarms.isEmpty() ? null : alarms.get(0);
	}

	/** The table panel of an alarms dialog, once it shows a row. */
	private static SrAlarmsTablePanel tablePanel(final Window aDialog) throws Exception {
		// Waits for a SrAlarmsTablePanel in aDialog that holds at least one row, so the caller
		// reads rows that have already arrived.
		final SrAlarmsTablePanel[] panel = new SrAlarmsTablePanel[1];
		waitFor(() -> {
			for (Component component : components(aDialog)) {
				if (component instanceof SrAlarmsTablePanel && ((SrAlarmsTablePanel) component).getTable().getRowCount() > 0) {
					panel[0] = (SrAlarmsTablePanel) component;
					return true;
				}
			}
			return false;
		});
		return panel[0];
	}

	/** The texts of a table's cells, a row a line. */
	private static String rows(final JTable aTable) throws Exception {
		// Appends each cell through StringBuilder.append(Object), so a null cell reads "null". A
		// '|' follows each cell and a newline ends each row; the tests search this text with
		// contains.
		final StringBuilder text = new StringBuilder();
		EventQueue.invokeAndWait(() -> {
			for (int row = 0; row < aTable.getRowCount(); row++) {
				for (int column = 0; column < aTable.getColumnCount(); column++) {
					text.append(aTable.getValueAt(row, column)).append('|');
				}
				text.append('\n');
			}
		});
		return text.toString();
	}

	/** The Ack At cell of an alarms table's first row (on the event thread). */
	private static Object ackAt(SrAlarmsTablePanel aPanel) {
		// Looks the column up by its header name through the column model, so the right cell is
		// found even if the column has been moved. getColumnIndex throws IllegalArgumentException
		// when no column has that name.
		JTable table = aPanel.getTable();
		return table.getValueAt(0, table.getColumnModel().getColumnIndex(CurrentAlarmsTableHeader.ACK_AT.getColumnName()));
	}

	private static ClusterNode cluster() {
		// Returns the first ClusterNode under the tree root.
		return ((SystemRootNode) SrMainTreeModel.getInstance().getRoot()).<ClusterNode>getChildrenOfType(ClusterNode.class).get(0);
	}

	private static void perform(final Action aAction) throws Exception {
		// Runs aAction on the event thread, with the main frame as the event source and an empty
		// command string.
		EventQueue.invokeAndWait(() -> aAction.actionPerformed(new ActionEvent(ClientLoader.getMainFrame(), ActionEvent.ACTION_PERFORMED, "")));
	}

	/** The alarms dialog that aAction of the main tree's popup opens for aNode. */
	private static String elementAlarms(final SrTreeNode aNode, AlarmAction aAction) throws Exception {
		// Selects aNode so the action applies to it, then opens the filtered alarms dialog and
		// reads its rows once any appear. Afterwards it disposes every pooled filtered dialog, so
		// the next call finds only its own window.
		final SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		EventQueue.invokeAndWait(() -> tree.select(aNode));
		perform(aAction);
		String rows = rows(tablePanel(window(FilteredAlarmsDialog.class)).getTable());
		EventQueue.invokeAndWait(() -> FilteredAlarmsDialogsPool.getInstance().disposeAll());
		return rows;
	}

	@Test
	public void linkDownAlarmIsShownAcknowledgedSilencedAndKeptInTheHistory() throws Exception {
		// Sets the agent's ifOperStatus.2 to down; the test then waits for a LINK_DOWN alarm to
		// reach the client.
		theSystem.getAgent().change("ifOperStatus.2", "down");
		waitFor(() -> alarm(AlarmType.LINK_DOWN) != null);
		final AlarmNode alarm = alarm(AlarmType.LINK_DOWN);
		// on its source's tree node (a WARNING alarm shows as ObjectStatus.INFO)
		assertTrue(alarm.getSource() instanceof VSwitchNode);
		waitFor(() -> ObjectStatus.INFO.equals(alarm.getSource().getStatus()));

		menu(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_MONITOR, SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS, SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_CURRENT);
		final SrAlarmsTablePanel table = tablePanel(window(CurrentAlarmsDialog.class));
		assertTrue(rows(table.getTable()).contains("Link down"));
		// The table's actions work on the selected row, so row 0 is selected for them.
		EventQueue.invokeAndWait(() -> table.getTable().setRowSelectionInterval(0, 0));

		perform(table.ACKNOWLEDGE_ACTION);
		waitFor(() -> alarm(AlarmType.LINK_DOWN).isAcknowledged());
		assertEquals(RunningSystem.getDefaultUser(), alarm(AlarmType.LINK_DOWN).getAcknowledgedBy());
		// the same action unacknowledges once the table shows the acknowledgement
		waitFor(() -> ackAt(table) instanceof Date);
		perform(table.ACKNOWLEDGE_ACTION);
		waitFor(() -> !alarm(AlarmType.LINK_DOWN).isAcknowledged());
		// acknowledged again later: the table shows the time of the new acknowledgement
		Thread.sleep(1500);
		final long beforeAgain = System.currentTimeMillis();
		perform(table.ACKNOWLEDGE_ACTION);
		final Object[] shown = new Object[1];
		// The assignment inside the condition keeps the last cell read on the event thread, for
		// the assertion and its message.
		waitFor(() -> (shown[0] = ackAt(table)) instanceof Date);
		assertTrue("Ack At " + ((Date) shown[0]).getTime() + ", before " + beforeAgain, ((Date) shown[0]).getTime() >= beforeAgain);

		perform(table.PROPERTIES_ACTION);
		AlarmPropertiesDialog properties = window(AlarmPropertiesDialog.class);
		List<String> texts = new ArrayList<String>();
		for (Component component : components(properties)) {
			if (component instanceof JTextComponent) {
				texts.add(((JTextComponent) component).getText());
			}
		}
		// Expects the alarm's description, the switch name and the cluster alias among the texts
		// of the dialog's text components.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Link down", "vswitch1", "Cluster")));
		EventQueue.invokeAndWait(() -> properties.dispose());

		// silenced (the table's Close): out of the current alarms, into the history
		AlarmsManager.getInstance().closeAlarms(new ArrayList<String>(Collections.singletonList(alarm.getIdentifier()))).get();
		waitFor(() -> alarm(AlarmType.LINK_DOWN) == null);
		menu(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_MONITOR, SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS, SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_HISTORY);
		assertTrue(rows(tablePanel(window(HistoryAlarmsDialog.class)).getTable()).contains("Link down"));
		// Restores the value this test set to down at its start.
		theSystem.getAgent().change("ifOperStatus.2", "up");
	}

	@Test
	public void alarmsOfOneElementAndPropagatedSeverity() throws Exception {
		// Both states are read before the change, so the end of the test can check that each
		// returns to them.
		final ClusterNode cluster = cluster();
		final VSwitchNode vSwitch = cluster.<VSwitchNode>getChildrenOfType(VSwitchNode.class).get(0);
		final ObjectStatus vSwitchBefore = vSwitch.getStatus();
		final ObjectStatus clusterBefore = cluster.getStatus();
		// no fans: a critical alarm of the vSwitch, which its cluster's state follows
		theSystem.getAgent().change("srHwFanCurrentNumber.0", "0");
		waitFor(() -> alarm(AlarmType.HARDWARE_NO_FAN) != null);
		// assertSame requires the alarm's source to be the very tree node the test holds, not
		// merely an equal one.
		assertSame(vSwitch, alarm(AlarmType.HARDWARE_NO_FAN).getSource());
		waitFor(() -> ObjectStatus.FATAL.equals(vSwitch.getStatus()) && ObjectStatus.FATAL.equals(cluster.getStatus()));

		SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		// The filtered dialog must list the fan alarm both when opened on the vSwitch with the
		// specific-alarms action and when opened on the cluster with the propagated-alarms action.
		assertTrue(elementAlarms(vSwitch, tree.myOpenSpecificAlarmsAction).contains("No fans"));
		assertTrue(elementAlarms(cluster, tree.myOpenPropagatedAlarmsAction).contains("No fans"));

		// fans back: the alarm closes and the states go back
		theSystem.getAgent().change("srHwFanCurrentNumber.0", "4");
		waitFor(() -> alarm(AlarmType.HARDWARE_NO_FAN) == null);
		waitFor(() -> vSwitchBefore.equals(vSwitch.getStatus()) && clusterBefore.equals(cluster.getStatus()));
	}

	@Test
	public void alarmOpensOnceAndClosesWithItsCondition() throws Exception {
		// Taking a count first lets the checks hold no matter how many LINK_DOWN alarms are
		// already open.
		final int before = alarms(AlarmType.LINK_DOWN).size();
		theSystem.getAgent().change("ifOperStatus.1", "down");
		waitFor(() -> alarms(AlarmType.LINK_DOWN).size() == before + 1);
		// the same condition again opens no second alarm
		theSystem.getAgent().change("ifOperStatus.1", "down");
		// A fixed 2 s wait gives a duplicate alarm time to show up; nothing is expected to change,
		// so there is no event to wait for.
		Thread.sleep(2000);
		assertEquals(before + 1, alarms(AlarmType.LINK_DOWN).size());
		theSystem.getAgent().change("ifOperStatus.1", "up");
		waitFor(() -> alarms(AlarmType.LINK_DOWN).size() == before);

		// a disk gone missing: a critical alarm on its node, propagated to its cluster
		final ClusterNode cluster = cluster();
		final ObjectStatus clusterBefore = cluster.getStatus();
		theSystem.getAgent().change("srPhysStorOperStatus.1.2", "storageIsMissing");
		waitFor(() -> alarm(AlarmType.DISK_IS_MISSING) != null);
		// The alarm's source is the only handle the test has on the disk's tree node.
		final SrTreeNode disk = alarm(AlarmType.DISK_IS_MISSING).getSource();
		waitFor(() -> ObjectStatus.FATAL.equals(disk.getStatus()) && ObjectStatus.FATAL.equals(cluster.getStatus()));
		theSystem.getAgent().change("srPhysStorOperStatus.1.2", "enabled");
		waitFor(() -> alarm(AlarmType.DISK_IS_MISSING) == null);
		waitFor(() -> clusterBefore.equals(cluster.getStatus()));
		// a missing disk that is taken out: its alarm closes and is no longer counted
		theSystem.getAgent().change("srPhysStorOperStatus.1.2", "storageIsMissing");
		waitFor(() -> alarm(AlarmType.DISK_IS_MISSING) != null);
		theSystem.getAgent().change("srPhysStorEntityName.1.2", null);
		waitFor(() -> alarm(AlarmType.DISK_IS_MISSING) == null);
	}

	@Test
	public void storageTrapsTableShowsTheRaidsTraps() throws Exception {
		menu(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_MONITOR, SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS, SrClientBundleKeys.CLIENT_MAIN_MENU_STORAGE_TRAPS_CURRENT);
		StorageTrapsDialog dialog = window(StorageTrapsDialog.class);
		JTable table = null;
		// If the dialog holds more than one JTable, the last one found is taken as the traps
		// table.
		for (Component component : components(dialog)) {
			if (component instanceof JTable) {
				table = (JTable) component;
			}
		}
		final JTable traps = table;

		// the IBM RAID of the cluster's disks attached to the vSwitch, as the attach dialog's OK
		// does: the server names itself as the RAID's trap destination through SMcli
		final VSwitchNode vSwitch = cluster().<VSwitchNode>getChildrenOfType(VSwitchNode.class).get(0);
		RaidSystem found = null;
		for (RaidSystem raid : RaidManager.getInstance().getRaids(cluster())) {
			if ("127.0.0.2".equals(raid.getCtrlIp1())) {
				found = raid;
			}
		}
		final RaidSystem raid = found;
		// Builds a CREATE request for an ATTACHED_RAID under the cluster. The name is the RAID's
		// WWN bytes read as a String in the platform charset, and the request also carries the
		// controller address, the target vSwitch and the first disk's vendor. It is sent through
		// configureElementsTree and its future is awaited.
		ClientConfigElementData ced = new ClientConfigElementData(ClassID.ATTACHED_RAID,
				cluster().getIdentifier(), ConfigOperation.CREATE);
		ced.putValue(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME, AttachedRaid.ISCSI_RAID_UNIQUE_NAME);
		ced.putValue(ClientParameterCode.ATTACHED_RAID_NAME, new String(raid.getWWN().getBytes()));
		ced.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1, raid.getCtrlIp1());
		ced.putValue(ClientParameterCode.VSWITCH_ID, vSwitch.getIdentifier());
		ced.putValue(ClientParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, raid.getDisks().get(0).getVendor());
		ClientAOImpl.getInstance().configureElementsTree(ced).get();
		waitFor(() -> AttachedRaidManager.getInstance().isAttached(raid, vSwitch));

		// the RAID stand-in sends its trap there, on the server's RAID trap port (162 when it was free)
		for (int port : theSystem.getServerUdpPorts()) {
			File java = new File(System.getProperty("java.home"), "bin/java");
			Process sender = new ProcessBuilder(java.getPath(), "-cp", "classes" + File.pathSeparator + "lib/*",
					"raid.RaidTrapSender", "-p", String.valueOf(port), new String(raid.getWWN().getBytes()), "0x2801",
					"Drive failed", "Drive", "Enclosure 0, Slot 3").directory(theSystem.getDir()).inheritIO().start();
			assertEquals(0, sender.waitFor());
		}
		waitFor(() -> {
			for (int row = 0; row < traps.getRowCount(); row++) {
				for (int column = 0; column < traps.getColumnCount(); column++) {
					if ("Drive failed".equals(String.valueOf(traps.getValueAt(row, column)))) {
						return true;
					}
				}
			}
			return false;
		});
		// Adds up the notifications over all of the server's storage notification lists. The table
		// must show exactly that many rows.
		int count = 0;
		for (List<?> notifications : theSystem.getUserManager().getSystemRoot().getStorageNotificationManager().getAllNotifications().values()) {
			count += notifications.size();
		}
		assertEquals(count, traps.getRowCount());
		// Disposes the dialog, so a later window lookup cannot find it still showing.
		EventQueue.invokeAndWait(() -> dialog.dispose());
	}
}
