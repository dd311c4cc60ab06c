package com.talbenor.nms.server.util.types.constants;

public class SCSIDeviceRoleConstant extends SrBITSConstant
{
	/**
	 * Both roles are bits in a single byte: target is bit 7 and initiator is bit 6.
	 */
	private static final int NUM_OF_BYTES = 1;
	
	public static final SCSIDeviceRoleConstant TARGET = new SCSIDeviceRoleConstant(7,"target","Target role");
	public static final SCSIDeviceRoleConstant INITIATOR = new SCSIDeviceRoleConstant(6,"initiator","Initiator role");

	/**
	 * @param bitNumber the number of the bit
	 * @param mibString the way the bit will be represented in the string form
	 * @param displayString the display text of the bit
	 */
	private SCSIDeviceRoleConstant(int bitNumber, String mibString, String displayString )
	{
		super(NUM_OF_BYTES, bitNumber, mibString,displayString);
	}
	

	/**
	 * The cast holds because the lookup is keyed by this class.
	 */
	public static SCSIDeviceRoleConstant valueOf(String formattedString)
	{
		return valueOf(formattedString, SCSIDeviceRoleConstant.class);
	}
}
