/*
 * Validates creating a transparent volume directly over one GeneralSCSIDevice. isValid checks the
 * device in order (physical class id, not exposed, not a snapshot source) and calls
 * NonVirtualVolumeValidator's isValid only after all three pass, so these messages take precedence
 * over inherited ones. isAliasExists answers solely from the volume manager's isAliasExist.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;

/**
 * this class validates the "Transparent" operation
 *
 */
public class TransparentVolumeValidator extends NonVirtualVolumeValidator {
	
	public TransparentVolumeValidator(ClusterImpl cluster,String alias, GeneralSCSIDevice child, 
			VolumeManager volumeMgr) {
		super(cluster, ClassID.TRANSPARENT_VOLUME, alias, child,volumeMgr);
	}
	
	protected boolean isAliasExists() throws RemoteException
	{
		if(volumeMgr.isAliasExist(alias))
				return true;
		
		return false;
	}
	
	
	/** 
	 * checks if the operation is valid ie.
	 * the child is a physical entity
	 * the child is not exposed
	 * the child is not a snapshot source
	 */
	public boolean isValid() throws RemoteException {
		
		// children holds the single device here; it is cast both to VolumeNodeImpl and to
		// GeneralSCSIDevice, so the object must be both for these casts to succeed.
		ClassID childClassId = ((VolumeNodeImpl) children).getClassId();
	
		// A class id that is a volume, or that is not a volume node at all, is rejected; only
		// volume nodes that are not volumes count as physical.
		if(childClassId.isVolume() || !childClassId.isVolumeNode())
		{
			setErrorMsg("Volume " + children +" cannot be a trasparent volume child because it is not a physical entity");
			return false;
		}		

		if(((GeneralSCSIDevice)children).isExposed())
		{
			setErrorMsg("Volume " + children +" cannot be a trasparent volume child because it is exposed");
			return false;
		}
		
		if (((GeneralSCSIDevice)children).isSnapshotSource())
		{
			setErrorMsg("Volume " + children +" cannot be a trasparent volume child because it is a snapshot volume source");
			return false;
		}
		
		if(super.isValid())
		return true;
		
		return false;
	}


}
