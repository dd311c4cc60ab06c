/*
 * Logic object for a scheduler that takes periodic snapshots of one source volume, built from
 * configuration element data. It resolves its source volume through the cluster's comm-key
 * reference map. It finds its own snapshots by filtering that volume's snapshots on the
 * SCHEDULED_BASED flag. isValid controls which client changes are allowed and depends on the
 * current running state. On deletion it either emits DELETE entries for those snapshots or emits
 * CHANGE entries that clear their scheduler flags, before its own entries.
 */
package com.talbenor.nms.server.logic.volume.snapshot;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapshotSchedulerImpl extends LogicObjectImpl implements SnapshotScheduler {
    /**
     * Parameter codes accepted by validateAndInit. Six codes are registered, each with the same
     * Flags(false, true), and the map is read-only once built.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    private static final SrFilterSimpleRule<SnapshotVolumeImpl> SCHEDULER_SNAPS_FILTER_RULE;

    static {

        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap =
            new HashMap<ParameterCode, ParameterCode.Flags>();

        // The list covers period, snapshot count, start time, state, snapshot size and source
        // volume.
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_SCHEDULER_PERIOD, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_SCHEDULER_START_AT, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_SCHEDULER_STATE, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, new ParameterCode.Flags(false, true));
        parameterCodeFlagsMap.put(ParameterCode.SNAPSHOT_VOLUME_SOURCE, new ParameterCode.Flags(false,true));


        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
        // The shared filter rule accepts a snapshot only if its config flags are non-null and
        // include SCHEDULED_BASED. A snapshot with null flags is excluded.
        SCHEDULER_SNAPS_FILTER_RULE = new SrFilterSimpleRule<SnapshotVolumeImpl>() {
            @Override
            public boolean isValid(SnapshotVolumeImpl aNewObject, Object... aParams) {
                SnapshotConfigFlagsConstant snapFlags = aNewObject.getConfigFlags();
                if (snapFlags != null &&
                        snapFlags.contains(SnapshotConfigFlagsConstant.SCHEDULED_BASED))
                    return true;
                return false;
            }
        };

    }

    public SnapshotSchedulerImpl(ClusterImpl aCluster, ConfigElementData aCED)
    		throws RemoteException, IllegalValueException, InvalidElementException {
        super(aCluster, ClassID.SNAPSHOT_SCHEDULER, aCED);
        // validateAndInit runs after the superclass constructor has set the class id and cluster.
        validateAndInit(aCED, theParameterCodeFlagsMap);

    }

    @Override
    public HashMap getClientParameterList() throws RemoteException {
        // Adds the source volume's comm-key id to the inherited client parameter map.
        HashMap params = super.getClientParameterList();
        params.put(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE,
                getCommKeyClassIdValueOf(ParameterCode.SNAPSHOT_VOLUME_SOURCE));
        return params;
    }

    @Override
    public AlarmGenerator getAlarmGenerator() {
        return SnapshotSchedulerAlarmGenerator.getInstance();
    }

    public boolean isRunning() {
        // The cast assumes the stored state is a SnapshotSchedulerStateConstant. If the state is
        // null, equals returns false, so the scheduler counts as not running.
        SnapshotSchedulerStateConstant state = (SnapshotSchedulerStateConstant)
                getSrValueOf(ParameterCode.SNAPSHOT_SCHEDULER_STATE);
        return SnapshotSchedulerStateConstant.RUNNING.equals(state);
    }

    public BigInteger getBlocksPerSnapshot() {
        SrType srSize = getSrValueOf(ParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
        // Unwraps the raw BigInteger that the SrType holds for the snapshot size.
        return (BigInteger)srSize.value();
    }

    public BigInteger getNumberOfSnapshots() {
        return (BigInteger)getValueOf(ParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
    }

    public VolumeNodeImpl getSourceVolume() {
        final CommKeyClassId sourceVolumeId = getCommKeyClassIdValueOf(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
        // Looks up the source volume by its comm-key id in the cluster's reference map and casts
        // the result to VolumeNodeImpl.
        return (VolumeNodeImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(sourceVolumeId);
    }

    public CommKeyClassId getSourceVolumeId() {
        return getCommKeyClassIdValueOf(ParameterCode.SNAPSHOT_VOLUME_SOURCE);
    }

    public List<SnapshotVolumeImpl> getSchedulerSnapshots() {
        ArrayList<SnapshotVolumeImpl> schedulerSnaps = new ArrayList<SnapshotVolumeImpl>();
        VolumeNodeImpl sourceVolume = getSourceVolume();
        // If the source volume cannot be resolved, the empty list created above is returned
        // instead of a filtered result.
        if (sourceVolume != null) {
            List<SnapshotVolumeImpl> sourceSnaps = cluster.getVolumeMgr().getSnapshotManager().
                    getSnapshotsForSourceVolume(sourceVolume);
            SrFilteredArrayList<SnapshotVolumeImpl> filter =
                    new SrFilteredArrayList<SnapshotVolumeImpl>(sourceSnaps);
            filter.addRule(SCHEDULER_SNAPS_FILTER_RULE);
            // Returns only the source's snapshots that pass SCHEDULER_SNAPS_FILTER_RULE, that is,
            // those flagged SCHEDULED_BASED.
            return filter.getAllOfMatched();
        }

        return schedulerSnaps;
    }

    @Override
    protected String canBeDeleted() {
        // Returns null, the same value isValid uses when it has no error message.
        return null;
    }

    /**
     * Returns an error message for a change that is not allowed, and null when the change is
     * accepted. The checks run in order and the first match wins. Example: {STATE, PERIOD} is
     * rejected because a state change must come alone. {PERIOD: 3600} on a stopped scheduler
     * passes and its value is replaced in place.
     */
    @Override
    protected String isValid(HashMap parameterList) {
        SnapshotSchedulerStateConstant state = (SnapshotSchedulerStateConstant)
                parameterList.get(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE);
        boolean isStateChange = state != null;
        // A state change must be the only entry in the map.
        if (isStateChange && parameterList.size() > 1)
            return Server.BUNDLE.getString(SrServerBundleKeys.SNAPSHOT_SCHEDULER_CHANGE_ON_STATE_CHANGE, state);
        else
            if (isRunning() && !isStateChange)
                return Server.BUNDLE.getString(SrServerBundleKeys.SNAPSHOT_SCHEDULER_CHANGE_ON_RUNNING);
            else
                if (parameterList.containsKey(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT))
                    return Server.BUNDLE.getString(SrServerBundleKeys.SNAPSHOT_SCHEDULER_CHANGE_SNAP_COUNT);
                else
                    if (parameterList.containsKey(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE))
                        return Server.BUNDLE.getString(SrServerBundleKeys.SNAPSHOT_SCHEDULER_CHANGE_SNAP_SIZE);
                    else {
                        Long period = (Long)
                                parameterList.get(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
                        if (period != null) {
                            // A period of zero or less is rejected and the offending value is
                            // included in the message.
                            if (period <= 0)
                                return Server.BUNDLE.getString(SrServerBundleKeys.ELEMENT_ILLEGAL_VALUE,
                                        ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD,period);
                            else {
                                // change period to gauge
                                parameterList.put(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD,
                                        new SrGauge(period));
                            }
                        }
                    }
        return null;
    }

    @Override
    public void registerToPropagatedStateChange() {
    }

    @Override
    protected List<LogicObjectImpl> getChildElementsForDeletion() {
        // The child elements for deletion are exactly the scheduled snapshots of the source
        // volume.
        return Util.convertListType(getSchedulerSnapshots());
    }

    @Override
    public ConfigElementDataList getTreeDeletionCedList()
    {
        ConfigElementDataList deletionCeds = new ConfigElementDataList(ConfigOperation.DELETE);
        // Alarms for this scheduler are removed from the silenced list before the DELETE entries
        // are built.
        AlarmMgrImpl.getInstance().removeAlarmsFromSilencedList(this);            
        // The children's entries are added first and the scheduler's own DELETE is appended last.
        deletionCeds.addAll(getDeleteChildrenCedList());
        ConfigElementData deleteScheduleCed = new ConfigElementData(getCommKeyClassId(), ConfigOperation.DELETE);

        deletionCeds.add( deleteScheduleCed );
        return deletionCeds;
    }

    /**
     * In case we are deleting a scheduler dont delete it's child snapshot, but change the snapshot's flags to
     * not scheduler based.
     */
    @Override
    public List<ConfigElementData> getCedForDeletion() {
        List<ConfigElementData> retVal = super.getCedForDeletion();
        for (SnapshotVolumeImpl snapshot : getSchedulerSnapshots()) {
            SnapshotConfigFlagsConstant flags = snapshot.getConfigFlags();
            if (flags != null) {
                ConfigElementData removeSnapFlagsCed =
                                    new ConfigElementData(snapshot.getCommKeyClassId(), ConfigOperation.CHANGE);
                // turnOffBitConstant returns a new value, so the result must be reassigned. Both
                // SCHEDULED_BASED and EXTERNAL_SCHEDULER are cleared.
                flags = flags.turnOffBitConstant(SnapshotConfigFlagsConstant.SCHEDULED_BASED);
                flags = flags.turnOffBitConstant(SnapshotConfigFlagsConstant.EXTERNAL_SCHEDULER);
                removeSnapFlagsCed.setValue(ParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, flags);
                // Each flag change is inserted at index 0, so every snapshot flag change comes
                // before the entries returned by super.
                retVal.add(0, removeSnapFlagsCed);
            }
        }
        return retVal;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A source volume that cannot be resolved prints as "null", because
        // StringBuilder.append(Object) writes that text for a null reference.
        sb.append(getClassId());
        sb.append(" of volume ");
        sb.append(getSourceVolume());

        return sb.toString();
    }

    @Override
    public HashMap checkConsistencyBetweenVSwitches() {
        return null;
    }
}
