/*
 * Two-value replication health constant, with OK for MIB integer 1 and Error for 2, built only
 * here through the private constructor. valueOf and getValues pass this class to the inherited
 * helpers to resolve or list them.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRStateConstant 
 */
public class DRStateConstant extends MibItemConstant
{
    public static final DRStateConstant OK = new DRStateConstant(1, "OK", "OK");
    public static final DRStateConstant ERROR = new DRStateConstant(2, "Error", "Error");

    /**
     * @param num
     * @param mibString
     * @param actualValue
     */
    private DRStateConstant(int num, String mibString, Object actualValue) {
        super(num, mibString, actualValue);
    }
    public static Object[] getValues(){        return getValues(DRStateConstant.class);        }
    public static DRStateConstant valueOf(int mibValue){    return valueOf(DRStateConstant.class, mibValue); }
}
