package com.talbenor.nms.server.util.types.constants;

/**
 * 
 * Options for ISCSI Target QoS activity
 *
 */
public class IscsiTgtQosActivityConstant extends MibItemConstant{
	
	/**
	 * Fixed so serialized instances stay compatible when the class changes.
	 */
	private static final long serialVersionUID = 7340815235096428915L;

	/** QoS is disabled */
	public static final IscsiTgtQosActivityConstant DISABLED 	= new IscsiTgtQosActivityConstant(1, "Disabled", "QoS disabled");
	/** QoS is enabled */
	public static final IscsiTgtQosActivityConstant ENABLED = new IscsiTgtQosActivityConstant(2, "Enabled", "QoS enabled");

	/**
	 * Private Constructor to handle the SrInteger & SrOid enum attrs properly
	 * @param value
	 * @param descriptionName
	 * @param userVal
	 */
	private IscsiTgtQosActivityConstant(final int value, final String descriptionName, final Object userVal)
	{
		// The int value is what valueOf matches: 1 for DISABLED, 2 for ENABLED.
		super(value, descriptionName, userVal);
	}
	
	/**
	 * @return 
	 * 			an array of all possible entries to the enum 
	 */
	public static Object[] getValues()
	{
		return getValues(IscsiTgtQosActivityConstant.class);
	}
	
	/**
	 * Get an enum entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return IscsiTgtQosActivityConstant with the given int value, null otherwise.
	 */
	public static IscsiTgtQosActivityConstant valueOf(final int mibValue)
	{
		// Any number other than 1 or 2 returns null.
		return valueOf(IscsiTgtQosActivityConstant.class,mibValue);
	}
}
