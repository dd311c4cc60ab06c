package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * The item that will monitor changes in the network configuration table and
 * will refresh it according to detected changes.
 * 
 */
public class PollNetworkCfgTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{
			"srNetworkConfigurationTable" 
	};
	private static final ClassID[] CLASS_IDS = 
	{ ClassID.NETWORK_CONFIGURATION }; 

	/**
	 *  The constructor
	 * 
	 * @param agentIndex The poller agent index.
	 */
	public PollNetworkCfgTblItem(char agentIndex)
	{
		// The change item is IP_TABLE_LAST_UPDATE rather than one named after
		// srNetworkConfigurationTable, so keep the two paired here.
		super(agentIndex, MibItem.IP_TABLE_LAST_UPDATE, TABLE_NAMES, CLASS_IDS);
	}
}
