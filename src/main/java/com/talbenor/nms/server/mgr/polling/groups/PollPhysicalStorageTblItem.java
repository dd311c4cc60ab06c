/*
 * Registers polling of the physical storage table for general SCSI devices through
 * LastChangedTableEntryItem. Refresh delegates to the inherited refresh overload and passes it the
 * PHYSICAL_STORAGE_LAST_UPDATE parameter code.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * The item for registering and processing the polling of the Physical Storage table.  
 * 
 */
public class PollPhysicalStorageTblItem extends LastChangedTableEntryItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"srPhysStorTable" 
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.GENERAL_SCSI_DEVICE 
	};
	
	/**
	 * Contructor.
	 * 
	 * @param agentIndex The poller agent index. 
	 */
	public PollPhysicalStorageTblItem(char agentIndex)
	{
		// Two MIB items are passed, the table-level last update first and the per-entry last
		// update second.
		super(	agentIndex, 
				MibItem.PHYSICAL_STORAGE_TBL_LAST_UPDATE,
				MibItem.PHYSICAL_STORAGE_LAST_UPDATE, 
				TABLE_NAMES, 
				CLASS_IDS);
	}
	
	@Override
	protected PollingData refresh() throws SrCommException
	{
		return refresh(ParameterCode.PHYSICAL_STORAGE_LAST_UPDATE);
	}
}
