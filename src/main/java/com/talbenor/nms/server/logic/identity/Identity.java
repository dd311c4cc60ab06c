package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Common view of an identity: alias, description, purpose, names and credentials. The create
 * methods return an SrFuture rather than a result; callers in this package pass such futures to
 * ErrorAssertingListener instead of waiting on them.
 */
public interface Identity extends Synchronizeable
{
	/**
	 * Get this Identity alias name
	 *
	 * @return
	 * @throws RemoteException
	 */
	public String getAlias() throws RemoteException;
	
	/**
	 * Get this Identity description
	 *
	 * @return
	 * @throws RemoteException
	 */
	public String getDescription() throws RemoteException;

	/**
	 * Purpose category of this identity.
	 */
	public IdentityPurposeConstant getPurpose() throws RemoteException;

	
	/**
	 * Get this Identity IdentityNames
	 *
	 * @return
	 * @throws RemoteException
	 */
	public Vector<? extends IdentityName> getIdentityNames() throws RemoteException;

	/**
	 * Get this Identity Credentials
	 *
	 * @return
	 * @throws RemoteException
	 */
	public Vector<? extends Credentials> getCredentials() throws RemoteException;

	/**
	 *  Create New IdentityName with name requested that will belong to this Identity
	 *
	 * @param name the name of the identity name to create
	 * @return
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> createIdentityName(
			String name) throws RemoteException, IllegalValueException;
		
	/**
	 *  Create Credentials with the user and password requested that will belong to this Identity
	 *
	 * @throws RemoteException
	 * @throws IllegalValueException
	 */
	public SrFuture<Void> createSRPCredentials(
			String user, String password) throws RemoteException, IllegalValueException;
	
	/**
	 *  Create Credentials with the user and password requested that will belong to this Identity
	 *
	 * @throws RemoteException
	 * @throws IllegalValueException
	 * @param inbound - Indicates whether the session is Inbound or Outbound.
	 */
	public SrFuture<Void> createCHAPCredentials(
			String user, String password, boolean inbound) throws RemoteException, IllegalValueException;
}
