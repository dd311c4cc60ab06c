/*
 * Remote interface, called over Java RMI, through which clients add, remove and check
 * ElementListener registrations and read the current byte serial number, declared to lie between
 * the two constants below.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;

import java.rmi.RemoteException;

public interface EventService extends RemoteObject {
	
	public static final byte MIN_SERIAL_NUMBER = -128;
	public static final byte MAX_SERIAL_NUMBER = 122;

	/**
	 * The boolean result lets an implementation report whether registration took effect.
	 */
	public boolean addElementListener(ElementListener listener) throws RemoteException;
	
	public void removeElementListener(ElementListener listener) throws RemoteException;
	
	public byte getCurrentSerialNumber() throws RemoteException;
	
	// Check if given ElementListener is already registered
	public boolean isRegisterAsListener(ElementListener listener) throws RemoteException;

}
