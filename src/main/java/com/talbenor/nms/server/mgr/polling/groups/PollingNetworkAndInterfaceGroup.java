/*
 * Polls the network configuration, CIDR route and iSCSI portal tables as single items and the
 * interface instance table as a multi item, all bound to the agent index from the base class.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingNetworkAndInterfaceGroup extends PollingGroup {
	
	
	public PollingNetworkAndInterfaceGroup(CommKeyClassId aVsiwtchId,SrDouble groupInterval) {
		super(aVsiwtchId,PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE,groupInterval,"NETWORKING_GROUP");
	}

	@Override
	public void initPollSingleItemsList() {
		addPollSingleItemToList(new PollNetworkCfgTblItem(getAgentIndex()));
		addPollSingleItemToList(new PollCidrRouteTblItem(getAgentIndex()));
		addPollSingleItemToList(new PollIscsiPortalTblItem(getAgentIndex()));		
	}

	@Override
	public void initPollMultiItemsList() {
		// This is the only multi item; the other three tables go through the single-item list.
		addPollMultiItemToList(new PollIfFcmIntanceTblItem(getAgentIndex()));	
	}
}
