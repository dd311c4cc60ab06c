package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;

/**
 * This class should be the facade for managing the raid controller right now. <br>
 * It will supports both setting/resetting raid parameters and provide static data base attached to the available
 * raid to the managing component
 *
 */
public interface RaidController {

	/**
	 * Adds a raid, or replaces an existing raid with the same Id
	 * 
	 * @param raidName the raid that will be created
	 * @param raidIps the IPs of the raid
	 * @throws RaidConfigurationException 
	 * @throws RaidMgmtInitializationException
	 */
	RaidSubsystem addOrReplaceRaid(char aAgentIndex, SrString raidName, SrIpAddress... raidIps) throws RaidConfigurationException, RaidMgmtInitializationException;
	
	/**
	 * Removes a raid from the raid manager
	 * 
	 * @param existingRaid
	 * @throws RaidConfigurationException 
	 */
	void removeRaid(char aAgentIndex, RaidSubsystem existingRaid) throws RaidConfigurationException;
	
	/**
	 * Renames an existing raid
	 * 
	 * @param existingRaid
	 * @param raidName
	 * @throws RaidConfigurationException 
	 */
	void renameRaid(char aAgentIndex, RaidSubsystem existingRaid, String raidName) throws RaidConfigurationException;
	
	/**
	 * Register a SNMP Manager IP to the Raid
	 */
	void registerSnmpManager(SrIpAddress snmpMgrIpAddr, RaidSubsystem aRaidSys, char aAgentIndex) throws RaidConfigurationException;
	
	/**
	 * Unregister current SNMP Manager IP from the Raid
	 */
	void unregisterSnmpManager(SrIpAddress snmpMgrIpAddr, RaidSubsystem aRaidSys, char aAgentIndex) throws RaidConfigurationException;
	
	/**
	 * Extract the RAID ID from the snmp var-bind list
	 * @param srVbList The snmp var-bind list
	 * @return The RAID ID
	 */
	String extractRaidId( SrSnmpVarBindList srVbList );
	
}
