/*
 * Declares the remote contract for a concatenated volume: asynchronous expand and retract
 * operations, plus queries of whether each operation is currently allowed.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface ConcatinationVolume extends VirtualVolume
{

    public SrFuture<Void> expand() throws RemoteException;

    public SrFuture<Void> retract() throws RemoteException, IllegalValueException;

    public boolean isExpandable() throws RemoteException;

    public boolean isRetractable() throws RemoteException;

}
