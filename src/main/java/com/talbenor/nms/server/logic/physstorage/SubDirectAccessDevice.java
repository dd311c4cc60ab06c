package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Represents a chuck of storage exported from one or more
 * {@link DirectAccessDevice}s; see {@link SubDirectAccessDeviceImpl} for more
 * information. <br>
 *
 */
public interface SubDirectAccessDevice extends LogicObject, Storageable,
        VolumeNode, StorageSpace {

    /**
     * Gets the StorageChuckImpl unique index as configured by user; may be
     * identical to this LogicObject's unique index.
     *
     * @return The StorageChuckImpl unique index as configured by user.
     * @throws RemoteException
     */
    public String getInfo() throws RemoteException;

    /**
     * Gets the StorageChuck's name. <br>
     * This is the same as the StorageChuck unique index.
     *
     * @return The StorageChuck's name.
     * @throws RemoteException
     */
    public String getEntityName() throws RemoteException;

    /**
     * Gets the DirectAccessDevice from which this SubDirectAccessDevice was
     * exported, null if it belongs to VolumeGroup.
     *
     * @return The DirectAccessDevice from which this SubDirectAccessDevice was
     *         exported, null if it belongs to VolumeGroup.
     * @throws RemoteException
     */
    public DirectAccessDevice getDirectAccessDeviceParent()
            throws RemoteException;

    /*
     * Gets the StorageChuckImpl's size in bytes.
     *
     * @return The StorageChuckImpl's size in bytes.
     *
     * @throws RemoteException
     */
    public BigInteger getSize() throws RemoteException;

    /**
     * Gets the StorageChunk's end address
     *
     * @return StorageChuckImpl's end address
     * @throws RemoteException
     */
    public BigInteger getEndAddress() throws RemoteException;

    /*
     * Gets the StorageChuckImpl's start address.
     *
     * @return The StorageChuckImpl's start address.
     *
     * @throws RemoteException
     */
    public BigInteger getStartAddress() throws RemoteException;

    /**
     * This type is also a StorageSpace, but StorageSpaceImpl.equals always returns false for it.
     * It therefore never equals a plain free or occupied space, even one with the same start and
     * size.
     */
    public SubDirectAccessDeviceOperStatusConstant getOperStatus()
            throws RemoteException;
}
