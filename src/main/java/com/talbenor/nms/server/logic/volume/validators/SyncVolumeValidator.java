/*
 * Base for sync-path volume validators that check a new volume against a fixed list of vSwitches
 * given at construction. isValid first runs VolumeValidator's checks, then rejects the operation
 * when a child is non-functional or has missing storage, naming that child in the error message.
 * isStorageNodeMissing and isChildNonFunction are per-vSwitch helpers: each scans the vSwitches in
 * the list and reports true as soon as one vSwitch shows the problem.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public abstract class SyncVolumeValidator extends VolumeValidator
{
	/**
	 * vSwitches on which the volume will be created; both helpers iterate this list, so an empty
	 * list makes each of them return false.
	 */
	protected List <VSwitchImpl> vSwitches;
	
	private static SrLogger theLogger = SrLogger.getLogger();

	public SyncVolumeValidator(ClusterImpl cluster,ClassID classId,String alias, 
			Object children,VolumeManager volumeMgr,List <VSwitchImpl> vSwitchesToCreateOn)
	{
		super(cluster, classId, alias, children,volumeMgr);
		vSwitches = vSwitchesToCreateOn;
	}
	
	public boolean isValid()throws RemoteException
	{
		if(!super.isValid())
			return false;
		
		// The non-functional check precedes the missing-storage check, so a child failing both is
		// reported only as non-functional.
		VolumeNode  nonFunctionVolumeChild = this.getChildNonFunction();
	if (this.getChildNonFunction() != null )
	{
		String[] msgParama = {this.classId.toString(),nonFunctionVolumeChild.getClassId().toString(),nonFunctionVolumeChild.getAlias()};
		setErrorMsg(ErrorMessage.VOLUME_OVER_NONFUNCTIONAL_VOLUME.getMessage(msgParama));
		return false;
	}
	VolumeNode missingStorageChild;
	if((missingStorageChild = getChildStorageIsMissing()) != null)
	{
		String[] msgParama = {classId.toString(),missingStorageChild.getClassId().toString(),missingStorageChild.getAlias()};
		setErrorMsg(ErrorMessage.VOLUME_OVER_MISSING_STORAGE.getMessage(msgParama));
		return false;
	}
		
		return true;	
	}

	
	//Checks whether the physical storage under the given node is missing on any of the vSwitches.
	protected boolean isStorageNodeMissing(VolumeNode child)
	{
		
		try {
			
			for(VSwitchImpl vSwitch : vSwitches)
			{	
				// Only GeneralSCSIDevice and SubDirectAccessDevice children are inspected; a node
				// of neither type falls through the loop and yields false.
				if(child instanceof GeneralSCSIDevice)
				{
					GeneralSCSIDeviceImpl genSCSIDeviceChild = (GeneralSCSIDeviceImpl)child; 
					if(genSCSIDeviceChild.isMissing(vSwitch))
						return true;
				}
				else if(child instanceof SubDirectAccessDevice)
				{
					// For a sub-device, the missing state of its parent direct access device on
					// this vSwitch is what gets checked.
					DirectAccessDeviceImpl DADParent = (DirectAccessDeviceImpl)((SubDirectAccessDevice)child).getDirectAccessDeviceParent();
					if(DADParent.isMissing(vSwitch))
						return true;
				}
			}
			return false;
		} catch (RemoteException re) {
			// A RemoteException is logged and treated as storage missing.
			theLogger.error(SrLogCategories.LEGACY, re);
			// Returning true here makes a communication failure stop the operation instead of
			// letting it proceed.
			return true;
		}
	}	
	/**
	 * Returns true if the child is non-functional on at least one vSwitch in the list, false
	 * otherwise.
	 */
	protected boolean isChildNonFunction(VolumeNodeImpl child)
	{
		for(VSwitchImpl vSwitch : vSwitches)
		{
			if(child.isNonFunctional(vSwitch))
				return true;
		}
		return false;
	}
}
