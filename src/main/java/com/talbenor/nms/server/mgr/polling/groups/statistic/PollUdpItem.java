/*
 * Describes the UDP statistics poll item as four scalar MIB counters (in datagrams, in errors, no
 * ports and out datagrams), passed with the STATISTIC_UDP class id to NoLastChangedGroupOfScalars.
 * getElementConfigurator returns a StatisticConfigurator for that class id.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.util.ClassID;

public class PollUdpItem extends NoLastChangedGroupOfScalars
{

	//***********
	//consts
	//***********
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = {

		MibItem.UDP_IN_DATAGRAMS, MibItem.UDP_IN_ERRORS, MibItem.UDP_NO_PORTS,
		MibItem.UDP_OUT_DATAGRAMS,

	};

	//***********
	//constructors
	//***********
	public PollUdpItem(char agentIndex)
	{
		// As in the TCP item, the trailing comma in the array adds no fifth element.
		super(agentIndex, MIB_ITEMS_GET_ON_UPDATE, ClassID.STATISTIC_UDP);
	}

	//*****************************
	//getElementConfigurator
	//*****************************
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		return new StatisticConfigurator(ClassID.STATISTIC_UDP, null, null, null);
	}

}
