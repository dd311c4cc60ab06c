/*
 * Remote view of a credentials entry, giving its user name and owning identity.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.Synchronizeable;

import java.rmi.RemoteException;

public interface Credentials extends Synchronizeable {

    public String getUserName() throws RemoteException;

    public Identity getIdentityParent() throws RemoteException;

}
