/*
 * Polls the SCSI initiator port table as a table item over the single SCSI_PORT class id.
 * PollScsiTgtPortTblItem passes the same class id, so the two classes differ only by type.
 */
package com.talbenor.nms.server.mgr.polling.groups.statistic;

import com.talbenor.nms.server.mgr.polling.NoLastChangedTableItem;
import com.talbenor.nms.server.util.ClassID;

/**
 * Representation of polling Scsi initiator port table MIB item
 */
public class PollScsiInitiatorPortTblItem extends NoLastChangedTableItem
{
	//**************
	//attributes
	//**************
	private static final ClassID[] CLASS_IDS = {
    		ClassID.SCSI_PORT };
	//**********************
    //constuctors
    //**********************
	public PollScsiInitiatorPortTblItem(char agentIndex)
	{
		super(agentIndex, CLASS_IDS);
	}
}
