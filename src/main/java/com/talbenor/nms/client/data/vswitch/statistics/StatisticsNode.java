package com.talbenor.nms.client.data.vswitch.statistics;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * This class represents a Statistics node (a node contains a stub of an object in the server).
 *
 */
public class StatisticsNode<T extends Statistics> extends SrTreeNode<T, CommKeyClassId> {

  private CommKeyClassId myVSwitchId;
  private String myVSwitchName;


  /**
   * A constructor.
   *
   * @param stub a Stub associated with this {@link StatisticsNode}.
   * @param aVSwitch the vSwitch node this statistics node belongs to.
   * @throws RemoteException if an error occurs during communication
   */
  public StatisticsNode(T stub, VSwitchNode aVSwitch) throws RemoteException {
    // The node's key comes from the stub itself, so the node shares the CommKeyClassId of the
    // server object it wraps.
    super(stub, stub.getCommKeyClassId());
    // The vSwitch id and name are captured once here. Later changes to the vSwitch node do not
    // show up in this node.
    myVSwitchId = aVSwitch.getIdentifier();
    myVSwitchName = aVSwitch.getName();
  }

  /**
   * This function returns the node's type discriminator.
   *
   * @return a helpful type string.
   */
  @Override
  public String type() {
    return "Statistics";
  }

  public CommKeyClassId getVSwitchId() {
    return myVSwitchId;
  }

  @Override
  public String toString() {

    // Output is the runtime subclass name plus the vSwitch name, e.g. "ICMPStatisticsNode:vs1".
    return getClass().getSimpleName() + ":" + myVSwitchName;
  }
}
