/*
 * Entry-level poll item for ifTable. IF_TABLE_LAST_CHANGED is the table-wide last-change item,
 * IF_LAST_CHANGED is the per-entry one, and INTERFACE is the only class ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

public class PollIfTblItem extends LastChangedTableEntryItem
{
	private static final String[] TABLE_NAMES = { "ifTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.INTERFACE };

	public PollIfTblItem(char agentIndex)
	{
		super(agentIndex, MibItem.IF_TABLE_LAST_CHANGED, MibItem.IF_LAST_CHANGED, TABLE_NAMES, CLASS_IDS);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem#refresh()
	 */
	@Override
	protected PollingData refresh() throws SrCommException 
	{
		// Delegates to the inherited refresh(ParameterCode) with IF_LAST_UPDATE, the same pattern
		// PollAuthIdentTblItem follows with IDENTITY_LAST_UPDATE.
		return refresh(ParameterCode.IF_LAST_UPDATE);
	}
}
