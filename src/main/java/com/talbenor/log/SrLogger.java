package com.talbenor.log;

import com.talbenor.nms.server.comm.log.SrMonfoxProvider;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;

/**
 * SrLogger serves as a wrapper layer on top of the log4j and adds
 * functionality that is required by TALBENOR. The extended functionality is:<br>
 * 1. Support the method entering and exiting log levels.<br>
 * 2. Add program execution assertions.<br>
 * 3. Support all primitive types (by internally transforming them to
 * Strings).<br>
 * 4. A more descriptive exception handling.<br>
 *
 */
public class SrLogger {

	/**
	 * The value of the redirect console property. When it is false, the console
	 * output is redirected to the log files.
	 */
	private static boolean theIsConsole = false;

	/** The name of the redirect console element in the logging properties. */
	private static final String REDIRECT_CONSOLE_ATTR = "redirect.console";

	/** The current OS' line separator. */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Orders logging levels in ascending order of priority.
	 */
	private static class LogLevelComperator<T extends Level> implements Comparator {

		@Override
		public int compare(Object aLevel1, Object aLevel2) {
			// Returns 1 when the first level is at least as high as the second, so sorting puts
			// lower levels first, DEBUG before ERROR.
			T level1 = (T) aLevel1;
			T level2 = (T) aLevel2;
			if (level1.isGreaterOrEqual(level2)) {
				return 1;
			}
			if (level2.isGreaterOrEqual(level1)) {
				return -1;
			}
			return 0;
		}
	}

	/** The configuration string when the log level is invalid. */
	private static final String INVALID_STRING = "INVALID";

	/** The log levels that are currently defined by log4j. */
	private static List<Level> theLoggingLevels = new ArrayList<Level>();

	/** A regex that can be used to search for log files. */
	private static final String APPENDER_MATCHING_STR = "log4j.appender.(\\S)*.File";

	/** The properties key for the debug application log file. */
	private static final String DEBUG_APP_FILE = "log4j.appender.DEBUG_APP.File";

	/** The properties key for the debug application log. */
	private static final String DEBUG_APP = "log4j.appender.DEBUG_APP";

	/** The custom class that implements an appender. */
	private static final String APP_VAL = "com.talbenor.log.SrRollingFileAppender";

	/** The properties key for the debug application log layout. */
	private static final String DEBUG_APP_LAYOUT = "log4j.appender.DEBUG_APP.layout";

	/** The log layout to be used. */
	private static final String APP_LAYOUT_VAL = "org.apache.log4j.PatternLayout";

	/** The properties key for the debug application pattern. */
	private static final String DEBUG_APP_CONV = "log4j.appender.DEBUG_APP.layout.ConversionPattern";

	/** The conversion pattern to be used. */
	private static final String APP_CONV_VAL = "%d{dd MMM yyyy HH\\:mm\\:ss,SSS}|%p|%t|%m%n";

	/** The properties key for the debug application maximum backup size. */
	private static final String DEBUG_APP_MAX_INDEX = "log4j.appender.DEBUG_APP.MaxBackupIndex";

	/** The maximum backup size to be used. */
	private static final String APP_MAX_INDEX_VAL = "10";

	/** The properties key for the debug application maximum file size. */
	private static final String DEBUG_APP_MAX_FILE_SIZE = "log4j.appender.DEBUG_APP.MaxFileSize";

	/** The maximum file size to be used. */
	private static final String APP_MAX_FILE_SIZE_VAL = "10MB";

	/** The properties key for the exceptions application log file. */
	private static final String EXP_APP_FILE = "log4j.appender.EXP_APP.File";

	/** The properties key for the exceptions application log. */
	private static final String EXP_APP = "log4j.appender.EXP_APP";

	/** The properties key for the exceptions application log layout. */
	private static final String EXP_APP_LAYOUT = "log4j.appender.EXP_APP.layout";

	/** The properties key for the exceptions application pattern. */
	private static final String EXP_APP_CONV = "log4j.appender.EXP_APP.layout.ConversionPattern";

	/** The properties key for the exceptions application maximum backup size. */
	private static final String EXP_APP_MAX_INDEX = "log4j.appender.EXP_APP.MaxBackupIndex";

	/** The properties key for the exceptions application maximum file size. */
	private static final String EXP_APP_MAX_FILE_SIZE = "log4j.appender.EXP_APP.MaxFileSize";

	/** The default file name to be used for the exception log. */
	private static final String EXP_FILE_NAME = "exceptions.log";

	/** The properties key for redirecting console prints to log files. */
	private static final String REDIRECT_CONSOLE = "redirect.console";

	/** The redirect console value by default. */
	private static final String REDIRECT_CONSOLE_VAL = "false";

	/** The properties key for the number of old zip files that should be kept. */
	private static final String ZIP_FILE_NUMBER = "zip.file.number";

	/** The default number of old zip files that should be kept. */
	private static final String ZIP_FILE_NUMBER_VAL = "70";

	/**
	 * The properties key for the maximum number of log files that should be
	 * zipped.
	 */
	private static final String ZIP_CONTAIN_NUMBER = "zip.contain.number";

	/**
	 * The default maximum number of log files that should be zipped in one file.
	 */
	private static final String ZIP_CONTAIN_NUMBER_VAL = "7";

	/**
	 * The value for the base loggers that can be used for each project,
	 * separated by their main package.
	 */
	private static final String LOG4J_LOGGER_VAL = "DEBUG, DEBUG_APP";

	/**
	 * The properties key for setting the parent logger for all the exceptions
	 * that are thrown in a certain project.
	 */
	private static final String LOGGER_EXCEPTIONS = "log4j.logger.exceptions";

	/** The value to be set for the exceptions parent logger. */
	private static final String LOGGER_EXCEPTIONS_VAL = "DEBUG, EXP_APP";

	/** Was the logger properly initialized. */
	private static boolean isInit = false;

	/**
	 * A method that should be used to check if the logger was properly
	 * initialized.
	 * 
	 * @return true if the logger was properly initialized.
	 */
	private synchronized static boolean isInit() {
		return isInit;
	}

	/**
	 * Used to set the initialization flag.
	 * 
	 * @param aIsInit
	 *          the new value of the initialization flag.
	 */
	private synchronized static void setIsInit(boolean aIsInit) {
		isInit = aIsInit;
	}

	/**
	 * Used to return the logging levels that are currently defined in the
	 * system. They are returned in ascending order of priority. This method is
	 * an alternative to {@link #getLoggingLevels()} for users of TALBENOR log4j
	 * not internal to the log.
	 * 
	 * @return the logging levels that are currently defined in the system, in
	 *         ascending order of priority.
	 */
	public static List<Level> getLogLevels() {
		// Returns the stored list itself, not a copy; init replaces it with a new list.
		return theLoggingLevels;
	}

	/**
	 * A method that will generate a default properties list that can be used with
	 * the {@link #init(Properties)} method.
	 * 
	 * @param aPackage
	 *          the main package for the application, which ia also the main
	 *          logger. It is used for setting the base logger for the
	 *          application.
	 * @param aFileName
	 *          the name of the file to be used for the debug log.
	 * @param aPath
	 *          the path that should be used for logging.
	 * @return a set of default properties that will be used for the logger.
	 */
	private static Properties getDefaultProperties(String aPackage, String aFileName, String aPath) {
		Properties retVal = new Properties();
		// Path "/var/log" and file "app.log" give "/var/log/app.log", and the exceptions log goes
		// to "/var/log/exceptions.log".
		retVal.put(DEBUG_APP_FILE, aPath + "/" + aFileName);
		retVal.put(DEBUG_APP, APP_VAL);
		retVal.put(DEBUG_APP_LAYOUT, APP_LAYOUT_VAL);
		retVal.put(DEBUG_APP_CONV, APP_CONV_VAL);
		retVal.put(DEBUG_APP_MAX_INDEX, APP_MAX_INDEX_VAL);
		retVal.put(DEBUG_APP_MAX_FILE_SIZE, APP_MAX_FILE_SIZE_VAL);
		retVal.put(EXP_APP_FILE, aPath + "/" + EXP_FILE_NAME);
		retVal.put(EXP_APP, APP_VAL);
		retVal.put(EXP_APP_LAYOUT, APP_LAYOUT_VAL);
		retVal.put(EXP_APP_CONV, APP_CONV_VAL);
		retVal.put(EXP_APP_MAX_INDEX, APP_MAX_INDEX_VAL);
		retVal.put(EXP_APP_MAX_FILE_SIZE, APP_MAX_FILE_SIZE_VAL);
		// "false" here means console output is redirected to the log files when init runs.
		retVal.put(REDIRECT_CONSOLE, REDIRECT_CONSOLE_VAL);
		// init parses these keys, so defaults give 70 zip files of 7 logs each instead of the
		// field values 10 and 5.
		retVal.put(ZIP_FILE_NUMBER, ZIP_FILE_NUMBER_VAL);
		retVal.put(ZIP_CONTAIN_NUMBER, ZIP_CONTAIN_NUMBER_VAL);
		// Package "com.app" gives the key "log4j.logger.com.app" with level DEBUG and the
		// DEBUG_APP appender.
		retVal.put("log4j.logger." + aPackage, LOG4J_LOGGER_VAL);
		retVal.put(LOGGER_EXCEPTIONS, LOGGER_EXCEPTIONS_VAL);
		return retVal;
	}

	/**
	 * SrDummyLog implements the dummy design pattern to handle erroneous
	 * initialization and other application start problems. Its methods do not do
	 * anything, apart from echoing the log entries to the system console.
	 * 
	 * 
	 */
	private static class SrDummyLog extends SrLogger {

		/** The sole instance of the dummy log. */
		private static SrDummyLog theInstance = new SrDummyLog();

		/** The name of the dummy logger. */
		private String myName = "Dummy logger";

		/**
		 * Implementation of the singleton pattern.
		 * 
		 * @return the sole instance of the logger.
		 */
		public synchronized static SrDummyLog getInstance() {
			// These notices are printed on every call, so each logger request before init repeats
			// them.
			System.out.println("A dummy log was returned!!!");
			System.out.println("Please verify that logging properties are valid, "
					+ "and that the connection to the server could be established.");
			System.out.println("All log entries would be outputed to the console.");
			return theInstance;
		}

		/**
		 * Protected Ctor so that the singleton pattern can be implemented.
		 */
		protected SrDummyLog() {
			// The SrLogger constructor accepts null only for this class. Because myLogger stays
			// null, every SrLogger method that reads myLogger is overridden here, and any new one
			// must be too.
			super(null);
		}

		@Override
		public void setLevel(Level aLevel) {
			return;
		}

		@Override
		public void trace(SrLogCategories aCategory, Object... aMsg) {
			printIfSystem(aCategory, aMsg);
		}

		@Override
		public void traceEntering(String aMsg, Object... aParameters) {
			return;
		}

		@Override
		public void traceEntering() {
			return;
		}

		@Override
		public void traceExiting(String aMsg, Object... aRetValue) {
			return;
		}

		@Override
		public void traceExiting() {
			return;
		}

		@Override
		public Level getLevel() {
			// OFF here, and false from isEnabledFor, tell callers nothing is enabled, even though
			// SYSTEM, error and fatal entries are still printed.
			return Level.OFF;
		}

		@Override
		public String getName() {
			return myName;
		}

		@Override
		public boolean isEnabledFor(Level aLevel) {
			return false;
		}

		@Override
		public void debug(SrLogCategories aCategory, DebugLogObject aDebugObj) {
			printIfSystem(aCategory, aDebugObj);
		}

		@Override
		public void debug(SrLogCategories aCategory, Object... aMsg) {
			printIfSystem(aCategory, aMsg);
		}

		@Override
		public void logAndAssert(SrLogCategories aCategory, Throwable aThr, Object... aMsg) {
			logAndAssert(aCategory, false, aThr, aMsg);
		}

		@Override
		public void logAndAssert(SrLogCategories aCategory, Throwable aThr) {
			logAndAssert(aCategory, false, aThr, new Object[0]);
		}

		@Override
		public void logAndAssert(SrLogCategories aCategory, Object... aMsg) {
			logAndAssert(aCategory, false, aMsg);
		}

		@Override
		public void logAndAssert(SrLogCategories aCategory, Boolean aIsSuccessAssert, Object... aMsg) {
			logAndAssert(aCategory, aIsSuccessAssert, null, aMsg);
		}

		@Override
		public void logAndAssert(SrLogCategories aCategory, Boolean aIsSuccessAssert, Throwable aThr, Object... aMsg) {
			if (aIsSuccessAssert) {
				return;
			}
			StringBuilder strBuf = new StringBuilder();
			if (aMsg != null) {
				for (Object curObj : aMsg) {
					if (curObj == null) {
						continue;
					}
					strBuf.append(curObj.toString());
				}
			}
			printToConsole(aCategory, strBuf);
			// As in the real logger, this fires only with -ea, after the text has been printed.
			assert aIsSuccessAssert : strBuf.toString();
		}

		@Override
		public <T extends Throwable> void logAndThrow(SrLogCategories aCategory, T aExp, Object... aMsg) throws T {
			printToConsole(aCategory, aExp, aMsg);
			// The exception is always echoed to the console and then rethrown.
			throw aExp;
		}

		@Override
		public void info(SrLogCategories aCategory, Object... aMsg) {
			printIfSystem(aCategory, aMsg);
		}

		@Override
		public void warn(SrLogCategories aCategory, Object... aMsg) {
			printIfSystem(aCategory, aMsg);
		}

		@Override
		public void error(SrLogCategories aCategory, Object... aMsg) {
			printToConsole(aCategory, aMsg);
		}

		@Override
		public void error(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
			printToConsole(aCategory, aExp, aMsg);
		}

		@Override
		public void fatal(SrLogCategories aCategory, Object... aMsg) {
			printToConsole(aCategory, aMsg);
		}

		@Override
		public void fatal(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
			printToConsole(aCategory, aExp, aMsg);
		}

		/**
		 * A method that print the given log parameters to the system console only if
		 * the given category is {@link SrLogCategories#SYSTEM}.
		 * 
		 * @param aCategory
		 *          the category with which the exception should be logged.
		 * @param aExp
		 *          the exception that should be logged.
		 * @param aMsg
		 *          the message objects that should be appended to the log separated
		 *          with the field delimiter. Each of these objects will be
		 *          converted to a string and appended to the final entry without
		 *          any delimiters.
		 */
		private void printIfSystem(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
			// Only SYSTEM entries reach the console through this path. error and fatal are always
			// printed.
			if (!aCategory.equals(SrLogCategories.SYSTEM)) {
				return;
			}
			printToConsole(aCategory, aExp, aMsg);
		}

		/**
		 * A method that print the given log parameters to the system console only if
		 * the given category is {@link SrLogCategories#SYSTEM}.
		 * 
		 * @param aCategory
		 *          the category with which the entry should be logged.
		 * @param aMsg
		 *          the message objects that should be appended to the log separated
		 *          with the field delimiter. Each of these objects will be
		 *          converted to a string and appended to the final entry without
		 *          any delimiters.
		 */
		private void printIfSystem(SrLogCategories aCategory, Object... aMsg) {
			if (!aCategory.equals(SrLogCategories.SYSTEM)) {
				return;
			}
			printToConsole(aCategory, aMsg);
		}

		/**
		 * A method that print the given log parameters to the system console.
		 * 
		 * @param aCategory
		 *          the category with which the exception should be logged.
		 * @param aExp
		 *          the exception that should be logged.
		 * @param aMsg
		 *          the message objects that should be appended to the log separated
		 *          with the field delimiter. Each of these objects will be
		 *          converted to a string and appended to the final entry without
		 *          any delimiters.
		 */
		private void printToConsole(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
			System.out.println(createString(aCategory, aExp, aMsg));
		}

		/**
		 * A method that print the given log parameters to the system console.
		 * 
		 * @param aCategory
		 *          the category with which the entry should be logged.
		 * @param aMsg
		 *          the message objects that should be appended to the log separated
		 *          with the field delimiter. Each of these objects will be
		 *          converted to a string and appended to the final entry without
		 *          any delimiters.
		 */
		private void printToConsole(SrLogCategories aCategory, Object... aMsg) {
			System.out.println(createString(aCategory, aMsg));
		}
	}

	/**
	 * Performs a reinitialization of the logger, using the given properties, If
	 * the logger was not already initialized, it will be initialized. If the
	 * logger was already properly initialized, all defined appenders would be
	 * terminated, then re-initialized using the new properties. This method
	 * should mainly be used for testing of logging properties.
	 * 
	 * @param aProp
	 *          the properties that should be used to initialize the logging
	 *          system.
	 */
	public synchronized static void reInit(Properties aProp) {
		// The flag is cleared first because init refuses to run while it is set.
		// resetConfiguration then drops the existing log4j setup so that configure starts from
		// scratch.
		setIsInit(false);
		org.apache.log4j.LogManager.resetConfiguration();
		init(aProp);
	}

	/**
	 * Check whether the given properties contain server related properties.
	 * 
	 * @param aProp
	 *          the properties that should be checked.
	 * @return true if the given properties contain server properties, and false
	 *         otherwise.
	 */
	public static boolean isServerProperties(Properties aProp) {
		if (aProp == null) {
			return false;
		}
		// Server properties are recognised by the key "log4j.logger.com.talbenor.nms.server" alone;
		// its value is not checked.
		if (aProp.containsKey(SERVER_PROPERTY)) {
			return true;
		}
		return false;
	}

	/**
	 * Check whether the given properties contain client related properties.
	 * 
	 * @param aProp
	 *          the properties that should be checked.
	 * @return true if the given properties contain client properties, and false
	 *         otherwise.
	 */
	public static boolean isClientProperties(Properties aProp) {
		if (aProp == null) {
			return false;
		}
		if (aProp.containsKey(CLIENT_PROPERTY)) {
			return true;
		}
		return false;
	}

	/**
	 * Check whether the given properties contain CLI related properties.
	 * 
	 * @param aProp
	 *          the properties that should be checked.
	 * @return true if the given properties contain CLI properties, and false
	 *         otherwise.
	 */
	public static boolean isCliProperties(Properties aProp) {
		if (aProp == null) {
			return false;
		}
		if (aProp.containsKey(CLI_PROPERTY)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the longest logging level in this logging system.
	 * 
	 * @return the maximum-length possible level.
	 */
	public static String getMaxLengthLevel() {
		// The search starts from "INVALID" (7 characters), so the result is never shorter than
		// that string. With names such as "ERROR" (5 characters), the result stays "INVALID".
		String retStr = INVALID_STRING;
		for (Level curLevel : theLoggingLevels) {
			if (curLevel.toString().length() > retStr.length()) {
				retStr = curLevel.toString();
			}
		}
		return retStr;
	}

	/**
	 * Initializes the log4j logger framework using default properties that will
	 * be internally generated. This method should only be used when we want to
	 * avoid reading logging properties from a file. This method cannot be called
	 * once the logger has already been initiated. If the user would like to
	 * change the configuration of a running logger, the
	 * {@link #reInit(Properties)} method should be called.
	 * 
	 * @param aPackage
	 *          the main package for the application, which is also the main
	 *          logger. It is used for setting the base logger for the
	 *          application.
	 * @param aFileName
	 *          the name of the file(s) for logging.
	 * @param aPath
	 *          the log files path.
	 */
	public synchronized static void initWithDefaultProperties(String aPackage, String aFileName, String aPath) {
		init(getDefaultProperties(aPackage, aFileName, aPath));
	}

	/**
	 * Initializes the log4j logger framework. It performs any required
	 * application-specific initializations on top of
	 * {@link PropertyConfigurator#configure(Properties)}. This method cannot be
	 * called once the logger has already been initiated. If the user would like
	 * to change the configuration of a running logger, the
	 * {@link #reInit(Properties)} method should be called. This method also
	 * redirects the System.err and System.out print streams to the appropriate
	 * log files.
	 * 
	 * @param aProp
	 *          the properties that should be used to initialize the logging
	 *          system.
	 */
	public synchronized static void init(Properties aProp) {
		if (aProp == null) {
			// With -ea a null argument throws AssertionError; otherwise the call is ignored.
			assert false : "The given properties should not be null.";
			return;
		}
		String redirect = aProp.getProperty(REDIRECT_CONSOLE_ATTR);
		// A missing or non-"true" redirect.console value parses as false, which means the console
		// is redirected. The flag is set before the initialization check, so even a rejected
		// second call changes it.
		theIsConsole = Boolean.parseBoolean(redirect);
		
		// A second init is rejected and its properties are ignored; only reInit clears the flag to
		// allow a new configuration. With -ea the assert below throws AssertionError instead of
		// returning.
		if (isInit()) {
			String initMsg = "The logger has already been initialized. "
					+ "The current init properties: " + aProp + " are disregarded.";
			System.out.println(initMsg);
			assert false : initMsg;
			return;
		}
		// The level list is rebuilt on every pass that gets this far, replacing the list object
		// that getLogLevels handed out earlier.
		theLoggingLevels = getLoggingLevels();
		try {
			// These keys are the same strings that getDefaultProperties fills, so default
			// properties give 70 zip files of 7 logs each. A missing or non-numeric value throws
			// NumberFormatException. If the second key fails, the first value is already stored
			// and the second keeps its previous value (initially 10 and 5).
			theZipFilesNumber = Integer.parseInt(aProp.getProperty(ZIP_FILES_NUM_PARAM));
			theLogFilesInZipNumber = Integer.parseInt(aProp.getProperty(LOG_FILES_IN_ZIP_NUM_PARAM));
		} catch (NumberFormatException exp) {
			System.err.println("The zip configuration could not be read from the logging configuration file.");
		}
		// Rename all of the old log files, so that they will not be truncated by
		// the appender.
		renameOldFiles(aProp);
		try {
			// If configure fails, the method returns before zipping, additivity and redirection,
			// and the initialization flag stays false. Later getLogger calls then return the dummy
			// logger.
			PropertyConfigurator.configure(aProp);
		} catch (Throwable exp) {
			String errMsg = "Could not initialize the logger because of the following exception: " + exp.getMessage();
			System.err.println(errMsg);
			exp.printStackTrace();
			assert false : errMsg;
			return;
		}
		// We only need to init the adapter if SNMP logging is enabled.
		String snmpProp = aProp.getProperty(MONFOX_PROPERTY);
		// The provider is constructed only for its side effects; the instance is not kept.
		if (snmpProp != null && !(snmpProp.equals(""))) {
			new SrMonfoxProvider();
		}
		try {
			// Zipping follows configure because only then are the appenders attached to these
			// logs. An exception from one call skips all remaining calls in this list.
			zipAllLogs(SERVER_PREFIX);
			zipAllLogs(CLIENT_PREFIX);
			zipAllLogs(CLI_PREFIX);
			zipAllLogs(EXTERNAL_PKG_PREFIX);
			zipAllLogs(USER_PREFIX);
			zipAllLogs(CONSOLE_PREFIX);
			zipAllLogs(MONFOX_PREFIX);
			zipAllLogs(TRAP_LOG_NAME);
			zipAllLogs(EXCEPTIONS_LOG_NAME);
		} catch (SrLoggingException e) {
			System.err.println("Could not zip the log files.");
		} catch (IOException e) {
			System.err.println("Could not zip the log files.");
		}
		// We do not want the sub-logs to write to their parent logs, since this
		// would take time and cause the logs to be redundant.
		setAdditivity(SERVER_PREFIX, false);
		// These calls run after configure, so they override any additivity that the properties set
		// for these names.
		setAdditivity(CLIENT_PREFIX, false);
		setAdditivity(CLI_PREFIX, false);
		setAdditivity(EXTERNAL_PKG_PREFIX, false);
		// The user has a sub-log for each package, and it would take time to send
		// these entries to all of their parents.
		setAdditivity(USER_PREFIX, false);
		// Console outputs usually don't need to be written to other logs (since
		// they are handled mainly by third-party packages.
		setAdditivity(CONSOLE_PREFIX, false);
		// The flag must be set before the redirection below, because getConsoleLogger returns the
		// dummy logger while the flag is false.
		setIsInit(true);
		// The System.err and System.out stream are redirected to standard error
		// logs.
		if (!theIsConsole) {
			// The console logger is named after the class that called init, since the stack walk
			// skips every frame whose class name contains "SrLogger". A call from com.app.Main
			// gives the log "console.com.app.Main", and both streams write to that same log.
			LoggerStream errConsoleStream = new LoggerStream(getConsoleLogger().myLogger);
			LoggerStream outConsoleStream = new LoggerStream(getConsoleLogger().myLogger);
			// The redirection is only done when the console logger, or the console log above it,
			// has a level.
			if (getConsoleLogger().myLogger != null && (getConsoleLogger().getLevel() != null || Logger.getLogger(CONSOLE_PREFIX).getLevel() != null)) {
				// This notice is printed before the original streams are closed, so it is the last
				// line that reaches the real console.
				System.out.println("INFO: Redirecting the standard output and standard error to the log files.");
				// The original streams are closed before the replacements are installed. Anything
				// still holding a reference to the old System.out or System.err writes to a closed
				// stream from here on.
				System.err.close();
				System.out.close();
				System.setErr(errConsoleStream);
				System.setOut(outConsoleStream);
			}
		}
	}

	/**
	 * A method that will rename any files that may already exist. It takes the
	 * existing file name and attaches a ".0" to it before the extension.
	 * 
	 * @param aProp
	 *          the properties that should be checked for old file names.
	 */
	private static void renameOldFiles(Properties aProp) {
		for (Object curKey : aProp.keySet()) {
			if (!(curKey instanceof String)) {
				if (curKey == null) {
					assert false : "The properties should not contain a null key.";
					continue;
				}
				assert false : "The given properties should only contain "
						+ "strings but it contains a key which is a " + curKey.getClass() + ": " + curKey;
				continue;
			}
			String keyStr = (String) curKey;
			// String.matches requires the whole key to match, for example
			// "log4j.appender.DEBUG_APP.File". The unescaped dots in the pattern match any
			// character.
			if (!keyStr.matches(APPENDER_MATCHING_STR)) {
				continue;
			}
			// We get the name of the file.
			String fileName = aProp.getProperty(keyStr);
			if (fileName == null || fileName.equals("")) {
				assert false : "The file name for the appender " + keyStr + " should not be "
						+ "empty or null, but it is: " + fileName;
				continue;
			}
			String newName;
			// "logs/server.log" becomes "logs/server.0.log", and "logs/trace" becomes
			// "logs/trace.0".
			if (!fileName.contains(".")) {
				newName = fileName + ".0";
			} else {
				String noExtension = fileName.substring(0, fileName.lastIndexOf("."));
				String extension = fileName.substring(fileName.lastIndexOf("."));
				newName = noExtension + ".0" + extension;
			}
			File oldFile = new File(fileName);
			// We don't want to to do it for empty files.
			if (oldFile.length() == 0) {
				continue;
			}
			oldFile.renameTo(new File(newName));
		}
	}

	/**
	 * A method that calls all the associated appenders with the given log, and
	 * calls zipAllFiles() on each of them. The given log would usually be a
	 * parent log, so that the zipping takes effect for all of its sub-logs.
	 * 
	 * @param aLogName
	 *          the name of the parent log to be zipped.
	 * @throws IOException
	 *           in case that the zipping process could not be done.
	 */
	@SuppressWarnings("unchecked")
	public static void zipAllLogs(String aLogName) throws IOException {
		SrLogger curLogger = getLog(aLogName);
		// Only appenders attached directly to this log are visited, and of these only
		// SrRollingFileAppender instances are zipped.
		Enumeration<Appender> appenders = curLogger.myLogger.getAllAppenders();
		while (appenders.hasMoreElements()) {
			Appender curApp = appenders.nextElement();
			if (curApp instanceof SrRollingFileAppender) {
				((SrRollingFileAppender) curApp).zipAllFiles();
			}
		}
	}

	/** The field delimiter that should be used for log entries. */
	private static final String FIELD_DELIMITER = "|";

	/**
	 * The total number of zipped log files that can be kept, when this TALBENOR log
	 * is used.
	 */
	private static int theZipFilesNumber = 10;

	/**
	 * The name of the ZIP_FILE_NUMBER parameter in the logging properties file.
	 */
	private static final String ZIP_FILES_NUM_PARAM = "zip.file.number";

	/**
	 * The total number of log files that can be kept before they are zipped when
	 * this TALBENOR log is used.
	 */
	private static int theLogFilesInZipNumber = 5;

	/**
	 * The name of the ZIP_CONTAIN_NUMBER in the logging properties file.
	 */
	private static final String LOG_FILES_IN_ZIP_NUM_PARAM = "zip.contain.number";

	/**
	 * Returns the maximum number of zipped log files that should be stored.
	 * 
	 * @return the maximum number of zipped log files that should be stored.
	 */
	public static int getNumOfZipFiles() {
		return theZipFilesNumber;
	}

	/**
	 * Returns the maximum number of files that should be contained in a single
	 * zip file.
	 * 
	 * @return the maximum number of files that should be contained in a single
	 *         zip file.
	 */
	public static int getNumOfFilesInZip() {
		return theLogFilesInZipNumber;
	}

	/**
	 * A method that returns a dummy TALBENOR logger. This method can be used if we
	 * don't want methods to return null values.
	 * 
	 * @return dummy TALBENOR logger.
	 */
	public static SrLogger getDummyLogger() {
		return SrDummyLog.getInstance();
	}

	/**
	 * Loads into log4j the configuration file with the given name. In order to
	 * get an initialized logger, you should call {@link #init(Properties)}.
	 * 
	 * @param aCfgFileName
	 *          the name of the file containing the desired configuration
	 *          properties.
	 */
	public static void loadConfiguration(String aCfgFileName) {
		// This does not set the initialization flag, so getLogger and the other accessors keep
		// returning the dummy logger until init runs.
		PropertyConfigurator.configure(aCfgFileName);
	}

	/**
	 * Sets the additivity of the log with the given name. If the additivity is
	 * true, the log will also publish its entries to its ancestors (even if no
	 * entry was explicitly inserted into the given log).
	 * 
	 * @param aLogName
	 *          the name of the log whose additivity should be set.
	 * @param additivity
	 *          Should the given log publish its entries to its ancestors.
	 */
	private static void setAdditivity(String aLogName, boolean additivity) {
		if (aLogName == null) {
			assert false : "The log name should not be null.";
			return;
		}
		Logger baseLog = Logger.getLogger(aLogName);
		if (baseLog != null) {
			baseLog.setAdditivity(additivity);
		}
	}

	/**
	 * Returns a logger object corresponding to the calling class. The method uses
	 * the stack trace to get the class of the calling method.
	 * 
	 * @return the TALBENOR logger object corresponding to the calling class. If an
	 *         error occurs, a dummy logger is returned.
	 */
	public static SrLogger getLogger() {
		// Before init, or after a failed init, the dummy logger is returned. With -ea the assert
		// throws AssertionError instead.
		if (!isInit()) {
			assert false : "The log was not initialized";
			return getDummyLogger();
		}
		String callingClass = getCallerClassName();
		return getLog(callingClass);
	}

	/**
	 * Returns the first stack trace element that belongs to a non-logging call.
	 * 
	 * @return the first stack trace element that belongs to a non-logging call.
	 */
	private static StackTraceElement getFirstNonLoggerFrame() {
		StackTraceElement[] curStack = Thread.currentThread().getStackTrace();
		// Index 0 is Thread.getStackTrace itself and index 1 is this method, so the search starts
		// at 2. Any class whose name contains "SrLogger", including the nested dummy logger, is
		// treated as part of the logger.
		for (int index = 2; index < curStack.length; index++) {
			StackTraceElement curElem = curStack[index];
			if (!curElem.getClassName().contains("SrLogger")) {
				return curElem;
			}
		}
		assert false : "No non-logger stack trace element could be found in the stack trace: "
				+ getThrowableOutput(new Exception());
		// When every frame belongs to the logger, the outermost frame is used.
		return curStack[curStack.length - 1];
	}

	/**
	 * Returns the stack trace as a string.
	 * 
	 * @param aThr
	 *          the throwable whose stack trace should be returned.
	 * @return the stack trace of the given throwable as a string.
	 */
	public static String getThrowableOutput(Throwable aThr) {
		if (aThr == null) {
			assert false : "The given throwable is null.";
			return "";
		}
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		aThr.printStackTrace(printWriter);
		return stringWriter.toString();
	}

	/**
	 * Returns the name of the class which called the logging method.
	 * 
	 * @return the name of the class which called the logging method.
	 */
	private static String getCallerClassName() {
		return getFirstNonLoggerFrame().getClassName();
	}

	/**
	 * Returns the name of the method which called the logging method.
	 * 
	 * @return the name of the method which called the logging method.
	 */
	private static String getCallerMethodName() {
		return getFirstNonLoggerFrame().getMethodName();
	}

	/**
	 * Returns a string representation composed of the name of the method and the
	 * name of the class which called the logging method.
	 * 
	 * @return a string representation composed of the name of the method and the
	 *         name of the class which called the logging method.
	 */
	private static String getCallerClassAndMethodName() {
		// Each call walks the stack again. Both walks skip logger frames by name, so they land on
		// the same caller frame.
		String callerClass = getCallerClassName();
		String callerMethod = getCallerMethodName();
		if (!theShowPackageName) {
			// Without package names, "com.app.Foo" becomes "Foo", and a nested class stays
			// "Foo$Inner".
			String[] classParts = callerClass.split("\\.");
			callerClass = classParts[classParts.length - 1];
		}
		return callerClass + "." + callerMethod;
	}

	/** When the package name should be shown or not. */
	private static boolean theShowPackageName = false;

	/**
	 * Turns on/off the showing of package name in front of the caller class name.
	 * 
	 * @param aVal
	 *          set to true if the package name should be shown and set to false
	 *          otherwise.
	 */
	public static void setShowPackageName(boolean aVal) {
		theShowPackageName = aVal;
	}

	/**
	 * Returns a TALBENOR logger object with the given name.
	 * 
	 * @param aLog
	 *          the name of the log.
	 * @return a TALBENOR logger object with the given name.
	 */
	private static SrLogger getLog(String aLog) {
		Logger log4jLog = null;
		try {
			// Every call builds a new wrapper, but log4j returns the same Logger for the same
			// name. Wrappers of one name therefore share level and appenders.
			log4jLog = Logger.getLogger(aLog);
		} catch (NullPointerException exp) {
			// A NullPointerException from log4j falls back to the dummy logger after printing the
			// requested name.
			System.err.println(DUMMY_CTOR_MSG + aLog);
			return getDummyLogger();
		}
		return new SrLogger(log4jLog);
	}

	/** the error message when the dummy constructor returns. */
	private static final String DUMMY_CTOR_MSG = "Error while creating a logger for class: ";

	/** A base log matcher for users. */
	private static final String USER_PREFIX = "user";

	/** The package prefix for the logic layer loggers. */
	private static final String LOGIC_PREFIX = "com.talbenor.nms.server.logic";

	/**
	 * The error message that can be used when the user log is requested by a
	 * class outside of the logic layer.
	 */
	private static final String USER_LOG_RQST_BY_NON_LOGIC = "The user log can only be "
			+ "used by logic layer classes, but the requesting class is: ";

	/**
	 * Returns the user logger related to the calling logic layer method. If the
	 * user log is requested by a class that is outside the logic layer, a dummy
	 * logger will be returned. The returned logger is named after the calling
	 * class, with the user prefix in front of it.
	 * 
	 * @return the user logger related to the calling logic layer method.
	 */
	public static SrLogger getUserLogger() {
		if (!isInit()) {
			assert false : "The log was not initialized";
			return getDummyLogger();
		}
		String callingClass = getCallerClassName();
		// A caller "com.talbenor.nms.server.logic.Foo" gets the log
		// "user.com.talbenor.nms.server.logic.Foo", which passes its entries up to "user". Any other
		// caller gets the dummy logger, or an AssertionError with -ea.
		if (callingClass.startsWith(LOGIC_PREFIX)) {
			return getLog(USER_PREFIX + "." + callingClass);
		}
		assert false : USER_LOG_RQST_BY_NON_LOGIC + callingClass;
		return getDummyLogger();
	}

	/** A base log matcher for Trap log (so it can be zipped). */
	private static final String TRAP_LOG_NAME = "trap";

	/** The name of the exceptions log. */
	private static final String EXCEPTIONS_LOG_NAME = "exceptions";

	/**
	 * Returns the single general trap log.
	 * 
	 * @return single general trap log.
	 */
	public static SrLogger getTrapLogger() {
		if (!isInit()) {
			assert false : "The log was not initialized";
			return getDummyLogger();
		}
		return getLog(TRAP_LOG_NAME);
	}

	/** A base log matcher for console entries. */
	private static final String CONSOLE_PREFIX = "console";

	/**
	 * Returns the console logger for external package entries. The console
	 * loggers are used when external packages print to the console.
	 * 
	 * @return the console logger for external package entries.
	 */
	public static SrLogger getConsoleLogger() {
		if (!isInit()) {
			assert false : "The log was not initialized";
			return getDummyLogger();
		}
		String callingClass = getCallerClassName();
		return getLog(CONSOLE_PREFIX + "." + callingClass);
	}

	/** A base log matcher for external packages. */
	private static final String EXTERNAL_PKG_PREFIX = "external";

	/**
	 * Returns an external package logger for external packages entries. The
	 * external package loggers are used when logging is truly used, but from
	 * within an external package.
	 * 
	 * @return an external package logger for external packages entries.
	 */
	public static SrLogger getExternalPackageLogger() {
		if (!isInit()) {
			assert false : "The log was not initialized";
			return getDummyLogger();
		}
		String callingClass = getCallerClassName();
		return getLog(EXTERNAL_PKG_PREFIX + "." + callingClass);
	}

	/** A base log matcher for server components. */
	private static final String SERVER_PREFIX = "com.talbenor.nms.server";

	/** A base log matcher for client components. */
	private static final String CLIENT_PREFIX = "com.talbenor.nms.client";

	/** A base log matcher for cli components. */
	private static final String CLI_PREFIX = "com.talbenor.nms.cli";

	/** A base log matcher for monfox provider components. */
	private static final String MONFOX_PREFIX = "com.talbenor.1monfox";

	/**
	 * Sets the logging level for all of the appenders related to the logic layer.
	 * 
	 * @param aLevel
	 *          the level that should be set.
	 */
	public static void setLogicLoggingLevel(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return;
		}
		// Loggers below this prefix that have no level of their own inherit the one set here.
		Logger log4jLog = Logger.getLogger(LOGIC_PREFIX);
		if (log4jLog != null) {
			log4jLog.setLevel(aLevel);
		}
	}

	/** The prefix of the logger keys in the logging properties. */
	private static final String LOG4J_LOGGER = "log4j.logger.";

	/** The property key for the server logs. */
	private static final String SERVER_PROPERTY = LOG4J_LOGGER + SERVER_PREFIX;

	/** The property key for the client logs. */
	private static final String CLIENT_PROPERTY = LOG4J_LOGGER + CLIENT_PREFIX;

	/** The property key for the CLI logs. */
	private static final String CLI_PROPERTY = LOG4J_LOGGER + CLI_PREFIX;

	/** The property key for the 1monfox logs. */
	private static final String MONFOX_PROPERTY = LOG4J_LOGGER + MONFOX_PREFIX;

	/** A base log matcher for model components. */
	private static final String MODEL_PREFIX = "com.talbenor.nms.client.model";

	/**
	 * Sets the logging level for all of the appenders related to the model layer.
	 * 
	 * @param aLevel
	 *          the level that should be set.
	 */
	public static void setModelLoggingLevel(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return;
		}
		Logger log4jLog = Logger.getLogger(MODEL_PREFIX);
		if (log4jLog != null) {
			log4jLog.setLevel(aLevel);
		}
	}

	/** A base log matcher for data manager components. */
	private static final String DATA_MGR_PREFIX = "com.talbenor.nms.server.mgr";

	/**
	 * Sets the logging level for all of the appenders related to the data manager
	 * layer.
	 * 
	 * @param aLevel
	 *          the level that should be set.
	 */
	public static void setDataMgrLoggingLevel(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return;
		}
		Logger log4jLog = Logger.getLogger(DATA_MGR_PREFIX);
		if (log4jLog != null) {
			log4jLog.setLevel(aLevel);
		}
	}

	/** A base log matcher for GUI components. */
	private static final String GUI_PREFIX = "com.talbenor.nms.client.gui";

	/**
	 * Sets the logging level for all of the appenders related to the GUI layer.
	 * 
	 * @param aLevel
	 *          the level that should be set.
	 */
	public static void setGUILoggingLevel(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return;
		}
		Logger log4jLog = Logger.getLogger(GUI_PREFIX);
		if (log4jLog != null) {
			log4jLog.setLevel(aLevel);
		}
	}

	/** The log4j log that should be used for writing into the log files. */
	private Logger myLogger;

	/**
	 * The specific exceptions log4j log that should be used for writing into the
	 * logs.
	 */
	private Logger myExceptionLogger;

	/**
	 * Creates a new TALBENOR logger based on a Log4j logger.
	 * 
	 * @param aWrappedLogger
	 *          the log4j logger that should be wrapped by this TALBENOR logger.
	 */
	protected SrLogger(Logger aWrappedLogger) {
		// The instanceof check works inside the super constructor because the object's runtime
		// class is already the subclass; only SrDummyLog may pass null.
		if (aWrappedLogger == null && !(this instanceof SrDummyLog)) {
			throw new IllegalArgumentException("The given log4j logger "
					+ "should not be null, unless we are using a dummy logger.");
		}
		myLogger = aWrappedLogger;
		// Every wrapper refers to the same "exceptions" log. logAndThrow, and error and fatal with
		// a throwable, also write there.
		myExceptionLogger = Logger.getLogger(EXCEPTIONS_LOG_NAME);
	}

	/**
	 * Verify that the given logging level is active for the current log.
	 * 
	 * @param aLevel
	 *          the level that should be verified.
	 * @return if the given logging level is active for the current log.
	 */
	public boolean isEnabledFor(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return false;
		}
		return myLogger.isEnabledFor(aLevel);
	}

	/**
	 * Sets the log level of the current log.
	 * 
	 * @param aLevel
	 *          the level that should be set.
	 */
	public void setLevel(Level aLevel) {
		if (aLevel == null) {
			assert false : "The level should not be null.";
			return;
		}
		myLogger.setLevel(aLevel);
	}

	/**
	 * Returns the current log level.
	 * 
	 * @return the current log level, or null if the log does not have a
	 *         particular level.
	 */
	public Level getLevel() {
		return myLogger.getLevel();
	}

	/**
	 * Returns an aggregated logging string corresponding to the given parameters.
	 * It creates a concatenated string from the given object list. An important
	 * side-effect of the call is that the method and class name of the caller are
	 * previously appended to the output.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged.
	 * @return a logging string composed of the given parameters.
	 */
	@SuppressWarnings("rawtypes")
	private static String createString(SrLogCategories aCategory, Object... aMsg) {
		for (Object curObj : aMsg) {
			if (curObj instanceof Throwable) {
				Throwable curThr = (Throwable) curObj;
				assert false : "The exception " + curObj + " has been logged in the wrong "
						+ "logging method. You should always use the logging method that "
						+ "specifically gets the exception as an argument, not through the " + "object list.";
				// The throwable also stays in aMsg, so it appears once through its toString in the
				// message text and again with its stack trace.
				return createString(aCategory, curThr, aMsg);
			}
		}
		// The explicit null selects the overload with the Throwable parameter, so no stack trace
		// section is added.
		return createString(aCategory, null, aMsg);
	}

	/**
	 * Returns an aggregated logging string corresponding to the given parameters.
	 * It creates a concatenated string from the given object list. An important
	 * side-effect of the call is that the method and class name of the caller are
	 * previously appended to the output.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aExp
	 *          if the log entry is related to an exception, then it should be
	 *          inserted here, so that the stack trace can be printed.
	 * @param aMsg
	 *          the object list that should be logged.
	 * @return a logging string composed of the given parameters.
	 */
	@SuppressWarnings("rawtypes")
	private static String createString(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
		StringBuilder conString = new StringBuilder();
		// The caller class and method is only appended for non-user entries, and
		// for non-trap entries. Since for the trap events AND the user events,
		// there is no need to differentiate between different classes.
		if (!aCategory.equals(SrLogCategories.USER) && !aCategory.equals(SrLogCategories.TRAP)) {
			conString.append(getCallerClassAndMethodName()).append(FIELD_DELIMITER);
			conString.append(aCategory).append(FIELD_DELIMITER);
		}
		// Parts are joined with no delimiter, so "id=", 5 gives "id=5", and null is written as
		// "NULL". Arrays are expanded by content: int[]{1, 2} gives "[1, 2]", and nested Object
		// arrays go through deepToString.
		for (Object curMsg : aMsg) {
			if (curMsg == null) {
				conString.append("NULL");
			} else if (curMsg instanceof Object[]) {
				conString.append(Arrays.deepToString((Object[]) curMsg));
			} else if (curMsg instanceof boolean[]) {
				conString.append(Arrays.toString((boolean[]) curMsg));
			} else if (curMsg instanceof byte[]) {
				conString.append(Arrays.toString((byte[]) curMsg));
			} else if (curMsg instanceof char[]) {
				conString.append(Arrays.toString((char[]) curMsg));
			} else if (curMsg instanceof double[]) {
				conString.append(Arrays.toString((double[]) curMsg));
			} else if (curMsg instanceof float[]) {
				conString.append(Arrays.toString((float[]) curMsg));
			} else if (curMsg instanceof int[]) {
				conString.append(Arrays.toString((int[]) curMsg));
			} else if (curMsg instanceof long[]) {
				conString.append(Arrays.toString((long[]) curMsg));
			} else if (curMsg instanceof short[]) {
				conString.append(Arrays.toString((short[]) curMsg));
			} else {
				conString.append(curMsg.toString());
			}
		}
		// The throwable's toString and its stack trace follow the message on new lines.
		if (aExp != null) {
			conString.append(LINE_SEPARATOR).append(aExp.toString()).append(" The associated exception is:")
					.append(LINE_SEPARATOR);
			conString.append(getThrowableOutput(aExp));
		}
		return conString.toString();
	}

	/**
	 * Returns an aggregated logging string corresponding to the given entering
	 * parameters. It creates a concatenated string from the given object list. An
	 * important side-effect of the call is that the method and class name of the
	 * caller are previously appended to the output.
	 * 
	 * @param aParameters
	 *          the parameters of the calling method.
	 * @param aMsg
	 *          the object list that should be logged.
	 * @return a logging string composed of the given parameters.
	 */
	@SuppressWarnings("rawtypes")
	private String createEnteringString(Object[] aParameters, Object... aMsg) {
		StringBuilder conString = new StringBuilder();

		// An important side-effect of the call is that the method and class name
		// of the caller are appended to the output.
		conString.append(getCallerClassAndMethodName()).append(FIELD_DELIMITER);
		conString.append("ENTERING" + FIELD_DELIMITER + "Parameters: (");
		// Parameters ("a", null) with message "m" give "Foo.bar|ENTERING|Parameters: (a, NULL) m".
		for (Object curParam : aParameters) {
			if (curParam != null) {
				conString.append(curParam).append(", ");
			} else {
				conString.append("NULL, ");
			}
		}
		// Remove the trailing ", " of the last parameter.
		if (aParameters.length > 0) {
			// The guard keeps an empty parameter list from cutting two characters off "Parameters:
			// (".
			conString.delete(conString.length() - 2, conString.length());
		}
		conString.append(") ");
		for (Object curMsg : aMsg) {
			if (curMsg == null) {
				conString.append("NULL");
			} else {
				conString.append(curMsg.toString());
			}
		}
		return conString.toString();
	}

	/**
	 * Returns a formatted entering string corresponding to the caller's method
	 * with no parameters.
	 * 
	 * @return the formatted entering string corresponding to the caller's method
	 *         with no parameters.
	 */
	private String createEnteringString() {
		StringBuilder conString = new StringBuilder();

		// An important side-effect of the call is that the method and class name
		// of the caller are appended to the output.
		conString.append(getCallerClassAndMethodName()).append(FIELD_DELIMITER);
		conString.append("ENTERING" + FIELD_DELIMITER + "Parameters: ()");
		return conString.toString();
	}

	/**
	 * Returns an aggregated logging string corresponding to the given exiting
	 * parameters. It creates a concatenated string from the given object list. An
	 * important side-effect of the call is that the method and class name of the
	 * caller are previously appended to the output.
	 * 
	 * @param aRetValue
	 *          the returned values of the calling method.
	 * @param aMsg
	 *          the string that should be printed when the method is exiting.
	 * @return a logging string composed of the given parameters.
	 */
	private String createExitingString(Object[] aRetValue, String aMsg) {
		StringBuilder conString = new StringBuilder();

		// An important side-effect of the call is that the method and class name
		// of the caller are appended to the output.
		conString.append(getCallerClassAndMethodName()).append(FIELD_DELIMITER);
		conString.append("EXITING" + FIELD_DELIMITER + "Return value: (");
		// A null return-value array is written as "()".
		if (aRetValue != null) {
			for (Object curVal : aRetValue) {
				if (curVal != null) {
					conString.append(curVal.toString()).append(", ");
				} else {
					conString.append("NULL, ");
				}
			}
		}
		// Remove the trailing ", " of the last value.
		if (aRetValue != null && aRetValue.length > 0) {
			conString.delete(conString.length() - 2, conString.length());
		}
		conString.append(") ").append(aMsg);
		return conString.toString();
	}

	/**
	 * Returns a formatted exiting string corresponding to the caller's method
	 * with no return value.
	 * 
	 * @return the formatted exiting string corresponding to the caller's method
	 *         with no return value.
	 */
	private String createExitingString() {
		StringBuilder conString = new StringBuilder();

		// An important side-effect of the call is that the method and class name
		// of the caller are appended to the output.
		conString.append(getCallerClassAndMethodName()).append(FIELD_DELIMITER);
		conString.append("EXITING" + FIELD_DELIMITER + "Return value: ()");
		return conString.toString();
	}

	/**
	 * Adds a trace logging entry to the current log. It first checks whether the
	 * TRACE level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list.
	 * 
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 * @param aCategory
	 *          the category of the log entry.
	 */
	public void trace(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		// For non-SYSTEM entries the level was not changed, so returning here leaves nothing to
		// restore. The same holds for the other level methods below.
		if (!myLogger.isEnabledFor(Level.TRACE)) {
			return;
		}
		myLogger.trace(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a DEBUG logging entry to the current log. It is just performs a part
	 * of what the usual {@link #debug(SrLogCategories, Object...)} method
	 * performs. It aggregates the output of the {@link DebugLogObject} and logs
	 * it.
	 * 
	 * @param aDebugObj
	 *          the current debug output that is being inserted.
	 * @param aCategory
	 *          the category of the log entry.
	 */
	public void debug(SrLogCategories aCategory, DebugLogObject aDebugObj) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.DEBUG)) {
			return;
		}
		myLogger.debug(createString(aCategory, aDebugObj));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a debug logging entry to the current log. It first checks whether the
	 * DEBUG log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list. Note that this
	 * method is suitable for usage for logging grouped objects that all relate to
	 * a single DEBUG entry. For the printing differentiated DEBUG entries, a
	 * {@link DebugLogObject} should be used.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 */
	public void debug(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.DEBUG)) {
			return;
		}
		myLogger.debug(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * A method that restores the level to the old level, which may be null.
	 * 
	 * @param aLevel
	 *          the level that should be restored.
	 */
	private void restoreLogLevel(Level aLevel) {
		// setLevel asserts on null, so the level is set directly on the log4j logger; an old
		// level of null means the logger had no level of its own.
		myLogger.setLevel(aLevel);
	}

	/**
	 * Adds an information logging entry to the current log. It first checks
	 * whether the INFO log level is enabled for the current log. If so, it prints
	 * an entry containing a string representation of the given object list.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 */
	public void info(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.INFO)) {
			return;
		}
		myLogger.info(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a warning logging entry to the current log. It first checks whether
	 * the WARN log level is enabled for the current log. If so, it prints an
	 * entry containing a string representation of the given object list.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 */
	public void warn(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.WARN)) {
			return;
		}
		myLogger.warn(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds an error logging entry to the current log. It first checks whether the
	 * ERROR log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 */
	public void error(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.ERROR)) {
			return;
		}
		myLogger.error(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds an assertion error to the system. It first checks whether the ERROR
	 * log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list. The assertion
	 * that is raised by this method is directly failing, since when this method
	 * is called, it means that the execution has reached a point that is unwanted
	 * and indicates a problem in the program logic.
	 * 
	 * @param aCategory
	 *          the category with which the exception should be asserted.
	 * @param aThr
	 *          the throwable that represents the assertion error that should be
	 *          done.
	 * @param aMsg
	 *          the message objects that should be appended to the assertion and
	 *          the log.
	 */
	public void logAndAssert(SrLogCategories aCategory, Throwable aThr, Object... aMsg) {
		logAndAssert(aCategory, false, aThr, aMsg);
	}

	/**
	 * A method that performs an assertion over an exception that was caught from
	 * a file system or an external interaction that does not have a specific
	 * ramification in an ongoing process.
	 * 
	 * @param aCategory
	 *          the category with which the exception should be asserted.
	 * @param aThr
	 *          the throwable that represents the assertion error that should be
	 *          done.
	 */
	public void logAndAssert(SrLogCategories aCategory, Throwable aThr) {
		logAndAssert(aCategory, false, aThr, new Object[0]);
	}

	/**
	 * Adds an assertion error to the system. It first checks whether the ERROR
	 * log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list. The assertion
	 * that is raised by this method is directly failing, since when this method
	 * is called, it means that the execution has reached a point that is unwanted
	 * and indicates a problem in the program logic.
	 * 
	 * @param aCategory
	 *          the category with which the assertion should be done.
	 * @param aMsg
	 *          the message objects that should be appended to the log.
	 */
	public void logAndAssert(SrLogCategories aCategory, Object... aMsg) {
		logAndAssert(aCategory, false, aMsg);
	}

	/**
	 * Adds an assertion error to the system, on the condition that the given
	 * assertion was false. It first checks whether the ERROR log level is enabled
	 * for the current log. If so, It prints an entry containing a string
	 * representation of the given object list. The assertion is done by verifying
	 * the given Boolean parameter.
	 * 
	 * @param aCategory
	 *          the category with which the assertion should be done.
	 * @param aIsSuccessAssert
	 *          whether the current assertion was a success or a failure. If the
	 *          assertion was a success, no action will be taken by this method. If
	 *          it was a failure, assertion failure will be raised and the proper
	 *          logging will take place.
	 * @param aMsg
	 *          the message objects that should be appended to the log.
	 */
	public void logAndAssert(SrLogCategories aCategory, Boolean aIsSuccessAssert, Object... aMsg) {
		logAndAssert(aCategory, aIsSuccessAssert, null, aMsg);
	}

	/**
	 * Adds an assertion error to the system, on the condition that the given
	 * assertion was false. It first checks whether the ERROR log level is enabled
	 * for the current log. If so, It prints an entry containing a string
	 * representation of the given object list. The assertion is done by verifying
	 * the given Boolean parameter. If a throwable is given, it will be shown in
	 * the log entry.
	 * 
	 * @param aCategory
	 *          the category with which the assertion should be done.
	 * @param aIsSuccessAssert
	 *          whether the current assertion was a success or a failure. If the
	 *          assertion was a success, no action will be taken by this method. If
	 *          it was a failure, assertion failure will be raised and the proper
	 *          logging will take place.
	 * @param aThr
	 *          a throwable that should be printed (if any), before asserting the
	 *          given condition.
	 * @param aMsg
	 *          the message objects that should be appended to the log.
	 */
	public void logAndAssert(SrLogCategories aCategory, Boolean aIsSuccessAssert, Throwable aThr, Object... aMsg) {
		// A successful assertion logs nothing.
		if (aIsSuccessAssert) {
			return;
		}
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		// The assertion text skips null parts, whereas the log entry below writes them as "NULL".
		StringBuilder strBuf = new StringBuilder();
		if (aMsg != null) {
			for (Object curObj : aMsg) {
				if (curObj == null) {
					continue;
				}
				strBuf.append(curObj.toString());
			}
		}
		// The entry is written before the assert, so it is in the log even when -ea makes the
		// assert throw AssertionError. Without -ea the method only logs.
		if (myLogger.isEnabledFor(Level.ERROR)) {
			myLogger.error(createString(aCategory, aThr, aMsg));
		}
		restoreLogLevel(oldLevel);
		assert aIsSuccessAssert : strBuf.toString();
		}
	}

	/**
	 * A method that logs a throwable to the TALBENOR logger and throws it.
	 * 
	 * @param <T>
	 *          the throwable type that should be logged and thrown.
	 * @param aCategory
	 *          the category with which the exception should be logged.
	 * @param aExp
	 *          the exception that should be logged and thrown.
	 * @param aMsg
	 *          the message objects that should be appended to the log separated
	 *          with the field delimiter. Each of these objects will be converted
	 *          to a string and appended to the final entry without any delimiters.
	 * @throws T
	 *           the logged throwable.
	 */
	public <T extends Throwable> void logAndThrow(SrLogCategories aCategory, T aExp, Object... aMsg) throws T {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		// The exception is thrown whether or not ERROR is enabled; only the log entries depend on
		// the level. Declaring "throws T" lets a checked exception reach the caller as its own
		// type.
		if (myLogger.isEnabledFor(Level.ERROR)) {
			String logEntry = createString(aCategory, aExp, aMsg);
			myLogger.error(logEntry);
			// Variants that take a throwable copy the entry to the shared "exceptions" log; the
			// variants without a throwable do not.
			myExceptionLogger.error(logEntry);
		}
		restoreLogLevel(oldLevel);
		throw aExp;
		}
	}

	/**
	 * Adds an error logging entry to the current log. It first checks whether the
	 * ERROR log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list. This method
	 * should be used for errors that should be serious enough to be notified by
	 * the system administrator, but they don't really demand an assert because the
	 * error is related to external packages (e.g. inability to load a file), not
	 * system bugs.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aExp
	 *          the throwable that should be logged as an error entry.
	 * @param aMsg
	 *          the message objects that should be appended to the log separated
	 *          with the field delimiter.
	 */
	public void error(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.ERROR)) {
			return;
		}
		String logEntry = createString(aCategory, aExp, aMsg);
		myLogger.error(logEntry);
		myExceptionLogger.error(logEntry);
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a fatal logging entry to the current log. It first checks whether the
	 * FATAL log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list.
	 * 
	 * @param aCategory
	 *          the category of the log entry.
	 * @param aMsg
	 *          the object list that should be logged in the current log.
	 */
	public void fatal(SrLogCategories aCategory, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.FATAL)) {
			return;
		}
		myLogger.fatal(createString(aCategory, aMsg));
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a fatal logging entry to the current log. It first checks whether the
	 * FATAL log level is enabled for the current log. If so, it prints an entry
	 * containing a string representation of the given object list.
	 * 
	 * @param aCategory
	 *          the category with which the exception should be logged.
	 * @param aExp
	 *          the exception that should be logged
	 * @param aMsg
	 *          the message objects that should be appended to the log separated
	 *          with the field delimiter. Each of these objects will be converted
	 *          to a string and appended to the final entry without any delimiters.
	 */
	public void fatal(SrLogCategories aCategory, Throwable aExp, Object... aMsg) {
		synchronized (myLogger) {
		// If the given category is SrLogCategories.SYSTEM, the print will be
		// forced even if it should not be printed to the appenders under normal
		// circumstances. The connection to the appenders will be reset when we
		// finish printing.
		Level oldLevel = myLogger.getLevel();
		if (aCategory.equals(SrLogCategories.SYSTEM)) {
			setLevel(Level.ALL);
		}
		if (!myLogger.isEnabledFor(Level.FATAL)) {
			return;
		}
		String logEntry = createString(aCategory, aExp, aMsg);
		myLogger.fatal(logEntry);
		myExceptionLogger.fatal(logEntry);
		restoreLogLevel(oldLevel);
		}
	}

	/**
	 * Adds a method entering logging entry to the current log. It first checks
	 * whether the TRACE level is enabled for the current log. If so, it prints an
	 * entry containing the given string representation of the entering parameters
	 * and the string representation of the given object list. It also prints the
	 * method name and the class name of the calling method.
	 * 
	 * @param aParameters
	 *          the list of objects that should be considered the entering
	 *          parameters of the caller.
	 * @param aMsg
	 *          a message the user would like to include in the log. It can be
	 *          null.
	 */
	public void traceEntering(String aMsg, Object... aParameters) {
		// The level check comes first so that the stack walk in createEnteringString happens only
		// when TRACE is enabled.
		if (!myLogger.isEnabledFor(Level.TRACE)) {
			return;
		}
		// A null message is replaced by "" so that no null marker is appended after the parameter
		// list.
		if (aMsg != null) {
			myLogger.trace(createEnteringString(aParameters, aMsg));
		} else {
			myLogger.trace(createEnteringString(aParameters, ""));
		}
	}

	/**
	 * Adds a method entering trace to the current log. Similar to
	 * {@link #traceEntering(String, Object...)}, the user should call this
	 * method at the beginning of each of the logic layer's methods, to be able to
	 * trace the flow of the program.
	 */
	public void traceEntering() {
		if (!myLogger.isEnabledFor(Level.TRACE)) {
			return;
		}
		myLogger.trace(createEnteringString());
	}

	/**
	 * Adds a method exiting logging entry to the current log. It first checks
	 * whether the TRACE level is enabled for the current log. If so, it prints an
	 * entry containing the given string representation of the exiting return value
	 * and the string representation of the given parameter. It also prints the
	 * method name and the class name of the calling method.
	 * 
	 * @param aRetValue
	 *          the list of objects that should be considered the return value of
	 *          the caller.
	 * @param aMsg
	 *          a message the user would like to include in the log. It can be
	 *          null.
	 */
	public void traceExiting(String aMsg, Object... aRetValue) {
		if (!myLogger.isEnabledFor(Level.TRACE)) {
			return;
		}
		if (aMsg != null) {
			myLogger.trace(createExitingString(aRetValue, aMsg));
		} else {
			myLogger.trace(createExitingString(aRetValue, ""));
		}
	}

	/**
	 * Adds a method exit trace to the current log. Similar to
	 * {@link #traceExiting(String, Object...)}, the user should call this method
	 * at the end of each of the logic layer's methods, to be able to trace the
	 * flow of the program.
	 */
	public void traceExiting() {
		if (!myLogger.isEnabledFor(Level.TRACE)) {
			return;
		}
		myLogger.trace(createExitingString());
	}

	/**
	 * Returns the name of the wrapped log.
	 * 
	 * @return the name of the wrapped log.
	 */
	public String getName() {
		return myLogger.getName();
	}

	/**
	 * Collects the logging levels defined by {@link Level} and {@link Priority}.
	 * 
	 * @return the overall list of logging levels sorted according to priority.
	 */
	@SuppressWarnings("unchecked")
	private static List<Level> getLoggingLevels() {
		List<Level> retList = new ArrayList<Level>();
		retList.addAll(getLoggingLevels(Level.class));
		retList.addAll(getLoggingLevels(Priority.class));
		// Each per-class list is sorted, but their concatenation is not, so the merged list is
		// sorted again.
		Collections.sort(retList, new LogLevelComperator());
		return retList;
	}

	/**
	 * A convenience method that returns a list containing all of the log entries
	 * contained in the given class, sorted according to their priority.
	 * 
	 * @param aLevelsClass
	 *          the class containing the logging level definitions.
	 * @return a list containing all of the priorities contained in the given
	 *         class, sorted according to their priority.
	 */
	private static List<Level> getLoggingLevels(Class aLevelsClass) {
		List<Level> retList = new ArrayList<Level>();
		if (aLevelsClass == null) {
			assert false : "The given class should not be null.";
			return retList;
		}
		Field[] levelFields = aLevelsClass.getDeclaredFields();
		for (Field curField : levelFields) {
			// Field.toString gives the full declaration, for example "public static final int
			// org.apache.log4j.Priority.ERROR_INT". The last dot-separated part is "ERROR_INT",
			// and dropping the 4-character "_INT" suffix gives "ERROR".
			String fieldName = curField.toString();
			// We check that this field enumerates a single logging level.
			if (!fieldName.endsWith("_INT")) {
				continue;
			}
			String[] fieldParts = fieldName.split("\\.");
			String levelName = fieldParts[fieldParts.length - 1];
			levelName = levelName.substring(0, levelName.length() - 4);
			// The ALL level is not included in the list.
			if (!levelName.equals("ALL")) {
				// Level.toLevel is called with the name alone, so a name it does not recognise
				// comes back as DEBUG.
				retList.add(Level.toLevel(levelName));
			}
		}
		// The levels are sorted according to their priority.
		Collections.sort(retList, new LogLevelComperator());
		return retList;
	}

	/** The string representation for the log level {@link Level#DEBUG}. */
	private static final String DEBUG_STRING = "NORMAL";

	/**
	 * Returns a collection containing the TALBENOR string representation of each
	 * of the given logging levels.
	 * 
	 * @param aLevels
	 *          the log levels whose string representation should be returned.
	 * @return a collection containing the TALBENOR string representation of each of
	 *         the given log levels.
	 */
	public static Collection<String> getLevelStrings(Iterable<Level> aLevels) {
		if (aLevels == null) {
			throw new IllegalArgumentException("The given argument should not be null.");
		}
		ArrayList<String> levelStrs = new ArrayList<String>();
		for (Level curLevel : aLevels) {
			// DEBUG is shown as "NORMAL"; every other level keeps its log4j name.
			if (Level.DEBUG.equals(curLevel)) {
				levelStrs.add(DEBUG_STRING);
			} else {
				levelStrs.add(curLevel.toString());
			}
		}
		return levelStrs;
	}

	/**
	 * Returns the log4j string representation corresponding to the given TALBENOR
	 * string representation.
	 * 
	 * @param aStringRep
	 *          a TALBENOR string representation of a log4j level.
	 * @return the log4j string representation corresponding to the given TALBENOR
	 *         string representation.
	 */
	public static String talbenorStringRepToLog4jStringRep(String aStringRep) {
		if (aStringRep == null) {
			throw new IllegalArgumentException("The given argument should not be null.");
		}
		if (DEBUG_STRING.equals(aStringRep)) {
			return Level.DEBUG.toString();
		}
		// Level.toLevel with a null default returns null for an unknown name. A recognised name is
		// returned exactly as given.
		if (Level.toLevel(aStringRep, null) == null) {
			throw new IllegalArgumentException("The string representation " + aStringRep
					+ " does not correspond with any TALBENOR level.");
		}
		return aStringRep;
	}

	/**
	 * Returns the TALBENOR string representation corresponding to the given log4j
	 * string representation.
	 * 
	 * @param aStringRep
	 *          a log4j string representation of a TALBENOR level.
	 * @return the TALBENOR string representation corresponding to the given log4j
	 *         string representation.
	 */
	public static String log4jStringRepToTalbenorStringRep(String aStringRep) {
		if (aStringRep == null) {
			throw new IllegalArgumentException("The given argument should not be null.");
		}
		if (Level.DEBUG.toString().equals(aStringRep)) {
			return DEBUG_STRING;
		}
		// "INVALID" passes through before the lookup, which would otherwise reject it. In the
		// other direction, talbenorStringRepToLog4jStringRep rejects "INVALID".
		if (INVALID_STRING.equals(aStringRep)) {
			return INVALID_STRING;
		}
		if (Level.toLevel(aStringRep, null) == null) {
			throw new IllegalArgumentException("The string representation " + aStringRep
					+ " does not correspond with any log4j level.");
		}
		return aStringRep;
	}
}
