/*
 * Validator for mirror sync operations. It passes its cluster, source, snapshot alias, parent,
 * volume manager and destination to VolumeOperationValidator, and accepts every request.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.validators.VolumeOperationValidator;

import java.rmi.RemoteException;

public class MirrorSyncValidator extends VolumeOperationValidator {

    public MirrorSyncValidator(ClusterImpl aCluster,
                               VolumeNodeImpl aSource,
                               String aSnapshotAlias,
                               VolumeNode aParent,
                               VolumeManager aVolumeMgr,
                               VolumeNodeImpl aDestination) {
        super(aCluster, aSource, aSnapshotAlias, aParent, aVolumeMgr, aDestination);
    }

    @Override
    public boolean isValid() throws RemoteException {
        // Returns true with no checks on the fields held by the superclass, so a mirror sync
        // request is never rejected here.
        return true;
    }
}
