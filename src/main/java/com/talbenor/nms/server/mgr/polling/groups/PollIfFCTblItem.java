package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Table item covering both FC_NODE and FC_INTERFACE elements.
 */
public class PollIfFCTblItem extends LastChangedTableItem
{
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.FC_NODE, ClassID.FC_INTERFACE };

	public PollIfFCTblItem(char agentIndex)
	{
		// no last update item and no table names for these tables
		super(agentIndex, null, null, CLASS_IDS);
	}
}
