/*
 * Reads settings from server.properties in DEFAULT_PROPERTIES_FILE_DIR and reloads the file on
 * every lookup, so edits are seen without a restart. The exceptions are the three boolean flags,
 * which are cached after their first read. Every lookup goes through the three-argument
 * getServerPropertyValue, which returns the supplied default when the key is absent or the file
 * cannot be read. The host helpers resolve the local machine's addresses through InetAddress
 * rather than the file.
 */
package com.talbenor.nms.server;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.registry.Registry;
import java.util.Properties;

public class ServerPropertiesFetcher {

	private ServerPropertiesFetcher() {
	}

	public static final String SERVER_PROPERTIES_FILE_NAME = "server.properties";
	
	/**
	 * Changing this affects every later lookup, but flags that are already cached are not read
	 * again.
	 */
	private static String DEFAULT_PROPERTIES_FILE_DIR = "./";

	@Deprecated
	public static void setDefaultPropertiesFileDir(String inDir) {
		DEFAULT_PROPERTIES_FILE_DIR = inDir;
	}
	
	public static final String RMI_REGISTRY_PORT_PROPERTY = "rmiRegPort";
	public static final String STORAGE_MGR_DIR_PROPERTY = "StorageManager.WinDir";
	public static final String STORAGE_MGR_CLI_APPLICATION_NAME_PROPERTY = "StorageManager.CliFile";

	public static final String HISTORY_ALARMS_ENABLE = "historyAlarmsEnable";
	private static Boolean myHistoryAlarmsEnableCache = null;

	public static final String REMOVE_TARGET_ENABLE = "removeTargetEnable";
    private static Boolean myRemoveTargetEnableCache = null;

    public static final String LOGIC_UPDATE_FUTURE_ENABLE = "logicUpdateFutureEnable";
    private static Boolean myLogicUpdateFutureEnableCache = null;

    public static final String HOSTNAME_PROPERTY = "hostname";

	private static final String TRUE_PROPERTY_VALUE = "true";
	private static final String STORAGE_DISCOVERY_POLL_INTERVAL_PROPERTY = "waitForStorDiscoveryPollInterval";
	private static final String STORAGE_DISCOVERY_POLL_COUNT_PROPERTY = "waitForStorDiscoveryPollCount";
	private static final String STORAGE_DISCOVERY_POLL_INTERVAL_DEFAULT_VALUE = "5000";
	private static final String STORAGE_DISCOVERY_POLL_COUNT_DEFAULT_VALUE = "3";
	private static final String RAID_REGISTRATION_RETRIES_COUNT_PROPERTY = "raidRegistrationRetriesCount";
	private static final String RAID_REGISTRATION_RETRIES_COUNT_DEFAULT_VALUE = "3";
    private static final String MAX_SNAPSHOTS_PER_VOLUME_PROPERTY = "maxSnapshotsPerVolume";
    private static final String MAX_SNAPSHOTS_PER_VOLUME_DEFAULT_VALUE = "7";

	@Deprecated
	public static String getHost() {
		// getHostname defaults to "localhost", so the address fallback is used only when the
		// hostname key is present but blank.
		String host = getHostname();
		if (host == null || host.trim().equals("")) {
			host = getHostAddress();
		}
		return host;
	}

	public static String getHostname() {
		return getServerPropertyValue(HOSTNAME_PROPERTY, "localhost", DEFAULT_PROPERTIES_FILE_DIR);
	}

	/**
	 * Both "conf" and "conf/" give "conf/server.properties".
	 */
	private static String getPropertiesFileFullName(String inPropertiesFileDir) {
		if (!inPropertiesFileDir.endsWith("/")) {
			inPropertiesFileDir += "/";
		}
		return (inPropertiesFileDir + SERVER_PROPERTIES_FILE_NAME);
	}

	public static String getServerPropertyValue(String inPropertyName) {
		return getServerPropertyValue(inPropertyName, null, DEFAULT_PROPERTIES_FILE_DIR);
	}

	private static String getServerPropertyValue(String inPropertyName, String defaultValue) {
		return getServerPropertyValue(inPropertyName, defaultValue, DEFAULT_PROPERTIES_FILE_DIR);
	}

	/**
	 * A missing or unreadable file is logged under the EXCEPTION category and yields defaultValue.
	 * With a null default, an absent key yields null. try-with-resources closes the stream even
	 * when load fails.
	 */
	private static String getServerPropertyValue(String inPropertyName, String defaultValue, String inPropertiesFileDir) {
		String propertyValue = null;

		try {
			Properties serverData = new Properties();
			String propertiesFileFullName = getPropertiesFileFullName(inPropertiesFileDir);
			try (FileInputStream propertiesStream = new FileInputStream(propertiesFileFullName)) {
				serverData.load(propertiesStream);
			}

			propertyValue = serverData.getProperty(inPropertyName, defaultValue);
		} catch (IOException e) {
			propertyValue = defaultValue;
			SrLogger.getLogger().error(SrLogCategories.EXCEPTION, e);
		}

		return propertyValue;
	}

	
	public static String getRMIRegistryPort() {
		return getServerPropertyValue(RMI_REGISTRY_PORT_PROPERTY, "1099", DEFAULT_PROPERTIES_FILE_DIR);
	}

	/**
	 * Defaults to true when the key is absent or the file is unreadable. Any value other than a
	 * case-insensitive "true" gives false, and the result is cached for the life of the process.
	 */
	public static boolean isHistoryAlarmsEnabled() {
		if (myHistoryAlarmsEnableCache == null) {
			myHistoryAlarmsEnableCache = Boolean.valueOf(TRUE_PROPERTY_VALUE.equalsIgnoreCase(getServerPropertyValue(HISTORY_ALARMS_ENABLE, TRUE_PROPERTY_VALUE, DEFAULT_PROPERTIES_FILE_DIR)));
		}
		return myHistoryAlarmsEnableCache.booleanValue();
	}

    public static boolean isRemoveTargetEnabled() {
        if(myRemoveTargetEnableCache == null){
            myRemoveTargetEnableCache = Boolean.valueOf(TRUE_PROPERTY_VALUE.equalsIgnoreCase( getServerPropertyValue(REMOVE_TARGET_ENABLE, TRUE_PROPERTY_VALUE, DEFAULT_PROPERTIES_FILE_DIR)));
        }
        return myRemoveTargetEnableCache.booleanValue();
    }

    public static boolean isLogicUpdateFutureEnabled() {
        if(myLogicUpdateFutureEnableCache == null){
            // The default here is null, and equalsIgnoreCase(null) is false, so this flag defaults
            // to false, unlike the other two flags.
            myLogicUpdateFutureEnableCache = Boolean.valueOf(TRUE_PROPERTY_VALUE.equalsIgnoreCase( getServerPropertyValue(LOGIC_UPDATE_FUTURE_ENABLE,null, DEFAULT_PROPERTIES_FILE_DIR)));
        }
        return myLogicUpdateFutureEnableCache.booleanValue();
    }

    public static String getRMIRegistryPort(String inPropertiesFileDir) {
		String port = getServerPropertyValue(RMI_REGISTRY_PORT_PROPERTY, "1099", inPropertiesFileDir);
		// Registry.REGISTRY_PORT is 1099, the same as the default passed above.
		if (port == null) {
			return String.valueOf(Registry.REGISTRY_PORT);
		}

		return port;
	}

	public static InetAddress getHostInetAddress() {
		InetAddress[] hostAddressList = getHostAddressList();
		// Returns the first address in the list, or null when resolution failed.
		return (hostAddressList == null) ? null : hostAddressList[0];
	}

	public static String getHostAddress() {
		// Calls getHostAddress on the lookup result directly, so a failed resolution throws
		// NullPointerException here.
		return getHostInetAddress().getHostAddress();
	}
	
	/**
	 * Resolves the local host's name, then every address bound to that name. An
	 * UnknownHostException is printed and null is returned.
	 */
	public static InetAddress[] getHostAddressList() {
		InetAddress[] inetAddress = null;
		try {			
			inetAddress = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());	
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		}	
		return inetAddress;
	}
	
	public static String getStorageMgmtApplicationPath() throws FileNotFoundException, IOException {
		// Returns null when the key is absent.
		return getServerPropertyValue(STORAGE_MGR_DIR_PROPERTY);
	}

	public static String getStorageMgmtCliApplicationName() throws FileNotFoundException, IOException {
		return getServerPropertyValue(STORAGE_MGR_CLI_APPLICATION_NAME_PROPERTY);
	}

	public static long getStorageDiscoveryPollInterval() {
		// Defaults to 5000 when the key is absent; a non-numeric value makes Long.valueOf throw
		// NumberFormatException.
		String strValue = getServerPropertyValue(STORAGE_DISCOVERY_POLL_INTERVAL_PROPERTY, STORAGE_DISCOVERY_POLL_INTERVAL_DEFAULT_VALUE);
		return Long.valueOf(strValue).longValue();
	}
	
	public static long getStorageDiscoveryPollCount() {
		String strValue = getServerPropertyValue(STORAGE_DISCOVERY_POLL_COUNT_PROPERTY, STORAGE_DISCOVERY_POLL_COUNT_DEFAULT_VALUE);
		return Long.valueOf(strValue).longValue();
	}

	public static int getRaidRegistrationRetriesCount() {
		// Defaults to 3; a non-numeric value makes Integer.valueOf throw NumberFormatException.
		String strValue = getServerPropertyValue(RAID_REGISTRATION_RETRIES_COUNT_PROPERTY, RAID_REGISTRATION_RETRIES_COUNT_DEFAULT_VALUE);
		return Integer.valueOf(strValue).intValue();
	}

    public static int getMaxSnapshotPerVolume() {
        // Defaults to 7 and parses the value the same way as the retries count.
        String strValue = getServerPropertyValue(MAX_SNAPSHOTS_PER_VOLUME_PROPERTY, MAX_SNAPSHOTS_PER_VOLUME_DEFAULT_VALUE);
        return Integer.valueOf(strValue).intValue();
    }
}
