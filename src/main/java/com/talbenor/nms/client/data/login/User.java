/*
 * Pairs a user's name with its remote stub, caching the stub's hash key as the identifier at
 * construction, so building one makes a remote call that may throw RemoteException.
 */
package com.talbenor.nms.client.data.login;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;

/** Represents a user in the system with relevant data.
 *
 *
 */
public class User {

	private RemoteObject myStub;
	private String myUsername;
	private String myID;

	public User(String username, RemoteObject stub) throws RemoteException{
		myStub = stub;
		myUsername = username;
		myID = stub.hashKey();
	}

	public String getUserName(){
		return myUsername;
	}

	public Object getStub(){
		return myStub;
	}

	public String getIdentifier(){
		return myID;
	}

	@Override
	public String toString(){
		return myUsername;
	}

}
