/*
 * Creates SNMP manager rows and gives each new row the next index after the highest one recorded
 * for its agent. lastManagerIndex is a static array shared by all instances and indexed by the
 * agent char. It grows on demand, and readDiscoverPostOperation raises a slot to any larger
 * manager index it is given. internalCreate first fills in the manager IP reported for the agent
 * and fails if none is returned. It then makes sure the slot exists, runs getAll, and uses the
 * slot value plus one as the new key before delegating to the base create.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.util.HashMap;

public class SnmpManagerConfigurator extends ElementConfigurator {

	// highest known manager index, per SNMP agent index
	static Integer[] lastManagerIndex = new Integer[]{};
	
	
	public SnmpManagerConfigurator() {
		super(ClassID.SNMP_MANAGER, "srManagersTable", MibItem.MANAGER_RS, MibItem.MANAGER_TBL_LAST_UPDATE);	
	}

	@Override
	public void internalCreate(ConfigElementData newCEDElement) throws SrCommException{
	
		char agentIndex = newCEDElement.getSnmpAgentFromParameter();
		
		String managerIp = commGetManagerIpAddress(agentIndex);
		
		// With no IP the method throws before any index is allocated or any row is created.
		if (managerIp != null){
			newCEDElement.addParameter(new Parameter(ParameterCode.MANAGER_IP_ADDRESS, new SrIpAddress(managerIp)));
		}else{
			throw new IllegalStateException("Couldn't retrieve manager's IP address. this: " + this + "; element to create: " + newCEDElement);
		}
		
		
		// The agent char is used directly as an array index. For example, agent 3 on an empty
		// array gives a length-4 array with slot 3 set to 0 and slots 0 to 2 left null.
		if (lastManagerIndex.length <= agentIndex){
			Integer[] newArray = new Integer[agentIndex + 1];
			
			System.arraycopy(lastManagerIndex, 0, newArray, 0, lastManagerIndex.length);
			
			newArray[agentIndex] = new Integer(0);
			
			lastManagerIndex = newArray;
		}else if (lastManagerIndex[agentIndex] == null){
				lastManagerIndex[agentIndex] = new Integer(0);
		}
		
			
		// The returned list is not used; only lastManagerIndex is read afterwards, so a slot still
		// at 0 yields index 1.
		getAll(agentIndex, null, null);
		
		// If rows 1, 2 and 5 were recorded, the new index is 6, and gaps are never reused.
		Integer newIndex = new Integer(lastManagerIndex[agentIndex].intValue() + 1);
		
		newCEDElement.setCommKey(new SnmpCommKey(newIndex.toString(), agentIndex));
		
		super.internalCreate(newCEDElement);
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList blockVarBindList) throws SrCommException {
		// The SNMP key must be a plain decimal string, otherwise NumberFormatException is thrown.
		Integer managerIndex = new Integer(element.getSnmpKey().toString());
	
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		
		// Only the maximum is kept. The array is grown, or a null slot is filled with this index,
		// and otherwise the slot is replaced only by a larger index.
		if (lastManagerIndex.length <= agentIndex){
			Integer[] newArray = new Integer[agentIndex + 1];
			
			System.arraycopy(lastManagerIndex, 0, newArray, 0, lastManagerIndex.length);
			
			newArray[agentIndex] = managerIndex;
			
			lastManagerIndex = newArray;
		}else if (lastManagerIndex[agentIndex] == null){
				lastManagerIndex[agentIndex] = managerIndex;
		}else if (managerIndex.intValue() > lastManagerIndex[agentIndex].intValue()){
			lastManagerIndex[agentIndex] = managerIndex;
		}		
	}
	
	
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.MANAGER_IP_ADDRESS,null);
		paramList.put(ParameterCode.MANAGER_READ_COMMUNITY,null);
		paramList.put(ParameterCode.MANAGER_TRAP_ENABLE,null);
		paramList.put(ParameterCode.MANAGER_TRAP_PORT,null);
		paramList.put(ParameterCode.MANAGER_WRITE_COMMUNITY,null);

		return paramList;
	}
	
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		// Unlike sites, manager rows take the next incremental index from the base class.
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}
	
	@Override
	public boolean readAfterChange(ConfigElementData aElem) throws SrCommException {
		// The element is re-read only when the change left no read community in it, and the method
		// still returns false.
		if (!aElem.containsParameter(ParameterCode.MANAGER_READ_COMMUNITY)){
			internalRead(aElem);
		}
		return false;
	}	
	
}
