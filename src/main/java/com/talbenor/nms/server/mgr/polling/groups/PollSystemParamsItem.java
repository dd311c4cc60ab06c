package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyUtil;

/**
 * The item for registering and processing the polling of the system parameters group. 
 * 
 */
public class PollSystemParamsItem extends NoLastChangedGroupOfScalars
{
	/**
	 * The list of scalars that will be polled for the system parameters group.
	 */
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = 
	{ 
		MibItem.VSWITCH_SYS_UP_TIME,
		MibItem.VSWITCH_CONTACT,
		MibItem.VSWITCH_LOCATION,		
 		MibItem.TARGET_QOS_ACTIVITY,
 		MibItem.TARGET_QOS_MAX_RATE_LIMIT,
 		MibItem.TARGET_QOS_RATE_TYPE 		  		
	};
	
	/**
	 * The constructor. 
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollSystemParamsItem(char agentIndex)
	{
		// System and target QoS scalars are read as one group under ClassID.VSWITCH. Add new
		// scalars to MIB_ITEMS_GET_ON_UPDATE.
		super(	agentIndex, 
				MIB_ITEMS_GET_ON_UPDATE, 
				ClassID.VSWITCH);
	}
	
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		// Each call returns a new VSwitchConfigurator; no instance is kept between polls.
		return new VSwitchConfigurator();
	}
	
	/**
	 * toString method.
	 * 
	 * @return string representation of the class.
	 */
	@Override
	public String toString()
	{
		// The agent index is turned back into its IP so the text shows which agent the item polls.
		return CommKeyUtil.getIpFromIndex(getAgentIndex()) + ": PollSystemParamsItem";
	}
}
