/*
 * Maps SCSI target device status codes 1 to 8 to constants whose description name and user value
 * hold the same text. valueOf passes the class and the code to MibItemConstant for the lookup.
 */
package com.talbenor.nms.server.util.types.constants;

public class SCSITargetDeviceStatusConstant extends MibItemConstant {

	public final static SCSITargetDeviceStatusConstant UNKNOWN = new SCSITargetDeviceStatusConstant( 1, "Unknown", "Unknown" );
	public final static SCSITargetDeviceStatusConstant AVAILABLE = new SCSITargetDeviceStatusConstant( 2, "Available", "Available" );
	public final static SCSITargetDeviceStatusConstant BROKEN = new SCSITargetDeviceStatusConstant( 3, "Broken", "Broken" );
	public final static SCSITargetDeviceStatusConstant READYING = new SCSITargetDeviceStatusConstant( 4, "Readying", "Readying" );
	public final static SCSITargetDeviceStatusConstant ABNORMAL = new SCSITargetDeviceStatusConstant( 5, "Abnormal", "Abnormal");
	public final static SCSITargetDeviceStatusConstant NON_ADDR_FAILURE = new SCSITargetDeviceStatusConstant(6, "Non Address Failure", "Non Address Failure");
	public final static SCSITargetDeviceStatusConstant NON_ADDR_FAILURE_READYING = new SCSITargetDeviceStatusConstant(7, "Non Address Failure Readying", "Non Address Failure Readying");
	public final static SCSITargetDeviceStatusConstant NON_ADDR_FAILURE_ABNORMAL = new SCSITargetDeviceStatusConstant(8, "Non Address Failure Abnormal", "Non Address Failure Abnormal");

	private SCSITargetDeviceStatusConstant( int value, String descriptionName, Object userVal ) {
		super( value, descriptionName, userVal );
	}

	/**
	 * Codes differ from SCSILunStatusConstant even where the names match. Here valueOf(3) gives
	 * BROKEN, while the LUN status class maps 3 to NOT_AVAILABLE and puts BROKEN at 4, so the two
	 * classes cannot be swapped.
	 */
	public static SCSITargetDeviceStatusConstant valueOf( int val ){
		return MibItemConstant.valueOf( SCSITargetDeviceStatusConstant.class, val );
	}
}
