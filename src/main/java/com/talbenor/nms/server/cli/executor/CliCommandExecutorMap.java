/*
 * Keeps a single process-wide registry that maps each CLI command type to the executor that
 * carries it out. The private constructor fills the map with five executors, one for each snapshot
 * and QoS command type, so lookups work as soon as the class is loaded. Callers get the instance
 * through getInstance and then look up, add, replace or remove executors by type. The map is a
 * plain HashMap with no synchronization.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.cli.CliCommand;

import java.util.HashMap;

public class CliCommandExecutorMap {
	
	/*
	 * The logger of the CliCommandExecutorMap instance.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/*
	 * The one and only instance of the CliCommandExecutorMap.
	 */
	private static CliCommandExecutorMap theInstance = new CliCommandExecutorMap();
	
	/*
	 * Maps between the Cli Command Type to the Command Executor that executes commands of that type.
	 */
	private HashMap<CliCommand.CliCommandType, CliCommandExecutor> myCommandTypeToCommandExecutorMap;
	
	/*
	 * Gets the one and only instance of the CliCommandExecutorMap
	 */
	public static CliCommandExecutorMap getInstance() {
		return theInstance;
	}					
	
	/*
	 * Private Constructor (singleton)
	 */
	private CliCommandExecutorMap() {
		myCommandTypeToCommandExecutorMap = new HashMap<CliCommand.CliCommandType, CliCommandExecutor>();
		// Each add writes a log line through theLogger, which works here only because theLogger is
		// declared, and so initialized, before theInstance. The map keys come from these
		// arguments, not from each executor's getCliCommandType.
		addCliCommandExecutor(CliCommand.CliCommandType.SNAPSHOT_ACTIVATE_COMMNAD, new SnapshotActivateCommandExecutor());
		addCliCommandExecutor(CliCommand.CliCommandType.SNAPSHOT_DEACTIVATE_COMMNAD, new SnapshotDeactivateCommandExecutor());
		addCliCommandExecutor(CliCommand.CliCommandType.QOS_DISABLE_COMMNAD, new QosDeactivateCommandExecutor());
		addCliCommandExecutor(CliCommand.CliCommandType.QOS_ENABLE_COMMNAD, new QosActivateCommandExecutor());
		addCliCommandExecutor(CliCommand.CliCommandType.QOS_LIMIT_COMMNAD, new QosLimitCommandExecutor());
	}
	
	/**
	 * Rejects null type or executor; adding a type that is already present replaces its executor
	 * and returns the old one, otherwise null.
	 */
	public CliCommandExecutor addCliCommandExecutor(CliCommand.CliCommandType aType, CliCommandExecutor aExecutor) {
		if ((aType == null) || (aExecutor == null)) {
			throw new IllegalArgumentException("The given arguments should not be null. aType = " 
												+ aType + "; aExecutor = " + aExecutor);
		}
		theLogger.debug(SrLogCategories.CLI, "Adding the CLI command executor: ", aExecutor, " to command type: ", aType);
		return myCommandTypeToCommandExecutorMap.put(aType, aExecutor);
	}			
	
	public CliCommandExecutor getCliCommandExecutor(CliCommand.CliCommandType aType) {
		// Returns null for a type that has no registered executor.
		return myCommandTypeToCommandExecutorMap.get(aType);
	}
	
	public CliCommandExecutor removeCliCommandExecutor(CliCommand.CliCommandType aType) {
		// Returns null, and still logs, when the type had no executor.
		CliCommandExecutor retVal = myCommandTypeToCommandExecutorMap.remove(aType);
		theLogger.debug(SrLogCategories.CLI, "Removing the CLI command executor: ", retVal, " from command type: ", aType);
		return retVal;
	}			
	
}
