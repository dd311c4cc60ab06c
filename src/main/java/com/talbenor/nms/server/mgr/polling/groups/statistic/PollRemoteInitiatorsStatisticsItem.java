/*
 * Polls remote initiator statistics as a table item that covers three class ids at once: SCSI
 * device, iSCSI remote initiator and iSCSI session. All three are passed as one array to
 * NoLastChangedTableItem.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Representation of polling Remote initiators (initiators) statistic MIB item
 */
public class PollRemoteInitiatorsStatisticsItem extends NoLastChangedTableItem
{
    //**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {
    		ClassID.SCSI_DEVICE, ClassID.ISCSI_REMOTE_INITIATOR, ClassID.ISCSI_SESSION};
	//**********************
    //constuctors
    //**********************
	public PollRemoteInitiatorsStatisticsItem(char agentIndex)
	{
		super(agentIndex, CLASS_IDS);
	}
}
