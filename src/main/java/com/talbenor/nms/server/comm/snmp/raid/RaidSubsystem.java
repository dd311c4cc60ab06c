package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.util.types.SrIpAddress;

import java.util.List;

/**
 * A managed RAID storage system, identified by its ID and located through its IP addresses.
 */
public interface RaidSubsystem
{
	/**
	 * @return Storage System World Wide Name that uniquely identify the storage. 
	 */
	public String getWWN();
	
	/**
	 * @return The storage user name used to identify it from the other storage systems located
	 * 		on the same VS 
	 */
	public String getName();
	
	/**
	 * More the one IP address can be used to identify the ownership of a SR received from 
	 * a storage system.
	 * For example, in order to forward SRs to one IP, one can configure both controllers to send 
	 * the traps/SRs to the required IP only.
	 * 
	 * @return the IP addresses of the storage system
	 */
	public List<SrIpAddress> getIPAddresses();

	/**
	 * Every RAID storage system provides some unique ID (serial number, IP address etc.) 
	 * that identify it among the other storage systems
	 *  
	 * @return non null storage system ID
	 */
	public String getRaidSysID();
	
	/**
	 * Compare storage system IDs
	 */
	@Override
	public boolean equals(Object aRaidSys2);

}
