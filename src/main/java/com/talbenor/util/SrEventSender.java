/*
 * Sends an event to a given ServerEventsListener; may throw RemoteException.
 */
package com.talbenor.util;

import com.talbenor.nms.server.logic.ServerEventsListener;

import java.rmi.RemoteException;

public interface SrEventSender {

    public void sendEvent(ServerEventsListener aListener) throws RemoteException;
}
