/*
 * Registers polling of the iSCSI session attributes table for one poller agent through
 * LastChangedTableItem, using the iSCSI connection last-change MIB item and the SCSI device, iSCSI
 * session and iSCSI connection classes. Its refresh replaces the inherited one.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.IScsiSessionConfigurator;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;

/**
 * Polling group item that manages the registration for polling of elements by
 * using the IscsiSessionAttributesTable.
 * 
 */
public class PollIscsiSessionsItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"iscsiSessionAttributesTable"
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.SCSI_DEVICE, 
		ClassID.ISCSI_SESSION, 
		ClassID.ISCSI_CONNECTION
	};
	
	/**
	 * Constructor.
     * 
	 * @param agentIndex The poller agent index.
	 */
	public PollIscsiSessionsItem(char agentIndex)
	{
		super(agentIndex, 
			  MibItem.ISCSI_CONNECTION_LAST_CHANGE, 
			  TABLE_NAMES, 
			  CLASS_IDS);
	}

	@Override
	protected PollingData refresh() throws SrCommException
	{
		// A new configurator is built on every refresh, so nothing is kept between polls, and an
		// SrCommException from it is passed on to the caller.
		IScsiSessionConfigurator cfg = new IScsiSessionConfigurator();
		return cfg.getRefreshSessionsPollingData(getAgentIndex());
	}
}
