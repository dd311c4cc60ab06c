/*
 * Holds the two replication pair types, synchronous and asynchronous, as the only instances of
 * this class. valueOf maps MIB integers 1 and 2 to them, and getValues lists both, through the
 * inherited helpers keyed on this class.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRPairTypeConstant 
 */
public class DRPairTypeConstant extends MibItemConstant
{
   public static final DRPairTypeConstant SYNC = new DRPairTypeConstant(1,"Synchronous","Synchronous");
    public static final DRPairTypeConstant ASYNC = new DRPairTypeConstant(2,"Asynchronous","Asynchronous");

    /**
     * @param intValue
     * @param displayName
     * @param userVal
     */
    private DRPairTypeConstant(int intValue, String displayName, Object userVal) {
        super(intValue, displayName, userVal);
    }
    public static Object[] getValues(){        return getValues(DRPairTypeConstant.class);        }
    public static DRPairTypeConstant valueOf(int mibValue){    return valueOf(DRPairTypeConstant.class, mibValue); }
}
