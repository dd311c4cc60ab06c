package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the virtual volume mirror table.  
 * 
 */
public class PollVirtVolMirrorTblItem extends LastChangedTableItem
{
	/**
	 *  The table and class names to be refreshed.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srVirtVolSpecMirrorTable" 
	};
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.COPY_OPERATION 
	};
	
	/**
	 * Constructor.
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollVirtVolMirrorTblItem(char agentIndex)
	{
		// Mirror table entries are registered as COPY_OPERATION, keyed to
		// VIRTUAL_VOLUME_MIRROR_TBL_LAST_UPDATE.
		super(	agentIndex, 
				MibItem.VIRTUAL_VOLUME_MIRROR_TBL_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}
}
