/*
 * Defines the initial sync types of a replication pair as fixed instances with MIB values 1 to 3
 * and resolves MIB numbers back to them. Numbers above 3 return null before the inherited lookup
 * is reached.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRPairInitialSyncTypeConstant 
 */
public class DRPairInitialSyncTypeConstant extends MibItemConstant implements ChangeConstant
{
    /**
     * NONE, ONLINE and OFFLINE are 1, 2 and 3, the numbers valueOf(int) resolves, so keep them
     * unique.
     */
    public static final DRPairInitialSyncTypeConstant NONE = new DRPairInitialSyncTypeConstant(1,"None","None");
    public static final DRPairInitialSyncTypeConstant ONLINE = new DRPairInitialSyncTypeConstant(2,"Online","Online");
    public static final DRPairInitialSyncTypeConstant OFFLINE = new DRPairInitialSyncTypeConstant(3,"Offline","Offline");

    /**
     * @param intValue
     * @param mibString
     * @param actualValue
     */
    private DRPairInitialSyncTypeConstant(int intValue, String mibString, Object actualValue) {
        super(intValue, mibString, actualValue);
    }
    public static Object[] getValues(){        return getValues(DRPairInitialSyncTypeConstant.class);        }
    public static DRPairInitialSyncTypeConstant valueOf(int mibValue){    
        
        // values above OFFLINE have no sync type
        if (mibValue > 3)
            return null;

        // Values of 0 or below pass the guard and go to the inherited lookup.
        return valueOf(DRPairInitialSyncTypeConstant.class, mibValue); 
    }
}
