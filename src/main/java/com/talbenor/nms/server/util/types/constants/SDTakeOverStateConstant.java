/*
 * Maps the integer takeover state codes 1 to 5 to constants with a short description name and an
 * explanatory user value. Every constructor call appends the constant to a static list. The
 * getTakeOverState overloads search that list to turn a raw code into its constant.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class SDTakeOverStateConstant extends MibItemConstant  {
	
	/**
	 * Null until the first constant is built; after that it holds the five constants in
	 * declaration order.
	 */
	private static Vector valuesList;
	
	public final static SDTakeOverStateConstant SD_TAKE_OVER_STATE_UNKNOWN = new SDTakeOverStateConstant( 1, "Unknown", "Take Over Stae is Unknown" );
	
	public final static SDTakeOverStateConstant SD_TAKE_OVER_STATE_NOT_RELEVANT = new SDTakeOverStateConstant( 2, "N/A", "Take Over is not enabled" );
	
	public final static SDTakeOverStateConstant SD_TAKE_OVER_STATE_CONCURRENT_RUNNING = new SDTakeOverStateConstant( 3, "Concurrently running", "Both VSwitches are running OK" );
	
	public final static SDTakeOverStateConstant SD_TAKE_OVER_STATE_UNDER_TAKE_OVER = new SDTakeOverStateConstant( 4, "Under takeover", "Take Over State in this VSwitch" );
	
	public final static SDTakeOverStateConstant SD_TAKE_OVER_STATE_STANDING = new SDTakeOverStateConstant( 5, "Standing", "Resources in this " + ClassID.VSWITCH + " are not up yet" );
	
	
	private SDTakeOverStateConstant( int value, String descriptionName, Object userVal ) {
		super( value, descriptionName, userVal );
		
		if ( valuesList == null ) 
			valuesList = new Vector();
		
		valuesList.add( this );
	}
	
	/**
	 * Scans the list in order and returns the first constant whose intValue equals the argument.
	 * It returns null if none does, for example for 0 or 6.
	 */
	public static SDTakeOverStateConstant getTakeOverState ( Integer intVal ) {		
		for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
			SDTakeOverStateConstant currnt = (SDTakeOverStateConstant)valIter.next();
			if ( currnt.intValue().equals( intVal ) )
				return currnt;
		}
		return null;
	}
	
	/**
	 * The cast requires the SrInteger's value to be an Integer.
	 */
	public static SDTakeOverStateConstant getTakeOverState ( SrInteger intVal ) {		
		return getTakeOverState( ( Integer )intVal.value() );		
	}
	
	/**
	 * Boxes the int and delegates, so getTakeOverState(4) returns
	 * SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.
	 */
	public static SDTakeOverStateConstant getTakeOverState ( int intVal ) {		
		return getTakeOverState( ( new Integer( intVal ) ) );		
	}
}
