package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class contains:
 * <br>1. all applicable polling group
 * <br>2. all applicable handle polling operation on a group(start/stop/interval)
 * <br>3. state for each polling group
 */
public class AgentPollingElement {

	// the id of the agent we poll
	private char					m_agentIndex;
	/**
	 * Filled only while the constructor runs: maps each PollingGroupType to the group built for
	 * it. Group types whose polling class is null get no entry.
	 */
	private HashMap					m_pollGroupsList = new HashMap();
	// the last time we got a sysUpTime from this agent
	private SrTimeTicks				m_lastSysUpTime = null;
	// true while the agent is regarded as disconnected due to a polling timeout
	private boolean					m_isTimeoutDisconnected = false;

	// this object is used as a lock on all the processes that should
	//   be synchronized depending on this object
	private Object					m_agentPollingLock = new Object();

	/**
	 * Constructor.
	 * <br>Initialize all applicable polling group.
	 * @param pollingGroupsList - relevant polling group list for the agent.
	 * @param profile - agent profile.
	 * @param agentIndex - agent key.
	 */
	public AgentPollingElement(PollingGroupType[] pollingGroupsList, ConfigElementData profile,char agentIndex){
		// The key must be set before the groups are built, because each group constructor receives
		// this element.
		m_agentIndex = agentIndex;
		for (int i = 0; i < pollingGroupsList.length; i++){

			// If any group fails to build, a RuntimeException leaves the constructor, and the
			// element is never created.
			initPollingGroup(pollingGroupsList[i],profile);
		}
	}

	/**
	 * Initialize polling group.
	 * <br>Create polling group instance and put it in m_pollGroupsList.
	 * @param groupType - see {@link #PollingGroupType}.
	 * @param profile - agent profile.
	 */
	private void initPollingGroup(PollingGroupType groupType, ConfigElementData profile){

		Class groupClass = groupType.getPollingClass();

		// A group type with no polling class is left out of the map. Later start, stop or reset
		// calls for it only print a stack trace.
		if(groupClass == null)	return;

		// The interval is read from the profile once, here. If the profile changes later, it does
		// not reach groups that already exist.
		SrType groupInterval = (SrType)profile.getValue(groupType.getPollingIntervalCode());
		Object pollingGroupInstance = null;

		try {
			// The group class must declare a public (AgentPollingElement, SrDouble) constructor,
			// because getConstructor sees only public ones. The Class objects are loaded once and
			// kept in the static fields below.
			pollingGroupInstance = groupClass.getConstructor(new Class[]
				{agentPollingElementClass == null? (agentPollingElementClass = loadClass("com.talbenor.nms.server.mgr.polling.AgentPollingElement")): agentPollingElementClass,
				 srDoubleClass == null? (srDoubleClass = loadClass("com.talbenor.nms.server.util.types.SrDouble")): srDoubleClass}).newInstance(this,groupInterval);

		} catch (InstantiationException e) {
			// A group that cannot be built aborts the whole agent element instead of being
			// skipped.
			throw new RuntimeException("Failed to initialize "+groupType,e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to initialize "+groupType,e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Failed to initialize "+groupType,e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("Failed to initialize "+groupType,e);
		}

		if (pollingGroupInstance != null){
			m_pollGroupsList.put(groupType, pollingGroupInstance);
		}

	}

	/**
	 * Reset polling in all polling groups.
	 * <br>The polling values are reset to 0 so the next polling
	 * for each group will contain all the relevant values.
	 */
	public void resetPollingLastUpdatedValues (){
		// reset the 'last time read' machinery
		resetLastSysUpTime();
		// we do not touch "2. state for each polling group"
		// in that field but we let the groups do 'the same' themselves:
		//   if they are running, they will continue as is
		//   if they are stopped, they will continue to be
		//     this does not effect the required field
		handlePollingResetOnGroup(PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
		// This resets only the five aggregate groups. The per-protocol statistics groups keep
		// their values. A missing group prints a stack trace and the other groups are still reset.
		handlePollingResetOnGroup(PollingGroupType.ACL_GROUP_TYPE);
		handlePollingResetOnGroup(PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE);
		handlePollingResetOnGroup(PollingGroupType.GENERAL_GROUP_TYPE);
		handlePollingResetOnGroup(PollingGroupType.ISCSI_GROUP_TYPE);
	}

	/**
	 * Reset last sysUpTime
	 */
	public void resetLastSysUpTime (){
		// The baseline is zero ticks, not null. The next operateSysTimeUpCheck tests it with
		// equals(0) so that it accepts whatever value is read next.
		m_lastSysUpTime = new SrTimeTicks(0);
	}

	/**
	 * Handle polling for a specific group:
	 * <br>1. if operateStart - start polling on the group
	 * <br>2. otherwise - stop polling on the group (resetting its parameters if requested).
	 * @param groupType - see {@link #PollingGroupType}.
	 * @param operateStart - if true handle polling to start,
	 *                       if false hanle polling to stop.
	 * @param pollingGroupInterval - delay passed to the group when polling starts.
	 * @param resetVariables - indicates that the group procedures should initialize
	 *                 it's variables and prepare for a new polling process,
	 *                 because the variables that this polling groups holds 
	 *                 might have been changed during its first connection (if at all),
	 *                 the cases when this value should be true is when the connection to
	 *                 the agent was lost or this is the first polling process after the 
	 *                 agent was deleted or just added.
	 */
	public void handlePollingProcessOnGroup (PollingGroupType groupType, boolean operateStart,
		                                 long pollingGroupInterval, boolean resetVariables) {
		// A missing group raises no error. The exception is only printed, so callers such as the
		// ALL_GROUP_TYPE loop go on to the next group.
		PollingGroup group = (PollingGroup) m_pollGroupsList.get(groupType);
		if (group == null){
			new IllegalArgumentException(groupType +
			" not found in m_pollGroupsList - " +
			"no polling handling for that group").printStackTrace();
		}
		// else - group exists - normal polling operation
		else if (operateStart){							// start polling
			// resetVariables is not used on start; only stopPolling receives it.
			group.startPolling(pollingGroupInterval);
		}
		else{									// stop polling
			group.stopPolling(resetVariables);
		}
	}

	/**
	 * Reset polling for a specific group
	 * @param groupType - see {@link #PollingGroupType}.
	 */
	public void handlePollingResetOnGroup (PollingGroupType groupType) {
		PollingGroup group = (PollingGroup) m_pollGroupsList.get(groupType);
		if (group == null){
			new IllegalArgumentException(groupType +
			" not found in m_pollGroupsList - " +
			"no polling handling for that group").printStackTrace();
		}
		else{
			group.resetParameters();
		}
	}



	/**
	 * Handle polling on group(s) according to given parameters.
	 * @param groupType - see {@link #PollingGroupType}.
	 * @param operateStart - if true handle polling to start,
	 *                       if false hanle polling to stop.
	 * @param pollingGroupInterval - delay passed to the groups when polling starts.
	 * @param resetVariables - indicates that the group procedures should initialize
	 *                 it's variables and prepare for a new polling process,
	 *                 because the variables that this polling groups holds
	 *                 might have been changed during its first connection (if at all),
	 *                 the cases when this value should be true is when the connection to
	 *                 the agent was lost or this is the first polling process after the
	 *                 agent was deleted or just added.
	 */
	public void handlePollingProcess (PollingGroupType groupType, boolean operateStart,
	                                 long pollingGroupInterval, boolean resetVariables) {
		// ALL_GROUP_TYPE covers just the five aggregate groups. INTERFACE, IP, ICMP, TCP, UDP and
		// the SCSI/iSCSI statistics groups are never started or stopped through it.
		if (groupType.equals(PollingGroupType.ALL_GROUP_TYPE)){
			handlePollingProcessOnGroup(PollingGroupType.GENERAL_GROUP_TYPE, operateStart, pollingGroupInterval, resetVariables);
			handlePollingProcessOnGroup(PollingGroupType.VIRTUALIZATION_GROUP_TYPE, operateStart, pollingGroupInterval, resetVariables);
			handlePollingProcessOnGroup(PollingGroupType.ACL_GROUP_TYPE, operateStart, pollingGroupInterval, resetVariables);
			handlePollingProcessOnGroup(PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE,operateStart, pollingGroupInterval, resetVariables);
			handlePollingProcessOnGroup(PollingGroupType.ISCSI_GROUP_TYPE, operateStart, pollingGroupInterval, resetVariables);

		}
		else{
			handlePollingProcessOnGroup(groupType, operateStart, pollingGroupInterval, resetVariables);
		}

	}

	/**
	 * Get agent key.
	 * @return Agent key.
	 */
	public char getAgentIndex(){	return m_agentIndex;}

	// adds the SysUpTime MibItem to the listOfMibItemsToSnmpGet Vector
	public void addSysUpTimeMibItem (Vector listOfMibItemsToSnmpGet) {
		// The caller's vector is changed in place. The item is appended even when it is already
		// there.
		listOfMibItemsToSnmpGet.add(MibItem.VSWITCH_SYS_UP_TIME);
	}

	/**
	 * Operates SysUpTime check in polling operation:
	 * 		- if the read sysUpTime is smaller than the previous one, reset the
	 *        last updated values of the polling groups,
	 *      - if it is not bigger than the previous one, keep the previous sysUpTime,
	 *      - otherwise store it as the new last sysUpTime.
	 * @throws SrCommunicationException on any failure.
	 */
	public void operateSysTimeUpCheck () throws SrCommunicationException{
		// initialize the VbList that we send to the Comm layer to get
		//   values from with SysUpTime MibItem
		Vector mibItemsList = new Vector();
		mibItemsList.add(MibItem.VSWITCH_SYS_UP_TIME);
		// Each item becomes an OID with instance suffix "0" and a null value. The get below fills
		// in the value in place.
		CommVarBindList vbList = PollingMgr.convertMibItemsListToVarBindList(mibItemsList);

		// On failure the exception propagates before m_lastSysUpTime is touched, so the old
		// baseline stays.
		CommMgr.getInstance(m_agentIndex).getList(vbList, m_agentIndex);

		// we have one and only one element in the returned vb list
		//   with the sysUpTime
		CommVarBind vb = (CommVarBind)vbList.elementAt(0);

		// get the sysUpTime itself
		SrTimeTicks readNewSysUpTime = (SrTimeTicks)vb.getValue();
		// remove the SysUpTime MibItem from the returned vb list
		vbList.remove(0);

		// if we get a smaller or equal to prev. sysUpTime, we do not
		//   update our lastSysUpTime
		if(m_lastSysUpTime != null &&
		   !m_lastSysUpTime.equals(0) &&
		   readNewSysUpTime.compareLongValueTo(m_lastSysUpTime) <= 0){

			// if we have accieved a sysUpTime that is smaller then the previous one
			//   reset the 'last updated values'
			if(readNewSysUpTime.compareLongValueTo(m_lastSysUpTime) < 0){
				// A backwards step means the agent restarted, for example last 5000 and read 1200.
				// The groups are reset and the baseline goes to zero. The return below drops 1200,
				// so the next reading, say 1500, becomes the new baseline.
				resetPollingLastUpdatedValues();
			}

			// An equal reading, for example 5000 after 5000, keeps the old value and resets
			// nothing.
			return;
		}

		// Reached when there is no baseline yet, when the baseline is zero, or when the reading is
		// larger than the stored one.
		m_lastSysUpTime = readNewSysUpTime;
	}

	/**
	 * Receive a notification regarding state change in a polling group.
	 * <br>Currently does nothing.
	 * @param group - The Polling group that its state changed.
	 * @param newState - see {@link #PollingGroupState}.
	 */
	public synchronized void groupStateChanged(PollingGroup group, PollingGroupState newState){

		// Runs under this instance's monitor, which is not m_agentPollingLock.
		if (allGroupsState(newState)){
		}


	}

	/**
	 * Called by {@link #groupStateChanged(PollingGroup, PollingGroupState) groupStateChanged} to see if
	 * a state change of a polling group also changed this value in
	 * the other groups.
	 * @param state Representing type of polling handling that should occur (
	 * @see {@link #PollingGroupState}
	 * @return Indicate if all groups in state <i>state</i>.
	 */
	private boolean allGroupsState(PollingGroupState state){

		// With no groups in the map the loop never runs, and the result is true.
		Iterator i = m_pollGroupsList.values().iterator();
		while(i.hasNext()){
			PollingGroup group = (PollingGroup)i.next();

			PollingGroupState curState = group.getState();
			// A group whose getState() is null counts as not being in the state.
			if(!state.equals(curState))
				return false;
		}
		return true;
	}

	/**
	 * Called at the end of a polling operation.
	 * <br>Currently does nothing.
	 */
	public synchronized void handleLogicUpdate(){
	}

	/**
	 * Send an SNMP timeout event for the polled agent.
	 */
	public void sendTimeOutEvent (Object source, SrSnmpTimeoutException snmpTE) {
		// The event carries the agent data looked up by m_agentIndex. The source is whatever the
		// caller passes.
		SnmpErrorEvent evt = new SnmpErrorEvent(source, "SNMP Timeout during polling", CommKeyUtil.getVSwitchData(m_agentIndex), ErrorEvent.SNMP_TIMEOUT);
		SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(evt);

	}

	/**
	 * @param isDisconnected
	 */
	public void setTimeoutDisconnected(boolean isDisconnected) {
		// This is a plain field, with no synchronization or volatile on the write or the read.
		m_isTimeoutDisconnected = isDisconnected;
	}

	/**
	 * Determine if the current agent is disconnected due to time out failure.
	 * @return m_isTimeoutDisconnected Represents the flag that shows the connection state.
	 */
	public boolean isTimeoutDisconnected() {
		return m_isTimeoutDisconnected;
	}

	/**
	 * Get lock object.
	 * @return Pointer to m_agentPollingLock Lock.
	 */
	public synchronized Object getAgentPollingLock() {
		// The same object is returned on every call, so every caller that synchronizes on it is
		// serialized for this agent. The object differs from the monitor used by the synchronized
		// methods.
		return m_agentPollingLock;
	}

	static Class agentPollingElementClass;
	static Class srDoubleClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error. The catch blocks in initPollingGroup do not catch
			// it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
