/*
 * A managed RAID for Nexsan disks, typed NEXSAN_MANAGED_RAID so that RaidManager builds
 * NexsanManagedRaidNode views for it, with a description that adds the model and controller IPs.
 */
package com.talbenor.nms.client.data.raid;

import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;

public class NexsanManagedRaidSystem extends ManagedRaidSystem {

    public NexsanManagedRaidSystem(final DirectAccessDeviceNode aDisk) {
        super(aDisk, RaidSystem.Type.NEXSAN_MANAGED_RAID);
    }

    @Override
    public String getFullDescription() {
        final StringBuilder sb = new StringBuilder();
        final String descr = super.getFullDescription();
        final String ip1 = getCtrlIp1();
        final String ip2 = getCtrlIp2();

        // With neither IP the model is left out too, giving only vendor:name.
        if (ip1 == null && ip2 == null) {
            return descr;
        } else {            
            sb.append(descr);

            sb.append(':').append(getModelName());
            
            // Example: vendor V, name R, model M and only ip2 set give V:R:M:ip2.
            if (ip1 != null) {
                sb.append(':').append(ip1);
            } 
            if (ip2 != null) {
                sb.append(':').append(ip2);
            }

            return sb.toString();
        }
    }


}
