package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the PSCSI interface table.  
 * 
 */
public class PollPscsiTblItem extends NoLastChangedTableItem
{
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.PSCSI_INTERFACE 
	};
	
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollPscsiTblItem(char agentIndex)
	{
		// Extends NoLastChangedTableItem, so only the agent index and class ids are given; no
		// change item or table name.
		super(	agentIndex, CLASS_IDS);
	}
}
