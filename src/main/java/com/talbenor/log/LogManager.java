package com.talbenor.log;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;
import java.util.Properties;

public interface LogManager extends RemoteObject {

	/**
	 * Sets new parameters to the client's {@link SrLogger}
	 * 
	 * @param aProps The new parameters
	 */
	void setClientLogProperties(Properties aProps) throws RemoteException;

	/**
	 * Sets new parameters to the CLI's {@link SrLogger}
	 * 
	 * @param aProps The new parameters
	 */
	void setCliLogProperties(Properties aProps) throws RemoteException;

	/**
	 * Sets new parameters to the server's {@link SrLogger}
	 * 
	 * @param aProps The new parameters
	 */
	void setServerLogProperties(Properties aProps) throws RemoteException;

	/**
	 * @return The client's {@link SrLogger} parameters
	 */
	Properties getClientLogProps() throws RemoteException;

	/**
	 * @return The server's {@link SrLogger} parameters
	 */
	Properties getServerLogProps() throws RemoteException;

	/**
	 * @return The cli's {@link SrLogger} parameters
	 */
	Properties getCliLogProps() throws RemoteException;
}
