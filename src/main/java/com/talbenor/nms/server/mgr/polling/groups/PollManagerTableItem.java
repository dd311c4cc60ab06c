package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Managers table. 
 * 
 */
public class PollManagerTableItem extends LastChangedTableItem
{
	/**
	 * The table name and classId for managers.
	 */
	private static final String[] TABLE_NAMES = 
	{
			"srManagersTable" 
	};
	
	private static final ClassID[] CLASS_IDS = 
	{
			ClassID.SNMP_MANAGER
	};
	
	/**
	 * The contructor. 
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollManagerTableItem(char agentIndex)
	{
		// SNMP_MANAGER is the only class id here, paired with srManagersTable and
		// MANAGER_TBL_LAST_UPDATE.
		super(agentIndex, 
			  MibItem.MANAGER_TBL_LAST_UPDATE, 
			  TABLE_NAMES, 
			  CLASS_IDS);
	}
}
