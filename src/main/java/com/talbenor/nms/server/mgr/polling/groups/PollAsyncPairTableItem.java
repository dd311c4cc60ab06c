/*
 * Table poll item for ASYNC_PAIR. The constructor passes NoLastChangedTableItem only the agent
 * index and that one class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollAsyncPairTableItem extends NoLastChangedTableItem 
{
	public PollAsyncPairTableItem(char agentIndex) {
		super(agentIndex, new ClassID[] { ClassID.ASYNC_PAIR });
	}

}
