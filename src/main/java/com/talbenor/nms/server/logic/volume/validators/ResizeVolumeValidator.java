package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.volume.ConcatinationVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * this class validates the "Resize Volume"(add(remov) Child to(from) source with a volume created in the same place)operation
 *
 */
public class ResizeVolumeValidator extends AddChildValidator {

	public ResizeVolumeValidator(ClusterImpl cluster,VolumeNodeImpl source,
									String alias,Object child,
											VolumeManager volumeMgr, VolumeNodeImpl newChild) {
		super (cluster, source, alias, child,volumeMgr, newChild);
	}
	
	/** checks where an operation is valid , if it valid it returns an array of the vswitches where it's valid to perform the operation, otherwise returns null */
	public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException{
		// A null or empty result from AddChildValidator is returned as is.
		VSwitchImpl[] validVs = super.forWhichVswitchIsValid();
		if(validVs == null || validVs.length <= 0)
			return validVs;

	 	if(source instanceof VolumeImpl)
		{
			
			VolumeImpl sourceVol = (VolumeImpl)source;
			// incase vswitch 0 was chosen and was the last interacted vswitch 
			// and the volume was created in the other vswitch (1)
			// it means the chldren of this volume are only in vswitch 1
			// in this case we need to allow switching to vswitch 1.
			if (sourceVol.isInconsistent())
			{
				// Only an inconsistent concatenation volume can still pass. Any other inconsistent
				// volume fails with VOLUME_INCONSISTANT.
				if (source instanceof ConcatinationVolumeImpl)
				{
					HashMap<Object, CommKeyClassId[]> childrenListByVswitch = sourceVol.getChildrenCommKeyClassIdListByVSwitch();
					// Only the first vswitch key with a non-empty child list is considered,
					// because the loop breaks after it. Non-vswitch keys are skipped.
					for(Object key : childrenListByVswitch.keySet())
					{
						// there is objects that are not vswitches so check if its a vSwitch
						if(key instanceof VSwitchImpl &&childrenListByVswitch.get(key).length!= 0)
						{
							VSwitchImpl existOn = (VSwitchImpl)key;
							// The single allowed vswitch is the other one of the vswitch holding
							// the children, and only if it is among the valid ones.
							VSwitchImpl toSet = cluster.getOtherVSwitch(existOn);
							VSwitchImpl[] vSwitchToSet = {toSet};
							for(int i =0 ; i< validVs.length ; i++)
								if(validVs[i].equals(toSet))
									return vSwitchToSet;
							// If that other vswitch is not valid, the volume is reported
							// inconsistent.
							break;
						}
					}
				}
				String msg = sourceVol.getAlias();
				setErrorMsg(ErrorMessage.VOLUME_INCONSISTANT.getMessage(msg));
				return null;
			}
		}
		return validVs;
	}
	
	/**
	 * Returns true whenever no exception is thrown. A DR block is signalled only by
	 * IllegalValueException. When super.isValid() fails, no DR check runs.
	 */
	public boolean isAllowedByDR() throws RemoteException, IllegalValueException {
		// make syre the operation is valid 
		if(super.isValid())
		{
			//if the source volume is a ROOT of a DR 
			//check if the pair is synchronizing
			DRPairImpl pair  = DRRootImpl.getInstance().getPairUsingVolume(source);
			if (pair != null)
			{	
				// Initial sync state is read on the source's active vswitch. The resize is blocked
				// only while the sync is in progress.
				if (pair.isParameterEqual(new Parameter(ParameterCode.DR_PAIR_INITIAL_SYNC_STATE,DRInitialSyncStateConstant.IN_PROGRESS),source.getActiveVswitch()))
				{
					throw new IllegalValueException("you cannot resize " + source +" since the pair is synchronizing " );
				}
			}
			else
			{
				// When the source is not itself in a pair, any pair on its root volume blocks the
				// resize, whatever the sync state.
				pair = DRRootImpl.getInstance().getPairUsingVolume(source.getRootVolume());
				if (pair != null)
					throw new IllegalValueException("you cannot resize " + source +" since it's part of pair " );
			}
		}
		// if nothing failed yet , the operation is not prohibited by DR.
		return true;
	}


}
