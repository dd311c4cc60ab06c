package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Executes SMcli commands for managing IBM RAID storage subsystems.
 */
public class IbmRaidControllerExecutor
{
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * Success is detected only by an output line exactly equal to this text (see isSuccess).
     */
    private static final String COMMAND_SUCCESS_MSG = "SMcli completed successfully.";
    /**
     * Matched as a substring of the whole output. When it appears, an SMcli listing with no
     * subsystems counts as an empty result, not as a failure.
     */
    private static final String NO_STORAGE_SUBSYSTEMS_MGS = "There are currently no storage subsystems listed in the configuration file";
    /**
     * Path and name are cached after the first non-null fetch from the server properties. A null
     * result is fetched again on the next call.
     */
    private static String      myStorageMgmtApplicationPath = null;
    private static String      myStorageMgmtApplicationName = null;

    /**
     * Appended after "-", giving the SMcli switches "-x" (remove) and "-a" (add).
     */
    private final static String SNMP_MGR_REMOVE_PARAM = "x";
    private final static String SNMP_MGR_ADD_PARAM = "a";
    
    private final static String WORLD_WIDE_NODE_ID_STR = "World-wide node identifier";
    /**
     * Matches the label, at least one non-space character such as ':', whitespace, then two or
     * more hex pairs joined by ':'. For example, "World-wide node identifier:  aa:bb:cc".
     */
    private final static String WWN_ID_REG_EX = WORLD_WIDE_NODE_ID_STR + "\\S+\\s+(([0-9a-fA-F]){2}[:])+([0-9a-fA-F]){2}";
    private final static Pattern myWWNIdPattern  = Pattern.compile(WWN_ID_REG_EX);
    
    private IbmRaidControllerExecutor()
    {
        // To prevent from instantiating this class
    }
    
    /**
     * Registers the Nano NMS server (adapter IP) as an SNMP manager to the system feature.
     * 
     * @param aSnmpMgrIpAddr is the SNMP manager to be registered (Adapter IP).
     * @param aRaidName is the name of the relevant RAID subsystem.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    static void registerSnmpManager(SrIpAddress aSnmpMgrIpAddr,
                                    String aRaidName,
                                    char aAgentIndex) throws RaidConfigurationException
    {
        executeSnmpManagerOperation(aSnmpMgrIpAddr,
                                    aRaidName,
                                    aAgentIndex,
                                    SNMP_MGR_ADD_PARAM);
    }
    
    /**
     * Unregisters the Nano NMS server (adapter IP) SNMP client from the system feature.
     * 
     * @param aSnmpMgrIpAddr is the SNMP manager to be unregistered (Adapter IP).
     * @param aRaidName is the name of the relevant RAID subsystem.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with configuration the Raid
     *         lateral system.
     */
    static void unregisterSnmpManager(SrIpAddress aSnmpMgrIpAddr, 
                                      String aRaidName,
                                      char aAgentIndex) throws RaidConfigurationException
    {
        executeSnmpManagerOperation(aSnmpMgrIpAddr,
                                    aRaidName,
                                    aAgentIndex,
                                    SNMP_MGR_REMOVE_PARAM);
    }
    
    /**
     * Registers/Unregisters the Nano NMS server (adapter IP) SNMP client from the system feature.
     * 
     * @param aSnmpMgrIpAddr is the SNMP manager to be registered/unregistered (Adapter IP).
     * @param aRaidName is the name of the relevant RAID subsystem.
     * @param aAgentIndex is the relevant agent index.
     * @param aOperationParam describes the operation to be performed - to add or remove SNMP manager.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static void executeSnmpManagerOperation(SrIpAddress aSnmpMgrIpAddr,
                                              String aRaidName,
                                              char aAgentIndex,
                                              String aOperationParam) throws RaidConfigurationException
    {
        // The name is checked before the command is built, because the command string is later
        // split on spaces into arguments.
        checkRaidName(aRaidName, aAgentIndex);
        StringBuilder logStr = null;
        try
        {
            StringBuilder command = new StringBuilder();
            command.append(getApplicationName());
            command.append(" -");
            command.append(aOperationParam);
            command.append(" trap:public,");
            command.append(aSnmpMgrIpAddr.toString()); 
            command.append(" -n ");
            command.append(aRaidName);
            
            // If getApplicationName throws before this line, logStr is still null and the finally
            // block logs null.
            logStr = new StringBuilder("SMcli>").append(command);
            
            Process process = executeCommand(command.toString());
            ArrayList<String> processOutput = getProcessOutput(process, aAgentIndex);
            logStr.append(" --> ").append(processOutput);
            if (!isSuccess(processOutput))
            {  
                throw new RaidConfigurationException(aAgentIndex, "Failed to register Snmp manager " +
                        aSnmpMgrIpAddr + " to RAID " + aRaidName);
            }
        }
        catch (IOException e)
        {    
            throw new RaidConfigurationException(aAgentIndex, "Failed to register Snmp manager " + aSnmpMgrIpAddr + " to RAID " + aRaidName, e);
        }
        finally
        {
            theLogger.info(SrLogCategories.SM_CLI, logStr);
        }
    }

    /** 
     * Rename the storage subsystem with the given name.
     * The given name should be a storage subsystem name, preferably 
     * the current storage subsystem name (as queried from the management
     * application). This might, for example, be an empty string ("").
     *  
     * @param aRaidOldName should be the current name of the storage subsystem.
     * @param aRaidNewName is the RAID subsystem user label to be set.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static void renameStorageSubsystem(String aRaidOldName,
                                       String aRaidNewName,
                                       char aAgentIndex) throws RaidConfigurationException
    {
        // Both names go into one command, the new one inside escaped quotes. The check keeps
        // quotes, backslashes and spaces out of either name.
        checkRaidName(aRaidOldName, aAgentIndex);
        checkRaidName(aRaidNewName, aAgentIndex);
        StringBuilder logStr = null;
        try
        {
            StringBuilder command = new StringBuilder();
            command.append(getApplicationName());
            command.append(" -n ");
            command.append(aRaidOldName);
            command.append(" -c \"set storagesubsystem userLabel=\\\"");
            command.append(aRaidNewName); 
            command.append("\\\";\" -e");
            
            logStr = new StringBuilder("SMcli>").append(command);
            
            Process process = executeCommand(command.toString());
            ArrayList<String> processOutput = getProcessOutput(process, aAgentIndex);
            logStr.append(" --> ").append(processOutput);
            if (!isSuccess(processOutput))
            {
                throw new RaidConfigurationException(aAgentIndex, "Failed to rename "+aRaidOldName+
                                  " to "+aRaidNewName);
            }
        }
        catch (IOException e)
        {
            throw new RaidConfigurationException(aAgentIndex, "Failed to rename "+aRaidOldName+
                    " to "+aRaidNewName, e);
        }
        finally
        {
            theLogger.info(SrLogCategories.SM_CLI, logStr);
        }
    }

    /**
     * Adds the given storage subsystem IPs to the management application.  
     *  
     * @param aRaidName is the RAID subsystem user label to be set.
     * @param aIp1 is an IP of a storage service processor.
     * @param aIp2 is an IP of a storage service processor. (OPTIONAL)
     * @param aAgentIndex is the relevant agent index.
     * @return the added storage subsystem.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static RaidSubsystem addStorageSubsystem(String aRaidName,
                                         String aIp1,
                                         String aIp2,
                                         char aAgentIndex) throws RaidConfigurationException
    {
        StringBuilder logStr = null;
        IbmRaidSubsystem result = null;
        try
        {
            StringBuilder command = new StringBuilder();
            command.append(getApplicationName());
            command.append(" -A ");
            // With only aIp2 set, it becomes the sole address argument. With aIp1 set, aIp2
            // follows it after a single space.
            if (aIp1 != null)
            {
                command.append(aIp1);
                if (aIp2 != null)
                {
                    command.append(' ');
                    command.append(aIp2);
                }
            }
            else
            {
                command.append(aIp2);
            }
             
            logStr = new StringBuilder("SMcli>").append(command);
            
            Process process = executeCommand(command.toString());
            ArrayList<String> processOutput = getProcessOutput(process, aAgentIndex);
            logStr.append(" --> ").append(processOutput);
            if (!isSuccess(processOutput))
            {
                throw new RaidConfigurationException(aAgentIndex, "Failed to add RAID sub-system ["+aIp1+','+aIp2+']');
            }
            
            // The subsystem is re-read by IP to confirm that SMcli really added it, because a
            // success message alone is not trusted here.
            result = getStorageSubsystem(aIp1, aIp2, aAgentIndex);
            if(result == null)
            {
                String msg = Server.BUNDLE.getString(SrServerBundleKeys.RAID_SUBSYSTEM_FAILED_TO_ADD,
                	                                    new String[]{aIp1, aIp2});
                               
                theLogger.error(SrLogCategories.RAID, msg, " ",
                    Server.BUNDLE.getString(SrServerBundleKeys.RAID_SUBSYSTEM_RAID_MGMT_QUERY_FAILED));
                
                throw new RaidConfigurationException(aAgentIndex, msg);
            }
               
            // A subsystem found by only one of the IPs, without both, counts as a failed add and
            // is reported.
            if(result.containsIPs(aIp1, aIp2) == false)
            {
                String msg = Server.BUNDLE.getString(SrServerBundleKeys.RAID_SUBSYSTEM_FAILED_TO_ADD,
                    new String[]{aIp1, aIp2});
                                 
                theLogger.error(SrLogCategories.RAID, msg, " ",
                    Server.BUNDLE.getString(SrServerBundleKeys.RAID_SUBSYSTEM_RAID_ADDED_NOT_ALL_IPS));
                
                throw new RaidConfigurationException(aAgentIndex, msg);  
            }
            
            // The user label is set only when a name was requested and it differs from the label
            // the subsystem came up with.
            if(aRaidName != null && aRaidName.equals(result.getName()) == false)
            {
                renameStorageSubsystem(result.getName(), aRaidName, aAgentIndex);
            }
            
            // Prevent from returning a stale object
            result = getStorageSubsystem(aIp1, aIp2, aAgentIndex);
        }
        catch (IOException e)
        {            
            throw new RaidConfigurationException(aAgentIndex, "Failed to add RAID sub-system ["+aIp1+','+aIp2+']');
        }
        finally
        {
            theLogger.info(SrLogCategories.SM_CLI, logStr);
        }
        
        return result;
    }

    /**
     * Removes the given storage subsystem from the management application.  
     *  
     * @param aRaidName is the RAID subsystem user label to be removed.
     * @param aAgentIndex is the relevant agent index.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static void removeStorageSubsystem(String aRaidName, char aAgentIndex) throws RaidConfigurationException
    {
        checkRaidName(aRaidName, aAgentIndex);
        StringBuilder logStr = null;
        try
        {
            StringBuilder command = new StringBuilder();
            command.append(getApplicationName());
            command.append(" -X -n ");
            command.append(aRaidName);
             
            logStr = new StringBuilder("SMcli>").append(command);
            
            Process process = executeCommand(command.toString());
            ArrayList<String> processOutput = getProcessOutput(process, aAgentIndex);
            logStr.append(" --> ").append(processOutput);
            if (!isSuccess(processOutput))
            {
                throw new RaidConfigurationException(aAgentIndex, "Failed to remove RAID sub-system ["+aRaidName+']');
            }
        }
        catch (IOException e)
        {
            throw new RaidConfigurationException(aAgentIndex, "Failed to remove RAID sub-system ["+aRaidName+']');
        }
        finally
        {
        	theLogger.info(SrLogCategories.SM_CLI, logStr);

        }
    }
    
    /**
     * @param aIp1 is an IP (Service Processor IP).
     * @param aIp2 is an IP (Service Processor IP).
     * @param aAgentIndex is the relevant agent index.
     * @return the specific storage subsystem represented by the given data.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static IbmRaidSubsystem getStorageSubsystem(String aIp1, String aIp2, char aAgentIndex)
        throws RaidConfigurationException
    {
        // Every lookup runs a full listing, including one controller query per subsystem.
        List<IbmRaidSubsystem> raids = getAllStorageSubsystems(aAgentIndex);
        
        for (IbmRaidSubsystem raid : raids)
        {
            // The first subsystem that holds either IP is returned, so one matching IP is enough.
            // Null IPs are ignored, and when both are null the result is null.
            if((aIp1 != null && raid.getIPAddresses().contains(new SrIpAddress(aIp1))) ||
               (aIp2 != null && raid.getIPAddresses().contains(new SrIpAddress(aIp2))))
            {  
                return raid;
            }   
        }

        return null;
    }
    
    /**
     * @param aAgentIndex is the relevant agent index.
     * @return a List of all {@link IbmRaidSubsystem} configured IN THE RAID MANAGEMENT APPLICATION.<br>
     *         The returned List can contain 0, 1 or more configured RAID subsystem.
     * @throws RaidConfigurationException Indicates a problem with the connection to RAID system.
     */
    static List<IbmRaidSubsystem> getAllStorageSubsystems(char aAgentIndex) throws RaidConfigurationException
    {
        StringBuilder logStr = null;
        ArrayList<IbmRaidSubsystem> raids = new ArrayList<IbmRaidSubsystem>();
        try
        {
            StringBuilder command = new StringBuilder();
            command.append(getApplicationName());
            command.append(" -d -w");
            
            logStr = new StringBuilder("SMcli>").append(command);
            
            Process process = executeCommand(command.toString());
            ArrayList<String> processOutput = getProcessOutput(process, aAgentIndex);
            logStr.append(" --> ").append(processOutput);
            // Output without the success line is accepted only when it says no subsystems are
            // configured. The result is then an empty list.
            if (!isSuccess(processOutput) &&
                !processOutput.toString().contains(NO_STORAGE_SUBSYSTEMS_MGS))
            {
                throw new RaidConfigurationException(aAgentIndex, "Failed to read all RAID sub-systems", null);
            }
            
            for ( String line : processOutput )
            {
                if ( IbmRaidSubsystem.containsSubsystemParams( line ) )
                {
                    IbmRaidSubsystem ibmRaidSys = IbmRaidSubsystem.createRaidSubsystem(line);
                    raids.add(ibmRaidSys);
                    
                    // There is a need to query the "show controller" command
                    // on each and every RAID subsystem in order to extract
                    // the RAID WWN.
                    StringBuilder wwnPortIdcmd = new StringBuilder();
                    wwnPortIdcmd.append(getApplicationName());
                    // Each subsystem's controller is queried through its first IP, so every parsed
                    // subsystem needs at least one IP.
                    wwnPortIdcmd.append(" " + ibmRaidSys.getIPAddresses().get(0) +" -c \"show controller [A];\"");
                    
                    // logStr is replaced here, so the finally block logs only the last command and
                    // its output, not the listing.
                    logStr = new StringBuilder("SMcli>").append(wwnPortIdcmd);
                    
                    process = executeCommand(wwnPortIdcmd.toString());
                    // Reassigning processOutput does not disturb the loop, which keeps iterating
                    // the listing's original lines.
                    processOutput = getProcessOutput(process, aAgentIndex);
                    logStr.append(" --> ").append(processOutput);
                    
                    String ctrlInfo = processOutput.toString();
                    boolean isSuccess = isSuccess(processOutput);
                    boolean containsWwn = ctrlInfo.contains(WORLD_WIDE_NODE_ID_STR);
                    // If the request succeeded and the controller information contains a WWN,
                    // parse the WWN and place it in the RAID system.
                    if(isSuccess && containsWwn)
                    {
                        Matcher wwnIdMatcher = myWWNIdPattern.matcher(ctrlInfo);
                        // When the WWN label is present but the pattern does not match, the WWN is
                        // left unset and no error is raised.
                        if(wwnIdMatcher.find() == true)
                        {
                            // The split is on the first ':' followed by whitespace, which lies
                            // between the label and the value. The hex pairs have no space after
                            // their colons, so they stay whole. For example, "...identifier:
                            // aa:bb:cc" gives "aa:bb:cc", stored as "AA:BB:CC".
                            String wwnPortId = wwnIdMatcher.group().split("\\:\\s+")[1]; 
                            ibmRaidSys.setWWN(wwnPortId.toUpperCase());
                        }
                    }
                    else
                    {
                        // One subsystem whose controller query fails or lacks a WWN aborts the
                        // whole listing.
                        throw new RaidConfigurationException(aAgentIndex,
                            "Failed to read RAID controller information. isSuccess = " +
                            isSuccess + " containsWwn = " + containsWwn, null);
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new RaidConfigurationException(aAgentIndex, "Failed to read all RAID sub-systems", e);
        }
        finally
        {
        	theLogger.info(SrLogCategories.SM_CLI, logStr);
        }
        return raids;
    }
    
  	
	/**
	 * Returns a list consisting of all lines output from the SMcli execution.
	 * The function return an empty list when no output is returned
	 * @param aProcess is the process returned from execution.
	 * @param aAgentIndex is the agent index that created the SNMP subscription request.
	 * @return an {@link ArrayList} of all lines of the execution result.
	 * @throws RaidConfigurationException an exception that wraps the initial {@link java.io.IOException}.
	 */
    private static ArrayList<String> getProcessOutput(Process aProcess, char aAgentIndex) throws RaidConfigurationException
    {
        // Only standard output is read, up to end of stream, so the call blocks until the process
        // closes it. The error stream is never read.
        BufferedReader processInput = new BufferedReader(new InputStreamReader(aProcess.getInputStream()));
        ArrayList<String> result = new ArrayList<String>();
        String line = null;
        try
        {
            while((line = processInput.readLine()) != null)
            {
                result.add(line);
            }
        }
        catch (IOException e)
        {
            throw new RaidConfigurationException(aAgentIndex, "Failed to read all RAID sub-systems", e);
        }
        finally
        {
            try
            {
                processInput.close();
                aProcess.getErrorStream().close();
                aProcess.getOutputStream().close();
            }
            catch (IOException e)
            {
                // Nothing more to release
            }
            try
            {
                aProcess.waitFor();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        return result;
    }

	/**
	 * Return <code>true</code> if the execution was successful. else returns <code>false</code> 
	 * @param processOutput the output lines of the execution.
	 * @return whether the output contains the success message.
	 */
	private static boolean isSuccess(ArrayList<String> processOutput)
	{
	    // This is whole-line equality on the list, not a substring search, so surrounding text or
	    // spaces on that line fail the check.
	    return (processOutput.contains(COMMAND_SUCCESS_MSG));
	}
	
	
	/**
	 * Return <code>true</code> if the execution was successful. else returns <code>false</code> 
	 * @param aProcess the executed process.
	 * @param aAgentIndex is the relevant agent index.
	 * @return whether the process output contains the success message.
	 */
	private static boolean isSuccess(Process aProcess, char aAgentIndex) throws RaidConfigurationException 
	{
		// This consumes the process output, so the output cannot be read again afterwards.
		return isSuccess(getProcessOutput(aProcess, aAgentIndex));
	}

	/**
	 * This method executes a command in a new process. separates the list of arguments/
	 * @param aCommand the command line to execute.
	 * @return the started {@link Process}.
	 * @throws IOException
	 */
	private static  Process executeCommand(String aCommand) throws IOException
	{
		// Splits on single spaces, with no quote handling. Any space inside a value starts a new
		// argument, and two spaces in a row yield an empty argument.
		String[] splits = aCommand.split(" ");
		// Run the application from its installation directory.
		splits[0] = getApplicationPath() + File.separator + splits[0];
		ProcessBuilder procBuilder = new ProcessBuilder(splits);
		// The working directory is the installation directory, matching the absolute executable
		// path built above.
		procBuilder.directory(new File(getApplicationPath()));
		return procBuilder.start();
	}

	/**
	 * Verifies that the given RAID name can be passed as a single SMcli argument
	 * and as a quoted SMcli script value.
	 * @param aRaidName the RAID name (may be null).
	 * @param aAgentIndex is the relevant agent index.
	 * @throws RaidConfigurationException if the name contains whitespace, quotes,
	 *         backslashes or control characters.
	 */
	private static void checkRaidName(String aRaidName, char aAgentIndex) throws RaidConfigurationException
	{
	    // Null passes unchecked, so a null name reaches the command as the text "null".
	    if (aRaidName == null)
	    {
	        return;
	    }
	    for (int i = 0; i < aRaidName.length(); i++)
	    {
	        char c = aRaidName.charAt(i);
	        // Whitespace would split the name across arguments, and a quote or backslash would end
	        // or escape the quoted userLabel value.
	        if (Character.isWhitespace(c) || Character.isISOControl(c) || c == '"' || c == '\\')
	        {
	            throw new RaidConfigurationException(aAgentIndex, "Invalid RAID name [" + aRaidName + ']');
	        }
	    }
	}

	private static String getApplicationName() throws FileNotFoundException, IOException
	{
	    // Read from the server properties on first use, then reused.
	    if ( myStorageMgmtApplicationName == null )
	    {
	        myStorageMgmtApplicationName = ServerPropertiesFetcher.getStorageMgmtCliApplicationName();
	    }
	    return myStorageMgmtApplicationName;
	}
	
    private static String getApplicationPath() throws FileNotFoundException, IOException
    {
        if ( myStorageMgmtApplicationPath == null )
        {
           myStorageMgmtApplicationPath = ServerPropertiesFetcher.getStorageMgmtApplicationPath();
        }
        return myStorageMgmtApplicationPath;
    }
}
