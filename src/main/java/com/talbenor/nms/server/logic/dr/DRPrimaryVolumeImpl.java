/*
 * Primary-side DR volume that passes both constructors straight to DRVolumeImpl and picks the
 * local volume as its relevant one. toString shows that local volume's alias, or an empty string
 * when there is none.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;

import java.rmi.RemoteException;

public class DRPrimaryVolumeImpl extends DRVolumeImpl implements DRPrimaryVolume {

	private static SrLogger theLogger = SrLogger.getLogger();

	public DRPrimaryVolumeImpl(VolumeNodeImpl localvol, VolumeNodeImpl remoteVol) throws RemoteException {
		super(localvol,remoteVol);
	}

	public DRPrimaryVolumeImpl(VolumeNodeImpl vol, DRRoleConstant role) throws RemoteException {
		super(vol,role);
	}

	public ClassID getClassId() {
		return null;
	}

	protected VolumeNodeImpl getReleventVolume() {
		return getLocalVolume();
	}

	public String toString() {
		// Returns "" when no local volume is set, so getAlias is never called on null.
		if (getLocalVolume() == null)
			return "";
		return getLocalVolume().getAlias();
	}
}
