/*
 * Describes an initiator-side SCSI port: its ISID, its out-commands counter and the iSCSI
 * initiator it belongs to. Each of these may throw RemoteException.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.scsi.SCSIPort;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface SCSIInitiatorPort extends SCSIPort {

	public abstract Integer getISID() throws RemoteException;
	
	public BigInteger getOutCommands() throws java.rmi.RemoteException;
	
	public ISCSIInitiator getInitiator() throws java.rmi.RemoteException;



}
