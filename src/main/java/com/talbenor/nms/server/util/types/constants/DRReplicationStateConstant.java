/*
 * Describes replication states as a one-byte BITS value, each constant built on the bits-constant
 * base with a number, a MIB string and a label. valueOf matches a MIB string against these
 * constants. getSuperSetValueOf falls back to a generic bits parse when the string matches none of
 * them.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRReplicationStateConstant 
 */
public class DRReplicationStateConstant extends SrBITSConstant{
    /**
     * A compile-time constant, so its value is already set when the constants below call the
     * constructor during class initialization.
     */
    private static final int NUM_OF_BYTES = 1; 

    public static final DRReplicationStateConstant ACTIVE = new DRReplicationStateConstant(-1,"","Active");
    public static final DRReplicationStateConstant INACTIVE = new DRReplicationStateConstant(0,"inactive","Inactive");
    public static final DRReplicationStateConstant MERGING = new DRReplicationStateConstant(1,"merging","Merging");
    public static final DRReplicationStateConstant TRANSFERRING = new DRReplicationStateConstant(2,"transferring","Transferring");
    public static final DRReplicationStateConstant FORCED = new DRReplicationStateConstant(3,"forced","Forced");
    public static final DRReplicationStateConstant WAITING_FOR_PIT = new DRReplicationStateConstant(4,"waitingForPit","Waiting for PiT");
    public static final DRReplicationStateConstant PLANNED_FAILOVER = new DRReplicationStateConstant(5,"plannedFailover","Planned Failover");
    public static final DRReplicationStateConstant FALLBACK = new DRReplicationStateConstant(6,"fallback","Fallback");    

    public static Object[] getValues(){        return getValues(DRReplicationStateConstant.class);        }

    /**
     * @param number
     * @param mibString
     * @param userLabel
     */
    private DRReplicationStateConstant(int number, String mibString, String userLabel) {
        super(DRReplicationStateConstant.NUM_OF_BYTES, number, mibString, userLabel);
    }

    public static DRReplicationStateConstant valueOf(String mibValue){
        return valueOf(mibValue, DRReplicationStateConstant.class);
    }

    /**
     * Returns SrBITSConstant rather than this type, because the fallback parse may yield a value
     * that is not one of the declared constants.
     */
    public static SrBITSConstant getSuperSetValueOf(String mibValue){
       	DRReplicationStateConstant theValue = DRReplicationStateConstant.valueOf(mibValue);
	// An exact match wins, so a string naming a single declared state never reaches the parse.
	if(theValue != null) return theValue;
	else return SrBITSConstant.parseToBitsConstant(mibValue,DRReplicationStateConstant.class);	
    }
}
