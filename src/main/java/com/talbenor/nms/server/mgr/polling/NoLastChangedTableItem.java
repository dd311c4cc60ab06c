/*
 * Polls tables that have no last-update item. Each class id's configurator re-reads its table with
 * no reference value and fills a fresh check list. Non-null results are returned with their check
 * lists.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class NoLastChangedTableItem extends PollingMultiItems {

	protected NoLastChangedTableItem(char agentIndex, ClassID[] classIdList) {
		super(agentIndex, classIdList);
	}

	protected PollingData refresh() throws SrCommException {
		PollingData pollData = new PollingData();
		if (m_ClassIdList != null) {
			for (int index = 0; index < m_ClassIdList.length; index++) {
				ElementConfigurator elementCfg = DataMgrAOImpl.getElementConfigFromClassID(m_ClassIdList[index]);
				CheckListConfigElementData checkList = new CheckListConfigElementData (m_ClassIdList[index]);
				// The null reference value means the table is re-read without a stored last-update
				// value.
				ConfigElementDataList dataList = elementCfg.refreshTable(getAgentIndex(), null, checkList);
				
				// A check list is kept only for a class that returned data.
				if (dataList != null) {
					pollData.addConfigElementDataList(dataList);
					pollData.addCheckList(checkList);
				}
			}
		}
		
		return pollData;
	}

}
