/*
 * Sets up the TCP polling group for one agent with both kinds of item: the scalar PollTcpItem in
 * the single-item list and the connection-table PollTcpConItem in the multi-item list. Each is
 * built with the group's agent index.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingTcpGroup extends PollingGroup
{

	public PollingTcpGroup(CommKeyClassId aVswitchId, SrDouble groupInterval)
	{
		// The type TCP_GROUP_TYPE and the name string are fixed here.
		super(aVswitchId, PollingGroupType.TCP_GROUP_TYPE, groupInterval, "TCP_GROUP");
	}


	//*****************************
	//initPollSingleItemsList
	//*****************************
	@Override
	protected void initPollSingleItemsList()
	{
		addPollSingleItemToList(new PollTcpItem(getAgentIndex()));
	}


	//*****************************
	//initPollMultiItemsList
	//*****************************
	@Override
	protected void initPollMultiItemsList()
	{
		addPollMultiItemToList(new PollTcpConItem(getAgentIndex()));
	}


}
