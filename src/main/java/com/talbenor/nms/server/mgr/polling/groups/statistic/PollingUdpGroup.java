/*
 * Sets up the UDP polling group for one agent with both kinds of item: the scalar PollUdpItem in
 * the single-item list and the listener-table PollUdpConItem in the multi-item list. Each is built
 * with the group's agent index.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingUdpGroup extends PollingGroup
{

	public PollingUdpGroup(CommKeyClassId aVswitchId, SrDouble groupInterval)
	{
		// The type UDP_GROUP_TYPE and the name string are fixed here.
		super(aVswitchId, PollingGroupType.UDP_GROUP_TYPE, groupInterval, "UDP_GROUP");
	}

	//*****************************
	//initPollSingleItemsList
	//*****************************
	@Override
	protected void initPollSingleItemsList()
	{
		addPollSingleItemToList(new PollUdpItem(getAgentIndex()));
	}


	//*****************************
	//initPollMultiItemsList
	//*****************************
	@Override
	protected void initPollMultiItemsList()
	{
		addPollMultiItemToList(new PollUdpConItem(getAgentIndex()));
	}

}
