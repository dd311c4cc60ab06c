package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.Synchronizeable;

import java.rmi.RemoteException;

/**
 * A single name belonging to an identity; getIdentityParent leads back to the owner.
 */
public interface IdentityName extends Synchronizeable
{
	/**
	 * Get this IdentityName name
	 *
	 * @return
	 * @throws RemoteException
	 */
	public String getName(  ) throws RemoteException;
	
	/**
	 * Get this IdentityName parent Identity
	 *
	 * @return
	 * @throws RemoteException
	 */
	public Identity getIdentityParent(  ) throws RemoteException;

}
