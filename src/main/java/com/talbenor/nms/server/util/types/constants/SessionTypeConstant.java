/*
 * Maps session type codes 1 and 2 to NORMAL and DISCOVER, whose toString returns the user value,
 * "Normal" or "Discovery". Constants built by the private constructor go into a static list that
 * getSessionType scans by code.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class SessionTypeConstant extends MibItemConstant {

	private static Vector valuesList;

	/**
	 * Unlike the private constructor, this one leaves valuesList untouched.
	 */
	protected SessionTypeConstant( int value, String description, Object userVal ) {
		super( value, description, userVal );
	}

	public final static SessionTypeConstant NORMAL = new SessionTypeConstant( 1, "NORMAL_STATE", "Normal" );
	public final static SessionTypeConstant DISCOVER = new SessionTypeConstant( 2, "DISCOVERY_STATE", "Discovery" );
	

	private SessionTypeConstant( int value, String descriptionName, String userVal ) {
		super( value, descriptionName, userVal );

		if ( valuesList == null )
			valuesList = new Vector( );

		valuesList.add( this );
	}

	
	public static SessionTypeConstant getSessionType( Integer intVal ) {
		for ( Iterator valIter = valuesList.iterator(); valIter.hasNext(); ) {
			SessionTypeConstant currnt = ( SessionTypeConstant )valIter.next();
			if ( currnt.intValue().equals( intVal ) )
				return currnt;
		}
		return null;
	}

	public static SessionTypeConstant getSessionTypeStat( SrInteger intVal ) {
		return getSessionType( ( Integer )intVal.value() );
	}
	
	/**
	 * Wraps the int in an SrInteger, which is unwrapped again before the scan. So
	 * getSessionTypeStat(2) returns DISCOVER, and 3 returns null.
	 */
	public static SessionTypeConstant getSessionTypeStat( int intVal ) {
		return getSessionTypeStat( new SrInteger( intVal ) );
	}
	
	public String toString() {
		return (String)userVal();
	}
}
