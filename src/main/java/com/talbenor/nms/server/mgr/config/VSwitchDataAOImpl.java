/*
 * Acts as the data client for one V-Switch. Each operation method builds an operation or
 * configurator object and runs it. On an SrConnectionException it reports an SNMP timeout, marks
 * the switch disconnected and suspends every polling group except keep-alive; most methods then
 * rethrow. The inner AgentPollingMgr keeps one PollingGroup per PollingGroupType, and the active,
 * suspended, running and interval fields of each group's PollingGroupState decide when it is
 * scheduled. A poll cycle runs __poll, which executes the group, completes its future, clears the
 * running flag and hands off to reschedulePolling, which queues the next poll with a computed
 * delay. Because keep-alive is never suspended, its first success after a timeout marks the switch
 * connected again and resumes the other groups.
 */
package com.talbenor.nms.server.mgr.config;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.IScsiSessionConfigurator;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.mgr.discover.VswitchDiscoveryOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.mgr.polling.PollingGroup;
import com.talbenor.nms.server.mgr.polling.PollingGroupState;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.groups.KeepAliveTask;
import com.talbenor.nms.server.mgr.polling.groups.PollingAclGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingGDRVirtualizationGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingGeneralGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingISCSIRemoteInitiatorsStatisticsGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingISCSISessionsStatisticsGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingIScsiGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingNetworkAndInterfaceGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingSCSIInitiatorPortStatisticsGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingSCSITargetPortStatisticsGroup;
import com.talbenor.nms.server.mgr.polling.groups.PollingVirtualizationGroup;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollingIcmpGroup;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollingInterfaceGroup;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollingIpGroup;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollingTcpGroup;
import com.talbenor.nms.server.mgr.polling.groups.statistic.PollingUdpGroup;
import com.talbenor.nms.server.mgr.volume.JournalVolumeConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * An instance of this class works as a 'Data Client' for a single V-Switch
 * agent. All V-Switch operations and operations on V-Switch elements are
 * executed by this entity.
 * 
 */
public class VSwitchDataAOImpl extends VSwitchDataAO_AG {
	/** My logger */
	private static SrLogger theLogger = SrLogger.getLogger();

	/** Manages the run of all the polling processes. */
	private AgentPollingMgr myPollingMgr;

	/** The CommKeyClassId of V-Switch. */
	protected CommKeyClassId myVswitchId;

	/**
	 * Used to handle connection loss/regain. This variable is changed by a
	 * single entity - an instance of this class. Its true value is the state of
	 * having a connection to the selected V-Switch. Its initial value
	 * represents a connected state.
	 */
	private boolean myIsConnected = true;

	/**
	 * Creates a new VSwitchDataAOImpl instance.
	 * 
	 * @param aVswitchCed
	 *            ConfigElementData that describes a V-Switch.
	 */
	public VSwitchDataAOImpl(ConfigElementData aVswitchCed) {
		// Validation runs before anything is stored, so a bad argument leaves no half-built
		// polling manager behind.
		if (aVswitchCed == null) {
			throw new IllegalArgumentException(
					"aVsiwtchCed parameter cannot be null");
		}

		// myVswitchId must be assigned before AgentPollingMgr is created on the last line, because
		// its constructor builds the KeepAliveTask from this outer field rather than from the
		// argument.
		myVswitchId = aVswitchCed.getVswitchId();
		if (myVswitchId == null) {
			throw new IllegalArgumentException(
					"aVsiwtchCed parameter must contain a V-Switch ID");

		}

		// The DB comm key forms the actor name, for example a key printed as 7 gives "VS-7-DM";
		// without it the instance has no usable name, so construction fails.
		CommKey commKey = myVswitchId.getDBCommKey();
		if (commKey == null) {
			throw new IllegalStateException(
					"My VS ID does NOT contain a DB key. myVswitchId: "
							+ myVswitchId);
		}

		setName("VS-" + commKey + "-DM");
		myPollingMgr = new AgentPollingMgr(aVswitchCed);
	}

	/**
	 * @see com.talbenor.nms.server.mgr.config.VSwitchDataAO_AG#shutdown()
	 */
	@Override
	public void shutdown() {
		// Marks every group inactive before the base shutdown, so a poll cycle that finishes
		// afterwards stops at the isShutdown or isActive checks in reschedulePolling instead of
		// queuing another poll.
		myPollingMgr.stopAll();
		super.shutdown();
	}

	// ////////////////////////////////////////////////////////////////////////////
	// Operations
	// ////////////////////////////////////////////////////////////////////////////

	/** @see VSwitchDataAO_AG#__attachIdentityToTargetACL(ConfigElementData, CommKeyClassId) */
	@Override
	protected Void __attachIdentityToTargetACL(
			ConfigElementData aIdentityCed, CommKeyClassId aTargetId) throws SrCommException {

		// Same pattern as the other element operations: connection failures are turned into a
		// timeout event and polling suspension, then rethrown so the caller still sees the
		// failure.
		try {
			TargetAuthorizationConfigurator aclEntriesConfigurator = new TargetAuthorizationConfigurator();
			aclEntriesConfigurator.attachIdentityToTargetACL(aIdentityCed,
					aTargetId);
		} catch (SrConnectionException e) {
			handleTimeoutException(aIdentityCed, e);
			throw e;
		}
		return null;
	}
	
	/** @see VSwitchDataAO_AG#__suspendAllPolling() */
	@Override
	protected Void __suspendAllPolling() {
		// Leaves the keep-alive group running, which is what later detects that the switch is
		// reachable again.
		myPollingMgr.suspendAll();

		return null;
	}

	/** @see VSwitchDataAO_AG#__resumeAllPolling() */
	@Override
	protected Void __resumeAllPolling() {
		// Resumes only non-keep-alive groups; each one is rescheduled at once unless it is
		// inactive, suspended by a negative interval, or already running.
		myPollingMgr.resumeAll();
		return null;
	}

	/** @see VSwitchDataAO_AG#__changeElement(ConfigElementData) */
	@Override
	protected Void __changeElement(ConfigElementData aCed) throws SrCommException
	{
		try {
			new ChangeElementOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__createElement(ConfigElementData) */
	@Override
	protected Void __createElement(ConfigElementData aCed) throws SrCommException
	{
		try {
			new CreateElementOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__createElement(ConfigElementDataList) */
	@Override
	protected Void __createElement(ConfigElementDataList aCedList) throws SrCommException
	{
		try {
			new CreateElementOperation(aCedList).execute();
		} catch (SrConnectionException e) {
			// The event is tied to the first element of the list as a representative of the whole
			// batch.
			ConfigElementData ced = (ConfigElementData) aCedList.get(0);
			handleTimeoutException(ced, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__discover() */
	@Override
	protected Void __discover() throws SrCommException {
		// Unlike the other operations, a connection failure here is reported and suspends polling,
		// but the method then returns null normally instead of rethrowing.
		try {
			new VswitchDiscoveryOperation(myVswitchId).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(null, e);
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__executeOperations(ElementOperationList) */
	@Override
	protected Void __executeOperations(ElementOperationList aOperList) throws SrCommException {
		try {
			new MultiOperations(aOperList).execute();
		} catch (SrConnectionException e) {
			// Only the element of the first operation is attached to the timeout event.
			ElementOperation oper = aOperList.get(0);

			handleTimeoutException(oper.getElement(), e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__handleTrap(SrTrap) */
	@Override
	protected Void __handleTrap(SrTrap aTrap) throws SrCommException {
		try {
			// Dispatch the trap to the configurator of the element class it concerns.
			ClassID classId = getClassIdFromTrapType(aTrap.getTrapType());
			// Trap ids with no mapping in getClassIdFromTrapType are logged and dropped; no
			// configurator is called.
			if (classId == null) {
				theLogger.warn(SrLogCategories.INFORMATIVE,
						"Could not find ClassID for trap ", aTrap);
				return null;
			}

			ElementConfigurator elementConfigurator = DataMgrAOImpl
					.getElementConfigFromClassID(classId);

			elementConfigurator.handleTrap(aTrap);
		}

		catch (SrConnectionException e) {
			// No single element is known for a trap, so the timeout event is raised for the
			// V-Switch as a whole.
			handleTimeoutException(null, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__executeVolumeOperation(ConfigElementData, VolumeOperationType) */
	@Override
	protected Void __executeVolumeOperation(ConfigElementData aCed,
			VolumeOperationType aOperType) throws SrCommException
	{
		try {
			VolumeOperation volumeOperation = new VolumeOperation(aCed,
					aOperType);
			volumeOperation.execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__postPairCreationRefreshOperation() */
	@Override
	protected Void __postPairCreationRefreshOperation() throws SrCommException {
		try {
			// Both refresh steps below target the switch's first SNMP agent index.
			char snmpAgent = myVswitchId.getMyFirstSnmpAgentIndex();

			// refresh the iscsi sessions
			PollingData iscsiSessionPollData = new IScsiSessionConfigurator()
					.getRefreshSessionsPollingData(snmpAgent);

			// The session data is pushed to the event manager directly instead of waiting for the
			// next iSCSI polling cycle; the tag string only names the source for the event
			// manager.
			PollingGroup.sendPollingDataToEventMgr(iscsiSessionPollData,
					"VSwitchDataAOImpl(" + myVswitchId + ")"
							+ ".postPairCreationRefreshOperation");

			// refresh the journal volume status
			JournalVolumeConfigurator journalVolumesConfigurator = new JournalVolumeConfigurator();
			// Runs after the session refresh; if the session step throws a connection exception,
			// the journal table is not refreshed.
			journalVolumesConfigurator.refreshJournalVolumesTable(snmpAgent);
		} catch (SrConnectionException e) {
			handleTimeoutException(null, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__readElement(ConfigElementData) */
	@Override
	protected Void __readElement(ConfigElementData aCed) throws SrCommException {
		try {
			new ReadElementOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__readElementFields(ConfigElementData) */
	@Override
	protected Void __readElementFields(ConfigElementData aCed) throws SrCommException {
		try {
			new ReadFieldsOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__refreshTableFields(ConfigElementData) */
	@Override
	protected Void __refreshTableFields(ConfigElementData aCed) throws SrCommException {
		try {
			new RefreshTableFieldsOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__removeElement(ConfigElementData) */
	@Override
	protected Void __removeElement(ConfigElementData aCed) throws SrCommException {
		try {
			new RemoveElementOperation(aCed).execute();
		} catch (SrConnectionException e) {
			handleTimeoutException(aCed, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__removeElement(ConfigElementDataList) */
	@Override
	protected Void __removeElement(ConfigElementDataList aCedList) throws SrCommException
	{
		try {
			new RemoveElementOperation(aCedList).execute();
		}

		catch (SrConnectionException e) {
			ConfigElementData ced = (ConfigElementData) aCedList.get(0);
			handleTimeoutException(ced, e);

			throw e;
		}

		return null;
	}

	/** @see VSwitchDataAO_AG#__setPollingInterval(PollingGroupType, long) */
	@Override
	protected Void __setPollingInterval(PollingGroupType aPollingType,
			long aPollingInterval) {
		// Goes through resumePolling, so setting an interval also clears suspension and
		// reschedules; a negative interval is turned back into suspension by reschedulePolling.
		myPollingMgr.setPollingInterval(aPollingType, aPollingInterval);
		return null;
	}

	/** @see VSwitchDataAO_AG#__startPollingProcess() */
	@Override
	protected Void __startPollingProcess() {
		// Starts six groups; the statistics groups and the non-GDR virtualization group stay
		// inactive until __startPolling is called for their type, since startPolling is the only
		// place that sets a group active.
		myPollingMgr.startPolling(PollingGroupType.KEPP_ALIVE);
		myPollingMgr.startPolling(PollingGroupType.GENERAL_GROUP_TYPE);
		myPollingMgr.startPolling(PollingGroupType.GDR_VIRTUALIZATION_GROUP_TYPE);
		myPollingMgr.startPolling(PollingGroupType.ACL_GROUP_TYPE);
		myPollingMgr.startPolling(PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE);
		myPollingMgr.startPolling(PollingGroupType.ISCSI_GROUP_TYPE);
		return null;
	}

	/** @see VSwitchDataAO_AG#__startPolling(PollingGroupType) */
	@Override
	protected Void __startPolling(PollingGroupType aPollingType)
	{
		myPollingMgr.startPolling(aPollingType);

		return null;
	}

	/** @see VSwitchDataAO_AG#__stopPolling(PollingGroupType) */
	@Override
	protected Void __stopPolling(PollingGroupType aPollingType)
	{
		myPollingMgr.stopPolling(aPollingType);

		return null;
	}

	/**
	 * @see VSwitchDataAO_AG#__poll(SrFuture, PollingGroupType)
	 */
	@Override
	protected void __poll(SrFuture<Void> aFuture,
			PollingGroupType aPollingType) throws SrCommException {

		// exp collects a failed poll's exception so the finally block can complete aFuture either
		// way before rescheduling.
		SrCommException exp = null;
		try {
			theLogger.info(SrLogCategories.INFORMATIVE , "polling group: " , aPollingType);
			// An unknown type yields a null group here, and the call below then throws a
			// NullPointerException, which the catch does not cover.
			PollingGroup group = myPollingMgr.myPollingGroupsMap
					.get(aPollingType);
			group.execute();
		}

		catch (SrCommException e) {
			exp = e;
		}

		finally {
			// aFuture is set with either null (success) or the caught exception.
			if (exp == null) {
				// The future must be completed before reschedulePolling runs, because that method
				// asserts isDone and calls get, expecting it not to block.
				aFuture.set(null);
			} else {
				aFuture.setException(exp);
			}

			PollingGroup pollingGroup = myPollingMgr.myPollingGroupsMap
					.get(aPollingType);

			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pollingGroup != null,
					"A PollingGroup was not found in AgentPollingMgr ",
					myVswitchId, " for polling type ", aPollingType);

			// Clearing running here is what lets reschedulePolling queue the next poll; while the
			// flag is true, startPolling and resumePolling cannot schedule a second concurrent
			// poll of the same group.
			pollingGroup.getPollingState().setRunning(false);

			// Re-schedule the next polling according to results.
			myPollingMgr.reschedulePolling(aPollingType, aFuture);
		}
	}

	/**
	 * @see VSwitchDataAO_AG#__handleColdReset()
	 */
	@Override
	protected Void __handleColdReset() {
		// Resets the stored parameters of the five configuration groups after a cold start;
		// keep-alive and the statistics groups keep theirs.
		myPollingMgr.resetPollingLastUpdate(PollingGroupType.GENERAL_GROUP_TYPE);
		myPollingMgr
				.resetPollingLastUpdate(PollingGroupType.GDR_VIRTUALIZATION_GROUP_TYPE);
		myPollingMgr.resetPollingLastUpdate(PollingGroupType.ACL_GROUP_TYPE);
		myPollingMgr
				.resetPollingLastUpdate(PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE);
		myPollingMgr.resetPollingLastUpdate(PollingGroupType.ISCSI_GROUP_TYPE);
		return null;
	}
	
	/**
	 * Configures each element through the configurator registered for its ClassID. There is no
	 * connection handling, so any exception, including a connection failure, propagates unchanged
	 * and the remaining elements are skipped.
	 */
	@Override
	protected Void __configureElements(ConfigElementDataList aCedList) throws Exception {
		for(ElementData element : aCedList) {
			ConfigElementData ced = (ConfigElementData) element;
			
			ElementConfigurator config = 
				DataMgrAOImpl.getElementConfigFromClassID(ced.getClassId());
			
			config.executeConfiguration(ced);
		}
		
		return null;
	}
	
	
	/**
	 * Suspends one group without touching myIsConnected; the group stays suspended until resumed,
	 * including by resumeAll after a keep-alive reconnect.
	 */
	@Override
	protected Void __suspendPolling(PollingGroupType aPollingType) throws Exception
	{
		myPollingMgr.suspendPolling(aPollingType);
		
		return null;
	}
	
	/**
	 * Clears the suspended flag and reschedules the group right away if it is active and not
	 * already running.
	 */
	@Override
	protected Void __resumePolling(PollingGroupType aPollingType) throws Exception
	{
		myPollingMgr.resumePolling(aPollingType);
		
		return null;
	}
	

	// ////////////////////////////////////////////////////////////////////////////
	// Help methods
	// ////////////////////////////////////////////////////////////////////////////
	private class AgentPollingMgr {
		/**
		 * Filled once in the constructor and never changed afterwards; every lookup below expects
		 * a group to exist for the requested type.
		 */
		private Map<PollingGroupType, PollingGroup> myPollingGroupsMap;
		

		/**
		 * Reads five interval values from the V-Switch data. The general, virtualization, ACL,
		 * network and iSCSI groups each get their own, both virtualization groups share one, and
		 * all nine statistics groups share STATISTIC_POLL_INTERVAL.
		 */
		public AgentPollingMgr(ConfigElementData aPollingIntervalData) {
			myPollingGroupsMap = new HashMap<PollingGroupType, PollingGroup>();

			// fetch fields.
			CommKeyClassId vswitchId = aPollingIntervalData.getVswitchId();
			SrDouble genGroupInterval = (SrDouble) aPollingIntervalData
					.getValue(ParameterCode.GENERAL_POLL_INTERVAL);

			// create and add groups to the map.
			PollingGeneralGroup genGroup = new PollingGeneralGroup(vswitchId,
					genGroupInterval);

			SrDouble virtGroupInterval = (SrDouble) aPollingIntervalData
					.getValue(ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
			PollingGDRVirtualizationGroup virtGroup = new PollingGDRVirtualizationGroup(
					vswitchId, virtGroupInterval);
			PollingVirtualizationGroup virtNonGdrGroup = new PollingVirtualizationGroup(
					vswitchId, virtGroupInterval);

			SrDouble aclGroupInterval = (SrDouble) aPollingIntervalData
					.getValue(ParameterCode.ACL_POLL_INTERVAL);
			PollingAclGroup aclGroup = new PollingAclGroup(vswitchId,
					aclGroupInterval);

			SrDouble netGroupInterval = (SrDouble) aPollingIntervalData
					.getValue(ParameterCode.NET_POLL_INTERVAL);
			PollingNetworkAndInterfaceGroup netGroup = new PollingNetworkAndInterfaceGroup(
					vswitchId, netGroupInterval);
			
			SrDouble iscsiGroupInterval = (SrDouble) aPollingIntervalData
				.getValue(ParameterCode.ISCSI_POLL_INTERVAL);
			PollingIScsiGroup iscsiGroup = new PollingIScsiGroup(vswitchId, iscsiGroupInterval);

			// statistics groups
			SrDouble statGroupInterval = (SrDouble) aPollingIntervalData.getValue(ParameterCode.STATISTIC_POLL_INTERVAL);

			// interface stat group
			PollingInterfaceGroup ifGroup = new PollingInterfaceGroup(vswitchId, statGroupInterval);

			// ip stat group
			PollingIpGroup ipGroup = new PollingIpGroup(vswitchId, statGroupInterval);

			// icmp stat group
			PollingIcmpGroup icmpGroup = new PollingIcmpGroup(vswitchId, statGroupInterval);

			// tcp stat group
			PollingTcpGroup tcpGroup = new PollingTcpGroup(vswitchId, statGroupInterval);

			// udp stat group
			PollingUdpGroup udpGroup = new PollingUdpGroup(vswitchId, statGroupInterval);

			// iscsi remote initiator group
			PollingISCSIRemoteInitiatorsStatisticsGroup iscsiRemInitGroup = new PollingISCSIRemoteInitiatorsStatisticsGroup(
					vswitchId, statGroupInterval);

			// iscsi sessions stat group
			PollingISCSISessionsStatisticsGroup iscsiSessStatGroup = new PollingISCSISessionsStatisticsGroup(
					vswitchId, statGroupInterval);

			// scsi target port group
			PollingSCSITargetPortStatisticsGroup scsiTarPortGroup = new PollingSCSITargetPortStatisticsGroup(
					vswitchId, statGroupInterval);

			// scsi initiator port group
			PollingSCSIInitiatorPortStatisticsGroup scsiInitPortGroup = new PollingSCSIInitiatorPortStatisticsGroup(
					vswitchId, statGroupInterval);

			// Keep-alive is keyed by constant and built from the outer myVswitchId. Most groups
			// are keyed by their own getPollingType, and the statistics groups by explicit
			// constants.
			myPollingGroupsMap.put(PollingGroupType.KEPP_ALIVE, new KeepAliveTask(myVswitchId));
			myPollingGroupsMap.put(genGroup.getPollingType(), genGroup);
			// Both virtualization groups are put under whatever types they report; if those types
			// were equal, the second put would replace the first.
			myPollingGroupsMap.put(virtNonGdrGroup.getPollingType(), virtNonGdrGroup);
			myPollingGroupsMap.put(virtGroup.getPollingType(), virtGroup);
			myPollingGroupsMap.put(aclGroup.getPollingType(), aclGroup);
			myPollingGroupsMap.put(netGroup.getPollingType(), netGroup);
			myPollingGroupsMap.put(iscsiGroup.getPollingType(), iscsiGroup);
			myPollingGroupsMap.put(PollingGroupType.INTERFACE_GROUP_TYPE,
					ifGroup);
			myPollingGroupsMap.put(PollingGroupType.IP_GROUP_TYPE, ipGroup);
			myPollingGroupsMap.put(PollingGroupType.ICMP_GROUP_TYPE, icmpGroup);
			myPollingGroupsMap.put(PollingGroupType.TCP_GROUP_TYPE, tcpGroup);
			myPollingGroupsMap.put(PollingGroupType.UDP_GROUP_TYPE, udpGroup);
			myPollingGroupsMap.put(
					PollingGroupType.ISCSI_REMOTE_INITIATOR_STATISTICS_GROUP_TYPE,
					iscsiRemInitGroup);
			myPollingGroupsMap.put(
					PollingGroupType.ISCSI_SESSIONS_STATISTICS_GROUP_TYPE,
					iscsiSessStatGroup);
			myPollingGroupsMap.put(
					PollingGroupType.SCSI_TARGET_PORT_STATISTICS_GROUP_TYPE,
					scsiTarPortGroup);
			myPollingGroupsMap
					.put(PollingGroupType.SCSI_INITIATOR_PORT_STATISTICS_GROUP_TYPE,
							scsiInitPortGroup);
		}

		/**
		 * The scheduling core, called after every poll and by startPolling and resumePolling. It
		 * inspects the previous result, updates the connection state, then queues the next poll
		 * only if the group is live, active, not suspended and not already running.
		 */
		void reschedulePolling(PollingGroupType aPollingType,
				SrFuture<Void> aPrevPollFuture) {

			try {
				// get below may only be used on a finished future; __poll completes the future in
				// its finally block before calling here.
				theLogger.logAndAssert(SrLogCategories.ERROR,
						aPrevPollFuture.isDone(),
						"The future must be 'done' before calling this method, the "
								+ "following 'get()' should never block.");

				// must never block since the future is done.
				aPrevPollFuture.get();

				// Only a successful keep-alive ends a disconnected period, and it resumes every
				// other group. A success from any other group leaves myIsConnected false.
				if (!myIsConnected
						&& aPollingType.equals(PollingGroupType.KEPP_ALIVE)) {

					theLogger.info(SrLogCategories.INFORMATIVE, "VS (",
							myVswitchId, ") reconnected.");
					myIsConnected = true;
					resumeAll();
				}
			}

			catch (ExecutionException e) {
				// The active-object framework is expected to wrap failures in
				// SrExecutionException; any other ExecutionException is treated as a broken
				// invariant and escapes as IllegalStateException.
				if (!(e instanceof SrExecutionException)) {
					throw new IllegalStateException(
							"Got a non SrExecutionException in SrActiveObject: ",
							e);
				}

				SrExecutionException srExecutionException = (SrExecutionException) e;
				Set<Throwable> causes = srExecutionException.getCauses();
				// A failed poll may carry several causes. Each connection failure raises a timeout
				// event and suspends polling, but not for keep-alive, which keeps retrying without
				// repeating the event. Other causes are only logged.
				for (Throwable throwable : causes) {
					if (throwable instanceof SrConnectionException) {
						// Connection failures of the keep-alive task are not reported here.
						if (!PollingGroupType.KEPP_ALIVE.equals(aPollingType)) {
							handleTimeoutException(null, (SrConnectionException) throwable);
						}
					} else {
						theLogger.error(SrLogCategories.EXCEPTION,
								throwable, "Got a non-connection exception during polling.");
					}
				}
			}

			catch (InterruptedException e) {
				theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);

			}

			// Check if polling group should be made suspended.
			PollingGroup pollTask = myPollingGroupsMap.get(aPollingType);
			PollingGroupState state = pollTask.getPollingState();
			// A negative interval means the group should not poll, so it is marked suspended here
			// and the suspended check below prevents scheduling.
			if (state.getPollInterval() < 0) {
				theLogger.info(SrLogCategories.INFORMATIVE, "Setting '",
						aPollingType, "' as suspended, interval: ",
						state.getPollInterval());
				state.setSuspended(true);
			}

			// check if we should End the task

			if (isShutdown()) {
				return;
			}

			// Inactive groups (stopped or never started) and suspended groups end their cycle
			// here; they are picked up again only through startPolling or resumePolling.
			if (!state.isActive() || state.isSuspended()) {
				return;
			}

			// A poll for this group is already queued or running, so scheduling again would create
			// two polling chains.
			if (state.isRunning()) {
				return;
			}

			// Calculate the delay till the next polling.
			long currTime = System.currentTimeMillis();
			// The delay is measured from when the previous poll started, not when it finished. For
			// example, start 10000, interval 5000 and now 12000 give 3000; if now is 16000 the
			// result is -1000 and is clamped to 0.
			long nextPollDelay = aPrevPollFuture.getStartTime()
					+ state.getPollInterval() - currTime;

			// Start the poll process immediate if time passed.
			nextPollDelay = Math.max(0L, nextPollDelay);

			// running is set before poll is queued and stays true until __poll clears it in its
			// finally block.
			state.setRunning(true);
			poll(nextPollDelay, aPollingType);
		}

		private void stopPolling(PollingGroupType aPollingType) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);

			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr "
							+ myVswitchId);

			theLogger.info(SrLogCategories.INFORMATIVE, "Setting '",
					aPollingType, "' as NON Active.");
			// Only clears active; a poll already queued still runs once, then stops at the
			// isActive check in reschedulePolling.
			pGroup.getPollingState().setActive(false);
		}

		private void stopAll() {
			// Uses each group's reported type as the key; this includes keep-alive, so nothing
			// keeps polling after shutdown.
			for (PollingGroup pollTask : myPollingGroupsMap.values()) {
				stopPolling(pollTask.getPollingType());
			}
		}
		
		/**
		 * Activates one group and starts its chain right away, passing a freshly created
		 * CompleteFuture as the previous-poll result. If the group is already running,
		 * reschedulePolling returns without queuing a second poll.
		 */
		@SuppressWarnings("unchecked")
		private void startPolling(PollingGroupType aPollingType) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);

			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr "
							+ myVswitchId);

			theLogger.info(SrLogCategories.INFORMATIVE, "Setting '",
					aPollingType, "' as Active.");
			PollingGroupState state = pGroup.getPollingState();
			state.setActive(true);

			myPollingMgr.reschedulePolling(aPollingType,
					new CompleteFuture("startPolling: " + aPollingType));
		}

		private void setPollingInterval(PollingGroupType aPollingType, long aPollingInterval) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);
			
			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr " + myVswitchId);

			// The new interval takes effect from the next delay computed in reschedulePolling.
			pGroup.getPollingState().setPollInterval(aPollingInterval);
			
			resumePolling(aPollingType);
		}

		private void suspendPolling(PollingGroupType aPollingType) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);

			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr "
							+ myVswitchId);

			theLogger.info(SrLogCategories.INFORMATIVE, "Setting '",
					aPollingType, "' as suspended.");
			// Only sets the flag; a poll already queued still runs, and reschedulePolling then
			// stops the chain.
			pGroup.getPollingState().setSuspended(true);
		}
		
		/**
		 * Unsuspends one group and calls reschedulePolling with a new CompleteFuture, so the group
		 * polls again as soon as its state allows. A negative interval suspends it again
		 * immediately.
		 */
		@SuppressWarnings("unchecked")
		private void resumePolling(PollingGroupType aPollingType) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);
			
			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr "
							+ myVswitchId);

			theLogger.info(SrLogCategories.INFORMATIVE, "Setting '",
					aPollingType, "' as resumed.");
			PollingGroupState state = pGroup.getPollingState();
			state.setSuspended(false);
			
			myPollingMgr.reschedulePolling(aPollingType,
					new CompleteFuture("resumePolling: " + aPollingType));
		}

		private void suspendAll() {
			for (PollingGroup pollTask : myPollingGroupsMap.values()) {
				// Keep-alive is skipped so the switch is still probed while disconnected; its
				// success is what triggers resumeAll.
				if (!pollTask.getPollingType().equals(
						PollingGroupType.KEPP_ALIVE)) {
					suspendPolling(pollTask.getPollingType());
				}
			}
		}

		private void resumeAll() {
			for (PollingGroup pollTask : myPollingGroupsMap.values()) {
				// Keep-alive is skipped because it was never suspended by suspendAll and resuming
				// it could reschedule it while it is already running.
				if (!pollTask.getPollingType().equals(
						PollingGroupType.KEPP_ALIVE)) {
					resumePolling(pollTask.getPollingType());
				}
			}
		}

		private void resetPollingLastUpdate(PollingGroupType aPollingType) {
			PollingGroup pGroup = myPollingGroupsMap.get(aPollingType);

			theLogger.logAndAssert(
					SrLogCategories.ERROR,
					pGroup != null,
					"A PollingGroup was not found in AgentPollingMgr "
							+ myVswitchId);

			// Delegates to the group; used after a cold start of the switch.
			pGroup.resetParameters();
		}
	}

	/**
	 * Shared connection-failure handler: marks the switch disconnected, sends one SNMP timeout
	 * event (with the element when one is known) and suspends all groups except keep-alive.
	 * Polling resumes only when keep-alive succeeds again.
	 */
	private void handleTimeoutException(ConfigElementData aCed,
			SrConnectionException aTimeoutException) {

		// set the myIsConnected flag to false
		myIsConnected = false;

		// fire snmp timeout event

		SnmpErrorEvent event = null;
		// A null aCed, as from discovery, traps or polling, produces an event for the V-Switch
		// without an element.
		if (aCed != null) {
			event = new SnmpErrorEvent(this, aTimeoutException.getMessage(),
					myVswitchId, aCed, ErrorEvent.SNMP_TIMEOUT);
		} else {
			event = new SnmpErrorEvent(this, aTimeoutException.getMessage(),
					myVswitchId, ErrorEvent.SNMP_TIMEOUT);

		}
		// Suspension is the last step, after the event has been sent.
		SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);

		// suspend all polling tasks

		myPollingMgr.suspendAll();

	}

	/**
	 * Maps a trap id to the element class whose configurator handles it, with several related ids
	 * sharing one class; any unlisted id returns null.
	 */
	private ClassID getClassIdFromTrapType(SrTrapType trapType) {
		switch (trapType.getTrapId()) {
		case SrTrapType.PHYSICAL_STORAGE_REMOVED_TRAP_ID:
		case SrTrapType.PHYSICAL_STORAGE_ADDED_TRAP_ID:
		case SrTrapType.PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID:
		case SrTrapType.PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID:
			return ClassID.GENERAL_SCSI_DEVICE;

		case SrTrapType.VOLUME_STATE_CHANGE_TRAP_ID:
			return ClassID.GENERAL_VOLUME;

		case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
		case SrTrapType.VOLUME_OPERATION_CHANGE_TRAP_ID:
			return ClassID.VOLUME_OPERATION;

		case SrTrapType.LU_OPERATION_STATUS_CHANGE_TRAP_ID:
			return ClassID.LUN;

		case SrTrapType.CLUSTER_NEIGHBOUR_STATUS_CHANGE_TRAP_ID:
			return ClassID.NEIGHBORE;

		// Take-over, cold-start and status traps are all handled by the V-Switch class
		// configurator.
		case SrTrapType.VSWITCH_TAKE_OVER_STATE_CHANGE_TRAP_ID:
		case SrTrapType.VSWITCH_COLD_START_TRAP_ID:
		case SrTrapType.VSWITCH_STATUS_ID:
			return ClassID.VSWITCH;

		case SrTrapType.SUB_DISK_ADDED_TRAP_ID:
			return ClassID.SUB_DIRECT_ACCESS_DEVICE;

		case SrTrapType.SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID:
		case SrTrapType.SNAPSHOT_ACTIVATION_CHANGED_ID:
			return ClassID.SNAPSHOT_VOLUME;

		case SrTrapType.INTERFACE_LINK_UP_ID:
		case SrTrapType.INTERFACE_LINK_DOWN_ID:
			return ClassID.INTERFACE;

		case SrTrapType.POWER_SUPPLY_NUMBER_CHANGED_ID:
		case SrTrapType.FAN_NUMBER_CHANGED_ID:
		case SrTrapType.FACTORY_TEMP_TRESHOLD_ID:
		case SrTrapType.WARNING_TEMP_TRESHOLD_ID:
			return ClassID.HARDWARE;

		case SrTrapType.ISCSI_SESSION_FAILURE_ID:
			return ClassID.ISCSI_INSTANCE;

		case SrTrapType.ISCSI_TARGET_LOGIN_FAILURE_ID:
			return ClassID.ISCSI_TARGET;

		case SrTrapType.ISCSI_INITIATOR_LOGIN_FAILURE_ID:
			return ClassID.ISCSI_INITIATOR;

		case SrTrapType.JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID:
			return ClassID.JOURNAL_VOLUME;

		case SrTrapType.PAIR_CREATED_TRAP_ID:
		case SrTrapType.PAIR_DELETED_TRAP_ID:
			return ClassID.GENERAL_PAIR;

		case SrTrapType.SYNC_PAIR_STATE_CHANGED_TRAP_ID:
			return ClassID.SYNC_PAIR;

		case SrTrapType.ASYNC_PAIR_STATE_CHANGED_TRAP_ID:
			return ClassID.ASYNC_PAIR;

		case SrTrapType.DR_GROUP_CREATED_TRAP_ID:
		case SrTrapType.DR_GROUP_DELETED_TRAP_ID:
		case SrTrapType.DR_GROUP_STATE_CHANGED_TRAP_ID:
			return ClassID.CONSISTENCY_GROUP;

		case SrTrapType.CF_CONSISTENCY_GROUP_ID:
			return ClassID.CF_CONSISTENCY_GROUP;

		case SrTrapType.CF_ASYNC_PAIR_ID:
			return ClassID.CF_ASYNC_PAIR;

		case SrTrapType.CF_SYNC_PAIR_ID:
			return ClassID.CF_SYNC_PAIR;

		// Both RAID notification trap ids go to the same storage notification class.
		case SrTrapType.IBM_RAID_TRAP_EVENT_ID:
		case SrTrapType.NEXSAN_RAID_TRAP_EVENT_ID:
			return ClassID.STORAGE_NOTIFICATION;

		// null tells __handleTrap to log the trap and ignore it.
		default:
			return null;
		}
	}
}
