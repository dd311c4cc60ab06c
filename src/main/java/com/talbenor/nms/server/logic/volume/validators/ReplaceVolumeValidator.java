package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.TransparentVolume;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * this class validates the "Replace Volume" operation
 *
 */
public class ReplaceVolumeValidator extends VolumeOperationValidator {
	
	public ReplaceVolumeValidator(ClusterImpl cluster, VolumeNodeImpl oldVol, String alias,
			Object children, VolumeManager volumeMgr, VolumeNodeImpl newVol) {
		super(cluster,oldVol,alias,  children,volumeMgr, newVol);
	}
	/**
	 * Checks where a replace volume operation is valid , if valid it returns an array of the vswitches where it's valid to perform the operation, otherwise returns null 
	 * the operation is valid iff:
	 * neither volume is a transparent or a snapshot volume
	 * the volume to be replaced is non-functional on every vswitch
	 * the new volume is known by the vswitch or redundant
	 * the new volume has no parent volume or LU
	 * the new volume is not a snapshot volumes source
	 * the 2 volumes have the same block sizes 
	 * @throws RemoteException 
	 */
	public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
		// Alias validation is switched off before the base check runs, so the base check does not
		// test the alias.
		turnOffAliasValidation();
		
		VSwitchImpl[] validVs = super.forWhichVswitchIsValid();
		// A null or empty result from the base check is passed back unchanged, with whatever error
		// message the base check set.
		if(validVs == null || validVs.length == 0)
			return validVs;
		
		 
		if ((source instanceof TransparentVolume) || (destination instanceof TransparentVolume))
		{
			setErrorMsg(ErrorMessage.CANNOT_INVOLVE_TRANSPARENT_VOLUME_IN_OTHER_VOLUME.getMessage()); 
			return null;
		}
     

		if ((source instanceof SnapshotVolume)|| (destination instanceof SnapshotVolume))
		{
			setErrorMsg(ErrorMessage.CANNOT_INVOLVE_SNAPSHOT_VOLUME_IN_OTHER_VOLUME.getMessage());
			return null;
		}
		
		ArrayList <VSwitchImpl> vSwitchToSet = new ArrayList <VSwitchImpl> ();
		// One vswitch where the old volume is not non-functional fails the whole operation, not
		// just that vswitch.
		for (VSwitchImpl vs : validVs)
		{
			if(!source.isInState(vs,VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL))
			{
				setErrorMsg(ErrorMessage.CANNOT_REPLACE_ACTIVE_VOLUME.getMessage());
				return null;
			}
			vSwitchToSet.add(vs);
		}
		
		// An explicit iterator is used so vswitches failing the parent or snapshot-source checks
		// can be removed during the loop. A later vswitch that passes does not clear the error
		// message set for a removed one.
		for (Iterator<VSwitchImpl> itr= vSwitchToSet.iterator();itr.hasNext();)
		{
			VSwitchImpl current = itr.next();
			// This failure rejects the whole operation. The checks below only drop the current
			// vswitch.
			if(!destination.isRedundant()&&!destination.isKnownByVSwitch(current))
			{
				String msgParts[]  =  
				{destination.getAlias(),current.getClassId()+ " "+ current.getMgmIPAddr()}; 
				setErrorMsg(ErrorMessage.CHILD_NOT_REDUNDANT.getMessage(msgParts));
				return null;
			}
			
			if (destination.getParentVolume(current) != null) 
			{
				VolumeNode parentVol = destination.getParentVolume(current);
				String msg[] = {parentVol.getClassId().toString(),parentVol.getAlias()};
				setErrorMsg(ErrorMessage.NEW_CHILD_ALREADY_HAS_PARENT.getMessage(msg));
				itr.remove();
				continue;
			}
			if(destination.getParentLU(current) != null)
			{
				LU parentLu = destination.getParentLU(current);
				String msg[] = {parentLu.getClassId().toString(),parentLu.getAlias()};
				setErrorMsg(ErrorMessage.NEW_CHILD_ALREADY_HAS_PARENT.getMessage(msg));
				itr.remove();
				continue;
			}
		
			if (destination.isSnapshotSource(current))
			{
				String msg[] = {destination.getClassId().toString()+ " "+destination.getAlias(),source.getAlias(),destination.getAlias()};
				setErrorMsg(ErrorMessage.NEW_CHILD_IS_SNAPSHOT_SOURCE.getMessage(msg));
				itr.remove();
				continue;
			}
		}
		
		// Every vswitch was dropped, so the error message of the last one dropped is what remains.
		if (vSwitchToSet.isEmpty())
			return null;
		
		// Block size is compared once, after filtering. A mismatch such as 512 against 4096
		// rejects every remaining vswitch.
		if(!(destination.getBlockSize()==(source.getBlockSize())))
		{
			String msg[] = {destination.getAlias(),source.getAlias()};
			setErrorMsg(ErrorMessage.NEW_CHILD_HAS_DIFERENT_BLOCK_SIZE.getMessage(msg));
			return null;
		}
			
		// Only the vswitches that survived filtering are returned.
		validVs = new VSwitchImpl[vSwitchToSet.size()];
		vSwitchToSet.toArray(validVs);
		return validVs;
	}
	
	
}
