/*
 * Represents a RAID system the client does not manage, identified by its WWN together with the
 * vendor of the disk it was created from. Construction takes the WWN and name from that disk
 * through the base class, uses the vendor as the display name and adds the disk to the system.
 * Status is OK unless a member disk is invalid or missing.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;

import java.util.Objects;

public class UnmanagedRaidSystem extends RaidSystem
{
   /* *****************************************************************************************************************
    *                                                  private fields
    */

    private String myDisplayName;

    //------------------------------------------------------------------------------------------------------------------


   /* *****************************************************************************************************************
    *                                                 public construction
    */

    public UnmanagedRaidSystem(DirectAccessDeviceNode aDisk, RaidSystem.Type aType)
    {
        super(aDisk, aType);
        // The display name is the disk's vendor, fixed at construction, and equals relies on it.
        myDisplayName = aDisk.getVendor();
        // The base constructor does not add the disk, so this call does; its icon refresh reaches
        // no nodes yet because none are mapped.
        addDisk(aDisk);
    }
    //------------------------------------------------------------------------------------------------------------------

    public UnmanagedRaidSystem(DirectAccessDeviceNode aDisk)
    {
        this(aDisk, RaidSystem.Type.GENERAL_UNMANAGED_RAID);
    }
    //------------------------------------------------------------------------------------------------------------------


   /* *****************************************************************************************************************
    *                                                      functionality
    */

    public String getDisplayName()
    {
        return myDisplayName;
    }
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof UnmanagedRaidSystem)) {
            return false;
        }

        // Two unmanaged systems are equal when their WWNs match, with two null WWNs counting as
        // equal, and their vendor display names match.
        return
             Objects.equals(this.getWWN(), ((UnmanagedRaidSystem)other).getWWN())                    && // both unmanaged -> same wwn
             this.getDisplayName().equals(((UnmanagedRaidSystem)other).getDisplayName())
        ;
    }
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public String toString()
    {
        return '[' + "Unmanaged Raid" + ']' + ':' + ' ' + this.getWWN();
    }
    //------------------------------------------------------------------------------------------------------------------

    public boolean isStatusOK()
    {
        return !hasDisksWhichAreNotOK();
    }
    //------------------------------------------------------------------------------------------------------------------

    public String getFullDescription()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getDisplayName()).append(':');

        SrEntityNameFormat wwn = getWWN();
        // For an iSCSI RAID the WWN's raw bytes are turned into text with the platform default
        // charset and are left out when the WWN is null. Otherwise the WWN's own string form is
        // appended, and StringBuilder writes a null WWN as null.
        if (isIscsiRaid()) {
            if (wwn != null) {
                sb.append(new String(wwn.getBytes()));
            }
        }
        else {
            sb.append(wwn);
        }

        return sb.toString();
    }
    //------------------------------------------------------------------------------------------------------------------


}
