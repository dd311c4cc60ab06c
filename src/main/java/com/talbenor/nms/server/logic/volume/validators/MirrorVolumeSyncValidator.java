/*
 * Validates syncing a mirror volume. The constructor fixes the class id to the mirror type and
 * hands the children and vswitch list to the virtual-volume sync base, and isValid delegates to
 * the base checks unchanged.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public class MirrorVolumeSyncValidator extends VirtualVolumeSyncValidator
{
	public MirrorVolumeSyncValidator(ClusterImpl cluster,
									   String                   alias,
									   List<VolumeNodeImpl> children,
									   VolumeManager            volumeMgr,
									   List<VSwitchImpl> vSwitches)
	{
		super(cluster, ClassID.MIRROR_VOLUME, alias, children, volumeMgr, vSwitches);
	}
   
    @Override
    public boolean isValid() throws RemoteException
    {
        return super.isValid();
    }
}
