/*
 * Maps session direction codes 1 and 2 to IN_BOUND and OUT_BOUND, whose toString returns the user
 * value text. Constants registered by the private constructor can be found by code through
 * getSessionDirection and its getSessionDirectionStat wrappers.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class SessionDirectionConstant extends MibItemConstant {

	private static Vector valuesList;

	/**
	 * Does not add the instance to valuesList, so constants built through this constructor are
	 * invisible to the lookups.
	 */
	protected SessionDirectionConstant( int value, String description, Object userVal ) {
		super( value, description, userVal );
	}

	/**
	 * String literal arguments make Java choose the more specific private String constructor
	 * below, which registers the constant.
	 */
	public final static SessionDirectionConstant IN_BOUND = new SessionDirectionConstant( 1, "IN_BOUND", "INBOUND" );
	public final static SessionDirectionConstant OUT_BOUND = new SessionDirectionConstant( 2, "OUT_BOUND", "OUTBOUND" );
	

	private SessionDirectionConstant( int value, String descriptionName, String userVal ) {
		super( value, descriptionName, userVal );

		if ( valuesList == null )
			valuesList = new Vector( );

		valuesList.add( this );
	}

	
	public static SessionDirectionConstant getSessionDirection( Integer intVal ) {
		for ( Iterator valIter = valuesList.iterator(); valIter.hasNext(); ) {
			SessionDirectionConstant currnt = ( SessionDirectionConstant )valIter.next();
			if ( currnt.intValue().equals( intVal ) )
				return currnt;
		}
		return null;
	}

	public static SessionDirectionConstant getSessionDirectionStat( SrInteger intVal ) {
		return getSessionDirection( ( Integer )intVal.value() );
	}
	
	public static SessionDirectionConstant getSessionDirectionStat( int intVal ) {
		// Wraps the int in an SrInteger, which the overload above unwraps again. So
		// getSessionDirectionStat(2) returns OUT_BOUND, and 3 returns null.
		return getSessionDirectionStat( new SrInteger( intVal ) );
	}
	
	public String toString() {
		return (String)userVal();
	}
}
