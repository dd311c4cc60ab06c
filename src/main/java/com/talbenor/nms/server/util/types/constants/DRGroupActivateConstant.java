/*
 * Defines the fixed set of activation commands for a DR group as MibItemConstant instances. Each
 * constant pairs a numeric code with a description and an identical user value, and getValues and
 * valueOf reach them through MibItemConstant's shared per-class records.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;

/**
 * Activation commands for a DR group. The codes skip 2, so the nine constants use the values 1 and
 * 3 to 10.
 */
public class DRGroupActivateConstant extends MibItemConstant
{

    /**
     * This is private, so the nine constants below are the only instances. Each one hands its
     * code, description and user value to MibItemConstant.
     */
    private DRGroupActivateConstant(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
    }

    public static final DRGroupActivateConstant CONFIGURED = new DRGroupActivateConstant(
            1, "Configured", "Configured");
    public static final DRGroupActivateConstant ABORT_REPLICATE = new DRGroupActivateConstant(
            3, "Abort Replicate", "Abort Replicate");
    public static final DRGroupActivateConstant SWITCH = new DRGroupActivateConstant(4, "Switch",
            "Switch");
    public static final DRGroupActivateConstant START_REPLICATE = new DRGroupActivateConstant(
            5, "Start Replicate", "Start Replicate");
    public static final DRGroupActivateConstant PLANNED_FAILOVER = new DRGroupActivateConstant(
            6, "Planned Failover", "Planned Failover");
    public static final DRGroupActivateConstant FORCE_REPLICATION = new DRGroupActivateConstant(
            7, "Force Replication", "Force Replication");
    /**
     * This description is written as one word, "EndInitSync", unlike the spaced names of the other
     * constants.
     */
    public static final DRGroupActivateConstant END_INITIAL_SYNC = new DRGroupActivateConstant(
            8, "EndInitSync", "EndInitSync");
    public static final DRGroupActivateConstant FALLBACK = new DRGroupActivateConstant(9,
            "Fallback", "Fallback");
    public static final DRGroupActivateConstant DISASTER_FAILOVER = new DRGroupActivateConstant(
            10, "Disaster Failover", "Disaster Failover");

    public static Object[] getValues()
    {
        // Passing this class as the key selects this type's constants from the shared helper.
        return MibItemConstant.getValues(DRGroupActivateConstant.class);
    }

    /**
     * Looks the constant up by its number; an unknown number gives null.
     */
    public static MibItemConstant valueOf(int mibValue)
    {
        // The lookup takes two steps: first this class's table in allMibConst, then the entry for
        // the number, so valueOf(4) yields SWITCH.
        return MibItemConstant.allMibConst.get(DRGroupActivateConstant.class).get(mibValue);
    }
}
