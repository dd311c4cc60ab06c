/*
 * Remote callback interface through which the server pushes events to a client. Each notification
 * returns an IFuture<Void>, so the caller can wait for the listener to finish handling it. Most
 * callbacks carry an ElementEvent describing the element involved; alarm and propagated-state
 * changes have their own event types.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;

public interface ServerEventsListener extends RemoteObject
{
	IFuture<Void> elementCreated(ElementEvent e) throws RemoteException;
	IFuture<Void> elementRemoved(ElementEvent e) throws RemoteException;
	IFuture<Void> elementChanged(ElementEvent e) throws RemoteException;
	IFuture<Void> startDiscovering(ElementEvent e) throws RemoteException;
	IFuture<Void> discoverCompleted(ElementEvent e) throws RemoteException;
	IFuture<Void> connectionTimeOut(ElementEvent e) throws RemoteException;
	IFuture<Void> configurationError(ElementEvent e) throws RemoteException;
	IFuture<Void> fatalConfigurationError(ElementEvent e) throws RemoteException;
	IFuture<Void> startManualDiscovering(ElementEvent e) throws RemoteException;
	IFuture<Void> startReset(ElementEvent e) throws RemoteException;
	IFuture<Void> alreadyKnownByVSwitch(ElementEvent e) throws RemoteException;
	IFuture<Void> fireElementRemoveFromVSwitch(ElementEvent e) throws RemoteException;
	/**
	 * The three alarm callbacks take an AlarmEvent, not an ElementEvent.
	 */
	IFuture<Void> alarmOpened(AlarmEvent e) throws RemoteException;
	IFuture<Void> alarmClosed(AlarmEvent e) throws RemoteException;
	IFuture<Void> alarmChanged(AlarmEvent e) throws RemoteException;
	IFuture<Void> propagatedStateChanged(PropagatedStateEvent e) throws RemoteException;
	IFuture<Void> snmpError(ElementEvent e) throws RemoteException;
	/**
	 * The only callback with no event argument.
	 */
	IFuture<Void> checkConnectivity() throws RemoteException;
	IFuture<Void> serverWasShutdown(ElementEvent e) throws RemoteException;
	IFuture<Void> drDiscoveryStarted(ElementEvent e) throws RemoteException;
	IFuture<Void> drDiscoveryCompleted(ElementEvent e) throws RemoteException;
	IFuture<Void> systemDiscoveryCompleted(ElementEvent e) throws RemoteException;
}
