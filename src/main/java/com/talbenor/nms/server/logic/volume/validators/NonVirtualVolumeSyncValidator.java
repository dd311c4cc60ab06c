/*
 * Abstract base for syncing volumes built over a single SCSI device. It passes that one device as
 * the child object, together with the class id and vswitch list, to the sync validator base.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

import java.util.List;

public abstract class NonVirtualVolumeSyncValidator extends SyncVolumeValidator
{
   public NonVirtualVolumeSyncValidator(ClusterImpl cluster,
                              ClassID classId,
                              String alias,
                              GeneralSCSIDevice child,
                              VolumeManager volumeMgr, List vSwitches)
   {
      super(cluster, classId, alias, child, volumeMgr, vSwitches);
   }

}
