package com.talbenor.nms.client.data.vswitch.statistics.ethernet;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.vswitch.statistics.EthernetStatistics;

import java.rmi.RemoteException;

/**
 * This class represents a Ethernet Statistics node (a node contains a stub of an object in the server).
 *
 * 
 */
public class EthernetStatisticsNode extends StatisticsNode<EthernetStatistics> {


  /**
   * A constructor; Ethernet statistics are not supported.
   */
  public EthernetStatisticsNode(EthernetStatistics aStub, VSwitchNode aVSwitchNode) throws RemoteException {
    // The stub argument is ignored. This constructor never returns normally, so no
    // EthernetStatisticsNode instance can exist.
    super(null, aVSwitchNode);
    throw new UnsupportedOperationException("Ethernet statistics are not supported");
  }

}
