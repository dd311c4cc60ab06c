package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;

import java.rmi.RemoteException;

/**
 *
 * DRPiT - An interface for a DR PiT.
 *
 *
 */
public interface DRPiT extends LogicObject {

    /**
     * Returns the time and date of the PiT.
     *
     * @return The date and Time of the pit
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    Long getDateAndTime() throws RemoteException;

    /**
     * Returns the total amount of data of the PiT.
     *
     * @return The total amount of data of the PiT.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    Long getTotalDataMBytes() throws RemoteException;

    /**
     * Returns the total amount of pending data of the PiT.
     *
     * @return The total amount of pending data of the PiT.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    Long getPendingDataMBytes() throws RemoteException;

    /**
     * Returns the DR PiT state.
     *
     * @return The DR PiT state.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    DRPiTStateConstant getState() throws RemoteException;

    /**
     * Returns DR Pair object that holds this PiT.
     *
     * @return The DR Pair that holds this PiT.
     * @throws RemoteException
     *             if any other remote exception occurs during local setup.
     */
    DRLogicObject getDRObjectParent() throws RemoteException;
}
