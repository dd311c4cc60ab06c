/*
 * Table poll item for scsiAuthorizedIntrTable covering three class IDs: SCSI_DEVICE,
 * ISCSI_REMOTE_INITIATOR and ISCSI_SESSION. It is keyed on ISCSI_CONNECTION_LAST_CHANGE, the same
 * item PollIscsiConnectionsItem uses.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollIscsiRemoteInitatoresItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "scsiAuthorizedIntrTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.SCSI_DEVICE, ClassID.ISCSI_REMOTE_INITIATOR,
		ClassID.ISCSI_SESSION };

	public PollIscsiRemoteInitatoresItem(char agentIndex)
	{
		super(agentIndex, MibItem.ISCSI_CONNECTION_LAST_CHANGE, TABLE_NAMES, CLASS_IDS);
	}
}
