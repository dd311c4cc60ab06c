/*
 * Lists the RAID levels a physical store may use. Each level keeps its numeric level as its code
 * and a label as both its description and its user value. Lookup by code goes through the
 * inherited helper.
 */
package com.talbenor.nms.server.util.types.constants;

public class PhysicalStorageRaidLevelConstant extends MibItemConstant {

	/**
	 * Uses -1 so that having no RAID gets a code of its own, apart from the real levels 0 to 6.
	 */
	public static final PhysicalStorageRaidLevelConstant NO_RAID = new PhysicalStorageRaidLevelConstant(-1,"No RAID");
	public static final PhysicalStorageRaidLevelConstant RAID_0 = new PhysicalStorageRaidLevelConstant(0,"RAID 0");
	public static final PhysicalStorageRaidLevelConstant RAID_1 = new PhysicalStorageRaidLevelConstant(1,"RAID 1");
	public static final PhysicalStorageRaidLevelConstant RAID_4 = new PhysicalStorageRaidLevelConstant(4,"RAID 4");
	public static final PhysicalStorageRaidLevelConstant RAID_5 = new PhysicalStorageRaidLevelConstant(5,"RAID 5");
	public static final PhysicalStorageRaidLevelConstant RAID_6 = new PhysicalStorageRaidLevelConstant(6,"RAID 6");

	/**
	 * Passes the description twice, so the description name and the user value of each level read
	 * the same.
	 */
	private PhysicalStorageRaidLevelConstant(int aValue, String aDescription) {
		super(aValue, aDescription, aDescription);
	}
	
	public static PhysicalStorageRaidLevelConstant valueOf(int intVal) {
		return valueOf(PhysicalStorageRaidLevelConstant.class, intVal);
	}
}
