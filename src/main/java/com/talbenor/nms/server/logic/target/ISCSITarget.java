/*
 * Declares the remote view of an iSCSI target. It combines the general target and iSCSI device
 * interfaces with the target's user name, its remote initiators and its login-failure statistics:
 * the failure count and the time, type, initiator name and initiator IP of the last failure. Every
 * call can throw RemoteException.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSIDevice;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface ISCSITarget extends Target, ISCSIDevice
{
    public String getUserName()
    throws RemoteException;

    public ISCSIRemoteInitiator[] getISCSIRemoteInitiators()
    throws RemoteException;

    public BigInteger getNumberOfLoginFailure()
    throws RemoteException;

    public Long getLastLoginFailureTime()
    throws RemoteException;

    public ISCSITargetLoginFailureTypeConstant getLastLoginFailureType()
    throws RemoteException;

    public String getLastLoginFailureInitiatorName()
    throws RemoteException;

    public String getLastLoginFailureInitiatorIP()
    throws RemoteException;
}
