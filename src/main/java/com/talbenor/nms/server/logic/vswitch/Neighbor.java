/*
 * Remote view of a vswitch neighbor row: its name, address, last keep-alive, status text, timeout,
 * retry count and SNMP port.
 */
package com.talbenor.nms.server.logic.vswitch;

import java.rmi.RemoteException;

public interface Neighbor extends TableRow
{
	public String getName() throws RemoteException ;
	public String getIPAddress() throws RemoteException ;
	
	public Long getLastKeepAliveReceived() throws RemoteException ;
	public String getStatus() throws RemoteException ;
	public long getTimeout () throws RemoteException ;
	public int getNumberOfRetries() throws RemoteException ;
	public int getSnmpPort() throws RemoteException ;
	
}
