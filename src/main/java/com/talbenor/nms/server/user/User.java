/*
 * Remote view of one user account, letting a client read its name and change its password over
 * RMI.
 */
package com.talbenor.nms.server.user;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;

import java.rmi.RemoteException;

public interface User extends RemoteObject
{
	/**
	 * Both passwords are expected encoded with the key from UserManager.getCodecKey.
	 */
	void changePassword(String currentPsw, String newPsw) throws RemoteException, IllegalValueException;
	String getUsername() throws RemoteException;
}
