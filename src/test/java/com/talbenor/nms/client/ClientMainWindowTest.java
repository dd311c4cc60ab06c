/*
 * Drives the real Swing client against a server started through RunningSystem. The class setup
 * builds a ClientLoader, starts the server, and runs the blocking login on its own thread. It then
 * polls on the event thread to fill and confirm the login dialog, and waits for the main frame to
 * show. Every test shares that one logged-in frame and tree model. All reads of Swing state go
 * through waitFor or EventQueue.invokeAndWait, so they run on the event thread.
 */
package com.talbenor.nms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.nms.client.gui.vswitch.dialogs.VSwitchPropertiesDialog;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrActionLabel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

/**
 * The client as ClientLoader joins it, in applet mode (the login dialog asks for user and password
 * only): the login dialog takes the default user, the main window opens, and an element that the
 * server adds reaches the main tree. Needs a display.
 */
public class ClientMainWindowTest {

	/**
	 * Upper bound for each waitFor loop. With the 200 ms pause between checks, that is roughly 300
	 * polls before the test fails.
	 */
	private static final long TIMEOUT_MILLIS = 60000;

	private static RunningSystem theSystem;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		theSystem = new RunningSystem("clientMainWindow");
		// the client starts (its log first), then the server it logs in to
		final ClientLoader loader = new ClientLoader(true, "127.0.0.1", theSystem.getRegistryPort(), false);
		theSystem.startServer();
		// ClientLoader.login blocks until the dialog is answered, so it cannot run on the test
		// thread that must answer it. The daemon flag keeps a login that never returns from
		// holding the JVM open after the tests.
		Thread login = new Thread("login") {
			public void run() {
				loader.login(false);
			}
		};
		login.setDaemon(true);
		login.start();

		// The first showing LoginDialog is filled and confirmed inside the condition, and the
		// condition then returns true. That stops the loop, so the dialog is filled exactly once.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof LoginDialog && window.isShowing()) {
						fill(window, RunningSystem.getDefaultUser());
						return true;
					}
				}
				return false;
			}
		});
		// A showing main frame marks a finished login. Every test reads getMainFrame from here on
		// without a null check.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ClientLoader.getMainFrame() != null && ClientLoader.getMainFrame().isShowing();
			}
		});
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// The frame may be null if the setup failed before it opened; closing theSystem still
		// stops the server.
		if (ClientLoader.getMainFrame() != null) {
			ClientLoader.getMainFrame().dispose();
		}
		theSystem.close();
	}

	/** Types aUser as user name and password and presses OK. */
	private static void fill(Window aDialog, String aUser) {
		// Both the name and the password field get aUser, because the setup logs in as the default
		// user, whose password is its own name.
		for (Component component : components(aDialog)) {
			if (component instanceof SrTextField) {
				((SrTextField) component).setText(aUser);
			} else if (component instanceof SrPasswordTextField) {
				((SrPasswordTextField) component).setText(aUser);
			}
		}
		// OK is pressed in a second pass, after every field has been set, so the click submits the
		// filled values. Every button whose text equals OKCancelDialog.OK is clicked.
		for (Component component : components(aDialog)) {
			if (component instanceof JButton && OKCancelDialog.OK.equals(((JButton) component).getText())) {
				((JButton) component).doClick();
			}
		}
	}

	/**
	 * Depth-first list of all descendants, each parent before its children, without aContainer
	 * itself. Every Swing component is a Container, so nested panels are searched too.
	 */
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

	@Test
	public void siteAddedOnTheServerReachesTheTree() throws Exception {
		// the request only asks the server; the node comes with the server's elementCreated event
		SiteManager.getInstance().addSite("EventSite", SystemRootNode.getInstance());
		// Scans the root's SiteNode children by alias, because the node appears only once the
		// server's event has arrived.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				SystemRootNode root = (SystemRootNode) SrMainTreeModel.getInstance().getRoot();
				for (SiteNode site : root.<SiteNode>getChildrenOfType(SiteNode.class)) {
					if ("EventSite".equals(site.getAlias())) {
						return true;
					}
				}
				return false;
			}
		});
	}

	@Test
	public void aClickOnTheTextOfALinkLabelRunsItsAction() throws Exception {
		// A one-element array lets the lambda record the call. It is read only after invokeAndWait
		// returns, so the write from the event thread is seen.
		final boolean[] ran = { false };
		EventQueue.invokeAndWait(() -> {
			SrActionLabel label = new SrActionLabel(new SrAction<Void, Void>("Attach", null) {
				public void actionPerformed(ActionEvent e) {
					ran[0] = true;
				}

				public Collection<SrFuture<Void>> baseActionPerformed(Collection<Void> aData) {
					return Collections.emptyList();
				}

				// The other two abstract methods return an empty collection and null; only
				// actionPerformed is checked.
				protected String derivedUpdateEnabled() {
					return null;
				}
			});
			// Sizing and laying out the label gives its children positions and sizes. A point 2
			// pixels inside the first child can then find what is drawn there.
			label.setSize(label.getPreferredSize());
			label.doLayout();
			// the click goes to the component drawn at the text, as the mouse dispatch sends it
			Component text = label.getComponentAt(label.getComponent(0).getX() + 2, label.getComponent(0).getY() + 2);
			// A single BUTTON1 click at 2,2 in the child's own coordinates, sent directly to that
			// child rather than to the label.
			text.dispatchEvent(new MouseEvent(text, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
		});
		assertTrue(ran[0]);
	}

	@Test
	public void clusterPropertiesOpenAgainAfterCancel() throws Exception {
		final ClusterNode cluster = SystemRootNode.getInstance().getClusterNodes().get(0);
		final SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		// The open and Cancel run twice. The dialog is read from the node's user object inside
		// each condition, so each round checks whatever window the node holds at that moment.
		for (int time = 0; time < 2; time++) {
			EventQueue.invokeAndWait(() -> tree.openClusterPropertiesAction.derivedActionPerformed(Collections.singleton(cluster)));
			waitFor(() -> ((Window) cluster.getUserObject()).isShowing());
			EventQueue.invokeAndWait(() -> {
				for (Component component : components((Window) cluster.getUserObject())) {
					if (component instanceof JButton && OKCancelDialog.CANCEL.equals(((JButton) component).getText())) {
						((JButton) component).doClick();
					}
				}
			});
			waitFor(() -> !((Window) cluster.getUserObject()).isShowing());
		}
	}

	@Test
	public void aDialogOpenedThreeTimesShowsOnce() throws Exception {
		final VSwitchNode vSwitch = SystemRootNode.getInstance().getClusterNodes().get(0).getClusterVSwitches().get(0);
		final SrMainTreePanel tree = ClientLoader.getMainFrame().getMainTreePanel();
		// each open disposes the one before; the disposed dialog's closed event comes between opens
		for (int time = 0; time < 3; time++) {
			EventQueue.invokeAndWait(() -> tree.openVSwitchProperties.derivedActionPerformed(Collections.singleton(vSwitch)));
		}
		// Showing dialogs are gathered on the event thread and all disposed before the count is
		// asserted. A wrong count therefore still leaves no property dialog open.
		final List<Window> shown = new ArrayList<Window>();
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof VSwitchPropertiesDialog && window.isShowing()) {
					shown.add(window);
				}
			}
		});
		EventQueue.invokeAndWait(() -> shown.forEach(Window::dispose));
		assertEquals(1, shown.size());
	}
}
