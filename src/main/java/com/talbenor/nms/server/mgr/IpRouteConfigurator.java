/*
 * Configures IP route rows in the agent's ipCidrRouteTable, where a row's index is built from its
 * own content rather than taken from a counter. internalCreate checks for an interface, builds the
 * key from destination, mask, TOS and gateway, and hands over to the base create;
 * addCommVarBindsToCreateList then reads that key to place the outgoing interface at the route's
 * row. On reads, addCommVarBindsToReadList asks for the interface index column.
 * readDiscoverPostOperation turns the answer into an interface reference and splits the key back
 * into addresses with getIPFromLongIndex.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrType;

public class IpRouteConfigurator extends ElementConfigurator {

	public IpRouteConfigurator() {
		super(ClassID.IP_ROUTE, "ipCidrRouteTable", MibItem.IP_ROUTE_RS, MibItem.IP_TABLE_CIDR_ROUTE_LAST_UPDATE);
	}

	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {
		// Only the interface is checked here; the agent IP in the message comes from
		// CommKeyUtil.getIpFromIndex on the element's agent index.
		Object ifData = element.getValue(ParameterCode.IP_ROUTE_INTERFACE);
		if (ifData == null) {
			throw new MissingValueException(
					"IP Route Create - Missing Data of Interface for Agent: "
							+ CommKeyUtil.getIpFromIndex(element
									.getSnmpAgentFromParameter()));
		}
		SrIpAddress destIp = (SrIpAddress) element.getValue(ParameterCode.IP_ROUTE_DESTINATION_IP);
		SrIpAddress destMask = (SrIpAddress) element.getValue(ParameterCode.IP_ROUTE_DESTINATION_IP_MASK);
		SrIpAddress gateway = (SrIpAddress) element.getValue(ParameterCode.IP_ROUTE_GATEWAY);
		SrInteger tos = (SrInteger) element.getValue(ParameterCode.IP_ROUTE_TOS);

		String routeIndex = destIp.toString() + "." + destMask.toString() + "." + tos.toString() + "." + gateway.toString();
		// The key has to be on the element before the base create, because
		// addCommVarBindsToCreateList builds its OID from getSnmpKey.
		element.setCommKey(new SnmpCommKey(routeIndex, element.getSnmpAgentFromParameter()));

		super.internalCreate(element);
	}

	protected void addCommVarBindsToCreateList(CommVarBindList list, ConfigElementData element) {

		SnmpCommKey routeIndex = element.getSnmpKey();
		CommKeyClassId ifData = (CommKeyClassId) element.getValue(ParameterCode.IP_ROUTE_INTERFACE);
		// The interface reference is resolved to its key on this agent, and that key's text is
		// sent as the integer ifIndex value at the route's row.
		SnmpCommKey ifKey = CommKeyUtil.getSpecificSnmpKey(ifData, element.getSnmpAgentFromParameter());
		SrOid ifIndexOid = new SrOid(MibItem.IP_ROUTE_IF_INDEX.toString(), routeIndex.toString());
		list.add(new SrSnmpVarBind(ifIndexOid, new SrInteger(ifKey.toString())));
	}

	protected void readDiscoverPostOperation(ConfigElementData element,
			CommVarBindList list) throws SrCommException {
		
		SrType index = getVarBindValueFromList(list, MibItem.IP_ROUTE_IF_INDEX);
		// The value comes from the null varbind added in addCommVarBindsToReadList; when it is
		// absent, IP_ROUTE_INTERFACE is left as it was.
		if (index != null) {
			// creating a key for the interface we receive from the reading of the ip route
			SnmpCommKey ifIndex = new SnmpCommKey(index.toString(), element.getMyFirstSnmpAgentIndex()); 
			// creating a unique id for the interface we break in two keys
			CommKeyClassId ifData = new CommKeyClassId(ifIndex, ClassID.INTERFACE); 
			
			element.setValue(ParameterCode.IP_ROUTE_INTERFACE, ifData);
		}
				
		String routeIndex = element.getSnmpKey().toString();
		// Skipping 0, 4 and 9 dot-separated parts lands on the destination, mask and gateway; the
		// TOS part at offset 8 is not read back.
		SrIpAddress destinationIP = new SrIpAddress(getIPFromLongIndex(routeIndex, 0));
		SrIpAddress destinationMask = new SrIpAddress(getIPFromLongIndex(routeIndex, 4));
		SrIpAddress gateway = new SrIpAddress(getIPFromLongIndex(routeIndex, 9));
		
		element.addParameter(new Parameter(ParameterCode.IP_ROUTE_DESTINATION_IP, destinationIP));
		element.addParameter(new Parameter(ParameterCode.IP_ROUTE_DESTINATION_IP_MASK, destinationMask));
		element.addParameter(new Parameter(ParameterCode.IP_ROUTE_GATEWAY, gateway));	
	}

	private String getIPFromLongIndex(String index, int startDot)
	{
		String tmpIndex = index;
		String ip = "";
		for(int i = 0; i < startDot; i++)
		{
			tmpIndex = tmpIndex.substring(tmpIndex.indexOf(".") + 1); // removes the index of the network from the index 
		}
		
		for(int i = 0; i < 4; i++)
		{
			// indexOf returning -1 (last part) or 0 (empty part) both end the address at this
			// point.
			if(tmpIndex.indexOf(".") <= 0)
			{
				ip += tmpIndex;
				break;
			}
			
			ip += tmpIndex.substring(0, tmpIndex.indexOf(".") + 1); // adds the part of the ip until the next dot to a temp string
			tmpIndex = tmpIndex.substring(tmpIndex.indexOf(".") + 1); // removes the current part of the ip from the list
		}
		
		if(ip.lastIndexOf(".") == ip.length() - 1) // checks if the ip ends with a dot and if so, removes it
		{
			ip = ip.substring(0, ip.lastIndexOf("."));
		}
		
		return ip;
	}
	
	@Override
	protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element) {

		super.addCommVarBindsToReadList(list, element);
		
		SrOid ifIndexOid = new SrOid(MibItem.IP_ROUTE_IF_INDEX.toString(), element.getSnmpKey().toString());
		list.add(new SrSnmpVarBind(ifIndexOid, null));	

	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData element) throws SrCommException {
		// Route rows are keyed by their own addresses, so the element's current key is returned
		// instead of a next value.
		return element.getCommKeyClassId(); //TODO: is there an issue with using full indexes?
	}
	
}
