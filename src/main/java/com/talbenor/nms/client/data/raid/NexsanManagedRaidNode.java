/*
 * Returns the management address of a Nexsan RAID: controller 1's IP if set, otherwise controller
 * 2's, otherwise null.
 */
package com.talbenor.nms.client.data.raid;

public class NexsanManagedRaidNode extends ManagedRaidNode {

    public NexsanManagedRaidNode(NexsanManagedRaidSystem aRaid) {
        super(aRaid);
    }

    public String getNexsanUrlForManage() {
        String ip1 = myRaid.getCtrlIp1();
        if (ip1 != null) {
            return ip1;
        } else {
            String ip2 = myRaid.getCtrlIp2();
            if (ip2 != null) {
                return ip2;
            }

        }

        return null;
    }

}
