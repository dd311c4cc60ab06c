package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the policy parameters table. 
 * 
 */
public class PollPolicyParamTableItem extends LastChangedTableItem
{
	public PollPolicyParamTableItem(char agentIndex)
	{
		// Null table names. The only class id is POLICY_PARAMS, paired with
		// DR_POLICY_PARAM_TABLE_LAST_UPDATE.
		super(agentIndex, 
			  MibItem.DR_POLICY_PARAM_TABLE_LAST_UPDATE, 
			  null, 
			  new ClassID[]{ClassID.POLICY_PARAMS});
	}
}
