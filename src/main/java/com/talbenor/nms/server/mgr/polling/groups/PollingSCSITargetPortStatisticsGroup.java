/*
 * Registers the SCSI target port statistics group type, interval and name with the base class and
 * polls the target port table through one multi item, leaving the single-item list empty.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollScsiTgtPortTblItem;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

/**
 * 
 * Group for polling target interface statistics
 *
 */
public class PollingSCSITargetPortStatisticsGroup extends PollingGroup {

	public PollingSCSITargetPortStatisticsGroup(CommKeyClassId aVswitchId, SrDouble groupInterval) {
		super(aVswitchId, PollingGroupType.SCSI_TARGET_PORT_STATISTICS_GROUP_TYPE, groupInterval,"SCSI_TARGET_PORT_STATISTICS_GROUP");
	}

	@Override
	protected void initPollMultiItemsList() {
		// The sole item of the group, bound to the agent index the base class holds.
		addPollMultiItemToList(new PollScsiTgtPortTblItem(getAgentIndex()));
	}

	@Override
	protected void initPollSingleItemsList() {
		//No Single items in this group		
	}
}
