package com.talbenor.nms.server.logic.dr;

import java.rmi.RemoteException;

/**
 * Represents extended pair interface.
 * 
 */
public interface DRExtendedPair extends DRAbstractConsistencyGroup {

	/**
	 * Gets the pair of the extended pair.
	 * 
	 * @return the pair
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public DRAsyncPair getPair() throws RemoteException;

}
