package com.talbenor.nms.server.logic.srv;

import com.talbenor.nms.server.logic.Synchronizeable;

import java.rmi.RemoteException;

/**
 * @.responsibility Contains methods used by each external server (e.g. Radius,
 *                  ISNS) (The external servers here are external to the
 *                  switch itself)
 */
public interface ExternalServer extends Synchronizeable
{

    /**
     * getter for IP attribute
     * @return String
     * @throws RemoteException
     */
    public String getServerIP() throws RemoteException;
}
