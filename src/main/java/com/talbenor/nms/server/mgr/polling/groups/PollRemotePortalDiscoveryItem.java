package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Poll group item that is responsible for carring out polling of the iSCSI
 * remote portal discovery table.
 * 
 */
public class PollRemotePortalDiscoveryItem extends LastChangedTableItem
{
	/**
	 * Class and table names that will be polled by the scheduler.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srRemotePortalDiscoveryTable"
	};
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL
	};
	
	/**
	 * The constructor.
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollRemotePortalDiscoveryItem(char agentIndex)
	{
		// ISCSI_REMOTE_DISCOVERY_PORTAL is paired with REMOTE_PORTAL_DISC_LAST_CHANGED; this item
		// adds nothing beyond these constructor arguments.
		super(	agentIndex, 
				MibItem.REMOTE_PORTAL_DISC_LAST_CHANGED,
				TABLE_NAMES,
				CLASS_IDS);
	}
}
