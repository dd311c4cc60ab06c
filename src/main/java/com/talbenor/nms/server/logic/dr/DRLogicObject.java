package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * Represents the interface of a general DR logic object.
 */
public interface DRLogicObject extends GeneralLogicObject {

	/**
	 * The returned future carries the outcome of the deletion. Thrown exceptions arise before the
	 * future is returned.
	 */
	public abstract SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException;

	/**
	 * Gets the logic object DR mode.
	 * 
	 * @return the DR mode
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public abstract DRModeConstant getMode() throws RemoteException;

	/**
	 * Gets the CommKeyClassId of the logic object on the local site.
	 * 
	 * @return the CommKeyClassId on the local site
	 * @throws RemoteException
	 *             in case of connection problem.
	 */
	public abstract CommKeyClassId getLocalCommKey() throws RemoteException;

	/**
	 * Gets the CommKeyClassId of the logic object on the remote site.
	 * 
	 * @return the CommKeyClassId on the remote site
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public abstract CommKeyClassId getRemoteCommKey() throws RemoteException;

}
