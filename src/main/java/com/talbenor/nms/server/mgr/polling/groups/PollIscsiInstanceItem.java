/*
 * Table poll item for iscsiInstanceAttributesTable. The constructor hands LastChangedTableItem the
 * ISCSI_INSTANCE_LAST_CHANGE item, the table name and the ISCSI_INSTANCE class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiInstanceItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "iscsiInstanceAttributesTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.ISCSI_INSTANCE };

	public PollIscsiInstanceItem(char agentIndex)
	{
		super(agentIndex, MibItem.ISCSI_INSTANCE_LAST_CHANGE, TABLE_NAMES, CLASS_IDS);
	}
}
