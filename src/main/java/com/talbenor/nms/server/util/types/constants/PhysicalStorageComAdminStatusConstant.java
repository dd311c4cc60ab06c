/*
 * Defines three administrative commands for physical storage, numbered 1 to 3, each with a
 * description for display and a sentence as user value. Each constructor registers the constant in
 * the shared MibItemConstant map and appends it to a private Vector, and the getOperStat overloads
 * normalise int or SrInteger input to Integer before scanning that Vector.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class PhysicalStorageComAdminStatusConstant extends MibItemConstant {

    /**
     * Declared before the constants so its null initialiser does not wipe the Vector built by the
     * first constructor call.
     */
    private static Vector valuesList = null;

    public static final PhysicalStorageComAdminStatusConstant PHYS_STOR_COM_ADMIIN_STAT_NONE = new PhysicalStorageComAdminStatusConstant(1, "none", "Physical Storage - no action");
    public static final PhysicalStorageComAdminStatusConstant PHYS_STOR_COM_OPER_STAT_BLINK = new PhysicalStorageComAdminStatusConstant(2, "blinking", "Physical Storage blink command");
    public static final PhysicalStorageComAdminStatusConstant PHYS_STOR_COM_OPER_STAT_ABORT = new PhysicalStorageComAdminStatusConstant(3, "faulty", "Physical Storage abort command");

    private PhysicalStorageComAdminStatusConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * First match wins, e.g. 2 returns PHYS_STOR_COM_OPER_STAT_BLINK; anything outside 1 to 3
     * returns null.
     */
    public static PhysicalStorageComAdminStatusConstant getOperStat(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            PhysicalStorageComAdminStatusConstant currnt = (PhysicalStorageComAdminStatusConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }
    
    public static PhysicalStorageComAdminStatusConstant getOperStat(SrInteger intVal) {
        return (getOperStat((Integer)intVal.value()));
    }
    
    public static PhysicalStorageComAdminStatusConstant getOperStat(int intVal) {
        return (getOperStat(new Integer(intVal)));
    }
}
