/*
 * Polls iSCSI instance and session tables for one agent as single items under the iSCSI group
 * type; no multi items are added.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrDouble;

/**
 *
 * iSCSI Group polling.
 *
 */
public class PollingIScsiGroup extends PollingGroup {

	public PollingIScsiGroup(CommKeyClassId aVsiwtchId,SrDouble groupInterval) {
		super(aVsiwtchId,PollingGroupType.ISCSI_GROUP_TYPE,groupInterval,"ISCSI_GROUP");
	}

	@Override
	protected void initPollSingleItemsList() {
		// The instance poller is also one of the ACL group's single items, so both groups read
		// that table.
		addPollSingleItemToList(new PollIscsiInstanceItem(getAgentIndex()));
		addPollSingleItemToList(new PollIscsiSessionsItem(getAgentIndex()));
	}

	@Override
	protected void initPollMultiItemsList() {

	}
}
