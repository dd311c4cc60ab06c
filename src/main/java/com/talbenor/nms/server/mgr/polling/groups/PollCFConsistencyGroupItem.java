/*
 * Table poll item for CF_CONSISTENCY_GROUP. The constructor passes NoLastChangedTableItem only the
 * agent index and that single class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollCFConsistencyGroupItem extends NoLastChangedTableItem 
{
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.CF_CONSISTENCY_GROUP };

	public PollCFConsistencyGroupItem(char agentIndex) {
		super(agentIndex, CLASS_IDS);
	}	
}
