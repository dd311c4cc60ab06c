/*
 * Polls iSCSI session statistics as a table item over four class ids: SCSI device, iSCSI session,
 * session statistics and connection. It overrides refresh so that its data comes from
 * IScsiSessionConfigurator rather than from the inherited refresh.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.IScsiSessionConfigurator;
import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;

/**
 * Representation of polling session statistics MIB item (includes other
 * MIB items).
 */
public class PollSessionsStatisticsItem extends NoLastChangedTableItem
{
    //**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {
    		ClassID.SCSI_DEVICE, ClassID.ISCSI_SESSION,
    		ClassID.ISCSI_SESSION_STATISTICS, ClassID.ISCSI_CONNECTION};

	//**********************
    //constuctors
    //**********************
	public PollSessionsStatisticsItem(char agentIndex)
	{
		super(agentIndex, CLASS_IDS);
	}

	/**
	 * Refresh data
	 */
	@Override
	protected PollingData refresh() throws SrCommException
	{
		// A fresh configurator is made on each refresh and asked for the session polling data of
		// this item's agent index; any SrCommException it throws passes straight to the caller.
		IScsiSessionConfigurator cfg = new IScsiSessionConfigurator();
    	return cfg.getRefreshSessionsPollingData(super.getAgentIndex());
	}
}
