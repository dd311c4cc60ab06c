/*
 * Remote interface for a SCSI port. On top of the Statistics contract it exposes the port's role,
 * transport type, name, and read and written totals as BigInteger, with each call able to throw
 * RemoteException.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.util.types.constants.SCSIPortRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITransportType;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface SCSIPort extends Statistics {
	
	SCSIPortRoleConstant getRole() throws RemoteException;
	
	SCSITransportType getTransportType() throws RemoteException;


	String getName()  throws java.rmi.RemoteException;
	
	BigInteger getReadMB()  throws java.rmi.RemoteException;
	
	BigInteger getWrittenMB()  throws java.rmi.RemoteException;
	
}
