package com.talbenor.nms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrExecutionException;

/**
 * The client's login through ClientAOImpl, as the login dialog's OK action does it, and the main
 * tree model that the client builds from the server's SystemRoot. No display needed.
 */
public class ClientLoginTest {

	private static RunningSystem theSystem;

	/** The server takes one session from this JVM, so the class logs in once. */
	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		RunningSystem.startClientLog();
		theSystem = new RunningSystem("clientLogin");
		theSystem.startServer();
		login(RunningSystem.getDefaultUser());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		theSystem.close();
	}

	private static void login(String aPassword) throws Exception {
		ClientAOImpl.init(RunningSystem.getDefaultUser(), aPassword, "127.0.0.1", theSystem.getRegistryPort()).get();
	}

	@Test
	public void loginOpensASession() throws Exception {
		// both are set only at the end of a successful login
		ClientAOImpl.getInstance();
		assertTrue(Manager.isConnected());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		try {
			login("wrong" + RunningSystem.getDefaultUser());
			fail("logged in with a wrong password");
		} catch (SrExecutionException e) {
			assertTrue(e.getCauses().iterator().next() instanceof IllegalValueException);
		}
	}

	@Test
	public void treeModelHoldsTheDiscoveredClusterAndVSwitch() throws Exception {
		SystemRootNode root = (SystemRootNode) SrMainTreeModel.getInstance().getRoot();
		List<ClusterNode> clusters = root.getChildrenOfType(ClusterNode.class);
		assertEquals(1, clusters.size());
		assertEquals("Cluster", clusters.get(0).getAlias());
		List<VSwitchNode> vSwitches = clusters.get(0).getChildrenOfType(VSwitchNode.class);
		assertEquals(1, vSwitches.size());
		assertEquals("127.0.0.1", vSwitches.get(0).getStub().getMgmIPAddr());
		assertTrue(vSwitches.get(0).isConnected());
	}
}
