package com.talbenor.nms.server.logic.dr;

import java.rmi.RemoteException;

/**
 * Replication progress counters read over RMI, so each getter may throw RemoteException.
 */
public interface DRAsyncElement extends DRElement {

	/**
	 * Gets the amount of data that needs to be transferred from the source interval, 
	 * new data that needs to be transferred for the new active pair.
	 * 
	 * @return Pending data 
	 * @see DRAsyncPair#getPendingPiTs()
	 */
	public int getPendingData() throws RemoteException;

	/**
	 * Gets the amount of piTs that needs to be transferred from the source interval, 
	 * new sets of data that will be merged into the target volume and can cause fallback.
	 * We don't want to know how much data it represents 
	 * since piTs can contain different data and only when diffed 
	 * it can be understood how much data is there in the piT that was not transferred yet. 
	 * 
	 * @return Pending pits
	 * @see DRAsyncPair#getPendingData()
	 */
	public int getPendingPiTs() throws RemoteException;
	
	/**
	 * Represents the amount of Data that was transferred as part of an on-line initial sync
	 * 
	 * @return Online-Init-Sync Data Transfered / on-line init sync data done
	 */
	public int getOnlineInitSyncDataTransferred() throws RemoteException;
}
