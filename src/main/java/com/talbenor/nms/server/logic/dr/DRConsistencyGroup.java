package com.talbenor.nms.server.logic.dr;

import java.rmi.RemoteException;

/**
 * Represents the functionality of a DR Consistency Group.
 */
public interface DRConsistencyGroup extends DRAbstractConsistencyGroup {

	/**
	 * Gets the pairs of the consistency group.
	 * 
	 * @return the pairs of the consistency group
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public DRAsyncPair[] getPairs() throws RemoteException;

}
