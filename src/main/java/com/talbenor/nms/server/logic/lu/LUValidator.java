/*
 * Checks whether a volume may be exposed as an LU with a given number under a target, returning
 * false with an error message on the first rule that fails. The checks run in a fixed order:
 * missing volume, active copy down the hierarchy (only outside single-vSwitch mode), target spread
 * over several vSwitches, parent volume, active copy operation, vSwitch membership and minimum
 * size. Subclasses call this isValid first and then add their own rules.
 * getLegalVSwitchesForOperation reruns isValid before computing vSwitches.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Validates exposing a volume as an LU under a target.
 *
 */
public class LUValidator extends LogicObjectValidator {
	/**
	 * Non-transparent volumes whose accessible space is nonzero but below this size cannot be
	 * exposed.
	 */
	private static final  StorageSize MIN_VOL_SIZE = StorageSize.MEGA;
    private static SrLogger theLogger = SrLogger.getLogger();
	protected int luNumber; 
	protected VolumeNodeImpl volume;
	protected TargetImpl target; 
	protected ClusterImpl cluster; 
	
	public LUValidator(ClusterImpl cluster,int luNumber, VolumeNodeImpl volume, Target target) throws RemoteException {
		super();
		this.cluster = cluster;
		this.luNumber = luNumber;
		this.volume = volume;
		// The target is cast to TargetImpl, so any other Target implementation fails here with a
		// ClassCastException.
		this.target = (TargetImpl) target;
	}

	@Override
	public boolean isValid() throws RemoteException {   
		// Checked first because every later rule dereferences the volume.
		if (volume == null) {
			setErrorMsg("Volume for exposure not found");
			return false;
		}
	    // In single-vSwitch mode the copy-down-hierarchy check is skipped, but the later
	    // active-copy check still runs.
	    if (!cluster.isSingleVSwitchMode())
	    {
		    // check volume is involved in active copy down hierarchy
		    VSwitch vSwitch = volume.isInvolvedInActiveCopyDownHirarchy();
		    if (vSwitch != null)
		    {	
		    	setErrorMsg(volume.getClassId() + " " + volume + " is part of copy operation" +
		    			" on " + ClassID.VSWITCH + " " + vSwitch + 
		    			". You cannot expose it until the operation is done/aborted");
		    	return false;
		    }
	    }
		 /**
	     * The target can exposed under only on VSwitch
	     */
	    if (target.isExposedOnDifferentVSwitches())
	    {
	    		String[] msg = new String[2];
 
	    		msg[0] = target.getClassId().toString();
	    		msg[1] = target.getAlias();
	    		
	    		setErrorMsg(ErrorMessage.TARGET_EXPOSED_ON_DIFFERENT_VSWITCHES.getMessage(msg));
	        return false;
	    }

		//check if the volume already contained is some snapshot tree hierarchy
	    Volume parentVolume=volume.getParentVolume();
		if (parentVolume != null) 
		{								
			setErrorMsg("You cannot expose " +
		    			volume.getClassId() + " " + volume + ".  " +
		    			"It has a parent: " +
		    			parentVolume.getClassId() + " " + parentVolume);
			return false;
		}
	
		//	check if the volume is involved in an active copy operation
		CopyOperationManagerImpl copyMgr = cluster.getCopyOperManager();	
		if (copyMgr.isInvolvedInActiveCopyOper(volume.getCommKeyClassId())) 
		{
			setErrorMsg("You cannot expose " +
			    			volume.getClassId() + " " + volume + ".  " +
			    			"It's a part of a copy Operation");
			return false;

		}

		// Make sure the vSwitch is legal
		String exposedOnVSwitch = target.getExposedOnVSwitch();
		VSwitchImpl[] vSwitches = volume.getConnectedVSwitches();
		boolean valid = false;
		// Scans all connected vSwitches by name without stopping early; one match is enough to
		// mark the target's vSwitch as valid.
		for (int i = 0; i < vSwitches.length; i++) {
			String name = vSwitches[i].getName();
			if (name.equals(exposedOnVSwitch))
				valid = true;
		}
		// Snapshots are exempt from this check and may be exposed
		// on a vSwitch the volume is not connected to.
		if (!valid && !volume.getClassId().equals(ClassID.SNAPSHOT_VOLUME)) 
		{
			StringBuffer logMsg = new StringBuffer("Cannot expose ");
			logMsg.append(volume.getClassId());
			logMsg.append(" ");
			logMsg.append(volume);
			logMsg.append(" on ");
			logMsg.append(ClassID.VSWITCH);
			logMsg.append(" ");
			logMsg.append(exposedOnVSwitch);
			logMsg.append(". The volume exists only on ");
			logMsg.append(ClassID.VSWITCH);
			logMsg.append("(s) ");
			for (int i = 0; i < vSwitches.length; i++) {
				logMsg.append(vSwitches[i].getName());
				logMsg.append("; ");
			}
			// The warning log lists every connected vSwitch name, each followed by a semicolon,
			// while the error message names only the requested vSwitch.
			theLogger.warn(SrLogCategories.LEGACY, logMsg);
			setErrorMsg("You cannot expose " +
		    			volume.getClassId() + " " + volume + " on " +
		    			ClassID.VSWITCH + " " + exposedOnVSwitch + ".  " +
		    			"The volume doesn't exist on this " + ClassID.VSWITCH);
			return false;
		}

		// check if volume size is enough for exposure
		BigInteger accessibleSpace = volume.getAccessibleSpace();
		// Transparent volumes skip the size check, and zero accessible space also passes. For
		// example, zero passes, while any value above zero but below MIN_VOL_SIZE fails.
		if (!volume.getClassId().equals(ClassID.TRANSPARENT_VOLUME) &&
									(accessibleSpace.compareTo(MIN_VOL_SIZE.getValue()) == -1) &&
									(accessibleSpace.compareTo(BigInteger.ZERO) != 0)
		)
		{
			setErrorMsg("You cannot expose " +
	        			volume.getClassId() + " " + volume + ".  " +
	        			"The volume size must be 1" + MIN_VOL_SIZE + " or greater");
			return false;
		}	
		
		return true;
	}
	
	
	public CommKeyClassId[] getLegalVSwitchesForOperation( List<VSwitchImpl> vSwitchToSet) throws RemoteException, IllegalValueException
	{
		// Converts the list into an array of comm keys in the same order and delegates to the
		// array overload.
		CommKeyClassId[] vSwitches = new CommKeyClassId[vSwitchToSet.size()];
		for (int i=0;i<vSwitchToSet.size();i++)
		{
			vSwitches[i] = (vSwitchToSet.get(i)).getCommKeyClassId();
		}
		
		return getLegalVSwitchesForOperation(vSwitches)	;
	}
	
	/**
	* Returns a list of CommKeyClassId references to the vSwitches, out of
	* vSwitchToSet, on which the volume can be exposed
	*/
	@Override
	public CommKeyClassId[] getLegalVSwitchesForOperation( CommKeyClassId[] vSwitchToSet) throws RemoteException, IllegalValueException
	{

		// Reruns the full validation, so an invalid state throws IllegalValueException and also
		// leaves the error message set.
		if(isValid() == false)
			throw new IllegalValueException("Operation is not Valid");

		// The vSwitches on which the volume and all its elements exist are computed first, then
		// combined with the requested set.
		CommKeyClassId[] allChildrenExistOn = getVSwitchesAllElementsExistIn(volume, cluster);
		return getVSwitchesToSet(vSwitchToSet, allChildrenExistOn);
	}
	

}
