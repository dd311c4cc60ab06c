/*
 * Defines a fixed set of device-type constants, each pairing an SNMP object identifier with a
 * display name and a Fibre Channel admin speed, and maps an OID read from a device back to its
 * constant. Each constant registers itself in a shared static map as it is built, so valueOf can
 * find it by OID and fall back to the Unknown constant when there is no match. Equality and
 * hashing depend only on the OID. The isVStor, isNexsan and isVSwitch predicates sort each
 * constant into one of three groups by comparing OIDs.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrOidType;

import java.util.HashMap;

/**
 * This class implements VSwitchSysOid as enums.
 */
public class VSwitchSysOID extends MibItemConstant {
    /**
     * a map holding all VSwitchSysOID's by the OID they represent
     */
    private static HashMap<SrOidType,VSwitchSysOID> theOidToVSwitchOID = new HashMap<SrOidType,VSwitchSysOID>();

    /**
     * The OID arrays share one prefix and differ only in their last element, which runs from 1 to
     * 18 and matches the int value of the constant built from it. For example, VSTOR_3000_OID ends
     * in 9 and VSTOR_SYS_OID is built with 9. These arrays and the map above must stay declared
     * before the constants, because static fields initialize in textual order and the constructor
     * writes to the map.
     */
    private static final long[] VSWITCH_UNKNOWN_OID = {1, 3, 6, 1, 4, 1,
                                                         10059, 1, 1, 1};

    private static final long[] VSWITCH_3000_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 2};

    private static final long[] VSWITCH_2000_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 3};

    private static final long[] VSWITCH_3800_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 4};

    private static final long[] VSWITCH_3400_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 5};
 
    private static final long[] VSTOR_3400_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 6};

    private static final long[] VSWITCH_3440_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 7};

    private static final long[] VSWITCH_3840_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 8};
                                                 

    private static final long[] VSTOR_3000_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 9};

    private static final long[] VSTOR_2000_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 10};

    private static final long[] VSTOR_3800_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 11};

    private static final long[] VSTOR_3440_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 12};
                                                           
    private static final long[] VSTOR_3840_OID = {1, 3, 6, 1, 4, 1,
                                                           10059, 1, 1, 13};                                                

    private static final long [] NEXSAN_OID = {1, 3, 6, 1, 4, 1,
                                                        10059, 1, 1, 14};
    
    private static final long [] NEXSAN_200_OID = {1, 3, 6, 1, 4, 1,
        												 10059, 1, 1, 15 };
    
    private static final long [] NEXSAN_400_OID = {1, 3, 6, 1, 4, 1,
        												 10059, 1, 1, 16 };
    
    private static final long [] NEXSAN_600_OID = {1, 3, 6, 1, 4, 1,
        												 10059, 1, 1, 17 };    
    
    private static final long [] NEXSAN_800_OID = {1, 3, 6, 1, 4, 1,
        												 10059, 1, 1, 18 }; 

    /**
     * valueOf returns this constant for any unregistered OID, and it is the only one given
     * FC_PORT_SPEED_AUTO; every other constant gets FC_PORT_SPEED_TWO or FC_PORT_SPEED_FOUR.
     */
    public static final VSwitchSysOID VSWITCH_SYS_OID_UNKNOWN = new VSwitchSysOID(1, "Unknown",
                                                                                    new SrOidType(VSWITCH_UNKNOWN_OID),
                                                                                    FcAdminSpeedConstant.FC_PORT_SPEED_AUTO);
    
    public static final VSwitchSysOID VSWITCH_SYS_OID_3000 = new VSwitchSysOID(2, ClassID.VSWITCH + " 3000",
                                                                                    new SrOidType(VSWITCH_3000_OID),
                                                                                    FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
    
    public static final VSwitchSysOID VSWITCH_SYS_OID_2000 = new VSwitchSysOID(3, ClassID.VSWITCH + " 2000",
            																		new SrOidType(VSWITCH_2000_OID),
	     																			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
    
    public static final VSwitchSysOID VSWITCH_SYS_OID_3800 = new VSwitchSysOID(4, ClassID.VSWITCH + " 3800",
            																	new SrOidType(VSWITCH_3800_OID),
            																	FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
    
	public static final VSwitchSysOID VSWITCH_SYS_OID_3400 = new VSwitchSysOID(5, ClassID.VSWITCH + " 3400",
			new SrOidType(VSWITCH_3400_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
	
	public static final VSwitchSysOID VSTOR_SYS_OID_3400 = new VSwitchSysOID(6, "V-STOR 3400",
			new SrOidType(VSTOR_3400_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
	
	public static final VSwitchSysOID VSWITCH_SYS_OID_3440 = new VSwitchSysOID(7, ClassID.VSWITCH + " 3440",
			new SrOidType(VSWITCH_3440_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);

	public static final VSwitchSysOID VSWITCH_SYS_OID_3840 = new VSwitchSysOID(8, ClassID.VSWITCH + " 3840",
			new SrOidType(VSWITCH_3840_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);
	
	public static final VSwitchSysOID VSTOR_SYS_OID = new VSwitchSysOID(9, "V-STOR 3000",
			new SrOidType(VSTOR_3000_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);

	public static final VSwitchSysOID VSTOR_SYS_OID_2000 = new VSwitchSysOID(10, "V-STOR 2000",
			new SrOidType(VSTOR_2000_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);

	public static final VSwitchSysOID VSTOR_SYS_OID_3800 = new VSwitchSysOID(11, "V-STOR 3800",
			new SrOidType(VSTOR_3800_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);

	public static final VSwitchSysOID VSTOR_SYS_OID_3440 = new VSwitchSysOID(12, "V-STOR 3440",
			new SrOidType(VSTOR_3440_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);                                                                        
	
	public static final VSwitchSysOID VSTOR_SYS_OID_3840 = new VSwitchSysOID(13, "V-STOR 3840",
			new SrOidType(VSTOR_3840_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);	
    
	/**
	 * NEXSAN_SYS_OID and the four entries after it are the set that isNexsan checks, just as the
	 * six V-STOR entries above are the set that isVStor checks.
	 */
	public static final VSwitchSysOID NEXSAN_SYS_OID =   new VSwitchSysOID(14, "i series",
            new SrOidType(NEXSAN_OID),
            										FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
	
	public static final VSwitchSysOID NEXSAN_SYS_OID_200 =   new VSwitchSysOID(15, "i series 200i",
			new SrOidType(NEXSAN_200_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
	
	public static final VSwitchSysOID NEXSAN_SYS_OID_400 =   new VSwitchSysOID(16, "i series 400i",
			new SrOidType(NEXSAN_400_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);		
	
	public static final VSwitchSysOID NEXSAN_SYS_OID_600 =   new VSwitchSysOID(17, "i series 600i",
			new SrOidType(NEXSAN_600_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);		
	
	public static final VSwitchSysOID NEXSAN_SYS_OID_800 =   new VSwitchSysOID(18, "i series 800i",
			new SrOidType(NEXSAN_800_OID),
			FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);		
	
	
    /**
     * the value of this oid as a SrOidType
     */
    private SrOidType mySrOidType;

    /**
     * the FcAdminSpeed value of this VSwitchType
     */
    private FcAdminSpeedConstant myFcSpeed;

    /**
     * Creates a new <code>VSwitchSysOID</code> instance.
     *
     */
    private VSwitchSysOID(int value, String descriptionName, Object userVal, FcAdminSpeedConstant aFcSpeed) {
        super(value, descriptionName, userVal);
        // The cast throws ClassCastException if userVal is not an SrOidType. The same object goes
        // to the superclass and is kept here for the map key, hashing and equality.
        mySrOidType = (SrOidType) userVal;
        myFcSpeed = aFcSpeed;
        // Registration runs once per instance during static initialization. If two constants were
        // given equal OIDs, the later one would replace the earlier in the map, and valueOf could
        // return only the later.
        theOidToVSwitchOID.put(mySrOidType, this);
    } // end of VSwitchSysOID constructor


    /**
     * return the fc admin speed of this VSwitchSysOID
     * @return FcAdminSpeedConstant
     */
    public FcAdminSpeedConstant getFCSpeed() {
        return myFcSpeed;
    }


    /**
     * returns the un-global instance of VSwitchSysOID object for this oid value
     * @param source a VSwitchSysOID represented as SrOidType
     * @return VSwitchSysOID
     */
    public static VSwitchSysOID valueOf(SrOidType source) {
        // This is a HashMap lookup keyed by SrOidType, so a match depends on SrOidType's own
        // equals and hashCode rather than on object identity.
        VSwitchSysOID retOid = theOidToVSwitchOID.get(source);
        // An OID with no registered constant, including null, resolves to VSWITCH_SYS_OID_UNKNOWN
        // rather than null.
        return (retOid != null ? retOid : VSWITCH_SYS_OID_UNKNOWN);
    }


    public int hashCode() {
        // Only the OID's string form feeds the hash; the name, int value and speed play no part.
        String oidString = mySrOidType.toString();
        return oidString.hashCode();
    }


    public boolean equals(Object obj) {
        if (obj instanceof VSwitchSysOID) {
            // Two instances are equal when their SrOidType values are equal. Any other type, and
            // null, yields false because instanceof is false for them.
            return ((VSwitchSysOID) obj).mySrOidType.equals(mySrOidType);
        } else {
            return false;
        }
    }
    
    public boolean isVStor(){
    	// The comparison is by OID against the six V-STOR constants, so it also holds for any
    	// instance whose OID equals one of theirs.
    	return mySrOidType.equals(VSTOR_SYS_OID_3400.mySrOidType)
    		|| mySrOidType.equals(VSTOR_SYS_OID.mySrOidType)
    		|| mySrOidType.equals(VSTOR_SYS_OID_2000.mySrOidType)
			|| mySrOidType.equals(VSTOR_SYS_OID_3800.mySrOidType)
			|| mySrOidType.equals(VSTOR_SYS_OID_3440.mySrOidType)
			|| mySrOidType.equals(VSTOR_SYS_OID_3840.mySrOidType);
    }
    
    public boolean isNexsan(){
    	return mySrOidType.equals(NEXSAN_SYS_OID.mySrOidType)
    			|| mySrOidType.equals(NEXSAN_SYS_OID_200.mySrOidType)
    			|| mySrOidType.equals(NEXSAN_SYS_OID_400.mySrOidType)
    			|| mySrOidType.equals(NEXSAN_SYS_OID_600.mySrOidType)
    			|| mySrOidType.equals(NEXSAN_SYS_OID_800.mySrOidType);
    }
    
    public boolean isVSwitch(){
    	// This is true for anything outside both groups, including VSWITCH_SYS_OID_UNKNOWN, so an
    	// unrecognized device reports true here.
    	return !isNexsan() && !isVStor();
    }

} // end of VSwitchSysOID
