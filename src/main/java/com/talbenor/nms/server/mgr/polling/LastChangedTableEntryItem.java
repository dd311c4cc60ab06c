/*
 * Polls a table through a per-entry last-update column. refresh bulk-reads that column and records
 * every row's key in a check list. It refreshes only the rows whose last update is newer than the
 * stored table value, or all rows when none is stored. Refreshed elements and the check list go
 * into the returned PollingData, and only the first class id in m_ClassIdList is used.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.ArrayList;
import java.util.List;

public class LastChangedTableEntryItem extends LastChangedTableItem {
	
	/**
	 * Column read by the bulk get, one value per table row.
	 */
	private MibItem m_tableEntryLastUpdateMibItem = null;

	public LastChangedTableEntryItem(char agentIndex,
			MibItem tableLastUpdateMibItem, MibItem tableEntryLastUpdateMibItem,
			String[] tableNames, ClassID[] classIdsList) {
		
		super(agentIndex, tableLastUpdateMibItem, tableNames, classIdsList);
		m_tableEntryLastUpdateMibItem = tableEntryLastUpdateMibItem;
	}

	protected PollingData refresh() throws SrCommException {
		return refresh(ParameterCode.LAST_UPDATE);
	}

	/**
	 * The parameter code names which value in each row holds its last-update time.
	 */
	protected PollingData refresh(ParameterCode lastUpdateParameterCode) throws SrCommException {
		PollingData pollData = new PollingData();
		CommVarBindList lastUpdateVarBindList = getLastUpdateVarBindList();
		CommVarBindList[] lastUpdateVarBinds = CommMgr.getInstance(getAgentIndex()).snmpGetBulk(lastUpdateVarBindList, getAgentIndex());
		if (lastUpdateVarBinds != null) {
			
			// Every row is refreshed as the first class id. Other entries in the class list play
			// no part here.
			ElementConfigurator elementCfg = DataMgrAOImpl.getElementConfigFromClassID(m_ClassIdList[0]);
			
			ConfigElementDataList elementsList = new ConfigElementDataList();
			ConfigElementDataList retrievedElementsList = new ConfigElementDataList();
					
			List<CommKeyClassId> checkListTopTable = new ArrayList<CommKeyClassId>();
			for (int index = 0; index < lastUpdateVarBinds.length; index++) {
				
				//add the commKey and the class to the checkList ONLY ones
				addCommKeyToCheckList(checkListTopTable, lastUpdateVarBinds[index]);

				// The row's comm key comes from the index of its first binding.
				CommVarBindList rowList = lastUpdateVarBinds[index];
				String currCommKey = rowList.elementAt(0).getIndexForCommKey();

				SrTimeTicks newLastUpdateOfEntryVal = (SrTimeTicks) rowList.getValue(lastUpdateParameterCode);

				// Only a strictly newer value triggers a refresh. For example, with a stored value
				// of 500, a row at 700 is refreshed while rows at 500 or 400 are skipped. A null
				// stored value refreshes every row.
				if ( ((m_tableLastUpdatedMibValue == null) || (newLastUpdateOfEntryVal.compareLongValueTo(m_tableLastUpdatedMibValue) > 0)) ){
					ConfigElementData cfgElemData = new ConfigElementData(new SnmpCommKey(currCommKey, getAgentIndex()), m_ClassIdList[0]);
					elementCfg.refreshElement(cfgElemData, retrievedElementsList);
					

					// refreshElement may fill retrievedElementsList with related elements. The row
					// itself is added only when it is not already among them, to avoid a
					// duplicate. A filtered row adds neither.
					if (!filterElementForRefresh(cfgElemData)) {

						if (!retrievedElementsList.contains(cfgElemData)) {
							elementsList.add(cfgElemData);
						}
						elementsList.addAll(retrievedElementsList);
					}
					// Cleared per row, so related elements from one row never carry over into the
					// next.
					retrievedElementsList.clear();
				}
			}

			if (elementsList.size() > 0) {
				pollData.addConfigElementDataList(elementsList);
			}

			// The check list holds every row returned by the bulk get, refreshed or not.
			pollData.addAllCheckLists(getAllCheckLists (checkListTopTable, elementsList));
		}

		return pollData;
	}
	
	protected List<CheckListConfigElementData> getAllCheckLists (List<CommKeyClassId> checkListTopTable, ConfigElementDataList elementsList) {
		
		if (checkListTopTable != null) {
				return getCheckList(checkListTopTable);
		}
		return new ArrayList<CheckListConfigElementData>();
	}
	

	
	/**
	 * Every key is added, even when it repeats.
	 */
	private void addCommKeyToCheckList(List<CommKeyClassId> checkList, CommVarBindList vbList) {
		//Index of CommKey for tablesItem is always in index value in vb
		String key = vbList.elementAt(0).getIndexForCommKey();
		SnmpCommKey commKey = new SnmpCommKey(key, getAgentIndex());
		checkList.add(new CommKeyClassId(commKey, m_ClassIdList[0]) );
	}
	

	final protected List<CheckListConfigElementData> getCheckList(List<CommKeyClassId> checkListTopTable) {
		ArrayList<CheckListConfigElementData> list = new ArrayList<CheckListConfigElementData>();

		if (checkListTopTable != null) {
			list.add(createCheckList(m_ClassIdList[0],checkListTopTable, null));			
		}
		return list;
	}

	/**
	 * The check list carries the stored table last-update value and the vSwitch of this agent,
	 * along with the row keys and any prefixes of a parent table.
	 */
	final protected CheckListConfigElementData createCheckList(ClassID currClassId,List<CommKeyClassId> currChecklist, List<CommKeyClassId> listOfPrefixes) {
		// Create checkList
		CheckListConfigElementData checkListElement = new CheckListConfigElementData(currClassId);
		checkListElement.setValue(ParameterCode.LAST_UPDATE,m_tableLastUpdatedMibValue);
		checkListElement.setValue(ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData(getAgentIndex()));
		checkListElement.setCheckList(currChecklist);
		checkListElement.setSuperTblCheckList( listOfPrefixes );
		return  checkListElement;
	}


	private CommVarBindList getLastUpdateVarBindList() {
		CommVarBindList varBindsToGet = new CommVarBindList();
		// The column is requested at index 0, with a null value, as the starting binding for the
		// bulk get.
		SrOid oid = new SrOid(m_tableEntryLastUpdateMibItem.toString(), "0");
		SrSnmpVarBind varBind = new SrSnmpVarBind(oid, null);
		varBindsToGet.add(varBind);
		return varBindsToGet;
	}
	
	/**
	 * Returning true keeps a row out of the results even though it was refreshed. This version
	 * filters nothing.
	 */
	protected boolean filterElementForRefresh(ConfigElementData element) {
		return false;
	}
}
