package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.RemoteObject;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 *
 * Represents either a free or occupied space. <br> BigIntegers are used for all
 * values.
 */
public interface StorageSpace extends RemoteObject {

    /**
     * Gets the space's start address.
     *
     * @return The space's start address.
     * @throws RemoteException
     */
    public BigInteger getStartAddress() throws RemoteException;

    /**
     * Gets the space's size.
     *
     * @return The space's size.
     * @throws RemoteException
     */
    public BigInteger getSize() throws RemoteException;
}
