/*
 * Sets up the ICMP polling group for one agent. The constructor fixes the group type, interval and
 * name, the single-item list gets one PollIcmpItem, and no multi item is added.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingIcmpGroup extends PollingGroup
{

	public PollingIcmpGroup(CommKeyClassId aVsiwtchId, SrDouble groupInterval)
	{
		super(aVsiwtchId, PollingGroupType.ICMP_GROUP_TYPE, groupInterval, "ICMP_GROUP");
	}

	//*****************************
	//initPollSingleItemsList
	//*****************************
	@Override
	protected void initPollSingleItemsList()
	{
		// The item is built with the group's own agent index, so the group and its item use the
		// same agent.
		addPollSingleItemToList(new PollIcmpItem(getAgentIndex()));

	}


	//*****************************
	//initPollMultiItemsList
	//*****************************
	@Override
	protected void initPollMultiItemsList()
	{
	}


}
