/*
 * Models RAID status as bits inside a one-byte BITS value, each constant naming one bit with a MIB
 * string and a display string. Callers turn a formatted string into a constant either by exact
 * match (valueOf) or through getSuperSetValueOf. getSuperSetValueOf falls back to building a
 * combined BITS constant when no single constant matches.
 */
package com.talbenor.nms.server.util.types.constants;

public class PhysicalStorageRaidStatusConstant  extends SrBITSConstant {
	private static final long serialVersionUID = 7159479388387086325L;
	/**
	 * Every constant here is declared within a single byte.
	 */
	private static final int NUM_OF_BYTES = 1;
	/**
	 * OK takes bit -1, outside the bit positions 1 to 4 used by the fault states below.
	 */
	public static final PhysicalStorageRaidStatusConstant PHYS_STOR_RAID_STATUS_OK = new PhysicalStorageRaidStatusConstant(-1, "", "OK");
	public static final PhysicalStorageRaidStatusConstant PHYS_STOR_RAID_STATUS_SYSTEM_FAULT = new PhysicalStorageRaidStatusConstant(1, "systemFault", "System Fault"); 
	public static final PhysicalStorageRaidStatusConstant PHYS_STOR_RAID_STATUS_DEGRADED = new PhysicalStorageRaidStatusConstant(2, "degraded", "Degraded"); 
	public static final PhysicalStorageRaidStatusConstant PHYS_STOR_RAID_STATUS_REBUILDING = new PhysicalStorageRaidStatusConstant(3, "rebuilding", "Rebuilding"); 
	public static final PhysicalStorageRaidStatusConstant PHYS_STOR_RAID_STATUS_REBUILDING_COMPLETE = new PhysicalStorageRaidStatusConstant(4, "rebuildComplete", "Rebuilding Complete"); 

	
	private PhysicalStorageRaidStatusConstant(int aBit, String aMibString, String aDisplayString)
	{
		super(NUM_OF_BYTES, aBit, aMibString, aDisplayString);
	}
	
	public static Object[] getValues()
	{
		return getValues(PhysicalStorageRaidStatusConstant.class);
	}
	
	/**
	 * The string comes before the class here, the reverse of the int-based valueOf helpers on
	 * MibItemConstant.
	 */
	public static PhysicalStorageRaidStatusConstant valueOf(String aMibValueStr) {
		return valueOf(aMibValueStr, PhysicalStorageRaidStatusConstant.class);
	}
	
	/**
	 * Tries an exact match first and returns that constant. Only a string that matches no single
	 * constant, such as one naming more than one status, goes on to parseToBitsConstant.
	 */
	public static SrBITSConstant getSuperSetValueOf(String aFormattedString) {
		PhysicalStorageRaidStatusConstant psrcVal = PhysicalStorageRaidStatusConstant.valueOf(aFormattedString);
		if (psrcVal != null) 
			return psrcVal;
		else//if the constant is not found look for a super set
			return SrBITSConstant.parseToBitsConstant(aFormattedString, PhysicalStorageRaidStatusConstant.class);
	}
}
