package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Polling group item that manages the registration for polling of elements by
 * using the radiusAuthServer.
 * 
 */
public class PollRadiusAuthServerTableItem extends LastChangedTableItem
{
	/**
	 * Class and table names that will be polled by the scheduler.
	 */
	private static final String[] TABLE_NAMES = 
	{
		"srRadiusAuthServerTable"
	};
	
	private static final ClassID[] CLASS_IDS = 
	{
		ClassID.RADIUS_SERVER
	};
	
	/**
	 * Constructor
	 * @param agentIndex			The poller agent index.
	 */
	public PollRadiusAuthServerTableItem(char agentIndex)
	{
		// RADIUS_SERVER is the only class id, tied to srRadiusAuthServerTable and its change item
		// RADIUS_SERVER_TBL_LAST_UPDATE.
		super(agentIndex, 
			  MibItem.RADIUS_SERVER_TBL_LAST_UPDATE, 
			  TABLE_NAMES, 
			  CLASS_IDS);
	}
}
