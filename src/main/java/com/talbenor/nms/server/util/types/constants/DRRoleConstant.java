/*
 * Enumerates the replication role of an object as None, Local or Remote under MIB integers 1 to 3.
 * The private constructor keeps these the only instances, and valueOf and getValues resolve or
 * list them through the inherited class-keyed helpers.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * @supplierCardinality 1 
 * @clientCardinality 1..* 
 * @supplierRole DRRoleConstant 
 */
public class DRRoleConstant extends MibItemConstant
{
    public static final DRRoleConstant NONE = new DRRoleConstant(1,"None","None");
    public static final DRRoleConstant LOCAL = new DRRoleConstant(2,"Local","Local");
    public static final DRRoleConstant REMOTE = new DRRoleConstant(3,"Remote","Remote");

    /**
     * @param num
     * @param mibString
     * @param actualValue
     */
    private DRRoleConstant(int num, String mibString, Object actualValue) {
        super(num, mibString, actualValue);
    }
    public static Object[] getValues(){        return getValues(DRRoleConstant.class);        }
    public static DRRoleConstant valueOf(int mibValue){    return valueOf(DRRoleConstant.class, mibValue); }
}
