/*
 * Remote entry point: a client passes its event listener to openSession and gets back a
 * ServerFacade for the session. RMI_NAME holds the name string for this manager.
 */
package com.talbenor.nms.server.logic;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ServerConnectionMgr extends Remote
{
	String RMI_NAME = "ServerConnectionMgr";


	public ServerFacade openSession(ServerEventsListener aServerEventListener) throws RemoteException, ServerConnectionException;

}
