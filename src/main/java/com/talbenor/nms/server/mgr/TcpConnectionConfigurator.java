/*
 * Discovers the TCP connection table of a vSwitch and shapes each row. discover reads every row
 * from the vSwitch's first SNMP agent and tags each with the vSwitch reference. It sends the rows
 * to the event manager only when there is at least one. readDiscoverPostOperation drops any
 * parameter not named by getListOfParams and turns the raw connection state integer into a
 * TCPConStateConstant. Index-next recalculation is not supported.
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
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;

import java.util.HashMap;
import java.util.Iterator;

public class TcpConnectionConfigurator extends ElementConfigurator
{
	public TcpConnectionConfigurator()
	{
		super(ClassID.STATISTIC_TCP_CONNECTION, "tcpConnTable", null, null);
	}	

	
	/**
	 * The list of parameters used by this entity.
	 * 
	 * @return Returns the list of parameters.
	 */
	@Override
	public HashMap<ParameterCodes,Object> getListOfParams()
	{
		// A raw HashMap is returned as the generic type, so these keys are not type-checked by the
		// compiler.
		HashMap paramList = new HashMap();
		paramList.put(ParameterCode.TCP_CONN_LOCAL_ADDRESS,null);
		paramList.put(ParameterCode.TCP_CONN_LOCAL_PORTS,null);
		paramList.put(ParameterCode.TCP_CONN_REMOTE_ADDRESS,null);
		paramList.put(ParameterCode.TCP_CONN_REMOTE_PORT,null);
		paramList.put(ParameterCode.TCP_CONN_STATE,null);
		paramList.put(ParameterCode.VSWITCH_ID,null);
		return paramList;
	}
	
	
	/**
	 * The discover routine - The discovery is performed on vSwitch basis.
	 * @param vSwitchData - The vSwitch object id
	 * @throws SrCommException
	 */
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
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		// Keys are copied to an array first so that removeParameter does not change the set being
		// walked. Every key must be a ParameterCode, or the cast throws ClassCastException.
		Object[] keySet = element.keySet().toArray();
		HashMap relevantKeys = getListOfParams();
		for(int i=0;i<keySet.length;i++)
		{
			ParameterCode currParam = (ParameterCode)keySet[i];
			// VSWITCH_ID is in the relevant set, so it survives this filter.
			if(!relevantKeys.containsKey(currParam))
			{
				element.removeParameter(currParam);
			}
		}
		
        // Converting the raw state to a TCPConStateConstant
        SrInteger connectionStateInteger = (SrInteger)element.getValue(ParameterCode.TCP_CONN_STATE);
		// A row without a state value has no TCP_CONN_STATE to convert and is left as is.
		if (connectionStateInteger != null)
		{
			TCPConStateConstant connState = TCPConStateConstant.getTCPConStateStat(connectionStateInteger.intValue());
			element.setValue(ParameterCode.TCP_CONN_STATE,connState);
		}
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
