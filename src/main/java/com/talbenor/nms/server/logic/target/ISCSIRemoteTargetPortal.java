/*
 * Declares the remote view of one portal of an iSCSI remote target: its IP address, port and
 * portal group tag, plus a link back to the owning target.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.Synchronizeable;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface ISCSIRemoteTargetPortal extends Synchronizeable
{
    public String getIPAddress() throws RemoteException;

    public BigInteger getPort() throws RemoteException;

    public Integer getPortalGroupTag() throws RemoteException;

    public ISCSIRemoteTarget getRemoteTarget() throws RemoteException;
}
