/*
 * Remote interface whose one operation, hashKey, returns a string key for the object.
 */
package com.talbenor.nms.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteObject extends Remote {
    public String hashKey() throws RemoteException;
}
