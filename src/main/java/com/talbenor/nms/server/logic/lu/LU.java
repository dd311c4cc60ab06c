/*
 * Remote view of a logical unit, in which every method may throw RemoteException. It links an LU
 * to its LUN number, its parent target and its volume child, and exposes the device revision,
 * state, status and serial number.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;

import java.rmi.RemoteException;

/** Interface represent LU object */
public interface LU extends Synchronizeable {
  /** return associated LUN number */
  public Integer getLUN() throws RemoteException;

  /** return parent target for this LU */
  public Target getParentTarget() throws RemoteException;

  /** return VolumeNode child */
  public VolumeNode getVolumeChild() throws RemoteException;

  public String getDeviceRevisionID() throws RemoteException;

  public SCSILunStateConstant getDeviceState() throws RemoteException;

  public SCSILunStatusConstant getDeviceStatus() throws RemoteException;

  public String getSerialNumber() throws RemoteException;

}
