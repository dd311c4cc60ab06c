/*
 * Tree node whose constructor accepts only managed RAID systems.
 */
package com.talbenor.nms.client.data.raid;

public class ManagedRaidNode extends RaidNode {
	
	public ManagedRaidNode(ManagedRaidSystem aRaid) {
		super(aRaid);
	}
	
}
