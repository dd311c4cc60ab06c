/*
 * Validator for copying a volume: it passes the cluster, source, new unit name, destination
 * parent, volume manager and destination straight to VolumeOperationValidator and accepts exactly
 * what that base check accepts, adding no rule of its own.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.validators.VolumeOperationValidator;

import java.rmi.RemoteException;

public class CopyVolumeValidator extends VolumeOperationValidator {

	public CopyVolumeValidator(ClusterImpl cluster, VolumeNodeImpl source,
			String newUnitName, VolumeNode destParent, VolumeManager volumeMgr,
			VolumeNodeImpl dest) {
		super(cluster, source, newUnitName, destParent, volumeMgr, dest);
	}
	 public boolean isValid() throws RemoteException {
	        if (!super.isValid()) return false;

	        return true;
	 }
}
