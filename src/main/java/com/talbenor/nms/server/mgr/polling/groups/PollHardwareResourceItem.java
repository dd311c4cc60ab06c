/*
 * Scalar poll item for hardware readings: power supply and fan counts, onboard and CPU
 * temperatures, and their thresholds and warning levels. It is keyed on HW_LAST_UPDATE.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.HardwareConfigurator;
import com.talbenor.nms.server.mgr.polling.LastChangedGroupOfScalars;

public class PollHardwareResourceItem extends LastChangedGroupOfScalars
{
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = { 
		MibItem.HW_PS_NUMBER,
		MibItem.HW_PS_CURRENT_NUMBER,
		MibItem.HW_FAN_NUMBER,
		MibItem.HW_FAN_CURRENT_NUMBER,
		MibItem.HW_ONBOARD_TEMP,
		MibItem.HW_CPU_TEMP,
		MibItem.HW_ONBOARD_TEMP_THRESH,
		MibItem.HW_CPU_TEMP_THRESH,
		MibItem.HW_ON_BOARD_WARN_TEMP,
		MibItem.HW_CPU_WARN_TEMP
		};
	
	public PollHardwareResourceItem(char agentIndex) 
	{
		super(agentIndex, MibItem.HW_LAST_UPDATE, MIB_ITEMS_GET_ON_UPDATE);
	}
	
	/**
	 * Overrides the base hook to return a new HardwareConfigurator on every call.
	 */
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		return new HardwareConfigurator();
	}
}
