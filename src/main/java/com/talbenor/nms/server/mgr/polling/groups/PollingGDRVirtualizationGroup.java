/*
 * Polls the same storage data as the virtualization group under its own type and name, keeping the
 * parent's discovery gating in execute. It adds async pair, sync pair and consistency group
 * pollers as multi items.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

public class PollingGDRVirtualizationGroup extends PollingVirtualizationGroup {

	
	public PollingGDRVirtualizationGroup(CommKeyClassId aVswitchId,
			SrDouble groupInterval) {
		super(aVswitchId,PollingGroupType.GDR_VIRTUALIZATION_GROUP_TYPE,groupInterval,"GDR_VIRTUALIZATION_GROUP");
	}

	@Override
	public void initPollMultiItemsList() {
		// Calling the parent first keeps whatever it adds, which today is nothing.
		super.initPollMultiItemsList();
		addPollMultiItemToList(new PollAsyncPairTableItem(getAgentIndex()));
		addPollMultiItemToList(new PollSyncPairTableItem(getAgentIndex()));
		addPollMultiItemToList(new PollConsistencyGroupTableItem(getAgentIndex()));
	}
}
