/*
 * Defines three group mode constants, Normal (1), Switched (2) and Unknown (3), as MibItemConstant
 * instances. Lookups are left to the parent's static helpers, keyed by this class.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;

public class DRGroupModeConstant extends MibItemConstant
{

    private DRGroupModeConstant(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
    }

    public static final DRGroupModeConstant NORMAL = new DRGroupModeConstant(1, "Normal", "Normal");
    public static final DRGroupModeConstant SWITCHED = new DRGroupModeConstant(2, "Switched",
            "Switched");
    public static final DRGroupModeConstant UNKNOWN = new DRGroupModeConstant(3, "Unknown",
            "Unknown");

    public static Object[] getValues()
    {
        // Passes this class as the key, so only constants of this type come back.
        return MibItemConstant.getValues(DRGroupModeConstant.class);
    }

    /**
     * Looks the constant up by its number; an unknown number gives null.
     */
    public static MibItemConstant valueOf(int mibValue)
    {
        // Reads the parent's map first by this class and then by the number.
        return MibItemConstant.allMibConst.get(DRGroupModeConstant.class).get(mibValue);
    }
}
