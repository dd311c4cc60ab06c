/*
 * Validates retracting one or more child volumes from a source volume by passing all constructor
 * arguments to RemovChildValidator; isValid adds no checks of its own and returns the inherited
 * result unchanged.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;

import java.rmi.RemoteException;

public class RetractVolumeValidator extends RemovChildValidator{

	public RetractVolumeValidator(	ClusterImpl cluster,VolumeNodeImpl source,
			String alias,Object children,VolumeManager volumeMgr,VolumeNodeImpl [] childToRetract) {
		super (cluster, source, alias,children,volumeMgr,childToRetract);
	}
	

@Override
public boolean isValid() throws RemoteException
{
		if(super.isValid())
			return true;
		else return false;
}
}
