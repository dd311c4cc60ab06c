/*
 * Describes the ICMP statistics poll item as a fixed set of scalar MIB items. The constructor
 * hands the 26 ICMP counters (13 inbound, 13 outbound) and the STATISTIC_ICMP class id to
 * NoLastChangedGroupOfScalars. getElementConfigurator supplies a StatisticConfigurator for that
 * same class id. PollingIcmpGroup is the group in this document that creates it.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.StatisticConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedGroupOfScalars;
import com.talbenor.nms.server.util.ClassID;

public class PollIcmpItem extends NoLastChangedGroupOfScalars
{

	//***********
	//consts
	//***********
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = {

		MibItem.ICMP_IN_ERRORS, MibItem.ICMP_IN_ADDRESS_MASKS, MibItem.ICMP_IN_ADDRESS_REPS,
		MibItem.ICMP_IN_DEST_UNREACH, MibItem.ICMP_IN_ECHO_REPS, MibItem.ICMP_IN_ECHOES,
		MibItem.ICMP_IN_MSGS, MibItem.ICMP_IN_PARAMS_PROBS, MibItem.ICMP_IN_REDIRECTS,
		MibItem.ICMP_IN_SRC_QUENCHES, MibItem.ICMP_IN_TIME_EXCDS, MibItem.ICMP_IN_TIMESTAMP_REPS,
		MibItem.ICMP_IN_TIMESTAMPS,
		MibItem.ICMP_OUT_ERRORS, MibItem.ICMP_OUT_ADDRESS_MASKS,
		MibItem.ICMP_OUT_ADDRESS_REPS, MibItem.ICMP_OUT_DEST_UNREACHS,
		MibItem.ICMP_OUT_ECHO_REPS, MibItem.ICMP_OUT_ECHOES, MibItem.ICMP_OUT_MSGS,
		MibItem.ICMP_OUT_PARAMS_PROBS, MibItem.ICMP_OUT_REDIRECTS,
		MibItem.ICMP_OUT_SRC_QUENCHES, MibItem.ICMP_OUT_TIME_EXCDS,
		MibItem.ICMP_OUT_TIMESTAMP_REPS, MibItem.ICMP_OUT_TIMESTAMPS

	};

	//***********
	//constructors
	//***********
	public PollIcmpItem(char agentIndex)
	{
		// The item list is a shared static array, so every instance polls the same counters;
		// adding a counter means adding it to that array.
		super(agentIndex, MIB_ITEMS_GET_ON_UPDATE, ClassID.STATISTIC_ICMP);
	}

	//*****************************
	//getElementConfigurator
	//*****************************
	@Override
	protected ElementConfigurator getElementConfigurator()
	{
		// A new configurator is built on each call, and its class id matches the one given to the
		// superclass constructor; the three remaining arguments are passed as null.
		return new StatisticConfigurator(ClassID.STATISTIC_ICMP, null, null, null);
	}

}
