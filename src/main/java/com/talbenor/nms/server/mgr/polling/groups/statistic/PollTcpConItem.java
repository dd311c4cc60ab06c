/*
 * Polls the TCP connection table as a table item over the single STATISTIC_TCP_CONNECTION class
 * id; PollingTcpGroup registers it as its multi item beside the scalar PollTcpItem.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollTcpConItem extends NoLastChangedTableItem
{

	//**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {	ClassID.STATISTIC_TCP_CONNECTION };
	//**********************
	//constuctors
	//**********************
	public PollTcpConItem(char agentIndex)
	{
		super(agentIndex,	CLASS_IDS);
	}

}
