/*
 * Defines the system reset and shutdown commands as coded constants, each with a short name and a
 * display text. The constructor adds every instance to a shared Vector created on first use. The
 * three getResetVal overloads all go to the Integer version, which scans that Vector.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

/**
 * System Reset fields
 *
 */
public class ResetConstant extends MibItemConstant
{
	
	/**
	 * Left without an initializer so the constructors can create it on first use. An initializer
	 * would run in text order and could reset it.
	 */
	private static Vector valuesList;
	
	public static final ResetConstant RESET_NO_OP		= new ResetConstant(1,"noOp", "No Reset"); 
	public static final ResetConstant RESET_HW			= new ResetConstant(2,"hwReset", "Hardware Reset");
	public static final ResetConstant RESET_SW			= new ResetConstant(3,"swReset", "Software Reset");
	public static final ResetConstant RESET_DB			= new ResetConstant(4,"dbReset", "DB Reset"); 
	
	public static final ResetConstant SHUTDOWN	= new ResetConstant(5, "shutdown", "System shutdown");

	private ResetConstant(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
		
		if (valuesList == null)
			valuesList = new Vector();
		
		valuesList.add(this);
	}
	
	/**
	 * Linear scan: getResetVal(4) returns RESET_DB, and a code outside 1 to 5 returns null.
	 */
	public static ResetConstant getResetVal(Integer intVal) {
		Iterator valIter = valuesList.iterator();
		ResetConstant currnt;
		
		while(valIter.hasNext()) {
			currnt = (ResetConstant)valIter.next();
			if(currnt.intValue().equals(intVal))
				return currnt;
		}
		
		return null;
	}
	
	/**
	 * Assumes the SrInteger's value() holds an Integer; the cast fails otherwise.
	 */
	public static ResetConstant getResetVal(SrInteger intVal) {
		return getResetVal((Integer)intVal.value());
	}
	
	public static ResetConstant getResetVal(int intVal) {
		return getResetVal(new Integer(intVal));
	}
}
