/*
 * Names each bit of a two-byte BITS value for SCSI LUN state, pairing every bit number with the
 * string the MIB uses for it and a display label. The constants are built once when the class
 * loads. getValues and valueOf pass the class object to SrBITSConstant, which does the listing and
 * the string lookup.
 */
package com.talbenor.nms.server.util.types.constants;

public class SCSILunStateConstant extends SrBITSConstant {

	/**
	 * Bit numbers run from 0 to 10 with no gaps, one bit per state.
	 */
	public final static SCSILunStateConstant DATA_LOST = new SCSILunStateConstant( 0 , "dataLost" , "Data Lost" );

	public final static SCSILunStateConstant DYNAMIC_RECONF_PROGRESS = new SCSILunStateConstant( 1 , "dynamicReconfigurationInProgress" , "Dynamic Reconfiguration in Progress" );
	
	public final static SCSILunStateConstant EXPOSED = new SCSILunStateConstant( 2 , "exposed" , "Exposed" );

	public final static SCSILunStateConstant FRACTIONALLY_EXPOSED = new SCSILunStateConstant( 3 , "fractionallyExposed" , "Fractionally Exposed" );
	
	public final static SCSILunStateConstant PARTIALLY_EXPOSED = new SCSILunStateConstant( 4 , "partiallyExposed" , "Partially Exposed" );

	public final static SCSILunStateConstant PROTECTED_REBUILD = new SCSILunStateConstant( 5 , "protectedRebuild" , "Protected Rebuild" );
	
	public final static SCSILunStateConstant PROTECTION_DISABLED = new SCSILunStateConstant( 6 , "protectionDisabled" , "Protection Disabled" );

	public final static SCSILunStateConstant REBUILD = new SCSILunStateConstant( 7 , "rebuild" , "Rebuild" );

	public final static SCSILunStateConstant RECALCULATE = new SCSILunStateConstant( 8 , "recalculate" , "Recalculate" );

	public final static SCSILunStateConstant SPARE_IN_USE = new SCSILunStateConstant( 9 , "spareInUse" , "Spare in Use" );

	public final static SCSILunStateConstant VERIFY_PROGRESS = new SCSILunStateConstant( 10 , "verifyInProgress" , "Verify in Progress" );

	private SCSILunStateConstant( int turnedOnBit, String mibString, String desc ) {
		// The first superclass argument is the field width in bytes, as the NUM_OF_BYTES constants
		// in the sibling classes show. Two bytes give 16 bits, enough for bit numbers 0 through
		// 10.
		super( 2 , turnedOnBit , mibString , desc );
	}
	
	public static SrBITSConstant[] getValues() {
		return SCSILunStateConstant.getValues( SCSILunStateConstant.class );
	}
	
	public static SCSILunStateConstant valueOf( String formattedString ) {
		return SrBITSConstant.valueOf( formattedString , SCSILunStateConstant.class );
	}
}
