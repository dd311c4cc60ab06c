/*
 * Defines row-status codes from 0 to 6, each with a MIB name and a display label, and adds every
 * instance to a shared Vector created on first use. The getRS overloads scan that Vector and
 * return null on a miss. valueOf is a separate lookup path through the inherited MibItemConstant
 * helper.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class RowStatusConstants  extends MibItemConstant
{
	
	private static Vector valuesList;
	
	/**
	 * Code 0 sits below the range 1 to 6 used by the other row states.
	 */
	public static final RowStatusConstants ROW_STATUS_UNKNOWN        = new RowStatusConstants(0, "unknown", "Unkown"); 
	public static final RowStatusConstants ROW_STATUS_ACTIVE        = new RowStatusConstants(1, "active", "Active");
	public static final RowStatusConstants ROW_STATUS_NOT_IN_SERVICE = new RowStatusConstants(2, "notInService", "Not In Service");
	public static final RowStatusConstants ROW_STATUS_NOT_READY      = new RowStatusConstants(3, "notReady", "Not Ready");
	public static final RowStatusConstants ROW_STATUS_CREATE_AND_GO  = new RowStatusConstants(4, "createAndGo", "Create And Go");
	public static final RowStatusConstants ROW_STATUS_CREATE_AND_WAIT= new RowStatusConstants(5, "createAndWait", "Create And Wait");
	public static final RowStatusConstants ROW_STATUS_DESTROY        = new RowStatusConstants(6, "destroy", "Destroy");
	
	private RowStatusConstants(int value, String descriptionName, Object userVal)
	{
		super(value, descriptionName, userVal);
		
		if (valuesList == null)
			valuesList = new Vector();
		
		valuesList.add(this);
	}
	
	/**
	 * Checks each constant in declaration order; getRS(6) returns ROW_STATUS_DESTROY, and 7
	 * returns null.
	 */
	public static RowStatusConstants getRS(Integer intVal) {
		Iterator valIter = valuesList.iterator();
		RowStatusConstants currnt;
		
		while(valIter.hasNext()) {
			currnt = (RowStatusConstants)valIter.next();
			if(currnt.intValue().equals(intVal))
				return currnt;
		}
		
		return null;
	}
	
	/**
	 * The cast assumes value() holds an Integer.
	 */
	public static RowStatusConstants getRS(SrInteger intVal) {
		return getRS((Integer)intVal.value());
	}
	
	public static RowStatusConstants getRS(int intVal) {
		return getRS(new Integer(intVal));
	}	

	/**
	 * Goes through the inherited class-keyed helper, not through valuesList, so what a miss
	 * returns is decided there rather than by getRS.
	 */
	public static RowStatusConstants valueOf(int val){
		return valueOf(RowStatusConstants.class, val);
	}

}
