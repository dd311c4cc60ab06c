/*
 * Configures rows of srPolicyTable, a table with a row-status item and a last-update counter. On
 * create, the element first gets the next free single-component index on its agent and drops an
 * empty start-at value, then the base create runs. On discovery, the pointer OID read from the row
 * is turned into a reference to a POLICY_PARAMS row on the same agent. recalculateNextIndex reuses
 * the same next-index lookup.
 */
package com.talbenor.nms.server.mgr.policy;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrOidType;

import java.util.HashMap;

public class PolicyConfigurator extends ElementConfigurator
{
	/**
	 * Parameter codes this configurator handles; every value is null, only the keys are used.
	 */
	private final static HashMap<ParameterCodes, Object> listOfParams = new HashMap<ParameterCodes, Object>();
	
	static
	{
		listOfParams.put(ParameterCode.POLICY_POINTER_TO_PARAM, null);
		listOfParams.put(ParameterCode.POLICY_START_AT, null);
	}

	public PolicyConfigurator()
	{
		super(ClassID.POLICY_START, "srPolicyTable", MibItem.DR_POLICY_ROW_STATUS, 
			MibItem.DR_POLICY_TABLE_LAST_UPDATE);
	}
	
	/**
	 * @param agentIndex
	 * @return The next index that will be used for adding a Policy rule.
	 * @throws SrCommException
	 */
	SnmpCommKey getPolicyIndexNext(char agentIndex) throws SrCommException {
		
		// NOTE we know that the index is 1 atom
		String nextIndex = super.getIndexNext(myTableName, "1", null, true, agentIndex);
		// The returned index is the whole row key because the index has a single component; it is
		// tied to the agent that was asked.
		return new SnmpCommKey(nextIndex, agentIndex);
	}
	
	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalCreate(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {

		// The key is set before the base create runs, so the base create works on this new index.
		element.setCommKey(getPolicyIndexNext(element.getSnmpAgentFromParameter()));
		// A start-at entry holding null is removed instead of being handed to the base create.
		if (element.getValue(ParameterCode.POLICY_START_AT) == null)
			element.removeParameter(ParameterCode.POLICY_START_AT);
		super.internalCreate(element);
	}

	/**
	 * @return the parameterList
	 */
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return listOfParams;
	}

	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#readDiscoverPostOperation(com.talbenor.nms.server.mgr.ConfigElementData, com.talbenor.nms.server.comm.CommVarBindList)
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,
			CommVarBindList list) throws SrCommException {
		
		// The param reference is built on the same agent as the discovered policy row.
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		// set the pointerToId
		SrOidType paramOid = (SrOidType) element.getValue(ParameterCode.POLICY_POINTER_TO_PARAM);

		// convert the long oid to string oid
		String index = DsnmpUtil.getRowIndexFromOidComponents((long [])paramOid.value());
		// Pairing the index with POLICY_PARAMS makes the policy point at a row handled by the
		// policy param configurator.
		CommKeyClassId paramKey = new CommKeyClassId(new SnmpCommKey(index, agentIndex), ClassID.POLICY_PARAMS);
		
		element.setValue(ParameterCode.POLICY_PARAM_ID, paramKey);
	}
	
	/**
	 * Triggers a refresh of the policy elements.
	 */
	public void stimulateRefreshPolicyElements(char agentIndex) throws SrCommException{
		super.stimulateRefresh(agentIndex);
	}

   /**
	 * Uses the next free policy index.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		
		// Takes the element's first agent, whereas internalCreate takes the agent from the
		// parameters.
		char agentIndex = aElement.getMyFirstSnmpAgentIndex();
		// Keeps the element's own class id and replaces only the key.
		return new CommKeyClassId(getPolicyIndexNext(agentIndex), aElement.getClassId());
	}
}
