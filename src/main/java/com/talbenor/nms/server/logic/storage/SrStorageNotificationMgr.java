package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Provides the storage notifications of the virtual switches.
 */
public interface SrStorageNotificationMgr extends RemoteObject
{

    /**
     * 
     * @param ckCid The {@link CommKeyClassId} of the virtual switch whose notifications are requested.
     * @return A list of SrStorageNotification related to the specific virtual switch
     * @throws RemoteException
     */
    public List<? extends SrStorageNotification> getNotifications(CommKeyClassId ckCid) throws RemoteException;
    /**
     * @return the notifications of all virtual switches, by virtual switch
     * @throws RemoteException
     */
    public Map<CommKeyClassId,? extends List<? extends SrStorageNotification>> getAllNotifications() throws RemoteException;
    
    /**
     * @return true if exception occurred in this store in initialization
     * @throws RemoteException
     * 
     */
    public boolean isInitializationExceptionOccured() throws RemoteException;
}
