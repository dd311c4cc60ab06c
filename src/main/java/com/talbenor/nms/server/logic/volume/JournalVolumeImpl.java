/*
 * Models a journal volume in a cluster, adding journal parameters (utilization, threshold,
 * activity, date and time) to the virtual-volume base and reading them per vSwitch. The
 * constructor hands the class ID to the base and then validates and initializes the element
 * against a static flags map. Client validation runs the base checks first and only then a
 * JournalVolumeValidator. Syncing to another vSwitch creates the journal there in the role
 * opposite to its activity on the existing vSwitch. A list of connected pairs blocks deletion
 * while non-empty, and every change to it refreshes the journal's alarms on each connected
 * vSwitch.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.volume.JournalAlarmGenerator;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.validators.JournalVolumeSyncValidator;
import com.talbenor.nms.server.logic.volume.validators.JournalVolumeValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JournalVolumeImpl extends VirtualVolumeImpl implements JournalVolume {
	
	/**
	 * Built once in the static block and wrapped as unmodifiable, so all instances pass the same
	 * read-only map to validateAndInit; every journal parameter gets the same Flags(true, false).
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	private static SrLogger theLogger = SrLogger.getLogger();
	
	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, new ParameterCode.Flags(true, false));		
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_ACTIVITY, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_OPER_STATUS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_ERROR_STATUS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
	/**
	 * Raw list of the pairs using this journal; it accepts duplicates, and remove drops only the
	 * first equal entry.
	 */
	private ArrayList m_connectedPairs = new ArrayList();
	/**
	 * Constructor 
	 * Construct <B>JournalVolumeImpl</B> object.
	 * 
	 * 
	 * @param cluster The owner cluster
	 * @param aCED The value list from the configuration file
	 * @throws RemoteException
	 * @throws IllegalValueException
	 * @throws InvalidElementException
	 */
	public JournalVolumeImpl(ClusterImpl cluster, ConfigElementData aCED) throws 
	RemoteException, IllegalValueException, InvalidElementException {
		super(
				cluster,
				ClassID.JOURNAL_VOLUME,
				aCED
		);
		// Runs after the base constructor, so the journal parameters are validated and initialized
		// on an object whose base state is already set.
		validateAndInit(aCED, theParameterCodeFlagsMap);				
	}
	
	
    /**
     * A null result means valid; a non-null string is an error message and is returned unchanged,
     * so the journal validator runs only when the base checks pass.
     */
    protected String isValid(HashMap parameterList) {
        String result = super.isValid(parameterList);
        if (result == null) {
        	SrString alias = (SrString)parameterList.get(ClientParameterCode.VOLUME_ALIAS);
        	Integer threshold = (Integer)parameterList.get(ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
        	CommKeyClassId activeOnVswitchId = (CommKeyClassId)parameterList.get(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
        	VSwitchImpl activeOnVswitch = null;
        	List<VSwitchImpl> otherVSwitches = null;
        	// With no active vSwitch in the request, both the active vSwitch and the other vSwitch
        	// are passed to the validator as null, and its flag argument is false.
        	if (activeOnVswitchId != null) {
        		activeOnVswitch = (VSwitchImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(activeOnVswitchId);           
	        	ArrayList<VSwitchImpl>  activeOnVswitchVec = new  ArrayList<VSwitchImpl>();
	        	activeOnVswitchVec.add(activeOnVswitch);
        		// The other vSwitches are those of the cluster apart from the requested active
        		// one; only the first of them is passed to the validator.
        		otherVSwitches = getCluster().getOtherVSwitches(activeOnVswitchVec);
        	}
        	JournalVolumeValidator validator = new JournalVolumeValidator(
        			cluster,
        			alias == null ? null : (String) alias.value(),
        			threshold,
        			null,
        			activeOnVswitchId != null,
        			activeOnVswitch,
        			otherVSwitches == null ? null : otherVSwitches.get(0),
        			getCluster().getStorage().getVolumeMgr());
        	
        	result = validator.isValid(parameterList);
        }
        return result;
    }	
		
	/**
	 * Recreates this journal on the cluster's other vSwitches, based on its alias, children and
	 * threshold on the vSwitch where it already exists.
	 */
	protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException{
				
		StorageImpl storage = cluster.getStorage();
		List<VSwitchImpl> currentExistedOnVSwitches = getVSwitches(); 
		List<VSwitchImpl> otherVSwitches =  cluster.getOtherVSwitches(currentExistedOnVSwitches);
		VSwitchImpl alreadyExistedOnVswitch = currentExistedOnVSwitches.get(0);
		JournalVolumeSyncValidator validator = new JournalVolumeSyncValidator(
				cluster, getAlias(),getChildren(), getPercentageThreshold(), storage.getVolumeMgr(), otherVSwitches);
		// Validation failure is reported as an IllegalValueException carrying the validator's
		// message, before any create request is sent.
		if(!validator.isValid()){
			throw new IllegalValueException(validator.getErrorMsg());
		}
		// The new copy takes the role opposite to the existing one: when the first existing
		// vSwitch is ACTIVE, the other vSwitch goes in the fifth argument, and when it is
		// INACTIVE, in the fourth; any other activity state sends no create request.
		JournalVolumeActivityConstants journalActivityOnExistedVSwitch = getActivityState(alreadyExistedOnVswitch);
		if(journalActivityOnExistedVSwitch.equals(JournalVolumeActivityConstants.ACTIVE)){
			ErrorAssertingListener.listenTo(storage.createJournalVolume(getAlias(), getPercentageThreshold(), getChildren(), null, otherVSwitches.get(0), false));
		}else if(journalActivityOnExistedVSwitch.equals(JournalVolumeActivityConstants.INACTIVE)){
			ErrorAssertingListener.listenTo(storage.createJournalVolume(getAlias(), getPercentageThreshold(), getChildren(), otherVSwitches.get(0), null, false));
		}
		
		// The create future is not awaited; its errors go to ErrorAssertingListener, and the
		// caller gets the waiting status at once.
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;		
	}

	/**
	 * Null allows deletion; a message is returned while isConnectedToPairs is true.
	 */
	protected String canBeDeleted() {
		if (isConnectedToPairs()) {
			return "You cannot delete the journal volume " + getAlias() + " because it has pairs connected to it.";
		}
		return null;
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return JournalAlarmGenerator.getInstance();
	}
	
	public boolean isOutOfSync(VSwitchImpl vSwitch) {
		return isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_OUT_OF_SYNC);
	}

	/**
	 * Full only when both conditions hold: utilization of exactly 100 on a vSwitch that is out of
	 * sync is full, while 100 on an in-sync vSwitch is not.
	 */
	public boolean isFull(VSwitchImpl vSwitch) {
		Integer load = getPercentageUtilization(vSwitch);
		return isOutOfSync(vSwitch) && (load == 100);
	}
	
	/**
	 * Inclusive comparison, so utilization 80 against threshold 80 counts as over-used, while 79
	 * does not.
	 */
	public boolean isOverUsed(VSwitchImpl vSwitch) {
		Integer load = getPercentageUtilization(vSwitch);
		Integer thresh = getPercentageThreshold(vSwitch);
		return load >= thresh;
	}

	/**
	 * The no-argument getters all delegate with a null vSwitch, which also sets the last argument
	 * of getValueOf to true.
	 */
	@Override
	public Long getDateAndTime() throws RemoteException {
		return getDateAndTime(null);		
	}

	public Long getDateAndTime(VSwitchImpl vSwitch) {
		return (Long)getValueOf(vSwitch, ParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, vSwitch == null);
	}
	
	@Override
	public Integer getPercentageUtilization() throws RemoteException {
		return getPercentageUtilization(null);
	}

	public Integer getPercentageUtilization(VSwitchImpl vSwitch) {	
		return (Integer) getValueOf(vSwitch, ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, vSwitch == null);		
	}
	
	@Override
	public Integer getPercentageThreshold() throws RemoteException {
		return getPercentageThreshold(null);
	}

	public Integer getPercentageThreshold(VSwitchImpl vSwitch) {
		return (Integer) getValueOf(vSwitch, ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, vSwitch == null);
	}

	@Override
	public JournalVolumeActivityConstants getActivityState(CommKeyClassId vswitchCommKeyClassId) {
		VSwitchImpl vswitch =  (VSwitchImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(vswitchCommKeyClassId);
		return getActivityState(vswitch);
	}
	
	/**
	 * Unlike the numeric getters, this always passes false as the last argument of getSrValueOf,
	 * even for a null vSwitch.
	 */
	public JournalVolumeActivityConstants getActivityState(VSwitchImpl vswitch) {
		return (JournalVolumeActivityConstants)getSrValueOf(vswitch, ParameterCode.JOURNAL_VOLUME_ACTIVITY, false);
	}

	@Override
	public VSwitchImpl getActiveOnVSwitch() {
		VSwitchImpl[] clusterVswitches = getConnectedVSwitches();
		for(VSwitchImpl vswitch : clusterVswitches){
			JournalVolumeActivityConstants activeState = getActivityState(vswitch);
            if(JournalVolumeActivityConstants.ACTIVE.equals(activeState) 
              	|| JournalVolumeActivityConstants.SWITCHED.equals(activeState)){
            	return vswitch;
            }
		}
		return null;
	}

	@Override
	public boolean isInternal(VSwitchImpl vSwitch) {
		return false;
	}
	
	/**
	 * Returns the first connected vSwitch where the journal is INACTIVE, or null; it looks up the
	 * state through the vSwitch's comm key rather than the vSwitch itself.
	 */
	public VSwitchImpl getInactiveOnVSwitch() {
		VSwitchImpl[] clusterVswitches = getConnectedVSwitches();
		for(VSwitchImpl vswitch : clusterVswitches){
			JournalVolumeActivityConstants activeState = getActivityState(vswitch.getCommKeyClassId());
            if(activeState.equals(JournalVolumeActivityConstants.INACTIVE)){
            	return vswitch;
            }
		}
		return null;
	}	
	
	/**
	 * Each change to the pair list is followed by an alarm refresh, so alarms reflect the current
	 * pair count.
	 */
	public void addConnectedPair(Object pair) throws RemoteException {		
		m_connectedPairs.add(pair);
		updateJournalAlarms();		
	}
	
	public void removeConnectedPair(Object pair) throws RemoteException {
		m_connectedPairs.remove(pair);
		updateJournalAlarms();
	}
	
	/**
	 * Returns a new array, so callers cannot change the pair list through it.
	 */
	public Object[] getConnectedPairs() {
		return m_connectedPairs.toArray();
	}
	
	public void clearConnectedPairs() throws RemoteException {
		m_connectedPairs.clear();
		updateJournalAlarms();
	}
	
	public boolean isConnectedToPairs() {
		return m_connectedPairs.size() > 0;
	}
	
	/**
	 * Skips all alarm work while the cluster is being deleted, and skips each vSwitch that is
	 * itself being deleted; every other connected vSwitch gets a REFRESH_ELEMENT_EVENT for this
	 * journal.
	 */
	private void updateJournalAlarms() throws RemoteException {
		if (getCluster().isInDeletionProcess()) {
			return;
		}
		VSwitchImpl[] connectedVSwitches = getConnectedVSwitches();
		for (VSwitchImpl connectedVSwitch : connectedVSwitches) {
			if (connectedVSwitch.isInDeletionProcess()) {
				continue;
			}
			if (getCluster() != null) {
				AlarmMgrImpl.getInstance().generateAlarms(getCluster(), SrEvent.REFRESH_ELEMENT_EVENT, this, connectedVSwitch);
			} else {
				theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] {"The journal ", this, " contains null instead of a cluster."});
			}
		}
	}
	
	/**
	 * Adds the vSwitch from getActiveOnVSwitch under the active-on key, which is null when no
	 * vSwitch is active or switched.
	 */
	public HashMap getClientParameterList() throws RemoteException {
		HashMap params = super.getClientParameterList();
		VSwitchImpl vSwitch = getActiveOnVSwitch();
		params.put(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, vSwitch);
		return params;
	}
	
	/**
	 * Refreshes only the utilization field and returns the refresh future.
	 */
	public SrFuture<Void> refreshPercentUtilization() throws RemoteException {
		return refreshFields(new ParameterCode[] {ParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION});
	}


	/**
	 * The dominant vSwitch of a journal is its active (or switched) one, so this is null in the
	 * same cases as getActiveOnVSwitch.
	 */
	public VSwitchImpl getDominantVswitch() {
		return getActiveOnVSwitch();
	}


	/**
	 * The creation parameters of the base volume, plus threshold and activity, which
	 * createMeOnOtherVswitch depends on to rebuild the journal.
	 */
	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {		
		ArrayList<ParameterCode> params = super.getParamsForCreation();
		params.add(ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
		params.add(ParameterCode.JOURNAL_VOLUME_ACTIVITY);
		return params;

	}
}
