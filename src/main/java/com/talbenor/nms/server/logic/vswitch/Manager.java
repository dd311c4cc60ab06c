/*
 * Remote interface for a vswitch SNMP manager row, covering its address, read and write
 * communities, trap port and trap switch.
 */
package com.talbenor.nms.server.logic.vswitch;

import java.rmi.RemoteException;

public interface Manager extends TableRow
{
	String getIPAddress() throws RemoteException ;
	String getReadCommunity() throws RemoteException ;
	String getWriteCommunity() throws RemoteException ;
	Integer getTrapPort() throws RemoteException ;
	Boolean isTrapEnable() throws RemoteException ;

}
