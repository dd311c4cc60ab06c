package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Poll item used to manage the polling of the snapshot scheduler table.
 * 
 */
public class PollSnapSchedulerTblItem extends LastChangedTableItem
{
	/**
	 * Table and class names that must be polled.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srSnapshotSchedulerTable" 
	};
	private static final ClassID[] CLASS_IDS = 
	{
		ClassID.SNAPSHOT_SCHEDULER 
	};
	
	/**
	 * The constructor.
	 * 
	 * @param agentIndex The agent index.
	 */
	public PollSnapSchedulerTblItem(char agentIndex)
	{
		// SNAPSHOT_SCHEDULER is the only class id, tied to srSnapshotSchedulerTable and
		// SNAPSHOT_SCHEDULER_LAST_UPDATE.
		super(	agentIndex, 
				MibItem.SNAPSHOT_SCHEDULER_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}
}
