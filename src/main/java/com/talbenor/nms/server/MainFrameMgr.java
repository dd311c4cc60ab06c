package com.talbenor.nms.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for showing the main frame.
 */
public interface MainFrameMgr extends Remote {

	/**
	 * Shows main frame from server.
	 * 
	 * @throws RemoteException on RMI error.
	 */
	void showMainFrame() throws RemoteException;
	
}
