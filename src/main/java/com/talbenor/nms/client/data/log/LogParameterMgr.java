package com.talbenor.nms.client.data.log;

import com.talbenor.log.LogManager;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.user.UserManager;
import com.talbenor.swing.StatusPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;

/**
 * @description Following class act as a facade for the management of the log
 *              parameters of the server.
 * 
 * 
 */
public class LogParameterMgr implements LogParameterConfigMgr {

	/**
	 * Created once in the static initializer below, so getInstance never returns null.
	 */
	private static LogParameterMgr theInstance;

	private static final String SERVER_PROPERTY = "log4j.logger.com.talbenor.nms.server";
	private static final String CLIENT_PROPERTY = "log4j.logger.com.talbenor.nms.client";
	private static final String CLIENT_EXCEPTION_APPENDER_FILE = "log4j.appender.EXP_APP.File";
	private static final String EXCEPTION_FILE_NAME = "exceptions.log";
	private static final String EXPORT_TOPOLOGY_XML_FILENAME_PROPERTY = "log4j.appender.EXPORT_TOPOLOGY_APP.File";
	private static final String EXPORT_TOPOLOGY_XML_DIR_PROPERTY = "log4j.appender.EXPORT_TOPOLOGY_APP.Dir";
	private static final String EXPORT_TOPOLOGY_XSL_FILE = "log4j.appender.EXPORT_TOPOLOGY_APP.XSLFile";

	private Properties myClientLogProps = new Properties();
	private Properties myServerLogProps = new Properties();

	/**
	 * Returns an instance of the log parameter manager.
	 * 
	 * @return the manager
	 */
	public static LogParameterMgr getInstance() {
		return theInstance;
	}

	static {
		theInstance = new LogParameterMgr();
	}

	/**
	 * Constructor
	 */
	protected LogParameterMgr() {
		super();
	}

	/**
	 * setting the current server properties of logging.
	 * 
	 * @param aProp
	 *            - given properties
	 */
	public synchronized void setServerProps(Properties aProp) {
		// With assertions off, a null argument is ignored and the previous server properties stay
		// in place. An empty map is accepted even though it has no server logger entry.
		assert (aProp != null) : "The given properties should not be null";
		if (aProp != null)
			myServerLogProps = aProp;
		assert (aProp == null || aProp.isEmpty() || aProp
				.containsKey(SERVER_PROPERTY)) : "The logging configuration should contain the server logging configuration.";
	}

	/**
	 * triggers a re-load of properties from server
	 */
	@Override
	public SrFuture<Void> reloadProperties() {
		return ClientAOImpl.getInstance().reloadProperties();

	}

	/**
	 * determines the label to display the current value of client logging
	 * configuration.
	 */
	public synchronized String getClientLogLabel() {
		return getLoggingToolbarString(myClientLogProps, CLIENT_PROPERTY);
	}

	/**
	 * determines the label to display the current value of server logging
	 * configuration.
	 */
	public synchronized String getServerLogLabel() {
		return getLoggingToolbarString(myServerLogProps, SERVER_PROPERTY);
	}

	/**
	 * method for determining the logging level string for displying.
	 * 
	 * @param aProp
	 *            - logging properties
	 * @param aTargetProp
	 *            - the wanted property to get the logging level for
	 * @return {@link String} of logging level determined.
	 */
	private String getLoggingToolbarString(Properties aProp,
			String aTargetProp) {
		String curLevel;

		// A logger value is a level followed by appender names, e.g. "INFO, FILE, CONSOLE". Only
		// the first comma-separated token, "INFO", is the level.
		curLevel = aProp.getProperty(aTargetProp);
		if (curLevel != null && !curLevel.equals("")) {
			curLevel = curLevel.split(",")[0];
			Level level = Level.toLevel(curLevel, null);
			if (level != null && SrLogger.getLogLevels().contains(level))
				return curLevel;
		}

		// Returned when the key is missing, the value is empty, or the first token's level is not
		// among SrLogger.getLogLevels().
		return "INVALID";
	}

	/**
	 * Handle a change in the log configuration by updating the log display GUI
	 * element and the internal log configuration.
	 */
	public synchronized void handleLogConfigChangeEvent(RemoteEvent aEvent) {
		Properties newProp;

		if (aEvent == null) {
			assert false : "The given event should not be null.";
			return;
		}

		try {
			// The event must be an ElementEvent. Only the RemoteException from reading its
			// properties is caught here.
			newProp = ((ElementEvent) aEvent).getProperties();
			// The server check comes first, so properties that pass both tests are treated as
			// server properties. Server properties are only stored, while client properties go
			// through setProps, which also reinitializes the local logger.
			if (SrLogger.isServerProperties(newProp)) {
				StatusPanel.getInstance().setServerLogLevel(
						getLoggingToolbarString(newProp, SERVER_PROPERTY));
				myServerLogProps = newProp;
			} else if (SrLogger.isClientProperties(newProp)) {
				StatusPanel.getInstance().setClientLogLevel(
						getLoggingToolbarString(newProp, CLIENT_PROPERTY));
				setProps(newProp);
			} else
				assert false : "The given properties type is invalid.";
		} catch (RemoteException aRE) {
			System.err
					.println("The logging configuration could not be changed. The exception is: "
							+ aRE);
		}

	}

	public SrFuture<Void> replaceLoggingLevels(final String aClientPropName,
			final String aClientLevel, final String aServerPropName,
			final String aServerLevel) {
		return ClientAOImpl.getInstance().replaceLoggingLevels(aClientPropName,
				aClientLevel, aServerPropName, aServerLevel);
	}

	/**
	 * Get the current logging level for client properties
	 */
	public synchronized String getClientLevel() {
		// Unlike the label methods, the level is not validated here. A missing key gives "" rather
		// than "INVALID", e.g. "WARN, A1" gives "WARN".
		return getLoggingLevel(myClientLogProps, CLIENT_PROPERTY);
	}

	/**
	 * Get the current logging level for server properties
	 */
	public String getServerLevel() {
		Properties prop = getServerProps();
		return getLoggingLevel(prop, SERVER_PROPERTY);
	}

	/**
	 * setting the client logging configuration
	 * 
	 * @param aProps
	 */
	@Override
	public synchronized void setProps(Properties aProps) {

		assert aProps != null : "Props cannot be null!!";
		myClientLogProps = aProps;
		// The stored map is replaced before reInit applies it to the running client logging.
		SrLogger.reInit(aProps);
	}

	/**
	 * Gets the current logging level for the given property.
	 * 
	 * @param aProp
	 *            - logging properties map
	 * @param aKey
	 *            - the property to search for current logging level
	 * @return - the level determined
	 */
	private String getLoggingLevel(Properties aProp, String aKey) {
		String retLevel;
		retLevel = aProp.getProperty(aKey);
		if (retLevel == null)
			return "";
		retLevel = retLevel.split(",")[0];
		return retLevel;
	}

	/**
	 * Returns the current map of server logging properties.
	 */
	public Properties getServerProps() {
		if (myServerLogProps == null) {
			assert false : "The server properties should never be null at this point";
			// Falls back to an empty map so callers always get a non-null result.
			myServerLogProps = new Properties();
		}

		return myServerLogProps;
	}

	/**
	 * determines logging xml export topology directory location.
	 * 
	 * @return - directory {@link String} of export topology.
	 */
	public String getClientExportTopologyXMLDirectory() {
		String directoryLoc = getClientProps().getProperty(
				EXPORT_TOPOLOGY_XML_DIR_PROPERTY);
		// Returns null when the directory is not configured, so callers must handle a missing
		// setting.
		if (directoryLoc == null)
			return null;
		directoryLoc = replacePropertiesWithValues(directoryLoc);
		return directoryLoc;
	}

	/**
	 * determines logging xml export topology filename.
	 * 
	 * @return - filename {@link String} of export topology.
	 */
	public String getClientExportTopologyXMLFileName() {
		return getClientProps()
				.getProperty(EXPORT_TOPOLOGY_XML_FILENAME_PROPERTY);
	}

	/**
	 * determines logging export topology XSL file even when parameters are
	 * stored.
	 * 
	 * @return - file {@link String} of export topology XSL
	 */
	public String getClientExportTopologyXSLFile() {
		String xslLocation = getClientProps().getProperty(
				EXPORT_TOPOLOGY_XSL_FILE);
		if (xslLocation != null)
			xslLocation = replacePropertiesWithValues(xslLocation);
		SrLogger.getLogger().info(SrLogCategories.INFORMATIVE,
				"The Export Topology XSL location returned is: ", xslLocation);
		return xslLocation;
	}

	/**
	 * method removing all environment parameters as ${param_name} from given
	 * {@link String} to their values return {@link String} with system
	 * properties
	 * 
	 * @param aInpString
	 *            - the {@link String} in which all environment parameters are
	 *            to be replaced.
	 * @return {@link String} with parameters replaced with fitting values.
	 */
	private String replacePropertiesWithValues(String aInpString) {
		String retStr = aInpString;

		// The reluctant match keeps "${a}/${b}" as two placeholders rather than one span from the
		// first "${" to the last "}".
		Pattern p = Pattern.compile("\\$\\{.+?\\}"); //$NON-NLS-1$
		Matcher m = p.matcher(aInpString);

		while (m.find()) {
			// The name between "${" and "}" is looked up as a Java system property. For example,
			// "${user.home}/topo" becomes the home directory followed by "/topo". String.replace
			// swaps every copy of a placeholder at once, so later finds of the same placeholder
			// change nothing.
			retStr = retStr.replace(m.group(), System.getProperty(m.group()
					.substring(2, m.group().indexOf('}')), m.group()));
		}

		return replaceFileSeparator(retStr);
	}

	/**
	 * replacing given string file separators to OS matches file separators.
	 * NOTE: in order to do this replacement \\ is used is matching regex. as
	 * {@link String#replaceAll(String, String)} uses RegEx to replace the given
	 * specifications it uses \ to interpret the next char as a literal char.
	 * 
	 * @param aStr
	 *            - string to be replaced
	 * @return - replaced string
	 */
	public String replaceFileSeparator(String aStr) {
		String fileSep = System.getProperties().getProperty("file.separator"); //$NON-NLS-1$
		// In a replaceAll replacement a single backslash is an escape, so the Windows separator is
		// doubled to produce one literal backslash.
		if (fileSep.equals("\\")) //$NON-NLS-1$
			fileSep = fileSep + "\\"; //$NON-NLS-1$

		String regex = "\\\\"; //$NON-NLS-1$

		String retStr = aStr.replaceAll(regex, fileSep);
		// Both slash styles end up as the platform separator. For example, "a\b/c" on Windows
		// becomes "a\b\c".
		retStr = retStr.replaceAll("/", fileSep); //$NON-NLS-1$

		return retStr;
	}

	/**
	 * Gets the current map of client logging properties.
	 * 
	 * @return the current properties map
	 */
	public Properties getClientProps() {
		// Returns the held map itself, so changes by the caller affect this manager.
		return myClientLogProps;
	}

	/**
	 * Not supported by this manager.
	 */
	public void reloadLoggingLevels() {
		assert false : "This method should not be used in this manager.";
	}

	/**
	 * Returns the client logging properties held by the server at the given
	 * host and RMI port.
	 * 
	 * @return the current properties
	 */
	public Properties getClientProps(String aHostName, int aRmiPort) {
		// Every failure path, including a null user manager, log manager or result, yields an
		// empty Properties instead of null or an exception.
		try {
			UserManager curUserMan = null;
			curUserMan = Communication.getInstance().getUserManager(aHostName,
					aRmiPort);

			if (curUserMan == null)
				return new Properties();

			LogManager curLogManager = curUserMan.getLogManager();
			if (curLogManager == null)
				return new Properties();

			Properties retProps = curLogManager.getClientLogProps();
			if (retProps == null)
				return new Properties();

			return retProps;

		} catch (RemoteException re) {
			System.err
					.println("The log configuration could not be loaded because a connection to the server has not been established.");
		} catch (NotBoundException nbe) {
			System.err
					.println("The log configuration could not be loaded because a connection to the server has not been established.");
		}

		return new Properties();
	}
}
