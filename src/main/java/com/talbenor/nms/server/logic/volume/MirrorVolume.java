/*
 * Declares the remote operations of a mirror volume: breaking off the given children and expanding
 * it, each returning a future.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface MirrorVolume extends VirtualVolume {

	public SrFuture<Void> breakMirror(CommKeyClassId[] children) throws RemoteException, IllegalValueException;
	
	public SrFuture<Void> expand() throws RemoteException;
	
}
