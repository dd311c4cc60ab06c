/*
 * Polls SCSI initiator port statistics for one agent through a single multi item, registering its
 * group type, interval and name with the base class; the single-item hook adds nothing.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollScsiInitiatorPortTblItem;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingSCSIInitiatorPortStatisticsGroup extends PollingGroup {

	public PollingSCSIInitiatorPortStatisticsGroup(CommKeyClassId aVswitchId, SrDouble groupInterval) {
		super(aVswitchId, PollingGroupType.SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE, groupInterval, "SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE");
	}

	@Override
	protected void initPollMultiItemsList() {
		// One poller for the initiator port table, bound to the agent index from the base class.
		addPollMultiItemToList(new PollScsiInitiatorPortTblItem(getAgentIndex()));
	}

	@Override
	protected void initPollSingleItemsList() {
		//No single items in this group
	}
}
