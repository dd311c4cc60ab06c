/*
 * Table poll item for FC_NODE. The constructor passes NoLastChangedTableItem only the agent index
 * and that class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIfFcmIntanceTblItem extends NoLastChangedTableItem 
{
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.FC_NODE };

	public PollIfFcmIntanceTblItem(char agentIndex) 
	{
		super(agentIndex, CLASS_IDS);
	}
}
