/*
 * Manages iSCSI target QoS group rows in srIscsiTgtQosGroupTable, whose readable columns are alias
 * and rate limit. Creation is left entirely to the base class, and new row indexes come from
 * getNextIncrementalIndex. After a create or remove, a fresh configurator rereads the whole table
 * for the agent. The result goes to clients through SrEventHandler's event manager, either as add
 * events or as a check-list event followed by a refresh event.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

import java.util.HashMap;

public class IscsiTargetQosGroupConfigurator extends ElementConfigurator {
	
	static Integer[] lastGroupIndex = new Integer[]{};
	/**
	 * Shared by every instance and filled once when the class loads; getListOfParams hands out
	 * this same map, so a change made by one caller is seen by all.
	 */
	static HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

	static {
		paramList.put(ParameterCode.TARGET_QOS_GROUP_ALIAS, null);
		paramList.put(ParameterCode.TARGET_QOS_GROUP_RATE_LIMIT, null);
	}
	
    public IscsiTargetQosGroupConfigurator() {
		super(ClassID.ISCSI_TARGET_QOS_GROUP, "srIscsiTgtQosGroupTable", MibItem.TARGET_QOS_GROUP_RS, MibItem.TARGET_QOS_LAST_UPDATE);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return paramList;
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		// do nothing
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		super.internalCreate(element);
	}

	@Override
	public void postSendCreateEvent(ConfigElementData myElement) throws SrCommException {
		//Send Event to all windows to show the new element in table or folder / menu only
		char snmpAgent = myElement.getSnmpAgentFromParameter();
		IscsiTargetQosGroupConfigurator cfg = new IscsiTargetQosGroupConfigurator();
		// The create path takes the agent from the element's parameters, and an add event is sent
		// for every row now in the table, not only the new one.
		ConfigElementDataList list = cfg.refreshTable(snmpAgent, null, null);
		for (ElementData e : list) {
			SrEventHandler.getEventMgr().sendAddElementEvent((ConfigElementData) e, this);
		}		
	}
	
	@Override
	public void postSendRemoveEvent(ConfigElementData myElement) throws SrCommException {
		//Send Event to all windows to remove the element from Check Tree and then to refresh the table 
		char snmpAgent = myElement.getMyFirstSnmpAgentIndex();
		// The remove path instead takes the element's first agent index.
		CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.ISCSI_TARGET_QOS_GROUP);
		IscsiTargetQosGroupConfigurator cfg = new IscsiTargetQosGroupConfigurator();
		// The check list is passed into refreshTable and only then sent, so the check-list event
		// goes out before the refresh event carrying the reread rows.
		ConfigElementDataList list = cfg.refreshTable(snmpAgent, null, checkList);
		SrEventHandler.getEventMgr().sendCheckListEvent(checkList, this);
		SrEventHandler.getEventMgr().sendRefreshElementEvent(list, this);
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData element) throws SrCommException {
		return getNextIncrementalIndex(element.getCommKeyClassId());
	}	
}
