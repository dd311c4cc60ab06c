/*
 * Table poll item for iscsiPortalAttributesTable. The constructor hands LastChangedTableItem the
 * ISCSI_POTAL_LAST_UPDATE item, the table name and the PORTAL class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiPortalTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "iscsiPortalAttributesTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.PORTAL };

	public PollIscsiPortalTblItem(char agentIndex)
	{
		super(agentIndex, MibItem.ISCSI_POTAL_LAST_UPDATE, TABLE_NAMES, CLASS_IDS);
	}
}
