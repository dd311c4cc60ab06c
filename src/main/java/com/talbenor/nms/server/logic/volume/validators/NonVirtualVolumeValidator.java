/*
 * Abstract base for creating volumes built over a single SCSI device. The device is passed to
 * CreateVolumeValidator as the children object, so all of its checks apply.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

public abstract class NonVirtualVolumeValidator extends CreateVolumeValidator
{
   
   public NonVirtualVolumeValidator(ClusterImpl cluster,
                              ClassID classId,
                              String alias,
                              GeneralSCSIDevice child,
                              VolumeManager volumeMgr)
   {
      super(cluster, classId, alias, child, volumeMgr);
   }

}
