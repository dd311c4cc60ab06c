/*
 * Sets up the IP polling group for one agent: one PollIpItem goes in the single-item list, built
 * with the group's agent index, and no multi item is added.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingIpGroup extends PollingGroup
{

	public PollingIpGroup(CommKeyClassId aVsiwtchId, SrDouble groupInterval)
	{
		// The caller supplies the id and the interval; the type IP_GROUP_TYPE and the name string
		// are fixed.
		super(aVsiwtchId, PollingGroupType.IP_GROUP_TYPE, groupInterval, "IP_GROUP");
	}

	//*****************************
	//initPollSingleItemsList
	//*****************************
	@Override
	protected void initPollSingleItemsList()
	{
		addPollSingleItemToList(new PollIpItem(getAgentIndex()));
	}


	//*****************************
	//initPollMultiItemsList
	//*****************************
	@Override
	protected void initPollMultiItemsList()
	{
	}

}
