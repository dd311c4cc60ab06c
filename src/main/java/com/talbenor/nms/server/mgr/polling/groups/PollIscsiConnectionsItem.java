/*
 * Table poll item for iscsiConnectionAttributesTable. The constructor hands LastChangedTableItem
 * the ISCSI_CONNECTION_LAST_CHANGE item, the table name and the ISCSI_CONNECTION class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiConnectionsItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "iscsiConnectionAttributesTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.ISCSI_CONNECTION };

	public PollIscsiConnectionsItem(char agentIndex)
	{
		super(agentIndex, MibItem.ISCSI_CONNECTION_LAST_CHANGE, TABLE_NAMES, CLASS_IDS);
	}
}
