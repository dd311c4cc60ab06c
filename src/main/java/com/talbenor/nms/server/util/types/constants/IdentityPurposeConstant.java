package com.talbenor.nms.server.util.types.constants;

/**  
 * Identity purposes 
 * 
 * <p>Title: IdentityPurposeConstant</p> 
 */
public class IdentityPurposeConstant extends MibItemConstant{
	/**
	 * Fixed so the serialized form stays compatible when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The numbers 1 to 6 are what valueOf matches; renumbering changes which constant a given
	 * number resolves to.
	 */
	public static final IdentityPurposeConstant UNKNOWN 				= new IdentityPurposeConstant(1, "unknown", "unknown");
	public static final IdentityPurposeConstant REMOTE_INITIATOR 		= new IdentityPurposeConstant(2, "Remote Initiator", "Remote Initiator");
	public static final IdentityPurposeConstant LOCAL_TARGET 			= new IdentityPurposeConstant(3, "Local Target", "Local Target");
	public static final IdentityPurposeConstant REMOTE_TARGET 			= new IdentityPurposeConstant(4, "Remote Target", "Remote Target");
	public static final IdentityPurposeConstant LOCAL_INITIATOR 		= new IdentityPurposeConstant(5, "Local Initiator", "Local Initiator");
	public static final IdentityPurposeConstant REMOTE_INITIATOR_DR 	= new IdentityPurposeConstant(6, "RemoteInitiatorDR", "RemoteInitiatorDR");

	
	/**
	 * Private constructor to prevent instatiation outside of this class.
	 * 
	 *  @param value  value to store
	 *  @param descriptionName description
	 *  @param userVal user object to store (can be SrOid, SrInteger or both)
	 */
	private IdentityPurposeConstant(final int value, final String descriptionName, final Object userVal){
		super(value,descriptionName,userVal);
	}
	
	/**
	 * Get an array of all possible entries to the enum 
	 * 
	 * @return all the possible enum entries 
	 */
	public static Object[] getValues(){
		// Returns every constant registered for this class through MibItemConstant.
		return getValues(IdentityPurposeConstant.class);
	}
	
	/**
	 * Get an enum entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return IdentityPurposeConstant with the given int value, null otherwise.
	 */
	public static IdentityPurposeConstant valueOf(final int mibValue){
		// For example valueOf(3) gives LOCAL_TARGET, while 0 or 7 give null.
		return valueOf(IdentityPurposeConstant.class,mibValue);
	}
	
}
