/*
 * Binds VirtualVolumeSyncValidator to concatenation volumes. The short constructor fixes the class
 * ID to CONCAT_VOLUME; the second passes a caller-given class ID through unchanged.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

public class ConcatinationVolumeSyncValidator extends VirtualVolumeSyncValidator {

    public ConcatinationVolumeSyncValidator(ClusterImpl cluster,
            String persistentAlias, java.util.List<VolumeNodeImpl> children,
            VolumeManager volumeMgr, java.util.List<VSwitchImpl> VSwitches) {
        // The children and VSwitch lists are handed to the superclass as given.
        super(cluster, ClassID.CONCAT_VOLUME, persistentAlias, children,
                volumeMgr, VSwitches);
    }

    /**
     * Lets a caller choose the class ID while keeping the same children and VSwitch handling.
     */
    public ConcatinationVolumeSyncValidator(ClusterImpl cluster,
            ClassID classId, String persistentAlias,
            java.util.List<VolumeNodeImpl> children, VolumeManager volumeMgr,
            java.util.List<VSwitchImpl> vSwitches) {
        super(cluster, classId, persistentAlias, children, volumeMgr, vSwitches);
    }
}
