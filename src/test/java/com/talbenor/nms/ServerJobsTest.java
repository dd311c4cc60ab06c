package com.talbenor.nms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserImpl;
import com.talbenor.security.StringCodec;

/**
 * The server's jobs on one running system: start and discovery of the stand-in, -version, users
 * over RMI (starting from a release 3.1 users.dat that ConvertUsersFile31233 converted), and the
 * JMX page.
 */
public class ServerJobsTest {

	/** The key users.dat is coded with (ErrorMessage.ALIAS_ALREADY_IN_USE without its argument). */
	private static final String USERS_FILE_KEY = "The alias ";

	private static RunningSystem theSystem;

	@BeforeClass
	public static void convertUsersFileAndStartServer() throws Exception {
		RunningSystem.startClientLog();
		theSystem = new RunningSystem("serverJobs");
		// users.dat as release 3.1 wrote it: a serialized Vector of UserImpl, passwords coded
		Vector<UserImpl> users = new Vector<UserImpl>();
		users.add(new UserImpl("old1", StringCodec.encryptString(USERS_FILE_KEY, "pw1"), false));
		users.add(new UserImpl("old2", StringCodec.encryptString(USERS_FILE_KEY, "pw2"), false));
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(theSystem.getDir(), "users.dat")))) {
			out.writeObject(users);
		}
		assertEquals(0, java("ConvertUsersFile31233").waitFor());
		assertTrue(new File(theSystem.getDir(), "users.dat.31").isFile());
		theSystem.startServer();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (theSystem != null) {
			theSystem.close();
		}
	}

	@Test
	public void discoversTheStandIn() throws Exception {
		SystemRoot root = theSystem.getUserManager().getSystemRoot();
		assertTrue(root.isDiscoverCompleted());
		List<? extends VSwitch> vSwitches = ((Cluster) root.getClusters().get(0)).getVSwitches();
		assertEquals(1, vSwitches.size());
		assertEquals("127.0.0.1", vSwitches.get(0).getMgmIPAddr());
		assertTrue(vSwitches.get(0).isConnected());
		// the server added itself to the stand-in's srManagersTable, so the traps come to it
		assertEquals(1, vSwitches.get(0).getManagerTable().size());
	}

	@Test
	public void serverLogKeepsTheLevelOfLogProperties() throws Exception {
		// config/log.properties sets INFO: the start's SYSTEM entries are there, and no TRACE entry
		// (layout %d|%p|...), not even after them
		List<String> lines = Files.readAllLines(new File(theSystem.getDir(), "logs/server.log").toPath(), StandardCharsets.UTF_8);
		assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.contains("|INFO|main|com.talbenor.nms.server.Server|Server.main|SYSTEM|")));
		for (String line : lines) {
			assertFalse(line, line.contains("|TRACE|"));
		}
	}

	@Test
	public void versionOptionPrintsTheVersions() throws Exception {
		Process process = java("com.talbenor.nms.server.Server", "-version");
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor());
		assertTrue(out, out.contains("JVM version: " + System.getProperty("java.version")));
	}

	@Test
	public void convertedUsersLogInAndUsersChangeOverRmi() throws Exception {
		theSystem.login("old2", "pw2");
		assertRefused("old1", "pw2");
		ServerFacade facade = theSystem.openSession("old1", "pw1");

		facade.addUser("alice", theSystem.encrypt("a1")).get();
		facade.addUser("bob", theSystem.encrypt("b1")).get();
		User alice = theSystem.login("alice", "a1");
		User bob = theSystem.login("bob", "b1");
		facade.changePassword(bob.hashKey(), theSystem.encrypt("b1"), theSystem.encrypt("b2")).get();
		assertRefused("bob", "b1");
		facade.removeUsers(new Vector<String>(Arrays.asList(alice.hashKey()))).get();
		assertRefused("alice", "a1");
		theSystem.login("bob", "b2");
		assertUsersInFile("old1", "old2", "bob");
	}

	@Test
	public void jmxPageListsTheClusterAndVSwitchBeans() throws Exception {
		String page;
		try (InputStream in = new URL("http://127.0.0.1:8000/").openStream()) {
			page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(page, page.contains("name=ClusterImpl [Cluster"));
		assertTrue(page, page.contains("type=VSwitchImpl [127.0.0.1"));
	}

	@Test
	public void jmxPageListensOnTheLoopbackAddressOnly() throws Exception {
		// the page asks for no login: another address of this host does not reach it
		try (Socket socket = new Socket("127.0.0.2", 8000)) {
			fail("the JMX page listens on 127.0.0.2");
		} catch (ConnectException e) {
			// refused
		}
	}

	private static void assertRefused(String aUser, String aPassword) throws Exception {
		try {
			theSystem.login(aUser, aPassword);
			fail(aUser + " logged in with " + aPassword);
		} catch (IllegalValueException e) {
			// refused
		}
	}

	/** users.dat is written after the change's future is done: waits a while for it. */
	private static void assertUsersInFile(String... aUsers) throws Exception {
		Set<String> expected = new HashSet<String>(Arrays.asList(aUsers));
		Set<String> users = new HashSet<String>();
		for (int i = 0; i < 50 && !users.equals(expected); i++) {
			Thread.sleep(100);
			Properties file = new Properties();
			try (InputStream in = new FileInputStream(new File(theSystem.getDir(), "users.dat"))) {
				file.load(in);
			}
			users.clear();
			for (String name : file.stringPropertyNames()) {
				users.add(StringCodec.decryptString(USERS_FILE_KEY, name));
			}
		}
		assertEquals(expected, users);
	}

	/** Runs java -cp "classes:lib/*" aArgs in the run folder. */
	private static Process java(String... aArgs) throws Exception {
		List<String> command = new Vector<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", "classes" + File.pathSeparator + "lib/*"));
		command.addAll(Arrays.asList(aArgs));
		return new ProcessBuilder(command).directory(theSystem.getDir()).redirectErrorStream(true).start();
	}
}
