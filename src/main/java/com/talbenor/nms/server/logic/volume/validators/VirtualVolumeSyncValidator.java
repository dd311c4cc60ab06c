/*
 * Abstract base for sync checks on virtual volumes. Both constructors pass the cluster, class id,
 * alias, children (a list or a single child), volume manager and V-Switches straight to
 * SyncVolumeValidator, and isValid passes only when that superclass check does.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public abstract class VirtualVolumeSyncValidator extends SyncVolumeValidator {

    /**
     * The list form and the single-child form differ only in how the children reach the
     * superclass.
     */
    public VirtualVolumeSyncValidator(ClusterImpl cluster, ClassID classId, String alias, List<VolumeNodeImpl> children, VolumeManager volumeMgr, List<VSwitchImpl> vSwitches) {
        super(cluster, classId, alias, children, volumeMgr, vSwitches);
    }

    public VirtualVolumeSyncValidator(ClusterImpl cluster, ClassID classId, String alias, VolumeNodeImpl child, VolumeManager volumeMgr, List<VSwitchImpl> vSwitches) {
        super(cluster, classId, alias, child, volumeMgr, vSwitches);    
    }

    @Override
    public boolean isValid() throws RemoteException {
        if (!super.isValid())
            return false;

        return true;
    }
}
