/*
 * Declares the remote-callable contract of a disaster-recovery volume pairing: checking whether an
 * activation state may proceed, and reading its local and remote volume nodes.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;

import java.rmi.RemoteException;

public interface DRVolume extends GeneralLogicObject {
	
	public boolean validAndActivate(DRActivateConstant state,
			boolean isSnapshotNeeded) throws RemoteException,
			IllegalValueException;

	public VolumeNode getLocalVolume() throws RemoteException;

	public VolumeNode getRemoteVolume() throws RemoteException;
}
