/*
 * Discovers the UDP listener table of a vSwitch. discover reads every row from the vSwitch's first
 * SNMP agent, tags each with the vSwitch reference and sends them to the event manager only if any
 * exist. readDiscoverPostOperation keeps only the local address, local port and vSwitch
 * parameters. Index-next recalculation is not supported.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.HashMap;
import java.util.Iterator;

public class UDPListenerConfigurator extends ElementConfigurator
{

    public UDPListenerConfigurator()
    {
        super(ClassID.STATISTIC_UDP_LISTENER, "udpTable", null, null);
    }


	
	
    @Override
    public HashMap<ParameterCodes,Object> getListOfParams()
    {
        HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();
        paramList.put(ParameterCode.UDP_LOCAL_ADDRESS,null);
        paramList.put(ParameterCode.UDP_LOCAL_PORT,null);
        paramList.put(ParameterCode.VSWITCH_ID,null);
		return paramList;
    }	
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		// Keys are copied to an array first so that removing parameters does not change the set
		// being walked. A key that is not a ParameterCode fails the cast.
		Object[] keySet = element.keySet().toArray();
		HashMap relevantKeys = getListOfParams();
		for(int i=0;i<keySet.length;i++)
		{
			ParameterCode currParam = (ParameterCode)keySet[i];
			// VSWITCH_ID is listed in getListOfParams, so the vSwitch tag is kept.
			if(!relevantKeys.containsKey(currParam))
			{
				element.removeParameter(currParam);
			}
		}
		
	}


    @Override
    public void discover(CommKeyClassId vSwitchData) throws SrCommException
    {
        char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
        ConfigElementDataList ifList = getAllExtended(snmpAgentIndex,null,null);
        Iterator i = ifList.iterator();
        while (i.hasNext())
        {
            ((ConfigElementData)i.next()).addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchData));
        }
        // An empty table sends nothing to the event manager.
        if (ifList.size() > 0)
        {			
            sendDiscoveredElementsToEventMgr(ifList,vSwitchData);						
        }
    }


    /**
     * Returns the configurator itself, so callers of this hook act on this same object.
     */
    protected ElementConfigurator getElementConfigurator()
    {
        return this;
    }


	/**
	 * Throws IllegalStateException - since this entity doesn't use an index-next
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		throw new IllegalStateException(this.getClass()+"doesn't supply an index-next");
	}
}
