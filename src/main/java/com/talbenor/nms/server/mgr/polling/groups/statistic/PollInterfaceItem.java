/*
 * Polls interface statistics as a table item whose only class id, handed to
 * NoLastChangedTableItem, is STATISTIC_INTERFACE; PollingInterfaceGroup registers it as its one
 * multi item.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Representation of polling interface MIB item
 */
public class PollInterfaceItem extends NoLastChangedTableItem
{
	//**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {	ClassID.STATISTIC_INTERFACE };
	//**********************
	//constuctors
	//**********************
	public PollInterfaceItem(char agentIndex)
	{
		super(agentIndex,	CLASS_IDS);
	}

}
