/*
 * Models the activity state of a network configuration entry with five constants, kept both in the
 * shared MibItemConstant map and, in declaration order, in a private Vector. Lookups resolve a
 * number, given as int, Integer or SrInteger, or a description string by scanning that Vector, and
 * getListOfValues exposes the descriptions in the same order. getValueForSync swaps active and
 * inactive, sends switched to active, and defers unknown and temporarily inactive to SrType.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;

import java.util.Iterator;
import java.util.Vector;

public class NetConfigActivityConstant extends MibItemConstant {

    /**
     * Declared ahead of the constants so its null initialiser runs before the constructors fill
     * the Vector, not after.
     */
    private static Vector valuesList = null;

    public static final NetConfigActivityConstant NET_CONFIG_ACTIVITY_UNKNOWN = new NetConfigActivityConstant(1, "unknown",
        "Network Configuration entry is in unknown Activity state");
    public static final NetConfigActivityConstant NET_CONFIG_ACTIVITY_ACTIVE = new NetConfigActivityConstant(2, "active",
        "Network Configuration entry is Active");
    public static final NetConfigActivityConstant NET_CONFIG_ACTIVITY_SWITCHED = new NetConfigActivityConstant(3, "switched",
        "Network Configuration entry is switched on Failover state");
    public static final NetConfigActivityConstant NET_CONFIG_ACTIVITY_INACTIVE = new NetConfigActivityConstant(4, "inactive",
        "Network Configuration entry is Inactive");
    public static final NetConfigActivityConstant NET_CONFIG_ACTIVITY_TMP_INACTIVE = new NetConfigActivityConstant(5, "tempInactive",
        "Network Configuration entry is temporary Inactive");

    private NetConfigActivityConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
        if (valuesList == null) {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    public static NetConfigActivityConstant getNetConfigState(Integer intVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            NetConfigActivityConstant currnt = (NetConfigActivityConstant) valIter.next();
            if (currnt.intValue().equals(intVal)) {
                return (currnt);
            }
        }
        return null;
    }

    public static NetConfigActivityConstant getNetConfigState(SrInteger intVal) {
        return (getNetConfigState((Integer)intVal.value()));
    }

    public static NetConfigActivityConstant getNetConfigState(int intVal) {
        return (getNetConfigState(new Integer(intVal)));
    }

    /**
     * Matches toString, which is the description, case-sensitively: "tempInactive" returns
     * NET_CONFIG_ACTIVITY_TMP_INACTIVE, while "TempInactive" or a user value sentence returns
     * null.
     */
    public static NetConfigActivityConstant getNetConfigState(String strVal) {
        for (Iterator valIter = valuesList.iterator(); valIter.hasNext();) {
            NetConfigActivityConstant currnt = (NetConfigActivityConstant) valIter.next();
            if (currnt.toString().equals(strVal)) {
                return (currnt);
            }
        }
        return null;
    }

    /**
     * Yields unknown, active, switched, inactive, tempInactive, each of which
     * getNetConfigState(String) accepts back.
     */
    public static String[] getListOfValues() {
        String[] strList = new String[valuesList.size()];
        for (int i = 0; i < valuesList.size(); i++) {
            strList[i] = valuesList.elementAt(i).toString();
        }
        return strList;
    }

    public SrType getValueForSync() {
        if (equals(NET_CONFIG_ACTIVITY_ACTIVE)) {
            return NET_CONFIG_ACTIVITY_INACTIVE;
        } else if (equals(NET_CONFIG_ACTIVITY_INACTIVE)) {
            return NET_CONFIG_ACTIVITY_ACTIVE;
        } else if (equals(NET_CONFIG_ACTIVITY_TMP_INACTIVE)) {
            return super.getValueForSync();
        } else if (equals(NET_CONFIG_ACTIVITY_UNKNOWN)) {
            return super.getValueForSync();
        } else if (equals(NET_CONFIG_ACTIVITY_SWITCHED)) {
            return NET_CONFIG_ACTIVITY_ACTIVE;
        }
        // Reached only by a constant whose number is none of the five tested above.
        throw new IllegalStateException("unknown constant: " + this);
    }
}
