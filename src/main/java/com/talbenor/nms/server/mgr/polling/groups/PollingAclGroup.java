/*
 * Polls connection and ACL tables for one switch agent. The constructor passes the switch id, the
 * ACL group type, the interval and a fixed name to the base class. The single-item hook adds six
 * table pollers, and the multi-item hook adds none.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

/**
 * 
 * Connections and Acl Group polling.
 *
 */
public class PollingAclGroup extends PollingGroup {
	
	public PollingAclGroup(CommKeyClassId aVsiwtchId,SrDouble groupInterval) {
		super(aVsiwtchId,PollingGroupType.ACL_GROUP_TYPE,groupInterval,"ACL_GROUP");
	}
		
	@Override
	protected void initPollSingleItemsList() {
		// Every item is bound to the agent index the base class holds.
		addPollSingleItemToList(new PollAuthIdentTblItem(getAgentIndex()));
		addPollSingleItemToList(new PollIscsiTgtTblItem(getAgentIndex()));		
		addPollSingleItemToList(new PollRemoteTargetItem(getAgentIndex()));
		addPollSingleItemToList(new PollRemotePortalDiscoveryItem(getAgentIndex()));
		addPollSingleItemToList(new PollIscsiTgtAclTblItem(getAgentIndex()));
		addPollSingleItemToList(new PollIscsiInstanceItem(getAgentIndex()));		
	}

	@Override
	protected void initPollMultiItemsList() {
		
	}
}
