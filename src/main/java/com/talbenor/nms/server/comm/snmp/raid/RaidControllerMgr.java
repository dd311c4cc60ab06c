package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages the creation of the correct implementation of RaidController based on SrTrapType or vsType
 *
 */
public class RaidControllerMgr {

	/**
	 * Vendor names are compared with equals, so they are case-sensitive: "ibm" gives null.
	 */
	private static final String VENDOR_NAME_IBM = "IBM";
	private static final String VENDOR_NAME_NEXSAN = "NEXSAN";
	
	/**
	 * Filled once when the class loads. A trap type missing from the map gives null.
	 */
	private static Map<SrTrapType, RaidController> theTrapToRaidControllerMap = new HashMap<SrTrapType, RaidController>();

	static {
		// These are the same singletons that getRaidControllerByVsType returns, so both lookups
		// share one raid map per vendor.
		theTrapToRaidControllerMap.put(SrTrapType.IBM_RAID_TRAP_EVENT, IbmRaidController.getInstance());
		theTrapToRaidControllerMap.put(SrTrapType.NEXSAN_RAID_TRAP_EVENT, NexsanRaidController.getInstance());
	}

	private RaidControllerMgr() {
	}

	/**
	 * Gets a {@link RaidController} according to the RAID system vsType
	 * @param aVendorName
	 * @return a {@link RaidController}, or null for an unknown vendor
	 */
	public static RaidController getRaidControllerByVsType(String aVendorName) {
		
		Util.validateInputNotNull(aVendorName, "RAID's vendor name");
		
		if(VENDOR_NAME_IBM.equals(aVendorName)) {
			return IbmRaidController.getInstance();
		} else if(VENDOR_NAME_NEXSAN.equals(aVendorName)) {
			return NexsanRaidController.getInstance();
		} else {
			//Should not arrive here
			return null;
		}
	}
	
	/**
	 * Gets a {@link RaidController} according to the {@link SrTrapType}
	 * @param aTrapType (an enum which each value represents a different type of raid) 
	 * @return a {@link RaidController}
	 */
	public static RaidController getRaidControllerByTrapType(SrTrapType aTrapType) {
		
		return theTrapToRaidControllerMap.get(aTrapType);
	}
}
