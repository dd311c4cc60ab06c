/*
 * Scalar poll item for the general vswitch parameters. It pairs GEN_PARAMS_LAST_UPDATE with
 * scalars such as reset, status, name, management address and mask, telnet port, capability,
 * license pack and switch ID.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.polling.LastChangedGroupOfScalars;

public class PollGeneralParamsItem extends LastChangedGroupOfScalars
{
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = { MibItem.VSWITCH_RESET,
		MibItem.VSWITCH_STATUS, MibItem.VSWITCH_NAME, MibItem.VSWITCH_MGM_ADDRESS, MibItem.VSWITCH_DATE_AND_TIME,
		MibItem.VSWITCH_MGM_MASK, 
		MibItem.VSWITCH_TELNET_PORT, MibItem.VSWITCH_DEFUALT_WRITE_COM, MibItem.VSWITCH_REPORT_LUN_DISCOVERY,
		MibItem.VSWITCH_CAPABILITY, MibItem.VSWITCH_LICENSE_PACK, MibItem.VSWITCH_SWITCH_ID };
	
	public PollGeneralParamsItem(char agentIndex) 
	{
		super(agentIndex, MibItem.GEN_PARAMS_LAST_UPDATE, MIB_ITEMS_GET_ON_UPDATE);
	}
	
	/**
	 * Overrides the base hook to return a new VSwitchConfigurator on every call.
	 */
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		return new VSwitchConfigurator();
	}
	
}
