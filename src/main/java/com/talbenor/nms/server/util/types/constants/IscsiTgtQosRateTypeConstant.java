package com.talbenor.nms.server.util.types.constants;

/**
 * Options for ISCSI Target QoS Rates
 *
 */
public class IscsiTgtQosRateTypeConstant extends MibItemConstant{
	
	/**
	 * Fixed so serialized instances stay compatible when the class changes.
	 */
	private static final long serialVersionUID = 8191097473863032201L;

	/** Rate measured in MB per second */
	public static final IscsiTgtQosRateTypeConstant MBS 			= new IscsiTgtQosRateTypeConstant(1, "MB/s", "MB per Second");
	/** Rate measured in I/O operations per second */
	public static final IscsiTgtQosRateTypeConstant IOPS 			= new IscsiTgtQosRateTypeConstant(2, "IOPS", "Input Output Operations per Second");

	/**
	 * Private Constructor to handle the SrInteger & SrOid enum attrs properly
	 * @param value
	 * @param descriptionName
	 * @param userVal
	 */
	private IscsiTgtQosRateTypeConstant(final int value, final String descriptionName, final Object userVal)
	{
		// 1 means MB/s and 2 means IOPS; these numbers are what valueOf matches.
		super(value, descriptionName, userVal);
	}
	
	/**
	 * @return 
	 * 			an array of all possible entries to the enum 
	 */
	public static MibItemConstant[] getValues()
	{
		// Returns MibItemConstant[] rather than Object[], so callers get typed entries without
		// casting.
		return getValues(IscsiTgtQosRateTypeConstant.class);
	}
	
	/**
	 * Get an enum entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return IscsiTgtQosRateTypeConstant with the given int value, null otherwise.
	 */
	public static IscsiTgtQosRateTypeConstant valueOf(final int mibValue)
	{
		// valueOf(2) gives IOPS; a number with no constant gives null.
		return valueOf(IscsiTgtQosRateTypeConstant.class, mibValue);
	}
}
