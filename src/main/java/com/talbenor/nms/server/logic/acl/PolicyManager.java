/*
 * Remote interface with one call that returns access-control lists in a raw Hashtable.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;
import java.util.Hashtable;

public interface PolicyManager extends RemoteObject
{
   public Hashtable getAllAcl() throws RemoteException;
}
