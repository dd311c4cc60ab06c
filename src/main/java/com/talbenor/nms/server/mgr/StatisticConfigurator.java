/*
 * Builds one element for each protocol statistic group (ICMP, IP, TCP, UDP) of a vSwitch, without
 * reading table rows here. discover keys the element with the vSwitch's own comm keys and the
 * requested class and tags it with the vSwitch. It then attaches the parameter codes that
 * getListOfParams chooses for that class and hands the one-element list to the event manager.
 * Index-next recalculation is not supported.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.HashMap;

public class StatisticConfigurator extends ElementConfigurator
{


    public StatisticConfigurator()
    {
        super();
    }


	/**
	 * Lets the caller choose the class, table name and row status and last-updated MIB items,
	 * which the other configurators fix in their constructors.
	 */
	public StatisticConfigurator(ClassID classId, String tableName, 
	MibItem rowStatusMib, MibItem lastUpdateMib)
	{
		super(classId, tableName, rowStatusMib, lastUpdateMib);
	}

	/**
	 * method is being overridden in this class since there are many profiles
	 * each one for different snmp table.
	 * that's why each one has it's own params
	 */
	@Override
	public void discover(CommKeyClassId vSwitchData, ClassID classId)
		throws SrCommException
	{			
		// The element reuses the vSwitch's comm keys, so it differs from the vSwitch only by its
		// class id.
		CommKeyClassId	elementData = new CommKeyClassId(
    			vSwitchData.getCommKeys(),classId);	
    	ConfigElementData element = new ConfigElementData(
    	    elementData.getCommKeys(),
    	    elementData.getClassID());   	    
    	// VSWITCH_ID links the statistic element back to the vSwitch reference passed in.
    	element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
		// Adds the class-specific parameter codes, all with null values.
		HashMap params = getListOfParams(classId);
		element.addParameter(params);
		ConfigElementDataList list = new ConfigElementDataList();
		list.add(element);
		// The list always holds exactly this one element, so no empty check is needed before
		// sending.
		sendDiscoveredElementsToEventMgr(list, vSwitchData);
	}

	/**
	 * Returns the statistic parameters of the given statistic class.
	 */
	private HashMap getListOfParams(ClassID classId)
	{
		// Capacity 50 is above the largest group, ICMP with 23 codes, so the map does not need to
		// resize.
		HashMap paramList = new HashMap(50);
		// classId must be non-null because equals is called on it.
		if (classId.equals(ClassID.STATISTIC_ICMP))
		{
			paramList.put(ParameterCode.ICMP_IN_ADDRESS_MASKS,null);
			paramList.put(ParameterCode.ICMP_IN_ADDRESS_REPS,null);
			paramList.put(ParameterCode.ICMP_IN_DEST_UNREACH,null); 
			paramList.put(ParameterCode.ICMP_IN_ECHO_REPS,null);
			paramList.put(ParameterCode.ICMP_IN_ECHOES,null);
			paramList.put(ParameterCode.ICMP_IN_ERRORS,null);
			paramList.put(ParameterCode.ICMP_IN_MSGS,null);
			paramList.put(ParameterCode.ICMP_IN_PARAMS_PROBS,null);
			paramList.put(ParameterCode.ICMP_IN_SRC_QUENCHES,null);
			paramList.put(ParameterCode.ICMP_IN_TIME_EXCDS,null);
			paramList.put(ParameterCode.ICMP_IN_TIMESTAMPS,null);
			paramList.put(ParameterCode.ICMP_IN_TIMESTAMP_REPS,null);
			paramList.put(ParameterCode.ICMP_OUT_ADDRESS_MASKS,null);
			paramList.put(ParameterCode.ICMP_OUT_ADDRESS_REPS,null);
			paramList.put(ParameterCode.ICMP_OUT_ECHO_REPS,null);
			paramList.put(ParameterCode.ICMP_OUT_ECHOES,null);
			paramList.put(ParameterCode.ICMP_OUT_ERRORS,null);
			paramList.put(ParameterCode.ICMP_OUT_MSGS,null);
			paramList.put(ParameterCode.ICMP_OUT_PARAMS_PROBS,null);
			paramList.put(ParameterCode.ICMP_OUT_SRC_QUENCHES,null);
			paramList.put(ParameterCode.ICMP_OUT_TIME_EXCDS,null);
			paramList.put(ParameterCode.ICMP_OUT_TIMESTAMPS,null);
			paramList.put(ParameterCode.ICMP_OUT_TIMESTAMP_REPS,null);
		}
		else if (classId.equals(ClassID.STATISTIC_IP))
		{
			// The IP group has 16 codes.
			paramList.put(ParameterCode.IP_FRAG_CREATES,null);
			paramList.put(ParameterCode.IP_FRAG_FAIL,null);
			paramList.put(ParameterCode.IP_FRAG_OK,null);
			paramList.put(ParameterCode.IP_IN_ADDRESS_ERROR,null);
			paramList.put(ParameterCode.IP_IN_DELIVERS,null);
			paramList.put(ParameterCode.IP_IN_DISCARDS,null);
			paramList.put(ParameterCode.IP_IN_HEADER_ERROR,null);
			paramList.put(ParameterCode.IP_IN_RECIVES,null);
			paramList.put(ParameterCode.IP_IN_UNKNOWN_PROTOCOLS,null);
			paramList.put(ParameterCode.IP_OUT_DISCARDS,null);
			paramList.put(ParameterCode.IP_OUT_NO_ROUTES,null);
			paramList.put(ParameterCode.IP_OUT_REQUESTS,null);
			paramList.put(ParameterCode.IP_REASM_FAIL,null);
			paramList.put(ParameterCode.IP_REASM_OK,null);
			paramList.put(ParameterCode.IP_REASM_REQDS,null);
			paramList.put(ParameterCode.IP_ROUTING_DISCARDS,null);
		}
		else if (classId.equals(ClassID.STATISTIC_TCP))
		{
			// The TCP group has 10 codes.
			paramList.put(ParameterCode.TCP_ACTIVE_OPENS,null);
			paramList.put(ParameterCode.TCP_ATTEMPT_FAILS,null);
			paramList.put(ParameterCode.TCP_CURR_ESTAB,null); 
			paramList.put(ParameterCode.TCP_ESTAB_RESETS,null);
			paramList.put(ParameterCode.TCP_IN_ERRORS,null);
			paramList.put(ParameterCode.TCP_IN_SEGS,null);
			paramList.put(ParameterCode.TCP_OUT_RSTS,null);
			paramList.put(ParameterCode.TCP_OUT_SEGS,null);
			paramList.put(ParameterCode.TCP_PASSIVE_OPENS,null);
			paramList.put(ParameterCode.TCP_RETRANS_SEGS,null);
		}
		else  // Is a UDP
		{
			paramList.put(ParameterCode.UDP_IN_DATAGRAMS,null);
			paramList.put(ParameterCode.UDP_IN_ERRORS,null);
			paramList.put(ParameterCode.UDP_NO_PORTS,null);
			paramList.put(ParameterCode.UDP_OUT_DATAGRAMS,null);
		}
		return paramList;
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
