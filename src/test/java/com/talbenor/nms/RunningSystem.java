package com.talbenor.nms;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import com.talbenor.TestServerEventsListener;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ServerConnectionMgr;
import com.talbenor.nms.server.logic.ServerEventsListener;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManager;
import com.talbenor.security.StringCodec;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;

import vswitch.VSwitchAgent;

/**
 * A running system for the tests: the vSwitch stand-in in this JVM and the server as a subprocess
 * in a run folder of its own. Linux only (hard links through cp -al).
 * <p>
 * The tests' working directory is target/test-run, which holds the run files, with target/classes
 * and target/lib at ../classes and ../lib. The constructor makes target/test-run/&lt;name&gt;/: hard
 * links of ../classes and ../lib (so the RMI policy the server writes, which grants the code under
 * its working directory, covers them), the run files (top-level files and config/) with
 * config/san.xml pointing at the stand-in's port and a free trap port, and server.properties on a
 * free rmiRegPort (the other keys and files as shipped). It starts the stand-in on a free UDP port
 * of 127.0.0.1, unless told not to: then san.xml names a port where nothing answers.
 * <p>
 * A test may change the folder's files ({@link #getDir()}) before {@link #startServer()}, which runs
 * <code>java -cp "classes:lib/*" com.talbenor.nms.server.Server</code> there (output in
 * server.out) and returns once "ServerConnectionMgr" is bound and SystemRoot reports discovery
 * completed. {@link #close()} ends the server and stops the stand-in.
 *
 * <pre>
 * try (RunningSystem system = new RunningSystem("myJob")) {
 *     system.startServer();
 *     ServerFacade facade = system.openSession();
 *     ...
 * }
 * </pre>
 */
public class RunningSystem implements Closeable {

	/** How long startServer waits for the registry and the discovery. */
	private static final long START_TIMEOUT_MILLIS = 120000;

	private final File myDir;
	private VSwitchAgent myAgent;
	private Process myServer;
	private int myRegistryPort;
	private UserManager myUserManager;
	private TestServerEventsListener myListener;

	/**
	 * Prepares target/test-run/aName/ (removing what a former run left there) and starts the
	 * stand-in.
	 */
	public RunningSystem(String aName) throws IOException {
		this(aName, true);
	}

	/**
	 * @param aWithAgent false leaves the stand-in out: config/san.xml then names a free UDP port
	 *            where nothing answers, so the vSwitch stays disconnected.
	 */
	public RunningSystem(String aName, boolean aWithAgent) throws IOException {
		myDir = new File(aName).getAbsoluteFile();
		run("rm", "-rf", myDir.getPath());
		myDir.mkdirs();
		run("cp", "-al", new File("../classes").getAbsolutePath(), new File(myDir, "classes").getPath());
		run("cp", "-al", new File("../lib").getAbsolutePath(), new File(myDir, "lib").getPath());
		for (File file : new File(".").getAbsoluteFile().listFiles()) {
			if (file.isFile()) {
				Files.copy(file.toPath(), new File(myDir, file.getName()).toPath());
			}
		}
		run("cp", "-r", new File("config").getAbsolutePath(), myDir.getPath());

		int snmpPort = freeUdpPort();
		if (aWithAgent) {
			// the stand-in's shipped settings (vswitch/ of the run folder), on free ports
			Properties settings = new Properties();
			try (InputStream in = new FileInputStream("vswitch/vswitch.properties")) {
				settings.load(in);
			}
			settings.setProperty("snmpPort", Integer.toString(snmpPort));
			settings.setProperty("telnetPort", "0");
			myAgent = new VSwitchAgent(settings);
			myAgent.start();
		}
		File sanXml = new File(myDir, "config/san.xml");
		String san = new String(Files.readAllBytes(sanXml.toPath()), StandardCharsets.UTF_8);
		san = san.replaceAll("<SnmpPort>\\d+</SnmpPort>", "<SnmpPort>" + snmpPort + "</SnmpPort>");
		san = san.replaceAll("<TrapPort>\\d+</TrapPort>", "<TrapPort>" + freeUdpPort() + "</TrapPort>");
		Files.write(sanXml.toPath(), san.getBytes(StandardCharsets.UTF_8));

		myRegistryPort = freeTcpPort();
		setServerProperty("rmiRegPort", Integer.toString(myRegistryPort));
	}

	/**
	 * Starts this JVM's log as the client does (ClientLoader): a test that talks to the server
	 * without ClientLoader calls it before its first server call.
	 */
	public static void startClientLog() {
		SrLogger.initWithDefaultProperties("com.talbenor.nms.client", "default_client.log", "logs");
	}

	/** The server's run folder, target/test-run/&lt;name&gt;. */
	public File getDir() {
		return myDir;
	}

	/** The stand-in, or null when it was left out. */
	public VSwitchAgent getAgent() {
		return myAgent;
	}

	/**
	 * The registry port: the one written to server.properties by the constructor, and after
	 * startServer the one the server uses (read back from server.properties, where the server
	 * writes a free port when the first is busy).
	 */
	public int getRegistryPort() {
		return myRegistryPort;
	}

	/** Sets a key of the run folder's server.properties, keeping the others. */
	public void setServerProperty(String aKey, String aValue) throws IOException {
		File file = new File(myDir, "server.properties");
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		properties.setProperty(aKey, aValue);
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		}
	}

	/** Adds elements (e.g. "&lt;VirtPollInterval&gt;0.05&lt;/VirtPollInterval&gt;") to config/san.xml's vSwitch. */
	public void addVSwitchSettings(String aSettings) throws IOException {
		Path san = new File(myDir, "config/san.xml").toPath();
		Files.write(san, new String(Files.readAllBytes(san), StandardCharsets.UTF_8)
				.replace("</VSwitch>", aSettings + "</VSwitch>").getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Starts the server in the run folder and waits until "ServerConnectionMgr" is bound and
	 * SystemRoot reports its discovery completed.
	 *
	 * @throws IllegalStateException when the server ends or does not get there in time (its output
	 *             is in server.out of the run folder)
	 */
	public void startServer() throws IOException, InterruptedException {
		File java = new File(System.getProperty("java.home"), "bin/java");
		myServer = new ProcessBuilder(java.getPath(), "-cp", "classes" + File.pathSeparator + "lib/*",
				"com.talbenor.nms.server.Server").directory(myDir).redirectErrorStream(true)
				.redirectOutput(new File(myDir, "server.out")).start();
		long end = System.currentTimeMillis() + START_TIMEOUT_MILLIS;
		while (true) {
			if (!myServer.isAlive()) {
				throw new IllegalStateException("The server ended with " + myServer.exitValue() + ", see " + myDir + "/server.out");
			}
			try {
				Properties properties = new Properties();
				try (InputStream in = new FileInputStream(new File(myDir, "server.properties"))) {
					properties.load(in);
				}
				int port = Integer.parseInt(properties.getProperty("rmiRegPort"));
				Registry registry = LocateRegistry.getRegistry("127.0.0.1", port);
				if (Arrays.asList(registry.list()).contains("ServerConnectionMgr")) {
					UserManager userManager = (UserManager) registry.lookup(UserManager.RMI_NAME);
					if (userManager.getSystemRoot().isDiscoverCompleted()) {
						myRegistryPort = port;
						myUserManager = userManager;
						return;
					}
				}
			} catch (RemoteException | NotBoundException | NumberFormatException e) {
				// not up yet
			}
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("The server did not complete its discovery, see " + myDir + "/server.out");
			}
			Thread.sleep(500);
		}
	}

	/** The server's "UserManager" (after startServer). */
	public UserManager getUserManager() {
		return myUserManager;
	}

	/** The user name the server lets in while users.dat holds no user (password: the same). */
	public static String getDefaultUser() {
		return SrResourceBundle.getInstance("constants", Locale.US).getString(SrConstantsBundleKeys.NMS_DEFAULT_USER_NAME);
	}

	/**
	 * Logs in as the client does: the password goes encrypted with the server's codec key.
	 *
	 * @throws com.talbenor.nms.server.logic.IllegalValueException for a wrong user or password
	 */
	public User login(String aUser, String aPassword) throws Exception {
		return myUserManager.loginClient(aUser, encrypt(aPassword));
	}

	/** A password as the client sends it: encrypted with the server's codec key. */
	public String encrypt(String aPassword) throws RemoteException {
		return StringCodec.encryptString(myUserManager.getCodecKey(), aPassword);
	}

	/** openSession with the default user. */
	public ServerFacade openSession() throws Exception {
		return openSession(getDefaultUser(), getDefaultUser());
	}

	/**
	 * Logs in and opens a session as the client does: a listener exported from this JVM goes to
	 * "ServerConnectionMgr".openSession.
	 */
	public ServerFacade openSession(String aUser, String aPassword) throws Exception {
		login(aUser, aPassword);
		ServerConnectionMgr connectionMgr = (ServerConnectionMgr) LocateRegistry.getRegistry("127.0.0.1", myRegistryPort)
				.lookup("ServerConnectionMgr");
		if (myListener == null) {
			myListener = new TestServerEventsListener(0);
			UnicastRemoteObject.exportObject(myListener, 0);
		}
		return connectionMgr.openSession((ServerEventsListener) UnicastRemoteObject.toStub(myListener));
	}

	/** Ends the server (waiting for its shutdown hook) and stops the stand-in. */
	@Override
	public void close() throws IOException {
		if (myListener != null) {
			UnicastRemoteObject.unexportObject(myListener, true);
		}
		if (myServer != null) {
			myServer.destroy();
			try {
				if (!myServer.waitFor(10, java.util.concurrent.TimeUnit.SECONDS)) {
					myServer.destroyForcibly().waitFor();
				}
			} catch (InterruptedException e) {
				myServer.destroyForcibly();
			}
		}
		if (myAgent != null) {
			myAgent.stop();
		}
	}

	/**
	 * The UDP ports of 127.0.0.1 that the server holds (the RAID trap port it took, ...): its
	 * socket inodes, then their local addresses in /proc/net/udp and udp6.
	 */
	public List<Integer> getServerUdpPorts() throws IOException {
		List<String> inodes = new ArrayList<String>();
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/" + myServer.pid() + "/fd"))) {
			for (Path fd : fds) {
				String target = Files.readSymbolicLink(fd).toString();
				if (target.startsWith("socket:[")) {
					inodes.add(target.substring(8, target.length() - 1));
				}
			}
		}
		List<Integer> ports = new ArrayList<Integer>();
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get("/proc/net/udp")));
		lines.addAll(Files.readAllLines(Paths.get("/proc/net/udp6")));
		for (String line : lines) {
			// local address 127.0.0.1 in hex, as IPv4 or IPv4-mapped IPv6
			String[] fields = line.trim().split("\\s+");
			int colon = fields[1].indexOf(':');
			if (colon > 0 && fields[1].substring(0, colon).endsWith("0100007F") && inodes.contains(fields[9])) {
				ports.add(Integer.parseInt(fields[1].substring(colon + 1), 16));
			}
		}
		return ports;
	}

	/** A UDP port of 127.0.0.1 that is free now. */
	public static int freeUdpPort() throws IOException {
		try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			return socket.getLocalPort();
		}
	}

	/** A TCP port that is free now. */
	public static int freeTcpPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static void run(String... aCommand) throws IOException {
		try {
			Process process = new ProcessBuilder(aCommand).inheritIO().start();
			if (process.waitFor() != 0) {
				throw new IOException("Failed: " + String.join(" ", aCommand));
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}
}
