/*
 * Polls general switch data for one agent. The constructor registers the general group type,
 * interval and name with the base class. The single-item hook adds six pollers covering storage
 * domain, manager table, general and system parameters, hardware resources and RADIUS servers.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingGeneralGroup extends PollingGroup {
	
	public PollingGeneralGroup(CommKeyClassId aVswitchId,SrDouble groupInterval) {
		super(aVswitchId,PollingGroupType.GENERAL_GROUP_TYPE,groupInterval,"GENERAL_GROUP");	
	}
	

	@Override
	public void initPollSingleItemsList() {				
				// Each poller gets the agent index held by the base class.
				addPollSingleItemToList(new PollStorageDomainItem(getAgentIndex()));
				addPollSingleItemToList(new PollManagerTableItem(getAgentIndex()));
				addPollSingleItemToList(new PollGeneralParamsItem(getAgentIndex()));
				addPollSingleItemToList(new PollSystemParamsItem(getAgentIndex()));
				addPollSingleItemToList(new PollHardwareResourceItem(getAgentIndex()));
				addPollSingleItemToList(new PollRadiusAuthServerTableItem(getAgentIndex()));
		}


	@Override
	public void initPollMultiItemsList() {
		//The general group doesn't contain any multi items
	}

	
}
