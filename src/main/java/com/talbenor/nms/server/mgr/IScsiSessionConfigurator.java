package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Configurator for iSCSI sessions.
 * Sessions are read together with their statistics, errors and connections.
 */
public class IScsiSessionConfigurator extends ElementConfigurator
{

	/**
	 * OID prefix that getIndexFromOidType removes from a session's auth-identity OID; what remains
	 * becomes the key of the IDENTITY element.
	 */
	private static final SrOidType IDENTITY_INDEX = new SrOidType("1.3.6.1.4.1.10059.1.11.4.1.3.1.1.1");

	public IScsiSessionConfigurator()
	{
		// Sessions table with no row-status or last-update MIB.
		super(ClassID.ISCSI_SESSION, "iscsiSessionAttributesTable", null, null);
	}

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * @param classId
	 * @param tableName
	 * @param rowStatusMib may be null
	 * @param lastUpdateMib may be null
	 */
	protected IScsiSessionConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib)
	{
		super(classId, tableName, rowStatusMib, lastUpdateMib);
	}

	/**
	 * refresh sessions, connections, stats and error.
	 */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement) throws SrCommException {

		//we need to involve 'statistics' and 'error' on every session change - so no filter.
		
		SrTimeTicks noLastUpdateValuePerTable = null;
		
		// A null lastUpdate reads every session row rather than only rows changed since the last
		// poll.
		ConfigElementDataList sessionList = getAll(snmpAgentIndex, noLastUpdateValuePerTable, checkListElement);

		// Statistics and connections are read only when at least one session was found. A null or
		// empty session list is returned unchanged.
		if ((sessionList != null) && (sessionList.size() > 0)) {
			IScsiSessionStatisticConfigurator sessionStatConfig = new IScsiSessionStatisticConfigurator();
			ConfigElementDataList sessionStatList = sessionStatConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			// The returned list mixes element classes: sessions, then ISCSI_SESSION_STATISTICS
			// elements, then connections.
			sessionList.addAll(sessionStatList);

			IScsiConnectionConfigurator iscsiConConfig = new IScsiConnectionConfigurator();
			ConfigElementDataList connectionsList = iscsiConConfig.getAllExtended(snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
			if (connectionsList.size() > 0) {
				sessionList.addAll(connectionsList);
			}
		}

		return sessionList;
	}
	
	/**
	 * internal - used to read statistics and error as extention tables.
	 * 
	 * @param element
	 * @param retrievedElements - provided in order to add new constructed elements
	 * @throws SrCommException
	 */
	@Override
	protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException {
		// Each new element copies the session's key and class id. The statistics and error
		// configurators then fill it from their own tables.
		ClassID elementClassId = element.getClassId();
		SnmpCommKey elementCommKey = element.getSnmpKey();
		//generate new element with same CommKey and ClassId
		ConfigElementData newElement = new ConfigElementData(elementCommKey, elementClassId);
		//create statistics element & read data
		IScsiSessionStatisticConfigurator sessionStatConfig = new IScsiSessionStatisticConfigurator();
		sessionStatConfig.internalRead(newElement);
		//add to the caller's list if one was provided
		if (retrievedElements != null){
			// Each call adds two separate elements, statistics first and then errors. They are not
			// merged here.
			retrievedElements.add(newElement);
		}
		//create error element & read data
		newElement = new ConfigElementData(elementCommKey, elementClassId);
		IScsiSessionErrorConfigurator SessionErrConfig = new IScsiSessionErrorConfigurator();
		SessionErrConfig.internalRead(newElement);
		//add to the caller's list if one was provided
		if (retrievedElements != null){
			retrievedElements.add(newElement);
		}
		
	}

	/** {@inheritDoc} */
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() 
	{
		// Keys name the columns to read, and every value starts as null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.ISCSI_SESSION_AUTH_IDENTITY        ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_INITIATOR_ALIAS      ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_INITIATOR_NAME       ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_ISID                 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TARGET_ALIAS         ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TARGET_NAME          ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TSIH                 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_TYPE                 ,null);
		paramList.put(ParameterCode.ISCSI_SESSION_DIRECTION			   ,null);
		return paramList;
	}

	/** {@inheritDoc} */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		//convert type and direction
		SrInteger sessionTypeInteger = (SrInteger) element.getValue(ParameterCode.ISCSI_SESSION_TYPE);
		// The agent returns type and direction as raw integers, and they are replaced by their
		// constant objects. A missing value is left as it is.
		if (sessionTypeInteger != null)
		{
			SessionTypeConstant sessionType = SessionTypeConstant.getSessionTypeStat(sessionTypeInteger.intValue());
			element.setValue(ParameterCode.ISCSI_SESSION_TYPE, sessionType);
		}
		SrInteger sessionDirectionInteger = (SrInteger) element.getValue(ParameterCode.ISCSI_SESSION_DIRECTION);
		if (sessionDirectionInteger != null)
		{
			SessionDirectionConstant sessionDirection = SessionDirectionConstant.getSessionDirectionStat(sessionDirectionInteger.intValue());
			element.setValue(ParameterCode.ISCSI_SESSION_DIRECTION, sessionDirection);
		}
		//add identity commkey
		CommKeyClassId identityCommKeyClassId=null;
		SrOidType authenticationOid = (SrOidType)element.getValue(ParameterCode.ISCSI_SESSION_AUTH_IDENTITY);
		// A missing value is left as it is, like type and direction above.
		if(authenticationOid == null)
			return;
		// NULL_OID means the session has no authentication identity, so the parameter below is set
		// to null.
		if(!authenticationOid.equals(SrOidType.NULL_OID))
		{
			// The identity key is bound to the session's first agent index, so it points at the
			// IDENTITY row on the same agent.
			String identityKey = authenticationOid.getIndexFromOidType(IDENTITY_INDEX);
			SnmpCommKey identityCommKey = new SnmpCommKey(identityKey,element.getMyFirstSnmpAgentIndex());
			identityCommKeyClassId = new CommKeyClassId(identityCommKey,ClassID.IDENTITY);
		}

		// This replaces the raw OID with a reference to the IDENTITY element, or with null.
		element.addParameter(new Parameter(ParameterCode.ISCSI_SESSION_AUTH_IDENTITY, identityCommKeyClassId));
	}

	/** {@inheritDoc} */
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) 
	{
		theLogger.trace(SrLogCategories.LEGACY,"Changed by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));
		// A change made by a trap is sent on as a change-element event that carries the trap.
		SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
	}

	/**
	 * refresh sessions, their statistics and connections,
	 * together with the SCSI device and the iSCSI instances.
	 * @param snmpAgent
	 * @throws SrCommException 
	 */
	public PollingData getRefreshSessionsPollingData(char snmpAgent) throws SrCommException 
	{
		// Steps run in order: SCSI device, iSCSI instances, sessions with statistics, and
		// connections last.
		PollingData pollData = new PollingData();

		// Refresh the SCSI device first
		ScsiDeviceConfigurator deviceConfigurator = new ScsiDeviceConfigurator();
		pollData.addPollingData(deviceConfigurator.refreshTableForPolling(snmpAgent));
		// refresh the iSCSI instances
		IScsiInstanceConfigurator iscsiInstanceConfigurator = new IScsiInstanceConfigurator();
		ConfigElementDataList instanceElements = iscsiInstanceConfigurator.refreshTable(snmpAgent, null, null);

		pollData.addConfigElementDataList(instanceElements);
		//refresh table
		ConfigElementDataList elements = new ConfigElementDataList();
		CheckListConfigElementData sessionsElementsCheckList = new CheckListConfigElementData(ClassID.ISCSI_SESSION);
		ArrayList<CommKeyClassId> sessionsCommKeysToCheckList = new ArrayList<CommKeyClassId>();


		CheckListConfigElementData sessionsStatisticsElementsCheckList = new CheckListConfigElementData(ClassID.ISCSI_SESSION_STATISTICS);
		ArrayList<CommKeyClassId> sessionsStatisticsCommKeysToCheckList = new ArrayList<CommKeyClassId>();

		// Only the sessions check list is passed in. The statistics check list is built below from
		// the same result.
		ConfigElementDataList sessionsElements = refreshTable(snmpAgent, null, sessionsElementsCheckList);
		//split them by their types
		for (int index = 0; index < sessionsElements.size(); index++) {
			ConfigElementData element = (ConfigElementData) sessionsElements.getElementDataAt(index);
			// Elements are split by class id, and elements of any other class are left out of the
			// polling data. Each check list gets exactly the keys read in this round.
			if (element.getClassId().equals(ClassID.ISCSI_SESSION)) {
				elements.add(element);
				sessionsCommKeysToCheckList.add(element.getCommKeyClassId());
			}
			else if (element.getClassId().equals(ClassID.ISCSI_SESSION_STATISTICS)) {
				elements.add(element);
				sessionsStatisticsCommKeysToCheckList.add(element.getCommKeyClassId());
			}
		}
		//set the check list
		sessionsElementsCheckList.setCheckList(sessionsCommKeysToCheckList);
		sessionsStatisticsElementsCheckList.setCheckList(sessionsStatisticsCommKeysToCheckList);
		//add to polling data
		pollData.addConfigElementDataList(elements);
		// Both check lists are set before they are added to the polling data.
		pollData.addCheckList(sessionsElementsCheckList);
		pollData.addCheckList(sessionsStatisticsElementsCheckList);

		// This check list is handed to refreshTable and added as is. No keys are set on it here.
		CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.ISCSI_CONNECTION);
		//read connections
		IScsiConnectionConfigurator connectionConfigurator = new IScsiConnectionConfigurator();
		ConfigElementDataList connectionsElements = connectionConfigurator.refreshTable(snmpAgent, null, checkList);
		//add elements to list
		pollData.addConfigElementDataList(connectionsElements);
		//add check list
		pollData.addCheckList(checkList);

		return pollData;
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement){
		// This table has no index-next, so any call fails.
		throw new IllegalStateException(getClass()+"doesn't supply an index-next");
	}
	
}
