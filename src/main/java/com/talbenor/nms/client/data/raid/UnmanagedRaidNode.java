/*
 * The RaidNode subtype for unmanaged RAID systems, adding nothing but a constructor that requires
 * an UnmanagedRaidSystem as its owner.
 */
package com.talbenor.nms.client.data.raid;

public class UnmanagedRaidNode extends RaidNode
{
   /* *****************************************************************************************************************
    *                                                construction
    */

    public UnmanagedRaidNode(UnmanagedRaidSystem aRaid)
    {
        super(aRaid);
    }
    //------------------------------------------------------------------------------------------------------------------
}
