/*
 * Table poll item for CF_ASYNC_PAIR. The constructor passes NoLastChangedTableItem only the agent
 * index and that class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollCFAsyncPairItem extends NoLastChangedTableItem 
{
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.CF_ASYNC_PAIR };

	public PollCFAsyncPairItem(char agentIndex) {
		super(agentIndex, CLASS_IDS);
	}	
}
