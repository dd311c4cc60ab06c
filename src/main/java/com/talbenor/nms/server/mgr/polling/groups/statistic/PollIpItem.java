/*
 * Describes the IP statistics poll item as 16 scalar MIB items polled together, in the same
 * pattern as the ICMP, TCP and UDP scalar items. The item list and class id go to
 * NoLastChangedGroupOfScalars, and a matching StatisticConfigurator is returned on request.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.util.ClassID;

public class PollIpItem extends NoLastChangedGroupOfScalars
{


	//***********
	//consts
	//***********
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = {
		MibItem.IP_ROUTING_DISCARDS, MibItem.IP_FRAG_CREATES, MibItem.IP_FRAG_FAIL,
		MibItem.IP_FRAG_OK, MibItem.IP_IN_ADDRESS_ERROR, MibItem.IP_IN_DELIVERS,
		MibItem.IP_IN_DISCARDS, MibItem.IP_IN_HEADER_ERROR, MibItem.IP_IN_RECIVES,
		MibItem.IP_IN_UNKNOWN_PROTOCOLS, MibItem.IP_OUT_DISCARDS, MibItem.IP_OUT_NO_ROUTES,
		MibItem.IP_OUT_REQUESTS, MibItem.IP_REASM_FAIL, MibItem.IP_REASM_OK,
		MibItem.IP_REASM_REQDS
		};

	//***********
	//constructors
	//***********
	public PollIpItem(char agentIndex)
	{
		// Every instance shares the static item array, and the class id here and in
		// getElementConfigurator are both STATISTIC_IP.
		super(agentIndex, MIB_ITEMS_GET_ON_UPDATE, ClassID.STATISTIC_IP);
	}

	//*****************************
	//getElementConfigurator
	//*****************************
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		// A new configurator is created on each call; the three trailing arguments are null.
		return new StatisticConfigurator(ClassID.STATISTIC_IP, null, null, null);
	}

}
