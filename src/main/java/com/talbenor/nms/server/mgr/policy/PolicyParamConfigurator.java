package com.talbenor.nms.server.mgr.policy;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.util.HashMap;

/**
 * Policy related TElements configurator
 */
public class PolicyParamConfigurator extends ElementConfigurator
{
	private final static HashMap<ParameterCodes, Object> listOfParams = new HashMap<ParameterCodes, Object>();

	static 
	{
		listOfParams.put(ParameterCode.POLICY_PARAM_PARAM1, null);
		listOfParams.put(ParameterCode.POLICY_PARAM_PARAM2, null);
		listOfParams.put(ParameterCode.POLICY_PARAM_TYPE, null);
	}

	public PolicyParamConfigurator() {
		super(ClassID.POLICY_PARAMS, "srPolicyParamTable",
				MibItem.DR_POLICY_PARAM_ROW_STATUS, 
				MibItem.DR_POLICY_PARAM_TABLE_LAST_UPDATE);
	}
	
	/**
	 * @param agentIndex
	 * @return The next index that will be used for adding a Policy param.
	 * @throws SrCommException
	 */
	SnmpCommKey getPolicyParamIndexNext(char agentIndex) throws SrCommException {
		
		// NOTE we know that the index is 1 atom
		String nextIndex = super.getIndexNext(myTableName, "1", null, true, agentIndex);
		return new SnmpCommKey(nextIndex, agentIndex);
	}
	
	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#internalCreate(com.talbenor.nms.server.mgr.ConfigElementData)
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException {

		// The key must be set before super.internalCreate so that the row is created at the
		// allocated index.
		element.setCommKey(getPolicyParamIndexNext(element.getSnmpAgentFromParameter()));
		super.internalCreate(element);
	}
	
	/**
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#readDiscoverPostOperation(com.talbenor.nms.server.mgr.ConfigElementData, com.talbenor.nms.server.comm.CommVarBindList)
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,	CommVarBindList list) throws SrCommException 
	{
		// The type arrives as an SrOidType and must be replaced by the constant before the
		// conversion below, which casts it to PolicyTypeConstant.
		PolicyTypeConstant type = PolicyTypeConstant.valueOf((SrOidType) element.getValue(ParameterCode.POLICY_PARAM_TYPE));
		element.setValue(ParameterCode.POLICY_PARAM_TYPE, type);
		convertParam1And2ToRunEvery(element);
	}
	
	/**
	 * Triggers a refresh of the policy param elements.
	 */
	public void stimulateRefreshPolicyParamsElements(char agentIndex) throws SrCommException{
		super.stimulateRefresh(agentIndex);
	}

	
	/**
	 * @return the parameterList
	 */
	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		return listOfParams;
	}
	
	/**
	 * Sets the run-every value from param1 for the data change case, and
	 * from param1 hours and param2 minutes for the periodic case.
	 */
	public static void convertParam1And2ToRunEvery(ConfigElementData element){

		// The type must already be a non-null PolicyTypeConstant, or this throws
		// ClassCastException or NullPointerException. For any type other than the two below,
		// run-every is left untouched.
		PolicyTypeConstant type = (PolicyTypeConstant)element.getValue(ParameterCode.POLICY_PARAM_TYPE);
		if (type.equals(PolicyTypeConstant.REPLICATE_DATA_CHANGE)){
			// interval at which to check for changes in the file set.The frequency is passed in minutes.
			element.setValue(ParameterCode.POLICY_PARAM_RUN_EVERY, (SrType)element.getValue(ParameterCode.POLICY_PARAM_PARAM1));
		}
		else if (type.equals(PolicyTypeConstant.REPLICATE_PERIODIC)){
			
			// interval in minutes from hours and minutes
			int hours = ((SrInteger)element.getValue(ParameterCode.POLICY_PARAM_PARAM1)).intValue(); 
			// Both params must be SrInteger values. For example, 2 hours and 15 minutes give a
			// run-every of 135.
			int minutes = ((SrInteger)element.getValue(ParameterCode.POLICY_PARAM_PARAM2)).intValue();
			element.setValue(ParameterCode.POLICY_PARAM_RUN_EVERY, new SrInteger(hours * 60 + minutes));
		}
	}
	
	/**
	 * Sets param1 and param2 from the run-every value: param1 for the data
	 * change case, hours and minutes for the periodic case, else zeros.
	 */
	static void convertRunEveryToParam1And2(ConfigElementData element){

		// This is the inverse of convertParam1And2ToRunEvery and has the same need for a
		// PolicyTypeConstant type.
		PolicyTypeConstant type = (PolicyTypeConstant)element.getValue(ParameterCode.POLICY_PARAM_TYPE);
		if (type.equals(PolicyTypeConstant.REPLICATE_DATA_CHANGE)){
			// interval at which to check for changes in the file set.The frequency is passed in minutes.
			element.setValue(ParameterCode.POLICY_PARAM_PARAM1, (SrInteger)element.getValue(ParameterCode.POLICY_PARAM_RUN_EVERY));
			// Param2 is not used for the data change case, so it is zeroed.
			element.setValue(ParameterCode.POLICY_PARAM_PARAM2, new SrInteger(0));
		}
		else if (type.equals(PolicyTypeConstant.REPLICATE_PERIODIC)){
			
			// split the interval in minutes into hours and minutes
			int totalMinutes = ((SrInteger)element.getValue(ParameterCode.POLICY_PARAM_RUN_EVERY)).intValue(); 
			// For example, 135 minutes split into 2 hours and 15 minutes. Java truncates toward
			// zero, so -75 gives -1 and -15.
			int hours = totalMinutes / 60;
			int minutes = totalMinutes % 60;
			
			element.setValue(ParameterCode.POLICY_PARAM_PARAM1, new SrInteger(hours));
			element.setValue(ParameterCode.POLICY_PARAM_PARAM2, new SrInteger(minutes));
		}
		else{
			// in all other cases set param1 and 2 to 0
			element.setValue(ParameterCode.POLICY_PARAM_PARAM1, new SrInteger(0));
			element.setValue(ParameterCode.POLICY_PARAM_PARAM2, new SrInteger(0));
		}
	}

	/**
	 * Uses the next free policy param index.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		
		char agentIndex = aElement.getMyFirstSnmpAgentIndex();
		// Allocates a fresh index on the element's first agent and keeps the element's class id.
		return new CommKeyClassId(getPolicyParamIndexNext(agentIndex), aElement.getClassId());
	}
}
