/*
 * Callbacks for communication failures and server shutdown; each one receives a
 * CommunicationErrorEvent describing the failure.
 */
package com.talbenor.nms.client.comm;

import java.util.EventListener;

public interface CommunicationErrorListener extends EventListener
{
  public void configurationError( CommunicationErrorEvent e);
  public void fatalConfigurationError( CommunicationErrorEvent e);
  public void snmpError (CommunicationErrorEvent e);
  public void eventSynchronizationError ( CommunicationErrorEvent e );
  public void serverWasShutdown ( CommunicationErrorEvent e );
}
