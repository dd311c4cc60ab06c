/*
 * Maps snapshot scheduler state codes 1 (Stopped) and 2 (Running) to constants. getValues and
 * valueOf pass this class to MibItemConstant, so valueOf(2) returns RUNNING.
 */
package com.talbenor.nms.server.util.types.constants;

public class SnapshotSchedulerStateConstant extends MibItemConstant {

	public final static SnapshotSchedulerStateConstant STOPPED = new SnapshotSchedulerStateConstant( 1, "Stopped", "Stopped" );
	public final static SnapshotSchedulerStateConstant RUNNING = new SnapshotSchedulerStateConstant( 2, "Running", "Running" );
	
	private SnapshotSchedulerStateConstant( int value, String description, Object userVal ) {
		super( value, description, userVal );
	}

    /**
     * Declared to return MibItemConstant[], not an array of this subtype.
     */
    public static MibItemConstant[] getValues() {
    	return MibItemConstant.getValues( SnapshotSchedulerStateConstant.class );
    }
    
    public static SnapshotSchedulerStateConstant valueOf( int mibValue ) {
    	return MibItemConstant.valueOf( SnapshotSchedulerStateConstant.class, mibValue );
    }
}
