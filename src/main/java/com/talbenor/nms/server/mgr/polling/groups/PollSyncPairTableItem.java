package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Synchronous Pairs table. 
 * 
 */
public class PollSyncPairTableItem extends NoLastChangedTableItem
{
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollSyncPairTableItem(char agentIndex)
	{
		// No change item exists for this table, so only SYNC_PAIR is given, in an inline array.
		super(	agentIndex, new ClassID[]{ClassID.SYNC_PAIR});
	}
}
