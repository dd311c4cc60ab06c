/*
 * Remote view of one IP route entry: destination address and mask and gateway as text, plus its
 * outgoing interface row.
 */
package com.talbenor.nms.server.logic.vswitch;

import java.rmi.RemoteException;

public interface IPRouteTableRow extends TableRow {
    String getDestIPAdress() throws RemoteException;

    String getDestIPMask() throws RemoteException;

    String getGateway() throws RemoteException;

    InterfaceTableRow getInterface() throws RemoteException;
}
