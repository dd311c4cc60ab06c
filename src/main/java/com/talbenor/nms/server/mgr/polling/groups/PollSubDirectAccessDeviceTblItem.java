package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * The item for registering and processing the polling of the table of sub direct access devices (desdendents of the parent). 
 * 
 */
public class PollSubDirectAccessDeviceTblItem extends LastChangedTableEntryItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"srPhysDiskSplitTable" 
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.SUB_DIRECT_ACCESS_DEVICE 
	};
	
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollSubDirectAccessDeviceTblItem(char agentIndex)
	{
		// Table-level item first, entry-level item second. The entry-level one has a matching
		// ParameterCode used in refresh.
		super(	agentIndex, 
				MibItem.SUB_DIRECT_ACCESS_DEVICE_TABLE_LAST_UPDATE,
				MibItem.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}
	
	@Override
	protected PollingData refresh() throws SrCommException
	{
		// This must name the same counter as SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE above. Change
		// both together.
		return refresh(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE);
	}
}
