/*
 * Tracks one iSCSI remote discovery portal (address, port, period) across the vswitches of a
 * cluster and turns per-vswitch parameter changes into readable discovery-state text. The
 * constructor validates the incoming element data against the static flags map. Later updates go
 * through changeParameterList: the superclass applies them, three of the changed values are
 * replaced by maps keyed by vswitch name, and the result is handed to setDisplayedState. That
 * method keeps one cluster-wide string and a per-vswitch map of strings, which
 * getClientParameterList reports together with the per-vswitch getters. Synchronization asks an
 * initiator on the other vswitch of the cluster to create a portal with the same address, port and
 * period.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryStateConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote Discovery Portal represents a portal from which targets and portals
 * were extracted and added by discovery to the initiator's site. It enables
 * a rediscovery procedure and keeps the displayed discovery state per
 * vswitch and for the cluster.
 */
public class ISCSIRemotePortalDiscoveryImpl extends SynchronizeableImpl implements ISCSIRemotePortalDiscovery{
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * These words are written into the displayed states and also searched for with indexOf in
	 * setDisplayedState, so changing any of them changes how the next update reads the current
	 * display.
	 */
	private static final String IDLE = "Idle";
	private static final String DISCOVERING = "Discovering";
	private static final String COMPLETED = "Completed";
	private static final String FAILED = "Failed";
	private static final String ALL = "all";

	/**
	 * Cluster-wide display text; it has no initial value here and is set only inside
	 * setDisplayedState.
	 */
	private String m_clusterDisplayedState;
	/**
	 * Maps vswitch name to that vswitch's display text; getVSwitchDisplayedState() hands out this
	 * map itself rather than a copy.
	 */
	private HashMap m_vswitchDisplayedStates = new HashMap();

	/**
	 * While true, setDisplayedState first seeds both displays from the changed vswitch's current
	 * state before it applies the changed values; it is set only through setOnInitProcess.
	 */
	private boolean m_isOnInitProcess = false;


	/**
	 * Parameter codes this element accepts, each with its flags, passed to validateAndInit; every
	 * code here gets Flags(true, false).
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_ACTIVATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_PORT, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_PERIOD, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.REMOTE_PORTAL_DISC_STATE, new ParameterCode.Flags(true, false));

		// Wrapped as unmodifiable because this single static map is shared by every instance.
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
	
	public ISCSIRemotePortalDiscoveryImpl(ClusterImpl cluster, ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {
		super(cluster, ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL, aCED);

		// Runs after the superclass constructor, so validation sees an element already bound to
		// the cluster and class ID.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	public void setOnInitProcess(boolean flag){
		m_isOnInitProcess = flag;
	}

	public HashMap getClientParameterList() throws RemoteException {
		HashMap parameterList = super.getClientParameterList();
		// The two state entries are display strings (the cluster string and the per-vswitch map);
		// the three entries after them are maps keyed by vswitch name that cover only the
		// vswitches connected now.
		parameterList.put(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_CLUSTER_STATE, getClusterDisplayedState());
		parameterList.put(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_STATE, getVSwitchDisplayedState());
		parameterList.put(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_FAILURE, getLastFailureType());
		parameterList.put(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_LAST_SUCCESSFUL_DISCOVERY, getLastSuccessfulDiscovery());
		parameterList.put(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_NEXT_PLANNED_DISCOVERY, getNextPlannedDiscovery());

		return parameterList;
	}

	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		// The vswitch that reported the change is resolved from the incoming data before the
		// superclass applies it.
		final VSwitchImpl vSwitch = getVSwitch(aCED);
		final HashMap changedValues = super.changeParameterList(aCED);
		
		// For these three codes, the superclass's value is replaced by a map from each connected
		// vswitch name to its current value; setDisplayedState casts the failure and success-time
		// entries to HashMap and looks up the changed vswitch by name.
		if (changedValues.containsKey(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE)) {
			changedValues.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, getLastFailureType());
		}
		if (changedValues.containsKey(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME)) {
			changedValues.put(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, getLastSuccessfulDiscovery());
		}
		if (changedValues.containsKey(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY)) {
			changedValues.put(ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, getNextPlannedDiscovery());
		}
		// Changing toStringValue...
		toStringValue = getIPAddress() + ":" + getPort();
		// Must come after the replacements above, because setDisplayedState expects the map form
		// of those values.
		setDisplayedState(vSwitch, changedValues);

		return changedValues;
	}

	/**
	 * Holds the object's lock for the whole sync. If the superclass throws IllegalValueException,
	 * the pending flag is cleared before the rethrow, so the failed sync does not stay pending;
	 * otherwise the superclass status is returned unchanged.
	 */
	public synchronized int synchronize() throws java.rmi.RemoteException, IllegalValueException {
		
		theLogger.trace(SrLogCategories.LEGACY, "Start Sync of remote discovery portal ", this.toString());

		int retVal = 0;
		try {
			retVal = super.synchronize();
		}catch (IllegalValueException ive) {
			theLogger.warn(SrLogCategories.LEGACY, ive.getMessage());
			setSynchronizePending(false);
			throw ive;
		}
		theLogger.trace(SrLogCategories.LEGACY, "Sync of remote discovery portal ", this.toString(), " After Super completion status ", retVal);

		return retVal;
	}

	protected int synchronizeMe() throws java.rmi.RemoteException, IllegalValueException {
		
		// Any non-null reason from canBeSynchronized skips the work but still reports the waiting
		// status.
		if (canBeSynchronized() != null) {
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		}

		// Picks the vswitch that is not the active one and uses the first initiator it reports, so
		// that vswitch must have at least one initiator.
		VSwitch otherVSwitchInCluster = getCluster().getOtherVSwitch(getActiveVswitch());

		ISCSIInitiatorImpl iscsiInitiator = (ISCSIInitiatorImpl)otherVSwitchInCluster.getISCSIInitiators()[0];
		// The portal is created with this portal's cluster-level address, port and period. The
		// returned future is only watched for errors, and the method returns before the creation
		// finishes.
		ErrorAssertingListener.listenTo(iscsiInitiator.createRemoteDiscoveryPortal(getIPAddress(), getPort(), getPeriod()));
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	/**
	 * Returns true when fewer than two vswitches are connected. Otherwise it compares the source
	 * vswitch with one other connected vswitch on address text and port; any difference gives
	 * false.
	 */
	public boolean isSynchronizedBetweenVSwitches(VSwitchImpl sourceVSwitch) throws RemoteException {
		boolean reply = true;
		VSwitchImpl[] vswitches = getConnectedVSwitches();
		if (vswitches.length > 1) {
			VSwitchImpl vswitch1 = sourceVSwitch;
			// the other connected vswitch
			VSwitchImpl vswitch2 = vswitches[0].equals(sourceVSwitch) ? vswitches[1] : vswitches[0];
			String ipVSwitch1 = getIPAddress(vswitch1);
			String ipVSwitch2 = getIPAddress(vswitch2);
			Integer portVSwitch1 = getPort(vswitch1);
			Integer portVSwitch2 = getPort(vswitch2);
			if (!ipVSwitch1.equals(ipVSwitch2) || !portVSwitch1.equals(portVSwitch2)) {
				reply = false;
			}
		}
		return reply;
	}

	/**
	 * These hooks do nothing: no registration, null from isValid and canBeDeleted, and no alarm
	 * generator.
	 */
	public void registerToPropagatedStateChange() {
	}

	protected String isValid(HashMap parameterList) {
		return null;
	}

	protected String canBeDeleted() {
		return null;
	}

	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	/**
	 * Builds one entry per connected vswitch, in connected order, holding the first initiator each
	 * vswitch reports.
	 */
	public ISCSIInitiator[] getAllConnectedInitiators() throws RemoteException {
		ArrayList initiators = new ArrayList();
		VSwitch[] connectedVswitches = getConnectedVSwitches();
		for (int index=0; index < connectedVswitches.length; index++) {
			ISCSIInitiator initiator = getInitiator(connectedVswitches[index]);
			initiators.add(initiator);
		}

		ISCSIInitiator[] array = new ISCSIInitiator[initiators.size()];
		return (ISCSIInitiator[])initiators.toArray(array);
	}

	public ISCSIInitiator getInitiator(VSwitch vswitch) throws RemoteException{
		ISCSIInitiator[] initiators = vswitch.getISCSIInitiators();
		// Uses only the first initiator; an empty array makes this index throw.
		return initiators[0];
	}

	public String getIPAddress() throws RemoteException{
		// Passing null also passes true as the last argument of getSrValueOf; every no-argument
		// getter in this class uses that same form.
		return getIPAddress(null);
	}


	public String getIPAddress(VSwitchImpl vswitch){
		SrIpAddress ipAddress = (SrIpAddress)getSrValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_ADDRESS, (vswitch==null));
		String ipAddressStr = ipAddress.toString();
		// remove the artificial "/" before the ip address
		if (ipAddressStr.startsWith("/")){
			ipAddressStr = ipAddressStr.substring(1);
		}
		return ipAddressStr;
	}

	public Integer getPort() throws RemoteException{
		return getPort(null);
	}


	public Integer getPort(VSwitch vswitch) throws RemoteException{
		return (Integer)getValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_PORT, (vswitch==null));
	}


	/**
	 * Makes three independent passes over the changed values: state, then failure, then success
	 * time. Each pass can overwrite the cluster string, so when several codes change in one call
	 * the later pass wins. With one connected vswitch, both displays get the same text; with more,
	 * the cluster string is merged from what it already shows.
	 */
	private void setDisplayedState(VSwitchImpl changedOnVSwitch, HashMap changedValues) throws RemoteException {
		if (m_isOnInitProcess) {
			ISCSIRemotePortalDiscoveryStateConstant state = getState(changedOnVSwitch);
			if (state != null) {
				m_clusterDisplayedState = state.toString();
				m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), state.toString());
			}
		}

		
		// Only the DISCOVERING state changes the display; any other state value passes through
		// this block with no effect.
		ISCSIRemotePortalDiscoveryStateConstant state = (ISCSIRemotePortalDiscoveryStateConstant)changedValues.get(ParameterCode.REMOTE_PORTAL_DISC_STATE);
		if (state != null) {
			// discovering case, needs to consider the "connected Vswitches" of the cluster:
			if (state.equals(ISCSIRemotePortalDiscoveryStateConstant.DISCOVERING)) {
				if (getConnectedVSwitches().length == 1) { // sync situation (getConnectedVSwitches shows the updated situation of the cluster.
					m_clusterDisplayedState = state.toString();
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), state.toString());
				} else { // cluster and sync-pending
					// If the cluster already shows discovering on a named vswitch, both are now
					// discovering and the text becomes "Discovering [on all " plus the vswitches
					// display string plus "]". Otherwise it becomes "Discovering [on " plus the
					// vswitch class text, a space, this vswitch's name and "]".
					if (m_clusterDisplayedState.indexOf(DISCOVERING) > -1 && m_clusterDisplayedState.indexOf(ClassID.VSWITCH.toString()) > -1) {
						StringBuffer sb = new StringBuffer();
						sb.append(DISCOVERING); sb.append(" [on ");
						sb.append(ALL); sb.append(" ");
						sb.append(VSwitch.VSWITCHES_DISPLAY_STRING); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					} else {
						StringBuffer sb = new StringBuffer();
						sb.append(DISCOVERING); sb.append(" [on ");
						sb.append(ClassID.VSWITCH.toString()); sb.append(" ");
						sb.append(changedOnVSwitch.getName()); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					}
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), state.toString());
				}
			}
		}

		// failed case
		HashMap failureType = (HashMap)changedValues.get(ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE);
		// The map holds one entry per connected vswitch; only the changed vswitch's entry is read,
		// and a no-failure entry leaves every display untouched.
		if (failureType != null) {
			ISCSIRemotePortalDiscoveryFailureTypeConstant failureTypeOnVSwitch = (ISCSIRemotePortalDiscoveryFailureTypeConstant)failureType.get(changedOnVSwitch.getName());
			if (!failureTypeOnVSwitch.isNoFailure()) {
				// With a single vswitch, both displays read, for example, "Failed. Failure type: "
				// plus the failure type's text.
				if (getConnectedVSwitches().length == 1) { // sync situation (getConnectedVSwitches shows the updated situation of the cluster.
					StringBuffer sb = new StringBuffer();
					sb.append(FAILED); sb.append(". Failure type: "); sb.append(failureTypeOnVSwitch.toString());

					m_clusterDisplayedState = sb.toString();
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), sb.toString());
				} else { // cluster and sync-pending
					// The cluster showed an "all" state; after this failure it reads as
					// discovering on the other vswitch only.
					if ( (m_clusterDisplayedState.indexOf(DISCOVERING) > -1 || m_clusterDisplayedState.indexOf(COMPLETED) > -1) && m_clusterDisplayedState.indexOf(ALL) > -1) {
						VSwitchImpl[] vswitches = getConnectedVSwitches();
						// Chooses the other vswitch by the same first-two-entries rule used in
						// isSynchronizedBetweenVSwitches.
						VSwitchImpl otherVSwitch = vswitches[0].equals(changedOnVSwitch) ? vswitches[1] : vswitches[0];
						StringBuffer sb = new StringBuffer();
						sb.append(DISCOVERING); sb.append(" [on ");
						sb.append(ClassID.VSWITCH.toString()); sb.append(" ");
						sb.append(otherVSwitch.getName()); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					} else if (m_clusterDisplayedState.indexOf(DISCOVERING) > -1 || (m_clusterDisplayedState.indexOf(FAILED) > -1 && m_clusterDisplayedState.indexOf(changedOnVSwitch.getName()) == -1)) {
						StringBuffer sb = new StringBuffer();
						sb.append(FAILED); sb.append(" [on ");
						sb.append(ALL); sb.append(" ");
						sb.append(VSwitch.VSWITCHES_DISPLAY_STRING); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					}
					
					// The vswitch's own entry always gets the failure text, whatever happened to
					// the cluster string.
					StringBuffer sb = new StringBuffer();
					sb.append(FAILED); sb.append(". Failure type: "); sb.append(failureTypeOnVSwitch.toString());
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), sb.toString());
				}
			}
		}

		// completed case
		HashMap lastSuccessfulDiscovery = (HashMap)changedValues.get(ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME);
		if (lastSuccessfulDiscovery != null) {
			// A null entry for the changed vswitch makes the unboxing below throw.
			Long lastSuccessfulDiscoveryOnVSwitch = (Long)lastSuccessfulDiscovery.get(changedOnVSwitch.getName());
			Date newDate = new Date(lastSuccessfulDiscoveryOnVSwitch.longValue());
			String newDateStr = convertToDisplayedSuccessfulTime(newDate); 
			// A time in 1970 or before is treated as no successful discovery and changes
			// nothing.
			if ((newDateStr != null)&&(newDateStr != "N/A")) {
				// With a single vswitch, both displays read "Completed at " followed by the date
				// text.
				if (getConnectedVSwitches().length == 1) { // sync situation (getConnectedVSwitches shows the updated situation of the cluster.
					StringBuffer sb = new StringBuffer();
					sb.append(COMPLETED); sb.append(" at ");
					sb.append(newDate.toString());
					m_clusterDisplayedState = sb.toString();
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), sb.toString());
				} else { // cluster and sync-pending
					// The first check wins: an idle, discovering or failed cluster text becomes
					// "Completed [on <vswitch class> <name>]". Only a text that already shows
					// completion, on the other vswitch or on all, becomes "Completed [on all
					// ...]".
					if (m_clusterDisplayedState.indexOf(IDLE) > -1 || (m_clusterDisplayedState.indexOf(DISCOVERING) > -1 || m_clusterDisplayedState.indexOf(FAILED) > -1)) {
						StringBuffer sb = new StringBuffer();
						sb.append(COMPLETED); sb.append(" [on ");
						sb.append(ClassID.VSWITCH.toString()); sb.append(" ");
						sb.append(changedOnVSwitch.getName()); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					} else if (m_clusterDisplayedState.indexOf(COMPLETED) > -1) {
						StringBuffer sb = new StringBuffer();
						sb.append(COMPLETED); sb.append(" [on ");
						sb.append(ALL); sb.append(" ");
						sb.append(VSwitch.VSWITCHES_DISPLAY_STRING); sb.append("]");
						m_clusterDisplayedState = sb.toString();
					}
					
					StringBuffer sb = new StringBuffer();
					sb.append(COMPLETED); sb.append(" at ");
					sb.append(newDate.toString());
					m_vswitchDisplayedStates.put(changedOnVSwitch.getName(), sb.toString());
				}
			}
		}

	}

	/**
	 * Returns "N/A" when the time falls in 1970 or before in the default time zone (the switch
	 * reports no success as 1970-01-01,00:00:00 local time, or as 0); otherwise the Date text.
	 */
	private String convertToDisplayedSuccessfulTime(Date time) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(time);
		// The year is read in the default time zone, so the cut-off depends on the server's zone;
		// a time of 0 falls in 1970 in most zones and gives "N/A".
		if (cal.get(Calendar.YEAR) <= 1970) {
			return "N/A";
		}
		
		return time.toString();
	}

	public String getClusterDisplayedState() throws RemoteException{
		// Null until setDisplayedState first assigns it.
		return this.m_clusterDisplayedState;
	}
	
	public String getVSwitchDisplayedState(VSwitch vswitch) throws RemoteException{
		// Null when no display text has been stored under this vswitch's name.
		return (String)this.m_vswitchDisplayedStates.get(vswitch.getName());
	}
	
	public HashMap getVSwitchDisplayedState() throws RemoteException{
		return this.m_vswitchDisplayedStates;
	}

	/**
	 * Maps each connected vswitch's name to its state constant; the values can be null, and
	 * setDisplayedState checks for that case when seeding during init.
	 */
	public HashMap getState() throws RemoteException{
		HashMap states = new HashMap();
		VSwitchImpl[] connectedVswitches = getConnectedVSwitches();
		for (VSwitchImpl vswitch : connectedVswitches) {
			ISCSIRemotePortalDiscoveryStateConstant state = getState(vswitch);
			states.put(vswitch.getName(), state);
		}
		return states;
	}

	public ISCSIRemotePortalDiscoveryStateConstant getState(VSwitchImpl vswitch) throws RemoteException{
		return (ISCSIRemotePortalDiscoveryStateConstant)getSrValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_STATE, (vswitch==null));
	}


	public Integer getPeriod() throws RemoteException{
		return getPeriod(null);
	}


	public Integer getPeriod(VSwitch vswitch) throws RemoteException{
		return (Integer)getValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_PERIOD, (vswitch==null));
	}

	/**
	 * Per-vswitch map over connected vswitches only; changeParameterList and
	 * getClientParameterList both send this shape, and setDisplayedState relies on it.
	 */
	public HashMap getLastFailureType() throws RemoteException{
		HashMap types = new HashMap();
		VSwitch[] connectedVswitches = getConnectedVSwitches();
		for (int index=0; index < connectedVswitches.length; index++) {
			VSwitch vswitch = connectedVswitches[index];
			ISCSIRemotePortalDiscoveryFailureTypeConstant type = getLastFailureType(vswitch);
			types.put(vswitch.getName(), type);
		}
		return types;
	}

	public ISCSIRemotePortalDiscoveryFailureTypeConstant getLastFailureType(VSwitch vswitch) throws RemoteException{
		return (ISCSIRemotePortalDiscoveryFailureTypeConstant)getSrValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_LAST_FAILURE, (vswitch==null));
	}

	public HashMap getLastSuccessfulDiscovery() throws RemoteException{
		HashMap times = new HashMap();
		VSwitch[] connectedVswitches = getConnectedVSwitches();
		for (int index=0; index < connectedVswitches.length; index++) {
			VSwitch vswitch = connectedVswitches[index];
			Long time = getLastSuccessfulDiscovery(vswitch);
			times.put(vswitch.getName(), time);
		}
		return times;
	}

	/**
	 * Raw time value of the last success; setDisplayedState turns it into a Date and treats 1970
	 * or earlier as no success.
	 */
	public Long getLastSuccessfulDiscovery(VSwitch vswitch) throws RemoteException{
		return (Long)getValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_LAST_DISCOVERY_SUCCESS_TIME, (vswitch==null));
	}

	public HashMap getNextPlannedDiscovery() throws RemoteException{
		HashMap times = new HashMap();
		VSwitch[] connectedVswitches = getConnectedVSwitches();
		for (int index=0; index < connectedVswitches.length; index++) {
			VSwitch vswitch = connectedVswitches[index];
			BigInteger time = getNextPlannedDiscovery(vswitch);
			times.put(vswitch.getName(), time);
		}
		return times;
	}

	public BigInteger getNextPlannedDiscovery(VSwitch vswitch) throws RemoteException{
		return (BigInteger)getValueOf(vswitch, ParameterCode.REMOTE_PORTAL_DISC_NEXT_PLANNED_DISCOVERY, (vswitch==null));
	}



	public String getAlias() {
		return getAlias(null);
	}
	
	public String getAlias(VSwitchImpl vSwitch) {
		// Always throws, so the no-argument getAlias throws too.
		throw new UnsupportedOperationException();
	}

	public boolean isEqual(String ip, int port) throws RemoteException {
		return this.getIPAddress().equals(ip) && this.getPort().intValue() == port;
	}

	protected void setVswitchesToPerformOperation(ConfigElementData element, HashMap parameterList) throws IllegalValueException{
		// Ignores parameterList and adds a VSWITCH_ID parameter listing every connected vswitch,
		// so the operation is aimed at all of them.
		final CommKeyClassId[] vswitches = getConnectedVswitchesData();
		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vswitches));
	}


	public SrFuture<Void> discoverRemoteTargets() throws RemoteException, IllegalValueException{
		// Rediscovery is started by setting the activate client parameter to DISCOVERING through
		// the normal change path; the returned future completes with that change.
		return changeElement(ClientParameterCode.ISCSI_REMOTE_DISCOVERY_PORTAL_ACTIVATE, ISCSIRemotePortalDiscoveryStateConstant.DISCOVERING);
	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {
		// No parameters are required at creation; a fresh empty list is returned on each call.
		return new ArrayList<ParameterCode>();
	}

	}
