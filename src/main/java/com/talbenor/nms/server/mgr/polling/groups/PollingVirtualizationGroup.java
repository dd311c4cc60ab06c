/*
 * Polls storage, volume, LUN, target, snapshot and policy tables for one agent, gating each poll
 * behind a manual storage discovery. Execute starts a discovery and switches to a short interval.
 * It polls the items through the base class only once the agent is idle again or an iteration
 * limit passes.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.constants.StorageDiscoveryOperationConstant;
import com.talbenor.nms.server.util.types.constants.StorageDiscoveryStatusConstant;

public class PollingVirtualizationGroup extends PollingGroup {

	/**
	 * Short interval used while waiting on discovery, read once from server properties.
	 */
	private static final long STORAGE_DISCOVERING_INTERVAL = ServerPropertiesFetcher.getStorageDiscoveryPollInterval();
	/**
	 * Number of calls after which the items are polled even if discovery is still busy.
	 */
	private static final long STORAGE_DISCOVERING_COUNT = ServerPropertiesFetcher.getStorageDiscoveryPollCount();
	private boolean myIsStorageDiscoveryStarted = false;
	/**
	 * Normal interval, captured at construction and restored after each discovery phase.
	 */
	private long myPollInteval;	
	/**
	 * Execute calls since the last poll, counting the one that started discovery.
	 */
	private int myIterationsCount = 0;
	
	public PollingVirtualizationGroup(CommKeyClassId aVswitchId,SrDouble groupInterval) {
		this(aVswitchId,PollingGroupType.VIRTUALIZATION_GROUP_TYPE,groupInterval,"VIRTUALIZATION_GROUP");
	}
	
	/**
	 * Protected so subclasses reuse the discovery gating under their own type and name.
	 */
	protected PollingVirtualizationGroup(CommKeyClassId aVsiwtchId,PollingGroupType aType,SrDouble groupInterval,String aName){
		super(aVsiwtchId,aType,groupInterval,aName);
		myPollInteval = getPollingState().getPollInterval();		
	}

	/*
	 * Starts a manual storage discovery first and polls the group items only
	 * once the discovery is idle again or the iteration limit is reached.
	 */
	@Override
	public void execute() throws SrCommException {		
		VSwitchConfigurator vsConfigurator = new VSwitchConfigurator();
			
		// If this read throws, the method exits before the counter moves.
		StorageDiscoveryStatusConstant storageDiscoveryStatus = (StorageDiscoveryStatusConstant) vsConfigurator.getScalarFromComm(MibItem.PHYSICAL_STORAGE_MANUAL_DISCOVERY_STATUS, getAgentIndex());
		myIterationsCount++;
		// Discovery is requested only when the agent reports idle; if one is already running, the
		// group still marks itself started and waits.
		if (!myIsStorageDiscoveryStarted) {
			if (StorageDiscoveryStatusConstant.IDLE.equals(storageDiscoveryStatus)) {
					ConfigElementData discoveryCed = new ConfigElementData(getVswitchId(),ConfigOperation.CHANGE);
					discoveryCed.setValue(ParameterCode.PHYSICAL_STORAGE_MANUAL_DISCOVERY, StorageDiscoveryOperationConstant.MANUAL_DISCOVERY_STATUS_ON);
					vsConfigurator.internalChange(discoveryCed);
			}
			myIsStorageDiscoveryStarted = true;
			getPollingState().setPollInterval(STORAGE_DISCOVERING_INTERVAL);
		} else if (myIsStorageDiscoveryStarted) {
			// With a count of 3, call 1 starts discovery, calls 2 and 3 wait while discovery is
			// busy, and call 4 exceeds the limit and polls; an idle status on call 2 polls at
			// once.
			if (!StorageDiscoveryStatusConstant.IDLE.equals(storageDiscoveryStatus) && myIterationsCount <= STORAGE_DISCOVERING_COUNT) {				
				getPollingState().setPollInterval(STORAGE_DISCOVERING_INTERVAL);
			} else {
				// Resetting before polling makes the next call start a fresh discovery cycle.
				myIterationsCount = 0;
				myIsStorageDiscoveryStarted = false;
				getPollingState().setPollInterval(myPollInteval);
				super.execute();
			}
		}
	}

	

	@Override
	public void initPollSingleItemsList() {

		char agentIndex = getAgentIndex();

		addPollSingleItemToList(new PollPhysicalStorageLUIdentifierItem(agentIndex));
		addPollSingleItemToList(new PollPhysicalStorageTblItem(agentIndex));
		addPollSingleItemToList(new PollSubDirectAccessDeviceTblItem(agentIndex));
		addPollSingleItemToList(new PollAttachedRaidTblItem(agentIndex));
		addPollSingleItemToList(new PollVirtVolTblItem(agentIndex));		
		addPollSingleItemToList(new PollIscsiTgtTblItem(agentIndex));
		addPollSingleItemToList(new PollIscsiTgtQosGroupItem(agentIndex));		
		addPollSingleItemToList(new PollLunTblItem(agentIndex));
		addPollSingleItemToList(new PollVirtVolMirrorTblItem(agentIndex));
		addPollSingleItemToList(new PollVolOperationTblItem(agentIndex));
		addPollSingleItemToList(new PollSnapSchedulerTblItem(agentIndex));
		addPollSingleItemToList(new PollPolicyTableItem(agentIndex));
		addPollSingleItemToList(new PollPolicyParamTableItem(agentIndex));
	}

	@Override
	public void initPollMultiItemsList() {
	}
}
