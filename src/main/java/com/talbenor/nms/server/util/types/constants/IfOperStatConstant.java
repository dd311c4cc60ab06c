/*
 * Maps interface operational-status numbers 1 to 7 to shared constants, each pairing a MIB name
 * with a display label. Each constant adds itself to a static list as it is built. All three
 * getIfOperStat overloads end in the Integer version, which scans that list and returns null when
 * nothing matches.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.ArrayList;

/**
 * Class that defines Operational Status Types
 */

public class IfOperStatConstant extends MibItemConstant 
{
/**
 * This has no initializer so that it is not reset after the constant initializers below, which run
 * the constructor, have filled it; the constructor creates the list on first use.
 */
private static ArrayList<IfOperStatConstant> theValuesList;
	
	/**
	 * Constant Singelton Instances
	 */
	public static final IfOperStatConstant IF_OPER_STAT_UP 				= new IfOperStatConstant(1, "up", "Up");
	public static final IfOperStatConstant IF_OPER_STAT_DOWN 			= new IfOperStatConstant(2, "down", "Down");
	public static final IfOperStatConstant IF_OPER_STAT_TESTING 		= new IfOperStatConstant(3, "testing", "Testing");
	public static final IfOperStatConstant IF_OPER_STAT_UNKNOWN 		= new IfOperStatConstant(4, "unknown", "Unknown");
	public static final IfOperStatConstant IF_OPER_STAT_DORMANT 		= new IfOperStatConstant(5, "dormant", "Dormant");
	public static final IfOperStatConstant IF_OPER_STAT_NOT_PRESENT 	= new IfOperStatConstant(6, "notPresent", "NotPresent");
	public static final IfOperStatConstant IF_OPER_STAT_LOW_LAYER_DOWN 	= new IfOperStatConstant(7, "lowerLayerDown", "Low Layer is Down");	
	
	/**
	 * 
	 * Constructor.
	 * 
	 * @param aValue
	 * @param aDescription
	 * @param aUserVal
	 */
	private IfOperStatConstant(final int aValue, final String aDescription , final Object aUserVal)
	{
		super(aValue, aDescription, aUserVal);
		if (theValuesList == null){
			theValuesList = new ArrayList<IfOperStatConstant>();
		}
		theValuesList.add(this);
	}
	
	public static IfOperStatConstant getIfOperStat(Integer intVal){
		// This scans in declaration order, so 5 returns IF_OPER_STAT_DORMANT, while 0, 8 or a null
		// Integer returns null.
		for (IfOperStatConstant current: theValuesList){
			if (current.intValue().equals(intVal)){
				return current;
			}
		}
		
		return null;
	}
	
	public static IfOperStatConstant getIfOperStat(SrInteger intVal){
		return getIfOperStat((Integer)intVal.value());
	}
	
	public static IfOperStatConstant getIfOperStat(int intVal){
		return getIfOperStat(new Integer(intVal));		
	}
	
	
	
	
}
