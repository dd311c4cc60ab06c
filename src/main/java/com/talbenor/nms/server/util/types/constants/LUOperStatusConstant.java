/*
 * Defines four LU operational states and resolves a number, given as int, Integer or SrInteger, to
 * one of them. Each constructor call registers the constant in the shared MibItemConstant map and
 * also appends it to a private Vector, which the lookups scan in declaration order.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class LUOperStatusConstant extends MibItemConstant {

    /**
     * Declared before the constants so its null initialiser runs first; the first constructor then
     * creates the Vector instead of having it reset afterwards.
     */
    private static Vector valuesList = null;

    public static final LUOperStatusConstant LU_OPER_STATUS_ACTIVE = new LUOperStatusConstant(1, "active", "LU is Active");
    public static final LUOperStatusConstant LU_OPER_STATUS_INACTIVE = new LUOperStatusConstant(2, "inactive", "LU is Inactive - N/A");
    public static final LUOperStatusConstant LU_OPER_STATUS_INITIALIZING = new LUOperStatusConstant(3, "initializing", "LU is Initializing");
    public static final LUOperStatusConstant LU_OPER_STATUS_WAITING_FOR_TARGET = new LUOperStatusConstant(4, "waitingForTarget", "Waiting for LU0 to become Acive");

    private LUOperStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * Linear scan comparing boxed numbers with Integer.equals; an unknown or null value returns
     * null.
     */
    public static LUOperStatusConstant getLUOperStatusType(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            LUOperStatusConstant currnt = (LUOperStatusConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }
	
    /**
     * The SrInteger's value() must be an Integer, otherwise the cast throws ClassCastException.
     */
    public static LUOperStatusConstant getLUOperStatusType(SrInteger intVal) {
        return (getLUOperStatusType((Integer)intVal.value()));
    }
    
    public static LUOperStatusConstant getLUOperStatusType(int intVal) {
        return (getLUOperStatusType(new Integer(intVal)));
    }
}
