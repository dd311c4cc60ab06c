/*
 * Declares the remote operations of a consistency group on top of the activation commands: forcing
 * replication, listing its pairs and PiTs, and refreshing PiTs asynchronously.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface DRAbstractConsistencyGroup extends DRActivate {
	
	SrFuture<Void> forceReplicate() throws RemoteException, IllegalValueException;
	
	DRAsyncPair[] getPairs() throws RemoteException;
	
	DRPiT[] getPiTs() throws RemoteException;
	
	SrFuture<Void> refreshPiTs() throws RemoteException;
}
