package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * DR state commands. Each returns a future for the cluster work and throws IllegalValueException
 * when the command is rejected.
 */
public interface DRActivate extends DRLogicObject{
	/**
	 * Started replication to the remote pair
	 * 
	 * @throws RemoteException
	 */
	SrFuture<Void> startReplicate() throws RemoteException, IllegalValueException;

	/**
	 * Represents the abort replication command in the DR divisions
	 * 
	 * @throws RemoteException
	 *             Abort replication wasn't successfull.
	 */
	SrFuture<Void> abortReplicate() throws RemoteException, IllegalValueException;

	/**
	 * Planned failover 
	 * 
	 * @throws RemoteException
	 *             Planned failover wasn't successfull.
	 */
	SrFuture<Void> plannedFailover() throws RemoteException, IllegalValueException;

	/**
	 * Fallback command
	 * 
	 * @throws RemoteException
	 */
	SrFuture<Void> fallback() throws RemoteException, IllegalValueException;

	/**
	 * Disaster occurred on the remote pair
	 * 
	 * @throws RemoteException
	 */
	SrFuture<Void> disasterOccured() throws RemoteException, IllegalValueException;
}
