package com.talbenor.nms.client.data.vswitch.statistics.interfaces;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics;

import java.rmi.RemoteException;

/**
 * This class represents an group of Interfaces Statistics node (a node contains a stub of an object in the server).
 *
 * 
 */
public class InterfacesGroupStatisticsNode extends StatisticsNode<InterfacesGroupStatistics> {

  /**
   * A constructor.
   *
   * @param aStub a Stub associated with this {@link InterfacesGroupStatisticsNode}.
   * @param aVSwitchNode the vSwitch node this statistics node belongs to.
   * @throws RemoteException if an error occurs during communication
   */
  public InterfacesGroupStatisticsNode(InterfacesGroupStatistics aStub, VSwitchNode aVSwitchNode) throws RemoteException {
    // This class adds no state of its own. The type parameter binds the stub to
    // InterfacesGroupStatistics, and the key lookup on the stub may throw RemoteException.
    super(aStub, aVSwitchNode);
  }

}
