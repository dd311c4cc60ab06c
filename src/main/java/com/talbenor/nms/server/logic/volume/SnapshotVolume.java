package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * This interface describes a snapshot volume.
 * 
 */
public interface SnapshotVolume extends VirtualVolume	
{	
	/**
	 * Marker for an unset date and time; compare it with equals, since each Long is a
	 * separate object and == would fail.
	 */
	public final static Long SNAPSHOT_DATE_AND_TIME_NOT_SET = Long.valueOf(-62170164000000L);
	
	/**
	 * Returns the the snapshot's date and time.
	 * 
	 * @return the snapshot's date and time.
	 * @see #SNAPSHOT_DATE_AND_TIME_NOT_SET
	 */
	Long getDateAndTime () throws RemoteException;
	
	/** 
	 * Returns the snapshot's percentage load.
	 * 
	 * @return the snapshot's percentage load
	 */
	int getPercentageLoad () throws RemoteException; 
	
	/**
	 * Returns the snapshot's percentage warning threshold.
	 * 
	 * @return the snapshot's percentage warning threshold.
	 */
	int getPercentageThreshold () throws RemoteException;
	
	/**
	 * Return the source volume of this snapshot. This may be null if this snapshot is based only
	 * on a 'snapshot point in time' or another snapshot, which in turn was based on a 
	 * 'snapshot point in time'
	 * 
	 * @return the source volume of this snapshot. This may be null.
	 * @throws RemoteException
	 */
	VolumeNode getSourceVolume() throws RemoteException;
	
	/**
	 * Sets the activation state of the snapshot volume
	 * 
	 * @return a future that completes when the state has been set
	 * @throws RemoteException
	 */
	SrFuture<Void> setActivedState(SnapshotActivateTypeConstants aState) throws RemoteException;
	
	/**
	 * @return Returns the Activation state of the snapshot volume
	 * @throws RemoteException
	 */
	SnapshotActivateTypeConstants getActivatedState() throws RemoteException;
		
	/**
	 * Checks whether a snapshot is out of sync.
	 * @return true if the snapshot is out of sync
	 * @throws RemoteException
	 */
	boolean isOutOfSync() throws RemoteException;
	
	/**
	 * Performs a restore of the snapshot to the source volume. 
	 * @return void via a SrFuture
	 * @throws RemoteException
	 */
	SrFuture<Void> restore() throws RemoteException, IllegalValueException;

}
