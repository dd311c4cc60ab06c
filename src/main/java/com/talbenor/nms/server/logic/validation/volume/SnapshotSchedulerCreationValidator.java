/*
 * Checks a request to create a snapshot scheduler before it is applied. The constructor registers
 * the six parameters the request must carry, and innerValidate builds three checks on the same
 * request data and hands them to executeValidations. The checks cover how many snapshots the
 * scheduler may keep, the requested initial state, and the start time. The count and start-time
 * checks both resolve the source volume from SNAPSHOT_VOLUME_SOURCE through getLogicObject, so
 * that parameter must name an existing volume.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.volume.SnapshotManager;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SnapshotSchedulerCreationValidator extends CreationValidator {
    /**
     * Read once, when the class is loaded, so a later change to the server property is not seen
     * until the class is loaded again.
     */
    private static final int MAX_SNAPS_PER_VOLUME = ServerPropertiesFetcher.getMaxSnapshotPerVolume();
    
    public SnapshotSchedulerCreationValidator() {
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
    }
    
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        // A fresh list for each call, so validations built for one request are never shared with
        // another.
        ArrayList<ElementValidation> validations =  new ArrayList<ElementValidation>();
        
        validations.add(new SnapshotsCountValidation(aCed));
        validations.add(new SchedulerStateValidation(aCed));
        validations.add(new StartAtTimeValidation(aCed));
        
        return executeValidations(validations);
    }
    
    /**
     * Limits the scheduler's snapshot count to the room left under the per-volume cap, counting
     * the snapshots the source volume already has.
     */
    private static class SnapshotsCountValidation extends ElementValidation {
        SnapshotsCountValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT;
        }
        
        @Override
        protected String validate() {
            CommKeyClassId sourceVolumeId = (CommKeyClassId) myCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
            ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
            VolumeNodeImpl sourceVolume = (VolumeNodeImpl) getLogicObject(sourceVolumeId);
            SnapshotManager snapMgr = cluster.getVolumeMgr().getSnapshotManager();
            // Existing snapshots come from the cluster's snapshot manager, so the cluster id in
            // the request must resolve to a ClusterImpl.
            List<SnapshotVolumeImpl> existSnapshots = snapMgr.getSnapshotsForSourceVolume(sourceVolume);
            int existsSnapsCount = existSnapshots.size();
            Long requestSnapCount = (Long) myCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
            // Room left under the cap, for example a cap of 10 with 7 existing snapshots gives 3,
            // so a request for 4 fails and a request for 3 passes. If existing snapshots already
            // exceed the cap, the result is negative and any request of zero or more fails.
            int maxAllowedSnaps = MAX_SNAPS_PER_VOLUME - existsSnapsCount;
            // The Long is unboxed and compared with the int, so an absent count value would throw
            // here rather than return a message.
            if( requestSnapCount > maxAllowedSnaps ) {
                StringBuilder sb = new StringBuilder();
                sb.append("There are alraedy ").append(existsSnapsCount).append(" snapshots for volume ")
                  .append(sourceVolume.getAlias()).append(", therefore snapshots scheduler cannot have more than ")
                  .append(maxAllowedSnaps).append(" recent copies" );
                return sb.toString();
            } 
            return null;
        }
        
    }
    
    /**
     * Only a non-running state is accepted at creation, so a scheduler must be created first and
     * started by a separate request.
     */
    private static class SchedulerStateValidation extends ElementValidation {
        SchedulerStateValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SNAPSHOT_SCHEDULER_STATE;
        }
        
        @Override
        protected String validate() {
            SnapshotSchedulerStateConstant state = (SnapshotSchedulerStateConstant) 
                                                   myCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE);
            // equals is called on the constant, so a null state passes this check.
            if( SnapshotSchedulerStateConstant.RUNNING.equals(state) ) {
                return "Cannot create and run a scheduler at the same time";
            }
            return null;
        }
    }
    
    /**
     * Rejects a start time earlier than the current clock of the switch that serves the source
     * volume.
     */
    private static class StartAtTimeValidation extends ElementValidation {
        StartAtTimeValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT;
        }
        
        @Override
        protected String validate() {
            Date userDate = (Date) myCed.getValue(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT);
            // A time at or before the epoch skips the comparison entirely, so such a value is
            // always accepted.
            if( userDate.getTime() > 0L ) {
                CommKeyClassId sourceVolumeId = (CommKeyClassId) myCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
                VolumeNodeImpl sourceVolume = (VolumeNodeImpl) getLogicObject(sourceVolumeId);
                VSwitchImpl vswitch = sourceVolume.getActiveVswitch();
                long vswitchDate = vswitch.getDateAndTime();
                // Both sides are compared as raw long values, the Date in milliseconds against
                // whatever getDateAndTime reports, with no time-zone handling here.
                if( userDate.getTime() < vswitchDate ) {
                    return "Snapshot schedule start time is set to the past";
                }
            }
            return null;
        }
    }
}
