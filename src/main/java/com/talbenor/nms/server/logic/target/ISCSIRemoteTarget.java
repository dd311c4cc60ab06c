/*
 * A remote iSCSI target as the manager sees it: its portal count, CHAP user name, portals and
 * sessions, the initiators connected to it, and an asynchronous call that adds a portal by
 * address, port and period.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.scsi.RemoteTarget;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * 
 * Remote Target allows setting the CHAP authentication parameters for the Target configured discovery sessions
 * 
 *
 */
public interface ISCSIRemoteTarget extends RemoteTarget {

	public BigInteger getNumberOfPortals() throws RemoteException;
		
	public String getCHAPUserName() throws RemoteException;
	
	public ISCSIRemoteTargetPortal[] getISCSIPortals() throws RemoteException;
	
	public ISCSISession[] getISCSISessions() throws RemoteException;
	
	/**
	 * Returns a future instead of the portal, so a caller waits on it to learn when creation has
	 * finished or failed.
	 */
	public SrFuture<Void> createISCSIRemoteTargetPortal(String IP, int port, int period) throws RemoteException, IllegalValueException;

	public ISCSIInitiator[] getAllConnectedInitiators() throws RemoteException;

}
