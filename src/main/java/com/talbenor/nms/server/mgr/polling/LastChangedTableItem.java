/*
 * Polls tables whose change is signalled by a single table-level last-update item. On refresh,
 * each class id's configurator re-reads its table, given the stored last-update value and an empty
 * check list. Each non-null result is added with its check list.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

public class LastChangedTableItem extends PollSingleItem {
	
	protected String[] m_tableNames = null;
	/**
	 * Class ids of the tables handled, one configurator each. When this is null, refresh returns
	 * empty data.
	 */
	protected ClassID[] m_ClassIdList = null;

	public LastChangedTableItem(char agentIndex, MibItem tableLastUpdateMibItem, String[] tableNames, ClassID[] classIdList) {
		super(agentIndex, tableLastUpdateMibItem);
		initItem(tableNames, classIdList);
	}
	
	protected void initItem(String[] tableNames, ClassID[] classIdList) {
		m_tableNames = tableNames;
		m_ClassIdList = classIdList;
	}

	protected PollingData refresh() throws SrCommException {
		PollingData pollData = new PollingData();
		
		if (m_ClassIdList != null) {
			for (int index = 0; index < m_ClassIdList.length; index++) {
				ElementConfigurator elementCfg = DataMgrAOImpl.getElementConfigFromClassID(m_ClassIdList[index]);
				
				CheckListConfigElementData checkList = createCheckList(m_ClassIdList[index]);
				
				// The configurator gets the stored last-update value and fills the check list
				// passed to it.
				ConfigElementDataList dataList = elementCfg.refreshTable(getAgentIndex(), m_tableLastUpdatedMibValue, checkList);
				
				// A null result means no data for that class, and its check list is also left out
				// of the results.
				if (dataList != null) {
					pollData.addConfigElementDataList(dataList);
					pollData.addCheckList(checkList);
				}
			}
		}

		return pollData;
	}
	
	/**
	 * Supplies the check list for each class. Subclasses can override it to return a different
	 * list.
	 */
	protected CheckListConfigElementData createCheckList(ClassID classId) {
		return new CheckListConfigElementData (classId);
	}
	
	/**
	 * Return  List of ClassIDs that this poll item is responsible
	 * @return the ClassIDs handled by this poll item
	 */
	public ClassID[] getClassIDs(){
		return m_ClassIdList;
	}
}
