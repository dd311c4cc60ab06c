package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * DRPair is an interface that exposes the initial sync operations of a DR element
 */
public interface DRPair extends DRElement {

	/**
	 * Executes the initial sync operation
	 * @return SrFuture<Void> A future
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> startInitialSync() throws RemoteException, IllegalValueException;

	/**
	 * Aborts a pending initial sync operation
	 * @return SrFuture<Void> A future
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> abortInitialSync() throws RemoteException, IllegalValueException;

	/**
	 * Refreshes the initial sync progress field
	 * @return SrFuture<Void> A future
	 * @throws RemoteException
	 */
	public SrFuture<Void> refreshInitialSyncProgress() throws RemoteException;
	
}
