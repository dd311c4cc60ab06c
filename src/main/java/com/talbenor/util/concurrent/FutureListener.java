package com.talbenor.util.concurrent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * A class which wants to wait for multiple {@link SrFuture}s to successfully
 * finish shall implement this interface and listen to all the futures via
 * {@link IFuture#addFutureListener(FutureListener)}.<br/>
 * Since events passed may come in any order, this listener should take into
 * account and do it's logic independently on the order of events. <br/>
 * Usually the logic would be: "count how many futures have completed
 * successfully, and once they are all successful, proceed with the logic".
 */
public interface FutureListener extends EventListener, Remote {
	/**
	 * The method that will be called by the futures when they're done.
	 * 
	 * @param aFutureEvent the event which holds the completed future.
	 */
	public void futureDone(SrFuture.Event<?> aFutureEvent) throws RemoteException;
	
}
