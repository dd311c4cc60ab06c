/*
 * Defines the target types none, iSCSI and NAS as MIB item constants numbered 1 to 3. Each
 * constructor call registers its constant in a static Vector so the constant can later be looked
 * up by number.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.Iterator;
import java.util.Vector;

public class TargetTypeConstants extends MibItemConstant
{

    private TargetTypeConstants(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
        if (valuesList == null)
        {
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * Created by the first constructor call and holds the constants in declaration order, which is
     * the order the lookup scans them.
     */
    private static Vector valuesList;

    public static final TargetTypeConstants TARGET_TYPE_NONE = new TargetTypeConstants(1, "srNone", "Unknown Target Type");
    public static final TargetTypeConstants TARGET_TYPE_ISCSI = new TargetTypeConstants(2, "srIscsi", "Iscsi Target");
    public static final TargetTypeConstants TARGET_TYPE_NAS = new TargetTypeConstants(3, "srNas", "Nas Target");

    public static TargetTypeConstants getTargetType(Integer intVal)
    {
        TargetTypeConstants currnt;
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            currnt = (TargetTypeConstants) valIter.next();
            if (currnt.intValue().equals(intVal))
            {
                return currnt;
            }
        }
        return null;
    }

    /**
     * Boxes the int and delegates, so any number other than 1, 2 or 3 returns null.
     */
    public static TargetTypeConstants getTargetType(int intVal)
    {
        return getTargetType(new Integer(intVal));
    }
}
