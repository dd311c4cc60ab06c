/*
 * Defines the three drive-type constants, each pairing a numeric code with a short name and a
 * longer user value. Listing and code lookup go to the inherited MibItemConstant helpers, which
 * get this class as the key.
 */
package com.talbenor.nms.server.util.types.constants;

public class PhysicalStorageDriveTypeConstant extends MibItemConstant
{
	private static final long serialVersionUID = 7159479388387086325L;

	public static final PhysicalStorageDriveTypeConstant PHYS_STOR_DRIVE_TYPE_OTHER =
		new PhysicalStorageDriveTypeConstant(1, "Unknown", "Unknown device"); 
	public static final PhysicalStorageDriveTypeConstant PHYS_STOR_DRIVE_TYPE_SATA =
		new PhysicalStorageDriveTypeConstant(2, "SATA", "SATA device"); 
	public static final PhysicalStorageDriveTypeConstant PHYS_STOR_DRIVE_TYPE_SAS =
		new PhysicalStorageDriveTypeConstant(3, "SAS", "Serial Attach SCSI device"); 
		
	/**
	 * Private, so the three static fields above are the only instances of this type.
	 */
	private PhysicalStorageDriveTypeConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
	}
	
	public static Object[] getValues()
	{
		return getValues(PhysicalStorageDriveTypeConstant.class);
	}
	
	/**
	 * Takes the numeric code, 1 to 3 for the constants declared here. The inherited helper decides
	 * what an unlisted code yields.
	 */
	public static PhysicalStorageDriveTypeConstant valueOf(int mibValue)
	{
		return valueOf(PhysicalStorageDriveTypeConstant.class, mibValue);
	}
}
