package com.talbenor.nms.server.util.types.constants;

import java.util.List;

/**
 * Class that defines interface jumbo MTU sizes
 */

public class IfJumboMtuConstant extends MibItemConstant 
{
	
	/**
	 * Constant Singelton Instances
	 */
	public static final IfJumboMtuConstant IF_JUMBO_MTU_0 			= new IfJumboMtuConstant(0, "N/A", "N/A");
	/**
	 * The int value is the MTU size itself, so valueOf(9014) returns IF_JUMBO_MTU_9014; 0 maps to
	 * the N/A entry.
	 */
	public static final IfJumboMtuConstant IF_JUMBO_MTU_1514 		= new IfJumboMtuConstant(1514, "1514k", "1514");
	public static final IfJumboMtuConstant IF_JUMBO_MTU_4088 		= new IfJumboMtuConstant(4088, "4088k", "4088");
	public static final IfJumboMtuConstant IF_JUMBO_MTU_9014 		= new IfJumboMtuConstant(9014, "9014k", "9014");
	public static final IfJumboMtuConstant IF_JUMBO_MTU_16128 		= new IfJumboMtuConstant(16128, "16128k", "16128");
	
	/**
	 * 
	 * Constructor.
	 * 
	 * @param aValue
	 * @param aDescription
	 * @param aUserVal
	 */
	private IfJumboMtuConstant(final int aValue, final String aDescription , final Object aUserVal)
	{
		super(aValue, aDescription, aUserVal);
	}
	
	/**
	 * Get an entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return IfJumboMtuConstant with the given int value, null otherwise.
	 */
	public static IfJumboMtuConstant valueOf(final int mibValue)
	{
		return valueOf(IfJumboMtuConstant.class, mibValue);
	}
	
	/**
	 * Returns the description name.
	 */
	public String toString()
	{
	    // Gives the description, e.g. "9014k", not the user value "9014".
	    return (this.getDescriptionName()).toString();
	}
	
	/**
	 * @return all the possible entries
	 */
	public static MibItemConstant[] getValues() {
		return getValues(IfJumboMtuConstant.class);
	}
	
	/**
	 * @return all the possible entries as a list
	 */
	public static List<IfJumboMtuConstant> getValueList() {
		// Same constants as getValues, typed as a list.
		return getValueList(IfJumboMtuConstant.class);
	}
}
