package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class should be the facade for managing the raid controller right now. <br>
 * It will supports both setting/resetting raid parameters and provide static data base attached to the available
 * raid to the managing component
 *
 */
public class NexsanRaidController implements RaidController {

	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * The key is the Raid IP address which uniquely identify the NexsanRaidSubsystem
	 */
	Map<String, NexsanRaidSubsystem> myIpToRaidSystemMap = new HashMap<String, NexsanRaidSubsystem>();
	
	/**
	 * Created eagerly when the class loads. The private constructor keeps this the only instance.
	 */
	private static NexsanRaidController theInstance = new NexsanRaidController();
	
	/**
	 * This is a relative path, resolved against the process working directory.
	 */
	private final String myStorageMgmtApplicationPath = "./raid/nexsan";
	private final String myStorageMgmtApplicationName = "nexsan";
	
	/**
	 * Will be returned from the EXE file in case of successful registration.
	 * The validation of registration will be performed against this variable
	 */
	private static final String COMMAND_SUCCESS_MSG = "Registration Completed";
	
	private NexsanRaidController() {
		
	}
	
	public static NexsanRaidController getInstance() {
		return theInstance;
	}

	/*
	 * For Nexsan RAID the raid ID is the first IP passed (and not it's name).
	 * A raid already registered with the same IP is replaced by the new raid.
	 */
	@Override
	public RaidSubsystem addOrReplaceRaid(char aAgentIndex, SrString raidName, SrIpAddress ... aRaidIPs) throws RaidConfigurationException {
		SrIpAddress raidIP = null;

		if(aRaidIPs == null) {	//not expected to be called
			throw new RaidConfigurationException(aAgentIndex, "Failed Adding RAID because the IPs list which was sent is null. AgentIndex = " + aAgentIndex);
		} else if (aRaidIPs.length == 0) {	//not expected to be called
			throw new RaidConfigurationException(aAgentIndex, "The number of IPs = " + aRaidIPs.length + " received for setting the RAID is invalid. AgentIndex = " + aAgentIndex);
		}
		
		// Only the first IP becomes the map key and the ID. Later IPs are kept on the subsystem
		// but are not used for lookup.
		raidIP = aRaidIPs[0];	//assigning the FIRST IP at the array
		if(raidIP == null) { //not expected to be called
			throw new RaidConfigurationException(aAgentIndex, "The IP for the RAID is null. AgentIndex = " + aAgentIndex);
		}
		
		// raidName may be null; NexsanRaidSubsystem accepts it.
		NexsanRaidSubsystem newRaid = new NexsanRaidSubsystem(raidName, raidIP);
		NexsanRaidSubsystem existingRaid = myIpToRaidSystemMap.get(newRaid.getRaidSysID());

		//if raid with this ID exist, then it will be replaced by the new raid
		if(existingRaid != null) {
			theLogger.info(SrLogCategories.RAID, "The RAID ", existingRaid.getRaidSysID(), " Will be replaced by the RAID ", newRaid.getRaidSysID(), " for Agentindex=", aAgentIndex);
		}

		// put overwrites an entry with the same first IP. The replaced raid's SNMP manager
		// registration is not touched here.
		myIpToRaidSystemMap.put(newRaid.getRaidSysID(), newRaid);
		
		return newRaid;
	}

	/**
	 * Only the first IP of the raid is used to build the URL.
	 */
	@Override
	public void registerSnmpManager(SrIpAddress snmpMgrIpAddr, RaidSubsystem aRaidSys, char agentIndex) throws RaidConfigurationException {
		//DESIGN NOTE: runs the following command: ./raid/nexsan/nexsan -l http://<IP of existing raid>/admin/snmpconf.asp -ip <snmp manager IP>
		executeSnmpManagerOperation(snmpMgrIpAddr, aRaidSys.getIPAddresses().get(0), agentIndex);
	}

	/**
	 * snmpMgrIpAddr is ignored. Passing null makes the command send a blank manager address
	 * instead.
	 */
	@Override
	public void unregisterSnmpManager(SrIpAddress snmpMgrIpAddr, RaidSubsystem aRaidSys, char agentIndex) throws RaidConfigurationException {
		//DESIGN NOTE: runs the following command: ./raid/nexsan/nexsan -l http://<IP of existing raid>/admin/snmpconf.asp -ip " "
		executeSnmpManagerOperation(null, aRaidSys.getIPAddresses().get(0), agentIndex);
	}
	
	@Override
	public void removeRaid(char agentIndex, RaidSubsystem existingRaid) throws RaidConfigurationException {
		// This only drops the map entry; the tool is not run and nothing is unregistered.
		myIpToRaidSystemMap.remove(existingRaid.getRaidSysID());
		
	}

	@Override
	public void renameRaid(char agentIndex, RaidSubsystem existingRaid, String raidName) throws RaidConfigurationException {
		// This is unchecked, so it is not declared as a RaidConfigurationException.
		throw new UnsupportedOperationException("Renaming Nexsan RAID is not supported");
	}
	
	
	/**
	 * For Nexsan raid the raid's ID is actually it's IP
	 */
	@Override
	public String extractRaidId(SrSnmpVarBindList aSrVbList) {
		if (aSrVbList == null) {
	         return null;
	    }
	    
		CommVarBind raidIdVarbind = aSrVbList.getVarBind(NexsanRaidMibItem.DEVICE_HOST_IP);
	    if (raidIdVarbind == null) {
	         return null;
	    }
	        
	    // This becomes the raid ID for a trap. It matches a map key only when the text equals the
	    // toString of the raid's first IP.
	    return raidIdVarbind.getValue().toString();
	}
	
	/*
	 * aSnmpMgrIpAddr will be NULL if the intention is to unregister/detach the current Snmp Manager from the RAID
	 */
	private void executeSnmpManagerOperation(SrIpAddress aSnmpMgrIpAddr, SrIpAddress aRaidIP, char aAgentIndex) throws RaidConfigurationException {
		//Check the OS
		String osName = System.getProperty("os.name");
		// On any OS other than Windows the tool is not run and no exception is thrown. Callers see
		// success and the raid exists only in the map.
		if  ((osName == null) || (!osName.toLowerCase().contains("windows"))) {
			//The OS must be windows. If not the RAID won't be registered
			theLogger.error(SrLogCategories.RAID, "Only internal attach RAID is performed for the Nexsan RAID (", aRaidIP, ") since the OS is ", osName);
			return;
		}
		
		ArrayList<String> processOutput = null;
		StringBuilder logStr = null;
		try {
			StringBuilder command = new StringBuilder();
			command.append(myStorageMgmtApplicationName);	//application name == nexsan
			command.append(" -l ");
			command.append("http://" + aRaidIP.toString() + "/admin/snmpconf.asp");	//the page for setting configuration
			command.append(" -ip ");	
			
			if(aSnmpMgrIpAddr != null) {
				command.append(aSnmpMgrIpAddr.toString());
			} else {
				// After the split on spaces below, this becomes two arguments, each a single
				// double-quote character.
				command.append("\" \"");
			}
			
			logStr = new StringBuilder("Nexsan>").append(command);
			// For our support we will execute a process builder command
			String[] splits = command.toString().split(" ");
			// On Windows this gives "./raid/nexsan\nexsan".
			splits[0] = myStorageMgmtApplicationPath + File.separator + splits[0]; // set also the application path
			ProcessBuilder procBuilder = new ProcessBuilder(splits); //the tool is located in the ./raid/nexsan dir
			procBuilder.directory(new File(myStorageMgmtApplicationPath)); //set the working directory to the directory where the EXE files are located
			Process process = procBuilder.start();
			
			// Success is decided from standard output alone.
			processOutput = getProcessOutput(process, aAgentIndex);
			
			logStr.append(" --> ").append(processOutput);
			
			if(!isSuccess(processOutput)) {
				throw new RaidConfigurationException(aAgentIndex,  "Failed to register Snmp manager " + aSnmpMgrIpAddr + " to RAID " + aRaidIP);
			}
			
		} catch (IOException e) {
			throw new RaidConfigurationException(aAgentIndex, "Failed to register Snmp manager " + aSnmpMgrIpAddr + " to RAID " + aRaidIP, e);
		} finally {
			// Runs on both success and failure, so the command and any output read are always
			// logged.
			theLogger.info(SrLogCategories.RAID, logStr);
		}
	}
	
	/**
	 * Reads all the lines of the process standard output
	 */
	private ArrayList<String> getProcessOutput(Process aProcess, char aAgentIndex) throws RaidConfigurationException {
		
		BufferedReader processInput = new BufferedReader(new InputStreamReader(aProcess.getInputStream()));
		ArrayList<String> result = new ArrayList<String>();
		String line = null;
		try {
			while((line = processInput.readLine()) != null) {
				result.add(line);
			}
		} catch (IOException e) {
			throw new RaidConfigurationException(aAgentIndex, "Failed to read all RAID sub-systems", e);
		} finally {
			try {
				processInput.close();
				aProcess.getOutputStream().close();
				aProcess.getErrorStream().close();
			} catch (IOException e) {
				theLogger.error(SrLogCategories.RAID, "Failed to close the Nexsan process streams: ", e);
			}
			aProcess.destroy();
		}
		
		return result;
	}
	
	private static boolean isSuccess(ArrayList<String> aProcessOutput) {
		// The match must be an exact, whole line; a line with extra text around the message does
		// not count.
		return (aProcessOutput.contains(COMMAND_SUCCESS_MSG));
	}
}
