/*
 * Checks a sub direct access device request for a sync volume: it runs the base alias and capacity
 * checks, then rejects the request when the parent device already belongs to a volume on any of
 * the given vswitches, and finally requires at least one legal vswitch for the operation. Each
 * failure sets an error message and returns false.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * 
 * Validator for sub Direct Access Devices in operations (creating, updating) of sync volume
 *
 *
 */
public class SubDirectAccessDeviceSyncValidator extends
		SubDirectAccessDeviceValidator {
	
	/**
	 * Vswitches the sync targets; used both to look up an existing parent volume and to find legal
	 * vswitches.
	 */
	private List<VSwitchImpl> vSwitches;
	private static SrLogger theLogger = SrLogger.getLogger(); 
	
	public SubDirectAccessDeviceSyncValidator(DirectAccessDeviceImpl parent,
			String alias, BigInteger startAddr, BigInteger size,
			ClusterImpl cluster, List<VSwitchImpl> vSwitchToSync) {
		super(parent, alias, startAddr, size, cluster);
		this.vSwitches = vSwitchToSync;
	}

	public boolean isValid() throws RemoteException {
		if (super.isValid()){
			VolumeNode volParent = getParentVolume(parent);
			if (volParent != null){
				String[] msgBody = new String[]{parent.getAlias(), 
						((Volume) volParent).getClassId() + " " + volParent.getAlias()};
				this.setErrorMsg(ErrorMessage.DISK_HAS_VOLUME_CANNOT_CREATE_SUB_DISK.getMessage(msgBody));
				return false;
			}
		} else {
			return false;
		}
		// Any exception from the vswitch lookup, including a failed cast to VSwitchImpl, is turned
		// into an error message and logged, and the result is false.
		try{
	        if (getLegalVSwitchesForOperation(vSwitches).length > 0)
	            return true;
	        setErrorMsg("Cannot find any legal "+ClassID.VSWITCH+" for Sub Direct Access Device Cluster Sync for: " + alias);
		} catch(Exception e){
			String eMessage = e.getMessage();
			// A null exception message adds nothing to the error text; otherwise the message is
			// appended after a colon.
			if (eMessage == null)
				eMessage = "";
			else eMessage = ": "+eMessage;
			setErrorMsg("Cannot find any legal "+ClassID.VSWITCH+" for Cluster Sync for Subdisk " + alias + eMessage);
			theLogger.error(SrLogCategories.EXCEPTION, e,	new Object[]{" Subdisk: ",alias});
		}
		return false;
	}
	private VolumeImpl getParentVolume(DirectAccessDeviceImpl storage){
		// Returns the first volume found, in list order; null when none of the vswitches reports
		// one.
		for (VSwitchImpl vs:vSwitches){
			VolumeImpl vol = parent.getParentVolume(vs);
			if (vol != null)
				return vol;
		}
		return null;
	}
}
