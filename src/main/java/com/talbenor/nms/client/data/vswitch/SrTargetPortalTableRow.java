/*
 * Portal row that adds a port number to the inherited IP, tag and role, and prints itself as
 * address and port.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;

import java.rmi.RemoteException;

public class SrTargetPortalTableRow extends PortalTableRow
{

  public SrTargetPortalTableRow
  (com.talbenor.nms.server.logic.vswitch.PortalTableRow stub, VSwitch vSwitchParentStub, String ipAddress, Integer port,
   Integer tag, IscsiPortalRolesConstant role) throws RemoteException
  {
    super(stub, vSwitchParentStub, ipAddress, tag, role);
    myPort = port;
  }

  public void setPort(Integer port)
  {
    this.myPort = port;
  }

  public Integer getPort()
  {
    return myPort;
  }

  public String toString()
  {
    return getIPAddress() + ":" + getPort();
  }

  private Integer myPort;
}
