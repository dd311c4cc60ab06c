/*
 * Entry point and shared configuration for the management server. Class loading first sets up
 * logging from a properties file, then loads resource bundles and builds the version string.
 * main() checks the environment, writes and installs an RMI security policy, and picks a free
 * registry port. It then creates an RMI registry, binds the user and logic managers, converts the
 * database and starts system discovery. The other static methods read server properties or merge
 * changed values back into the server, client application and applet files.
 */
package com.talbenor.nms.server;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.comm.database.DatabaseManager;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.util.EditAsciiFile;
import com.talbenor.util.NetUtil;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

public class Server
{
	/**
	 * Relative path, so it is resolved against the process working directory; starting the server
	 * from another directory falls back to the dummy logger.
	 */
	private static final String CONF_FILE = "config" + File.separator + "log.properties";

	private static SrLogger theLogger;

	/**
	 * Declared before the bundle fields so that theLogger is set before any later static
	 * initializer or main() uses it; static blocks and field initializers run in textual order.
	 */
	static
	{
		FileInputStream inFile = null;

		try
		{
			inFile = new FileInputStream(CONF_FILE);
			Properties logProps = new Properties();
			logProps.load(inFile);

			SrLogger.init(logProps);
			theLogger = SrLogger.getLogger();
		}
		catch (FileNotFoundException exp)
		{
			System.err.println("Could not load the logging configuration file because of the following exception: " + exp);
			// Both failure branches still call init(null) and install a dummy logger, so theLogger
			// is never left null and later logging calls need no null checks.
			SrLogger.init(null);
			theLogger = SrLogger.getDummyLogger();
		}
		catch (IOException exp)
		{
			System.err.println("Could not load the logging configuration file because of the following exception: " + exp);
			SrLogger.init(null);
			theLogger = SrLogger.getDummyLogger();
		}
		finally
		{
			try
			{
				if (inFile != null)
				{
					inFile.close();
				}
			}
			catch (IOException exp)
			{
				System.err.println("Can not close the logger configuration file.");
			}
		}
	}

	/**
	 * Bundles are always loaded for Locale.US, whatever the platform locale, so server messages
	 * and names do not change with the host language.
	 */
	public static SrResourceBundle BUNDLE = SrResourceBundle.getInstance("product_server", Locale.US);
	public static SrResourceBundle VENDOR_BUNDLE = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_VENDOR_SERVER_BUNDLE_NAME, Locale.US);
	public static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);
	public static final String VENDOR_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_NAME);
	public static final String PRODUCT_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_NAME);
	public static final String FULL_PRODUCT_NAME = PRODUCT_NAME + " Server";

	public static String VERSION = BUNDLE.getString(SrServerBundleKeys.SERVER_VERSION);

	/**
	 * Runs after VERSION is assigned above; if the bundle has no version, it falls back to the
	 * build tag string. Either way the JVM version is appended in parentheses, e.g. "X" becomes "X
	 * (Y)".
	 */
	static
	{
		if (VERSION == null)
		{ //this should not happen
			VERSION = Util.getCVSTagVersionString();
		}

		VERSION += " (" + Util.getCurrentJVMVersion() + ")";
	}

	public static String SYS_ROOT_SITE_NAME = BUNDLE.getString(SrServerBundleKeys.SYS_ROOT_SITE_NAME);

	/**
	 * Sentinel returned by getRMIExportPort when no export port is configured, and the value of
	 * rmiregistryPort until main() resolves a port.
	 */
	public final static int PORT_NOT_SET = -1;
	public final static String APP_ICON = "images/app-icon.gif";
	public final static String ABOUT_IMAGE = "images/about.jpg";
	private static final String RMI_POLICY_FILE_NAME = "rmi.policy";
	public static final String RMI_EXPORT_PORT_PROPERTY = "rmiExportPort";

	/**
	 * Key of the server property file where the path of the
	 * client application properties file can be found.
	 */
	public static final String CLIENT_APPLICATION_LOCATION_PROPERTY = "clientApplicationLocation";
	public static final String ATTACH_RAID_PROPERTY = "attachRaid";

	/**
	 * Key of the server property file where the path of the
	 * client applet properties file can be found.
	 */
	public static final String CLIENT_APPLET_LOCATION_PROPERTY = "clientAppletionLocation";
	private static final String CLIENT_APPLICATION_PROPERTIES_FILE_NAME = "client.properties";
	private static final String CLIENT_APPLET_PROPERTIES_FILE_NAME = "index.html";

	/**
	 * Cached by getHostAddress(); stays null if no address could be resolved, and in that case the
	 * lookup is retried on every call.
	 */
	private static InetAddress hostInetAddress = null;
	/**
	 * Written once in main() before the registry is created; getRegistryPort() returns
	 * PORT_NOT_SET if called before that.
	 */
	private static int rmiregistryPort = PORT_NOT_SET;
	/**
	 * Reads the rmiExportPort server property; a missing key gives PORT_NOT_SET, while a present
	 * but non-numeric value throws NumberFormatException.
	 */
	public static int getRMIExportPort()
	{
		String port = null;
		port = ServerPropertiesFetcher.getServerPropertyValue(RMI_EXPORT_PORT_PROPERTY);

		if (port == null)
			return PORT_NOT_SET;

		return Integer.parseInt(port);
	}

	public static String getClientApplicationPropertyPath()
	{
		return ServerPropertiesFetcher.getServerPropertyValue(CLIENT_APPLICATION_LOCATION_PROPERTY);
	}

	public static String getClientAppletPropertyPath()
	{
		return ServerPropertiesFetcher.getServerPropertyValue(CLIENT_APPLET_LOCATION_PROPERTY);
	}

	/**
	 * Always creates a new registry in this JVM rather than locating an existing one, so a port
	 * held by another registry makes the call fail.
	 */
	private static Registry getRegistry(int registryPort)
	{
		Registry registry = null;

		try
		{

			registry = LocateRegistry.createRegistry(registryPort);
		}
		catch (RemoteException re)
		{
		} // null is returned if the registry cannot be created

		return registry;
	}

	/**
	 * Startup order matters: the policy file property is set before the security manager is
	 * installed, and the port is chosen before the registry is created. Objects are bound before
	 * discovery starts, so clients can connect while the system is still being discovered.
	 */
	public static void main(String args[])
	{
		StringBuffer os = new StringBuffer("OS: ");
		os.append(Util.getOSName());
		os.append(" version ");
		os.append(Util.getOSVersion());

		StringBuffer jvm = new StringBuffer("JVM version: ");
		jvm.append(Util.getCurrentJVMVersion());

		StringBuffer locale = new StringBuffer("Locale: ");
		locale.append(Util.getLocale());

		StringBuffer productVersion = new StringBuffer(PRODUCT_NAME + " version: ");
		productVersion.append(VERSION);

		// "-version" prints platform and product details to stdout and exits before the
		// single-instance lock is taken, so it works while a server is running.
		if ((args.length > 0) && (args[0].equals("-version")))
		{
			System.out.println(os);
			System.out.println(jvm);
			System.out.println(locale);
			System.out.println(productVersion);
			System.exit(0);
		}

		// A ".lock" file in the working directory guards against a second instance; the second
		// process exits with status 0, not an error code.
		if (Util.lockApplicationInstanceIfNotActive(".lock"))
		{
			System.err.println(PRODUCT_NAME + " already runs");
			System.exit(0);
		}

		theLogger.info(SrLogCategories.SYSTEM, new Object[]{os});
		theLogger.info(SrLogCategories.SYSTEM, new Object[]{jvm});
		theLogger.info(SrLogCategories.SYSTEM, new Object[]{locale});
		theLogger.info(SrLogCategories.SYSTEM, new Object[]{productVersion});

		//checks if the Java version is suitable - if not - don't run the application
		if (!Util.isJavaVersion14Compatible())
		{
			String version = "1.4";

			System.err.println(
						       "You must use Java(TM) version " + version + " or higher in order to run " + FULL_PRODUCT_NAME + '\n' +
							   "Currently you use Java(TM) version " + Util.getCurrentJavaVersion() + ".\n" +
							   "The Java Runtime Environment can be downloaded from:\n" +
							   "http://java.sun.com");

			System.exit(0);
		}

		// The boolean result is not checked here; if the policy file cannot be written, startup
		// continues without java.security.policy being set.
		setJavaSecurityPolicy();

		String hostname = ServerPropertiesFetcher.getHostname();
		String rmiregistryPortStr = ServerPropertiesFetcher.getRMIRegistryPort();


		// if the configured port is busy, another free port is taken and saved;
		// otherwise the configured port is used
		rmiregistryPort = getFreePortAndSaveIfDifferent(Integer.parseInt(rmiregistryPortStr));

		// An empty hostname is treated like a missing one, leaving RMI to choose the address it
		// advertises in stubs.
		if ((hostname != null) && (!(hostname.equals(""))))
		{
			System.setProperty("java.rmi.server.hostname", hostname);
			theLogger.info(SrLogCategories.LEGACY, new Object[]{"Setting java.rmi.server.hostname to ", hostname});
		}

		// removes the SFP mismatch alarm type if it is not supported
		AlarmType.removeIfNonSupportedAlarm(
						VENDOR_BUNDLE.getString(SrServerBundleKeys.MismSFP),
						SrServerBundleKeys.MismSFP.getKey());

		// Creating the logic manager singleton here lets the status be set to in-process before
		// the slower registry and discovery steps.
		LogicMgrAOImpl.getInstance();
		SystemRootImpl.setStatusInProcess("Initializing server...");

		try
		{
			// An existing security manager, such as one given on the command line, is kept rather
			// than replaced.
			if (System.getSecurityManager() == null)
			{
				System.setSecurityManager(new RMISecurityManager());
			}

			getHostAddress();

			if (hostInetAddress != null)
			{
				StringBuffer host = new StringBuffer(hostInetAddress.getHostAddress());
				theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Host is: ", host});

				// Uses the port chosen by getFreePortAndSaveIfDifferent, which may differ from the
				// configured value in rmiregistryPortStr.
				int originalRegistryPort = getRegistryPort();
				int registryPort = originalRegistryPort;
				Registry registry = getRegistry(registryPort);

				if (registry != null)
				{
					UserManagerImpl userManager = UserManagerImpl.getInstance();
					userManager.bindToRMIRegistry(registry, "UserManager");
					// Users are loaded after the binding, so the UserManager is reachable in the
					// registry before its user list is filled.
					userManager.loadUsersFromFile();

					// NOTE that all views have to registry to the LogicMgrImpl under the same object id!!!!!
					LogicMgrAOImpl.getInstance().bindToRMIRegistry(registry, "ServerConnectionMgr");

					// the database manager is created before the discovery runs
					DatabaseManager.getInstance().convertOldDatabaseToNewDatabaseAndDeleteOldFile();

					LogicMgrAOImpl.getInstance().systemDiscovery();
				}
				else
				{
					SystemRootImpl.setStatusError("Failed to load");
				}
			}
			else
			{
				theLogger.fatal(SrLogCategories.LEGACY, new Object[]{"Hostname not found - cannot proceed.  You must set an IP address."});
				SystemRootImpl.setStatusReady(); // sets proper status
			}
		}
		catch (ExportException ee)
		{
			theLogger.fatal(SrLogCategories.LEGACY, ee, new Object[]{"Port ", rmiregistryPortStr, " is already in use!"});
			SystemRootImpl.setStatusError("Failed to initialize");
		}
		catch (RemoteException re)
		{
			theLogger.fatal(SrLogCategories.LEGACY, re, new Object[]{});
		}
		catch (Exception e)
		{
			theLogger.fatal(SrLogCategories.LEGACY, new Object[]{e.getMessage() + " in Server::main()", e});
		}

		// Registered after the startup try block, so closed alarms are saved on shutdown even when
		// startup failed with an exception.
		try
		{
			Runtime.getRuntime().addShutdownHook(
							new Thread("Shutdown")
							{
								public void run()
								{
									AlarmMgrImpl.getInstance().saveCachedClosedAlarms();
								}
							});
		}
		catch (java.lang.SecurityException se)
		{
			theLogger.warn(SrLogCategories.LEGACY, new Object[]{se});
		}
	}

	/**
	 * If the configured port is taken, a random free port replaces it and is written as rmiRegPort
	 * to the server, client and applet files, so clients can find the new port. If saving fails,
	 * the new port is still returned.
	 */
	private static int getFreePortAndSaveIfDifferent(int defaultPort)
	{
		if (NetUtil.isPortBusy(defaultPort))
		{
			try
			{
				defaultPort = NetUtil.getRandomFreePort();

				Properties newProperties = new Properties();

				newProperties.setProperty("rmiRegPort", Integer.toString(defaultPort));
				setNewProperties(newProperties);
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}

		return defaultPort;
	}

	/**
	 * Returns one dotted address string per entry from the server properties, in the same order;
	 * an empty list gives an empty array.
	 */
	public static String[] getHostAddressListAsStringArray()
	{
		InetAddress[] inetAddress = ServerPropertiesFetcher.getHostAddressList();
		String[] ips = new String[inetAddress.length];

		for (int i = 0; i < inetAddress.length; i++)
		{
			ips[i] = inetAddress[i].getHostAddress();
		}

		return ips;
	}

	public static int getRegistryPort()
	{
		return rmiregistryPort;
	}

	/**
	 * Lazy lookup shared with main(), which calls it for its side effect of filling
	 * hostInetAddress before reading the field.
	 */
	public static String getHostAddress()
	{
		if (hostInetAddress == null)
		{
			hostInetAddress = ServerPropertiesFetcher.getHostInetAddress();
		}

		return (hostInetAddress == null) ? null : hostInetAddress.getHostAddress();
	}

	/**
	 * A null argument does nothing. Each target is updated in turn, and an IOException stops the
	 * remaining files, so an earlier file may already be saved when a later one fails.
	 */
	public static void setNewProperties(Properties newProperties)
	{
		if (newProperties != null)
		{
			try
			{
				// Only keys already in server.properties are kept or replaced; a key found only in
				// newProperties is not added.
				Properties serverPropertiesToSave = getPropertiesToSave(newProperties, "server.properties");

				Util.saveProperties(serverPropertiesToSave, "server.properties");

				String clientApplicationPropertyPath = getClientApplicationPropertyPath();
				String clientApplicationPropertyFileName =
						clientApplicationPropertyPath + File.separator + CLIENT_APPLICATION_PROPERTIES_FILE_NAME;

				Properties clientApplicationPropertiesToSave =
						getPropertiesToSave(newProperties, clientApplicationPropertyFileName);

				Util.saveProperties(
						clientApplicationPropertiesToSave,
						clientApplicationPropertyFileName);

				String clientAppletPropertyPath = getClientAppletPropertyPath();
				String clientAppletPropertyFileName =
						clientAppletPropertyPath + File.separator + CLIENT_APPLET_PROPERTIES_FILE_NAME;

				// The applet HTML is edited in place by key rather than merged through
				// getPropertiesToSave.
				EditAsciiFile.changeAppletValues(
							newProperties,
							clientAppletPropertyFileName);
			}
			catch (IOException ioe)
			{
				theLogger.warn(SrLogCategories.LEGACY, new Object[]{ioe});
			}
		}
	}

	/**
	 * Merge rule: every key of the existing file is copied, taking the new value when
	 * newProperties has that key. For example, existing {a=1,b=2} with new {b=3,c=4} gives
	 * {a=1,b=3}. Returns null if the file cannot be read.
	 */
	private static Properties getPropertiesToSave(Properties newProperties, String propertiesFileName)
	{
		try
		{
			Properties propertiesToSave = new Properties();
			Properties currentProperties = Util.loadProperties(propertiesFileName);

			Enumeration e = currentProperties.keys();

			while (e.hasMoreElements())
			{
				Object key = e.nextElement();

				if (!(newProperties.containsKey(key)))
				{
					propertiesToSave.put(key, currentProperties.get(key));
				}
				else
				{
					propertiesToSave.put(key, newProperties.get(key));
				}
			}

			return propertiesToSave;
		}
		catch (IOException ioe)
		{
			theLogger.warn(SrLogCategories.LEGACY, new Object[]{ioe});
		}

		return null;
	}

	/**
	 * Creates the RMI security policy file and sets it as the Java security policy.
	 * @return true if succeeded, false if failed
	 */
	private static boolean setJavaSecurityPolicy()
	{
		// Forward slashes are used in the file: URL because getLocalDir has replaced backslashes.
		String localDir = getLocalDir() + "/";

		String policyProperty = "file:" + localDir;

		if (createRMIPolicyFile(policyProperty, localDir + RMI_POLICY_FILE_NAME))
		{
			// The property points at the file just written, e.g. "file:<dir>/rmi.policy".
			System.setProperty("java.security.policy", policyProperty + RMI_POLICY_FILE_NAME);

			return true;
		}

		return false;
	}

	/**
	 * Returns false only when writing the file fails; an existing file that could not be deleted
	 * is kept and counts as success.
	 */
	private static boolean createRMIPolicyFile(String policyProperty, String fileName)
	{
		// A code base ending in "/-" covers every file under the working directory, recursively.
		StringBuffer policy = new StringBuffer("grant codeBase \"");
		policy.append(policyProperty);
		policy.append("-\"\n");
		policy.append("{\n");
		policy.append("\t// Allow everything for now\n");
		policy.append("\tpermission java.net.SocketPermission  \"*:1024-65535\", \"accept, connect, listen\";\n");
		policy.append("\tpermission java.security.AllPermission;\n");
		policy.append("};\n");

		// Deletes a policy file left from an earlier run, so that it is recreated.
		File policyFile = new File(fileName);

		// Deleting first means a file from an earlier run is normally rewritten with the current
		// policy text; if the delete fails and the file remains, the else branch keeps it.
		if (policyFile.delete())
		{
			theLogger.info(
							SrLogCategories.LEGACY,
							new Object[]
							{ "Old RMI policy file ", fileName, " with the policy: ", policy, " was removed" });
		}

		if (!(policyFile.isFile()))
		{
			// Registered before writing, so the generated file is removed when the JVM exits
			// normally.
			policyFile.deleteOnExit();
			theLogger.trace(SrLogCategories.LEGACY,
							new Object[]{"Trying to create RMI policy file ", fileName, " with the policy: ", policy});

			try
			{
				FileOutputStream fos = new FileOutputStream(policyFile);
				try
				{
					// Written with the platform default charset.
					fos.write(policy.toString().getBytes());
					fos.flush();
				}
				finally
				{
					fos.close();
				}
			}
			catch (FileNotFoundException fnfe)
			{
				theLogger.fatal(
								SrLogCategories.LEGACY,
								new Object[]
								{ "Failed to create RMI policy file ", fileName, " due to ",
									fnfe.getMessage(), fnfe });

				return false;
			}
			catch (IOException ioe)
			{
				theLogger.fatal(
								SrLogCategories.LEGACY,
								new Object[]
								{ "Failed to create RMI policy file ", fileName, " due to ", ioe.getMessage(), ioe});

				return false;
			}

			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Create RMI policy file succeeded"});
		}
		else
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{"RMI policy file ", fileName, " exists"});
		}

		return true;
	}

	/**
	 * Converts the working directory to forward-slash form by splitting on backslashes, e.g.
	 * C:\nms\server becomes C:/nms/server; a path with no backslash is returned unchanged.
	 */
	private static String getLocalDir()
	{
		String localDir = System.getProperty("user.dir");
		StringTokenizer tokens = new StringTokenizer(localDir, "\\");
		StringBuffer location = new StringBuffer();

		while (tokens.hasMoreTokens())
		{
			location.append(tokens.nextToken());
			location.append(tokens.hasMoreTokens() ? "/" : "");
		}

		return location.toString();
	}
}
