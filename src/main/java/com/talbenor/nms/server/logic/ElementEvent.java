package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Properties;

/**
 * Callback from the data mgr.
 */
public interface ElementEvent extends RemoteEvent
{
    /**
     * Gives the remote object that is attached
     * to this event. The element gen be any remotely
     * accessible object, something from the local device,
     * the virtual device and so on, it all depends
     * on the context.
     *
     * @return The object that is attached to this event,
     * may be null also
     */
     RemoteObject getElement() throws RemoteException;

     /**
      * Like getElement, each accessor declares RemoteException, so callers must handle it on every
      * call, not once per event.
      */
     Properties getProperties() throws RemoteException;
     HashMap getParameterList() throws RemoteException;
     String getVSwitchIp() throws RemoteException;
     String getErrorMesaage() throws RemoteException;

}
