package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the policy table. 
 * 
 */
public class PollPolicyTableItem extends LastChangedTableItem
{
	/**
	 * Logger
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * The constructor.  
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollPolicyTableItem(char agentIndex)
	{
		// Null table names, as in the policy parameter item. POLICY_START is the sole class id,
		// paired with DR_POLICY_TABLE_LAST_UPDATE.
		super(agentIndex, 
			  MibItem.DR_POLICY_TABLE_LAST_UPDATE, 
			  null, 
			  new ClassID[]{ClassID.POLICY_START});
	}
}
