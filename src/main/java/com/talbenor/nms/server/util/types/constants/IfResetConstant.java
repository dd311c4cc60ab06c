/*
 * Maps interface reset numbers, 1 for idle and 2 for reset, to shared constants that add
 * themselves to a static list. Each getIfResetStat overload ends in the Integer version, which
 * scans that list and returns null for any other value.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.ArrayList;

/**
 * Class that defines Reset Status Types
 */
public class IfResetConstant extends MibItemConstant 
{
private static ArrayList<IfResetConstant> theValuesList;
	
	/**
	 * Constant Singelton Instances
	 */
	public static final IfResetConstant IF_RESET_STAT_IDLE 				= new IfResetConstant(1, "idle", "Idle");
	public static final IfResetConstant IF_RESET_STAT_RESET 			= new IfResetConstant(2, "reset", "Reset");
		
	/**
	 * 
	 * Constructor.
	 * 
	 * @param aValue
	 * @param aDescription
	 * @param aUserVal
	 */
	private IfResetConstant(final int aValue, final String aDescription , final Object aUserVal)
	{
		super(aValue, aDescription, aUserVal);
		if (theValuesList == null){
			theValuesList = new ArrayList<IfResetConstant>();
		}
		theValuesList.add(this);
	}
	
	public static IfResetConstant getIfResetStat(Integer intVal){
		for (IfResetConstant current: theValuesList){
			if (current.intValue().equals(intVal)){
				return current;
			}
		}
		
		return null;
	}
	
	public static IfResetConstant getIfResetStat(SrInteger intVal){
		// The SrInteger's value must be an Integer or the cast throws, and a null SrInteger throws
		// as well.
		return getIfResetStat((Integer)intVal.value());
	}
	
	public static IfResetConstant getIfResetStat(int intVal){
		return getIfResetStat(new Integer(intVal));		
	}
	
}
