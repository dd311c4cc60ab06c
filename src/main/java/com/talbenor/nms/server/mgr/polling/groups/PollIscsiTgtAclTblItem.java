/*
 * Registers polling of the iSCSI target authorization table for ACL entries, using the target ACL
 * table last-update MIB item; all other behaviour comes from LastChangedTableItem.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiTgtAclTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"iscsiTgtAuthAttributesTable"
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.ACL_ENTRY
	};

	public PollIscsiTgtAclTblItem(char agentIndex)
	{
		super(agentIndex, 
				  MibItem.ISCSI_TARGET_ACL_TBL_LAST_UPDATE, 
				  TABLE_NAMES, 
				  CLASS_IDS);
	}
}
