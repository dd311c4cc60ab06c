/*
 * Scalar poll item for the file-transfer parameters. FILE_TRANSFER_PARAMS_LAST_UPDATE is the
 * last-update item, and MIB_ITEMS_GET_ON_UPDATE lists the command, retry, status, error, host
 * address and file name scalars handed to LastChangedGroupOfScalars.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.polling.LastChangedGroupOfScalars;

public class PollFileTransferParamsItem extends LastChangedGroupOfScalars
{
	private static final MibItem[] MIB_ITEMS_GET_ON_UPDATE = { MibItem.FILE_TRANSFER_COMMAND, MibItem.FILE_TRANSFER_RETRY_TIMEOUT,
		MibItem.FILE_TRANSFER_NUM_OF_RETRIES, MibItem.FILE_TRANSFER_STATUS, MibItem.FILE_TRANSFER_ERROR,
		MibItem.FILE_TRANSFER_HOST_IP_ADDRESS, MibItem.FILE_TRANSFER_FILE_NAME, MibItem.FILE_TRANSFER_FILE_NAME };

	public PollFileTransferParamsItem(char agentIndex) 
	{
		super(agentIndex, MibItem.FILE_TRANSFER_PARAMS_LAST_UPDATE, MIB_ITEMS_GET_ON_UPDATE);
	}
}
