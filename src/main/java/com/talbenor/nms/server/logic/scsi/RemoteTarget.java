/*
 * Remote-callable view of a SCSI remote target: its name, and whether it is configured or
 * discovered overall or on one vSwitch. It also returns login status and failure type as HashMaps.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;
import java.util.HashMap;

public interface RemoteTarget extends Synchronizeable {

	String getName() throws RemoteException;
	
	Boolean isConfigured() throws RemoteException;
	
	Boolean isConfigured(VSwitch vSwitch) throws RemoteException;
	
	Boolean isDiscovered() throws RemoteException;
	
	Boolean isDiscovered(VSwitch vSwitch) throws RemoteException;

	HashMap getLoginStatus() throws RemoteException;

	HashMap getFailureType() throws RemoteException;
}
