/*
 * Remote view of a direct access device, adding to the general SCSI device contract sub-device
 * creation, storage space status, and write cache, write protection, allocation and disk-full
 * queries; every method may throw RemoteException.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Vector;

public interface DirectAccessDevice extends GeneralSCSIDevice
{
	public Vector getSubDirectAccessDevices() throws RemoteException;
	public Vector getStorageSpaceStatus() throws RemoteException;
	/**
	 * The three create overloads differ in how the new sub-device's extent is given, and each
	 * returns a future rather than the created device.
	 */
	public SrFuture<Void> createSubDirectAccessDevice(String alias, BigInteger size) throws RemoteException, IllegalValueException;
	public SrFuture<Void> createSubDirectAccessDevice(String alias, BigInteger startAddr, BigInteger size) throws RemoteException, IllegalValueException;
	public SrFuture<Void> createSubDirectAccessDevice(String alias) throws RemoteException, IllegalValueException;
	public Boolean isWriteCacheEnabled() throws RemoteException;
	public Boolean isWriteProtected() throws RemoteException;
	public Boolean isAllocable() throws RemoteException;
	public boolean isDiskFull() throws RemoteException;
	
}
