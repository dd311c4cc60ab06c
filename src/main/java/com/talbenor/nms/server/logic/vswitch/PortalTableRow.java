/*
 * Remote view of an iSCSI portal table row, exposing the portal's role constant, IP address, port
 * number and tag.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;

import java.rmi.RemoteException;

public interface PortalTableRow extends TableRow
{
		IscsiPortalRolesConstant getRole() throws RemoteException ;
	
		String getIPAddress() throws RemoteException ;

		Integer getPort() throws RemoteException ;
		
		Integer getTag() throws RemoteException ;
		
		

}
