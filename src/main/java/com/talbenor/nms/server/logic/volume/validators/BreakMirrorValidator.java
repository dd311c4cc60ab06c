/*
 * Validates breaking a mirror by reusing RemovChildValidator's construction with the children to
 * break, but overrides isValid so none of the parent's isValid checks are applied.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;

import java.rmi.RemoteException;

public class BreakMirrorValidator extends RemovChildValidator {

    public BreakMirrorValidator(ClusterImpl cluster, VolumeNodeImpl source,
            String alias, Object children, VolumeManager volumeMgr,
            VolumeNodeImpl[] childrenToBreak) {
        super(cluster, source, alias, children, volumeMgr, childrenToBreak);
    }

    // breaking a mirror is always accepted
    @Override
    public boolean isValid() throws RemoteException {
        return true;
    }
}
