package com.talbenor;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.security.StringCodec;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

/**
 * This class contains test utilities for managing users through the ServerLogic of the SrTestUtils singleton instance.
 * 
 */
public class SrUserTestUtils {
	/**
	 * Creates a user with the given login name and password. The test fails if exceptions are thrown during the process
	 * of creating the user.
	 * 
	 * @param aName The login name for the user to be created
	 * @param aPassword The password for the user to be created
	 * @return Returns the new user
	 * @throws AssertionError If the process fails.
	 */
	public User addUser(String aName, String aPassword) {
		// The server logic is given the password already encrypted with the user manager's codec
		// key, never the plain text.
		final String key = UserManagerImpl.getInstance().getCodecKey();
		final String encPassword = StringCodec.encryptString(key, aPassword);

		User retVal = null;
		// Add the user
		try {
			// get() blocks until the add has finished, so the lookup below finds the user that was
			// just created.
			SrTestUtils.getInstance().getServerLogic().addUser(aName, encPassword).get();
			retVal = UserManagerImpl.getInstance().getUser(aName);
		} catch (RemoteException exp) {
			// Each failure ends the method with an AssertionError.
			throw new AssertionError("The user could not be created because of a remote error.", exp);
		} catch (InterruptedException exp) {
			Thread.currentThread().interrupt();
			throw new AssertionError("The user could not be created because the operation was interrupted.", exp);
		} catch (ExecutionException exp) {
			throw new AssertionError("The user could not be created because of the following error: " + exp, exp);
		} catch (IllegalValueException exp) {
			throw new AssertionError("The user could not be created.", exp);
		}

		return retVal;
	}

	/**
	 * Removes a user with the given hash key
	 * 
	 * @param aHash The hash key of the user to be removed
	 */
	public void removeUser(String aHash) {
		// Remove the user
		try {
			// Removal is keyed by the user's hash key, not the login name. get() blocks until the
			// server has finished.
			SrTestUtils.getInstance().getServerLogic().removeUser(aHash).get();
		} catch (RemoteException exp) {
			throw new AssertionError("Could not remove the user because of the remote error", exp);
		} catch (InterruptedException exp) {
			Thread.currentThread().interrupt();
			throw new AssertionError("Could not remove the user because the operation was interrupted.", exp);
		} catch (ExecutionException exp) {
			throw new AssertionError("Could not remove the user because of the following error: " + exp, exp);
		}

	}

	/**
	 * This method retrieves a User with the given name
	 * 
	 * @param aName The name to be looked for
	 * @return Returns the User or null if it was not found
	 */
	public User getUser(String aName) {
		User retUser = null;

		try {
			retUser = UserManagerImpl.getInstance().getUser(aName);
		} catch (RemoteException exp) {
			assert false : "The user could not be found because of a remote error.";
		} catch (IllegalValueException exp) {
			assert false : "The user could not be found.";
		}

		return retUser;
	}
}
