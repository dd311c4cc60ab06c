/*
 * Fixed set of three replication modes, each pairing a MIB integer with a display name. The
 * private constructor keeps these the only instances, and the static helpers resolve MIB integers
 * or list the set through the inherited class-keyed methods.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRModeConstant 
 */
public class DRModeConstant extends MibItemConstant{
    
    public static final DRModeConstant NORMAL = new DRModeConstant(1,"Normal","Normal");
    public static final DRModeConstant SWITCHED = new DRModeConstant(2,"Switched","Switched");
    public static final DRModeConstant UNKNOWN = new DRModeConstant(3,"Unknown","Unknown");

    /**
     * @param intValue
     * @param displayName
     * @param userVal
     */
    private DRModeConstant(int intValue, String displayName, Object userVal) {
        super(intValue, displayName, userVal);
    }
    
    public static Object[] getValues(){        return getValues(DRModeConstant.class);        }
    public static DRModeConstant valueOf(int mibValue){    return valueOf(DRModeConstant.class, mibValue); }
}
