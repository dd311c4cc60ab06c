/*
 * Binds VirtualVolumeValidator to concatenation volumes with a raw Vector of children. The short
 * constructor fixes the class ID to CONCAT_VOLUME, and the other forwards the given class ID.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

import java.util.Vector;

public class ConcatinationVolumeValidator extends VirtualVolumeValidator {

    public ConcatinationVolumeValidator(ClusterImpl cluster,
            String persistentAlias, Vector children, VolumeManager volumeMgr) {
        super(cluster, ClassID.CONCAT_VOLUME, persistentAlias, children,
                volumeMgr);
    }

    public ConcatinationVolumeValidator(ClusterImpl cluster, ClassID classId,
            String persistentAlias, Vector children, VolumeManager volumeMgr) {
        super(cluster, classId, persistentAlias, children, volumeMgr);
    }
}
