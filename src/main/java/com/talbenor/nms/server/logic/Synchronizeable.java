/*
 * Alias object that can be synchronized on demand, returning an int result.
 */
package com.talbenor.nms.server.logic;

import java.rmi.RemoteException;

public interface Synchronizeable extends AliasObject
{
	public int synchronize() throws RemoteException, IllegalValueException;
}
