/*
 * Declares a DR pair that combines pair, enhanced-element and activation behaviour, and adds a
 * remote recover operation returning a future.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface DRSyncPair extends DRPair, DREnhancedElement, DRActivate{
	
	public abstract SrFuture<Void> recover(CommKeyClassId commKeyId) throws RemoteException, IllegalValueException;
}
