package com.talbenor.nms.server.mgr.dr;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

/**
 * An 'extended pair' is configured on the agent as an async pair together
 * with a consistency group: this implementation issues create and change
 * commands to the agent based on the parameters.
 */
public class ExtendedPairConfigurator extends ConsistencyGroupConfigurator {
	public ExtendedPairConfigurator()
	{
		super(ClassID.EXTENDED_PAIR);
	}

	public ConfigElementData getTestElement(char agentIndex) {
		ConfigElementData element = new ConfigElementData(new SnmpCommKey(agentIndex), myClassId);
		element.setValue(ParameterCode.VSWITCH_ID, new CommKeyClassId(new SnmpCommKey(agentIndex), ClassID.VSWITCH));
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE,						DRRoleConstant.LOCAL);
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_START_AT,		new SrDateAndTime(new Long(8798)));
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_TYPE,			PolicyTypeConstant.REPLICATE_PERIODIC);
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_RUN_EVERY,		new SrInteger(125));
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_START_AT,		new SrDateAndTime(new Long(8798)));
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_TYPE, 			PolicyTypeConstant.REPLICATE_PERIODIC);
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_RUN_EVERY, 	new SrInteger(125));
		element.setValue(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_TYPE, 			PolicyTypeConstant.MERGE_ONLY_CURRENT);
		element.setValue(ParameterCode.DR_PAIR_TYPE, 									DRPairTypeConstant.ASYNC);
		element.setValue(ParameterCode.DR_PAIR_PRIMARY_ID, 								new CommKeyClassId(new SnmpCommKey("1.1.0.0.0.0.0.127.255.255", agentIndex), ClassID.SUB_DIRECT_ACCESS_DEVICE));
		element.setValue(ParameterCode.DR_PAIR_SECONDARY_ID, 							new CommKeyClassId(new SnmpCommKey("1.2", agentIndex), ClassID.DIRECT_ACCESS_DEVICE));
		element.setValue(ParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, 						DRPairInitialSyncTypeConstant.NONE);
		element.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID,						new CommKeyClassId(new SnmpCommKey("1.7", agentIndex), ClassID.JOURNAL_VOLUME));

		return element;
	}


	
	/**
	 * Create order matters. First take the next free group index. Then create the async pair
	 * pointing at that index, then send a change as a consistency group at that index. Finally
	 * leave only the new async pair id in the element.
	 */
	public void internalCreate(ConfigElementData element) throws SrCommException {
		final char agentIndex = element.getSnmpAgentFromParameter();
		
		//create the async pair first, referencing the next free consistency group index.
		final AsyncPairConfigurator apConf = new AsyncPairConfigurator();
		
		final SnmpCommKey newCGIndex = getConsistencyGroupIndexNext(agentIndex);
		element.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, new CommKeyClassId(newCGIndex, ClassID.EXTENDED_PAIR));
		apConf.internalCreate(element);
			
		// Read this before setCommKey below, which replaces the element's key with the group
		// index.
		SnmpCommKey newAsyncPairIndex = element.getSnmpKey();
		
		//now issue a change command so that the remaining CG parameters will be added
		element.setClassId(myClassId);
		element.setCommKey(newCGIndex);
		super.internalChange(element);
				
		//leave only the id of the new async pair in the element
		element.removeAll();
		element.setValue(ParameterCode.DR_ASYNC_PAIR_ID, new CommKeyClassId(newAsyncPairIndex, ClassID.ASYNC_PAIR));
	}
	
	/**
	 * When the element carries an async pair id, a separate element with the pair's changed values
	 * is applied to the async pair first. The full element is then applied to the consistency
	 * group.
	 */
	public void internalChange(ConfigElementData element) throws SrCommException {
		final CommKeyClassId asyncPairKey = (CommKeyClassId) element.getValue(ParameterCode.DR_ASYNC_PAIR_ID);
		if (asyncPairKey != null) {
			final AsyncPairConfigurator apConf = new AsyncPairConfigurator();
			
			//create some new parameters according to the add/change of elements. The element itself
			//is used as a reference for the changed values.
			final ConfigElementData apData = new ConfigElementData(asyncPairKey);
			apConf.addParametersForChange(element, apData);
			//change the async pair
			apConf.internalChange(apData);
		}
		
		//change the consistency group
		super.internalChange(element);
	}
	
	/**
	 * Re-reads the async pair, if one is referenced, and then the consistency group, sending a
	 * change event for each. Always returns true.
	 */
	public boolean readAfterChange(ConfigElementData element) throws SrCommException {		
		//async pair
		{
			final CommKeyClassId asyncPairKey = (CommKeyClassId) element.getValue(ParameterCode.DR_ASYNC_PAIR_ID);
			if (asyncPairKey != null) {
				//read the async pair that was just changed
				final AsyncPairConfigurator apConf = new AsyncPairConfigurator();
				
				final ConfigElementData apData = new ConfigElementData(asyncPairKey);
				apConf.internalRead(apData);
				
				//rewrite the parameters with appropriate comm-key, since the read operations overwrites
				//the id with an mib-value. this should not be changed, so overwrite it.
				apData.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID, element.getCommKeyClassId());
				SrEventHandler.getEventMgr().sendChangeElementEvent(apData, this);
			}
		}

		//consistency group
		{
			//read the consistency group again to reload the parameters that were added/changed.
			final ConfigElementData cgElement = new ConfigElementData(element.getCommKeyClassId());
			internalRead(cgElement);
			SrEventHandler.getEventMgr().sendChangeElementEvent(cgElement, this);
		}
		
		return true;
	}
	
	/**
	 * The pair refresh for this agent runs after the base read. The base result is returned
	 * unchanged.
	 */
	public boolean readAfterCreate(ConfigElementData element) throws SrCommException {
		boolean ret = super.readAfterCreate(element);
		
		DataMgrAOImpl.getInstance().postPairCreationRefreshOperation(element.getMyFirstSnmpAgentIndex());
		
		return ret;
	}
}
