package com.talbenor.nms.server.util.types.constants;

/**  
 * Remote Portal Discovery States
 * 
 * <p>Title: ISCSIRemotePortalDiscoveryStateConstant</p> 
 */
public class ISCSIRemotePortalDiscoveryStateConstant extends MibItemConstant
{
	/** Portal is idle */
	public static final ISCSIRemotePortalDiscoveryStateConstant IDLE			= new ISCSIRemotePortalDiscoveryStateConstant(1, "Idle", "Idle");
	
	/** Portal is discovering */
	public static final ISCSIRemotePortalDiscoveryStateConstant DISCOVERING		= new ISCSIRemotePortalDiscoveryStateConstant(2, "Discovering", "Discovering");

	/**
	 * Private constructor to prevent instatiation outside of this class.
	 * 
	 *  @param value  value to store
	 *  @param descriptionName description
	 *  @param userVal user object to store (can be SrOid, SrInteger or both)
	 */
	private ISCSIRemotePortalDiscoveryStateConstant(final int value, final String descriptionName, final Object userVal){
		// The int value is what valueOf matches, 1 for IDLE and 2 for DISCOVERING; the user value
		// here is just the display text.
		super(value,descriptionName,userVal);
	}
	
	/**
	 * Get an array of all possible entries to the enum 
	 * 
	 * @return all the possible enum entries 
	 */
	public static Object[] getValues(){
		// MibItemConstant looks up the constants of this class only.
		return getValues(ISCSIRemotePortalDiscoveryStateConstant.class);
	}
	
	/**
	 * Get an enum entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return ISCSIRemotePortalDiscoveryStateConstant with the given int value, null otherwise.
	 */
	public static ISCSIRemotePortalDiscoveryStateConstant valueOf(final int mibValue){
		// valueOf(2) returns DISCOVERING; a number with no constant, such as 0, gives null.
		return valueOf(ISCSIRemotePortalDiscoveryStateConstant.class,mibValue);
	}
}
