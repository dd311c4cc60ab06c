/*
 * Registers polling of the iSCSI target QoS group table for one agent, using the target QoS
 * last-update MIB item; nothing is added beyond what LastChangedTableItem provides.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiTgtQosGroupItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"srIscsiTgtQosGroupTable"
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.ISCSI_TARGET_QOS_GROUP
	};

	public PollIscsiTgtQosGroupItem(char agentIndex)
	{
		super(agentIndex, 
				  MibItem.TARGET_QOS_LAST_UPDATE, 
				  TABLE_NAMES, 
				  CLASS_IDS);
	}
}
