/*
 * Two constants for a snapshot's activation state, built from MIB integer 1 (inactive) and 2
 * (active); a raw value maps to a constant through the static lookup, and getBoolValue turns a
 * constant into a Boolean.
 */
package com.talbenor.nms.server.util.types.constants;

public class SnapshotActivateTypeConstants extends MibItemConstant {

	public final static SnapshotActivateTypeConstants SNAPSHOT_INACTIVE = new SnapshotActivateTypeConstants( 1, "inactive", "Snapshot inactive" );
	public final static SnapshotActivateTypeConstants SNAPSHOT_ACTIVE = new SnapshotActivateTypeConstants( 2, "active", "Snapshot active" );

	private SnapshotActivateTypeConstants( int value, String descriptionName, Object userVal ) {
		super( value, descriptionName, userVal );
	}
	
	/**
	 * Returns true only for SNAPSHOT_INACTIVE. SNAPSHOT_ACTIVE gives false.
	 */
	public Boolean getBoolValue () {
		// A new Boolean object is made on each call, so callers must compare results with equals
		// or booleanValue, not ==.
		return equals( SNAPSHOT_INACTIVE ) ? new Boolean ( true ) : new Boolean ( false );
	}
	
	/**
	 * Any value other than 1 or 2 returns null. A null argument throws NullPointerException.
	 */
	public static SnapshotActivateTypeConstants getSnapshotActivateTypeConstants ( Integer activate ) {
		// These case labels repeat the values given at construction above, so changing a
		// constant's number needs the same change here.
		switch ( activate.intValue() ) {
			case 1 : 
				return SNAPSHOT_INACTIVE;
			case 2 :
				return SNAPSHOT_ACTIVE;
			default :
				return null;
		}
	}
}
