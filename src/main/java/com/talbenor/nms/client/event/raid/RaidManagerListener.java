/*
 * Receives RaidEvent callbacks when a RAID System is created, removed, changed, attached or
 * detached.
 */
package com.talbenor.nms.client.event.raid;

public interface RaidManagerListener {
	public void RaidCreated(RaidEvent eve);
	public void RaidRemoved(RaidEvent eve);
	public void RaidChanged(RaidEvent eve);
	public void RaidAttached(RaidEvent eve);
	public void RaidDetached(RaidEvent eve);


}
