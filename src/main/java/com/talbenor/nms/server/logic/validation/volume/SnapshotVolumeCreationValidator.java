/*
 * Checks a request to create a snapshot volume, choosing between two rule sets. When the request
 * carries VOLUME_SPACE, validate hands the whole request to a fresh
 * SnapshotPoolingCreationValidator built on GeneralVolumeCreationValidator; otherwise it runs the
 * normal volume path. The normal path first runs the parent volume checks, then requires one
 * child, checks storage, enforces the per-source snapshot cap and range-checks the threshold. The
 * pooling path keeps only the cap and threshold checks.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.SnapshotManager;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.ArrayList;
import java.util.List;

public class SnapshotVolumeCreationValidator extends VolumeCreationValidator {
    /**
     * Loaded once from the server properties when the class is loaded, like the scheduler
     * validator's cap, and shared by both rule sets through the nested check.
     */
    private static final int MAX_SNAPSHOTS_PER_SOURCE_VOLUME = ServerPropertiesFetcher.getMaxSnapshotPerVolume();
    
    @Override
    public String validate(ClientConfigElementData aCed) {
        if( aCed.containsKey(ClientParameterCode.VOLUME_SPACE) ) {
            // Snapshot pooling scenario
            return new SnapshotPoolingCreationValidator().validate(aCed);
        } else {
            // Without VOLUME_SPACE the inherited path runs, which reaches this class's
            // innerValidate.
            return super.validate(aCed);
        }
    }   
    
    public SnapshotVolumeCreationValidator() {
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
        addMandatoryParameter(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD);
        // Registered as a creation parameter with false, unlike the two mandatory ones above it.
        addCreationParameter(ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, false);
    }

    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        // The parent's error is returned before any snapshot check runs, so snapshot checks can
        // assume the parent's rules already hold.
        String superError = super.innerValidate(aCed);
        if( superError != null ) {
            return superError;
        }
        
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
        
        // Both count arguments are 1, so a snapshot volume takes exactly one child.
        validations.add(new VolumeCreationValidator.ChildrenCountValidation(aCed, 1, 1));
        validations.add(new VolumeCreationValidator.StorageMissingValidation(aCed));
        validations.add(new SnapshotPerSourceValidation(aCed));
        validations.add(new ThresholdRangeValidation(aCed));
        
        return executeValidations(validations);
    }
    
    private static class SnapshotPerSourceValidation extends ElementValidation {
        SnapshotPerSourceValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SNAPSHOT_VOLUME_SOURCE;
        }
        
        @Override
        protected String validate() {
            // The cap is checked only when the source value is not nested; a nested source skips
            // the lookup and passes.
            if( ! myCed.isNested(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE) ) {
                ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
                VolumeNodeImpl source = (VolumeNodeImpl) getLogicObject((CommKeyClassId) 
                                                        myCed.getValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE));
                SnapshotManager snapMgr = cluster.getVolumeMgr().getSnapshotManager();
                List<SnapshotVolumeImpl> snapshots = snapMgr.getSnapshotsForSourceVolume(source);
                // Uses at or above, so with a cap of 10 a source that already has 10 snapshots is
                // refused; the scheduler check instead allows up to the remaining room.
                if( snapshots.size() >= MAX_SNAPSHOTS_PER_SOURCE_VOLUME ) {
                    return new StringBuilder().append("You cannot create more than ")
                                              .append(MAX_SNAPSHOTS_PER_SOURCE_VOLUME).append(" ")
                                              .append(myCed.getClassId()).append("s on one source volume. " 
                                              + "Please remove existing ")
                                              .append("snapshots before resuming a schedule or taking new snapshots.")
                                              .toString();
                }
            }
            return null;
        }
    }

    /**
     * Passes the threshold parameter code and the fixed strings "100", "6" and "%" to
     * NumberRangeValidation, which does the checking.
     */
    private static class ThresholdRangeValidation extends NumberRangeValidation {
        ThresholdRangeValidation(ClientConfigElementData aCed) {
            super(aCed
                , ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, "100"
                , "6"
                , "%");
        }
    }
    
    /**
     * Built anew for each pooling request; it skips the child count and storage checks that the
     * normal path runs.
     */
    private static class SnapshotPoolingCreationValidator extends GeneralVolumeCreationValidator {
        SnapshotPoolingCreationValidator() {
            addMandatoryParameter(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
            addMandatoryParameter(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD);
        }
        
        @Override
        protected String innerValidate(ClientConfigElementData aCed) {
            // The general volume checks run first, and their error stops the pooling checks.
            String superError = super.innerValidate(aCed);
            if( superError != null ) {
                return superError;
            }
            
            ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
            
            validations.add(new SnapshotPerSourceValidation(aCed));
            validations.add(new ThresholdRangeValidation(aCed));
            
            return executeValidations(validations);
        }
    }
}
