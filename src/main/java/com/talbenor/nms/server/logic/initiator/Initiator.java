/*
 * Declares the initiator view shared by its implementations: a SCSI device that reports its parent
 * vswitch and its target access mode.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.TargetAccessModeConstant;

import java.rmi.RemoteException;

public interface Initiator extends SCSIDevice {
	
	public VSwitch getParentVSwitch() throws RemoteException;

	public TargetAccessModeConstant getTargetAccessMode() throws RemoteException;

}
