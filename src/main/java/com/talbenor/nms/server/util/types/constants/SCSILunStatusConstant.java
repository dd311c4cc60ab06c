/*
 * Maps the integer status codes 1 to 6 reported for a SCSI LUN to constants, each with a
 * description name and a user value. valueOf and getValues pass this class to MibItemConstant,
 * which does the lookup and listing by class.
 */
package com.talbenor.nms.server.util.types.constants;

public class SCSILunStatusConstant extends MibItemConstant{

	public final static SCSILunStatusConstant UNKNOWN = new SCSILunStatusConstant( 1 , "Unknown" , "Unknown" );
	public final static SCSILunStatusConstant AVAILABLE = new SCSILunStatusConstant( 2 , "Available" , "Available" );
	public final static SCSILunStatusConstant NOT_AVAILABLE = new SCSILunStatusConstant( 3 , "Not Available" , "NotAvailable" );
	public final static SCSILunStatusConstant BROKEN = new SCSILunStatusConstant( 4 , "Broken" , "Broken" );
	public final static SCSILunStatusConstant READYING = new SCSILunStatusConstant( 5 , "Readying" , "Readying" );
	public final static SCSILunStatusConstant ABNORMAL = new SCSILunStatusConstant( 6 , "Abnormal" , "Abnormal" );

	private SCSILunStatusConstant( int value, String descriptionName, Object userVal ) {
		super( value , descriptionName , userVal );
	}

	public static Object[] getValues() {
		return MibItemConstant.getValues( SCSILunStatusConstant.class );
	}

	/**
	 * For example, valueOf(3) yields NOT_AVAILABLE; MibItemConstant decides what an unlisted code
	 * yields.
	 */
	public static SCSILunStatusConstant valueOf( int mibValue ) {
		return MibItemConstant.valueOf( SCSILunStatusConstant.class, mibValue );
	}

}
