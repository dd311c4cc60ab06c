/*
 * Polls iSCSI remote initiator statistics for one agent as a single multi item. The constructor
 * registers the matching group type, interval and name with the base class, and the single-item
 * list stays empty.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollRemoteInitiatorsStatisticsItem;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingISCSIRemoteInitiatorsStatisticsGroup extends PollingGroup {

	public PollingISCSIRemoteInitiatorsStatisticsGroup(
			CommKeyClassId aVswitchId, SrDouble groupInterval) {
		super(aVswitchId, PollingGroupType.ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE, groupInterval, "ISCSI_REMOTE_INITIATORS_STATISTICS_GROUP");
	}

	@Override
	protected void initPollMultiItemsList() {
		// The only item in this group, bound to the agent index from the base class.
		addPollMultiItemToList(new PollRemoteInitiatorsStatisticsItem(getAgentIndex()));	
	}

	@Override
	protected void initPollSingleItemsList() {
		//No single items in this group
	}

}
