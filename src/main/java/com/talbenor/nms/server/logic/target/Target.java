/*
 * Declares the remote view of a SCSI target device: its logical units and LUN lookups, the vswitch
 * it is exposed on, emptiness, status and access-control list. Every method declares
 * RemoteException, so callers must handle RMI failures.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;

import java.rmi.RemoteException;
import java.util.Vector;

public interface Target 
	extends SCSIDevice
{
	public Vector<? extends LU> getLUs() throws RemoteException;
	
	public String getExposedOnVSwitch() throws RemoteException;
	
	public boolean isEmpty() throws RemoteException;
	
	public boolean isLUNumberExist(int lunNumber) throws RemoteException;
	
	public int getLUCount() throws RemoteException;
	
	public int getLUCount(int lunNumber) throws RemoteException;	
	
	public SCSITargetDeviceStatusConstant getStatus() throws RemoteException;
	
	public Acl getAclForTarget() throws RemoteException;

}
