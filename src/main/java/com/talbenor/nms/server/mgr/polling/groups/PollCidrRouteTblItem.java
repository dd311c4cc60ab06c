/*
 * Table poll item for ipCidrRouteTable. The constructor hands LastChangedTableItem the
 * IP_TABLE_CIDR_ROUTE_LAST_UPDATE item, the table name and the IP_ROUTE class ID, and the class
 * adds no behaviour.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

public class PollCidrRouteTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = { "ipCidrRouteTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.IP_ROUTE };

	public PollCidrRouteTblItem(char agentIndex)
	{
		super(agentIndex, MibItem.IP_TABLE_CIDR_ROUTE_LAST_UPDATE, TABLE_NAMES, CLASS_IDS);
	}
}
