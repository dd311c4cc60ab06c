/*
 * Concatenated-volume validator preset to the CUBE_VOLUME class ID. Callers supply only the
 * cluster, alias, children vector and volume manager.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.validators.ConcatinationVolumeValidator;
import com.talbenor.nms.server.util.ClassID;

import java.util.Vector;

public class CubeVolumeValidator extends ConcatinationVolumeValidator
{
    public CubeVolumeValidator(ClusterImpl cluster, String alias, 
        Vector children, VolumeManager volumeMgr)
    {
        super(cluster, ClassID.CUBE_VOLUME, alias, children, volumeMgr);
    }
    
}
