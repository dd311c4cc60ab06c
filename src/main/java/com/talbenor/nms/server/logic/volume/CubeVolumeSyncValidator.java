/*
 * Reuses the concatenated-volume sync checks with the class ID fixed to CUBE_VOLUME. Cube volumes
 * being created on other vswitches are thus validated under their own type with the same alias,
 * children and vswitch inputs.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.validators.ConcatinationVolumeSyncValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.util.List;

public class CubeVolumeSyncValidator extends ConcatinationVolumeSyncValidator
{

    public CubeVolumeSyncValidator( ClusterImpl cluster, String alias, List<VolumeNodeImpl> children,
        VolumeManager volumeMgr, List<VSwitchImpl> vSwitches )
    {
        super(cluster, ClassID.CUBE_VOLUME, alias, children, volumeMgr, vSwitches);
    }
    
}
