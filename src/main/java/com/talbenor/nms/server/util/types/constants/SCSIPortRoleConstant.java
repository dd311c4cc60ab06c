/*
 * Names the two role bits of a one-byte BITS value for a SCSI port, target at bit 7 and initiator
 * at bit 6. valueOf parses a MIB string back to one of them through SrBITSConstant.
 */
package com.talbenor.nms.server.util.types.constants;

public class SCSIPortRoleConstant extends SrBITSConstant {
	
	private final static int NUM_OF_BYTES = 1;
	
	public final static SCSIPortRoleConstant TARGET = new SCSIPortRoleConstant( 7 , "target" , "Target role" );
	public final static SCSIPortRoleConstant INITIATOR = new SCSIPortRoleConstant( 6 , "initiator" , "Initiator role" );

	private SCSIPortRoleConstant( int bitNumber , String mibString , String displayString ) {
		super( NUM_OF_BYTES , bitNumber , mibString , displayString );
	}
	
	public static SCSIPortRoleConstant valueOf( String mibStrValue ) {
		return SrBITSConstant.valueOf( mibStrValue , SCSIPortRoleConstant.class );
	}
}
