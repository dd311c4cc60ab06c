/*
 * Describes the TCP statistics poll item as 10 scalar MIB counters, handed with the STATISTIC_TCP
 * class id to NoLastChangedGroupOfScalars. getElementConfigurator returns a StatisticConfigurator
 * for the same class id.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.util.ClassID;

public class PollTcpItem extends NoLastChangedGroupOfScalars
{

	//***********
	//consts
	//***********
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = {

		MibItem.TCP_ACTIVE_OPENS, MibItem.TCP_ATTEMPT_FAILS, MibItem.TCP_CURR_ESTAB,
		MibItem.TCP_ESTAB_RESETS, MibItem.TCP_IN_ERRORS, MibItem.TCP_IN_SEGS,
		MibItem.TCP_OUT_RSTS, MibItem.TCP_OUT_SEGS, MibItem.TCP_PASSIVE_OPENS,
		MibItem.TCP_RETRANS_SEGS,
	};

	//***********
	//constructors
	//***********
	public PollTcpItem(char agentIndex)
	{
		// The trailing comma in the shared item array adds no element, so exactly ten items are
		// passed.
		super(agentIndex, MIB_ITEMS_GET_ON_UPDATE, ClassID.STATISTIC_TCP);
	}

	//*****************************
	//getElementConfigurator
	//*****************************
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
        // Built anew on each call; its class id is kept equal to the one passed by the
        // constructor.
        return new StatisticConfigurator(ClassID.STATISTIC_TCP, null, null, null);
	}

}
