/*
 * Remote view of one access-control entry: the identity it applies to, its permission, its
 * position in the list, its owning list, and a DR identity-all check.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.identity.Identity;

import java.rmi.RemoteException;

public interface AclEntry extends Synchronizeable
{
   public Identity getIdentity() throws RemoteException;
   public Permission getPermission() throws RemoteException;
   public Integer getPosition() throws RemoteException;
   public Acl      getAclParent() throws RemoteException;
   public boolean isEntryForDRIdentityAll() throws RemoteException;
}
