/*
 * Remote interface for a SCSI target port that adds an incoming-command counter and the iSCSI
 * target owning the port.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.scsi.SCSIPort;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface SCSITargetPort extends SCSIPort
{
	public BigInteger getInCommands() throws RemoteException;
	
	public ISCSITarget getTarget() throws RemoteException;
}
