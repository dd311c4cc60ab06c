/*
 * Event carrying a remote element stub and an optional parameter map, which stays null until
 * setParameterList stores the given map. getClusterNode does not store a node; on every call it
 * asks the SystemRootNode singleton for the client-side cluster node matching the element.
 */
package com.talbenor.nms.client.comm;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.server.RemoteObject;

import java.util.EventObject;
import java.util.HashMap;

public class CommunicationEvent extends EventObject
{
  private RemoteObject element;
  private HashMap      parameterList;


  public CommunicationEvent(Object source, RemoteObject element)
  {
    super(source);
    this.element     = element;
  }


  public RemoteObject getElement() {
    return element;
  }


  public void setParameterList(HashMap list)
  {
    parameterList = list;
  }


  public HashMap getParameterList()
  {
    return parameterList;
  }

  public ClusterNode getClusterNode() {
    return SystemRootNode.getInstance().getClusterNodeOfStub(getElement());
  }
}
