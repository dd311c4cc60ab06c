/*
 * Registers the iSCSI sessions statistics group type, interval and name with the base class and
 * fills only the multi-item list, with one sessions statistics poller; the single-item hook adds
 * nothing.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollSessionsStatisticsItem;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

/**
 * 
 * Group for polling ISCSI statistics
 *
 */
public class PollingISCSISessionsStatisticsGroup extends PollingGroup {

	public PollingISCSISessionsStatisticsGroup(CommKeyClassId aVswitchId, SrDouble groupInterval) {
		super(aVswitchId,PollingGroupType.ISCSI_SESSIONS_STATISTICS_GROUP_TYPE,groupInterval,"ISCSI_SESSIONS_STATISTICS_GROUP");
	}

	@Override
	protected void initPollMultiItemsList() {
		// The sole poller of this group, tied to the agent index the base class holds.
		addPollMultiItemToList(new PollSessionsStatisticsItem(getAgentIndex()));		
	}

	@Override
	protected void initPollSingleItemsList() {
		//No single items in this group
		
	}
}
