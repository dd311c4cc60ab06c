package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the storage domain table. 
 * 
 */
public class PollStorageDomainItem extends LastChangedTableItem
{
	/**
	 * The class names of the class that must be polled by the polling scheduler. 
	 */
	private static final ClassID[] CLASS_IDS = 
	{
		ClassID.STORAGE_DOMAIN,
		ClassID.NEIGHBORE 
	};
	
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollStorageDomainItem(char agentIndex)
	{
		// Null table names. STORAGE_DOMAIN and NEIGHBORE both depend on the single
		// STORAGE_DOMAIN_TBL_LAST_UPDATED item.
		super(	agentIndex, 
				MibItem.STORAGE_DOMAIN_TBL_LAST_UPDATED,
				null, 
				CLASS_IDS);
	}

}
