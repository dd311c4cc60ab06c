package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Physical Storage LU Identifier table.  
 * 
 */
public class PollPhysicalStorageLUIdentifierItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{
		"srPhysStorLunIdTable"
	};
	
	private static final ClassID[] CLASS_IDS = 
	{
		ClassID.LU_IDENTIFIER
	};
	
	/**
	 * The constructor.
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollPhysicalStorageLUIdentifierItem(char agentIndex)
	{
		// The LU identifier table is paired with PHYSICAL_STORAGE_DSC_LAST_UPDATE. No change item
		// named after srPhysStorLunIdTable is used.
		super(	agentIndex,
				MibItem.PHYSICAL_STORAGE_DSC_LAST_UPDATE,
				TABLE_NAMES,
				CLASS_IDS);
	}
}
