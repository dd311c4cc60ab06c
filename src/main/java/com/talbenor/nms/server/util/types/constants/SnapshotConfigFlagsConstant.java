/*
 * Names the flag bits 0 to 2 of a one-byte BITS value for snapshot configuration, plus NONE, which
 * is built with bit number -1. valueOf parses a MIB string into one of these constants.
 */
package com.talbenor.nms.server.util.types.constants;

public class SnapshotConfigFlagsConstant extends SrBITSConstant {


	private final static int NUM_OF_BYTES = 1;

	public final static SnapshotConfigFlagsConstant NONE = new SnapshotConfigFlagsConstant( -1, "" , "None" );
	public final static SnapshotConfigFlagsConstant ASYMMETRIC = new SnapshotConfigFlagsConstant( 0, "asymmetric" , "Asymmetric" );
	public final static SnapshotConfigFlagsConstant SCHEDULED_BASED = new SnapshotConfigFlagsConstant( 1 , "scheduledBased" , "Scheduled Based" );
	public final static SnapshotConfigFlagsConstant EXTERNAL_SCHEDULER = new SnapshotConfigFlagsConstant( 2 , "externalScheduler" , "External Scheduler" );


	private SnapshotConfigFlagsConstant( int turnedOnBit, String mibString, String display ) {
		super( NUM_OF_BYTES, turnedOnBit, mibString, display );
	}

	public static SnapshotConfigFlagsConstant valueOf( String aMibStrValue ) {
		// The cast holds only if parseToBitsConstant returns an instance of the class it is given.
		return (SnapshotConfigFlagsConstant)parseToBitsConstant( aMibStrValue, SnapshotConfigFlagsConstant.class );
	}

}
