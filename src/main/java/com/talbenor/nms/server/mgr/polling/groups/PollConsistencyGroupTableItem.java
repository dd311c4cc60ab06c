/*
 * Table poll item for CONSISTENCY_GROUP. The constructor passes NoLastChangedTableItem only the
 * agent index and that class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollConsistencyGroupTableItem extends NoLastChangedTableItem 
{
	public PollConsistencyGroupTableItem(char agentIndex) 
	{
		super(agentIndex,new ClassID[]{ClassID.CONSISTENCY_GROUP});
	}
}
