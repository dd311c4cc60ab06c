/*
 * Defines two pair mode constants, Normal (1) and Switched (2), as MibItemConstant instances that
 * are looked up through the parent's helpers.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;

public class DRPairModeConstant extends MibItemConstant
{

    private DRPairModeConstant(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
    }

    public static final DRPairModeConstant NORMAL = new DRPairModeConstant(1, "Normal", "Normal");
    public static final DRPairModeConstant SWITCHED = new DRPairModeConstant(2, "Switched",
            "Switched");

    public static Object[] getValues()
    {
        // Asks the parent for the constants registered under this class only.
        return MibItemConstant.getValues(DRPairModeConstant.class);
    }

    /**
     * Looks the constant up by its number; an unknown number gives null.
     */
    public static MibItemConstant valueOf(int mibValue)
    {
        // Indexes the parent's map first by this class and then by the number.
        return MibItemConstant.allMibConst.get(DRPairModeConstant.class).get(mibValue);
    }
}
