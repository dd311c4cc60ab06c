package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Virtual Children Volume table.  
 * 
 */
public class PollVirtVolChildrenTblItem extends LastChangedTableItem
{
	/**
	 * Class and table names that will be polled by the scheduler.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srVirtVolChildrenTable" 
	}; 
	
	// No class ids are registered for this table.
	private static final ClassID[] CLASS_IDS = null;
	
	/**
	 * Constructor
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollVirtVolChildrenTblItem(char agentIndex)
	{
		// CLASS_IDS is null, so the base constructor receives null here, not an empty array. Only
		// the table and its change item are passed.
		super(	agentIndex, 
				MibItem.VIRTUAL_VOLUME_CHILDREN_TBL_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
		
	}
}
