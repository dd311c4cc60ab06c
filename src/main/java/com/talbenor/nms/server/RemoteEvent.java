/*
 * Remote view of an event, exposing its source, a byte serial number and its EventType.
 */
package com.talbenor.nms.server;

import java.rmi.RemoteException;

public interface RemoteEvent extends RemoteObject
{
    Object getSource () throws RemoteException;
    byte getSerialNumber () throws RemoteException;
    EventType getType () throws RemoteException;
}
