/*
 * Declares remote operations on an asynchronous DR pair, joining the DRPair and DRAsyncElement
 * contracts; long-running actions return an SrFuture for tracking completion, and each method
 * declared here can throw RemoteException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * Async DR Pair
 * 
 */
public interface DRAsyncPair extends DRPair ,DRAsyncElement{

    /**
     * Identifies the target object, the PiT label and the proxy PiT by CommKeyClassId; bad values
     * may raise IllegalValueException.
     */
    public SrFuture<Void> recover(CommKeyClassId objectId, CommKeyClassId pitLabel,CommKeyClassId proxyPit) throws RemoteException, IllegalValueException;

    public boolean checkNonFunctionalOfVolumes() throws RemoteException;
    
    public DRPiT[] getPiTs() throws RemoteException;

	public SrFuture<Void> endInitialSync() throws RemoteException,
			IllegalValueException;
	
	/**
	 * Creates update for the all PiTs
	 * 
	 * @return The future of the request
	 */
	public SrFuture<Void> refreshPiTs()  throws RemoteException;

}
