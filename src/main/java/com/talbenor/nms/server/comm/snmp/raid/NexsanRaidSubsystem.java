package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.Util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A Nexsan raid is identified by its first IP, not by its name. The name may be null.
 */
public class NexsanRaidSubsystem implements RaidSubsystem {
	private List<SrIpAddress> myIPAddress = new ArrayList<SrIpAddress>();

	private static SrLogger theLogger = SrLogger.getLogger();
	
	private String myName;
	
	/**
	 * myWWN and myCluster are never assigned in this class, so getWWN and getCluster always return
	 * null.
	 */
	private String myWWN = null;
	
	private ClusterImpl myCluster = null;
	/**
	 *  Creates a raid subsytem from the given name and the given IP address
	 * @param aName The name of the raid subsytem
	 * @param aIpAddress The IP address of the raid subsytem
	 * @throws IllegalArgumentException if aIpAddress is null or empty
	 */
	public NexsanRaidSubsystem(SrString aName, SrIpAddress ... aIpAddress) {
		String raidName = (aName == null)? null : aName.toString();
		// Start - Demand
		if ((aIpAddress == null) || (aIpAddress.length == 0)) {
			throw new IllegalArgumentException("RaidSubsystem " + aName + " " +
			"need at least one IP address; the gives address is " + aIpAddress);
		}

		// End - Demand

		myName = raidName;
		// Entries are copied as given, including nulls. The first entry decides getRaidSysID.
		for(SrIpAddress ip : aIpAddress) {
			myIPAddress.add(ip);
		}
		
	}
	
	@SuppressWarnings("unused")
	private SrIpAddress extractIp(String aIpOrUrl) {
		if (aIpOrUrl != null) {
			if (SrString.isUrl(aIpOrUrl)) {
				try {
					return new SrIpAddress(new URL(aIpOrUrl));
				} catch (MalformedURLException e) {
					theLogger.error(SrLogCategories.EXCEPTION, e, "Should not be here, Ip = " + aIpOrUrl + " checked to be URL but failed in creating URL object"); 
					return null;				
				}
			} else {
				return new SrIpAddress(aIpOrUrl);
			}
		}else {
			return null;
		}
	}
	
	/**
	 * Returns the raid ip address
	 */
	public List<SrIpAddress> getIPAddresses() {
		return new ArrayList<SrIpAddress>(myIPAddress);
	}

	/**
	 * Returns the raid name
	 */
	public String getName() {
		return myName;
	}
	
	public String getRaidSysID() {
		// For addresses [a, b] this returns a.toString(). It throws if the first entry is null.
		return myIPAddress.get(0).toString();
	}
	
	/**
	 * Returns the raid WWN
	 */
	public String getWWN() {
		return myWWN;
	}

	/**
	 * Check the given object is equal to this object. The check performed
	 * include
	 * <ul>
	 * <li>The given object must be a <code>NexsanRaidSubsystem</code>
	 * <li>Both objects must hold the same IP addresses, regardless of their order
	 * </ul>
	 * The <b>name</b> {@link #getName()} of the RaidSubsystem is ignored.
	 * 
	 * @return <code>true</code> if the specified object is equal to the current
	 *         object. Otherwise <b>false</b> is returned
	 */
	public boolean equals(Object aRaidSys) {
		if (!(aRaidSys instanceof NexsanRaidSubsystem)) {
			return false;
		}
				
		// Equality ignores the name, the WWN and the order of the addresses.
		return Util.equalsListNotOrdered(this.getIPAddresses(), ((NexsanRaidSubsystem)aRaidSys).getIPAddresses());
	}
	
	public ClusterImpl getCluster()	{
		return myCluster;
	}

}
