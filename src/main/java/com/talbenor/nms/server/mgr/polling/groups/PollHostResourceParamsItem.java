/*
 * Scalar poll item that pairs HRDB_LAST_UPDATE with the two HRDB mode scalars, current and
 * configured, for LastChangedGroupOfScalars.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedGroupOfScalars;

public class PollHostResourceParamsItem extends LastChangedGroupOfScalars
{
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = { MibItem.HRDB_CURR_MODE, MibItem.HRDB_CFG_MODE };

	public PollHostResourceParamsItem(char agentIndex) 
	{
		super(agentIndex, MibItem.HRDB_LAST_UPDATE, MIB_ITEMS_GET_ON_UPDATE);
	}
}
