/*
 * Handles IP rows of the network configuration table and keeps a static array, shared by all
 * instances, of the highest IP index seen per SNMP agent. Discovery raises that entry for each row
 * read. Create seeds the entry, runs getAll and then keys the new row one past the recorded
 * maximum before handing over to the base create. After a create or a remove, the iSCSI portal
 * table of the same agent is refreshed so that portal events follow the IP change.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.target.IscsiPortalConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.util.HashMap;

/**
 * a configurator for the Network Configuration element
 */
public class NetConfigConfigurator extends ElementConfigurator {
    //array of the last index for each ip in the system
    //the index in the array is the snmpAgent index
    static Integer[] lastIpIndex = new Integer[0];
    
    public NetConfigConfigurator()
    {
        super(ClassID.NETWORK_CONFIGURATION, "srNetworkConfigurationTable", MibItem.IP_TABLE_RS, MibItem.IP_TABLE_LAST_UPDATE);
    }
    
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        // Keys name the handled parameters, and the values are unused placeholders.
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        paramList.put(ParameterCode.NETWORK_CONFIG_ACTIVITY, null);
        paramList.put(ParameterCode.NETWORK_CONFIG_INTERFACE, null);
        paramList.put(ParameterCode.NETWORK_CONFIG_IP_ADDRESS, null);
        paramList.put(ParameterCode.NETWORK_CONFIG_NET_MASK, null);      
        return paramList;
    }

    /**
     * set the last Index per snmpAgent
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        // The row key must be a plain integer string such as "7"; anything else throws
        // NumberFormatException.
        Integer ipIndex = new Integer(element.getSnmpKey().toString());
        char agentIndex = element.getMyFirstSnmpAgentIndex();
        // The array grows to agentIndex+1 and keeps the old entries. With length 2 and agent 4,
        // the new length is 5, slots 2 and 3 stay null and slot 4 gets this index.
        if(lastIpIndex.length <= agentIndex)
        {
            Integer[] newArray = new Integer[agentIndex+1];
            System.arraycopy(lastIpIndex, 0, newArray, 0, lastIpIndex.length); 
            newArray[agentIndex] = ipIndex;
            lastIpIndex = newArray;
        }
        else if(lastIpIndex[agentIndex] == null || ipIndex > lastIpIndex[agentIndex])
        {
            // Only a larger index replaces the entry: a stored 3 becomes 5 when row 5 is read, but
            // stays 3 when row 2 is read.
            lastIpIndex[agentIndex] = ipIndex;
        }
    }

    /**
     * overriding set the proper index in order to create the ip properly
     */
    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException {

        //get the snmp agent of the new element
        char agentIndex = element.getSnmpAgentFromParameter();

        //make sure there is an entry for the agent - before setting it
        if(lastIpIndex.length <= agentIndex)
        {
            Integer[] newArray = new Integer[agentIndex+1];
            System.arraycopy(lastIpIndex, 0, newArray, 0, lastIpIndex.length); 
            // Seeding 0 keeps the increment below from unboxing a null, and gives index 1 to the
            // first IP on an agent with no rows.
            newArray[agentIndex] = new Integer(0);
            lastIpIndex = newArray;
        }
        else if(lastIpIndex[agentIndex] == null)
        {
            lastIpIndex[agentIndex] = new Integer(0);
        }

        //get the last index from the system and increment it
        getAll(agentIndex, null, null);

        // If the recorded maximum for the agent is 5, the new row is keyed 6.
        Integer newIndex = new Integer(lastIpIndex[agentIndex]+1);

        //set the Index
        element.setCommKey(new SnmpCommKey(newIndex.toString(), agentIndex));

        // The base create runs only after the key is set, so it uses the computed index.
        super.internalCreate(element);
    }

    @Override
    public void postSendCreateEvent(ConfigElementData myElement)
    		throws SrCommException 
    {
        //bind between the portal and the network
        SrIpAddress ipAddress = (SrIpAddress)myElement.getValue(ParameterCode.NETWORK_CONFIG_IP_ADDRESS);
        // The agent is taken from the new element's parameters, because the element has no
        // existing key to read it from.
        char snmpAgent = myElement.getSnmpAgentFromParameter();
        IscsiPortalConfigurator portalCfg = new IscsiPortalConfigurator();
        // Every portal on that agent is fetched fresh, so the comparison sees the current portal
        // table.
        ConfigElementDataList list = portalCfg.refreshTable(snmpAgent, null, null);
        for (ElementData portalElement : list)
		{
			SrIpAddress portalIpAddress = (SrIpAddress)portalElement.getValue(ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
			// Addresses are compared by display string. Each matching portal gets its own add
			// event, so several portals on one IP each raise one.
			if(portalIpAddress.toDisplayString().equals(ipAddress.toDisplayString()))
            {
                //activate the event
				SrEventHandler.getEventMgr().sendAddElementEvent((ConfigElementData)portalElement, this);
            }
		}
    }


    @Override
    public void postSendRemoveEvent(ConfigElementData myElement) throws SrCommException {
        //get all portals and refresh & check in 1 event
        char snmpAgent = myElement.getMyFirstSnmpAgentIndex();
        // The check list gathers portal entries during the refresh, so the removal is reported as
        // one check-list event.
        CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.PORTAL);
        IscsiPortalConfigurator portalCfg = new IscsiPortalConfigurator();
        ConfigElementDataList list = portalCfg.refreshTable(snmpAgent, null, checkList);
        // The check-list event goes out before the refresh event for the returned portal list.
        SrEventHandler.getEventMgr().sendCheckListEvent(checkList, this);
        SrEventHandler.getEventMgr().sendRefreshElementEvent(list, this);
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
        // New indexes come from the base incremental scheme applied to the element's class-id key.
        return getNextIncrementalIndex(aElement.getCommKeyClassId());
    }

}
