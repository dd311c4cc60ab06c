/*
 * Defines three blink states reported for physical storage: not blinking, blinking and unable to
 * blink. Constants register in the shared MibItemConstant map on construction and are also
 * appended to a private Vector in declaration order; getOperStat takes an int, Integer or
 * SrInteger, reduces it to Integer and returns the matching constant by linear scan.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class PhysicalStorageComOperStatusConstant extends MibItemConstant {

    private static Vector valuesList = null;

    public static final PhysicalStorageComOperStatusConstant PHYS_STOR_COM_OPER_STAT_NONE = new PhysicalStorageComOperStatusConstant(1, "none", "Physical Storage is not blinking");
    public static final PhysicalStorageComOperStatusConstant PHYS_STOR_COM_OPER_STAT_BLINK = new PhysicalStorageComOperStatusConstant(2, "blinking", "Physical Storage is blinking");
    public static final PhysicalStorageComOperStatusConstant PHYS_STOR_COM_OPER_STAT_FAULTY = new PhysicalStorageComOperStatusConstant(3, "faulty", "Physical Storage can't blink");

    private PhysicalStorageComOperStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * Compares with Integer.equals, so 3 returns PHYS_STOR_COM_OPER_STAT_FAULTY, and a null or
     * unknown number returns null.
     */
    public static PhysicalStorageComOperStatusConstant getOperStat(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            PhysicalStorageComOperStatusConstant currnt = (PhysicalStorageComOperStatusConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }
    
    /**
     * The SrInteger must wrap an Integer, because value() is cast before the scan.
     */
    public static PhysicalStorageComOperStatusConstant getOperStat(SrInteger intVal) {
        return (getOperStat((Integer)intVal.value()));
    }
    
    public static PhysicalStorageComOperStatusConstant getOperStat(int intVal) {
        return (getOperStat(new Integer(intVal)));
    }
}
