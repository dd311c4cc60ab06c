package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item for registering and processing the polling of the Virtual Columes table.  
 * 
 */
public class PollVirtVolTblItem extends LastChangedTableEntryItem 
{
	/**
	 * Table names to be polled.
	 */
	private static final String[] TABLE_NAMES = 
	{ 
		"srVirtVolTable" 
	}; 
	
	/**
	 * Class names to be polled.
	 */
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.GENERAL_VOLUME 
	};
	
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollVirtVolTblItem(char agentIndex)
	{
		super(	agentIndex, 
				MibItem.VIRTUAL_VOLUME_TBL_LAST_UPDATE, 
				MibItem.VIRTUAL_VOLUME_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}
	
	/**
	 * Only SIMPLE_VOLUME elements pass this filter, although GENERAL_VOLUME is the registered
	 * class. Every other volume class returns false.
	 */
	@Override
	protected boolean filterElementForRefresh(ConfigElementData element)
	{
		return element.getClassId().equals(ClassID.SIMPLE_VOLUME) ? true : false;		 
	}
}
