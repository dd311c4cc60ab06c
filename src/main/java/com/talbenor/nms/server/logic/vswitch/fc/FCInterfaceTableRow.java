/*
 * Remote contract for FC interface rows, exposing connect mode, admin speed, admin type,
 * operational type and the port's WWPN as strings over RMI.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;

import java.rmi.RemoteException;

public interface FCInterfaceTableRow extends SFPConnectedInterface {
    
    String getConnectMode() throws RemoteException;
    
    String getAdminSpeed() throws RemoteException;
    
    String getAdminType() throws RemoteException;
    
    String getOperType() throws RemoteException;
    
    String getWWPN() throws RemoteException;
    
}
