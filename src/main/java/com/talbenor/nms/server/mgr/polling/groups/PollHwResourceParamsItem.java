/*
 * Scalar poll item keyed on HW_LAST_UPDATE that passes null instead of a list of scalars to fetch.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedGroupOfScalars;

public class PollHwResourceParamsItem extends LastChangedGroupOfScalars
{
	public PollHwResourceParamsItem(char agentIndex) 
	{
		super(agentIndex, MibItem.HW_LAST_UPDATE, null);
	}
}
