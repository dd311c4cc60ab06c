/*
 * Remote view of a SCSI device: its role, name, declared port count and attached SCSIPort objects,
 * with each call able to throw RemoteException.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;

import java.rmi.RemoteException;

public interface SCSIDevice extends Synchronizeable {

	SCSIDeviceRoleConstant getRole() throws RemoteException;
	
	String getName() throws RemoteException;
	
	Integer getNumberOfPorts() throws RemoteException;

	SCSIPort[] getPorts() throws RemoteException;

}
