/*
 * Manages vSwitch elements. internalCreate registers an SNMP agent from the element's varbinds and
 * builds a two-key CommKeyClassId: a database key made from the IP address and an SNMP key holding
 * the agent index. It then registers that id with the LU identifier manager, the simple volume
 * manager and CommKeyUtil, and internalRemove undoes all three by agent index. getAll turns the
 * fetched vSwitch rows into elements, sends an add event for each and writes each one's trap port
 * back to the device. Reads and changes split off storage-domain parameters and hand them to
 * StorageDomainConfigurator, addressed by the fixed row key "1" and the vSwitch's agent index.
 * Traps refresh the element's keys and publish change events.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.storage.LUIdentifierMgr;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrTAddress;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.util.BooleanLock;

import java.util.HashMap;

public class VSwitchConfigurator extends ElementConfigurator {

	/**
	 * Row key shared by internalChange, internalRead and internalReadFields; together with a
	 * vSwitch's agent index it addresses that vSwitch's storage domain.
	 */
	private static String storDomainKey = "1";
	private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Set locked in the constructor; within this class only notifyVswitchNotBusy releases it.
     */
    private BooleanLock locker = new BooleanLock();
	
	public VSwitchConfigurator() {
		super(ClassID.VSWITCH, "", null, null);
        this.locker.setLock(true);
	}
	
	/**
	 * A FORCE_STATE_SYNC parameter makes the method log an error and return before any key, agent
	 * or registration is created.
	 */
	public void internalCreate(ConfigElementData element) throws SrCommException{

		if (element.getParametersList().containsKey(ParameterCode.FORCE_STATE_SYNC)) {
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Currently FORCE STATE SYNC is not supported by the FW"});
			return;
		}
		
		// Requires VSWITCH_IP_ADDRESS to be present, because its string form becomes the database
		// key.
		SrIpAddress ip = (SrIpAddress) element.getValue(ParameterCode.VSWITCH_IP_ADDRESS);
		DataBaseCommKey dbKey = new DataBaseCommKey(ip.toString());
		element.setCommKey(dbKey);
		theLogger.info(SrLogCategories.INFORMATIVE, "Comm Key calculated");
		
		// Create varbind list and insert each of the parameters
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);
		theLogger.info(SrLogCategories.INFORMATIVE, "varBindList is created");
		char newVSwitchSnmpAgentIndex = 100;

		// Add the SNMP agent if all the writed prmaeters are OK
		commAddSnmpAgent(varBindList);
		theLogger.info(SrLogCategories.INFORMATIVE, "SNMP agent is added");
		newVSwitchSnmpAgentIndex = varBindList.getSnmpAgentIndex();
		// TODO : improve it in some way performance wise
		SnmpCommKey snmpKey = new SnmpCommKey("0", newVSwitchSnmpAgentIndex);
		// Key order matters and matches getAll: slot 0 holds the database key and slot 1 holds the
		// SNMP key with row "0" and the agent index.
		CommKey[] newKeys = new CommKey[2];
		newKeys[0] = dbKey;
		newKeys[1] = snmpKey;
		element.setCommKeys(newKeys);
		CommKeyClassId vSwitchId = new CommKeyClassId(newKeys, ClassID.VSWITCH);
		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchId));
		// Three registrations keyed by the new id; internalRemove drops the same three using only
		// the agent index.
		LUIdentifierMgr.getInstance().addVswitch(vSwitchId);
		SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(vSwitchId);
		theLogger.info(SrLogCategories.INFORMATIVE, "LU identifier manager added switch");
		CommKeyUtil.addVSwitch(vSwitchId);
		theLogger.info(SrLogCategories.INFORMATIVE, "CommKey Util added switch");
		
	}

	public void internalRemove(ConfigElementData element) throws SrCommException {
		
		// Removal is driven entirely by the first SNMP agent index. The agent is removed from the
		// comm layer before the managers forget it.
		char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
		commRemoveSnmpAgent(snmpAgentIndex);
		SimpleVolumeMgr.getInstance().removeAgentFromSimpleMgrMapping(snmpAgentIndex);
		LUIdentifierMgr.getInstance().removeVswitch(snmpAgentIndex);
		CommKeyUtil.removeVSwitch(snmpAgentIndex);
	}
	
	
	/**
	 * Holds a list of CommVarBindList objects. Every object represents the 
	 * vSwitch group column entries.
	 */
	public static class VSwitchDataContainer {

		/**
		 * Stays null until setVSwitchesData is called; setVSwitchDataNull treats array positions
		 * as agent indexes.
		 */
		CommVarBindList[] vSwitchesList = null;

		VSwitchDataContainer() {
		}
		
        /**
         * Sets the vSwitch SNMP table list
         * @param theList the vSwitch SNMP table list
         */
        public void setVSwitchesData(CommVarBindList[] theList) {
            vSwitchesList = theList;
        }
        
        CommVarBindList[] getVSwitchesData() {
            return vSwitchesList;
        }
        
        
        /**
         * sets to Null the CommVarBindList representing the vSwitch data in position agetIndex.
         * @param agentIndex agent index of the vSwitch who's data is to be set to null.
         */
        public void setVSwitchDataNull(int agentIndex){
        	// An index at or past the end is ignored; for example, with a list of length 4, index
        	// 7 leaves the array unchanged. The list must already be set, and a negative index
        	// throws.
        	if(this.vSwitchesList.length > agentIndex){
        		vSwitchesList[agentIndex] = null;
        	}
        }
		
	}
	
	public ConfigElementDataList getAll() throws SrCommException
	{
		// Delegates with no cluster filter, no last-update time and no check-list element.
		return getAll(null, null, null);
	}
	
	public ConfigElementDataList getAll(Integer clusterId, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement)
		throws SrCommException 
	{
		// Returned empty when the database fetch fails (logged at trace level) or when it yields
		// no rows.
		ConfigElementDataList allvSwitches = new ConfigElementDataList();
		

		VSwitchDataContainer dataContainer = new VSwitchDataContainer();

		try 
		{
			commGetAndInitAllVSwitches(clusterId, dataContainer);
		}
		catch (SrDatabaseException e)
		{
			theLogger.trace(SrLogCategories.LEGACY, e);
			return allvSwitches;
		}

		// The helper fills the container rather than returning the table, so the rows are read
		// back from it here.
		CommVarBindList[] vSwitchesTable = dataContainer.getVSwitchesData();

		
		if (vSwitchesTable == null || vSwitchesTable.length == 0)
		{
			return allvSwitches;
		}

		
		SrIpAddress ip = null;
		int numOfRows = vSwitchesTable.length;
		for(int i=0; i<numOfRows; i++){
			// Null rows, such as entries cleared by setVSwitchDataNull, are skipped.
			if(vSwitchesTable[i] != null) {
				ConfigElementData element = createDbCedFromVarbindList(vSwitchesTable[i]);
				
				ip = (SrIpAddress) element.getValue(ParameterCode.VSWITCH_IP_ADDRESS);
				if (ip == null)
				{
					// A single row without an IP aborts the whole call with MissingValueException.
					// Add events already sent for earlier rows are not undone, and the partial
					// list is not returned.
					throw new MissingValueException("Missing IP for the new vSwitch");
				}
				
				DataBaseCommKey dbKey = new DataBaseCommKey(ip.toString());

				// TODO : improve it in some way performance wise
				SnmpCommKey snmpKey = new SnmpCommKey("0", vSwitchesTable[i].getSnmpAgentIndex());
				CommKey[] allKeys = new CommKey[2];
				allKeys[0] = dbKey;
				allKeys[1] = snmpKey;
				element.setCommKeys(allKeys);
				CommKeyClassId vSwitchId = new CommKeyClassId(allKeys, ClassID.VSWITCH);
				element.addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchId));
				// The add event is sent before the trap-port write and before the element joins
				// the returned list.
				SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
				
				try {
					// This delay runs once per vSwitch, so ten vSwitches add at least five seconds
					// to getAll. An interrupt is logged and the loop stops after the current vSwitch.
					Thread.sleep( 500 );
				} catch (InterruptedException e) {
					theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);
					Thread.currentThread().interrupt();
				} 
				
				// Writes the element's current trap port back through internalChange, so each
				// vSwitch costs one device write besides the delay above.
				changeElementUDPTrapPort(element);				
				
				allvSwitches.add(element);
				if (Thread.currentThread().isInterrupted()) {
					break;
				}
			}
		}
		return allvSwitches;
	}
	
	/**
	 * Each code maps to null; callers rely on which keys are present, not on the values. There are
	 * 25 codes.
	 */
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();
		paramList.put(ParameterCode.VSWITCH_IP_MASK, null);
		paramList.put(ParameterCode.VSWITCH_MAX_RETRIES, null);
		paramList.put(ParameterCode.VSWITCH_READ_COMMUNITY, null);
		paramList.put(ParameterCode.VSWITCH_SNMP_UDP_PORT, null);
		paramList.put(ParameterCode.VSWITCH_SNMP_VERSION, null);
		paramList.put(ParameterCode.VSWITCH_TIMEOUT, null);
		paramList.put(ParameterCode.VSWITCH_TRAP_UDP_PORT, null);
		paramList.put(ParameterCode.VSWITCH_CONTACT, null);
		paramList.put(ParameterCode.VSWITCH_DATE_AND_TIME, null);
		paramList.put(ParameterCode.VSWITCH_DESCRIPTION, null);
		paramList.put(ParameterCode.VSWITCH_LAST_RESET, null);
		paramList.put(ParameterCode.VSWITCH_LOCATION, null);
		paramList.put(ParameterCode.VSWITCH_NAME, null);
		paramList.put(ParameterCode.VSWITCH_TELNET_PORT, null);
		paramList.put(ParameterCode.VSWITCH_TADDRESS, null);
		paramList.put(ParameterCode.VSWITCH_SWITCH_ID, null);
		paramList.put(ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, null);
		paramList.put(ParameterCode.VSWITCH_SYS_OID, null);
		paramList.put(ParameterCode.TEMPERATURE_UNITS, null);
		paramList.put(ParameterCode.VSWITCH_CAPABILITY, null);
		paramList.put(ParameterCode.VSWITCH_LICENSE_PACK, null);
        paramList.put(ParameterCode.VSWITCH_STATUS, null);
        paramList.put(ParameterCode.VSWITCH_TGT_QOS_ACTIVITY, null);
        paramList.put(ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, null);
        paramList.put(ParameterCode.VSWITCH_TGT_QOS_RATE_TYPE, null);
		return paramList;
	}

	protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element)
	{
		super.addCommVarBindsToReadList(list, element);
		// Any of the three time-related parameters adds sysUpTime and date-and-time varbinds,
		// indexed by the element's SNMP key. readDiscoverPostOperation needs both values to derive
		// the last reset time.
		if (element.containsParameter(ParameterCode.VSWITCH_LAST_RESET) || element.containsParameter(ParameterCode.VSWITCH_LAST_KEEPALIVE) || element.containsParameter(ParameterCode.VSWITCH_DATE_AND_TIME))
		{
			SnmpCommKey snmpKey = element.getSnmpKey();
			SrOid sysUpTime = new SrOid(MibItem.VSWITCH_SYS_UP_TIME.toString(), snmpKey.toString());
			list.add(new SrSnmpVarBind(sysUpTime, null));
			SrOid datAndTime = new SrOid(MibItem.VSWITCH_DATE_AND_TIME.toString(), snmpKey.toString());
			list.add(new SrSnmpVarBind(datAndTime, null));
		}
	}

	
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		// The transport address read from the device is reduced to its IP and stored as
		// VSWITCH_MGM_IP_ADDRESS. The raw TADDRESS is removed so callers never see it.
		SrTAddress tAddress = (SrTAddress) element.getValue(ParameterCode.VSWITCH_TADDRESS);
		if (tAddress != null)
		{
			SrIpAddress ip = tAddress.getIp();
			element.setValue(ParameterCode.VSWITCH_MGM_IP_ADDRESS, ip);
			element.removeParameter(ParameterCode.VSWITCH_TADDRESS);
		}
		
		SrOidType vSwitchSysOID = (SrOidType) element.getValue(ParameterCode.VSWITCH_SYS_OID);
		if (vSwitchSysOID != null)
		{
			// The raw OID value is replaced by the matching VSwitchSysOID constant.
			VSwitchSysOID vSwitchType = VSwitchSysOID.valueOf(vSwitchSysOID);
			element.setValue(ParameterCode.VSWITCH_SYS_OID, vSwitchType);
		}
		
		SrDateAndTime currentTime = (SrDateAndTime) element.getValue(ParameterCode.VSWITCH_DATE_AND_TIME);
		// sysUpTime is taken from the varbind list because it is not stored as an element
		// parameter.
		SrTimeTicks sysUpTime = (SrTimeTicks) getVarBindValueFromList(list, MibItem.VSWITCH_SYS_UP_TIME);
		// VSWITCH_LAST_RESET is added on every pass, derived from the device's current time and
		// its uptime.
		SrDateAndTime time = getLastReset(currentTime, sysUpTime);
		element.addParameter(new Parameter(ParameterCode.VSWITCH_LAST_RESET, time));
		
		SrInteger tempUnitInteger = (SrInteger)element.getValue(ParameterCode.TEMPERATURE_UNITS);
		if(tempUnitInteger != null) {
			// The integer read from the device is replaced by the matching temperature unit
			// constant.
			TempetureUnitConstant tempUnit = TempetureUnitConstant.getTempUnitStat(tempUnitInteger.intValue());
			element.setValue(ParameterCode.TEMPERATURE_UNITS, tempUnit);
		}
	}

	
	/**
	 * Builds an element from the given keys and class, reads every field through internalRead, and
	 * announces it as a change rather than an add.
	 */
	public void discover(CommKeyClassId vSwitchData) throws SrCommException
	{
		ConfigElementData vSwitch = new ConfigElementData(vSwitchData.getCommKeys(), vSwitchData.getClassID());
		vSwitch.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
        this.internalRead(vSwitch);
        
		SrEventHandler.getEventMgr().sendChangeElementEvent(vSwitch, this);
	}
	
	
	public void internalChange(ConfigElementData aElement) throws SrCommException 
	{

		// The full storage-domain code list is passed to the split; when entries remain
		// afterwards, those parameters go to the storage domain as a separate change.
		StorageDomainConfigurator storDomainConfig = new StorageDomainConfigurator();
		HashMap storDoaminParams = storDomainConfig.getListOfParams();
		this.splitParameterListOfDifferentElement(aElement, storDoaminParams);

		// Write the Storage Domain parameters to the device if necessary
		if (storDoaminParams.size() > 0)
		{

			// Update the Sotrage Domain configuration
			// Create the configuration element

            SnmpCommKey storDomainCommKey = new SnmpCommKey(this.storDomainKey,aElement.getMyFirstSnmpAgentIndex());
			// The storage-domain element uses row key "1" and this vSwitch's agent index. Its
			// configurator is looked up from the element data rather than the instance created
			// above.
			ConfigElementData storDomainElement = new ConfigElementData(storDomainCommKey, ClassID.STORAGE_DOMAIN, storDoaminParams);
			ElementConfigurator configurator = DataMgrAOImpl.getElementConfigFromElementData(storDomainElement);
			configurator.internalChange(storDomainElement);
		}

		// Create varbind list and insert each of the parameters
		CommVarBindList varBindList = new CommVarBindList();
		// The storage-domain change runs first. The vSwitch's own parameters are then converted
		// and written.
		convertParamsToVarBinds(aElement, varBindList);
		addCommVarBindsToChangeList(varBindList, aElement);

		// Write the data to the switch
		try 
        {
            // The values are first set on the device and then applied to the locally held agent
            // parameters, both for the first agent index.
            commSetListSnmpOnly(varBindList, aElement.getMyFirstSnmpAgentIndex());
            commChangeSnmpAgentParams(varBindList, aElement.getMyFirstSnmpAgentIndex());
            
        } 
		catch(SrConnectionException e)
		{
            // We expect a connection exception in two cases:
            //   1) if changed the SNMP port
            //   2) a reset was sent to the vSwitch
            // In all othet cases, the exception is thriwn
            if (aElement.containsParameter(ParameterCode.VSWITCH_SNMP_UDP_PORT))
            {
                // Changed the SNMP port
                theLogger.info(SrLogCategories.INFORMATIVE, "SrConnectionException \"", e.getMessage(), "\" was caught in order to change UDP port to ", aElement.getValue(ParameterCode.VSWITCH_SNMP_UDP_PORT));
                // The local agent parameters are updated again here because a connection failure
                // in either call above may leave them unchanged, and the new SNMP port must still
                // take effect.
                commChangeSnmpAgentParams(varBindList, aElement.getMyFirstSnmpAgentIndex());
            }
            else if (aElement.containsParameter(ParameterCode.VSWITCH_RESET))
            {
                // Reset was sent
            }
            else
            {
                throw e;
            }
        }
	}
	
	/**
	 * Change vSwitch UDP trap port
	 * 
	 * @param element  vSwitch ConfigElementData
	 * @throws SrCommException
	 */
	private void changeElementUDPTrapPort(ConfigElementData element) throws SrCommException {
		
		// Carries only VSWITCH_TRAP_UDP_PORT, so internalChange writes just that one value, which
		// is the same port the element already reports.
		ConfigElementData newElement = new ConfigElementData(element.getCommKeyClassId());
		
		SrInteger currentTrapPort = (SrInteger) element.getValue(ParameterCode.VSWITCH_TRAP_UDP_PORT); 
		newElement.setValue(ParameterCode.VSWITCH_TRAP_UDP_PORT, currentTrapPort);
		
		// Call to change the vSwitch trap port to the same original port
		this.internalChange(newElement);
	}
	
	/**
	 * Reports false without reading.
	 */
	public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
		return false;
	}

	/**
	 * Re-reads the element itself and then returns false.
	 */
	public boolean readAfterChange(ConfigElementData element) throws SrCommException{
		this.read(element);
		return false;
	}

	    
    public void internalRead(ConfigElementData element) throws SrCommException
    {
    	// The base read fills the vSwitch parameters first; the storage domain is then read with
    	// its full parameter list.
    	super.internalRead(element);

    	// Get the agent index
        char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
                
        // Read the storage domain parameters from the device and put them into
        // the ConfigElementData
        SnmpCommKey storDomainKey = new SnmpCommKey(this.storDomainKey, snmpAgentIndex);
		StorageDomainConfigurator storDomainConfig = new StorageDomainConfigurator();
		ConfigElementData storDomainElem = new ConfigElementData(storDomainKey, ClassID.STORAGE_DOMAIN);
		storDomainElem.addParameter(storDomainConfig.getListOfParams());
		
        storDomainConfig.internalRead(storDomainElem);

		SrDateAndTime lastReset = (SrDateAndTime) element.getValue(ParameterCode.VSWITCH_LAST_RESET);
		// The keep-alive ticks are turned into a date relative to the last reset. When the last
		// reset is unknown, the keep-alive parameter is dropped instead.
		if (lastReset != null)
		{
			SrTimeTicks lastKeepAlive = (SrTimeTicks) storDomainElem.getValue(ParameterCode.VSWITCH_LAST_KEEPALIVE);
			storDomainElem.setValue(ParameterCode.VSWITCH_LAST_KEEPALIVE, getDate(lastReset, lastKeepAlive));
		}
		else
		{
			storDomainElem.removeParameter(ParameterCode.VSWITCH_LAST_KEEPALIVE);
		}
		
		// The storage-domain values are merged into the vSwitch element, so callers receive a
		// single element.
		element.addParameter(storDomainElem.getParametersList());
    }
    
    
    public void internalReadFields(ConfigElementData aElement) throws SrCommException 
    {

		StorageDomainConfigurator storDomainConfig = new StorageDomainConfigurator();
		HashMap storDoaminParams = storDomainConfig.getListOfParams();
		this.splitParameterListOfDifferentElement(aElement, storDoaminParams);

		// Asking for the management IP also requests TADDRESS, because the IP is derived from the
		// transport address.
		if (aElement.containsParameter(ParameterCode.VSWITCH_MGM_IP_ADDRESS)) {
			aElement.addParameter(new Parameter(ParameterCode.VSWITCH_TADDRESS, null));
		}
		
		// Asking for the keep-alive also requests VSWITCH_LAST_RESET. That parameter makes
		// addCommVarBindsToReadList fetch the timing varbinds, and its value anchors the
		// keep-alive date.
		if (storDoaminParams.containsKey(ParameterCode.VSWITCH_LAST_KEEPALIVE)) {
			aElement.addParameter(new Parameter(ParameterCode.VSWITCH_LAST_RESET, null));
		}
		
		super.internalReadFields(aElement);
		
		// Read the Storage Domain parameters from the device if necessary
		if (storDoaminParams.size() > 0)
		{

			// Create the Storage Domain configuration element

            SnmpCommKey storDomainCommKey = new SnmpCommKey(this.storDomainKey,aElement.getMyFirstSnmpAgentIndex());
			ConfigElementData storDomainElement = new ConfigElementData(storDomainCommKey, ClassID.STORAGE_DOMAIN, storDoaminParams);
			storDomainConfig.internalReadFields(storDomainElement);
			
			SrDateAndTime lastReset = (SrDateAndTime) aElement.getValue(ParameterCode.VSWITCH_LAST_RESET);			
			SrTimeTicks lastKeepAlive = (SrTimeTicks) storDomainElement.getValue(ParameterCode.VSWITCH_LAST_KEEPALIVE);
			// Unlike internalRead, getDate is called here even when lastReset is null.
			storDomainElement.setValue(ParameterCode.VSWITCH_LAST_KEEPALIVE, getDate(lastReset, lastKeepAlive));
			aElement.addParameter(storDomainElement.getParametersList());
		}

    }

    
    protected CommItem getCommItemForTrapCommKey(SrTrap trap) 
    {
        // Throws for every trap.
        throw new UnsupportedOperationException("Operation not supported for trap " + trap.toString());
    }

    
    protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) 
    {
        // The element must carry VSWITCH_ID as a CommKeyClassId; its keys replace the element's
        // own before any event is sent.
        CommKeyClassId vSwitchData = (CommKeyClassId) element.getValue(ParameterCode.VSWITCH_ID);
        element.setCommKeys(vSwitchData.getCommKeys());

        // The take-over and status traps only publish a change event; the cold start also marks a
        // cold start and triggers cold-reset handling. Any other id returns without logging or
        // sending an event.
        switch (trap.getTrapType().getTrapId())
        {
            case SrTrapType.VSWITCH_TAKE_OVER_STATE_CHANGE_TRAP_ID:
            case SrTrapType.VSWITCH_STATUS_ID:
            	break;
            case SrTrapType.VSWITCH_COLD_START_TRAP_ID:
            {
            	element.setValue(ParameterCode.VSWITCH_COLD_START, new SrBoolean(true));
            	DataMgrAOImpl.getInstance().handleColdReset(vSwitchData);
                break;
            }
            default:
            	return;
        }
        theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(), " CommKey is: ",CommKeyUtil.getKeyForMessage(element.getCommKey()));
        SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
    }


    public ConfigElementData refreshFields(ConfigElementData element) 
    {
        // Always returns null.
        return null;
    }
    
    public void notifyVswitchNotBusy(){
        locker.releaseLock();
    }

	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		// Returns the element's existing id unchanged.
		return aElement.getCommKeyClassId();
	}
}
