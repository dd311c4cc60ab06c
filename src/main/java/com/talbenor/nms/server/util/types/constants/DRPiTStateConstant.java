/*
 * Lists four point-in-time states under MIB integers 1 to 4. Each state uses the same text as both
 * MIB string and actual value, capitalized only for Pending. The private constructor fixes the
 * set, and the static helpers resolve or list it through the inherited methods.
 */
package com.talbenor.nms.server.util.types.constants;

public class DRPiTStateConstant extends MibItemConstant
{
    public static final DRPiTStateConstant PENDING = new DRPiTStateConstant(1,"Pending","Pending");
    public static final DRPiTStateConstant TRANSFERRING = new DRPiTStateConstant(2,"transferring","transferring");
    public static final DRPiTStateConstant MERGING = new DRPiTStateConstant(3,"merging","merging");
    public static final DRPiTStateConstant FORMING = new DRPiTStateConstant(4,"forming","forming");

    /**
     * @param intValue
     * @param mibString
     * @param actualValue
     */
    private DRPiTStateConstant(int intValue, String mibString, Object actualValue) {
        super(intValue, mibString, actualValue);
    }
    
    public static Object[] getValues(){        return getValues(DRPiTStateConstant.class);        }
    public static DRPiTStateConstant valueOf(int mibValue){    return valueOf(DRPiTStateConstant.class, mibValue); }
}
