package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Polling item used to manage the polling of remote targets.
 * 
 */
public class PollRemoteTargetItem extends LastChangedTableItem
{
	/**
	 * Table and class names that must be polled.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srRemoteTgtTable"
	};
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.ISCSI_REMOTE_TARGET
	};
	/**
	 * The constructor
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollRemoteTargetItem(char agentIndex)
	{
		// The iSCSI remote target class is keyed to an item named SCSI_REMOTE_TARGET_LAST_CHANGE.
		// Use it as it stands.
		super(	agentIndex, 
				MibItem.SCSI_REMOTE_TARGET_LAST_CHANGE, 
				TABLE_NAMES,
                CLASS_IDS);
	}
}
