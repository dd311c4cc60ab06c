package com.talbenor.nms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;


import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.user.UserImpl;

/**
 * What the server start rests on when its files or the network are not as shipped.
 */
public class ServerStartErrorsTest {

	@BeforeClass
	public static void startLog() {
		RunningSystem.startClientLog();
	}

	@Test
	public void malformedSanXmlIsSetAsideAndTheServerStartsEmpty() throws Exception {
		try (RunningSystem system = new RunningSystem("malformedSanXml", false)) {
			File sanXml = new File(system.getDir(), "config/san.xml");
			Files.write(sanXml.toPath(), "<Root><Cluster".getBytes("UTF-8"));
			system.startServer();

			assertTrue(new File(system.getDir(), "config/san.xml.corrupt").isFile());
			assertEquals(0, system.getUserManager().getSystemRoot().getClusters().size());
			// no users.dat: the default user comes in with its own name as password
			system.login(RunningSystem.getDefaultUser(), RunningSystem.getDefaultUser());
		}
	}

	@Test
	public void oldUsersFileWhoseConversionFailsLetsTheDefaultUserIn() throws Exception {
		try (RunningSystem system = new RunningSystem("oldUsersFileNotConverted")) {
			// users.dat as release 3.1 wrote it (a serialized Vector of UserImpl); the converter jar
			// the server runs on such a file is not in the run folder, so the conversion fails
			Vector<UserImpl> users = new Vector<UserImpl>();
			users.add(new UserImpl("old1", "pw1", false));
			try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(system.getDir(), "users.dat")))) {
				out.writeObject(users);
			}
			assertFalse(new File(system.getDir(), "convertUsersFile.jar").exists());
			system.startServer();

			// no user could be read: the default user comes in
			system.login(RunningSystem.getDefaultUser(), RunningSystem.getDefaultUser());
		}
	}

	@Test
	public void busyRegistryPortIsReplacedAndAnUnreachableVSwitchShowsDisconnected() throws Exception {
		try (RunningSystem system = new RunningSystem("busyPortNoVSwitch", false)) {
			// another registry holds the configured port
			int busyPort = system.getRegistryPort();
			Registry busy = LocateRegistry.createRegistry(busyPort);
			try {
				system.startServer();
			} finally {
				UnicastRemoteObject.unexportObject(busy, true);
			}

			assertNotEquals(busyPort, system.getRegistryPort());
			Properties properties = new Properties();
			try (InputStream in = new FileInputStream(new File(system.getDir(), "server.properties"))) {
				properties.load(in);
			}
			assertEquals(Integer.toString(system.getRegistryPort()), properties.getProperty("rmiRegPort"));

			Cluster cluster = (Cluster) system.getUserManager().getSystemRoot().getClusters().get(0);
			List<? extends VSwitch> vSwitches = cluster.getVSwitches();
			assertEquals("127.0.0.1", vSwitches.get(0).getMgmIPAddr());
			assertFalse(vSwitches.get(0).isConnected());
		}
	}

	@Test
	public void consoleLogWithALevelTakesTheServerConsole() throws Exception {
		try (RunningSystem system = new RunningSystem("consoleRedirected", false)) {
			// redirect.console=false, and the console log has a level and a file
			File logProperties = new File(system.getDir(), "config/log.properties");
			String properties = new String(Files.readAllBytes(logProperties.toPath()), "UTF-8");
			Files.write(logProperties.toPath(), (properties.replace("redirect.console=true", "redirect.console=false")
					+ "log4j.logger.console=INFO, CONSOLE_APP\n"
					+ "log4j.appender.CONSOLE_APP=com.talbenor.log.SrRollingFileAppender\n"
					+ "log4j.appender.CONSOLE_APP.File=logs/console.log\n"
					+ "log4j.appender.CONSOLE_APP.layout=org.apache.log4j.PatternLayout\n").getBytes("UTF-8"));
			system.startServer();

			String out = new String(Files.readAllBytes(new File(system.getDir(), "server.out").toPath()), "UTF-8");
			assertTrue("the console was not redirected: " + out, out.contains("Redirecting the standard output"));
		}
	}
}
