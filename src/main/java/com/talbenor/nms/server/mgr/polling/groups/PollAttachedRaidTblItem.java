/*
 * Table poll item for srAttachedRaidTable. The constructor hands LastChangedTableItem the
 * ATTACHED_RAID_LAST_UPDATE item, the table name and the ATTACHED_RAID class ID, and the class
 * adds no behaviour.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollAttachedRaidTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "srAttachedRaidTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.ATTACHED_RAID };

	public PollAttachedRaidTblItem(char agentIndex)
	{
		super(agentIndex, MibItem.ATTACHED_RAID_LAST_UPDATE, TABLE_NAMES, CLASS_IDS);
	}
}
