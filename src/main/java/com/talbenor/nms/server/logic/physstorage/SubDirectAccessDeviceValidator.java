/*
 * Validates creating or updating a sub direct access device carved from a parent device. isValid
 * checks the alias length against a limit read from the constants bundle, then checks the
 * requested size against the parent's unallocated space. The getLegalVSwitchesForOperation
 * overloads convert a vswitch list to an array and then to comm keys. The keys, together with the
 * vswitches reported for the parent and cluster, finally go to getVSwitchesToSet. Subclasses reuse
 * the protected fields set by the constructor.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * 
 * Validator for sub Direct Access Devices in operations (creating, updating) of volume 
 *
 *
 */
public class SubDirectAccessDeviceValidator extends LogicObjectValidator {
	// read constant from properties
	private static final int ALIAS_MAX_LENGTH = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));
	
	protected DirectAccessDeviceImpl parent;
	protected BigInteger startAddr;
    protected BigInteger size;
    protected ClusterImpl cluster;
    protected String alias;
	
	public SubDirectAccessDeviceValidator(DirectAccessDeviceImpl parent,
			String alias, BigInteger startAddr, BigInteger size,
			ClusterImpl cluster) {
		this.parent = parent;
		this.startAddr = startAddr;
		this.size = size;
		this.cluster = cluster;
		this.alias = alias;
	}
	
	public static String getDefaultAlias(){
		return "$sdad$"  + System.currentTimeMillis();
	}
    
		
	public boolean isValid() throws RemoteException {
		
		if (alias.length() > ALIAS_MAX_LENGTH) {
			String msg = "Alias cannot exceed "+ ALIAS_MAX_LENGTH + " characters. Please select a different alias";
			this.setErrorMsg(msg);
			return false;
		}
		//don't check capacity of parent if its size is zero 
		BigInteger parentTotalSpace=parent.getTotalSpace(); 
		// A parent reporting zero total space passes the request without any capacity check.
		if (parentTotalSpace.compareTo(BigInteger.ZERO)==0){
			return true;
		}
		
		// Human-readable form of the requested size, used only in the capacity error.
		String msg = Util.bytesToLargerUnits(this.size);
		BigInteger parentNonAllocatedSpace = parent.getNonAllocatedSpace();
		//check if the size we ask for is greater than the parent non-allocated space
		//	and that the parent non-allocated space is greater than zero
		if (this.size.compareTo(parentNonAllocatedSpace) > 0 &&
				parentNonAllocatedSpace.compareTo(BigInteger.ZERO) > 0) {
			// For example, 10 GB requested against 4 GB free is rejected, while any size requested
			// against 0 GB free passes this check.
			this.setErrorMsg(ErrorMessage.CAPACITY_IS_TOO_HIGH.getMessage(msg));
			return false;
		}
		return true;
	}
	
	public CommKeyClassId[] getLegalVSwitchesForOperation(List<VSwitchImpl> vSwitchToSet) throws IllegalValueException {
		VSwitch [] vSwitches = new VSwitch[vSwitchToSet.size()];
		// toArray fills the presized array, so the array passed on has the same length as the
		// list.
		return getLegalVSwitchesForOperation(vSwitchToSet.toArray(vSwitches));
	}

	public CommKeyClassId[] getLegalVSwitchesForOperation(VSwitch [] vSwitchToSet) throws IllegalValueException {
        CommKeyClassId [] toSet = new  CommKeyClassId[vSwitchToSet.length];
        // Each element must be a VSwitchImpl, otherwise the cast throws ClassCastException.
        for (int i=0; i < vSwitchToSet.length; i++)
            toSet[i] = ((VSwitchImpl)vSwitchToSet[i]).getCommKeyClassId();
        return getLegalVSwitchesForOperation(toSet);
    }

    public CommKeyClassId [] getLegalVSwitchesForOperation(CommKeyClassId [] vSwitchToSet) throws IllegalValueException {
        // The result of getVSwitchesToSet is returned unchanged to the caller.
        CommKeyClassId [] parentExistsOn = this.getVSwitchesAllElementsExistIn(this.parent,this.cluster);
        return this.getVSwitchesToSet(vSwitchToSet, parentExistsOn);
    }
}
