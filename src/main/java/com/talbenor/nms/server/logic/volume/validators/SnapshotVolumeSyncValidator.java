/*
 * Sync-path validator for creating a snapshot volume on a given list of vSwitches: the constructor
 * fixes the class id to SNAPSHOT_VOLUME and hands the child and vSwitch list to
 * VirtualVolumeSyncValidator, and isValid returns exactly what the inherited check returns.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public class SnapshotVolumeSyncValidator extends VirtualVolumeSyncValidator  {
	private VolumeNodeImpl source;
	private int threshold;

	
	public static int MAX_SNAPSHOTS_PER_SOURCE_VOLUME = 36;

	
	public SnapshotVolumeSyncValidator(ClusterImpl cluster,VolumeNodeImpl source,
			String alias,VolumeNodeImpl child, int threshold,VolumeManager volumeMgr,
			List <VSwitchImpl> vSwitches) {
		// Only the child reaches the superclass here; source and threshold are kept in this
		// class's own fields.
		super(cluster,ClassID.SNAPSHOT_VOLUME,alias,child,volumeMgr,vSwitches);
		this.source = source;
		this.threshold = threshold;
	}
	
	
	
	
	public boolean isValid()throws RemoteException {
		
		if(!super.isValid())
			return false;
		
		return true;
	}

}
