/*
 * Starts the management server process. Static initializers load the logging configuration, the
 * resource bundles and the version string. main handles the -version flag and checks for a running
 * instance and the Java version. It then writes an RMI policy file, picks a free registry port,
 * creates an RMI registry, binds the user and connection managers and starts discovery. Settings
 * come from ServerPropertiesFetcher; when the registry port has to change, setNewProperties writes
 * the new value back into the server, client application and applet configuration files. main
 * fills the shared static fields rmiregistryPort and hostInetAddress, and getRegistryPort and
 * getHostAddress read them later.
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

public class Server {
    
    /**
     * The path is relative to the working directory, so the logging configuration is found only
     * when the process starts from the directory that contains config.
     */
    private static final String CONF_FILE = "config"+File.separator+"log.properties";
    private static SrLogger theLogger;
    
    static {
        // Static initializers run in textual order, so this block runs before the bundle fields
        // below. On a missing or unreadable file, logging is initialised with null and a dummy
        // logger is used, so theLogger is assigned on both paths.
        FileInputStream inFile = null;
        try {
            inFile = new FileInputStream(CONF_FILE);

            Properties logProps = new Properties();
            logProps.load(inFile);
            SrLogger.init(logProps);
            theLogger = SrLogger.getLogger();

        } catch (FileNotFoundException exp) {
            System.err.println("Could not load the logging configuration file because of the following exception: "+exp);
            SrLogger.init(null);
            theLogger = SrLogger.getDummyLogger();
        } catch(IOException exp) {
            System.err.println("Could not load the logging configuration file because of the following exception: "+exp);
            SrLogger.init(null);
            theLogger = SrLogger.getDummyLogger();
        } finally {
            // Closing happens in finally so the stream is released whether or not load succeeded;
            // a close failure is only reported on stderr.
            try {
                if (inFile != null)
                    inFile.close();
            } catch (IOException e1) {
                System.err.println("Can not close the logger configuration file.");
            }
        }
    }

    public static SrResourceBundle BUNDLE = SrResourceBundle.getInstance("product_server", Locale.US);

    public static SrResourceBundle VENDOR_BUNDLE = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_VENDOR_SERVER_BUNDLE_NAME, Locale.US);

    public static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);

    /**
     * Declared after CONSTANSTS_BUNDLE so that the bundle is already assigned when this
     * initializer reads it.
     */
    public static final String VENDOR_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_NAME);

    public static final String PRODUCT_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_NAME);

    public static final String FULL_PRODUCT_NAME = PRODUCT_NAME + " Server";

    public static String VERSION = BUNDLE.getString(SrServerBundleKeys.SERVER_VERSION);

    public static String SYS_ROOT_SITE_NAME = BUNDLE.getString(SrServerBundleKeys.SYS_ROOT_SITE_NAME);

    /**
     * getRMIExportPort returns this sentinel when rmiExportPort is absent, and rmiregistryPort
     * holds it until main assigns the real port.
     */
    public static final int PORT_NOT_SET = -1;

    public static final String APP_ICON = "images/app-icon.gif";

    public static final String ABOUT_IMAGE = "images/about.jpg";

    private static final String RMI_POLICY_FILE_NAME = "rmi.policy";
    public static final String RMI_EXPORT_PORT_PROPERTY = "rmiExportPort";
    public static final String CLIENT_APPLICATION_LOCATION_PROPERTY = "clientApplicationLocation";
    public static final String ATTACH_RAID_PROPERTY = "attachRaid";
    public static final String CLIENT_APPLET_LOCATION_PROPERTY = "clientAppletionLocation";

    /**
     * Reuses the server file's extension: "server.properties" cut from its first dot gives
     * ".properties", so the name becomes "client.properties".
     */
    private static final String CLIENT_APPLICATION_PROPERTIES_FILE_NAME = "client" + ServerPropertiesFetcher.SERVER_PROPERTIES_FILE_NAME.substring(ServerPropertiesFetcher.SERVER_PROPERTIES_FILE_NAME.indexOf("."));
    private static final String CLIENT_APPLET_PROPERTIES_FILE_NAME = "index.html";

    static {
        // Runs after BUNDLE and VERSION are assigned. A missing version key falls back to the tag
        // version, then the running JVM version is appended in parentheses, giving "<version>
        // (<jvm version>)".
        VERSION = (VERSION == null) ? Util.getCVSTagVersionString() : VERSION;
        VERSION = VERSION + " (" + Util.getCurrentJVMVersion() + ")";
    }

    /**
     * Holds the result of the first successful lookup in getHostAddress; it stays null while
     * resolution fails, so a later call tries again.
     */
    private static InetAddress hostInetAddress = null;

    /**
     * main assigns this from getFreePortAndSaveIfDifferent before the registry is created, so
     * getRegistryPort returns -1 until then.
     */
    private static int rmiregistryPort = PORT_NOT_SET;

    /**
     * Reads rmiExportPort from server.properties on every call; a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int getRMIExportPort() {
        String port = null;
        port = ServerPropertiesFetcher.getServerPropertyValue(RMI_EXPORT_PORT_PROPERTY);

        if (port == null)
            return PORT_NOT_SET;
        else
            return Integer.parseInt(port);
    }

    public static String getClientApplicationPropertyPath() {
        return ServerPropertiesFetcher.getServerPropertyValue(CLIENT_APPLICATION_LOCATION_PROPERTY);
    }

    public static String getClientAppletPropertyPath() {
        return ServerPropertiesFetcher.getServerPropertyValue(CLIENT_APPLET_LOCATION_PROPERTY);
    }

    /**
     * Returns null instead of throwing when createRegistry fails with a RemoteException; main
     * treats a null registry as a failed start and sets the error status.
     */
    private static Registry getRegistry(int registryPort) {
        Registry registry = null;
        try {
            registry = LocateRegistry.createRegistry(registryPort);       
        } catch (RemoteException re) {
            // Registry is already open on this port, or failed to start
        }

        return registry;
    }

    public static void main(String[] args) {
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

        // The version check comes before the instance lock so that -version can be printed while
        // another server holds the lock.
        if (args.length > 0 && args[0].equals("-version")) {
            System.out.println(os);
            System.out.println(jvm);
            System.out.println(locale);
            System.out.println(productVersion);
            System.exit(0);
        }

        // A true result is taken to mean another instance is running, and the process exits with
        // status 0 before anything is logged.
        if (Util.lockApplicationInstanceIfNotActive(".lock")) {
            System.err.println(PRODUCT_NAME + " already runs");
            System.exit(0);
        }

        theLogger.info(SrLogCategories.SYSTEM, os);
        theLogger.info(SrLogCategories.SYSTEM, jvm);
        theLogger.info(SrLogCategories.SYSTEM, locale);
        theLogger.info(SrLogCategories.SYSTEM, productVersion);

        // On an older JVM the required and current versions are printed and the process exits with
        // status 0.
        if (!Util.isJavaVersion14Compatible()) {
            String version = "1.4";
            System.err.println("You must use Java(TM) version " + version + " or higher in order to run " + FULL_PRODUCT_NAME + "\n" + "Currently you use Java(TM) version " + Util.getCurrentJavaVersion() + ".\n" + "The Java Runtime Environment can be downloaded from:\n" + "http://java.sun.com");
            System.exit(0);
        }

        // Sets java.security.policy before the RMISecurityManager is installed below, so that
        // manager reads the generated policy file.
        setJavaSecurityPolicy();

        String hostname = ServerPropertiesFetcher.getHostname();
        String rmiregistryPortStr = ServerPropertiesFetcher.getRMIRegistryPort();
        
        // A non-numeric rmiRegPort makes Integer.parseInt throw outside the try below, ending main
        // before any RMI setup. If the configured port is busy, a random free port replaces it and
        // is saved to the configuration files.
        rmiregistryPort = getFreePortAndSaveIfDifferent(Integer.parseInt(rmiregistryPortStr));

        // set the java.rmi.server.hostname property if a hostname or IP has been provided
        if ( (hostname != null) && (! hostname.equals("")) ) {
            // getHostname defaults to "localhost" when the key is absent, so this step is skipped
            // only for an explicitly empty value. It must run before any object is exported so
            // that remote stubs carry this host name.
            System.setProperty("java.rmi.server.hostname", hostname);
            theLogger.info(SrLogCategories.LEGACY, "Setting java.rmi.server.hostname to ", hostname);
        }

        AlarmType.removeIfNonSupportedAlarm(VENDOR_BUNDLE.getString(SrServerBundleKeys.MismSFP), SrServerBundleKeys.MismSFP.getKey());

        // The returned instance is discarded; the call only makes sure the logic manager exists
        // before the status is set and before it is bound below.
        LogicMgrAOImpl.getInstance();
        SystemRootImpl.setStatusInProcess("Initializing server...");

        try {
            // Create and install a security manager
            if (System.getSecurityManager() == null) {
                // Installed only when no manager is present, so an existing one is kept.
                System.setSecurityManager(new RMISecurityManager());
            }

            // If not hostname was provided, try to get the address from the network cards
            getHostAddress();
            // The getHostAddress call above is made only to fill hostInetAddress; its string
            // result is not used.
            if (hostInetAddress != null) {
            
                StringBuffer host = new StringBuffer(hostInetAddress.getHostAddress());
                theLogger.trace(SrLogCategories.LEGACY, "Host is: ", host);
                
                // This is the port chosen earlier by getFreePortAndSaveIfDifferent, which may
                // differ from the configured one.
                int originalRegistryPort = getRegistryPort();

                int registryPort = originalRegistryPort;
                Registry registry = getRegistry(registryPort);            
                // Users are bound and loaded and the connection manager is bound before the
                // database conversion. Discovery runs last, after both remote objects are
                // reachable through the registry.
                if (registry != null) {
                    UserManagerImpl userManager = UserManagerImpl.getInstance();
                    // Create the UserManager, hook it up to RMI and load it from a file
                    userManager.bindToRMIRegistry(registry, "UserManager");
                    userManager.loadUsersFromFile();

                    // Create and bound ServerConnectionMgr (LogicMgrAOImpl)
                    LogicMgrAOImpl.getInstance().bindToRMIRegistry(registry, "ServerConnectionMgr");

                    // check for the old database file and convert it to the new one
                    // if it exists or create a new one anyway
                    DatabaseManager.getInstance().convertOldDatabaseToNewDatabaseAndDeleteOldFile();

                    // find all arrays on the system
                    LogicMgrAOImpl.getInstance().systemDiscovery();
                } else {              
                    SystemRootImpl.setStatusError("Failed to load");
                }
            } else {
                // Without a resolved address no registry is created and nothing is bound.
                theLogger.fatal(SrLogCategories.LEGACY, "Hostname not found - cannot proceed.  You must set an IP address.");
                SystemRootImpl.setStatusReady();
            }
        } catch (ExportException ee) {
            // ExportException extends RemoteException, so it has to be caught before the general
            // RemoteException handler.
            theLogger.fatal(SrLogCategories.LEGACY, ee, new Object[] {"Port ", rmiregistryPortStr, " is already in use!"});
            SystemRootImpl.setStatusError("Failed to initialize");
        } catch (RemoteException re) {
            // Other remote failures are logged without changing the status.
            theLogger.fatal(SrLogCategories.LEGACY, re, new Object[0]);
        } catch (Exception e) {
            theLogger.fatal(SrLogCategories.LEGACY, e.getMessage() + " in Server::main()", e);
        }

        try {
            // Registered whatever the startup outcome, so the alarm manager's cached closed alarms
            // are saved on normal JVM exit. A SecurityException raised by the installed security
            // manager is only logged.
            Runtime.getRuntime().addShutdownHook(new Thread("Shutdown") {

                public void run() {
                    AlarmMgrImpl.getInstance().saveCachedClosedAlarms();
                }

            });
        } catch (SecurityException se) {
            theLogger.warn(SrLogCategories.LEGACY, se);
        }
    }

    /**
     * If defaultPort is busy, NetUtil supplies a random free port, which is written as rmiRegPort
     * through setNewProperties. If getRandomFreePort throws IOException, the busy port is returned
     * unchanged.
     */
    private static int getFreePortAndSaveIfDifferent(int defaultPort) {

        if (NetUtil.isPortBusy(defaultPort)) {
            try {
                defaultPort = NetUtil.getRandomFreePort();

                Properties newProperties = new Properties();
                newProperties.setProperty(ServerPropertiesFetcher.RMI_REGISTRY_PORT_PROPERTY, Integer.toString(defaultPort));

                Server.setNewProperties(newProperties);                
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return defaultPort;
    }

    /**
     * Converts each resolved local address to its text form, keeping their order. When resolution
     * fails, getHostAddressList returns null and the length access throws NullPointerException.
     */
    public static String[] getHostAddressListAsStringArray() {
        InetAddress[] inetAddress = ServerPropertiesFetcher.getHostAddressList();
        String[] ips = new String[inetAddress.length];
        for (int i = 0; i < inetAddress.length; i++)
            ips[i] = inetAddress[i].getHostAddress();
        return ips;
    }

    public static int getRegistryPort() {
        return rmiregistryPort;
    }

    /**
     * Resolves lazily and keeps the first address of the local host; returns null for as long as
     * resolution keeps failing.
     */
    public static String getHostAddress() {
        if (hostInetAddress == null)
            hostInetAddress = ServerPropertiesFetcher.getHostInetAddress();
        return (hostInetAddress == null) ? null : hostInetAddress.getHostAddress();
    }

    /**
     * A null argument does nothing. In each target file only keys already present there are
     * rewritten; for example, hostname=h and rmiRegPort=1099 merged with rmiRegPort=4321 saves
     * hostname=h and rmiRegPort=4321. An IOException from a save is logged and skips the saves
     * after it.
     */
    public static void setNewProperties(Properties newProperties) {
        if (newProperties != null) {
            try {
                Properties serverPropertiesToSave = getPropertiesToSave(newProperties, ServerPropertiesFetcher.SERVER_PROPERTIES_FILE_NAME);

                // Saving the server properties.
                Util.saveProperties(serverPropertiesToSave, ServerPropertiesFetcher.SERVER_PROPERTIES_FILE_NAME);

                // Saving the client application properties.
                String clientApplicationPropertyPath = getClientApplicationPropertyPath();
                // The client application file is client.properties inside the directory named by
                // clientApplicationLocation.
                String clientApplicationPropertyFileName = clientApplicationPropertyPath + File.separator + CLIENT_APPLICATION_PROPERTIES_FILE_NAME;
                Properties clientApplicationPropertiesToSave = Server.getPropertiesToSave(newProperties, clientApplicationPropertyFileName);
                Util.saveProperties(clientApplicationPropertiesToSave, clientApplicationPropertyFileName);

                // Saving the client applet properties
                String clientAppletPropertyPath = getClientAppletPropertyPath();
                String clientAppletPropertyFileName = clientAppletPropertyPath + File.separator + CLIENT_APPLET_PROPERTIES_FILE_NAME;
                // The applet values are edited in index.html inside the directory named by
                // clientAppletionLocation, not stored as a properties file.
                EditAsciiFile.changeAppletValues(newProperties, clientAppletPropertyFileName);
            } catch (IOException ioe) {
                theLogger.warn(SrLogCategories.LEGACY, ioe);
            }
        }
    }

    /**
     * Iterates over the keys of the existing file only, taking the new value where newProperties
     * has that key, so keys found only in newProperties are dropped. Returns null when the
     * existing file cannot be loaded.
     */
    private static Properties getPropertiesToSave(Properties newProperties, String propertiesFileName) {
        try {
            Properties propertiesToSave = new Properties();
            Properties currentProperties = Util.loadProperties(propertiesFileName);
            Enumeration e = currentProperties.keys();
            while (e.hasMoreElements()) {
                Object key = e.nextElement();
                if (!newProperties.containsKey(key)) {
                    propertiesToSave.put(key, currentProperties.get(key));
                } else {
                    propertiesToSave.put(key, newProperties.get(key));
                }
            }
            return propertiesToSave;
        } catch (IOException ioe) {
            theLogger.warn(SrLogCategories.LEGACY, ioe);
        }

        return null;
    }


    /**
     * The working directory is normalised to forward slashes. For example, "C:\app\nms" gives
     * policyProperty "file:C:/app/nms/" and, once the file is written, java.security.policy
     * "file:C:/app/nms/rmi.policy". Returns false and leaves the property unset when the file
     * cannot be written.
     */
    private static boolean setJavaSecurityPolicy() {
        String localDir = getLocalDir() + "/";
        String policyProperty = "file:" + localDir;
        if (createRMIPolicyFile(policyProperty, localDir + RMI_POLICY_FILE_NAME)) {
            System.setProperty("java.security.policy", policyProperty + RMI_POLICY_FILE_NAME);
            return true;
        }
        return false;
    }

    private static boolean createRMIPolicyFile(String policyProperty, String fileName) {
        // The trailing "-" in the codeBase URL makes the grant cover every file in that directory
        // and its subdirectories. The grant gives socket accept, connect and listen on ports 1024
        // to 65535, plus AllPermission.
        StringBuffer policy = new StringBuffer("grant codeBase \"");
        policy.append(policyProperty);
        policy.append("-\"\n");
        policy.append("{\n");
        policy.append("\t// Allow everything for now\n");
        policy.append("\tpermission java.net.SocketPermission  \"*:" + 1024 + "-" + 65535 + "\", \"accept, connect, listen\";\n");
        policy.append("\tpermission java.security.AllPermission;\n");
        policy.append("};\n");

        File policyFile = new File(fileName);

        // An existing file is deleted first so the policy is rewritten on each start, and
        // deleteOnExit below removes it on normal JVM exit.
        if (policyFile.delete()) {
            theLogger.info(SrLogCategories.LEGACY, "Old RMI policy file ", fileName, " with the policy: ", policy, " was removed");
        }

        // An existing file reaches the else branch only if the delete above failed; that file is
        // then kept and true is returned.
        if (!policyFile.isFile()) {
            policyFile.deleteOnExit();

            theLogger.trace(SrLogCategories.LEGACY, "Trying to create RMI policy file ", fileName, " with the policy: ", policy);

            try {
                FileOutputStream fos = new FileOutputStream(policyFile);
                // The inner finally closes the stream even when write fails; the outer handlers
                // then log the failure and return false.
                try {
                    fos.write(policy.toString().getBytes());
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException fnfe) {
                theLogger.fatal(SrLogCategories.LEGACY, "Failed to create RMI policy file ", fileName, " due to ", fnfe.getMessage(), fnfe);

                return false;
            } catch (IOException ioe) {
                theLogger.fatal(SrLogCategories.LEGACY, "Failed to create RMI policy file ", fileName, " due to ", ioe.getMessage(), ioe);

                return false;
            }

            theLogger.trace(SrLogCategories.LEGACY, "Create RMI policy file succeeded");
        } else {
            theLogger.trace(SrLogCategories.LEGACY, "RMI policy file ", fileName, " exists");
        }

        return true;
    }

    /**
     * Splits user.dir on backslashes and rejoins the parts with "/". StringTokenizer skips empty
     * tokens, so "\\server\share" becomes "server/share", and a path without backslashes is
     * returned unchanged.
     */
    private static String getLocalDir() {
        String localDir = System.getProperty("user.dir");

        StringTokenizer tokens = new StringTokenizer(localDir, "\\");

        StringBuffer location = new StringBuffer();
        while (tokens.hasMoreTokens()) {
            location.append(tokens.nextToken());
            location.append(tokens.hasMoreTokens() ? "/" : "");
        }

        return location.toString();
    }

}
