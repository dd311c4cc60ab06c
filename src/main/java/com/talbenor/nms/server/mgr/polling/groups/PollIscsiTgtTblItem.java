/*
 * Polls the local iSCSI target table of one agent, using the target table last-update MIB item and
 * the ISCSI_TARGET class. Its refresh builds the PollingData itself:
 * ScsiDeviceConfigurator.refreshLocalTargets returns an element list for a check list it is given,
 * and each non-null list goes into the result paired with its check list.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ScsiDeviceConfigurator;
import com.talbenor.nms.server.mgr.polling.LastChangedTableItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class PollIscsiTgtTblItem extends LastChangedTableItem
{
	private static final String[] TABLE_NAMES = 
	{ 
		"srIscsiTgtTable"
	}; 
	
	private static final ClassID[] CLASS_IDS = 
	{ 
		ClassID.ISCSI_TARGET 
	};

	public PollIscsiTgtTblItem(char agentIndex)
	{
		super(agentIndex, 
				  MibItem.ISCSI_TARGET_TBL_LAST_UPDATE, 
				  TABLE_NAMES, 
				  CLASS_IDS);
	}

	@Override
	protected PollingData refresh() throws SrCommException
	{
		PollingData pollData = new PollingData();
		for	(int	index	=	0;	index	<	m_ClassIdList.length; index++)
		{
			ScsiDeviceConfigurator scsiDeviceConfigurator = 
				new ScsiDeviceConfigurator();
			CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.ISCSI_TARGET);
			ConfigElementDataList dataList = scsiDeviceConfigurator.refreshLocalTargets
				(getAgentIndex(), m_tableLastUpdatedMibValue, checkList);
			// A null list adds nothing, so a check list is attached only together with its data
			// list, and if every call returns null the PollingData comes back empty.
			if (dataList != null)
			{
				pollData.addConfigElementDataList(dataList);
				pollData.addCheckList(checkList);
			}
		}
		return pollData;
	}
}
