/*
 * Implements CommunicationListener with empty bodies for each callback shown, so a subclass
 * overrides only the events it cares about and silently ignores the rest.
 */
package com.talbenor.nms.client.comm;

public class CommunicationAdapter implements CommunicationListener
{
  public CommunicationAdapter()
  {
  }

  public void elementCreate(CommunicationEvent e)
  {
  }

  public void elementRemove(CommunicationEvent e)
  {
  }

  public void elementChanged(CommunicationEvent e)
  {
  }

  public void discoverCompleted(CommunicationEvent e)
  {
  }
  public void discoverStarted(CommunicationEvent e)
  {
  }

  public void resetVSwitchStarted(CommunicationEvent e)
  {
  }

  public void storageDiscoveryStarted(CommunicationEvent e)
  {
  }

  public void loginSucceed(CommunicationEvent e)
  {
  }

  public void alreadyKnownByVSwitch(CommunicationEvent e)
  {
  }

public void elementRemovedFromVSwitch(CommunicationEvent e)
  {
  }
}
