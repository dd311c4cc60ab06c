/*
 * Reads the command PDU, response PDU and received and sent data-octet counters of iSCSI sessions,
 * and links each row to its session. readDiscoverPostOperation adds a reference to the session
 * element that has the same index. getAllExtended reads the whole statistics table, then reads the
 * error table through IScsiSessionErrorConfigurator and merges that list into the statistics list.
 * Both configurators use the statistics class ID, so the merged rows form one class of element.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

/**
 * retrive statistics for sessions.
 * called by "getAllExtended"
 *
 */
public class IScsiSessionStatisticConfigurator extends ElementConfigurator{
	
	public IScsiSessionStatisticConfigurator(){
		super(ClassID.ISCSI_SESSION_STATISTICS, "iscsiSessionStatsTable", null, null);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.ISCSI_SESSION_CMD_PDUS			 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_RSP_PDUS			 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_RX_DATA_OCTETS	 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TX_DATA_OCTETS	 ,null);
		return paramList;
	}
	
	/** {@inheritDoc} */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		
		//add session ID
		String sessionkey = element.getSnmpKey().getKey();
		// The statistics row's index is reused as the session key, on the element's first agent,
		// so the reference names the session at the same index on that agent.
		SnmpCommKey sessionCommKey = new SnmpCommKey(sessionkey,element.getMyFirstSnmpAgentIndex());
		CommKeyClassId sessionCommKeyClassId = new CommKeyClassId(sessionCommKey,ClassID.ISCSI_SESSION);
		//add session commkey	
		element.addParameter(new Parameter(ParameterCode.ISCSI_SESSION_ID, sessionCommKeyClassId));
	}
	
	
	/**
	 * return all session statistics, merged with the session errors.
	 */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement)  throws SrCommException {
		
		// The lastUpdate argument is not passed on. null goes to getAll instead, as in the session
		// configurator's getAllExtended.
		SrTimeTicks noLastUpdateValuePerTable = null;
		
		ConfigElementDataList sessionsStatisticsList = getAll(snmpAgentIndex, noLastUpdateValuePerTable,checkListElement);
		
		// The error table is read only when at least one statistics row exists. An empty list is
		// returned as it is, with no second table read.
		if (sessionsStatisticsList.size() > 0) {
			IScsiSessionErrorConfigurator sessionsErrorsConfig = new IScsiSessionErrorConfigurator();
			ConfigElementDataList sessionsErrorsList = sessionsErrorsConfig.getAllExtended(snmpAgentIndex,noLastUpdateValuePerTable,CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			//merge the errors into the statistics elements
			mergeElementLists(sessionsStatisticsList, sessionsErrorsList, true);
		}
		
		return sessionsStatisticsList;
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement){
		throw new IllegalStateException(getClass()+"doesn't supply an index-next");
	}
	
}
