package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Volume Operation table.  
 * 
 */
public class PollVolOperationTblItem extends LastChangedTableItem
{
	/**
	 * Class and table names that will be polled by the scheduler.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srVirtVolOperTable" 
	};
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.VOLUME_OPERATION
	};
	
	/**
	 * Constructor.
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollVolOperationTblItem(char agentIndex)
	{
		// VOLUME_OPERATION is the only class id, tied to srVirtVolOperTable and
		// VOLUME_OPERATION_TBL_LAST_UPDATE.
		super(agentIndex, 
			  MibItem.VOLUME_OPERATION_TBL_LAST_UPDATE,
			  TABLE_NAMES, 
			  CLASS_IDS);
	}

}
