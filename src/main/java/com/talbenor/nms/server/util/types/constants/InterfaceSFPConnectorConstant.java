package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

/**
 * Class that defines constants for SFP connector types
 *
 */
public class InterfaceSFPConnectorConstant extends MibItemConstant {
	/**
	 * Codes 0 to 11, 32 and 33 each have their own constant; the codes between them are covered by
	 * the range constants below.
	 */
	public static final InterfaceSFPConnectorConstant UNKNOWN											= new InterfaceSFPConnectorConstant(0, "Unknown", "Unknown");
	public static final InterfaceSFPConnectorConstant SC												= new InterfaceSFPConnectorConstant(1, "SC", "SC");
	public static final InterfaceSFPConnectorConstant FIBRE_CHANNEL_STYLE1_COPPER_CONNECTOR				= new InterfaceSFPConnectorConstant(2, "Fibre Channel Style 1 copper connector", "Fibre copper");
	public static final InterfaceSFPConnectorConstant FIBRE_CHANNEL_STYLE2_COPPER_CONNECTOR				= new InterfaceSFPConnectorConstant(3, "Fibre Channel Style 2 copper connector", "Fibre copper");
	public static final InterfaceSFPConnectorConstant BNC_TNC											= new InterfaceSFPConnectorConstant(4, "BNC/TNC", "BNC/TNC");
	public static final InterfaceSFPConnectorConstant FIBRE_CHANNEL_COAXIAL_HEADERS						= new InterfaceSFPConnectorConstant(5, "Fibre Channel coaxial headers", "Fiber coaxial");
	public static final InterfaceSFPConnectorConstant FIBRE_JACK										= new InterfaceSFPConnectorConstant(6, "FiberJack", "FiberJack");
	public static final InterfaceSFPConnectorConstant LC												= new InterfaceSFPConnectorConstant(7, "LC", "LC");
	public static final InterfaceSFPConnectorConstant MT_RJ			 									= new InterfaceSFPConnectorConstant(8, "MT-RJ", "MT-RJ");
	public static final InterfaceSFPConnectorConstant MU												= new InterfaceSFPConnectorConstant(9, "MU", "MU");
	public static final InterfaceSFPConnectorConstant SG											 	= new InterfaceSFPConnectorConstant(10, "SG", "SG");
	public static final InterfaceSFPConnectorConstant OPTICAL_PIGTAIL									= new InterfaceSFPConnectorConstant(11, "Optical pigtail", "Optical pigtail");
	/**
	 * A range constant stores its lowest code as its value, so RESERVED_LOW is registered as 12
	 * and stands for 12 to 31.
	 */
	public static final InterfaceSFPConnectorConstant RESERVED_LOW										= new InterfaceSFPConnectorConstant(12, 31, "Reserved", "Reserved");
	public static final InterfaceSFPConnectorConstant HSSDC_II											= new InterfaceSFPConnectorConstant(32, "HSSDC II", "HSSDC II");
	public static final InterfaceSFPConnectorConstant COPPER_PIGTAIL									= new InterfaceSFPConnectorConstant(33, "Copper Pigtail", "Copper Pigtail");
	public static final InterfaceSFPConnectorConstant RESERVED_HIGH										= new InterfaceSFPConnectorConstant(34, 127, "Reserved", "Reserved");
	public static final InterfaceSFPConnectorConstant VENDOR_SPECIFIC									= new InterfaceSFPConnectorConstant(128, 255, "Vendor specific", "Vendor specific");

	/**
	 * Set only by the range constructor and null on single-code constants, which never read them.
	 */
	private Integer m_minConstValue;
	private Integer m_maxConstValue;
	
	/**
	 * Private constructor to prevent instatiation outside of this class.
	 * 
	 *  @param value  value to store
	 *  @param descriptionName description
	 *  @param userVal user object to store (can be SrOid, SrInteger or both)
	 */
	private InterfaceSFPConnectorConstant(final int value, final String descriptionName, final Object userVal)
	{
		super(value, descriptionName, userVal);
	}
	
	/**
	 * Private constructor for a constant that covers a range of values.
	 * 
	 *  @param minValue  lowest value of the range (stored as the value)
	 *  @param maxValue  highest value of the range
	 *  @param descriptionName description
	 *  @param userVal user object to store (can be SrOid, SrInteger or both)
	 */
	private InterfaceSFPConnectorConstant(final int minValue, final int maxValue, final String descriptionName, final Object userVal)
	{
		super(minValue, descriptionName, userVal);
		m_minConstValue = new Integer(minValue);
		m_maxConstValue = new Integer(maxValue);
	}
	
	/**
	 * Get an array of all possible entries to the enum 
	 * 
	 * @return all the possible enum entries 
	 */
	public static Object[] getValues()
	{
		return getValues(InterfaceSFPConnectorConstant.class);
	}
	
	/**
	 * Get an enum entry with a given enum numeric value
	 * @param mibValue enum numeric value
	 * @return InterfaceSFPConnectorConstant with the given int value, null otherwise.
	 */
	public static InterfaceSFPConnectorConstant valueOf (final long mibValue)
	{
		// A code inside a range is mapped to that range's lowest code, the only one registered: 20
		// becomes 12 (RESERVED_LOW), 200 becomes 128 (VENDOR_SPECIFIC).
		int valueToGet = -1;
		
		if(mibValue >= InterfaceSFPConnectorConstant.RESERVED_LOW.m_minConstValue.intValue() &&
			mibValue <= InterfaceSFPConnectorConstant.RESERVED_LOW.m_maxConstValue.intValue())
		{
			valueToGet = InterfaceSFPConnectorConstant.RESERVED_LOW.m_minConstValue;
		}
		else if(mibValue >= InterfaceSFPConnectorConstant.RESERVED_HIGH.m_minConstValue.intValue() &&
				mibValue <= InterfaceSFPConnectorConstant.RESERVED_HIGH.m_maxConstValue.intValue())
		{
			valueToGet = InterfaceSFPConnectorConstant.RESERVED_HIGH.m_minConstValue;
		}
		else if(mibValue >= InterfaceSFPConnectorConstant.VENDOR_SPECIFIC.m_minConstValue.intValue() &&
				mibValue <= InterfaceSFPConnectorConstant.VENDOR_SPECIFIC.m_maxConstValue.intValue())
		{
			valueToGet = InterfaceSFPConnectorConstant.VENDOR_SPECIFIC.m_minConstValue;
		}
		else
		{
			// Codes outside the three ranges are looked up as they are: 33 gives COPPER_PIGTAIL,
			// and a code with no constant, such as 300, gives null.
			valueToGet = (int)mibValue;
		}
		
		return valueOf(InterfaceSFPConnectorConstant.class, valueToGet);
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(final Object obj)
   	{
		// Equal to an object of exactly this class, an Integer or an SrInteger carrying the same
		// code; the code is constValue, or the lowest code of the range when constValue is null.
		// Null and other types are never equal.
		if(obj != null)
		{
			if(this.getClass().equals(obj.getClass()))
			{
				if(this.constValue != null)
				{
					return (this.constValue.equals(((MibItemConstant)obj).intValue()));
				}
				else
				{
					return (this.m_minConstValue.equals(((MibItemConstant)obj).intValue()));
				}
			}
			else if(obj instanceof Integer)
			{
				if(this.constValue != null)
				{
					return (this.constValue.equals((Integer)obj));
				}
				else
				{
					return (this.m_minConstValue.equals((Integer)obj));
				}
			}
			else if(obj instanceof SrInteger)
			{
				if(this.constValue != null)
				{
					// The SrInteger must hold an Integer or this cast throws ClassCastException.
					return (this.constValue.equals((Integer)((SrInteger)obj).value()));
				}
				else
				{
					return (this.m_minConstValue.equals((Integer)((SrInteger)obj).value()));
				}
			}
		}
		
		return false;
   	}
	
	/**
	 * @see MibItemConstant#intValue()
	 */
	public Integer intValue()
	{
		// Same fallback as equals, so RESERVED_HIGH reports 34.
		if(this.constValue != null)	
		{
			return this.constValue;
		}
		else
		{
			return this.m_minConstValue;
		}
	}
	
	public Object value()
	{
		if(this.constValue != null)	
		{
			return (Object)this.constValue;
		}
		else
		{
			return (Object)this.m_minConstValue;
		}
	}
	
	/**
	 * Is this type of connector reserved
	 * @return true if this connector is in a reserved range, otherwise false.
	 */
	public boolean isReserved()
	{
		// Compares by code; valueOf returns these two instances for every code from 12 to 31 and
		// from 34 to 127.
		return this.equals(InterfaceSFPConnectorConstant.RESERVED_LOW) ||
			   this.equals(InterfaceSFPConnectorConstant.RESERVED_HIGH);
	}
	
	/**
	 * Is this type of connector unknown?
	 * @return true if this connector is unknown, otherwise false.
	 */
	public boolean isUnknown()
	{
		// True only when the code is 0.
		return this.equals(InterfaceSFPConnectorConstant.UNKNOWN);
	}
	
}
