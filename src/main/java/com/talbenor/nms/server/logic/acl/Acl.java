/*
 * Remote view of an access-control list attached to a target. It exposes its entries and parent
 * target, creates one entry at a given position, and replaces the whole entry list. Creation and
 * update return futures, and every call can throw RemoteException.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.List;

public interface Acl extends LogicObject
{
   public List getEntries() throws RemoteException;
   public Target getTargetParent() throws RemoteException;
   public SrFuture<Void> createAclEntry(CommKeyClassId entryCid, Permission permission, Integer position)
		   throws RemoteException;
   public SrFuture<Void> updateAcl(List entries)
		   throws RemoteException, IllegalValueException;
}
