/*
 * Sync-path validator for a transparent volume over one GeneralSCSIDevice: it only fixes the class
 * id to TRANSPARENT_VOLUME and hands the child and vSwitch list to NonVirtualVolumeSyncValidator,
 * adding no checks.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;

import java.util.List;

public class TransparentVolumeSyncValidator extends NonVirtualVolumeSyncValidator {
	public TransparentVolumeSyncValidator(ClusterImpl cluster, String alias,GeneralSCSIDevice child, 
			VolumeManager volumeMgr,List vSwitch) {
		super(cluster, ClassID.TRANSPARENT_VOLUME, alias, child,volumeMgr,vSwitch);
	}

}
