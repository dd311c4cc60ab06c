/*
 * Callback interface through which DR events reach listeners via invokeDREventAndWait, which may
 * throw RemoteException.
 */
package com.talbenor.nms.server.logic.dr;

import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Listener for DR events.
 */
public interface DRListener extends EventListener {

	public void invokeDREventAndWait(DREvent ievent) throws RemoteException;

}
