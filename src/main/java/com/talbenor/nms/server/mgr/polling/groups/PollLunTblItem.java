package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Polling group item that manages the registration for polling of LUN's by
 * using the srVirtLogUnTable.
 * 
 */
public class PollLunTblItem extends LastChangedTableEntryItem
{
	/**
	 * Class and table names that will be polled.
	 */
	private static final String[] TABLE_NAMES = 
	{
		"srVirtLogUnTable" 
	};
	private static final ClassID[] CLASS_IDS = 
	{
		ClassID.LUN 
	};
	
	/**
	 * Constructor.
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollLunTblItem(char agentIndex){
		// Unlike the single-table items, this passes two MibItems: LUN_TBL_LAST_UPDATE, then
		// LUN_LAST_UPDATE. Their order matches the base constructor.
		super(	agentIndex, 
				MibItem.LUN_TBL_LAST_UPDATE, 
				MibItem.LUN_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}

}
