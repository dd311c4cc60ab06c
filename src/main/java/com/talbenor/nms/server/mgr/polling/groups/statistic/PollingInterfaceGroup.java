/*
 * Sets up the interface polling group for one agent. Unlike the ICMP and IP groups, it adds no
 * single item and registers only a PollInterfaceItem in the multi-item list, built with the
 * group's agent index.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingInterfaceGroup extends PollingGroup
{

	public PollingInterfaceGroup(CommKeyClassId aVsiwtchId, SrDouble groupInterval)
	{
		// The group type INTERFACE_GROUP_TYPE and the name string are fixed; only the id and the
		// interval come from the caller.
		super(aVsiwtchId, PollingGroupType.INTERFACE_GROUP_TYPE, groupInterval, "INTERFACE_GROUP");
	}

	//*****************************
	//initPollSingleItemsList
	//*****************************
	@Override
	protected void initPollSingleItemsList()
	{
	}


	//*****************************
	//initPollMultiItemsList
	//*****************************
	@Override
	protected void initPollMultiItemsList()
	{
		addPollMultiItemToList(new PollInterfaceItem(getAgentIndex()));
	}

}
