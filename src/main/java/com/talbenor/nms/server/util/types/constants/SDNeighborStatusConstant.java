/*
 * Maps the integer neighbor status codes 1 to 4 (alive, suspicious, dead, unknown) to constants
 * whose user value is a sentence describing the keep-alive state. Each constructor call also
 * appends the new constant to a static list. The getNeighborStatus overloads scan that list to
 * turn a raw code back into its constant.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class SDNeighborStatusConstant extends MibItemConstant {

	/**
	 * Stays null until the first constant is built; after that it holds the four constants in
	 * declaration order.
	 */
	private static Vector valuesList;

	public final static SDNeighborStatusConstant SD_NEIGHBOR_STATUS_ALIVE = new SDNeighborStatusConstant(
			1, "alive", "Everything is OK with the Neighbor" );

	public final static SDNeighborStatusConstant SD_NEIGHBOR_STATUS_SUSPICIOUS = new SDNeighborStatusConstant(
			2, "suspicious",
			"The Neighbor missed one interval of periodic keep-alive" );

	public final static SDNeighborStatusConstant SD_NEIGHBOR_STATUS_DEAD = new SDNeighborStatusConstant(
			3, "dead",
			"The Neighbor missed more than one interval of periodic keep-alive" );

	public final static SDNeighborStatusConstant SD_NEIGHBOR_STATUS_UNKNOWN = new SDNeighborStatusConstant(
			4, "unknown", "The present "
					+ ClassID.VSWITCH
					+ " cannot get keep-alive for some obscure reasone" );

	private SDNeighborStatusConstant( int value, String descriptionName,
			Object userVal ) {
		super( value, descriptionName, userVal );

		if (valuesList == null)
			valuesList = new Vector();

		valuesList.add( this );
	}

	/**
	 * A linear scan that compares each constant's intValue with the argument. It returns null when
	 * no code matches, for example 5 or a null argument.
	 */
	public static SDNeighborStatusConstant getNeighborStatus( Integer intVal ) {
		for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
			SDNeighborStatusConstant currnt = (SDNeighborStatusConstant) valIter
					.next();
			if (currnt.intValue( ).equals( intVal ))
				return currnt;
		}
		return null;
	}
	
	/**
	 * The cast requires the SrInteger's value to be an Integer.
	 */
	public static SDNeighborStatusConstant getNeighborStatus( SrInteger intVal ) {
		return getNeighborStatus( ( Integer ) intVal.value( ) );		
	}
	
	/**
	 * Boxes the int and delegates, so getNeighborStatus(3) walks past codes 1 and 2 and returns
	 * SD_NEIGHBOR_STATUS_DEAD.
	 */
	public static SDNeighborStatusConstant getNeighborStatus( int intVal ) {
		return getNeighborStatus( ( new Integer ( intVal ) ) );		
	}
}
