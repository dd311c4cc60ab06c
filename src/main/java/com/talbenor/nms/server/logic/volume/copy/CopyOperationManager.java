package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote interface of the cluster's copy-operation manager. Every call crosses RMI and can fail
 * with RemoteException.
 */
public interface CopyOperationManager extends RemoteObject {
	
	/**
	 * @return Vector of all copy operations in the cluster.
	 */
	public Vector getAllCopyOpers() throws RemoteException;
	
	/**
	 * @return Vector of MirrorSyncOperation copy operations in the cluster.
	 */
	public Vector getMirrorSyncCopyOpers() throws RemoteException;
	
	/**
	 * @return Vector of all offline copy operations in the cluster.
	 */
	public Vector getOfflineCopyOpers() throws RemoteException;
	
	/**
	 * @return Vector of all restoresnapshot operations in the cluster.
	 */
	public Vector getRestoreOpers() throws RemoteException;
	
	/**
	   * Abort a copy operation.
	   * @param copyOper a copy operation from getAllCopyOpers.
	   */
  SrFuture<Void> abortCopyOper(CopyOperation copyOper) throws RemoteException;
		
	/**
	 * Completion of the refresh is reported through the returned future.
	 */
	public SrFuture<Void> refreshCopyTable() throws RemoteException;


  /**
   * Can be refused with IllegalValueException before any future is returned.
   */
  public SrFuture<Void> restoreSnapshots(SnapshotVolume[] runVolumeNodes) throws RemoteException, IllegalValueException;

}
