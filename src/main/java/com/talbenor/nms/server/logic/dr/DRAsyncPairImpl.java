/*
 * Models an asynchronous DR pair whose local and remote cluster elements may each be absent, which
 * makes it a partial pair, and keeps the pair's consistency group, the size of an offline local
 * copy and a list of PiTs. Client requests such as changeElement, refreshPiTs and endInitialSync
 * are split into one request per existing side. Each request returns a future that is gathered in
 * a midFutures list, and a listener-driven Runnable then completes one returned future from them,
 * so callers get a future back before the sides finish. The parent group must be set, through the
 * three-argument constructor or setConsistencyGroup, before registerToPropagatedStateChange runs,
 * because that method dereferences it.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DRAsyncPairAlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DrClusterAsyncPairAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.logic.validation.Validator;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A pair that also acts as a PiT container: the PiTs of both clusters share one list, and methods
 * filter it by cluster where needed.
 */
public class DRAsyncPairImpl extends DRPairImpl implements DRAsyncPair, DRPiTContainer {
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * The consistency group or extended pair holding this pair; it stays null after the
     * two-argument constructor until setConsistencyGroup is called.
     */
    private DRAbstractConsistencyGroupImpl parentGroup;
    /**
     * Accessible space of the offline local copy found by findLocalCopyToPair, or null when none
     * was found or after endInitialSync clears it; while non-null it alone makes
     * checkNonFunctionalOfVolumes return true.
     */
    private BigInteger m_localCopySize = null;
    /**
     * Holds DRPiTImpl objects from every cluster of the pair; addPiT keeps entries unique by
     * equals.
     */
    private ArrayList m_pits = new ArrayList();


    /**
     * Leaves parentGroup null, so setConsistencyGroup must run before any group-dependent method.
     */
    public DRAsyncPairImpl(DRClusterAsyncPairImpl element, DRRoleConstant role) throws RemoteException, IllegalValueException {
        super(element,role);
    }

    public DRAsyncPairImpl(DRClusterAsyncPairImpl element, DRRoleConstant role, DRAbstractConsistencyGroupImpl groupParent)
            throws RemoteException {
        super(element,role);
        this.parentGroup = groupParent;
    }

    @Override
    public void setElement(DRClusterLogicObjectImpl element, DRRoleConstant role) throws RemoteException {
        // The parent runs first so that isPartial and findLocalCopyToPair read the element just
        // set.
        super.setElement(element, role);
        if(!isPartial()){
            VolumeNode localCopy = findLocalCopyToPair();
            // When no copy is found, the previously cached size is kept rather than reset to null.
            if(localCopy!=null) {
                m_localCopySize = localCopy.getAccessibleSpace();
            }
        }
    }

    /**
     * Returns an internal volume on the local element's cluster that matches the secondary side's
     * remote volume, or null. This is done only for a complete pair with OFFLINE initial sync and
     * a provisioned remote volume.
     */
    public VolumeNodeImpl findLocalCopyToPair() {
        if (isPartial()) {
            return null;
        }
        // The null check on the remote volume comes before isProvisioned, so a missing remote
        // volume gives null instead of an exception.
        if (DRPairInitialSyncTypeConstant.OFFLINE.equals(getInitalSyncType()) && getSecondaryVolume().getRemoteVolume() != null && getSecondaryVolume().getRemoteVolume().isProvisioned()) {
            VolumeNodeImpl vol = getSecondaryVolume().getRemoteVolume().findEquivelentInternalVolume(
                    getLocalElement().getCluster());
            if(vol!=null){
                theLogger.trace(SrLogCategories.LEGACY, "find local copy " , vol);
                return vol;
            }
        }
        return null;
    }

    public void setConsistencyGroup(DRAbstractConsistencyGroupImpl groupParent){
        this.parentGroup = groupParent;
    }


    /**
     * Returns a new array holding the PiTs of both clusters; later addPiT or removePiT calls do
     * not change an array already returned.
     */
    public DRPiT[] getPiTs() throws RemoteException {
        return (DRPiT[]) m_pits.toArray(new DRPiT[m_pits.size()]);
    }

    public int getPendingData() {
        return 0;
    }

    public int getPendingPiTs() {
        return 0;
    }

    public int getOnlineInitSyncDataTransferred() {
        return 0;
    }

    public AlarmGenerator getAlarmGenerator() {
        return DRAsyncPairAlarmGenerator.getInstance();
    }

    protected void validAndActivateForPairs(ParameterList params) throws RemoteException, IllegalValueException {
    }

    /**
     * @return the parameter list of the element, including the journal, snapshot and PiT data of both sides.
     * @throws java.rmi.RemoteException
     */
    public HashMap getClientParameterList() throws RemoteException, IllegalValueException {
        // Starts from the parent's map and adds the group, each existing side's journal, and each
        // side's snapshot only when that side has a snapshot id.
        HashMap parameterList = super.getClientParameterList();
        parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_CONSISTENCY_GROUP, parentGroup);
        DRClusterAsyncPairImpl local = (DRClusterAsyncPairImpl) getLocalElement();
        DRClusterAsyncPairImpl remote = (DRClusterAsyncPairImpl) getRemoteElement();
        if (local != null) { // partial pair
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_JOURNAL_VOLUME, local.getJournal());
            if (local.getSnapshotId() != null) {
                parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME, local.getSnapshot());
            }
        }
        if (remote != null) { // partial pair
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_JOURNAL_VOLUME, remote.getJournal());
            if (remote.getSnapshotId() != null) {
                parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME, remote.getSnapshot());
            }
        }
        // The active element supplies the pending PiTs and data still to replicate, and the
        // inactive element supplies the PiTs not yet merged.
        DRClusterAsyncPairImpl activePair = (DRClusterAsyncPairImpl) getActiveElement();
        DRClusterAsyncPairImpl inactivePair = (DRClusterAsyncPairImpl) getInactiveElement();
        if (activePair != null) {
            Object pendingPits = activePair.getValueOf(ParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
            Object pendingData = activePair.getValueOf(ParameterCode.DR_ASYNC_PAIR_PENDING_DATA);
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_NOT_REPLICATED_PITS, pendingPits);
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_NOT_REPLICATED_DATA, pendingData);
            // The remove runs before the inactive branch puts the key again. With both elements
            // present, last merge comes from the inactive element. With only an active element the
            // key is absent even if the parent map had it.
            parameterList.remove(ClientParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
        }
        if (inactivePair != null) {
            Object pits = inactivePair.getValueOf(ParameterCode.DR_ASYNC_PAIR_PENDING_PITS);
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_NOT_MERGED_PITS, pits);
            Object lastMerge = inactivePair.getValueOf(ParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE);
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_LAST_PIT_MERGE, lastMerge);
        }
        // The offline local copy is listed only when findLocalCopyToPair finds one at call time;
        // the cached size is not consulted here.
        VolumeNode localCopy = findLocalCopyToPair();
        if(localCopy!=null){
            parameterList.put(ClientParameterCode.DR_ASYNC_PAIR_OFFLINE_LOCAL_COPY, localCopy);
        }
        return parameterList;
    }


    @Override
    public SrFuture<Void> recover(CommKeyClassId volume, CommKeyClassId snapshot, CommKeyClassId journal) throws RemoteException,
            IllegalValueException {
        // A journal is required, while a null snapshot is still written into the config data as
        // given.
        if(journal == null){
            throw new IllegalValueException("pair cannot be recovered since no journal was given");
        }
        DRAbstractConsistencyGroupImpl pairGroup = getParentGroup();
        // The config data is built for the parent group and the role being recovered, and then
        // receives the journal and snapshot ids before the parent recovery runs with the volume.
        DRRoleConstant role = getRoleOfElementToBeRecovered();
        ConfigElementData ced = createConfigElementDataForGroup(pairGroup,role,volume);
        ced.setValue(ParameterCode.DR_ASYNC_PAIR_JOURNAL_ID,journal);
        ced.setValue(ParameterCode.DR_ASYNC_PAIR_SNAPSHOT_ID,snapshot);
        return super.recover(ced, volume);
    }

    public void registerToPropagatedStateChange() {
        super.registerToPropagatedStateChange();
        // For an extended-pair parent this pair registers the group as something it depends on;
        // for any other group the group registers this pair instead, so the dependency runs the
        // other way.
        if (parentGroup.getClassId().equals(ClassID.EXTENDED_PAIR)) {
            addPropagationStateDependentObjectAndListener(parentGroup);
        } else {
            parentGroup.addPropagationStateDependentObjectAndListener(this);
        }     
    }

    public AlarmGenerator getClusterAlarmGenerator() throws RemoteException {
        return DrClusterAsyncPairAlarmGenerator.getInstance();
    }

    /**
     * Builds the config data for recovery in one of three ways. An incomplete group gets a new
     * group config with role and copied policies. An unrecognized group type gets bare async-pair
     * data. A complete group gets async-pair data pointing at the group element for the role.
     */
    private ConfigElementData createConfigElementDataForGroup(DRAbstractConsistencyGroupImpl group, DRRoleConstant role, CommKeyClassId volume) throws RemoteException{
        ConfigElementData ced = null;
        if(!group.isComplete()){
            // The existing partial element of the group is the source of the alias and policies
            // for the group config recreated on the recovering side.
            DRClusterAbstractConsistencyGroupImpl existingGroup = (DRClusterAbstractConsistencyGroupImpl) group.getPartialElement();
            if(group instanceof DRConsistencyGroupImpl){
                ced = new ConfigElementData(ClassID.CONSISTENCY_GROUP);
                SrString groupAlias =new SrString(((DRClusterConsistencyGroupImpl)existingGroup).getAlias());
                ced.setValue(ParameterCode.DR_VIRT_GROUP_ALIAS,groupAlias);
            } else if(group instanceof DRExtendedPairImpl){
                ced = new ConfigElementData(ClassID.EXTENDED_PAIR);
            } else{
                // This path returns early, so the data carries no role, group id or policies.
                theLogger.warn(SrLogCategories.LEGACY, "recovered group class Id " ,group.getClassId(), " is not recognized");
                ced = new ConfigElementData(ClassID.ASYNC_PAIR);
                return ced;
            }
            ced.setValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE,role);
            // The volume stub is resolved to its node so that the policies are prepared for the
            // cluster that owns the volume being recovered.
            VolumeNodeImpl volumeNode = (VolumeNodeImpl)SystemRootImpl.getInstance().getRefByStub(volume);
            ClusterImpl recoveringCluster = volumeNode.getCluster();
            copyPolicies(ced, existingGroup,recoveringCluster);

        }
        else{
            // For a complete group the pair only needs the id of the group element holding the
            // given role.
            DRClusterAbstractConsistencyGroupImpl recoveredGroup =(DRClusterAbstractConsistencyGroupImpl)group.getElement(role);
            ced = new ConfigElementData(ClassID.ASYNC_PAIR);
            ced.setValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID,recoveredGroup.getCommKeyClassId());

        }
        return ced;
    }

    /**
     * Reads the PiT, transfer and merge policies of the group from its active vswitch and passes
     * them to DRRootImpl as client-style maps for the given cluster.
     */
    private void copyPolicies(ConfigElementData ced, DRClusterAbstractConsistencyGroupImpl group, ClusterImpl cluster) throws RemoteException {
        VSwitchImpl groupVSwitch = group.getActiveVswitch();
        HashMap pitPolicy = new HashMap();
        Policy currPiTPolicy = group.getPiTPolicy(groupVSwitch);
        pitPolicy.put(ClientParameterCode.DR_POLICY_METHOD, currPiTPolicy.getType());
        pitPolicy.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, currPiTPolicy.getStartAt());
        // The cast requires getValue to return a Long or null; any other type throws
        // ClassCastException.
        pitPolicy.put(ClientParameterCode.DR_POLICY_RUN_EVERY,(Long)currPiTPolicy.getValue());

        HashMap transferPolicy = new HashMap();
        Policy currTransferPolicy = group.getTransferPolicy(groupVSwitch);
        transferPolicy.put(ClientParameterCode.DR_POLICY_METHOD, currTransferPolicy.getType());
        transferPolicy.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, currTransferPolicy.getStartAt());
        transferPolicy.put(ClientParameterCode.DR_POLICY_RUN_EVERY, (Long)currTransferPolicy.getValue());

        HashMap mergePolicy = new HashMap();
        Policy currMergePolicy = group.getMergePolicy(groupVSwitch);
        // The merge policy carries only its method, with no start time or interval.
        mergePolicy.put(ClientParameterCode.DR_POLICY_METHOD, currMergePolicy.getType());

        DRRootImpl.getInstance().prepareElementPolicies(ced, pitPolicy, transferPolicy, mergePolicy,cluster);

    }

    public DRAbstractConsistencyGroupImpl getParentGroup(){
        return parentGroup;
    }

    /**
     * Returns the journal of the side for the given role, or null when that side is absent or the
     * role is neither LOCAL nor REMOTE; a null role throws at role.equals.
     */
    public JournalVolume getJournalVolume(DRRoleConstant role)throws RemoteException{
        if (role.equals(DRRoleConstant.LOCAL)) {
            DRClusterAsyncPairImpl localPair = (DRClusterAsyncPairImpl) getLocalElement();
            if (localPair!=null){
                return localPair.getJournal();
            }
            return null;
        }else
        if (role.equals(DRRoleConstant.REMOTE)) {
            DRClusterAsyncPairImpl remotePair = (DRClusterAsyncPairImpl) getRemoteElement();
            if (remotePair!=null){
                return remotePair.getJournal();
            }
            return null;
        }
        return null;
    }

    public SrFuture<Void> changeElement(ClientParameterCode code, Object value) throws RemoteException, IllegalValueException {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRAsyncPairImpl.changeElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        // The primary and secondary snapshot codes are turned into the side-neutral snapshot code
        // and sent only to that side. When the side is absent, no future is added for the change.
        if (code.equals(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME)) {
            DRClusterLogicObjectImpl localElement = getLocalElement();
            if (localElement != null) // partial pair
            {
                midFutures.add(localElement.changeElement(ClientParameterCode.DR_ASYNC_PAIR_SNAPSHOT_VOLUME, value));
            }
        } else if (code.equals(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME)) {
            DRClusterLogicObjectImpl remoteElement = getRemoteElement();
            if (remoteElement != null) // partial pair
            {
                midFutures.add(remoteElement.changeElement(ClientParameterCode.DR_ASYNC_PAIR_SNAPSHOT_VOLUME, value));
            }
        } else {
            // Every other code is handled by the parent implementation.
            midFutures.add(super.changeElement(code, value));
        }

        // fire when done
        final Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    public SrFuture<Void> changeElement(HashMap clientParameterList) throws IllegalValueException {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRAsyncPairImpl.changeElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // Each side gets its own shallow copy, so adding the side-specific snapshot key affects
        // neither the other side nor the caller's map.
        HashMap paramsForLocal = new HashMap(clientParameterList);
        HashMap paramsForRemote = new HashMap(clientParameterList);
        DRClusterLogicObjectImpl localElement = getLocalElement();

        Iterator iter = clientParameterList.keySet().iterator();
        while (iter.hasNext()) {
            Object code = iter.next();
            Object value = clientParameterList.get(code);
            // Each ChangeConstant value in the map starts a validation and activation, and its
            // future joins the others, whatever key it is stored under.
            if(value instanceof ChangeConstant){
                midFutures.add(validAndActivate((ChangeConstant) value));
            }
        }
        if (localElement != null) // partial pair
        {
            if (clientParameterList.containsKey(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME)) {
                CommKeyClassId primarySnapshotId = (CommKeyClassId) clientParameterList.get(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME);
                // This only logs: for example, 2 connected vswitches against 1 comm key traces a
                // non-redundant id, and the id is still passed on unchanged.
                if (primarySnapshotId != null && localElement.getCluster().getConnectedVSwitchCounter() > primarySnapshotId.getCommKeys().length) {
                    theLogger.trace(SrLogCategories.LEGACY, "Primary Snapshot ID for pair <", this, "> creation is not redundant:", primarySnapshotId);
                }
                // With primary snapshot A and secondary snapshot B, the local side receives
                // snapshot volume A and the remote side B. Each side still also receives both
                // original keys.
                paramsForLocal.put(ClientParameterCode.DR_ASYNC_PAIR_SNAPSHOT_VOLUME, clientParameterList.get(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME));
            }
            // The local side receives its parameters even when no snapshot key was given.
            midFutures.add(localElement.changeElement(paramsForLocal));
        }
        DRClusterLogicObjectImpl remoteElement = getRemoteElement();
        if (remoteElement != null) // partial pair
        {
            if (clientParameterList.containsKey(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME)) {
                CommKeyClassId secondarySnapshotId = (CommKeyClassId) clientParameterList.get(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME);
                if (secondarySnapshotId != null && remoteElement.getCluster().getConnectedVSwitchCounter() > secondarySnapshotId.getCommKeys().length) {
                    theLogger.trace(SrLogCategories.LEGACY, "Secondary Snapshot ID for pair <", this, "> creation is not redundant:", secondarySnapshotId);
                }
                paramsForRemote.put(ClientParameterCode.DR_ASYNC_PAIR_SNAPSHOT_VOLUME, clientParameterList.get(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME));
            }
            midFutures.add(remoteElement.changeElement(paramsForRemote));
        }

        // fire when done
        final Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    public boolean checkNonFunctionalOfVolumes(){
        // Because && binds tighter than ||, the result is true when both the primary local and the
        // secondary remote volume exist and are functional, or whenever a local copy size is
        // cached.
        if (getPrimaryVolume().getLocalVolume()!=null && !getPrimaryVolume().getLocalVolume().isNonFunctional() &&
                getSecondaryVolume().getRemoteVolume()!=null && !getSecondaryVolume().getRemoteVolume().isNonFunctional()
                ||
                (m_localCopySize != null)) {
            return true;
        }
        return false;
    }

    protected SrFuture<Void> validAndActivateForFather(ParameterList params) throws IllegalValueException {
        // The check against the parent group's alarms throws on failure. Otherwise no activation
        // work is done and a future that is already complete is returned.
        Validator.getInstance().isValidAccordingToAlarm(parentGroup, params);
        return new CompleteFuture<Void> ("DRAsyncPairImpl.validAndActivateForFather");
    }

    public DRInitialSyncStateConstant getInitialSyncState() throws RemoteException {
        // Prefers the active element and falls back to the inactive one; at least one must exist
        // or the final call throws NullPointerException.
        DRClusterAsyncPairImpl element = (DRClusterAsyncPairImpl) getActiveElement();
        if (element == null) {
            element = (DRClusterAsyncPairImpl) getInactiveElement();
        }
        return element.getInitialSyncState();
    }

    protected boolean isSnapshotNeeded(DRActivateConstant state) {
        // The state argument is not used; a snapshot is needed only while the initial sync state
        // is NEED_SYNC.
        return (isInitialSyncState(DRInitialSyncStateConstant.NEED_SYNC));
    }

    public DRAbstractConsistencyGroupImpl getCg() {
        return parentGroup;
    }

    public SrFuture<Void> refreshPiTs() throws RemoteException {
        final SrFuture<Void> retFuture = new SrFuture<Void>("Site.plannedFailover");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        DRClusterAsyncPairImpl local = (DRClusterAsyncPairImpl) getLocalElement();
        DRClusterAsyncPairImpl remote = (DRClusterAsyncPairImpl) getRemoteElement();
        // Each side refreshes using only the PiTs held for its own cluster, taken from the shared
        // list.
        if (local != null) {
            midFutures.add(local.refreshPiTs(getClusterPiTs(local.getCluster())));
        }
        if (remote != null) {
            midFutures.add(remote.refreshPiTs(getClusterPiTs(remote.getCluster())));
        }

        final Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    public void addPiT(DRPiTImpl pit) {
        // A duplicate by equals is ignored, and the check is a linear scan of the list.
        if (!m_pits.contains(pit)) {
            m_pits.add(pit);
        }
    }

    public void removePiT(DRPiTImpl pit) {
        m_pits.remove(pit);
    }

    /**
     * Removes and returns the PiTs of one cluster, leaving the other cluster's entries in place.
     */
    public DRPiT[] clearClusterPiTs(ClusterImpl cluster) {
        ArrayList<DRPiT> removedPits = new ArrayList<DRPiT>();
        Iterator i = m_pits.iterator();
        while (i.hasNext()) {
            DRPiTImpl pit = (DRPiTImpl) i.next();
            if (pit.getCluster().equals(cluster)) {
                removedPits.add(pit);
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                i.remove();
            }
        }
        return removedPits.toArray(new DRPiT[removedPits.size()]);
    }

    /**
     * Filters the shared list by cluster without changing it, in the same way as clearClusterPiTs.
     */
    private DRPiT[] getClusterPiTs(ClusterImpl cluster) {
        ArrayList pitList = new ArrayList();
        Iterator i = m_pits.iterator();
        while (i.hasNext()) {
            DRPiTImpl pit = (DRPiTImpl) i.next();
            if (pit.getCluster().equals(cluster)) {
                pitList.add(pit);
            }
        }
        return (DRPiT[]) pitList.toArray(new DRPiT[pitList.size()]);
    }

	  public SnapshotVolumeImpl getLocalSnapshot() {
		  // Null when the pair has no local element; getRemoteSnapshot behaves the same for the
		  // remote side.
		  if (getLocalElement() != null) {
			  return ((DRClusterAsyncPairImpl)getLocalElement()).getSnapshot();
		  }
		  return null;
    }

	  public SnapshotVolumeImpl getRemoteSnapshot() {
        if (getRemoteElement() != null) {
			  return ((DRClusterAsyncPairImpl)getRemoteElement()).getSnapshot();
		  }
		  return null;
    }


    public BigInteger getVolumeLocalCopySize(){
        return m_localCopySize;
    }
    
    @Override
    public SrFuture<Void> validAndActivateForChildren(ChangeConstant state) throws IllegalValueException {
        return super.validAndActivateForChildren(state);
    }

    public SrFuture<Void> endInitialSync() throws RemoteException, IllegalValueException {
        final SrFuture<Void> retFuture = new SrFuture<Void>("DRAsyncPairImpl.endInitialSync");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        // The END_INITIAL_SYNC activation is requested first, before the sync type is checked.
        midFutures.add(super.validAndActivate(DRActivateConstant.END_INITIAL_SYNC));
        // Allowed only for OFFLINE pairs whose secondary remote volume is not provisioned; the
        // remote volume is read only after OFFLINE matches.
        if (getInitalSyncType().equals(DRPairInitialSyncTypeConstant.OFFLINE) && !getSecondaryVolume().getRemoteVolume().isProvisioned()) {
            // Clearing the cached size means checkNonFunctionalOfVolumes is no longer true through
            // the local-copy path.
            m_localCopySize = null;
            // Sends DR_ACTIVATE with END_INITIAL_SYNC to the cluster element chosen for the
            // current mode, for its active vswitch.
            midFutures.add(((LogicObjectImpl)getClusterElementAccordingToMode()).changeElementForActiveVswitch(new MasterParameter(getParameterCode(MasterParameterCode.DR_ACTIVATE), DRActivateConstant.END_INITIAL_SYNC)));

            final Runnable toRun = new Runnable() {
                public void run() {
                    LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
                }
            };
            DefaultFutureListener.listenTo(toRun, midFutures);
        }
        else{
            // Any other sync type, or an already provisioned remote volume, throws, and no
            // listener is attached to the collected futures.
            throw new IllegalValueException("Can't do end initial sync for pair type "+getInitalSyncType());
        }

        return retFuture;
    }
}
