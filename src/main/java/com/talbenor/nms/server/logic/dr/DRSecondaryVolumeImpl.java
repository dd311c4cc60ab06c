/*
 * Secondary-side DR volume that is built through the two DRVolumeImpl constructors and overrides
 * getReleventVolume to hand the base class the remote volume, whose alias toString also returns.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;

import java.rmi.RemoteException;

public class DRSecondaryVolumeImpl extends DRVolumeImpl implements DRSecondaryVolume {
    public DRSecondaryVolumeImpl(VolumeNodeImpl localvol, VolumeNodeImpl remoteVol) throws RemoteException {
        super(localvol, remoteVol);
    }

    public DRSecondaryVolumeImpl(VolumeNodeImpl vol, DRRoleConstant drrole) throws RemoteException {
        super(vol, drrole);
    }

    @Override
    public ClassID getClassId() {
        return null;
    }

    @Override
    protected VolumeNodeImpl getReleventVolume() {
        return this.getRemoteVolume();
    }

    @Override
    public String toString() {
        // Returns null, not an empty string, when no remote volume is set.
        if (this.getRemoteVolume() == null) {
            return null;
        }
        return this.getRemoteVolume().getAlias();
    }
}
