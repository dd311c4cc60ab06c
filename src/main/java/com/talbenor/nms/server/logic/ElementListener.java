/*
 * Declares the callbacks that a listener, itself a RemoteObject, can be sent. Eighteen take an
 * ElementEvent, three take an AlarmEvent, one takes a PropagatedStateEvent, and checkConnectivity
 * takes none. Every method declares RemoteException, so callers must handle a failure of any
 * single notification.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;

import java.rmi.RemoteException;

/**
 * Extending RemoteObject means every listener also answers hashKey.
 */
public interface ElementListener extends RemoteObject
{
  public void elementCreate(ElementEvent elementEvent) throws RemoteException;
  public void elementRemove(ElementEvent elementEvent) throws RemoteException;
  public void elementChanged(ElementEvent elementEvent) throws RemoteException;
  public void startDiscovering(ElementEvent elementEvent) throws RemoteException;
  public void discoverCompleted(ElementEvent elementEvent) throws RemoteException;
  public void connectionTimeOut(ElementEvent elementEvent) throws RemoteException;
  public void configurationError(ElementEvent elementEvent) throws RemoteException;
  public void fatalConfigurationError(ElementEvent elementEvent) throws RemoteException;
  public void startManualDiscovering(ElementEvent elementEvent) throws RemoteException;
  public void startReset(ElementEvent elementEvent) throws RemoteException;
  public void alreadyKnownByVSwitch(ElementEvent elementEvent) throws RemoteException;
  public void fireElementRemoveFromVSwitch(ElementEvent elementEvent) throws RemoteException;
  public void alarmOpened(AlarmEvent alarmEvent) throws RemoteException;
  public void alarmClosed(AlarmEvent alarmEvent) throws RemoteException;
  public void alarmChanged(AlarmEvent alarmEvent) throws RemoteException;
  public void propagatedStateChanged(PropagatedStateEvent propStateEvent) throws RemoteException;
  public void snmpError(ElementEvent elementEvent) throws RemoteException;
  /**
   * The only callback with no event argument.
   */
  public void checkConnectivity() throws RemoteException;
    /**
     * Receives an ElementEvent like the others, despite its parameter name.
     */
    public void serverWasShutdown(ElementEvent logServerShutdownProperties) throws RemoteException;
    public void drDiscoveryStarted(ElementEvent elementEvent) throws RemoteException;
    public void drDiscoveryCompleted(ElementEvent elementEvent) throws RemoteException;
    public void systemDiscoveryCompleted(ElementEvent elementEvent) throws RemoteException;
}
