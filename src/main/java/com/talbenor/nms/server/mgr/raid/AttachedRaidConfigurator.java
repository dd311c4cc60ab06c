package com.talbenor.nms.server.mgr.raid;

import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.raid.RaidConfigurationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidSubsystem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;

public class AttachedRaidConfigurator extends ElementConfigurator
{
    /**
     * Sentinel written to the device for a cleared controller IP and mapped back to null after a
     * read or discovery.
     */
    private static final String NULL_VALUE_IP = "0.0.0.0";
    /**
     * Read once at class load. If it is zero or negative, the retry loops make no attempt and
     * leave the exception null, so create and change go on without registering.
     */
    private static final int RAID_REGISTRATION_RETRIES_COUNT = ServerPropertiesFetcher.getRaidRegistrationRetriesCount();
    /**
     * Parameter codes mapped to null values, handed out by getListOfParams; the same static map is
     * returned to every caller.
     */
    private static HashMap<ParameterCodes, Object> theParamList;
    static
    {
        theParamList = new HashMap<ParameterCodes, Object>();
        theParamList.put(ParameterCode.ATTACHED_RAID_NAME, null);
        theParamList.put(ParameterCode.ATTACHED_RAID_UNIQUE_NAME, null);
        theParamList.put(ParameterCode.ATTACHED_RAID_CTRL_IP1, null);
        theParamList.put(ParameterCode.ATTACHED_RAID_CTRL_IP2, null);
    }
    public AttachedRaidConfigurator()
    {
        // Binds the attached RAID class to its table and passes the row status and last update MIB
        // items to the base class.
        super(ClassID.ATTACHED_RAID, "srAttachedRaidTable", MibItem.ATTACHED_RAID_ROW_STATUS, MibItem.ATTACHED_RAID_LAST_UPDATE);
    }
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
    {
        // Asks the element's agent for the next free row index through the table's index-next
        // scalar.
        return getNextMIBIndex(aElement.getCommKeyClassId(), MibItem.ATTACHED_RAID_INDEX_NEXT);
    }
    public HashMap<ParameterCodes, Object> getListOfParams()
    {
        return theParamList;
    }

    @Override
    public void internalCreate(ConfigElementData aElement) throws SrCommException
    {
        // The agent is chosen from the element's parameters and is used for registration,
        // subsystem lookup and the new row's key.
        char agentIndex = aElement.getSnmpAgentFromParameter();
        // The vendor name is removed rather than read, so it reaches manager registration but is
        // not written to the table by the base create.
        SrString vendorName = (SrString) aElement.removeValue(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
        SrString raidName = (SrString) aElement.getValue(ParameterCode.ATTACHED_RAID_NAME);
        SrIpAddress raidCtrlIp1 = (SrIpAddress) aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP1);
        SrIpAddress raidCtrlIp2 = (SrIpAddress) aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP2);
        
        //Register raid snmp manager if needed
        if (raidCtrlIp1 != null || raidCtrlIp2 != null )
        {
        	RaidConfigurationException exception = null;
			// A failed attempt keeps its RaidConfigurationException, and a success clears it and
			// stops the loop. With 3 retries, failures on attempts 1 and 2 and success on 3 leave
			// exception null. Only the last failure is rethrown, and other exception types escape
			// at once.
			for (int retry = 0; retry < RAID_REGISTRATION_RETRIES_COUNT; retry++)
	        {
	        	try
	        	{
	        		CommMgr.setRaidSnmpMgr(DataMgrAOImpl.getInstance(), 
							               vendorName, raidName, 
							               raidCtrlIp1, raidCtrlIp2, 
							               agentIndex);
	        		exception = null;
	        		break;
	        	}catch(RaidConfigurationException e)
	        	{
	        		exception = e;
	        	}
	        }
			if(exception != null)
			{
				throw exception;
			}
	        // When a subsystem is found, its name replaces the requested name, so the row stores
	        // the name the device reports.
	        RaidSubsystem raidSys = CommMgr.getRaidSubsystem(agentIndex, raidCtrlIp1, raidCtrlIp2);
	        if (raidSys != null)
	        {
		        aElement.setValue(ParameterCode.ATTACHED_RAID_NAME, new SrString(raidSys.getName()));
	        }
        }
            
        // Must run before super.internalCreate, which writes the row under this comm key built
        // from the index-next value and the agent.
        SrType nextIndex = getScalarFromComm(MibItem.ATTACHED_RAID_INDEX_NEXT, agentIndex);
        aElement.setCommKey(new SnmpCommKey(nextIndex.toString(), agentIndex));
        super.internalCreate(aElement);
    }

    @Override
    public void internalRemove(ConfigElementData aElement) throws SrCommException
    {
    	// The caller's element may not carry the controller IPs, so the current row is read into a
    	// fresh element with the same key.
    	ConfigElementData readCed = new ConfigElementData(aElement.getCommKeyClassId());
    	internalRead(readCed);    	
    	SrIpAddress raidCtrlIp1 = (SrIpAddress)readCed.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP1);
    	SrIpAddress raidCtrlIp2 = (SrIpAddress)readCed.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP2);
        // The row is deleted before unregistering; if the delete throws, the manager stays
        // registered.
        super.internalRemove(aElement);
        if (raidCtrlIp1 != null || raidCtrlIp2 != null)
        {
	    	// Uses the element's first SNMP agent index, as change does.
	    	CommMgr.removeRaidSnmpMgr(aElement.getMyFirstSnmpAgentIndex(), raidCtrlIp1, raidCtrlIp2);
        }
    }

	@Override
	public void internalChange(ConfigElementData aElement) throws SrCommException
	{   	 
        // As in create, the vendor name feeds registration only and is kept out of the table
        // write.
        SrString vendorName = (SrString) aElement.removeValue(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME);
        SrString raidName = (SrString) aElement.getValue(ParameterCode.ATTACHED_RAID_NAME);
        SrIpAddress raidCtrlIp1 = (SrIpAddress) aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP1);
        SrIpAddress raidCtrlIp2 = (SrIpAddress) aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP2);
        
        //Register raid snmp manager if needed
        if (raidCtrlIp1 != null || raidCtrlIp2 != null )
        {
        	RaidConfigurationException exception = null;
			for (int retry = 0; retry < RAID_REGISTRATION_RETRIES_COUNT; retry++)
	        {
	        	try
	        	{
	        		// Unlike create, the agent here is the element's first SNMP agent index.
	        		CommMgr.setRaidSnmpMgr(DataMgrAOImpl.getInstance(), 
							               vendorName, raidName, 
							               raidCtrlIp1, raidCtrlIp2, 
							               aElement.getMyFirstSnmpAgentIndex());
	        		exception = null;
	        		break;
	        	}catch(RaidConfigurationException e)
	        	{
	        		exception = e;
	        	}
	        }
			if(exception != null)
			{
				throw exception;
			}
	        RaidSubsystem raidSys = CommMgr.getRaidSubsystem(aElement.getMyFirstSnmpAgentIndex(), raidCtrlIp1, raidCtrlIp2);
	        if (raidSys != null)
	        {
		        aElement.setValue(ParameterCode.ATTACHED_RAID_NAME, new SrString(raidSys.getName()));
	        }
        }
	    //A cleared IP is written as the null address
		if (aElement.containsParameter(ParameterCode.ATTACHED_RAID_CTRL_IP1) && raidCtrlIp1 == null)
		{
			// A parameter that is present with a null value has been cleared, so the device is
			// given the sentinel instead of an empty value.
			aElement.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP1, new SrIpAddress(NULL_VALUE_IP));
		}
		if (aElement.containsParameter(ParameterCode.ATTACHED_RAID_CTRL_IP2) && raidCtrlIp2 == null)
		{
			aElement.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP2, new SrIpAddress(NULL_VALUE_IP));
		}
		
	    super.internalChange(aElement);
		
	}

	protected void readDiscoverPostOperation(ConfigElementData aElement, CommVarBindList aVarBinds) throws SrCommException
	{
		SrIpAddress ip = (SrIpAddress)aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP1);
		if(ip != null && NULL_VALUE_IP.equals(ip.toString()))
		{
			aElement.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP1, (SrType) null);
		}
		ip = (SrIpAddress)aElement.getValue(ParameterCode.ATTACHED_RAID_CTRL_IP2);
		if(ip != null && NULL_VALUE_IP.equals(ip.toString()))
		{
			aElement.setValue(ParameterCode.ATTACHED_RAID_CTRL_IP2, (SrType) null);
		}
	}
}
