/*
 * Defines remote reads for a logical unit: name, group, LUN, transport, vendor, type and info as
 * strings, total, unallocated and end address as BigInteger, and missing and blinking flags, each
 * able to throw RemoteException.
 */
package com.talbenor.nms.server.logic.physstorage;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface RemoteLU {
	public String getEntityName() throws RemoteException;
	
	public String getGroup() throws RemoteException;
	
	public String getLUN() throws RemoteException;
	
	public BigInteger getTotalSpace() throws RemoteException;
	
	public BigInteger getNonAllocatedSpace() throws RemoteException;
	
	public BigInteger getEndAddress() throws RemoteException;
	
	public String getTransportType() throws RemoteException;
	
	public String getInfo() throws RemoteException;
	
	public String getVendor() throws RemoteException;
	
	public String getType() throws RemoteException;
	
	public boolean isMissing() throws RemoteException;
	
	public boolean isBlinking() throws RemoteException;
}
