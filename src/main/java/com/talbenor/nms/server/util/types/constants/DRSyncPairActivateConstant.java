/*
 * Defines the activation actions for a sync pair as MibItemConstant instances numbered 1, 2, 4, 6,
 * 8, 9, 10 and 11. The numbers have gaps, so a number cannot be turned into a constant by
 * position; lookups go through valueOf, which uses the parent's map keyed by this class.
 */
package com.talbenor.nms.server.util.types.constants;

import java.util.ArrayList;

public class DRSyncPairActivateConstant extends MibItemConstant
{

    private DRSyncPairActivateConstant(int value, String descriptionName, Object userVal)
    {
        super(value, descriptionName, userVal);
    }

    /**
     * In each constant here the description name and the user value are the same string.
     */
    public static final DRSyncPairActivateConstant CONFIGURED = new DRSyncPairActivateConstant(1,
            "Configured", "Configured");
    public static final DRSyncPairActivateConstant ABORT_INITIAL_SYNC = new DRSyncPairActivateConstant(
            2, "AbortInitSync", "AbortInitSync");
    public static final DRSyncPairActivateConstant SWITCH = new DRSyncPairActivateConstant(4,
            "Switch", "Switch");
    public static final DRSyncPairActivateConstant PLANNED_FAILOVER = new DRSyncPairActivateConstant(
            6, "Planned Failover", "Planned Failover");
    public static final DRSyncPairActivateConstant END_INITIAL_SYNC = new DRSyncPairActivateConstant(
            8, "End Initial Sync", "End Initial Sync");
    public static final DRSyncPairActivateConstant FALLBACK = new DRSyncPairActivateConstant(9,
            "Fallback", "Fallback");
    public static final DRSyncPairActivateConstant DISASTER_FAILOVER = new DRSyncPairActivateConstant(
            10, "Disaster Failover", "Disaster Failover");
    public static final DRSyncPairActivateConstant START_INIT_SYNC = new DRSyncPairActivateConstant(
            11, "Start Initial Sync", "Start Initial Sync");

    public static Object[] getValues()
    {
        // Returns only this class's constants from the parent's helper.
        return MibItemConstant.getValues(DRSyncPairActivateConstant.class);
    }

    /**
     * Looks the constant up by its number; an unknown number gives null.
     */
    public static MibItemConstant valueOf(int mibValue)
    {
        // The numbers 3, 5 and 7 have no constant in this class, so asking for them finds nothing.
        return MibItemConstant.allMibConst.get(DRSyncPairActivateConstant.class).get(mibValue);
    }
}
