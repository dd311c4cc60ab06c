package com.talbenor.nms.server.util.types.constants;

/**
 * Enum encapsulated which types of roles that a portal may have.
 * 
 */
public class IscsiPortalRolesConstant extends SrBITSConstant
{
	/** Bit map of 1 byte */
	private static final int NUM_OF_BYTES = 1;
	
	/** Display string of targetTypePortal in the BITS **/
	private static final String TARGET_DISPLAY = "Target";
	/** Display string of initiatorTypePortal in the BITS **/
	private static final String INITIATOR_DISPLAY = "Initiator";
	/** Display string of initiatorTypePortal & targetTypePortal in the BITS **/
	private static final String INITIATOR_AND_TARGET_DISPLAY = "Initiator + Target";
	
	
	/** Target type, derived from bit index 0 **/
	public static final IscsiPortalRolesConstant TARGET = 	new IscsiPortalRolesConstant(0, "targetTypePortal", TARGET_DISPLAY);
	
	/** Initiator type, derived from bit index 1 **/
	public static final IscsiPortalRolesConstant INITIATOR = new IscsiPortalRolesConstant(1, "initiatorTypePortal", INITIATOR_DISPLAY);
	
	/** Initiator and target type, derived from bit indexes {0,1} **/
	public static final IscsiPortalRolesConstant TARGET_AND_INITIATOR = new IscsiPortalRolesConstant(
			new int[]{0,1}, 
			new String[]{"targetTypePortal", "initiatorTypePortal"},
			INITIATOR_AND_TARGET_DISPLAY);
	
	
	/**
	 * One byte holds bit indexes 0 to 7; this class uses 0 for target and 1 for initiator.
	 */
	private IscsiPortalRolesConstant(int turnedOnBit, String mibString, String desc){
		super(NUM_OF_BYTES, turnedOnBit, mibString, desc);
	}
	
	/**
	 * turnedOnBits and mibString are paired by position: bit 0 with "targetTypePortal", bit 1 with
	 * "initiatorTypePortal".
	 */
	private IscsiPortalRolesConstant(int[] turnedOnBits, String[] mibString, String desc){
		super(NUM_OF_BYTES, turnedOnBits, mibString, desc);
	}
	
	public static IscsiPortalRolesConstant valueOf(String monfoxString){
		// SrBITSConstant searches only the constants of this class.
		return valueOf(monfoxString, IscsiPortalRolesConstant.class);
	}
}
