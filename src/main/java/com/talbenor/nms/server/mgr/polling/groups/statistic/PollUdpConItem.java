/*
 * Polls the UDP listener table as a table item over the single STATISTIC_UDP_LISTENER class id;
 * PollingUdpGroup registers it as its multi item beside the scalar PollUdpItem.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollUdpConItem extends NoLastChangedTableItem
{

	//**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {	ClassID.STATISTIC_UDP_LISTENER };

	//**********************
	//constuctors
	//**********************
	public PollUdpConItem(char agentIndex)
	{
		super(agentIndex,	CLASS_IDS);
	}

}
